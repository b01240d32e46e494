/*
 * Keeps a fixed table of 30 download requests shared between callers and a single worker thread.
 * Callers add requests into free (null) slots. The worker polls for entries with status 0 and
 * fetches each one over HTTP GET, trying at most five times. On success the worker marks the entry
 * status 2, stores the bytes and posts MAP_PIC_DOWN_OVER to the handler with the entry as the
 * message object. Successful entries keep their slot until the handler side calls
 * RemoveDownLoaded; entries that fail all attempts are removed by the worker itself. onDestroy
 * stops the worker by clearing its handler.
 */
package com.fenvalio.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.fenvalio.maps.Utils.NetworkUtil;

public class MapDownLoadMange {
	public static class MapDownLoad	{
		public int m_istatus;//0 : we wait for download the src index. 1: we are downloading. 2: there are downloaded.
		public String m_strUrl;
		public int downloadtype;// below 3 for download data, 3 for maptitle, 4 for maplayer
		public byte[] m_arrreult;
		public int m_iNumberx;
		public int m_iNumbery;
		public int m_iScale;
		public int m_iMaptype;
		/**
		 * Counts failed attempts. It is reset to 0 on success, and the worker gives up once it
		 * reaches 5.
		 */
		public int m_iDownLoadTimes;
	};
	static final int MAP_PIC_MAXDOWND_COUNTER = 30;
	/**
	 * A null slot means free. Every table access below locks on this array.
	 */
	protected MapDownLoad[]	m_arrDownquen = new MapDownLoad[MAP_PIC_MAXDOWND_COUNTER ];
	Context m_Context;
	public static final int MAP_PIC_DOWN_OVER = 0x4;
	MapDownThread[]	m_arrThread;
	
	public MapDownLoadMange(Context CContext,android.os.Handler hmessage){
		m_Context = CContext;
		// Only one worker thread exists, so requests are fetched one at a time in slot order.
		m_arrThread = new  MapDownThread[1];	
		m_arrThread[0] = new MapDownThread(hmessage);
		m_arrThread[0].start();
	}
	/**
	 * Stores the request in the lowest free slot. When all 30 slots are occupied nothing is stored
	 * and false is returned.
	 */
	public boolean AddDownload(MapDownLoad bmpdwn){
		synchronized(m_arrDownquen){
			for(int i = 0;i < MAP_PIC_MAXDOWND_COUNTER;i ++){
				if (m_arrDownquen[i] == null){
					m_arrDownquen[i] = bmpdwn;
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Matches by URL text across every status, so a URL that is waiting, downloading, or
	 * downloaded but not yet removed counts as already present.
	 */
	MapDownLoad Finde(MapDownLoad pdw){
		synchronized(m_arrDownquen){
			for(int i = 0;i < MAP_PIC_MAXDOWND_COUNTER;i ++){
				if (m_arrDownquen[i] == null){
					continue;
				}
				if (pdw.m_strUrl.compareTo(m_arrDownquen[i].m_strUrl) == 0){
					return m_arrDownquen[i];
				}
			}
			return null;
		}
	}
	
	/**
	 * Returns the lowest-index entry still at status 0. The worker then sets it to 1 so the entry
	 * is not handed out again.
	 */
	public MapDownLoad GetADownLoad(){
		synchronized(m_arrDownquen){
			for(int i = 0;i < MAP_PIC_MAXDOWND_COUNTER;i ++){
				if (m_arrDownquen[i] == null){
					continue;
				}
				if (m_arrDownquen[i].m_istatus == 0){
					return m_arrDownquen[i];
				}
			}
			return null;
		}
	}

	/**
	 * Compares by reference, not URL. If the entry is not in the table, nothing changes.
	 */
	public void RemoveDownLoaded(MapDownLoad p){
		synchronized(m_arrDownquen){
			for(int i = 0;i < MAP_PIC_MAXDOWND_COUNTER;i ++){
				if (m_arrDownquen[i] == p){
					m_arrDownquen[i] = null;
					return;
				}
			}
		}
	}
	
	protected class MapDownThread extends Thread{
		protected volatile android.os.Handler m_hMessage;
		protected MapDownLoad	m_bmpdwst;
		
		public MapDownThread(android.os.Handler aHandle){	
			m_hMessage = aHandle;
		}
		/**
		 * Clearing the handler ends the loop at its next check. A sleep already in progress still
		 * runs for up to 100 ms.
		 */
		public void SetStop(){
			m_hMessage = null;
		}
		public void run() {
			new httpResaver();
			
			while (m_hMessage != null){
				m_bmpdwst = GetADownLoad();
				// When no request is waiting, the worker sleeps 100 ms before polling again.
				if (m_bmpdwst == null){
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					continue;
				}
				else	{
					m_bmpdwst.m_istatus = 1;
					// retry each download at most 5 times
					while(m_bmpdwst.m_iDownLoadTimes < 5){
						try{
							String strUrl = m_bmpdwst.m_strUrl;
							NetworkUtil.HttpConfig config	= new NetworkUtil.HttpConfig();
							StringBuffer strData 			= new StringBuffer();
							StringBuffer strRequestPropery 	= new StringBuffer();
							NetworkUtil.GwBytes bytArray 	= new NetworkUtil.GwBytes();
							config.isFullUrl 	= true;
							config.strUrl 		= m_bmpdwst.m_strUrl;
							NetworkUtil.SendToServer_Get_Thread(config, bytArray,strRequestPropery, strData);
							// Only a non-null buffer counts as success. A null buffer or an
							// exception counts as one failed attempt.
							if (bytArray.buf != null) {
								 	// If the manager was stopped meanwhile, the thread ends
								 	// without posting the result.
								 	if (m_hMessage == null)
								 		return;
									Message msg = Message.obtain();
									msg.what = MAP_PIC_DOWN_OVER;
									msg.obj	 = m_bmpdwst;
									m_bmpdwst.m_istatus = 2;
									m_bmpdwst.m_iDownLoadTimes = 0;
									m_bmpdwst.m_arrreult = bytArray.buf;
									// Clearing the entry here keeps the cleanup below from
									// removing a successful request. The handler frees that slot
									// after consuming the bytes.
									m_bmpdwst = null;
									// Reads the volatile field once, so a SetStop between the
									// check and the send cannot cause a null dereference.
									android.os.Handler hMessage = m_hMessage;
									if (hMessage != null)
										hMessage.sendMessage(msg);
									break;
							}
								
						}
						catch(Exception e){
							e.printStackTrace();
						}
						m_bmpdwst.m_iDownLoadTimes ++;
					}
					// The entry is still set only after five failed attempts. Freeing the slot
					// lets the same URL be queued again later.
					if (m_bmpdwst != null){
						RemoveDownLoaded(m_bmpdwst);
						m_bmpdwst = null;
					}
				}

			}
		}
	}
	
	/**
	 * This only signals the workers to stop; it does not wait for them to finish.
	 */
	public void onDestroy(){
		for(MapDownThread it : m_arrThread)	{
			it.SetStop();
		}
	}
}
