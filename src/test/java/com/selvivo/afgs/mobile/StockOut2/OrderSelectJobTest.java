/*
 * Covers the stock-out order page: choosing an order from the selection activity, typing an order
 * number, resuming an order already started, cancelling and starting. `openPage` logs a user in,
 * opens the page from its home tile and keeps the page's root view in `page` for the other
 * helpers. Each test checks three places: the device database through `local`, the server store's
 * `stock_outs` rows, and the texts shown on home.
 */
package com.selvivo.afgs.mobile.StockOut2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.activity.StockOutSelectionActivity;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.stockout.peisi.R;

import net.sf.json.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Select an order, cancel it, start it (StockOutOrderSelectFragment). */
public class OrderSelectJobTest extends JobTestBase {
    /**
     * Captured once by `openPage` and never refreshed. After another page is shown, such as by
     * `homeStatusLine`, lookups through it still reach the old view.
     */
    private View page;


    /** Logs in and opens the page from the home tile, as the user does. */
    private void openPage(String user) {
        home = logIn(user, "123456");
        home.findViewById(R.id.textviewStockOut).performClick();
        idle();
        // `current()` must be the order page at this point, so `idle` has to run first for the
        // tile's transaction to finish.
        page = current().getView();
    }


    /**
     * An empty number is sent as typed, which is how the empty-input toast is reached.
     */
    private void search(String no) {
        ((EditText) page.findViewById(R.id.editext_odd_numbers)).setText(no);
        page.findViewById(R.id.button_search_no).performClick();
    }

    private void waitForLines(int n) {
        // Polls the product-line list; the order used in these tests has 2 lines, hence
        // `waitForLines(2)`.
        waitFor(() -> ((ListView) page.findViewById(R.id.listViewProductCategory)).getAdapter().getCount() == n);
    }





    private String homeStatusLine() {
        // Switches home to the main page, so callers end on that page rather than the order page.
        home.findViewById(R.id.radiobutton_main_bar).performClick();
        idle();
        View main = current().getView();
        return ((TextView) main.findViewById(R.id.textview_title)).getText().toString();
    }

    @Test
    public void picksAnOrderFromTheListAndShowsItOnHome() throws Exception {
        openPage("zhangsan");
        page.findViewById(R.id.buttonSelectStockOutOrder).performClick();
        // Pops the intent the button started for a result; the selection activity is not launched,
        // so it is built by hand from that intent.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(StockOutSelectionActivity.class.getName(), started.intent.getComponent().getClassName());

        StockOutSelectionActivity list = Robolectric.buildActivity(StockOutSelectionActivity.class, started.intent).setup().get();
        ListView rows = list.findViewById(R.id.listViewMain);
        // The wait is needed because the rows arrive after setup, not during it.
        waitFor(() -> rows.getAdapter().getCount() == 3); // SO001, SO002, SO003 of D01
        int pos = 0;
        // Finds the row by order number, not by position; if the number is absent, the index runs
        // past the end and `getItem` throws.
        while (!"CK20240001".equals(((T_AFGS_STOCK_OUT) rows.getAdapter().getItem(pos)).getstock_out_no())) {
            pos++;
        }
        rows.performItemClick(null, pos, pos);
        list.findViewById(R.id.buttonOk).performClick();
        assertTrue(list.isFinishing());
        // Hands the selection's result code and intent to home by hand, as a real return would.
        shadowOf(home).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        waitForLines(2);
        assertEquals("CK20240001", text(R.id.textview_stock_out_no));
        // Picking the order copies its 2 detail lines into the device database.
        assertEquals(2, local("select count(*) from T_AFGS_STOCK_OUT_DETAILS where stock_out_id='SO001'"));
        assertEquals("还剩余5件待扫描出库", homeStatusLine());
    }

    @Test
    public void aPickHiddenByTheFilterHandsBackNoOrder() throws Exception {
        openPage("zhangsan");
        page.findViewById(R.id.buttonSelectStockOutOrder).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        StockOutSelectionActivity list = Robolectric.buildActivity(StockOutSelectionActivity.class, started.intent).setup().get();
        ListView rows = list.findViewById(R.id.listViewMain);
        waitFor(() -> rows.getAdapter().getCount() == 3);
        // Selects the third row, then filters the list down to the first order only, so the
        // selected row is no longer shown.
        rows.performItemClick(null, 2, 2);
        ((EditText) list.findViewById(R.id.editTextSearch)).setText(((T_AFGS_STOCK_OUT) rows.getAdapter().getItem(0)).getstock_out_no());
        // No idle is needed: the count is checked right after the text changes, so the filter
        // applies at once.
        assertEquals(1, rows.getAdapter().getCount());
        list.findViewById(R.id.buttonOk).performClick();
        assertTrue(list.isFinishing());
        shadowOf(home).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
        // OK with a hidden selection hands back no order, so home keeps none.
        assertNull(home.getCurrentStockOut2());
    }

    @Test
    public void typedNumberAndItsErrors() throws Exception {
        openPage("zhangsan");
        search("");
        waitForToast("请输入出库单号");
        search("CK29999999");
        waitForToast("出库单有误");
        // This order is held by another account, so it is refused and no order is set.
        search("CK20240002"); // locked by lisi
        waitForToast("该出库单已在其他账号执行");
        assertNull(home.getCurrentStockOut2());
        search("CK20240001");
        waitForLines(2);
        // After the errors, a valid number still loads the order and shows its customer.
        assertEquals("浦东烟酒店", text(R.id.textview_customer_name));
    }

    @Test
    public void orderInProgressComesBackOnEntry() {
        // This user already holds an order, so opening the page restores it without a search.
        openPage("lisi");
        waitFor(() -> home.getCurrentStockOut2() != null);
        assertEquals("CK20240002", home.getCurrentStockOut2().getstock_out_no());
        // Already started (status 1): the page goes on to scanning.
        waitFor(() -> current() instanceof StockOutFragment);
    }

    @Test
    public void cancelReleasesTheOrderAndRemovesItsLocalRows() throws Exception {
        openPage("zhangsan");
        startOrder("CK20240001");
        home.findViewById(R.id.radiobutton_sr_bar).performClick();
        idle();
        // Cancel lives on the sr page, so that tab is opened first.
        current().getView().findViewById(R.id.button_stockout_cancel).performClick();
        waitFor(() -> home.getCurrentStockOut2() == null);
        JSONObject order = server.getStore().find("stock_outs", "stock_out_id", "SO001");
        // Cancelling sets the server order back to status 0, drops its executor, removes both
        // local tables' rows and clears the shown number.
        assertEquals(0, order.getInt("status_code"));
        assertFalse(order.has("executor_user_id"));
        assertEquals(0, local("select count(*) from T_AFGS_STOCK_OUT where stock_out_id='SO001'"));
        assertEquals(0, local("select count(*) from T_AFGS_STOCK_OUT_DETAILS where stock_out_id='SO001'"));
        assertEquals("", text(R.id.textview_stock_out_no));
    }

    @Test
    public void cancelIsRefusedWhileTheOrderHasLocalScans() throws Exception {
        openPage("zhangsan");
        startOrder("CK20240001");
        // The first scan is a product code that selects the product; only the following QR scan is
        // stored, so the local count is 1.
        deliverScan("100101");
        deliverScan("http://qr.example/q?10000000001");
        assertEquals(1, local("select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id='SO001'"));

        home.findViewById(R.id.radiobutton_sr_bar).performClick();
        idle();
        current().getView().findViewById(R.id.button_stockout_cancel).performClick();
        // Any local scan for the order blocks the cancel, and the stored scan is left in place.
        assertEquals("当前出库单正在执行，不能取消", alertMessage());
        assertEquals(1, local("select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id='SO001'"));
    }

    @Test
    public void startNeedsOrderAndCheckboxThenOpensScanning() throws Exception {
        openPage("zhangsan");
        // Start checks in order: no order gives the first message, then an unchecked box gives the
        // second; only with both does it proceed.
        page.findViewById(R.id.button_stockout_execute).performClick();
        assertEquals("请先从服务端选择出库单", alertMessage());
        search("CK20240001");
        waitForLines(2);
        page.findViewById(R.id.button_stockout_execute).performClick();
        assertEquals("请勾选确认订单", alertMessage());

        ((CheckBox) page.findViewById(R.id.checkbox_check_stock_out)).setChecked(true);
        page.findViewById(R.id.button_stockout_execute).performClick();
        waitFor(() -> current() instanceof StockOutFragment);
        // A start marks the order status 1 on the device and on the server, with this user as
        // executor.
        assertEquals(1, local("select status_code from T_AFGS_STOCK_OUT where stock_out_id='SO001'"));
        JSONObject order = server.getStore().find("stock_outs", "stock_out_id", "SO001");
        assertEquals("U001", order.getString("executor_user_id"));
        assertEquals(1, order.getInt("status_code"));
        assertEquals("还剩余5件待扫描出库", homeStatusLine());
    }
}
