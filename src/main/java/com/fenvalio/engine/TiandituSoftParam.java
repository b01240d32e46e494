/*
 * Keeps a running count of network bytes in a static int, backed by private SharedPreferences so
 * the total survives restarts. A value of -1 means not yet loaded, and the first add or read loads
 * the stored count when mContext is set. Adding and clearing both commit the new total
 * synchronously, while without a context the count lives only in memory.
 */
package com.fenvalio.engine;

import android.content.Context;
import android.content.SharedPreferences;

public class TiandituSoftParam {
	public static Context mContext;
	
	protected static final String SHARED_PREFERENCES_NAME_SOFTRECORD = "SHARED_PREFERENCES_NAME_SOFTRECORD";
	protected static final String PREF_KEY_NETFLOWCOUNTER = "PREF_KEY_NETFLOWCOUNTER";
	
	protected static int m_iNetFlowCounter = -1;
	
	final static public int Add_NetFlowCounter(int newbytes)
	{
		if (m_iNetFlowCounter == -1)
		{
			if (mContext != null)
			{
				SharedPreferences sharedPreferences = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_SOFTRECORD, 
				Context.MODE_PRIVATE);
				m_iNetFlowCounter = sharedPreferences.getInt(PREF_KEY_NETFLOWCOUNTER, 0);
			}
		}
		
		// Without a context the count starts at 0, and since it is no longer -1 the stored value
		// is never read again; a context set later gets this in-memory total written over the
		// stored one.
		if (m_iNetFlowCounter == -1)
		{
			m_iNetFlowCounter = 0;
		}
		m_iNetFlowCounter += newbytes;
		
		if (mContext != null)
		{
			SharedPreferences sharedPreferences = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_SOFTRECORD, 
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putInt(PREF_KEY_NETFLOWCOUNTER, m_iNetFlowCounter);
			editor.commit();
		}
		
		return m_iNetFlowCounter;
	}
	
	static public void Clean_NetFlowCounter()
	{
		m_iNetFlowCounter = 0;
		if (mContext != null)
		{
			SharedPreferences sharedPreferences = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_SOFTRECORD, 
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putInt(PREF_KEY_NETFLOWCOUNTER, m_iNetFlowCounter);
			editor.commit();
		}
	}
	
	final static public int Get_NetFlowCounter()
	{
		if (m_iNetFlowCounter == -1)
		{
			if (mContext != null)
			{
				SharedPreferences sharedPreferences = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME_SOFTRECORD, 
				Context.MODE_PRIVATE);
				m_iNetFlowCounter = sharedPreferences.getInt(PREF_KEY_NETFLOWCOUNTER, 0);
			}
		}
		
		// Still -1 means no context has ever been available, so 0 is reported.
		return m_iNetFlowCounter == -1 ? 0 : m_iNetFlowCounter;
	}
}
