/*
 * The object the native engine calls back into, registered through AndroidJni.initcallback. It
 * turns engine requests into queued downloads for MapDownLoadMange, building URLs from
 * LoadServicesURL and skipping URLs already queued. It also provides GB2312 character conversion,
 * TTS and PCM playback, label drawing through MapLabelMan, a timer that drives animation steps,
 * zlib inflation of data and screen-coordinate conversion through GLProject. Results reach the UI
 * thread as messages on the shared static Handler, which VecMapView processes.
 */
package com.fenvalio.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.fenvalio.android.core.LoadServicesURL;
import com.fenvalio.maps.GLView.GLProject;
import com.fenvalio.maps.Label.MapLabelMan;
import com.fenvalio.maps.Utils.UtilTimer;

import java.io.UnsupportedEncodingException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import javax.microedition.khronos.opengles.GL10;

public class mapCallbackNDK{
		protected MapDownLoadMange mDownLoad;
		private MapLabelMan		   mMapLabel;
		/**
		 * This field is static and set by the constructor. invalideSreen and StopTimer rely on it,
		 * so an instance must exist before they are called.
		 */
		private static Handler     mHandler;
		protected	GLProject      mGLProject = null;
		public 	    UtilTimer		mAnimateTimer = null;
		public static byte[] 	  m_pBufWaveData;
		public static AudioTrack  m_AudioTrack;
		public static int m_nScreenWidth;
		public static int m_nScreenHeight;
		public static TextToSpeech m_tts;
		private OnmapCallbackNDKListener mListener;
			
		public mapCallbackNDK(Context aContext, Handler aHandler,GLProject aProject,OnmapCallbackNDKListener l){
			mHandler = aHandler;
			mGLProject = aProject;
			mListener =l;
			mDownLoad = new MapDownLoadMange(aContext,aHandler);
			mMapLabel = new MapLabelMan(aContext);
		}
		
		/**
		 * Coalesces redraw requests. While one WM_INVALIDE_MAP is still pending, further calls
		 * post nothing, so a burst of calls yields a single requestRender.
		 */
		public static void invalideSreen(){
			if (mHandler.hasMessages(VecMapView.WM_INVALIDE_MAP))
				return;
			Message msg = mHandler.obtainMessage();
			msg.what = VecMapView.WM_INVALIDE_MAP;
			mHandler.sendMessage(msg);

		}
		
		/**
		 * The request is joined to the tile service base and followed by "&" plus the key
		 * parameter, whereas DownLoadMap uses "?". The method returns 0 in every case, including
		 * when no tile service is configured. Duplicates are detected on the full URL including
		 * the key, and the result of AddDownload is not checked.
		 */
		public int	DownLoadTile(String strUrl,int nNumberx,int nNumbery,int nMapScale,int nMapType){
			//Tile Service
			String url= LoadServicesURL.getTileService();
			if(url == null || url.length() == 0)
				return 0;
			MapDownLoadMange.MapDownLoad bm = new MapDownLoadMange.MapDownLoad();
			bm.downloadtype = 3;
			bm.m_strUrl = new StringBuilder(String.valueOf(url)).append(strUrl).append("&").append(LoadServicesURL.getKeyPara()).toString();
			Log.i("DownLoadTile",url + strUrl);
			 bm.m_iNumberx = nNumberx;
			 bm.m_iNumbery = nNumbery;
			 bm.m_iScale = nMapScale;
			 bm.m_iMaptype = nMapType;
			if (mDownLoad.Finde(bm) == null){
				mDownLoad.AddDownload(bm);
			}
			return 0;
		}
		
		/**
		 * The layer URL is used as-is, without the key parameter. URL de-duplication therefore
		 * allows only one layer request in the table at a time.
		 */
		public int	DownLoadMapLayer(){
			//Layer Service
			String url= LoadServicesURL.getLayerService();
			if(url == null || url.length() == 0)
				return 0;
			MapDownLoadMange.MapDownLoad bm = new MapDownLoadMange.MapDownLoad();
			bm.downloadtype = 4;
			bm.m_strUrl = url;
			if (mDownLoad.Finde(bm) == null){
				mDownLoad.AddDownload(bm);
			}
			return 0;
		}
		
		public void release(){
			mMapLabel.release();
		}
		
		/**
		 * bytGb needs room for two bytes. A character that encodes to a single byte, such as 'A',
		 * gives 0x41 followed by 0.
		 */
		public void  unicodeToGb(char UniCode, byte[] bytGb){
			char[] ch = new char [1];
			ch[0] = UniCode;
			
			try {
				String strTemp = new String(ch);
				byte[] buf = strTemp.getBytes("gb2312");
				bytGb[0] = buf[0];
				bytGb[1] = buf.length > 1 ? buf[1] : 0;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				bytGb[0] = '?';
				bytGb[1] = '?';
			}
			
		}
		
		
		/**
		 * Decodes the whole array and returns only its first character as an int; for example, the
		 * byte 0x41 gives 65. If the charset is unsupported, it returns '?'.
		 */
		public int GbtoUnicode(byte[] bytGb){
			String strTmp;
			char[] ch;
			try {
				strTmp = new String(bytGb,"gb2312");
				 ch = strTmp.toCharArray();
				 return ch[0];
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			 return '?' ;
		}
		
		/**
		 * The flag is not used. Text is appended to the speech queue, and 1 is returned whether or
		 * not a TTS engine is set.
		 */
		public int PlayTTSText(int flag,String strText){
			if (m_tts != null){
				 m_tts.speak(strText,TextToSpeech.QUEUE_ADD, null);
				 return 1;
			}
			return 1;
		}
		
		/**
		 * Each call releases any previous track and creates a new stream-mode track with a buffer
		 * of nSize bytes. The format is 16-bit PCM when nSampleBit is 16 and 8-bit otherwise,
		 * stereo when nChannel is 2 and mono otherwise. The first nSize bytes of m_pBufWaveData
		 * are written. In stream mode, stop() lets the written data finish playing.
		 */
		public int PlayWaveData( int nSize, int nSamleRate,int nSampleBit,int nChannel){
			if (m_AudioTrack != null){
				m_AudioTrack.release();
				m_AudioTrack = null;
			}
			if (m_AudioTrack == null){
				int nEncodingVal = nSampleBit == 16?AudioFormat.ENCODING_PCM_16BIT:AudioFormat.ENCODING_PCM_8BIT;
				int nChannelVal =  nChannel == 2?AudioFormat.CHANNEL_OUT_STEREO:AudioFormat.CHANNEL_OUT_MONO;
				AudioTrack.getMinBufferSize(nSamleRate, nChannelVal, nEncodingVal);	
				m_AudioTrack= new AudioTrack(AudioManager.STREAM_MUSIC,nSamleRate,nChannelVal,nEncodingVal, nSize,AudioTrack.MODE_STREAM);
			}
			m_AudioTrack.write(m_pBufWaveData,0,nSize);
			m_AudioTrack.play();
			m_AudioTrack.stop();
			m_AudioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener(){
				public void onMarkerReached(AudioTrack track) {
				}

				public void onPeriodicNotification(AudioTrack track) {
					m_AudioTrack.stop();
				}
			});
			return 1;
		}
		
		/**
		 * nDownLoadType is stored unchanged. VecMapView passes types below 3 to
		 * CombineDownloadData.
		 */
		public int	DownLoadMap(String strUrl, int nDownLoadType){
			String url= LoadServicesURL.getVectorService();
			if(url == null || url.length() == 0)
				return 0;
			MapDownLoadMange.MapDownLoad bm = new MapDownLoadMange.MapDownLoad();
			bm.downloadtype = nDownLoadType;
			bm.m_strUrl = new StringBuilder(String.valueOf(url)).append(strUrl).append("?").append(LoadServicesURL.getKeyPara()).toString();
			Log.i("DownLoadMap",url + strUrl);
			if (mDownLoad.Finde(bm) == null)	{
				mDownLoad.AddDownload(bm);
			}
			return 0;
		}
		
		/**
		 * Decodes into 32-bit ARGB. A null buffer returns null without decoding.
		 */
		public Bitmap	LoadPicture(byte[] buf){
			if (buf == null)
				return null;
			
			BitmapFactory.Options options = new BitmapFactory.Options();    
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;  
			Bitmap image =	BitmapFactory.decodeByteArray(buf, 0, buf.length, options); 
			
			return image;
		}
		
		public void		ClearLable(){
			mMapLabel.clearLable();
		}
		
		/**
		 * The UtilTimer and its listener are created once and reused by later calls. Each tick
		 * advances the native animation, and the end callback runs StopTimer(0).
		 */
		public void StartTimer(){
			if (mAnimateTimer == null){
				UtilTimer.OnTimerListener l = new  UtilTimer.OnTimerListener(){
					public void onTimer(int flag) {
						AndroidJni.MapProcessAnimate( );
					}
					public void onTimerEnd(int flag) {
						StopTimer(0);
					}
				};
				mAnimateTimer = new UtilTimer(l);
			}
			mAnimateTimer.startTimer(0, 20);
		}
		
		/**
		 * Notifies the listener directly on the calling thread. It then posts WM_MAPSTATUS_CHANGE
		 * so that UpDateMapStatus(nDirection) runs on the Handler thread.
		 */
		public void StopTimer(int nDirection){
			if(mListener != null)
				mListener.onZoomAnimateEnd(nDirection);
			Message msg = mHandler.obtainMessage();
			msg.what = VecMapView.WM_MAPSTATUS_CHANGE;
			msg.arg1 = nDirection;
			mHandler.sendMessage(msg);
		}
			
		/**
		 * Makes a single inflate call. It returns the number of bytes written into result, at most
		 * result.length, and output beyond that capacity is not retrieved. Corrupt input returns
		 * 0. The finally block always releases the Inflater's native memory.
		 */
		public int		UnZipData(byte[] data,byte[] result){
			Inflater decompresser = new Inflater();  
			try{
				decompresser.setInput(data);  
				int resultLength  = decompresser.inflate(result);  
				return resultLength;
			}catch(DataFormatException e){
				e.printStackTrace();
			}finally{
				decompresser.end(); 
			}
		    	return 0;
		}
	    /**
	     * Only height, weight and the two output arrays reach the label manager. The font name and
	     * italic flag are not forwarded.
	     */
	    public void SetFont(String ssFontName ,int nHeight,int nWeight,int bItalic,int[] ascent,int[] widthTab){
	    		mMapLabel.setFont(nHeight,nWeight,ascent,widthTab);
	    	}
	    public void DrawRoadName(String ssRoadName,int[] points)	{
	    	mMapLabel.drawLabelRoad(ssRoadName ,points);
	    }
	    public void DrawPoiText(String strText,int x,int[] points,int y,int nDirection){
	    	mMapLabel.drawLablePoi(strText,x,points,y,nDirection);
	    }
	    public void DrawGuideInfo(AndroidJni.NvGuideInfo guideInfo)	{
	    }
	    public void DrawNaviPoint()	{
	    }
		/**
		 * Closes the frame's label pass: labels the engine drew during DrawBegin stay, the others
		 * are released, and the next frame starts with all unmarked.
		 */
		public void DrawMap(GL10 gl, boolean showLabel){
			// When labels are hidden, they are all cleared before the pass is closed, so none
			// survive into the next frame.
			if (!showLabel)
				mMapLabel.clearLable();
			mMapLabel.endDraw();
			mMapLabel.beginDraw();
		}

		/**
		 * Stops the download worker thread.
		 */
		public void onDestroy(){
			mDownLoad.onDestroy();
		}
	//for navi interface.
	    public int DynamicRoutePlanning(float[] routeCenterX,float[] routeCenterY,float[] routeSize, int naviType, int routeCarSpeed,int isyardNavi, int isInternal){
	    	return 1;
	    }
	    public  void NaviOnlineAutoEnd(){
	    }
	    /**
	     * Delegates to GLProject, which writes the converted point into the given array.
	     */
	    public void Screen2GLScreen(int x,int y,int[] left_bottom_point){
	    	mGLProject.Screen2GLScreen(x, y, left_bottom_point);
	    }
	    public  void GLScreen2Screen(int x,int y,int[] left_top_point){
	    	mGLProject.GLScreen2Screen(x,y,left_top_point);
	    }
	    
	    /**
	     * VecMapView implements this listener. StopTimer calls it when an animation ends.
	     */
	    public static interface OnmapCallbackNDKListener {
	    	public void onZoomAnimateEnd(int nDirection);
	    }

}
