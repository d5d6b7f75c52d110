/*
 * Batches appended parameters and runs them after a quiet period. While no batch runs, each append
 * starts a fresh worker that sleeps delayTimeout ms, drains every queued parameter into one array
 * and passes it to the execute callback. The success callback follows, or the failure callback if
 * execute throws. The isRunning flag and the thread field, checked under this object's monitor,
 * let at most one batch run at a time.
 */
package com.selvivo;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class DelayActionWrapper<T> implements Runnable {
	private Action<T[]> executeAction;
	private Action<T[]> successAction;
	private Action<Exception> failureAction;

	private volatile boolean isRunning = false;
	private int delayTimeout;
	private Thread thread;
	private ArrayList<T> actionParams = new ArrayList<>();

	public DelayActionWrapper(int delayTimeout) {
		this.delayTimeout = delayTimeout;
		this.thread = new Thread(this);
	}

	public DelayActionWrapper<T> setSuccessAction(Action<T[]> successAction) {
		this.successAction = successAction;
		return this;
	}

	public DelayActionWrapper<T> setFailureAction(
			Action<Exception> failureAction) {
		this.failureAction = failureAction;
		return this;
	}

	public DelayActionWrapper<T> setExecuteAction(Action<T[]> executeAction) {
		this.executeAction = executeAction;
		return this;
	}

	public void setDelayTimeout(int delayTimeout) {
		this.delayTimeout = delayTimeout;
	}

	public int getDelayTimeout() {
		return delayTimeout;
	}

	/**
	 * 向队列的尾部添加参数
	 * 
	 * @param param
	 *            泛型参数T
	 */
	public void append(T param) {
		synchronized (actionParams) {
			actionParams.add(param);
		}
		tryStart();
	}

	protected synchronized void tryStart() {
		if (!isRunning) {
			// Interrupting the sleeping predecessor makes its run return early, so the delay
			// restarts from the latest append.
			thread.interrupt();
			thread = new Thread(this);
			thread.start();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		try {
			Thread.sleep(delayTimeout);
		} catch (Exception ex) {
			return;
		}

		if (actionParams.size() > 0) {
			T[] datas = null;
			synchronized (this) {
				// A thread replaced by tryStart, or one that wakes while a batch is running, stops
				// here.
				if (isRunning || thread != Thread.currentThread())
					return;
				isRunning = true;
			}
			try {
				synchronized (actionParams) {
					T tempObject = actionParams.get(0);
					// The array's element type is the runtime class of the first queued parameter.
					datas = (T[]) Array.newInstance(tempObject.getClass(),
							actionParams.size());
					actionParams.toArray(datas);
					actionParams.clear();
				}

				try {
					if (this.executeAction != null)
						this.executeAction.doAction(datas);
				} catch (Exception ex) {
					VGLog.writeException(ex);
					if (failureAction != null) {
						failureAction.doAction(ex);
					}

					// This return skips the follow-up tryStart, so parameters queued meanwhile
					// wait for the next append.
					return;
				}

				try {
					if (this.successAction != null) {
						this.successAction.doAction(datas);
					}
				} catch (Exception ex) {
					VGLog.writeException(ex);
				}
			} finally {
				isRunning = false;
			}

			// Starts another delayed pass for anything appended during this batch; with an empty
			// queue that pass just sleeps and exits.
			tryStart();
		}
	}
}
