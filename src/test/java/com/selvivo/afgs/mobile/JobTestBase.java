package com.selvivo.afgs.mobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.selvivo.afgs.mobile.StockOut2.StockOutFragment;
import com.selvivo.afgs.mobile.activity.IpconfigActivity;
import com.selvivo.afgs.mobile.activity.LoginActivity;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.mobile.service.UploadStockOutData4MultiService;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGClientContext;
import com.selvivo.data.DataContext;

import java.util.function.BooleanSupplier;

import mobileapi.MobileApiServer;

import net.sf.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app as a user would: the MobileApi stand-in on a free loopback port, the server
 * address saved through IpconfigActivity, then LoginActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected MobileApiServer server;
    protected StockOutHomeActivity home;
    protected ActivityController<StockOutHomeActivity> homeController;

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

    protected void pointAppAtServer() {
        pointAppAt(server.getPort());
    }

    /** The address and port saved on the ipconfig screen. */
    protected void pointAppAt(int port) {
        IpconfigActivity ipconfig = Robolectric.buildActivity(IpconfigActivity.class).setup().get();
        ((android.widget.EditText) ipconfig.findViewById(R.id.et_inner_ip)).setText("127.0.0.1");
        ((android.widget.EditText) ipconfig.findViewById(R.id.et_inner_port)).setText(String.valueOf(port));
        ipconfig.findViewById(R.id.btn_save).performClick();
        idle();
    }

    protected LoginActivity startLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        return login;
    }

    /** Logs in and waits for the home screen; returns it created and resumed. */
    protected StockOutHomeActivity logIn(String user, String password) {
        LoginActivity login = startLogin();
        ((android.widget.EditText) login.findViewById(R.id.et_userName)).setText(user);
        ((android.widget.EditText) login.findViewById(R.id.et_userPassWord)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = waitForStarted(login, StockOutHomeActivity.class);
        homeController = Robolectric.buildActivity(StockOutHomeActivity.class, next).setup();
        home = homeController.get();
        idle();
        return home;
    }

    /** From the home screen: the order tab, the order number, search, tick, execute. */
    protected void startOrder(String no) {
        home.findViewById(R.id.radiobutton_sr_bar).performClick();
        idle();
        ((TextView) home.findViewById(R.id.editext_odd_numbers)).setText(no);
        home.findViewById(R.id.button_search_no).performClick();
        waitFor(() -> ((ListView) home.findViewById(R.id.listViewProductCategory)).getAdapter().getCount() > 0);
        ((CheckBox) home.findViewById(R.id.checkbox_check_stock_out)).setChecked(true);
        home.findViewById(R.id.button_stockout_execute).performClick();
        waitFor(() -> current() instanceof StockOutFragment);
        // The upload pass started on entry has ended, so the first scan starts a new one.
        waitFor(() -> !UploadStockOutData4MultiService.getInstance().isRunning());
    }

    protected Fragment current() {
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    protected String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The message of the alert on screen, or "" when none shows. */
    protected String alertMessage() {
        idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() ? String.valueOf(shadowOf(d).getMessage()) : "";
    }

    protected void clickYes() {
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Runs a statement on the department's database; a select returns its first number. */
    protected int local(String sql, Object... args) throws Exception {
        DataContext db = JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
        if (sql.startsWith("select")) {
            return db.executeCountQuery(sql, args);
        }
        db.executeCommand(sql, args);
        return 0;
    }

    /** The scans of an order that the stand-in holds. */
    protected int serverScans(String orderId) {
        int n = 0;
        for (JSONObject s : server.getStore().table("scans")) {
            n += orderId.equals(s.optString("stock_out_id")) ? 1 : 0;
        }
        return n;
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
