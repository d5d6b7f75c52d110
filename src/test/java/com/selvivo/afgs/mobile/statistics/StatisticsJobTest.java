/*
 * Opens the statistics tab after a login whose sync brings one order dated today. It then checks
 * that the query loads the server's statistics page in the web view with the order's product and
 * the user's department.
 */
package com.selvivo.afgs.mobile.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.selvivo.VGSettings;
import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.stockout.peisi.R;

import net.sf.json.JSONObject;

import org.junit.Test;

/** Today's stock-out statistics page (FragmentStatistics, jinshan profile with STAT at its default, on). */
public class StatisticsJobTest extends JobTestBase {


    @Test
    public void queryLoadsTheStandInsPageForTodaysProduct() {
        // SO001 dated today on the server; the login sync brings it to the terminal.
        JSONObject order = server.getStore().find("stock_outs", "stock_out_id", "SO001");
        // Dates set to the current time make SO001 today's order, and the product fields give the
        // query a product.
        order.element("stock_out_date", System.currentTimeMillis()).element("last_edit_date", System.currentTimeMillis() - 1000);
        order.element("product_id", "P001").element("product_name", "清香白酒 500ml");
        VGSettings.System_Customer = JdoClientContext.CUSTOMER_ID_JINSHAN;
        JdoSettings.FUNCTION_ENABLE_STAT = true;
        StockOutHomeActivity home = logIn("zhangsan", "123456");

        View tab = home.findViewById(R.id.radiobutton_statistics_bar);
        assertEquals(View.VISIBLE, tab.getVisibility());
        tab.performClick();
        idle();
        home.findViewById(R.id.textview_query).performClick();
        // The query's result is the URL last loaded into the web view.
        String url = shadowOf((WebView) home.findViewById(R.id.webview_statisicss_webview)).getLastLoadedUrl();
        String prefix = "http://127.0.0.1:" + server.getPort() + "/MobileApi/TodayStockOutStats";
        // The URL is the failure message, so a mismatch shows what was loaded.
        assertTrue(url, url.startsWith(prefix) && url.contains("product_id=P001") && url.contains("department_id=D01"));
    }
}
