/*
 * Holds one city from the offline city list: its name, zoom level, centre point, and at most one
 * image map entry and one vector map entry. parse fills the first three from a start tag's
 * attributes, addItem files map entries by type code, and getItem reads them back by the same
 * code.
 */
package com.fenvalio.maps.offline.AllCitys;

import com.fenvalio.android.maps.GeoPoint;

import org.xmlpull.v1.XmlPullParser;

/**
 * 城市元素
 */

/*[description_start]
{
"Summary":"{城市信息}",
"Description":"用于存储离线地图城市信息",
"SeeAlso":"OfflineCitys"
}
[description_end]*/
public class CityItem {
	/**城市名称*/
	public String mCityName = null;
	/**城市经纬度中心点*/
	public GeoPoint mMapCenter = null;
	/**地图级别*/
	public int mMapLevel= 12;
	/**
	 * Type 2 entry, set by addItem and returned by getItem(2).
	 */
	private MapItem	mMapVec = null;
	private MapItem	mMapImage = null;

	/**
	 * 获取地图数据
	 * @param type 地图类型（1 影像，2 矢量）
	 * @return 地图数据对象
	 */

	/*[description_start]
{
"Summary":"{获取地图数据}",
"Description":"获取一种类型的地图对象",
"InputParameter":[
	{"Name":"type","Description":"地图类型"}
],
"ReturnValue":"地图信息"
}
[description_end]*/
	public MapItem getItem(int type){
		if( type == 1){
			return mMapImage;
		}
		else if ( type == 2 ){
			return mMapVec;
		}
		return null;
	}
	
	/**
	 * An item whose type is neither 1 nor 2 is dropped, and a later item of the same type replaces
	 * the earlier one.
	 */
	protected void addItem(MapItem item){
		if (item.mMapType == 1)
			mMapImage = item;
		else if ( item.mMapType == 2 )
			mMapVec = item;
	}
	
	protected void parse(XmlPullParser parser,int eventType) {		
		switch (eventType) {
		case XmlPullParser.START_TAG:
			int icount = parser.getAttributeCount();
			for (int i = 0; i < icount; i++) {
				String name = parser.getAttributeName(i);
				String value = parser.getAttributeValue(i);
				if( name.equals("name"))
					mCityName = value;
				else if( name.equals("level") ){ 
					mMapLevel = Integer.parseInt(value);
				}
				else if( name.equals("center") ){
					// Takes the first two comma-separated numbers and swaps their order, scaling
					// each by 1E6 and truncating: "116.5,40.5" becomes GeoPoint(40500000,
					// 116500000). A value with no comma leaves the centre unchanged.
					String[] postions = value.split(",");
					if ( postions.length >= 2 ) {
						double x = Double.parseDouble(postions[0]);
						double y = Double.parseDouble(postions[1]);
						mMapCenter = new GeoPoint( (int)(y * 1E6), (int)(x * 1E6) );
					}
				}
			}
			break;
		}
		return ;
	}

}
