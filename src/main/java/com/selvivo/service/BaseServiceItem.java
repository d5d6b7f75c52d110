/*
 * Tracks the processing state of one item: id, success flag, attempt count, last exception and a
 * free tag. onSuccess and onException each record an outcome and add one attempt, and isCanProcess
 * decides from that state whether the item may be tried again.
 */
package com.selvivo.service;

import com.selvivo.interfaces.IId;

public class BaseServiceItem implements IId {
    private Exception lastException = null;
    private String id;
    private int attempts = 0;
    private boolean isSuccess;
    private Object tag;

    public Exception getLastException() {
        return lastException;
    }

    public BaseServiceItem() {
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public int getAttempts() {
        return this.attempts;
    }

    public boolean isSuccess() {
        return this.isSuccess;
    }

    public void setData(boolean isSuccess, int sendAttampts) {
        this.isSuccess = isSuccess;
        this.attempts = sendAttampts;
    }

    /**
     * Records the given flag and error as they are, so it can also record a failure, and a null
     * error clears any earlier exception.
     */
    public void onSuccess(boolean success, Exception lastError) {
        this.isSuccess = success;
        this.lastException = lastError;
        this.attempts++;
    }

    public void onException(Exception error) {
        this.lastException = error;
        this.isSuccess = false;
        this.attempts++;
    }

    /**
     * netStatus is not used. With maxAttempts 3, an unsucceeded item at 2 attempts and no error
     * gives true; after any onException it stays false until onSuccess is called with a null
     * error.
     */
    public boolean isCanProcess(int netStatus, int maxAttempts) {
        return !isSuccess && attempts < maxAttempts && lastException == null;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
