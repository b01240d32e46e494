/*
 * Runs transit-line searches on a worker thread and hands the outcome to an
 * OnBusLineResultListener. search(int) sends a UUID, which unPackage routes to a full single-line
 * parse. search(String) sends a name query, whose JSON reply becomes summary TBusLineInfo entries
 * holding only a name and a uuid. Each search cancels the previous one, and the worker posts its
 * thread object with the result to mHandle. The handler ignores any result whose thread is no
 * longer mBusThread, so only the newest search reaches the listener. A ClientProtocolException,
 * IOException or JSONException during the search becomes a null result with error codes -12, -51
 * or -11.
 */
package com.fenvalio.android.maps;

import android.os.Handler;
import android.os.Message;

import com.fenvalio.engine.PoiSearch.SearchParam;
import com.fenvalio.engine.PoiSearch.SearchRequest;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 公交线路搜索
 *
 */
public class TBusLineSearch {

    /**
     * 公交线路搜索结果监听
     *
     */
    public interface OnBusLineResultListener {

        /**
         * 公交线路搜索结果监听
         * @param result 线路搜索结果列表，列表类型为<code>TBusLineInfo</code>
         * @param errorCode 错误码
         */
        void onBusLineResult(ArrayList<TBusLineInfo> result, int errorCode);
    }

    /**
     * Posted to mHandle by the worker thread with its result and error code.
     */
    private static final int MESSAGE_GET_BUS_RESULT = 1;

    /**
     * 服务类型：线路搜索
     */
    public static final int SRT_BUSLINE = 5;

    private static final int ST_SEARCH_BUSLINE = 8;

    /**
     * Static, so shared by every instance; sent as the requested result count of each search.
     */
    private static int mMaxResultCnt = 300;

    private OnBusLineResultListener mResultListener = null;

    private ArrayList<TBusLineInfo> mResult = null;

    /**
     * The worker of the latest search; handleMessage compares against it to drop stale results,
     * and cancelSearch clears it.
     */
    private Thread mBusThread = null;

    /**
     * Overwritten on the worker thread by each UUID search; read nowhere in this class.
     */
    private TBusLineInfo mLineInfo = null;

    private SearchRequest mPackage = null;

    /**
     * Never reassigned, so every search asks for results starting at 0.
     */
    private int mStartNum = 0;

    private int mError = 0;

    private MapView mMapView;

    /**
     * Created with no Looper, so it runs on the thread that built this object, and the listener is
     * called there rather than on the worker.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MESSAGE_GET_BUS_RESULT: {
                Object[] data = (Object[]) msg.obj;
                // A worker from a superseded or cancelled search no longer matches mBusThread, so
                // its message is discarded here.
                if (data[0] != mBusThread) {
                    break;
                }
                mResult = (ArrayList<TBusLineInfo>) data[1];
                mError = msg.arg1;
                mResultListener.onBusLineResult(mResult, mError);
                break;
            }
            default:
                break;
            }
        }
    };

    /**
     * 构造线路搜索，异步处理，完成后通过listener的onBusLineResult回调给上层
     * @param listener 结果回调
     * @param curMapview 当前mapview对象
     */
    public TBusLineSearch(OnBusLineResultListener listener, MapView curMapview) {
        this.mResultListener = listener;
        // mPackage performs the request for every search and, for name searches, also fills the
        // parameters from the map view through getBoundAndScale.
        this.mPackage = new SearchRequest(curMapview);
        this.mMapView = curMapview;
    }

    /**
     * Always returns 0; outcomes arrive only through the handler message.
     */
    private int StartBusThread(final SearchParam searchParam) {
        mError = 0;
        mBusThread = new Thread() {
            public void run() {

                String strRsp = null;
                ArrayList<TBusLineInfo> result = null;
                int error = 0;
                try {
                    strRsp = mPackage.searchRequest(searchParam, 2);
                    result = unPackage(searchParam, strRsp);
                } catch (ClientProtocolException e) {
                    result = null;
                    // Each exception type maps to its own code, and result is null; a clean run
                    // gives error 0 and the list from unPackage.
                    error = -12;
                    e.printStackTrace();
                } catch (IOException e) {
                    result = null;
                    error = -51;
                    e.printStackTrace();
                } catch (JSONException e) {
                    result = null;
                    error = -11;
                    e.printStackTrace();
                }

                Message msg = mHandle.obtainMessage();
                msg.what = MESSAGE_GET_BUS_RESULT;
                // Inside run(), this is the worker Thread itself, the identity handleMessage
                // checks against mBusThread.
                msg.obj = new Object[] { this, result };
                msg.arg1 = error;
                mHandle.sendMessage(msg);
            }
        };
        mBusThread.start();
        return 0;
    }

    /**
     * Clearing mBusThread is what makes handleMessage drop anything the old worker still posts.
     */
    private void cancelSearch() {
        if (mBusThread != null) {
            mBusThread.interrupt();
            mBusThread = null;
        }
    }

    /**
     * Always returns the list it created, never null, because the return value of unPackageJson is
     * ignored. A name search with no matches therefore reports an empty list with error 0.
     */
    private ArrayList<TBusLineInfo> unPackage(SearchParam searchParam, String strUrlResult) {
        ArrayList<TBusLineInfo> lineList = new ArrayList<TBusLineInfo>();
        String mUuid = searchParam.mUuid;

        // A non-empty mUuid means a single-line lookup; anything else is treated as a name search.
        if (mUuid != null && !mUuid.equals("")) {
            unPackageSingleLine(strUrlResult, lineList, searchParam.mUuid);
        } else {
            unPackageJson(strUrlResult, lineList);
        }
        return lineList;
    }

    private ArrayList<TBusLineInfo> unPackageJson(String strUrlResult, ArrayList<TBusLineInfo> outList) {
        if (strUrlResult == null || strUrlResult.equals("null") || strUrlResult.equals("")) {
            return null;
        }
        JSONObject jsonResult = null;
        try {
            jsonResult = new JSONObject(strUrlResult);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        // 判断是否有结果
        int nResultCount = 0;
        try {
            // "count" is read as a string and parsed; if it is missing or not numeric, it stays 0
            // and the reply counts as having no results.
            nResultCount = Integer.parseInt(jsonResult.getString("count"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (nResultCount == 0) {
            return null;
        }

        // If "resultType" is missing, the default -51 never equals SRT_BUSLINE (5), so nothing is
        // added.
        int resultType = -51;
        try {
            resultType = Integer.parseInt(jsonResult.getString("resultType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (resultType == SRT_BUSLINE) {
            unPackageLine(jsonResult, outList);
            return outList;
        } else {
            return null;
        }
    }

    private void unPackageLine(JSONObject jsonResult, ArrayList<TBusLineInfo> outList) {
        // 获取公交线路检索集合
        JSONArray lineData;
        try {
            // A missing "lineData" array silently leaves outList empty.
            lineData = jsonResult.getJSONArray("lineData");
        } catch (JSONException e) {
            return;
        }
        // 根据公交线路的条数，依次解析
        int count = lineData.length();
        for (int i = 0; i < count; i++) {
            JSONObject line = null;
            try {
                line = lineData.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 过滤非公交的结果
            int poiType = -1;
            try {
                poiType = Integer.parseInt(line.getString("poiType"));
            } catch (NumberFormatException e) {
                poiType = -1;
                e.printStackTrace();
            } catch (JSONException e1) {
                poiType = -1;
                e1.printStackTrace();
            }
            // Only entries whose "poiType" parses to 103 are kept. Given entries with "103" and
            // "102", one line is added. A missing or non-numeric value becomes -1 and is skipped.
            if (poiType != 103) {
                continue;
            }

            // Summary entries get only a name and a uuid; their other fields keep defaults and
            // their lists stay empty.
            TBusLineInfo busLine = new TBusLineInfo();
            // 添加公交线路名称
            try {
                busLine.setName(line.getString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 添加公交线路uuid
            try {
                busLine.setId(line.getString("uuid"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 添加站点个数
            try {
                int stationCount = Integer.parseInt(line.getString("stationNum"));
                busLine.setStationCount(stationCount);
            } catch (NumberFormatException e) {
                // A missing or non-numeric "stationNum" is passed on as -1.
                busLine.setStationCount(-1);
                e.printStackTrace();
            } catch (JSONException e) {
                busLine.setStationCount(-1);
                e.printStackTrace();
            }
            outList.add(busLine);
        }
    }




    /**
     * Runs on the worker thread; the single parsed line always becomes the only element of
     * lineList, even when parsing left it empty.
     */
    private void unPackageSingleLine(String strUrlResult, ArrayList<TBusLineInfo> lineList, String mUUid) {
        mLineInfo = new TBusLineInfo();
        mLineInfo.parseSingleLine(strUrlResult, mUUid);
        lineList.add(mLineInfo);
    }

    /**
     * 根据UUID搜索公交线路
     * @param busLineId 公交线路UUID
     */
    public void search(int busLineId) {
        // Cancels first, so a result still pending from an earlier search is never delivered.
        cancelSearch();
        SearchParam ltpPackageCtx = new SearchParam();
        // The int becomes its decimal text, for example 42 gives "42", which is non-empty and so
        // selects the single-line path in unPackage.
        ltpPackageCtx.mUuid = String.valueOf(busLineId);
        ltpPackageCtx.mStartNum = mStartNum;
        ltpPackageCtx.mCount = mMaxResultCnt;
        StartBusThread(ltpPackageCtx);
    }

    /**
     * 根据线路名称搜索公交线路
     * @param busLineName 公交线路名称
     */
    public void search(String busLineName) {
        // mUuid is not set here, so unPackage takes the name-list path as long as SearchParam
        // leaves it null or empty.
        cancelSearch();
        SearchParam ltpPackageCtx = new SearchParam();
        ltpPackageCtx.mStrSeachName = busLineName;
        ltpPackageCtx.mAdminCode = "";
        // The same number as ST_SEARCH_BUSLINE, passed as text.
        ltpPackageCtx.mQuerytype = "8";
        ltpPackageCtx.mStartNum = mStartNum;
        ltpPackageCtx.mCount = mMaxResultCnt;
        // Runs on the calling thread, before the worker starts, so the parameters are complete
        // when the request is sent.
        mPackage.getBoundAndScale(ltpPackageCtx);
        StartBusThread(ltpPackageCtx);
    }

}
