/*
 * Describes one offline map package download and keeps its progress in a small text file beside
 * it. An item is filled either from a catalogue MapItem plus a city name, or by parserFile reading
 * a .dinf file that saveFile wrote. Both sides use the same header line and key=value lines, and
 * the map type is stored as text and mapped back to a number on read. The info and temporary file
 * names come from the last path segment of mMapUrl, so mMapUrl must be set before either is
 * requested. After construction the status changes only through setStatus or a successful load,
 * which leaves the item paused.
 */
package com.fenvalio.maps.offline.Downloading;

import com.fenvalio.maps.offline.AllCitys.MapItem;
import com.fenvalio.maps.offline.MapType;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class MapDownloadItem {
    
    public enum DownLoadStatus{
        STATUS_NONE,       
        STATUS_LOADING,    //下载中
        STATUS_PAUSE,      //暂停
        STATUS_WAIT,       //队列中等待中
        STATUS_DONE        //下载完成
    }
    
    
    protected static final String DINF_FILE_SUFFIX = ".dinf";  //配置文件后缀名
    /**
     * Must be the first line of every .dinf file; parserFile rejects a file whose first trimmed
     * line differs, and no field is changed in that case.
     */
    private static final String INFO_FILE_HEAD = "TIANDITU_MAPDOWNLOAD_INFO";
    private static final String TEMP_FILE_SUFFIX = ".tmp";    //临时文件后缀名
    
    public String mCityName;
    public long mFileSize;
    public int mMapType;  
    public String mMapVersion;
    public String mMapUrl;
    
    /**
     * Saved as the progress= line so a paused download can resume from here.
     */
    public long mDownedSize; //已下载了的大小
    private DownLoadStatus mStatus; //下载状态
        
    public MapDownloadItem() {
        mCityName = null;
        mFileSize = 0;
        mMapType = 0;
        mMapVersion = null;
        mMapUrl = null;
        mDownedSize = 0;
        mStatus = DownLoadStatus.STATUS_NONE;
    }

    
    /**
     * Replaces only the last extension of the URL file name, so a URL ending in /city_1.2.dat
     * gives city_1.2.dinf. Returns null when the URL has no slash or the name has no dot.
     */
    public String getDinfFile() { //下载记录信息文件
        String strFile = getFileName();
        if (strFile == null) { return null; }
        
        int index = strFile.lastIndexOf("."); //去除后缀名，同时不去版本号
        if (index == -1) {
            return null;
        }
        strFile = strFile.substring(0, index) + DINF_FILE_SUFFIX;
        return strFile;
    }
    
    /**
     * Takes everything after the last slash, so a URL ending in a slash yields an empty name.
     */
    public String getFileName() { //从url中获取名字
        int index = mMapUrl.lastIndexOf("/");
        if (index == -1) {
            return null;
        }
        return mMapUrl.substring(index + 1);
    }
    
    public String getMapType() {
        return MapType.getMapType(mMapType);
    }
    
    public DownLoadStatus getStatus() {
        return mStatus;
    }
    
    public String getTempFile() {
        String strFile = getFileName();
        if (strFile == null) { return null; }
        
        int index = strFile.lastIndexOf("."); //去除后缀名，同时不去版本号
        if (index == -1) {
            return null;
        }
        return strFile.substring(0, index) + TEMP_FILE_SUFFIX;
    }
    
    public MapDownloadItem(String cityName, MapItem mapItem) {
        mCityName = cityName;
        mFileSize = mapItem.mFileSize;
        mMapType  = mapItem.mMapType;
        mMapVersion = mapItem.mMapVersion;
        mMapUrl = mapItem.mMapUrl;
        
        mDownedSize = 0;
        mStatus = DownLoadStatus.STATUS_NONE;
    }
    
    
    /**
     * The reader overload fills the fields, and the reader is closed even if parsing throws. A
     * missing or unreadable file is logged and gives false. True needs both a valid header and a
     * non-null URL, but the paused status is already set after a valid header even when the URL
     * check then fails.
     */
    protected boolean parserFile(String dinfFileName) { //dinf下载状态信息文件
        boolean bRet = false;
        BufferedReader reader;
        try {
            reader = new BufferedReader(new FileReader(dinfFileName));
            try {
                bRet = parserFile(reader);
            } finally {
                reader.close();
            }
            
            if (bRet) { //成功后，默认会出于暂停状态
                mStatus = DownLoadStatus.STATUS_PAUSE;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bRet && mMapUrl != null;
    }
    
    /**
     * Overwrites the whole file with the header and seven key=value lines. Any exception is logged
     * and reported only as false.
     */
    protected boolean saveFile(String dinfFileName) {
        try {
            File desFile = new File(dinfFileName);
            if(!desFile.exists()) 
                desFile.createNewFile();
            
            FileWriter writer = new FileWriter(dinfFileName);
            BufferedWriter writerBuffer = new BufferedWriter(writer);
            try {
            writerBuffer.write(INFO_FILE_HEAD);
            writerBuffer.newLine();

            // Informational only: parserFile skips this line and recomputes the name from the URL.
            writerBuffer.write("name=" + getFileName());
            writerBuffer.newLine();
            writerBuffer.write("totalsize=" + mFileSize);
            writerBuffer.newLine();
            writerBuffer.write("progress=" + mDownedSize);
            writerBuffer.newLine();
            writerBuffer.write("type=" + getMapType());
            writerBuffer.newLine();
            writerBuffer.write("url=" + mMapUrl);
            writerBuffer.newLine();
            writerBuffer.write("cityname=" + mCityName);
            writerBuffer.newLine();
            writerBuffer.write("dataversion=" + mMapVersion);
            writerBuffer.newLine();
            } finally {
                writerBuffer.close();
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    public void setStatus(DownLoadStatus status) {
        mStatus = status;
    }
    
    /**
     * Only keys present in the file overwrite fields, so missing keys keep their earlier values,
     * and unknown lines are ignored. Each substring offset equals its prefix length: totalsize= is
     * 10 characters, so totalsize=52428800 gives 52428800.
     */
    private boolean parserFile(BufferedReader fileReader) throws IOException { //.dinf
        String tmp = fileReader.readLine();
        if (tmp == null) { return false; }
        tmp = tmp.trim();
        
        if (!tmp.equals(INFO_FILE_HEAD)) { return false; }
        
        tmp = fileReader.readLine();
        while (tmp != null) {
            tmp = tmp.trim();
            if (tmp.startsWith("name=")) { //从每行中获取信息，名字行不读取
            } else if (tmp.startsWith("totalsize=")) {
                mFileSize = Long.parseLong(tmp.substring(10));
            } else if (tmp.startsWith("progress=")) {
                mDownedSize = Long.parseLong(tmp.substring(9));
            } else if (tmp.startsWith("type=")) {
                mMapType = MapType.getMapType(tmp.substring(5));
            } else if (tmp.startsWith("url=")) {
                mMapUrl = tmp.substring(4);
            } else if (tmp.startsWith("cityname=")) {
                mCityName = tmp.substring(9);
            } else if (tmp.startsWith("dataversion=")) {
                mMapVersion = tmp.substring(12).trim();
            }
            tmp = fileReader.readLine();                       
        }
        return true;
    }
    
}
