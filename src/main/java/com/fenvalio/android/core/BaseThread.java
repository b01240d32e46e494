/*
 * Worker thread that idles in a 10 ms sleep loop from startThread until stopThread clears
 * mRunning.
 */
package com.fenvalio.android.core;

public class BaseThread extends Thread {
	protected boolean mRunning = false;

	@Override
	public void run() {
		while (mRunning == true){
			try{
				Thread.sleep(10);
			}
			catch (Exception ex){
				ex.printStackTrace();
			}

		}
	}

	public void startThread(){
		mRunning = true;
		this.start();
	}

	public void stopThread(){
		mRunning = false;
	}
}
