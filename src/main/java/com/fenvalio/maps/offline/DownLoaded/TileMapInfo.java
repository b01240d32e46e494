/*
 * Reads the fixed-size header of a tile map file into public fields. parseFile checks the magic
 * bytes and reads the size, checksum and map name. It accepts only names that end in "_w.map" and
 * contain "vec" or "img", then reads the scale range, centre and version. getCityName takes the
 * city from the map name.
 */
package com.fenvalio.maps.offline.DownLoaded;

import android.graphics.PointF;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class TileMapInfo {
	protected byte[] mHead = new byte[4]; // 表明这个文件是离线图文件 TDT_MAP_HEAD
	protected int mCheckSum; // 用于校验文件完整性
	public long mFileSize;

	public String mMapName;// 地图名称
	public int mMapType;
	public short mMinScale; // 地图显示的最小级别
	public short mMaxScale; // 地图显示的最大级别
	public PointF mMapCenter;// 地图的中心点
	public String mMapVersion;
	private final static int MAPNAME_LENGTH = 256; //地图名字长度
	private final static int MAPVERSION_LENGTH = 8; //地图版本长度
	private final static int TILE_MAP_HEADER_LEN = 744;
	public TileMapInfo() {
		mHead = new byte[4];
		mMapCenter = new PointF();
	}
	
	protected String getCityName() {
		if( mMapName == null || mMapName.length() == 0 )
			return null;
		// For example, "xian_img_w.map" gives "xian", and a name without an underscore gives null.
		int end = mMapName.indexOf("_");
		if( end < 0 )
			return null;
		return mMapName.substring(0, end);
	}

	protected boolean parseFile(String file ) {
		File ofile = new File( file );
		if( !ofile.exists() )
			return false;
		// 文件长度小于文件头长度时不解析
		if( ofile.length() < TILE_MAP_HEADER_LEN )				
			return false;
		RandomAccessFile mapFile = null;
		try {
			// Only the first 344 of the 744 bytes read are used: 4 magic, 4 size, 4 checksum, 256
			// name, 2+2 scales, 32+32 centre and 8 version.
			byte[] d = new byte[TILE_MAP_HEADER_LEN];
			mapFile = new RandomAccessFile(file, "r");		
			mapFile.read(d);
			ByteArrayParse data = new ByteArrayParse(d);					
			data.GetByte(mHead, mHead.length);
			// 文件头须为 "TDTM"
			if ( mHead[0] != 84
					|| mHead[1] != 68
					|| mHead[2] != 84
					|| mHead[3] != 77) {
				mapFile.close();
				return false;
			}
			mFileSize = data.Getint();
			mCheckSum = data.Getint();
			mMapName = data.GetUnicodeString(MAPNAME_LENGTH).trim();
			// Fields read so far stay set on this object even when the file is rejected.
			if( !mMapName.endsWith("_w.map")){
				mapFile.close();
				return false;
			}
			// "vec" is checked first, so a name containing both gets type 2.
			if( mMapName.indexOf("vec") >= 0 )
				mMapType = 2;
			else if (mMapName.indexOf("img") >= 0 )
				mMapType = 1;
			else {
				mapFile.close();
				return false;
			}
			mMinScale = data.GetShort();
			mMaxScale = data.GetShort();
			// Each coordinate is a 32-byte text field. Text that is not a number throws, and the
			// catch block returns false.
			mMapCenter.x = Float.parseFloat( data.GetString(32));
			mMapCenter.y = Float.parseFloat( data.GetString(32));
			mMapVersion = data.GetString(MAPVERSION_LENGTH);
			mapFile.close();
			 
		} catch (Exception e ) {
			e.printStackTrace();
			if (mapFile != null) {
				try {
					mapFile.close();
				} catch (IOException ignored) {
				}
			}
			return false;
		} 
		return true;
	}
}
