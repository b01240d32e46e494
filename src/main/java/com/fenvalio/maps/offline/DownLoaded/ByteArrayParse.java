/*
 * Reads little-endian numbers and fixed-width strings from a byte array through one cursor,
 * m_ipos. Each Get call advances the cursor by the bytes it consumes, so fields must be read in
 * the order they appear in the data.
 */
package com.fenvalio.maps.offline.DownLoaded;

import java.io.UnsupportedEncodingException;

/**
 * 二进制文件结构化读取类
 *
 */

/*[description_start]
{
"Summary":"{二进制文件结构化读取类}",
"Description":"二进制文件结构化读取<br>离线地图数据信息需要对离线数据头文件进行解析，词语文件为非标准文件将需要解析获取的内容封装成该类"
}
[description_end]*/
public class ByteArrayParse {
	byte m_data[];
	int  m_ipos;
	
	public ByteArrayParse(byte data[]){
		m_data = data;
		m_ipos = 0;
	}
	
	/**
	 * Counts bytes from the cursor up to the first zero byte, capped at ilen. The data argument is
	 * not read.
	 */
	private int GetStringLen( byte data[], int ilen ){
		int size = 0,i = 0;
		while( i < m_data.length ) {
			if(m_data[m_ipos+i] == 0 ){
				return size;
			}
			
			size++;
			if( size >= ilen){
				return ilen;
			}
			
			i++;
		}
		
		return size;
	}
	
	public void GetByte( byte[] data, int ilen) {
		for(int i = 0; i < ilen; i++)
			data[i] = m_data[m_ipos++];
	}
	
	public byte GetByte() {
		return m_data[ m_ipos++];
	}
	
	public int Getint(){
		// Java evaluates the increments left to right, so the first byte is the lowest: 01 02 00
		// 00 gives 513.
		return (m_data[m_ipos++] & 0xFF) + ((m_data[m_ipos++] & 0xFF)<<8) +
				((m_data[m_ipos++] & 0xFF)<<16) + ((m_data[m_ipos++] & 0xFF)<<24);
	}
	
	/**
	 * iLength counts bytes at two per character, so 256 bytes give 128 characters, and trim drops
	 * the unfilled zero characters at the end.
	 */
	public String GetUnicodeString(int iLength){
		char c[] = new char[iLength];
		int count = 0, pos = 0;
		while( count < iLength ) {
			c[pos++] = (char)GetShort();
			count = count + 2;
		}
		
		return String.copyValueOf(c).trim();
	}
	
	/**
	 * Decodes GB2312 up to the first zero byte but always advances over the full field: a 32-byte
	 * field holding "12.5" followed by zeros returns "12.5" and moves the cursor 32 bytes.
	 */
	public String GetString(int isize){
		String str = null;
		int  len = GetStringLen(m_data, isize);
		try {
			str = new String(m_data, m_ipos, len, "gb2312");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		m_ipos += isize;
		return str;
	}
	
	public short GetShort(){
		short i = (short) (  (m_data[m_ipos] & 0xFF) + (m_data[m_ipos+1] & 0xFF)*256);
		m_ipos += 2;
		return i;
	}
	
	public float GetFloat(){
		int c = (m_data[m_ipos+3] & 0xff)<<24
				|(m_data[m_ipos+2] & 0xff)<<16
				|(m_data[m_ipos+1] & 0xff)<<8
				|(m_data[m_ipos] & 0xff);
		m_ipos += 4;
		
		return Float.intBitsToFloat(c);
	}
}
