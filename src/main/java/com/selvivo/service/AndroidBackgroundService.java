/*
 * BackgroundService variant that also carries an Android Handler and a DataContext, both set
 * through setters for callers or subclasses to use; its loop is inherited unchanged.
 */
package com.selvivo.service;

import android.os.Handler;

import com.selvivo.data.DataContext;

public class AndroidBackgroundService extends BackgroundService {
    private Handler handler;
    private DataContext dataContext;

    public AndroidBackgroundService() {
    }

    public Handler getHandler() {
        return handler;
    }

    public DataContext getDataContext() {
        return dataContext;
    }

    public void setDataContext(DataContext dataContext) {
        this.dataContext = dataContext;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Does nothing here, and is separate from the inherited initialize(serviceId, serviceName).
     */
    public void initialize() {
    }
}
