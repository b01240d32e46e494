package com.fenvalio.maps.offline.AllCitys;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads offline.xml: province elements holding city elements, each city holding its map
 * elements.
 */
public class OfflineCitysParser {
	private static final String TAG_PROVINCE = "province";
	private static final String TAG_CITY = "city";
	private static final String TAG_MAP = "map";

	/** The provinces of the file, or null when it is missing or malformed. */
	public ArrayList<ProvinceItem> parserXML(String path) {
		ArrayList<ProvinceItem> list = new ArrayList<ProvinceItem>();
		ProvinceItem province = null;
		CityItem city = null;
		try {
			InputStream in = new FileInputStream(path);
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, "UTF-8");
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					if (event != XmlPullParser.START_TAG)
						continue;
					String tag = parser.getName();
					if (tag.equals(TAG_PROVINCE)) {
						province = new ProvinceItem();
						province.parse(parser, event);
						list.add(province);
					} else if (tag.equals(TAG_CITY) && province != null) {
						city = new CityItem();
						city.parse(parser, event);
						province.addCity(city);
					} else if (tag.equals(TAG_MAP) && city != null) {
						MapItem item = new MapItem();
						item.parse(parser, event);
						city.addItem(item);
					}
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
		return list;
	}
}
