/*
 * Runs IHandleThreadAction work off the calling thread and hands each finished item to a Handler,
 * which runs it on the Looper thread that called initialize. Items posted with runAsInQueue go
 * into a shared FIFO queue that onRun drains one item at a time. The rest go to a small thread
 * pool, or to a thread of their own when the pool rejects them. Each item gets an id from seed,
 * and initialize must run before anything is posted, because both paths call handler.post.
 */
package com.selvivo.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.selvivo.IHandleThreadAction;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadActionService extends BackgroundService implements Handler.Callback{
	/**
	 * Set by the constructor, so getInstance returns the most recently constructed service, or
	 * null before any exists.
	 */
	private static ThreadActionService instance;
	private int seed;
	private Context application;
	//工作线程池
	private ThreadPoolExecutor executor = null;

		private Handler handler;
		private Queue<ThreadActionItem> threadActionItemQueue;

	public ThreadActionService()
	{
		instance = this;
		this.threadActionItemQueue = new LinkedList<ThreadActionItem>();
		seed = 0;
		// Three core and five maximum threads, with idle extras dropped after ten seconds and a
		// queue of ten. With five threads busy and ten tasks waiting, execute throws
		// RejectedExecutionException.
		executor = new ThreadPoolExecutor(3,5, 10L, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(10));
		this.setContinueRunning(false);
	}

	public static ThreadActionService getInstance()
	{
		return instance;
	}

	public void initialize(Context application)
	{
		this.application = application;
		// Handler(Callback) binds to the current thread's Looper, so this must be called on a
		// thread that has one, often the main thread.
		handler = new Handler(this);
	}

	@Override
	protected void onRun(int seed) throws Exception {
		ThreadActionItem item;
		// The lock covers only poll, so postThreadAction can add items while one runs. The loop
		// stops at the first empty poll.
		do {
			synchronized (threadActionItemQueue) {
				item = threadActionItemQueue.poll();
			}
			if (item != null) {
				item.runAction();
				handler.post(item);
			}
		}
		while (item != null);
	}

	public void postThreadAction(final IHandleThreadAction action,final boolean runAsInQueue,final int delaySeconds)
	{
		if(action!= null)
		{
			synchronized (this) {
				// Incremented under the lock on this, so every item from one service gets a
				// distinct, increasing id.
				seed++;
		 
				final ThreadActionItem item = new ThreadActionItem(action, seed, runAsInQueue, delaySeconds);
				if (runAsInQueue) {
					synchronized (this.threadActionItemQueue) {
						this.threadActionItemQueue.add(item);
					}
					this.start();
				} else {
					Runnable task = new Runnable(){
						@Override
						public void run() {
							ThreadActionItem titem = item;
							if(titem!=null && !titem.is_executed) {
								titem.is_executed = true;
								titem.runAction();
								handler.post(titem);
							}
						}
					};
					try {
						executor.execute(task);
					} catch (RejectedExecutionException e) {
						// The pool is full: run the action on a thread of its own.
						new Thread(task).start();
					}
				}
			}
		}
	}

	/**
	 * Items are posted as Runnables and run directly. Returning false leaves any plain Message to
	 * Handler's own handleMessage.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}
}
