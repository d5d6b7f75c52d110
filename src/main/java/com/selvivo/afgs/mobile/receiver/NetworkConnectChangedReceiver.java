/*
 * Listens for wifi state, wifi network state and general connectivity broadcasts, and reports
 * network availability to one registered Action. Only the connectivity broadcast reaches the
 * callback: it passes true when wifi or the mobile network is connected and false otherwise. The
 * other two actions only log or do nothing. Nothing is reported until setAction1 has supplied an
 * action.
 */
package com.selvivo.afgs.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.util.Log;

import com.selvivo.Action;
import com.selvivo.utilities.VGUtility;

/**
 * 监控网络状态的广播接收器
 ***/
public class NetworkConnectChangedReceiver extends BroadcastReceiver {


    private String TAG = "NetworkConnectChangedReceiver";
    private Context context;
    boolean isWifiusable = false;

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;

        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            int wifiState =intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);

            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLED:
                    //wifi不可用
                    break;
            }
        }

        // Only logs whether the wifi network is connected; this path never calls the action.
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            Parcelable parcelableExtra = intent
                    .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (null != parcelableExtra) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                NetworkInfo.State state = networkInfo.getState();
             Log.e("H3c","isConnected"+(state== NetworkInfo.State.CONNECTED));
            }
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {

            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo gprs = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // When the system returns no wifi NetworkInfo, no callback is made at all, even if the
            // mobile network is connected.
            if (wifi != null) {
                Log.i(TAG, "网络状态改变:" + wifi.isConnected() + ( gprs!=null?" 3g:" + gprs.isConnected():""));

                //--wifi--
                if (wifi.isConnected() || (gprs != null && gprs.isConnected())) {
                    //wifi网络可以用
                    checkWifi(true);
                } else {
                    //wifi网络不可以用
                    Log.i("test", "wifi网络不可以用");
                    // 检测wifi状态
                    checkWifi(false);
                }
            }

        }

    }


    private Action networkaction;

    /**
     * Each call replaces the previous action, so only one listener is notified.
     */
    public void setAction1(Action action){
        this.networkaction=action;
    }

    /**
     * Forwards the availability flag to the registered action; with no action set, the change is
     * dropped.
     */
    private void checkWifi(boolean isnetwork) {


        if (!VGUtility.isNull(networkaction)) {
            networkaction.doAction(isnetwork);
        }


    }
}
