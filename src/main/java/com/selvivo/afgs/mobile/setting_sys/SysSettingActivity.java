/*
 * Activity form of the system settings screen. It builds its view holder itself, loads the header
 * image, and registers a connectivity receiver like the fragment's to swap the network status
 * icon. lintener adds this activity as the update-address button's click listener. onClick leaves
 * every click to BaseActivity, and onDestroy unregisters the receiver.
 */
package com.selvivo.afgs.mobile.setting_sys;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selvivo.Action;
import com.selvivo.afgs.mobile.application.BaseActivity;
import com.selvivo.afgs.mobile.receiver.NetworkConnectChangedReceiver;
import com.selvivo.afgs.mobile.viewholder.ActivitySyssettingViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.utilities.VGUtility;

public class SysSettingActivity extends BaseActivity {

    private ActivitySyssettingViewHolder viewHolder;
    private String url = "http://img.taodiantong.cn/v55183/infoimg/2013-07/130720115322ky.jpg";
    private NetworkConnectChangedReceiver networkConnectChangedReceiver;
    /**
     * Connected plus a successful VGUtility.detect for this activity shows the sign icon; any
     * other case shows the other one.
     */
    private Action networkaction = new Action() {
        @Override
        public void doAction(Object args) {

            boolean isconnect_network = ((boolean) args);
            if (isconnect_network == true) {
                if (VGUtility.detect(SysSettingActivity.this)) {
                    viewHolder.image_isconnect_network.setImageResource(R.drawable.img_meeting_member_sign);
                } else {
                    viewHolder.image_isconnect_network.setImageResource(R.drawable.weifankui);
                }
            } else {
                viewHolder.image_isconnect_network.setImageResource(R.drawable.weifankui);
            }
        }
    };
    private Action serviceaction = new Action() {
        @Override
        public void doAction(Object args) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder must exist before setContentView, since it supplies the layout id, and is
        // bound to the created view before initView runs.
        viewHolder = new ActivitySyssettingViewHolder();
        setContentView(viewHolder.getLayoutId());
        viewHolder.initialize(this, viewHolder.convertView);
        initView();
    }

    @Override
    public void init() {
        super.init();
        ImageLoader.getInstance().displayImage(url, viewHolder.imageview_statistics);
        wificheck();
    }

    @Override
    public void lintener() {
        super.lintener();
        viewHolder.buttonUpdateServerAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every view id falls to default and returns, so clicks do nothing beyond super.onClick.
        switch (v.getId()) {
            default:
                return;
        }
    }


    private void wificheck() {
        networkConnectChangedReceiver = new NetworkConnectChangedReceiver();
        networkConnectChangedReceiver.setAction1(networkaction);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered on this activity itself, pairing with the unregister in
        // onDestroy.
        registerReceiver(networkConnectChangedReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // The receiver registered by wificheck goes with the screen.
        if (networkConnectChangedReceiver != null) {
            unregisterReceiver(networkConnectChangedReceiver);
        }
        super.onDestroy();
    }
}
