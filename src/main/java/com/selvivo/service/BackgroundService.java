/*
 * Runs a job on its own thread: start() creates the thread and asks onStart, then the thread calls
 * onRun with a counter starting at 1, sleeping sleepInterval milliseconds between passes. The loop
 * ends on interrupt, when isEnableRunning is cleared, or when continueRunning is false, which is
 * its default, so onRun runs once unless setContinueRunning(true) is called. stop() acts only when
 * onStop returns true; close() clears the flag, tries stop and drops the thread. The default onRun
 * runs the Runnable given to setRunnable before start.
 */
package com.selvivo.service;

import com.selvivo.VGLog;

import java.io.IOException;
import java.util.Date;

public class BackgroundService implements IBackgroundService, Runnable {
    public static Exception ERROR_NOT_CONNECT = new Exception("没有连接");
    public static Exception ERROR_NOT_AUTH = new Exception("没有验证登录");

    private Thread thread;
    private String serviceId;
    private String serviceName;
    private Date startTime;
    private Date stopTime;
    /**
     * Volatile because stop and close write it on the caller's thread while the loop thread reads
     * it.
     */
    private volatile boolean isEnableRunning = false;
    private boolean continueRunning;
    private int sleepInterval;
    private int executeTimes = 0;


    private Exception exception;

    public void initialize(String serviceId, String serviceName) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
    }

    private Runnable innerRunnable;

    /**
     * Rejected only while the thread is alive; once a run has ended the Runnable can be replaced.
     */
    public void setRunnable(Runnable runnable) throws UnsupportedOperationException {
        if (isRunning() == true) {
            throw new UnsupportedOperationException("You should call me before start");
        }
        innerRunnable = runnable;
    }

    public int getSleepInterval() {
        return sleepInterval;
    }

    public void setSleepInterval(int sleepInterval) {
        this.sleepInterval = sleepInterval;
    }

    @Override
    public String getServiceId() {
        return this.serviceId;
    }

    @Override
    public String getServiceName() {
        return this.serviceName;
    }

    @Override
    public boolean isRunning() {
        // True only while the worker thread is alive, so after the loop ends start() will create a
        // fresh thread.
        return thread != null && thread.isAlive();
    }

    @Override
    public Date getStartTime() {
        return this.startTime;
    }

    @Override
    public Date getStopTime() {
        return this.stopTime;
    }

    @Override
    public boolean start() {
        boolean result = false;
        if (!isRunning()) {
            // The thread is created before onStart is asked; if onStart returns false it is left
            // unstarted in the field, isRunning stays false and start returns false.
            thread = new Thread(this);
            if (onStart()) {
                if (thread != null) {
                    // Set before thread.start so the loop's first flag check already sees true.
                    isEnableRunning = true;
                    thread.start();
                    startTime = new Date();
                    result = true;
                }
            }
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    protected boolean onStart() {
        return true;
    }

    @Override
    public void run() {
        // Reset on each run, so onRun receives 1, 2, 3 and so on.
        executeTimes = 0;
        while (true) {
            try {
                executeTimes++;
                // An exception from onRun is stored for getException and logged, and the loop
                // carries on to its exit checks.
                onRun(executeTimes);
            } catch (Exception error) {
                this.exception = error;
                VGLog.writeException(error);
            }
            // Thread.interrupted also clears the interrupt flag; an interrupt that arrives during
            // the sleep instead throws InterruptedException, which ends the loop in the catch
            // below.
            if (Thread.interrupted() == true) {
                break;
            }

            // With an interval of zero or less there is no pause, so with continueRunning true
            // onRun is called back to back.
            int interval = getSleepInterval();
            if (interval > 0) {
                try {
                    Thread.sleep(interval);
                } catch (Exception error) {
                    VGLog.writeException(error);
                    break;
                }
            }
            if (!isEnableRunning) {
                break;
            }
            if (!isContinueRunning()) {
                break;
            }
        }
        // Overwrites the stop time that stop() may already have set, so getStopTime reflects when
        // the loop actually ended.
        stopTime = new Date();
    }

    protected void onRun(int seqID) throws Exception {
        if (this.innerRunnable != null)
            this.innerRunnable.run();
    }

    @Override
    public boolean stop() throws Exception {
        boolean result = false;
        // onStop returns false by default, so stop() does nothing unless a subclass overrides it;
        // close() still ends the loop through isEnableRunning at its next check.
        if (isRunning() && onStop()) {
            isEnableRunning = false;
            if (thread != null) {
                thread.interrupt();
                stopTime = new Date();
                result = true;
            }
        }
        return result;
    }

    protected boolean onStop() throws Exception {
        return false;
    }

    @Override
    public void close() throws IOException {
        isEnableRunning = false;
        try {
            stop();
        } catch (Exception error) {
            VGLog.writeException(error);
        }
        // Clearing the field makes isRunning false at once even though the old thread may still be
        // finishing its current pass.
        thread = null;
    }

    public int getExecuteTimes() {
        return executeTimes;
    }

    public void setContinueRunning(boolean continueRunning) {
        this.continueRunning = continueRunning;
    }

    public boolean isContinueRunning() {
        return continueRunning;
    }
}
