package com.selvivo.afgs.mobile.stock_removal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.selvivo.Action;
import com.selvivo.VGSettings;
import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.service.ThreadActionService;

import net.sf.json.JSONObject;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Single-order stock removal (FragmentStockRemoval) under the jinshan and ah profiles. */
public class StockRemovalJobTest extends JobTestBase {
    private FragmentStockRemoval page;


    /** Logs in under the customer (LoginActivity re-initialises the settings) and opens the page. */
    private void open(String customer, String user) {
        VGSettings.System_Customer = customer;
        home = logIn(user, "123456");
        home.findViewById(R.id.radiobutton_sr_bar).performClick();
        idle();
        page = (FragmentStockRemoval) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // init and the first onResume each fetch the last unfinished order; both replies land.
        ThreadPoolExecutor requests = ReflectionHelpers.getField(ThreadActionService.getInstance(), "executor");
        waitFor(() -> page.getCheckStockBean() != null && requests.getActiveCount() == 0 && requests.getQueue().isEmpty());
        idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends android.view.View> T view(int id) {
        return (T) home.findViewById(id);
    }


    private void type(int id, String text) {
        ((android.widget.EditText) view(id)).setText(text);
    }

    /** The picker callback the page handed to the picker it opened with this click. */
    private Action pickerCallback(int opener) {
        view(opener).performClick();
        return (Action) HTApplication.getInstance().hashMap.get("action");
    }

    private void pickArea(String name) {
        Action callback = pickerCallback(R.id.linear_layout_area);
        for (Object area : (List<?>) HTApplication.getInstance().hashMap.get("areadata")) {
            if (((T_AFGS_MARKET_AREA) area).getname().equals(name)) {
                callback.doAction(area);
            }
        }
    }

    private void confirm(String no, String count) {
        type(R.id.editext_odd_numbers, no);
        type(R.id.edittext_number, count);
        view(R.id.button_confirm).performClick();
        idle();
    }

    /** The page takes the created order's reply: scan mode, pallet scanning selected. */
    private void waitForCreated() {
        waitFor(() -> view(R.id.linear_whole_plate_scanning).isSelected());
    }



    private void scan(String code) {
        // Only the home screen in front holds the scanner; an earlier session's screen is still registered.
        for (BarcodeReader.BarcodeListener l : HTApplication.getInstance().getBarcodeReader().getBarcodeListeners()) {
            if (l == home) {
                l.onBarcodeEvent(new BarcodeReadEvent("http://qr.example/q?" + code));
            }
        }
        idle();
    }

    private JSONObject order(String no) {
        return server.getStore().find("stock_outs", "stock_out_no", no);
    }

    @Test
    public void aScanBeforeAnOrderIsCreatedIsRefused() {
        open(JdoClientContext.CUSTOMER_ID_JINSHAN, "zhangsan");
        scan("10000000001");
        waitForToast("当前还没有创建有效的出库单");
    }

    @Test
    public void jinshanCreatesScansByPalletAndLooseAndAutoFinishes() {
        open(JdoClientContext.CUSTOMER_ID_JINSHAN, "zhangsan");
        type(R.id.editext_odd_numbers, "CK20240002");
        view(R.id.button_check_stock_no).performClick();
        waitForToast("该出库单已经存在，请重新输入单号");
        type(R.id.editext_odd_numbers, "JS0001");
        view(R.id.button_check_stock_no).performClick();
        waitForToast("恭喜，该出库单号可用");

        pickArea("华东");
        confirm("JS0001", "3");
        clickYes();
        waitFor(() -> order("JS0001") != null);
        JSONObject created = order("JS0001");
        // The area's default province, city and dealer, as the page showed them.
        assertEquals(text(R.id.textview_dealer), created.getString("agency_name"));
        assertEquals(text(R.id.t_select_city), "" + server.getStore().find("provinces", "province_code",
                created.getString("transport_province_code")).getString("name") + "," + created.getString("transport_city_name"));
        assertEquals(1, created.getInt("status_code"));

        waitForCreated();
        assertEquals("华东", text(R.id.textview_area)); // the created order keeps the picked area
        scan("90000000002"); // pallet of 10000000005/06
        waitFor(() -> "2".equals(text(R.id.t_scan_count)));
        view(R.id.bulk_scanning_layout).performClick();
        scan("10000000001");
        waitFor(() -> "当前出库单已经完成".equals(alertMessage()));
        assertEquals(2, order("JS0001").getInt("status_code"));
        assertEquals(3, server.getStore().table("scans").size() - 1); // the seed holds one
        clickYes();
        assertEquals("", text(R.id.editext_odd_numbers));
        assertTrue(view(R.id.button_confirm).isEnabled());
    }

    /** ah: no auto-finish, so scans take the WithoutFinish forms and the finish button shows. */
    @Test
    public void ahReloadsTheOpenOrderOnEntryFinishesAndResets() {
        open(JdoClientContext.CUSTOMER_ID_ZHONGHUA, "zhangsan");
        pickArea("华东");
        confirm("AH0001", "5");
        clickYes();
        waitForCreated();
        view(R.id.bulk_scanning_layout).performClick();
        scan("10000000001");
        waitFor(() -> "1".equals(text(R.id.t_scan_count)));
        assertEquals(1, order("AH0001").getInt("status_code"));

        open(JdoClientContext.CUSTOMER_ID_ZHONGHUA, "zhangsan"); // GetLastUnfinishedStockOut on entry
        waitFor(() -> "AH0001".equals(text(R.id.editext_odd_numbers)));
        assertEquals("4", text(R.id.t_no_scan_count));
        view(R.id.b_confirm_over).performClick();
        clickYes();
        waitFor(() -> "当前出库单已经完成".equals(alertMessage()));
        assertEquals(2, order("AH0001").getInt("status_code"));
        clickYes();

        pickArea("华东");
        confirm("AH0002", "5");
        clickYes();
        waitForCreated();
        scan("90000000002"); // pallet scan is the default after creating
        waitFor(() -> "2".equals(text(R.id.t_scan_count)));
        view(R.id.linear_reset).performClick();
        clickYes();
        waitFor(() -> "重置成功".equals(alertMessage()));
        assertEquals(9, order("AH0002").getInt("status_code"));
        assertEquals(1, server.getStore().find("qr_codes", "qr_code", "10000000005").getInt("status_code"));
        assertTrue(view(R.id.button_confirm).isEnabled());
    }

    /** The form checks, in the order the page runs them, then a production user's target warehouse. */
    @Test
    public void emptyFieldsAreRefusedWithTheirMessages() {
        open(JdoClientContext.CUSTOMER_ID_JINSHAN, "zhangsan");
        // The picker's callback and the confirm run in one go, before any pending reply can
        // refill the date.
        pickerCallback(R.id.linear_layout_select_date).doAction("not a date");
        confirm("JS0002", "3");
        waitForToast("请输入有效的出库日期");
        confirm("", "3");
        waitForToast("出库单不能为空");
        confirm("JS0002", "abc");
        waitForToast("请输入有效的出库数量");
        pickerCallback(R.id.linear_layout_select_date).doAction("2024-06-01");
        confirm("JS0002", "3");
        waitForToast("经销商不能为空");
        pickArea("华东");
        view(R.id.linear_city).performClick();
        ((com.selvivo.Action5) HTApplication.getInstance().hashMap.get("action1")).doAction(null, null);
        confirm("JS0002", "3");
        waitForToast("城市不能为空");
        assertNull(order("JS0002"));

        open(JdoClientContext.CUSTOMER_ID_JINSHAN, "wangwu"); // production department
        confirm("JS0003", "3");
        waitForToast("目标仓库不能为空");
        Action department = pickerCallback(R.id.linear_layout_department);
        for (Object d : (List<?>) HTApplication.getInstance().hashMap.get("department_data")) {
            if ("D01".equals(((T_AFGS_ORG_DEPARTMENT) d).getdepartment_id())) {
                department.doAction(d);
            }
        }
        confirm("JS0003", "3");
        clickYes();
        waitFor(() -> "上海成品仓".equals(page.getCheckStockBean().gettarget_department_name()));
        assertEquals("D01", order("JS0003").getString("target_department_id"));
    }
}
