package com.fenvalio.android.maps;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads a transit search's JSON answer into TTransitResult: {"resultCode", "hasSubway",
 * "results":[{"lineType", "lines":[{"lineName", "costTime", "length", "stationCount",
 * "segments":[{"segmentType", "start":{station}, "end":{station}, "segmentLines":[{"lineName",
 * "uuid", "direction", "costTime", "length", "stationCount", "transferTime",
 * "linePoint":"x,y;x,y"}]}]}]}]}, a station being {"name", "uuid", "lonlat":"x,y"}.
 */
class TBusRoute {
	/** The map is not needed to read a plan; TTransitResult passes none. */
	TBusRoute(MapView mapView) {
	}

	TTransitResult unPackageJson(String data) throws Exception {
		JSONObject json = new JSONObject(data);
		TTransitResult result = new TTransitResult();
		result.setResult(json.optString("resultCode"));
		result.setHasSubway(json.optBoolean("hasSubway"));
		ArrayList<TTransitLine> lines = new ArrayList<TTransitLine>();
		JSONArray results = json.optJSONArray("results");
		for (int r = 0; results != null && r < results.length(); r++) {
			JSONObject plan = results.getJSONObject(r);
			result.setType(plan.optInt("lineType"));
			JSONArray planLines = plan.optJSONArray("lines");
			for (int i = 0; planLines != null && i < planLines.length(); i++)
				lines.add(toLine(planLines.getJSONObject(i)));
		}
		result.setTransitLines(lines);
		return result;
	}

	private static TTransitLine toLine(JSONObject obj) throws Exception {
		TTransitLine line = new TTransitLine();
		line.setName(obj.optString("lineName"));
		line.setCostTime(obj.optInt("costTime"));
		line.setLength((float) obj.optDouble("length", 0));
		line.setStationCount(obj.optInt("stationCount"));
		ArrayList<TTransitSegmentInfo> segments = new ArrayList<TTransitSegmentInfo>();
		JSONArray array = obj.optJSONArray("segments");
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject seg = array.getJSONObject(i);
			TTransitSegmentInfo info = new TTransitSegmentInfo();
			info.setType(seg.optInt("segmentType"));
			info.setStart(toStation(seg.optJSONObject("start")));
			info.setEnd(toStation(seg.optJSONObject("end")));
			ArrayList<TTransitSegmentLine> segLines = new ArrayList<TTransitSegmentLine>();
			JSONArray lineArray = seg.optJSONArray("segmentLines");
			for (int j = 0; lineArray != null && j < lineArray.length(); j++) {
				JSONObject l = lineArray.getJSONObject(j);
				TTransitSegmentLine segLine = new TTransitSegmentLine();
				segLine.setName(l.optString("lineName"));
				segLine.setId(l.optString("uuid"));
				segLine.setDirection(l.optString("direction"));
				segLine.setCostTime(l.optInt("costTime"));
				segLine.setLength(l.optInt("length"));
				segLine.setStationCount(l.optInt("stationCount"));
				segLine.setTransferTime(l.optInt("transferTime"));
				ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();
				for (String pair : l.optString("linePoint").split(";")) {
					GeoPoint p = toPoint(pair);
					if (p != null)
						points.add(p);
				}
				segLine.setShapePoints(points);
				segLines.add(segLine);
			}
			info.setSegmentLines(segLines);
			segments.add(info);
		}
		line.setSegmentInfo(segments);
		return line;
	}

	private static TBusStationInfo toStation(JSONObject obj) {
		if (obj == null)
			return null;
		TBusStationInfo station = new TBusStationInfo();
		station.setName(obj.optString("name"));
		station.setId(obj.optString("uuid"));
		station.setPoint(toPoint(obj.optString("lonlat")));
		return station;
	}

	/** "lon,lat" as a GeoPoint, or null. */
	private static GeoPoint toPoint(String lonlat) {
		String[] xy = lonlat.split(",");
		if (xy.length < 2)
			return null;
		return new GeoPoint((int) (Double.parseDouble(xy[1]) * 1E6), (int) (Double.parseDouble(xy[0]) * 1E6));
	}
}
