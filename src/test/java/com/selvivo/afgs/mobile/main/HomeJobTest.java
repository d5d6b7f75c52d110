/*
 * Checks the home screen reached after login: the status title, the banner and its dots, which
 * tiles and tabs the profile hides, and that tiles and tabs swap the order and cancel pages into
 * the screen. A scan delivered while a page is shown fills that page's field. Destroying the home
 * screen removes it from the application's screen registry.
 */
package com.selvivo.afgs.mobile.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.StockOut2.StockOutFragment;
import com.selvivo.afgs.mobile.StockOut2Cancel.StockOut2CancelFragment;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.view.cycleview.BaseViewPager;
import com.selvivo.afgs.stockout.peisi.R;

import org.junit.Test;

public class HomeJobTest extends JobTestBase {

    @Test
    public void homeShowsStatusBannerAndTilesThatSwapInThePeisiPages() {
        home = logIn("lisi", "123456");
        assertTrue(current() instanceof FragmentMain);
        // Right after login the title reports no order in progress, though lisi has one; it
        // changes only after the order page has loaded it.
        assertEquals("暂时没有任何正在执行的出库单", text(R.id.textview_title));
        BaseViewPager banner = (BaseViewPager) home.findViewById(R.id.viewPager);
        assertEquals(2, banner.getAdapter().getCount());
        // One indicator dot per banner page.
        assertEquals(2, ((LinearLayout) home.findViewById(R.id.layout_viewpager_indicator)).getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.textviewStockIn).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.textview_statistics).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.radiobutton_setting_bar).getVisibility());
        // The update tile is relabelled as the stock-out cancel entry.
        assertEquals(home.getString(R.string.stock_out_2_cancel), text(R.id.textview_update_information));

        // lisi's order in progress (SO002, started) comes back on the order page, which goes on to scanning
        home.findViewById(R.id.textviewStockOut).performClick();
        // The order page comes in some time after the click, hence the wait.
        waitFor(() -> current() instanceof StockOutFragment);
        home.findViewById(R.id.radiobutton_main_bar).performClick();
        idle();
        assertEquals("还剩余2件待扫描出库", text(R.id.textview_title));

        home.findViewById(R.id.textview_update_information).performClick();
        idle();
        assertTrue(current() instanceof StockOut2CancelFragment);
        home.findViewById(R.id.radiobutton_main_bar).performClick();
        // Checked without idle, so the tab swap completes within the click.
        assertTrue(current() instanceof FragmentMain);
        home.findViewById(R.id.radiobutton_upate_bar).performClick();
        assertTrue(current() instanceof StockOut2CancelFragment);
    }

    @Test
    public void scannerIsSetUpAndAScanReachesTheRegisteredPage() {
        home = logIn("zhangsan", "123456");
        waitForToast("扫描器初始化成功(第1次尝试)");
        // goFragment opens the cancel page directly, and that page then takes the scan.
        home.goFragment(StockOutHomeActivity.PAGE_STOCK_OUT_2_CANCEL);
        idle();

        deliverScan("http://qr.example/q?10000000001");
        // The code in the scanned URL's query fills the page's QR field.
        assertEquals("10000000001", text(R.id.editTextQrCode));
    }

    /** The upload service refreshes the screen it finds registered; a destroyed one is gone from there. */
    @Test
    public void aDestroyedHomeScreenLeavesTheRegistry() {
        home = logIn("lisi", "123456");
        assertSame(home, HTApplication.getActivity("StockOutHomeActivity"));
        // The lifecycle runs in its order up to destroy, which is where the registry entry goes.
        homeController.pause().stop().destroy();
        assertNull(HTApplication.getActivity("StockOutHomeActivity"));
    }
}
