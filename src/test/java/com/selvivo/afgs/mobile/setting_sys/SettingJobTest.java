/*
 * Checks the settings tab under the jinshan profile: the server fields prefilled from the current
 * settings, the network icon following connectivity broadcasts, and the update check dialog. A
 * changed server address is saved and sends the user back to login.
 */
package com.selvivo.afgs.mobile.setting_sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.selvivo.VGSettings;
import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.activity.LoginActivity;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.AndroidSetting;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Settings page (FragmentSetting). No customer branch turns FUNCTION_ENABLE_SYS_CONFIG on, so the
 * test opens the tab's gate itself; the customer is jinshan.
 */
public class SettingJobTest extends JobTestBase {



    /** Sets wifi and mobile state, then sends the connectivity broadcast the receiver listens for. */
    private int iconAfterNetwork(boolean connected) {
        // Wifi follows the requested state while mobile stays disconnected, so only wifi decides
        // the icon.
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detail = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connection there is no active network, as the platform reports it.
        shadowOf(cm).setActiveNetworkInfo(connected ? wifi : null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // idle delivers the broadcast to the page's receiver before the icon is read.
        idle();
        // Returns the resource id the icon's drawable was made from, to compare with the drawable
        // ids.
        return shadowOf(((ImageView) home.findViewById(R.id.image_isconnect_network)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void serverAddressUpdateCheckAndNetworkIcon() {
        VGSettings.System_Customer = JdoClientContext.CUSTOMER_ID_JINSHAN;
        // Both are set before login so the home screen builds its tabs under them.
        JdoSettings.FUNCTION_ENABLE_SYS_CONFIG = true;
        home = logIn("zhangsan", "123456");
        home.findViewById(R.id.radiobutton_setting_bar).performClick();
        idle();
        EditText address = home.findViewById(R.id.editTextServerAddress);
        EditText port = home.findViewById(R.id.editTextPort);
        assertEquals("127.0.0.1", address.getText().toString());
        // The port field shows the test server's port, the one the app talks to.
        assertEquals(String.valueOf(server.getPort()), port.getText().toString());

        assertEquals(R.drawable.img_meeting_member_sign, iconAfterNetwork(true));
        assertEquals(R.drawable.weifankui, iconAfterNetwork(false));

        // The dialog shown before the click is kept so the wait accepts only a new one.
        Dialog before = ShadowAlertDialog.getLatestDialog();
        home.findViewById(R.id.buttonCheckSystemUpdate).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != before && alertMessage().startsWith("服务器有更新"));
        assertTrue(alertMessage().contains("出库扫描更稳定"));
        // The negative button declines the download.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        home.findViewById(R.id.buttonUpdateServerAddress).performClick();
        // Submitting the unchanged address only shows a no-change message.
        waitForToast("没有变化");
        address.setText("localhost");
        home.findViewById(R.id.buttonUpdateServerAddress).performClick();
        idle();
        assertEquals("您修改了服务端信息，请退出重新进入", alertMessage());
        // The new address is stored in the settings before the user confirms the restart.
        assertEquals("localhost", AndroidSetting.Network_ServerAddress);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForStarted(home, LoginActivity.class);
        // Confirming starts the login screen and finishes the home screen.
        assertTrue(home.isFinishing());
    }
}
