/*
 * Wraps one IHandleThreadAction run by ThreadActionService: runAction calls doAction on a worker
 * thread, after an optional delay, and keeps its result or exception. The item is then posted to a
 * Handler, where run hands itself to action.onHandle so the action can read getThreadActionResult
 * or getException.
 */
package com.selvivo.service;

import com.selvivo.IHandleThreadAction;
import com.selvivo.VGLog;

public class ThreadActionItem implements Runnable{
	private Integer id;
	private IHandleThreadAction action;
	private boolean runAsInQueue;
	private int delaySeconds;
	private Exception exception;
	private Object threadActionResult;
	/**
	 * ThreadActionService's pool task sets this before calling runAction and skips the item if it
	 * is already true.
	 */
	public boolean is_executed = false;
	public boolean isPosted = false;
	public ThreadActionItem(IHandleThreadAction action, Integer id, boolean runAsInQueue, int delaySeconds)
	{
		this.action = action;
		this.id = id;
		this.runAsInQueue = runAsInQueue;
		this.delaySeconds = delaySeconds;
	}

	public void onException(Exception error)
	{
		this.exception = error;
	}

	public void onSuccess(Object result)
	{
		this.threadActionResult = result;
	}

	public IHandleThreadAction getAction() {
		return action;
	}

	public Integer getId() {
		return id;
	}

	public boolean isRunAsInQueue() {
		return runAsInQueue;
	}

	public int getDelaySeconds() {
		return delaySeconds;
	}

	public Exception getException() {
		return exception;
	}

	public Object getThreadActionResult() {
		return threadActionResult;
	}


	public void runAction()
	{
		try {
			if (action != null) {
				// The delay is in whole seconds and blocks the worker thread before doAction, so 3
				// sleeps 3000 ms.
				if (delaySeconds > 0)
					Thread.sleep(delaySeconds * 1000);
				threadActionResult = action.doAction();
			}
		}catch(Exception error)
		{
			exception = error;
			VGLog.writeUnexceptException(error);
		}
	}
	@Override
	public void run() {
		try
		{
			// isPosted makes any second run of the same item skip onHandle.
			if(!isPosted) {
				isPosted = true;
				if (action != null)
					action.onHandle(this);
			}
		} catch (Exception error) {
			exception = error;
			VGLog.writeUnexceptException(error);
		}
	}

}
