package com.selvivo.afgs.mobile.StockOut2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvivo.VGSettings;
import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.mobile.service.UploadStockOutData4MultiService;
import com.selvivo.afgs.stockout.peisi.R;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * The dove customer's order flow (StockOutOrderSelectFragment / StockOutFragment with the Dove*
 * calls): wangwu's order CK20240006 (D02) of product 1001, whose 14-char codes start with the id.
 */
public class DoveOrderJobTest extends JobTestBase {
    private static final String QR = "http://qr.example/q?1001000000000";


    @Test
    public void selectStartScanResetFinishAndCancel() throws Exception {
        // LoginActivity re-initialises the settings for the customer.
        VGSettings.System_Customer = JdoClientContext.CUSTOMER_ID_DOVE;
        home = logIn("wangwu", "123456");
        assertEquals(14, JdoSettings.CONFIG_QRCODE_LENGTH);
        startOrder("CK20240006");
        assertEquals("U003", order().getString("executor_user_id"));
        assertEquals(1, local("select status_code from T_AFGS_STOCK_OUT where stock_out_id='SO006'"));

        // Back on the order page, cancelled while it holds no scans.
        home.findViewById(R.id.radiobutton_sr_bar).performClick();
        idle();
        home.findViewById(R.id.button_stockout_cancel).performClick();
        waitFor(() -> home.getCurrentStockOut2() == null);
        assertFalse(order().has("executor_user_id"));
        assertEquals(0, local("select count(*) from T_AFGS_STOCK_OUT_DETAILS where stock_out_id='SO006'"));

        startOrder("CK20240006");

        deliverScan(QR + "1");
        deliverScan(QR + "2");
        // The code's first four characters name the product; one not on the order is refused.
        deliverScan("http://qr.example/q?99990000000001");
        waitForToast("请先选择一个产品");
        assertEquals(2, local("select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id='SO006'"));
        waitFor(() -> serverScans("SO006") == 2 && !UploadStockOutData4MultiService.getInstance().isRunning());
        assertEquals(2, server.getStore().find("qr_codes", "qr_code", "10010000000001").optInt("status_code"));

        home.findViewById(R.id.button_reset_scanner).performClick();
        clickYes();
        waitForToast("重置成功");
        assertEquals(0, serverScans("SO006"));
        assertEquals(0, local("select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE"));

        deliverScan(QR + "3");
        home.findViewById(R.id.button_order_complete).performClick();
        assertEquals("是否确认完成该出库单", alertMessage());
        clickYes();
        waitFor(() -> alertMessage().startsWith("提交成功！"));
        clickYes();
        assertTrue(current() instanceof StockOutOrderSelectFragment);
        assertEquals(0, order().optInt("status_code")); // 1 of 3 shipped: open again
        assertEquals(1, serverScans("SO006"));
        assertEquals(2, server.getStore().find("qr_codes", "qr_code", "10010000000003").optInt("status_code"));
        // The finished scan stays on the device, marked done.
        assertEquals(1, local("select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE where result_code=1 and upload_date is not null"));
    }



    private JSONObject order() {
        return server.getStore().find("stock_outs", "stock_out_id", "SO006");
    }





}
