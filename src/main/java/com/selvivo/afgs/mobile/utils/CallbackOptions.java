/*
 * Bundles a PluginResult with an optional callback id, Context and free-form tag for delivery
 * through IGeneralCallback. The result is fixed at construction and read only through getResults.
 */
package com.selvivo.afgs.mobile.utils;

import android.content.Context;

public class CallbackOptions {
    private PluginResult results;
    public String callbackId;
    public Context context = null;
    public Object tag = null;
    public static final String LOG_TAG = "CallbackOptions";
    public CallbackOptions(PluginResult result) {
        this.results = result;
    }

    public CallbackOptions(String callbackId, PluginResult
            result) {
        this.callbackId = callbackId;
        this.results = result;
    }

    public PluginResult getResults() {
        return results;
    }
}
