/*
 * Settings screen fragment for changing the server address and port, checking for an app update
 * and showing network state. init fills the edit fields from AndroidSetting, starts the image
 * load, and registers a connectivity receiver whose callback swaps the status icon. It also routes
 * both buttons to onClick. Saving a changed address writes the static settings, persists them, and
 * offers a return to LoginActivity. The receiver registered in init is unregistered in onDetach.
 */
package com.selvivo.afgs.mobile.setting_sys;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selvivo.Action;
import com.selvivo.Action1;
import com.selvivo.MessageBox;
import com.selvivo.afgs.mobile.activity.LoginActivity;
import com.selvivo.afgs.mobile.application.BaseFragment;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.receiver.NetworkConnectChangedReceiver;
import com.selvivo.afgs.mobile.service.AutoUpdateService;
import com.selvivo.afgs.mobile.viewholder.ActivitySyssettingViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGLog;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.util.HashMap;

public class FragmentSetting extends BaseFragment {

    // region Fields

    private ActivitySyssettingViewHolder viewHolder;
    private String url = "http://img.taodiantong.cn/v55183/infoimg/2013-07/130720115322ky.jpg";
    private NetworkConnectChangedReceiver networkConnectChangedReceiver;
    /**
     * Gets the receiver's boolean; the icon shows connected only when a connection is reported and
     * VGUtility.detect also succeeds for the activity. A null argument fails on unboxing.
     */
    private Action networkaction = new Action() {
        @Override
        public void doAction(Object args) {

            boolean isconnect_network = ((boolean) args);
            if(isconnect_network==true){
                if(VGUtility.detect(getActivity())){
                    viewHolder.image_isconnect_network.setImageResource(R.drawable.img_meeting_member_sign);
                }else{
                    viewHolder.image_isconnect_network.setImageResource(R.drawable.weifankui);
                }
            }else{
                viewHolder.image_isconnect_network.setImageResource(R.drawable.weifankui);
            }
        }
    };
    private Action serviceaction = new Action() {
        @Override
        public void doAction(Object args) {

        }
    };
    // endregion


    public FragmentSetting() {
        // The factory stores the holder in the field so that onClick, init and the network
        // callback can reach its views.
        setViewHolder(new Action1() {
            @Override
            public Object doAction(Object objects) {
                viewHolder = new ActivitySyssettingViewHolder();
                return viewHolder;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The save button is handled only here and never reaches the base onClick; the update
        // button runs checkUpdate and then still passes to super.
        if(v == viewHolder.buttonUpdateServerAddress){
            saveGolbalConfig();
        }
        else {
            if(v == viewHolder.buttonCheckSystemUpdate){
                checkUpdate();
            }
            super.onClick(v);
        }
    }

    protected void checkUpdate(){
        AutoUpdateService updateService = new AutoUpdateService(getActivity());
        updateService.checkUpdate(new Action<Boolean>() {
            @Override
            public void doAction(Boolean aBoolean) {
                // The alert appears only when the callback reports no update, either false or
                // null.
                if(aBoolean == null || !aBoolean){
                    MessageBox.alert(getActivity(), "提示", "没有可用的更新", null);
                }
            }
        });
    }

    private void saveGolbalConfig() {
        String serverAddress = viewHolder.editTextServerAddress.getText().toString();
        String portStr = viewHolder.editTextPort.getText().toString();

        serverAddress = VGUtility.adjustStringField(serverAddress, true, false, false);
        // A port text that does not parse falls back to 4067.
        int port = VGUtility.parseInt(portStr, 4067);

        // The fields start with the values init loaded, so an untouched form ends with the toast.
        if (VGUtility.equals(AndroidSetting.Network_ServerAddress, serverAddress)
                && port == AndroidSetting.Network_ServerPort) {
            AndroidUtility.toast(getActivity(), "没有变化");
        } else {
            AndroidSetting.Network_ServerAddress = serverAddress;
            AndroidSetting.Network_ServerPort = port;
            // The XMPP address is kept equal to the server address.
            AndroidSetting.Network_XMPP_ServerAddress = AndroidSetting.Network_ServerAddress;
            HashMap<String, Object> glb_configs = new HashMap<>();
            try {
                AndroidSetting.getInstance().saveSettings(glb_configs);
            } catch (Exception error) {
                VGLog.writeException(error);
            }
            // The map passed to saveSettings is then handed to the database helper for storage.
            JdoClientContext.getInstance().getDbOpenHelper().saveGlobalConfigs(glb_configs);
            // Confirming the dialog sends the user back to LoginActivity through reLogon.
            MessageBox.alert(getActivity(), "重新启动", "您修改了服务端信息，请退出重新进入", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    reLogon();
                }
            });
        }
    }

    protected void reLogon() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // Finishing the host activity removes this screen from the back stack behind the login
        // screen.
        getActivity().finish();
    }


    @Override
    public void init() {
        super.init();
        initHeadTitleName(AndroidUtility.getStringXml(getActivity(),R.string.setting_sys));

        ImageLoader.getInstance().displayImage(url, viewHolder.imageview_statistics);
        wificheck();

        // Fields show the current settings, which saveGolbalConfig compares against.
        viewHolder.editTextServerAddress.setText(AndroidSetting.Network_ServerAddress);
        viewHolder.editTextPort.setText(String.valueOf(AndroidSetting.Network_ServerPort));

        viewHolder.buttonUpdateServerAddress.setClickable(true);
        viewHolder.buttonUpdateServerAddress.setOnClickListener(this);
        viewHolder.buttonCheckSystemUpdate.setOnClickListener(this);
    }

    private void wificheck() {
        try{
            networkConnectChangedReceiver = new NetworkConnectChangedReceiver() ;
            networkConnectChangedReceiver.setAction1(networkaction);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // The receiver is registered on the host activity, and onDetach unregisters it there;
            // a failure here is only logged.
            getActivity().registerReceiver(networkConnectChangedReceiver, intentFilter);
        }
        catch(Exception error){
            VGLog.writeException(error);
        }

    }

    @Override
    public void onDetach() {
        try{
            final Activity activity = getActivity();
            // Unregistering happens before super.onDetach while getActivity still returns the
            // host; clearing the field makes a second detach do nothing.
            if (activity != null && networkConnectChangedReceiver != null)
                activity.unregisterReceiver(networkConnectChangedReceiver);
            networkConnectChangedReceiver = null;
        }
        catch(Exception error){
            VGLog.writeException(error);
        }

        super.onDetach();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
