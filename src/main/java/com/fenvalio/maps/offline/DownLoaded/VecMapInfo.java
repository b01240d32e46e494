package com.fenvalio.maps.offline.DownLoaded;

import android.graphics.PointF;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * Header of a vector offline map (.map or .data): "TDTV", file size, city name, centre and
 * version, laid out as TileMapInfo's.
 */
public class VecMapInfo {
	private static final int HEADER_LEN = 4 + 4 + 256 + 32 + 32 + 8;
	public long mFileSize;
	public String mCityName;
	public String mMapVersion;
	public PointF mMapCenter = new PointF();

	public boolean parseFile(String file) {
		File ofile = new File(file);
		if (!ofile.exists() || ofile.length() < HEADER_LEN)
			return false;
		try {
			byte[] d = new byte[HEADER_LEN];
			RandomAccessFile mapFile = new RandomAccessFile(file, "r");
			try {
				mapFile.readFully(d);
			} finally {
				mapFile.close();
			}
			ByteArrayParse data = new ByteArrayParse(d);
			byte[] head = new byte[4];
			data.GetByte(head, head.length);
			if (head[0] != 'T' || head[1] != 'D' || head[2] != 'T' || head[3] != 'V')
				return false;
			mFileSize = data.Getint();
			mCityName = data.GetUnicodeString(256).trim();
			mMapCenter.x = Float.parseFloat(data.GetString(32));
			mMapCenter.y = Float.parseFloat(data.GetString(32));
			mMapVersion = data.GetString(8);
		} catch (Exception e) {
			return false;
		}
		return mCityName.length() > 0;
	}
}
