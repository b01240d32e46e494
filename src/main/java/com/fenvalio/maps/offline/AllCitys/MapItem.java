package com.fenvalio.maps.offline.AllCitys;

import com.fenvalio.maps.offline.MapType;

import org.xmlpull.v1.XmlPullParser;

/**
 * One downloadable map of a city: its type, size, version and address.
 */
public class MapItem {
	public long mFileSize = 0;
	public int mMapType = 0;
	/** Numeric text. */
	public String mMapVersion = null;
	public String mMapUrl = null;

	/** Reads the attributes type (img/vec), size, version and url of a start tag. */
	protected void parse(XmlPullParser parser, int eventType) {
		if (eventType != XmlPullParser.START_TAG)
			return;
		for (int i = 0, n = parser.getAttributeCount(); i < n; i++) {
			String name = parser.getAttributeName(i);
			String value = parser.getAttributeValue(i);
			if (name.equals("type"))
				mMapType = MapType.getMapType(value);
			else if (name.equals("size"))
				mFileSize = Long.parseLong(value);
			else if (name.equals("version"))
				mMapVersion = value;
			else if (name.equals("url"))
				mMapUrl = value;
		}
	}
}
