/*
 * Keeps the device's current connection type as an integer code that any thread can read through
 * getStatus. The constructor publishes the new object as the shared instance. initialize must run
 * before enableNetworkListener or refreshStatus, because both use the stored context.
 * refreshStatus asks ConnectivityManager for the active network and maps it through
 * getStatus(NetworkInfo), and while the listener is on, each connectivity broadcast repeats that
 * step. close unregisters the receiver and drops the context.
 */
package com.selvivo.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.io.Closeable;
import java.io.IOException;

/**
 * Process-wide network state. Status codes: 0 = no network, 1 = Wi-Fi, 2 = 2G, 3 = 3G,
 * 4 = 4G or another fast link. The most recently constructed instance becomes the shared one.
 */
public class NetworkStatus implements Closeable {
    private static final int STATUS_NONE = 0;
    private static final int STATUS_WIFI = 1;
    private static final int STATUS_2G = 2;
    private static final int STATUS_3G = 3;
    private static final int STATUS_4G = 4;

    /**
     * Null until the first constructor call; getInstance returns it as it is.
     */
    private static NetworkStatus instance = null;

    private Context context;
    /**
     * volatile because the receiver writes it on the main thread while other threads may read it.
     */
    private volatile int status = STATUS_NONE;
    private BroadcastReceiver networkReceiver;

    public static NetworkStatus getInstance() {
        return instance;
    }

    public NetworkStatus() {
        instance = this;
    }

    public int getStatus() {
        return status;
    }

    public void initialize(Context context) {
        // Holding the application context rather than the caller's keeps a passed-in activity from
        // being retained by this object.
        this.context = context.getApplicationContext();
        refreshStatus();
    }

    /**
     * While enabled, a connectivity receiver keeps the status up to date.
     */
    public void enableNetworkListener(boolean enable) {
        // Repeated enable or disable calls do nothing, so the receiver is registered at most once.
        if (enable && networkReceiver == null) {
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                        refreshStatus();
                    }
                }
            };
            context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            // Refreshes at once so the status is current even before the first broadcast arrives.
            refreshStatus();
        } else if (!enable && networkReceiver != null) {
            context.unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    protected void refreshStatus() {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        status = getStatus(manager.getActiveNetworkInfo());
    }

    protected int getStatus(NetworkInfo info) {
        // No active network, or one still connecting, counts as 0.
        if (info == null || !info.isConnected()) {
            return STATUS_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return STATUS_WIFI;
        }
        // Any other type that is neither Wi-Fi nor mobile, such as Ethernet, reports 4.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return STATUS_4G;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return STATUS_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return STATUS_3G;
            // Subtypes not listed here, including LTE and unknown ones, fall through to 4.
            default:
                return STATUS_4G;
        }
    }

    @Override
    public void close() throws IOException {
        enableNetworkListener(false);
        context = null;
    }
}
