/*
 * Contract for a controllable background service that exposes its id, name, start and stop times
 * and running state.
 */
package com.selvivo.service;

import com.selvivo.interfaces.IControlable;

import java.util.Date;

public interface IBackgroundService extends IControlable {
	String getServiceId();

	String getServiceName();

	Date getStopTime();

	Date getStartTime();

	boolean isRunning();
}
