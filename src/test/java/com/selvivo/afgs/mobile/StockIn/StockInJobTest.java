/*
 * Drives stock-in for one customer profile: a pallet scan, then a loose scan, each checked through
 * the info counter and the server store's QR status. The test then cancels scans one at a time,
 * newest first, until the empty-history dialog appears. The helpers wrap a code in the scanner's
 * URL form, read a code's status from the server store, read the counter text, and press cancel
 * and confirm it.
 */
package com.selvivo.afgs.mobile.StockIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selvivo.VGSettings;
import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.stockout.peisi.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Stock-in by pallet and loose, and cancelling the last scan (StockInWithClusterFragment, ah profile). */
public class StockInJobTest extends JobTestBase {


    private void scan(String code) {
        deliverScan("http://qr.example/q?" + code);
    }

    private int qrStatus(String code) {
        // Reads the row for the code from the server's `qr_codes` table; `getInt` fails if the
        // code is missing.
        return server.getStore().find("qr_codes", "qr_code", code).getInt("status_code");
    }

    private String info() {
        return ((TextView) home.findViewById(R.id.textViewStockInInfo)).getText().toString();
    }

    private void cancelLast() {
        home.findViewById(R.id.buttonCancelStockIn).performClick();
        idle();
        // The cancel needs a confirmation; pressing the positive button of the latest dialog sends
        // it, and `idle` lets the result land.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void palletAndLooseScansGoInAndTheLastIsCancelled() {
        // Set before logging in, so the session starts under this customer.
        VGSettings.System_Customer = JdoClientContext.CUSTOMER_ID_ZHONGHUA;
        home = logIn("zhangsan", "123456");
        View tile = home.findViewById(R.id.textviewStockIn);
        assertEquals(View.VISIBLE, tile.getVisibility());
        tile.performClick();
        idle();
        TextView mode = home.findViewById(R.id.textViewScan);
        assertEquals("整盘", mode.getText().toString());

        scan("90000000001"); // pallet of produced 10000000007/08
        // The pallet code brings in both of its produced codes, so the counter goes to 2 and each
        // code's status becomes 1.
        waitFor(() -> info().endsWith(":2"));
        assertEquals(1, qrStatus("10000000007"));
        assertEquals(1, qrStatus("10000000008"));
        // Clicking the mode label toggles it from pallet to loose.
        mode.performClick();
        assertEquals("散装", mode.getText().toString());
        scan("X0000000001");
        waitFor(() -> info().endsWith(":3"));
        assertEquals(1, qrStatus("X0000000001"));
        // Two rows for three codes: the list holds one row per scan, and the pallet row covers two
        // codes.
        assertEquals(2, ((ListView) home.findViewById(R.id.listViewMain)).getAdapter().getCount());
        scan("X0000000001");
        waitForToast("该二维码已入库");

        // Cancels undo the newest scan first: the loose code goes, the counter drops from 3 to 2,
        // and its status returns to 0.
        cancelLast(); // CancelStockIn
        waitFor(() -> info().endsWith(":2"));
        assertEquals(0, qrStatus("X0000000001"));
        // The pallet cancel removes both of its codes at once, so the counter drops from 2 to 0.
        cancelLast(); // CancelStockIn4Cluster
        waitFor(() -> info().endsWith(":0"));
        assertEquals(0, qrStatus("10000000007"));
        // With nothing left, a third cancel shows the no-records message.
        cancelLast();
        waitFor(() -> "您当前没有任何扫描记录".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
    }
}
