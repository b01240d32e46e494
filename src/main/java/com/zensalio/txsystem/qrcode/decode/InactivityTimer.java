/*
 * Closes an activity after 300 seconds with no restart() call: each restart drops the pending task
 * and schedules a FinishActivityListener on one daemon thread, while stop() cancels it and shuts
 * the executor down.
 */
package com.zensalio.txsystem.qrcode.decode;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

//长时间没有操作时，直接关闭该Activity。
public final class InactivityTimer {
	//5分钟
    private static final long INACTIVITY_DELAY_SECONDS = 5 * 60;

    private final Activity activity;
    private final ScheduledExecutorService executor;
    //Future表示异步计算的结果
    private ScheduledFuture<?> inactivityFuture = null;

    public InactivityTimer(Activity activity) {
    	//一旦创建定时器任务，如果5分钟内没有取消定时任务，会关闭该Activity
      executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
      this.activity = activity;
      //创建延时任务
      restart();
    }

    private void cancelPending() {
      if (inactivityFuture != null) {
    	  //取消定时任务
        inactivityFuture.cancel(true);
        // Null marks that nothing is pending, so repeated cancels do nothing.
        inactivityFuture = null;
      }
    }

    public void restart() {
    	//1.取消上一个定时任务
    	cancelPending();
    	//2.重新加上一个定时任务
        inactivityFuture = executor.schedule(new FinishActivityListener(activity),
                                             INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
    }

    public void stop() {
    	// Once shut down, the executor rejects new tasks, so restart() after stop() throws
    	// RejectedExecutionException.
    	cancelPending();
    	//关闭线程池
    	executor.shutdown();
    }

    private static final class DaemonThreadFactory implements ThreadFactory {
    	public Thread newThread(Runnable runnable) {
    		Thread thread = new Thread(runnable);
    		// Daemon threads do not keep the process alive while a delay is still pending.
    		thread.setDaemon(true);
    		return thread;
    	}
    }
    
}
