/*
 * Tests the stock-return page. Scanned codes are listed and counted, the last one can be dropped,
 * and a submit sends the list. After the submit, the server store holds the codes as in stock with
 * no order, and the device keeps a record row per code. A second test holds the server's reply
 * while another code is scanned, to show that a submit removes only the codes it sent.
 */
package com.selvivo.afgs.mobile.StockOut2Cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_CANCEL_STOCK;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.stockout.peisi.R;

import java.util.ArrayList;
import java.util.List;

import mobileapi.MobileApiStore;

import net.sf.json.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** 退库 (stock cancel) by QR code. */
public class StockOut2CancelJobTest extends JobTestBase {

    /**
     * Also sets the shared `home` field, which `listed` and `info` read.
     */
    private StockOutHomeActivity openCancelPage() {
        home = logIn("zhangsan", "123456");
        home.findViewById(R.id.radiobutton_upate_bar).performClick();
        idle();
        return home;
    }



    private int listed() {
        return ((ListView) home.findViewById(R.id.listViewMain)).getAdapter().getCount();
    }

    private String info() {
        return ((TextView) home.findViewById(R.id.textViewStockInInfo)).getText().toString();
    }

    @Test
    public void cancelsScannedCodesBackIntoStock() throws Exception {
        // Two more codes out of stock besides SO004's 10000000009.
        for (String code : new String[] {"20000000001", "20000000002"}) {
            // Marks two more codes as out of stock, so three codes in all can be returned.
            server.getStore().find("qr_codes", "qr_code", code).element("status_code", MobileApiStore.QR_OUT);
        }
        openCancelPage();

        home.findViewById(R.id.textViewSubmit).performClick();
        idle();
        assertEquals("当前没有数据需要上传的", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Dismissing the empty-submit dialog keeps the later dialog helpers from acting on it.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        idle();

        // This code has 10 digits against the 11 of the valid codes and is refused as bad data.
        deliverScan("http://q.example/q?1000000009");
        assertEquals("扫描数据不正确!", ShadowToast.getTextOfLatestToast());
        deliverScan("http://q.example/q?10000000009");
        deliverScan("http://q.example/q?10000000009");
        // Scanning the same code twice gives the duplicate warning and lists it once.
        assertEquals("扫描了重复的二维码数据!", ShadowToast.getTextOfLatestToast());
        // Debug mode (127.0.0.1): a typed code and Enter count as a scan.
        EditText field = home.findViewById(R.id.editTextQrCode);
        field.setText("20000000001");
        // A typed code followed by Enter is taken as a scan.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        deliverScan("http://q.example/q?20000000002");
        assertEquals(3, listed());
        // The day total counts the listed codes: 3 here.
        assertEquals("本终端当日退库总数:3", info());

        home.findViewById(R.id.buttonCancelLastRecord).performClick();
        clickYes();
        // Dropping the last record removes the code most recently added, so only two codes go to
        // the server.
        assertEquals(2, listed());

        home.findViewById(R.id.textViewSubmit).performClick();
        clickYes();
        // The list empties once the submit returns; the day total then shows the 2 submitted
        // codes.
        waitFor(() -> listed() == 0);
        assertEquals("本终端当日退库总数:2", info());

        for (String code : new String[] {"10000000009", "20000000001"}) {
            JSONObject qr = server.getStore().find("qr_codes", "qr_code", code);
            assertEquals(MobileApiStore.QR_IN, qr.getInt("status_code"));
            assertNull(qr.opt("stock_out_id"));
        }
        // The dropped code was never sent, so it stays out of stock.
        assertEquals(MobileApiStore.QR_OUT, server.getStore().find("qr_codes", "qr_code", "20000000002").getInt("status_code"));
        for (JSONObject scan : server.getStore().table("scans")) {
            // No scan row for the returned order code may remain in the server's scan table.
            assertTrue(!"10000000009".equals(scan.optString("qr_code")));
        }

        // Reads the device's own return table; each submitted code must have a row created by this
        // user.
        DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().createDataContext();
        List<String> recorded = new ArrayList<String>();
        for (T_AFGS_SCAN_4_CANCEL_STOCK row : dataContext.getT_AFGS_SCAN_4_CANCEL_STOCK().getRows(T_AFGS_SCAN_4_CANCEL_STOCK.class, false)) {
            recorded.add(row.getqr_code());
            assertEquals("U001", row.getcreation_user_id());
        }
        assertEquals(2, recorded.size());
        assertTrue(recorded.contains("10000000009") && recorded.contains("20000000001"));
    }

    @Test
    public void aCodeScannedWhileTheSubmitRunsStaysListed() throws Exception {
        server.getStore().find("qr_codes", "qr_code", "20000000001").element("status_code", MobileApiStore.QR_OUT);
        openCancelPage();
        deliverScan("http://q.example/q?10000000009");
        home.findViewById(R.id.textViewSubmit).performClick();
        // The server cannot answer while the test holds the store's lock, so the second scan is
        // taken with the submit still waiting.
        synchronized (server.getStore()) { // the stand-in holds its reply until the next scan is taken
            clickYes();
            deliverScan("http://q.example/q?20000000001");
        }
        // The submit clears only the code it sent: the count drops from 2 to 1, and the later code
        // stays listed and out of stock.
        waitFor(() -> listed() < 2);
        assertEquals(1, listed());
        assertEquals(MobileApiStore.QR_OUT, server.getStore().find("qr_codes", "qr_code", "20000000001").getInt("status_code"));
    }
}
