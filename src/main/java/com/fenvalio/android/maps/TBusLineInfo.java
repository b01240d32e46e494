/*
 * Holds one transit line's details and fills them from a JSON string. parseSingleLine reads each
 * scalar field in its own try block, so a missing or mistyped key is only logged and that field
 * keeps its default. It then turns the semicolon-separated "linepoint" string into shape points
 * through parseLonlats, and each "station" object into a TBusStationInfo through parseStation. The
 * constructor starts both lists empty. Parsing replaces the shape list but appends to the station
 * list, so calling parseSingleLine twice on one object lists the stations twice. Public getters
 * expose the results; the setters and pricing getters are package-private, used by the search code
 * in this package.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 公交线路信息
 */
public class TBusLineInfo {

    /**
     * Taken from the caller's argument in parseSingleLine, not from the JSON, and from "uuid" in
     * the search list path.
     */
    private String mUuid;
    private String mLineName;
    private ArrayList<GeoPoint> mArrPoints = null;
    private int mIsManual;
    private int mIncreasedStep;
    private String mCompany;
    private int mIsBidirectional;
    private int mLength;
    private int mInterval;
    private int mIncreasedPrice;
    private int mTicketCal;
    private int mLineType;
    private String mStartTime;
    private int mTotalTime;
    private int mTotalPrice;
    private int mIsmonTicket;
    private int mStartPrice;
    private String mEndTime;
    private ArrayList<TBusStationInfo> mArrStations = null;

    /**
     * Values meant for comparison with getType(); parseSingleLine copies "linetype" without
     * checking it, so other numbers can appear.
     */
    public static final int LINE_TYPE_BUS = 1;
    public static final int LINE_TYPE_SUBWAY = 2;
    public static final int LINE_TYPE_MAGLEV = 3;

    /**
     * Package-private, so only same-package code such as TBusLineSearch creates instances; both
     * lists start empty rather than null.
     */
    TBusLineInfo() {
        mArrPoints = new ArrayList<GeoPoint>();
        mArrStations = new ArrayList<TBusStationInfo>();
    }

    /**
     * 获取线路公司
     * @return 公司名称
     */
    public String getCompany() {
        return mCompany;
    }

    /**
     * 获取末班车时间
     * @return 末班车时间
     */
    public String getFinalTime() {
        return mEndTime;
    }

    /**
     * 获取首班车时间
     * @return 首班车时间
     */
    public String getFirstTime() {
        return mStartTime;
    }

    /**
     * 获取公交线路uuid
     * @return uuid
     */
    public String getId() {
        return mUuid;
    }

    int getIncreasedPrice() {
        return mIncreasedPrice;
    }

    int getIncreasedStep() {
        return mIncreasedStep;
    }

    int getInterval() {
        return mInterval;
    }

    int getIsBidirectional() {
        return mIsBidirectional;
    }

    int getIsManual() {
        return mIsManual;
    }

    int getIsmonTicket() {
        return mIsmonTicket;
    }

    /**
     * 获取线路长度
     * @return 线路长度
     */
    public int getLength() {
        return mLength;
    }

    /**
     * 获取线路名称
     * @return 线路名称
     */
    public String getName() {
        return mLineName;
    }

    /**
     * 获取线路详细信息点
     * @return 详细线路点
     */
    public ArrayList<GeoPoint> getShapePoints() {
        // Returns the stored list itself, so caller changes affect this object; it is null after
        // parseSingleLine when "linepoint" was missing.
        return mArrPoints;
    }

    int getStartPrice() {
        return mStartPrice;
    }

    /**
     * 获取线路站点列表
     * @return 站点列表
     */
    public ArrayList<TBusStationInfo> getStations() {
        // Returns the live list; parseSingleLine appends parsed stations through this getter.
        return mArrStations;
    }

    int getTicketCal() {
        return mTicketCal;
    }

    int getTotalPrice() {
        return mTotalPrice;
    }

    int getTotalTime() {
        return mTotalTime;
    }

    /**
     * 获取线路类型
     * @see <code>LINE_TYPE_BUS</code> <code>LINE_TYPE_SUBWAY</code> <code>LINE_TYPE_MAGLEV</code>
     * @return 线路类型
     */
    public int getType() {
        return mLineType;
    }

    /**
     * Parses "a,b;c,d;..." into GeoPoints, one per semicolon-separated segment; a null input gives
     * null rather than an empty list.
     */
    private ArrayList<GeoPoint> parseLonlats(String lonlatStr) {
        if (lonlatStr == null) {
            return null;
        }
        ArrayList<GeoPoint> geoList = new ArrayList<GeoPoint>();
        int pos = 0;
        // Each pass consumes one segment; a trailing ';' leaves an empty remainder and ends the
        // loop, and a segment without ';' is the last one.
        while (lonlatStr.length() != 0) {
            pos = lonlatStr.indexOf(';');
            String strPoint = null;
            if (pos == -1) {
                strPoint = lonlatStr.substring(0);
            } else {
                strPoint = lonlatStr.substring(0, pos);
            }
            // Each segment must contain a comma: the text before it and the text after it are each
            // parsed as a double.
            int idx = strPoint.indexOf(',');
            String strlat = strPoint.substring(idx + 1);
            String strlon = strPoint.substring(0, idx);
            double lat = Double.parseDouble(strlon);
            double lon = Double.parseDouble(strlat);
            // The number after the comma becomes the GeoPoint's first argument and the number
            // before it the second, each times 1E6 and truncated. For example, "116.5,40.5" gives
            // GeoPoint(40500000, 116500000).
            int latE6 = (int) (lon * 1E6);
            int lonE6 = (int) (lat * 1E6);
            GeoPoint point = new GeoPoint(latE6, lonE6);
            geoList.add(point);
            // The same ';' search as at the top of the loop, repeated on the unchanged string to
            // decide whether another segment follows.
            pos = lonlatStr.indexOf(';');
            if (pos== -1) {
                break;
            }
            pos++;
            lonlatStr = lonlatStr.substring(pos);
        }
        return geoList;
    }

    /**
     * Builds a station from its "lonlat", "name" and "uuid" keys. A missing key throws
     * JSONException to the caller, which skips that station.
     */
    private TBusStationInfo parseStation(JSONObject station) throws JSONException {
        String strPoi = station.getString("lonlat"); //站点坐标
        int pos = strPoi.indexOf(",");
        GeoPoint pt = null;
        // Without a comma the station is still created, with a null point; with one, the pair is
        // swapped and scaled exactly as in parseLonlats.
        if (pos != -1) {
            double lat = Double.parseDouble(strPoi.substring(0, pos));
            double lon = Double.parseDouble(strPoi.substring(pos + 1));
            pt = new GeoPoint((int) (lon * 1E6), (int) (lat * 1E6));
        }

        String stationName = station.getString("name"); //站点名称
        String uuid = station.getString("uuid");	//站点uuid
        TBusStationInfo tBusStationInfo = new TBusStationInfo();
        tBusStationInfo.setName(stationName);
        tBusStationInfo.setId(uuid);
        tBusStationInfo.setPoint(pt);
        return tBusStationInfo;
    }

    /**
     * Fills this object from one line's JSON. mUUid is stored as the id whatever the JSON
     * contains, but only once the string has parsed as a JSON object.
     */
    void parseSingleLine(String strUrlResult, String mUUid) {
        // An empty string, the literal text "null", or a null reference leaves every field at its
        // default.
        if (strUrlResult == null || strUrlResult.equals("null") || strUrlResult.equals("")) {
            return;
        }

        JSONObject jsonResult = null;
        try {
            jsonResult = new JSONObject(strUrlResult);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        try {
            setFinalTime(jsonResult.getString("endtime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setType(jsonResult.getInt("linetype"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setFirstTime(jsonResult.getString("starttime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setInterval(jsonResult.getInt("interval"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            int totalPrice = jsonResult.getInt("totalprice");
            setTotalPrice(totalPrice);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            int increasedprice_int = jsonResult.getInt("increasedprice");
            setIncreasedPrice(increasedprice_int);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setIsmonTicket(jsonResult.getInt("ismonticket"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setStationCount(jsonResult.getInt("stationnum"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setTicketCal(jsonResult.getInt("ticketcal"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Set from the argument so the line keeps the id it was searched by.
        setId(mUUid);

        try {
            setName(jsonResult.getString("linename"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setIsManual(jsonResult.getInt("ismanual"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setIncreasedStep(jsonResult.getInt("increasedstep"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setCompany(jsonResult.getString("company"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setIsBidirectional(jsonResult.getInt("isbidirectional"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setLength(jsonResult.getInt("length"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setTotalTime(jsonResult.getInt("totaltime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            setStartPrice(jsonResult.getInt("startprice"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String lonlatStr = null;
        try {
            lonlatStr = jsonResult.getString("linepoint");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If "linepoint" was absent, lonlatStr stays null and the shape list becomes null.
        setShapePoints(parseLonlats(lonlatStr));

        // Without a "station" array the method stops here, leaving the station list empty while
        // the fields above are already set.
        JSONArray stations = null;
        try {
            stations = jsonResult.getJSONArray("station");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        int count = stations.length();
        for (int i = 0; i < count; i++) {
            JSONObject station = null;
            try {
                station = stations.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TBusStationInfo posInfo = null;
            try {
                posInfo = parseStation(station);
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            // Goes through getStations(), so the list from the constructor, or one passed to
            // setStations, receives the stations.
            getStations().add(posInfo);
        }

    }

    void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    void setFinalTime(String endTime) {
        mEndTime = endTime;
    }

    void setFirstTime(String startTime) {
        mStartTime = startTime;
    }

    void setId(String mUuid) {
        this.mUuid = mUuid;
    }

    void setIncreasedPrice(int i) {
        mIncreasedPrice = i;
    }

    void setIncreasedStep(int i) {
        mIncreasedStep = i;
    }

    void setInterval(int i) {
        mInterval = i;
    }

    void setIsBidirectional(int i) {
        mIsBidirectional = i;
    }

    void setIsManual(int i) {
        mIsManual = i;
    }

    void setIsmonTicket(int i) {
        mIsmonTicket = i;
    }

    void setLength(int i) {
        mLength = i;
    }

    void setName(String lineName) {
        mLineName = lineName;
    }

    /**
     * Stores the given reference, which may be null, in place of the list made by the constructor.
     */
    void setShapePoints(ArrayList<GeoPoint> arrayList) {
        mArrPoints = arrayList;
    }

    void setStartPrice(int i) {
        mStartPrice = i;
    }

    void setStations(ArrayList<TBusStationInfo> arrayList) {
        mArrStations = arrayList;
    }

    void setTicketCal(int i) {
        mTicketCal = i;
    }

    void setTotalPrice(int i) {
        mTotalPrice = i;
    }

    void setTotalTime(int i) {
        mTotalTime = i;
    }

    void setType(int i) {
        mLineType = i;
    }

    void setStationCount(int i) {

    }
}
