package com.selvivo.afgs.mobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.selvivo.afgs.mobile.activity.IpconfigActivity;
import com.selvivo.afgs.mobile.activity.LoginActivity;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.mobile.service.UploadStockOutData4MultiService;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGClientContext;

import java.util.function.BooleanSupplier;

import mobileapi.MobileApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app as a user would: the MobileApi stand-in on a free loopback port, the server
 * address saved through IpconfigActivity, then LoginActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected MobileApiServer server;

    @Before
    public void startServer() throws Exception {
        server = MobileApiServer.start(0, null);
        pointAppAtServer();
    }

    /**
     * Ends the app's process: the upload thread is let finish, and the client context (with its
     * databases) is made anew by the next test's application.
     */
    @After
    public void stopServer() throws Exception {
        UploadStockOutData4MultiService upload = UploadStockOutData4MultiService.getInstance();
        for (int i = 0; i < 400 && upload.isRunning(); i++) {
            upload.distoryQueue();
            Thread.sleep(50);
        }
        upload.close();
        server.stop();
        VGClientContext.getInstance().close();
        ReflectionHelpers.setStaticField(VGClientContext.class, "instance", null);
        HTApplication.unregisterAllActivity(false);
        // What the Peisi profile, re-initialised on the next start, leaves as it is.
        JdoSettings.FUNCTION_ENABLE_SYS_CONFIG = false;
        JdoSettings.CONFIG_QRCODE_LENGTH = 11;
    }

    /** Job 2: the address and port saved on the ipconfig screen. */
    protected void pointAppAtServer() {
        IpconfigActivity ipconfig = Robolectric.buildActivity(IpconfigActivity.class).setup().get();
        ((android.widget.EditText) ipconfig.findViewById(R.id.et_inner_ip)).setText("127.0.0.1");
        ((android.widget.EditText) ipconfig.findViewById(R.id.et_inner_port)).setText(String.valueOf(server.getPort()));
        ipconfig.findViewById(R.id.btn_save).performClick();
        idle();
    }

    protected LoginActivity startLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        return login;
    }

    /** Job 1: logs in and waits for the home screen; returns it created and resumed. */
    protected StockOutHomeActivity logIn(String user, String password) {
        LoginActivity login = startLogin();
        ((android.widget.EditText) login.findViewById(R.id.et_userName)).setText(user);
        ((android.widget.EditText) login.findViewById(R.id.et_userPassWord)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = waitForStarted(login, StockOutHomeActivity.class);
        StockOutHomeActivity home = Robolectric.buildActivity(StockOutHomeActivity.class, next).setup().get();
        idle();
        return home;
    }

    /** Plays the scanner: the device hands the label's text to each registered listener. */
    protected void deliverScan(String text) {
        for (BarcodeReader.BarcodeListener l : HTApplication.getInstance().getBarcodeReader().getBarcodeListeners()) {
            l.onBarcodeEvent(new BarcodeReadEvent(text));
        }
        idle();
    }

    protected Intent waitForStarted(Activity from, Class<?> target) {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected void waitForToast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /**
     * Runs the main looper until the condition holds; background work runs on its own threads
     * (the upload service sleeps 4 s before a pass).
     */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 45000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
