/*
 * Holds one province's name and its cities: parse takes the name from a start tag, and addCity
 * appends cities in the order it is called.
 */
package com.fenvalio.maps.offline.AllCitys;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * 省对象
 */

/*[description_start]
{
"Summary":"{省对象}",
"Description":"离线地图的省对象<br/>离线地图的文件结构分为3级：省--城市--文件；其中省对象中保存了省名称及城市列表对象",
"SeeAlso":"CityItem"
}
[description_end]*/

public class ProvinceItem {
	/**省名称*/
	public String mProvinceName = null;
	/**城市列表*/
	public List<CityItem> mCityList = null;

	/**
	 * The list is created on the first add, so a province with no cities keeps mCityList null, and
	 * the searches in OfflineCitys skip it.
	 */
	protected void addCity(CityItem item){
		if (mCityList == null)
			mCityList = new ArrayList<>();
		mCityList.add(item);
	}
	
	protected void parse(XmlPullParser parser,int eventType) {		
		switch (eventType) {
		case XmlPullParser.START_TAG:{
			int icount = parser.getAttributeCount();
			for (int i = 0; i < icount; i++) {
				String name = parser.getAttributeName(i);
				String value = parser.getAttributeValue(i);
				if( name.equals("name"))
					mProvinceName = value;
			}
		}
			break;
		default:
			break;
		}
	}
}
