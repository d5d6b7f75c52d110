/*
 * Logs in, then drives the home activity through each page id and checks that the fragment in the
 * frame layout has the matching class and an inflated view. It then opens the area picker from the
 * stock-removal page, builds the order-selection activity, shows the loading dialog, and checks
 * the sound ids and raw audio resources. The `pages` and `fragments` arrays are paired by index,
 * so entry i of one must describe the same page as entry i of the other.
 */
package com.selvivo.afgs.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.selvivo.afgs.mobile.StockIn.StockInWithClusterFragment;
import com.selvivo.afgs.mobile.StockOut2.StockOutFragment;
import com.selvivo.afgs.mobile.StockOut2.StockOutOrderSelectFragment;
import com.selvivo.afgs.mobile.StockOut2Cancel.StockOut2CancelFragment;
import com.selvivo.afgs.mobile.activity.SelectAreaActivity;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.activity.StockOutSelectionActivity;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.information.FragmentInfomation;
import com.selvivo.afgs.mobile.main.FragmentMain;
import com.selvivo.afgs.mobile.setting_sys.FragmentSetting;
import com.selvivo.afgs.mobile.statistics.FragmentStatistics;
import com.selvivo.afgs.mobile.stock_removal.FragmentStockRemoval;
import com.selvivo.afgs.mobile.view.ViewLoadShow;
import com.selvivo.afgs.stockout.peisi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Every screen, page and the loading dialog open with their resources; the sounds load. */
public class ScreensTest extends JobTestBase {
    @Test
    public void everyScreenOpens() throws Exception {
        // LoginActivity and IpconfigActivity open on the way in
        StockOutHomeActivity home = logIn("zhangsan", "123456");
        // The loop runs to `pages.length` and reads `fragments[i]`. A page added here without its
        // class at the same position in `fragments` either checks the wrong class or throws past
        // the end of the shorter array.
        int[] pages = {StockOutHomeActivity.PAGE_STOCK_OUT_DOVE_4_ORDER, StockOutHomeActivity.PAGE_STOCK_OUT_DOVE,
                StockOutHomeActivity.PAGE_STOCK_OUT_2_CANCEL, StockOutHomeActivity.PAGE_STOCK_IN,
                StockOutHomeActivity.PAGE_CHANGE_QRCODE, StockOutHomeActivity.PAGE_STAT,
                StockOutHomeActivity.PAGE_SYS_SETTING, StockOutHomeActivity.PAGE_MAIN,
                StockOutHomeActivity.PAGE_STOCK_OUT_JINSHAN};
        Class<?>[] fragments = {StockOutOrderSelectFragment.class, StockOutFragment.class,
                StockOut2CancelFragment.class, StockInWithClusterFragment.class, FragmentInfomation.class,
                FragmentStatistics.class, FragmentSetting.class, FragmentMain.class, FragmentStockRemoval.class};
        for (int i = 0; i < pages.length; i++) {
            home.goFragment(pages[i]);
            // Lets the pending fragment transaction and queued main-looper work finish before the
            // container is queried.
            idle();
            // Finds the fragment now in the container; a null here would fail on `getClass` in the
            // next line.
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            assertEquals(fragments[i], shown.getClass());
            // A non-null view shows that the page's layout was inflated with its resources.
            assertNotNull(shown.getView());
        }

        // the area wheel, with the parameters FragmentStockRemoval hands over
        home.findViewById(R.id.linear_layout_area).performClick();
        Intent area = waitForStarted(home, SelectAreaActivity.class);
        // Building the activity with the captured intent passes along the extras the stock-removal
        // page put in it.
        assertNotNull(Robolectric.buildActivity(SelectAreaActivity.class, area).setup().get().findViewById(R.id.select_date));

        assertNotNull(Robolectric.buildActivity(StockOutSelectionActivity.class).setup().get());
        idle();

        new ViewLoadShow(home).show("正在加载", true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Both ids are private fields, read by reflection; a positive value is taken as a loaded
        // sound.
        assertTrue((Integer) ReflectionHelpers.getField(JdoClientContext.getInstance(), "systemSoundId") > 0);
        assertTrue((Integer) ReflectionHelpers.getField(JdoClientContext.getInstance(), "sameScanSoundId") > 0);
        // A full 44-byte read shows each raw resource exists and holds at least that many bytes.
        assertTrue(home.getResources().openRawResource(R.raw.beep).read(new byte[44]) == 44);
        assertTrue(home.getResources().openRawResource(R.raw.notification).read(new byte[44]) == 44);
    }
}
