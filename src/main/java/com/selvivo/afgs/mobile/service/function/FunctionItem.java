/*
 * Holds one periodic function and its timing state. isExecuteAllow decides whether it may run now,
 * and the success and failure setters both stamp lastExecuteTime, so the interval also applies
 * after a failure.
 */
package com.selvivo.afgs.mobile.service.function;

import com.selvivo.Action;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

public class FunctionItem {
	private String functionId;
	private Action<FunctionItem> executeAction;
	private int intervalSeconds;
	private boolean isEnable;
	private Exception lastError;
	private Date lastExecuteTime;
	private Object executeResult;
	private String referenceId;
	private Action<FunctionItem> callback;

	public Action<FunctionItem> getExecuteAction() {
		return executeAction;
	}

	public int getIntervalSeconds() {
		return intervalSeconds;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public Action<FunctionItem> getCallback() {
		return callback;
	}

	public Object getExecuteResult() {
		return executeResult;
	}

	public Date getLastExecuteTime() {
		return lastExecuteTime;
	}

	public Exception getLastError() {
		return lastError;
	}

	public boolean isEnable() {
		return isEnable;
	}

	public String getFunctionId() {
		return functionId;
	}

	public FunctionItem(String functionId, Action<FunctionItem> executeAction, int intervalSeconds) {
		this.functionId = functionId;
		this.executeAction = executeAction;
		this.intervalSeconds = intervalSeconds;
	}

	/**
	 * Sets the reference that isExecuteAllow compares against, and the callback.
	 */
	public void setEnterIn(String referenceId, Action<FunctionItem> callback) {
		this.referenceId = referenceId;
		this.callback = callback;
	}

	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public void setExecuteSuccess() {
		this.lastExecuteTime = new Date();
		this.lastError = null;
	}

	public void setExecuteFailure(Exception ex) {
		this.lastError = ex;
		this.lastExecuteTime = new Date();
	}

	/**
	 * Always true when forced. Otherwise the item must be enabled, have a matching reference, and
	 * either never have run or have last run at least intervalSeconds ago. With an interval of 60,
	 * a run 59 seconds ago gives false and a run 60 seconds ago gives true.
	 */
	public boolean isExecuteAllow(String refId, boolean isForceExecute) {
		return isForceExecute
				|| (isEnable && VGUtility.equals(this.referenceId, refId) && (this.lastExecuteTime == null || VGUtility
						.addSeconds(new Date(), -intervalSeconds).compareTo(this.lastExecuteTime) >= 0));
	}

}
