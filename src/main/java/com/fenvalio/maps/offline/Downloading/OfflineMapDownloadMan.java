/*
 * Manages offline map downloads by keeping a list of known map items and a list of running
 * download workers, matched to each other by URL. A background thread posts a message through the
 * Handler every second. On each message, handleMessage polls every worker's state, records
 * progress, finishes, pauses or stops downloads, tells the listener, and then may start one queued
 * item. Starting a download checks the concurrency limit, free external storage and Wi‑Fi before a
 * worker is created. Pausing or stopping ends the worker and saves the item's .dinf index file.
 * File names are appended straight onto mMapPath and mDinfPath, so both setters must be called
 * before starting or scanning.
 */
package com.fenvalio.maps.offline.Downloading;

import android.os.Handler;
import android.os.Message;

import com.fenvalio.android.Device.NetworkManager;
import com.fenvalio.maps.Utils.UtilsFolder;
import com.fenvalio.maps.offline.AllCitys.MapItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//离线地图下载管理
public class OfflineMapDownloadMan implements Handler.Callback {
    //允许同时下载任务的最大数量
    public static int MAX_DOWNLOAD_SIZE = 3;
    //下载时外部存储除文件大小外还需保留的剩余空间
    public static int MIN_FEE_STORAGESIZE = 64 * 1024;

    //更新下载进度的消息标识
    private final static int MSG_UPDATE_PROGRESS = 1;
    //存放下载管理线程的列表
    private List<OfflineMapDownload> mThreadList = null;
    //离线地图数据的路径
    private String mMapPath;
    //离线地图索引的路径
    private String mDinfPath;
    //存放所有已知的地图列表
    private ArrayList<MapDownloadItem> mMapList = null;
    //更新下载进度的线程
    private Thread mThreadProgress = null;
    /**
     * Created with this object as its callback, so ticks from the progress thread reach
     * handleMessage on the thread that built this manager, through that thread's Looper.
     */
    private Handler mHandler;
    //下载回调接口
    private MapDownloadListener mListener = null;
    //是否允许下载等待状态
    private boolean mEnableWaitStatus = false;

    /**
     * The progress ticker starts at once, so handleMessage begins polling every second even before
     * any download exists.
     */
    public OfflineMapDownloadMan() {
        mThreadList = new ArrayList<OfflineMapDownload>();
        mMapList = new ArrayList<MapDownloadItem>();

        mThreadProgress = new Thread(new ProgressUpdateThread());
        mThreadProgress.start();

        mHandler = new Handler(this);
    }

    /**
     * Starts at most one item per call: the first STATUS_WAIT item in list order. Because it runs
     * once per tick, three waiting items fill free slots at one per second. It returns true
     * whenever startDownLoad was called, even if that start then failed.
     */
    private boolean downLoadWaitItem() {
        if (!mEnableWaitStatus) {
            return false;
        }
        if (!NetworkManager.isWIFIOpen()) {
            return false;
        }
        //检查是否还有空位
        if (getDownloadingCount() >= MAX_DOWNLOAD_SIZE) {
            return false;
        }
        for (MapDownloadItem item : mMapList) {
            if (item.getStatus() == MapDownloadItem.DownLoadStatus.STATUS_WAIT) {
                startDownLoad(item);
                return true;
            }
        }
        return false;
    }

    /**
     * Matches the exact URL and returns the first hit, so if two items share a URL the earlier one
     * is always used.
     */
    private MapDownloadItem getMapItem(String fileUrl) {
        if (fileUrl == null)
            return null;
        for (MapDownloadItem item : mMapList) {
            if (item.mMapUrl.equals(fileUrl)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Workers whose URL is null are skipped rather than matched.
     */
    private OfflineMapDownload getThread(String url) {
        if (url == null)
            return null;
        for (OfflineMapDownload item : mThreadList) {
            String url1 = item.mUrl;
            if (url1 != null && url1.equals(url)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Used while rescanning index files, so that an item a worker is still fetching stays marked
     * as loading.
     */
    private OfflineMapDownload isDownLoadingInThread(MapDownloadItem item) {
        if (mThreadList == null)
            return null;
        for (OfflineMapDownload thread : mThreadList) {
            if (thread.mUrl.equals(item.mMapUrl)) {
                return thread;
            }
        }
        return null;
    }

    /**
     * Deleting the index file keeps later searchMapFiles scans from listing the map again. The
     * temp file is renamed to its final name and the item leaves the list. The results of delete
     * and renameTo are ignored, so this always returns true and the listener always gets state 0.
     */
    private boolean onDownLoadOver(MapDownloadItem item) {
        //删除信息文件
        String infoFile = mDinfPath + item.getDinfFile();
        new File(infoFile).delete();
        //重命名数据文件
        String srcFile = mMapPath + item.getTempFile();
        String destFile = mMapPath + item.getFileName();
        new File(srcFile).renameTo(new File(destFile));
        //更新地图信息
        item.setStatus(MapDownloadItem.DownLoadStatus.STATUS_DONE);
        mMapList.remove(item);
        //调用接口回调
        if (mListener != null)
            mListener.onDownLoadOver(item.mCityName, item.mMapType, 0);
        return true;
    }

    //停止所有的下载线程
    public int StopAllDownThread() {
        int count = stopAll();
        if (mThreadProgress != null) {
            mThreadProgress.interrupt();
            mThreadProgress = null;
        }
        return count;
    }

    //删除这个地图的下载数据和临时文件
    public boolean deleteMap(MapDownloadItem item) {
        OfflineMapDownload thread = getThread(item.mMapUrl);
        if (thread != null) {
            thread.StopDownload();
            mThreadList.remove(thread);
        }

        //删除临时数据
        File file1 = new File(mMapPath + item.getTempFile());
        file1.delete();
        //删除索引信息
        File file2 = new File(mDinfPath + item.getDinfFile());
        file2.delete();

        mMapList.remove(item);
        return true;
    }

    //返回正在下载任务的数量
    public int getDownloadingCount() {
        if (mMapList == null) {
            return 0;
        }
        int count = 0;
        for (MapDownloadItem item : mMapList) {
            if (item.getStatus() == MapDownloadItem.DownLoadStatus.STATUS_LOADING)
                count++;
        }
        return count;
    }

    //获取地图列表
    public ArrayList<MapDownloadItem> getMapList() {
        return mMapList;
    }

    //下载进度处理线程
    public class ProgressUpdateThread extends Thread {
        public void run() {
            for (; ; ) {
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    //被中断时结束线程
                    return;
                }
                //发送显示消息
                Message msg = mHandler.obtainMessage();
                // The message kind travels in arg1, and handleMessage checks arg1, not what.
                msg.arg1 = MSG_UPDATE_PROGRESS;
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Walks the workers from last to first, so that removing index i on completion does not skip a
     * neighbour. Worker states map to listener codes as follows: -1 reports -4 and stops the item;
     * -2 reports -3 and stops it; -4 reports -10 and stops every item; -3 reports -6 and pauses
     * it; 0 stops it silently; 1 finishes it; 2 reports progress. Any other state leaves the
     * worker untouched.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Once StopAllDownThread has ended the ticker, ticks still queued do nothing.
        if (mThreadProgress == null) {
            return true;
        }
        if (mMapList == null || mThreadList == null)
            return true;
        if (msg.arg1 == MSG_UPDATE_PROGRESS) {
            for (int i = mThreadList.size() - 1; i >= 0; i--) {
                //停止全部下载后线程列表可能已缩短
                if (i >= mThreadList.size())
                    continue;
                OfflineMapDownload thread = mThreadList.get(i);
                // A worker whose URL matches no listed item is left running and unreported.
                MapDownloadItem item = getMapItem(thread.mUrl);
                if (item == null)
                    continue;
                int state = thread.GetState();
                switch (state) {
                    case -1: {
                        if (mListener != null)
                            mListener.onDownLoadData(item.mCityName, item.mMapType, -4);
                        stopDownLoad(item);
                    }
                    break;
                    case -2: {
                        if (mListener != null)
                            mListener.onDownLoadData(item.mCityName, item.mMapType, -3);
                        stopDownLoad(item);
                    }
                    break;
                    case -4: {
                        if (mListener != null)
                            mListener.onDownLoadData(item.mCityName, item.mMapType, -10);
                        // Stops every listed item, not only this one, and empties much of
                        // mThreadList mid-loop; this is why the index is checked against the size
                        // at the top.
                        stopAll();
                    }
                    break;
                    case -3: {
                        if (mListener != null) {
                            mListener.onDownLoadData(item.mCityName, item.mMapType, -6);
                        }
                        // pauseDownLoad also calls onDownLoadStop, so the listener gets the -6
                        // data callback followed by a stop callback.
                        pauseDownLoad(item);
                    }
                    break;
                    case 0: {
                        stopDownLoad(item);
                    }
                    break;
                    case 1: {
                        // The final size is copied before the worker is stopped. Removing by index
                        // i is safe because the loop runs backwards.
                        item.mDownedSize = thread.getReceivedSize();
                        thread.StopDownload();
                        mThreadList.remove(i);
                        onDownLoadOver(item);
                    }
                    break;
                    case 2: {
                        // Progress is reported only when bytes arrived since the last tick. For
                        // example, received 1,000 and then 1,000 again gives no call; a later
                        // 5,000 gives one call with state 0.
                        if (item.mDownedSize == thread.getReceivedSize()) {
                            continue;
                        }
                        item.mDownedSize = thread.getReceivedSize();
                        if (mListener != null) {
                            mListener.onDownLoadData(item.mCityName, item.mMapType, 0);
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
            //开始下载队列中的地图
            downLoadWaitItem();
        }
        return true;
    }

    //暂停下载，如果正在下载，保存下载的临时数据
    public int pauseDownLoad(MapDownloadItem item) {
        int result = 0;
        if (item.getStatus() != MapDownloadItem.DownLoadStatus.STATUS_PAUSE) {
            // 停止线程
            item.setStatus(MapDownloadItem.DownLoadStatus.STATUS_PAUSE);
            OfflineMapDownload thread = getThread(item.mMapUrl);
            if (thread != null) {
                thread.StopDownload();
                mThreadList.remove(thread);
                // 保存当前数据
                String infoFile = mDinfPath + item.getDinfFile();
                item.saveFile(infoFile);
            } else {
                // 没有正在下载的线程
                result = -1;
            }
        }
        item.setStatus(MapDownloadItem.DownLoadStatus.STATUS_PAUSE);
        if (mListener != null) {
            mListener.onDownLoadStop(item.mCityName, item.mMapType, result);
        }
        return result;
    }

    //查找符合要求的地图列表
    public ArrayList<MapDownloadItem> searchMap(String cityName) {
        if (mMapList == null)
            return null;
        ArrayList<MapDownloadItem> list = new ArrayList<MapDownloadItem>();
        for (MapDownloadItem item : mMapList) {
            if (item.mCityName.contains(cityName)) {
                list.add(item);
            }
        }
        return list;
    }

    //搜索全部离线地图文件, 返回已知的文件个数
    public int searchMapFiles() {
        if (mDinfPath == null)
            return 0;
        mMapList.clear();

        try {
            List<String> list = UtilsFolder.getListFile(mDinfPath, String.CASE_INSENSITIVE_ORDER);
            if (list == null) {
                return 0;
            }
            for (String file : list) {
                // The suffix test is case-sensitive, so a file ending in upper-case .DINF is
                // skipped.
                if (!file.endsWith(".dinf")) {
                    continue;
                }
                MapDownloadItem item = new MapDownloadItem();
                boolean result = item.parserFile(mDinfPath + file);
                if (result) {
                    String fileName = item.getTempFile();
                    File file2 = new File(mMapPath + fileName);
                    if (!file2.exists()) {
                        item.mDownedSize = 0;
                    }
                    OfflineMapDownload thread = isDownLoadingInThread(item);
                    if (thread != null) {
                        item.setStatus(MapDownloadItem.DownLoadStatus.STATUS_LOADING);
                        item.mDownedSize = thread.getReceivedSize();
                    }
                    mMapList.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mMapList.size();
    }

    //设置.dinf索引文件所在文件夹路径
    public void setDinfPath(String dinfPath) {
        mDinfPath = dinfPath;
    }

    //设置是否启用下载队列等待 允许下载队列等待，会自动按队列顺序开始等待的任务
    public void setEnableWaitStatus(boolean enable) {
        mEnableWaitStatus = enable;
    }

    //设置回调用于接收下载进度
    public void setListener(MapDownloadListener listener) {
        mListener = listener;
    }

    //设置离线地图数据保存路径
    public void setMapPath(String mapPath) {
        mMapPath = mapPath;
    }

    //开始指定地图的下载
    public int startDownLoad(String cityName, MapItem item) {
        int result = -1;
        if (item == null) {
            return result;
        }

        // Starts a new ticker if StopAllDownThread ended the previous one.
        if (mThreadProgress == null) {
            mThreadProgress = new Thread(new ProgressUpdateThread());
            mThreadProgress.start();
        }

        // 检查空间是否够用
        if (UtilsFolder.getExtStorageFreeSize() <= item.mFileSize + MIN_FEE_STORAGESIZE) {
            return -10;
        }

        MapDownloadItem downLoadItem = getMapItem(item.mMapUrl);
        if (downLoadItem != null) {
            return startDownLoad(downLoadItem);
        }

        downLoadItem = new MapDownloadItem(cityName, item);
        //保存.dinf信息文件
        String filePath = mDinfPath + downLoadItem.getDinfFile();
        result = -1;
        boolean saveok = downLoadItem.saveFile(filePath);
        if (saveok) {
            //初始下载状态
            MapDownloadItem.DownLoadStatus status = MapDownloadItem.DownLoadStatus.STATUS_PAUSE;
            //添加到地图列表
            mMapList.add(downLoadItem);
            // The new item was just added with no LOADING status, so it is not part of this count.
            // A full pool queues it as WAIT; every other non-zero result leaves it PAUSE but still
            // listed.
            if (getDownloadingCount() >= MAX_DOWNLOAD_SIZE) {
                status = MapDownloadItem.DownLoadStatus.STATUS_WAIT;
                result = -9;
            } else if (UtilsFolder.getExtStorageFreeSize() <= item.mFileSize + MIN_FEE_STORAGESIZE) {
                result = -10;
            } else if (!NetworkManager.isWIFIOpen()) {
                result = -11;
            } else {
                //开始下载
                String fileName = mMapPath + downLoadItem.getTempFile();
                OfflineMapDownload thread = new OfflineMapDownload(fileName, item.mMapUrl);
                if (thread.StartDownload(0)) {
                    mThreadList.add(thread);
                    status = MapDownloadItem.DownLoadStatus.STATUS_LOADING;
                    result = 0;
                }
            }
            downLoadItem.setStatus(status);
        }
        // The listener hears every outcome after the null check, including a failed index save,
        // and gets the caller's city name.
        if (mListener != null) {
            mListener.onDownLoadStart(cityName, item.mMapType, result);
        }
        return result;
    }

    /**
     * Iterates mMapList while stopDownLoad changes only mThreadList, so the loop is not disturbed.
     * Each item triggers onDownLoadStop, and the count includes only items whose worker was
     * stopped.
     */
    public int stopAll() {
        int safeTemp = 0;
        if (mMapList == null || mMapList.size() == 0)
            return 0;
        for (MapDownloadItem file : mMapList) {
            int result = stopDownLoad(file);
            if (result == 0)
                safeTemp++;
        }
        return safeTemp;
    }

    //停止下载，保存当前文件，将状态改为暂停状态
    public int stopDownLoad(MapDownloadItem item) {
        int result = 0;
        if (item.getStatus() != MapDownloadItem.DownLoadStatus.STATUS_PAUSE) {
            // 停止下载线程
            item.setStatus(MapDownloadItem.DownLoadStatus.STATUS_PAUSE);
            OfflineMapDownload thread = getThread(item.mMapUrl);
            if (thread != null) {
                thread.StopDownload();
                mThreadList.remove(thread);
                // 保存当前数据
                String infoFile = mDinfPath + item.getDinfFile();
                item.saveFile(infoFile);
            } else {
                // 没有正在下载的线程
                result = -1;
            }
        }
        if (mListener != null) {
            mListener.onDownLoadStop(item.mCityName, item.mMapType, result);
        }
        return result;
    }

    //查询指定名称地图的下载信息
    public MapDownloadItem searchMap(String cityName, int type) {
        if (mMapList == null) {
            return null;
        }
        for (MapDownloadItem item : mMapList) {
            if (item.mCityName.contains(cityName) && item.mMapType == type) {
                return item;
            }
        }
        return null;
    }

    //开始指定地图的下载
    public int startDownLoad(MapDownloadItem item) {
        if (item == null) {
            return -1;
        }

        if (mThreadProgress == null) {
            mThreadProgress = new Thread(new ProgressUpdateThread());
            mThreadProgress.start();
        }

        int result = -1;
        MapDownloadItem.DownLoadStatus status = MapDownloadItem.DownLoadStatus.STATUS_PAUSE;
        // 检查下载状态
        if (item.getStatus() == MapDownloadItem.DownLoadStatus.STATUS_LOADING) {
            status = MapDownloadItem.DownLoadStatus.STATUS_LOADING;
            result = 0;
        } else {
            if (getDownloadingCount() >= MAX_DOWNLOAD_SIZE) {
                status = MapDownloadItem.DownLoadStatus.STATUS_WAIT;
                result = -9;
            } else if (UtilsFolder.getExtStorageFreeSize() <= item.mFileSize - item.mDownedSize + MIN_FEE_STORAGESIZE) {
                result = -10;
            } else if (!NetworkManager.isWIFIOpen()) {
                result = -11;
            } else {
                //开始下载
                String fileName = mMapPath + item.getTempFile();
                OfflineMapDownload thread = new OfflineMapDownload(fileName, item.mMapUrl);
                if (thread.StartDownload(1)) {
                    status = MapDownloadItem.DownLoadStatus.STATUS_LOADING;
                    mThreadList.add(thread);
                    result = 0;
                }
            }
        }
        item.setStatus(status);

        if (mListener != null) {
            mListener.onDownLoadStart(item.mCityName, item.mMapType, result);
        }
        return result;
    }

    //离线地图下载的接口，可以用于实现向用户反馈下载进度
    public interface MapDownloadListener {
        //通知下载开始
        void onDownLoadStart(String cityName, int type, int state);

        //通知下载进度
        void onDownLoadData(String cityName, int type, int state);

        //通知下载完成
        void onDownLoadOver(String cityName, int type, int state);

        //通知下载停止
        void onDownLoadStop(String cityName, int type, int state);
    }
}
