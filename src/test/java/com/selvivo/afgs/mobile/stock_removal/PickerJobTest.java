/*
 * Drives the date, area and city pickers of the stock-removal screen by dragging their wheels,
 * then reads what the screen shows after each pick. Each picker is its own activity, built from
 * the intent the screen starts, and it hands the pick back to that screen. The area pick limits
 * the city picker to that area's provinces and sets the city shown.
 */
package com.selvivo.afgs.mobile.stock_removal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvivo.VGSettings;
import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.activity.SelectAreaActivity;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.views.wheelview.WheelView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The date and area / city pickers of the stock-removal screen, through the real wheels. */
public class PickerJobTest extends JobTestBase {


    /** Opens the picker the row starts, as the app starts it. */
    private SelectAreaActivity openPicker(int row) {
        home.findViewById(row).performClick();
        // Robolectric records started activities without launching them, so the picker is built
        // from the captured intent and set up to resumed.
        Intent intent = waitForStarted(home, SelectAreaActivity.class);
        SelectAreaActivity picker = Robolectric.buildActivity(SelectAreaActivity.class, intent).setup().get();
        idle();
        return picker;
    }

    /** Drags the wheel (showing visible items) up by whole items, lets go, and lets it settle. */
    private void drag(WheelView wheel, int visible, int items) {
        // One item's height is the wheel's height over the visible count: 350 px with 7 shown
        // gives 50 px, so each item dragged moves 50 px.
        int h = wheel.getHeight() / visible;
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y - items * h, 0));
        // The release comes a second after the move at the same point, and idleFor then lets the
        // wheel's scroll run to its end.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, x, y - items * h, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the frame a device draws once the wheel has settled
        wheel.draw(new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * Builds each item's view through the adapter, with the wheel's parent as parent, and reads
     * its text.
     */
    private List<String> items(WheelView wheel) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < wheel.getViewAdapter().getItemsCount(); i++) {
            names.add(((TextView) wheel.getViewAdapter().getItem(i, null, (ViewGroup) wheel.getParent())).getText().toString());
        }
        return names;
    }

    /** Turns a list wheel (five items shown) on until the item is current, going round if need be. */
    private void turnTo(WheelView wheel, String name) {
        List<String> names = items(wheel);
        // A negative or zero difference adds one full lap: with 2 items, current 1 and target 0,
        // -1 + 2 = 1 step, while a target already current is turned a whole round.
        int steps = names.indexOf(name) - wheel.getCurrentItem();
        drag(wheel, 5, steps > 0 ? steps : steps + names.size());
    }


    private void openStockRemoval() {
        VGSettings.System_Customer = JdoClientContext.CUSTOMER_ID_JINSHAN;
        home = logIn("zhangsan", "123456");
        home.findViewById(R.id.radiobutton_sr_bar).performClick();
        idle();
    }

    @Test
    public void pickersShowTheSyncedDataAndHandBackThePick() {
        openStockRemoval();
        SelectAreaActivity picker = openPicker(R.id.linear_layout_select_date);
        WheelView day = picker.findViewById(com.selvivo.R.id.day);
        // One item up on the seven-item date wheel moves the day forward by one.
        drag(day, 7, 1);

        Calendar today = Calendar.getInstance();
        int days = today.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day wraps within the month: day 31 of a 31-day month gives 31 % 31 + 1 = 1, and year
        // and month stay as they are.
        String expected = String.format("%d-%02d-%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH) % days + 1);
        assertEquals(expected, text(R.id.textview_select_date));

        picker = openPicker(R.id.linear_layout_area);
        WheelView areas = picker.findViewById(com.selvivo.R.id.year);
        assertEquals(Set.of("华东", "华北"), new HashSet<String>(items(areas)));
        turnTo(areas, "华北");
        assertEquals("华北", text(R.id.textview_area));
        // Picking an area also sets the city shown to a province and city of that area.
        assertEquals("北京市,北京市", text(R.id.t_select_city));

        picker = openPicker(R.id.linear_city);
        WheelView provinces = picker.findViewById(com.selvivo.R.id.year);
        WheelView cities = picker.findViewById(com.selvivo.R.id.min);
        // The city picker offers only the provinces of the picked area.
        assertEquals(List.of("北京市"), items(provinces));
        assertEquals(List.of("北京市"), items(cities));

        picker = openPicker(R.id.linear_layout_area);
        turnTo(picker.findViewById(com.selvivo.R.id.year), "华东");
        assertEquals("华东", text(R.id.textview_area));
        picker = openPicker(R.id.linear_city);
        provinces = picker.findViewById(com.selvivo.R.id.year);
        cities = picker.findViewById(com.selvivo.R.id.min);
        assertEquals(Set.of("上海市", "江苏省"), new HashSet<String>(items(provinces)));
        turnTo(provinces, "江苏省");
        // Turning the province refills the city wheel with that province's cities.
        assertEquals(Set.of("南京市", "苏州市"), new HashSet<String>(items(cities)));
        // the province comes back with the city the city wheel shows, not the one picked before
        assertEquals("江苏省," + items(cities).get(cities.getCurrentItem()), text(R.id.t_select_city));
        turnTo(cities, "南京市");
        assertEquals("江苏省,南京市", text(R.id.t_select_city));
    }
}
