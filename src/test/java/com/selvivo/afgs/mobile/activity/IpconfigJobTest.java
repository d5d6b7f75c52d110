package com.selvivo.afgs.mobile.activity;

import static org.junit.Assert.assertEquals;


import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGClientContext;
import com.selvivo.sys.AndroidSetting;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

public class IpconfigJobTest extends JobTestBase {
    @Test
    public void addressSavedFromLoginIsKeptAcrossRestartAndUsed() {
        LoginActivity login = startLogin();
        login.findViewById(R.id.textViewAppVersion).performLongClick();
        waitForStarted(login, IpconfigActivity.class);
        // 127.0.0.1:<port> was saved on that screen; the process restarts with blank settings.
        AndroidSetting.Network_ServerAddress = null;
        AndroidSetting.Network_ServerPort = 0;
        restart();

        assertEquals("127.0.0.1", AndroidSetting.Network_ServerAddress);
        assertEquals(server.getPort(), AndroidSetting.Network_ServerPort);
        // the next request (the update check of the login screen) reaches the stand-in
        ShadowAlertDialog.reset();
        startLogin();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    /** A new process: the client context and its databases are made anew from what is stored. */
    private void restart() {
        VGClientContext.getInstance().close();
        ReflectionHelpers.setStaticField(VGClientContext.class, "instance", null);
        HTApplication.getInstance().onCreate();
    }
}
