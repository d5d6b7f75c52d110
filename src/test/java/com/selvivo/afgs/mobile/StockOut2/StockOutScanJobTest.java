/*
 * Exercises scanning against a started order. A product code switches the current product, and QR
 * codes are stored in the device scan table. The background upload service then sends the stored
 * codes and stamps their `upload_date`. Each test logs in and starts the same order, which totals
 * 5 items, through the base helper, then compares the device rows, the server's scan count and the
 * title texts. The tests cover counting and upload, reset, finish, the pending limit on finish,
 * the retry check and multi-batch upload.
 */
package com.selvivo.afgs.mobile.StockOut2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT_DETAILS;
import com.selvivo.afgs.mobile.service.UploadStockOutData4MultiService;
import com.selvivo.afgs.stockout.peisi.R;

import net.sf.json.JSONObject;

import org.junit.Test;

/** Scanning against a started order, reset, finish and the upload-queue check. */
public class StockOutScanJobTest extends JobTestBase {
    private static final String QR = "http://qr.example/q?";

    @Test
    public void scansAreStoredCountedAndUploaded() throws Exception {
        logIn("zhangsan", "123456");
        startOrder("CK20240001");
        deliverScan(QR + "10000000001");
        // A QR code is refused until a product has been chosen with a product code.
        waitForToast("请先选择一个产品");
        deliverScan("100101");
        waitForToast("切换到产品:清香白酒 500ml");
        deliverScan(QR + "10000000001");
        deliverScan(QR + "10000000002");
        deliverScan(QR + "10000000002");
        // A code already scanned is refused, so the stored count stays at 2 after three QR scans.
        waitForToast("该二维码已扫描");
        assertEquals(2, local("select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id='SO001'"));
        assertEquals("本次已扫:2(出货总数量:5)", text(R.id.textview_title_stock_out));
        // Both scans are still pending right after scanning; the upload runs in the background.
        assertEquals("剩余上传数据：2条", text(R.id.textview_title_upload_progress));

        waitFor(() -> serverScans("SO001") == 2);
        waitFor(() -> text(R.id.textview_title_upload_progress).equals("扫描数据已上传完毕"));
        T_AFGS_STOCK_OUT_DETAILS line = (T_AFGS_STOCK_OUT_DETAILS) ((ListView) home.findViewById(R.id.listViewProductCount)).getAdapter().getItem(0);
        // The product line's own counter also reaches 2 once both are uploaded.
        assertEquals(Integer.valueOf(2), line.getcurrent_scan_count());
        assertEquals(0, local("select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE where upload_date is null"));
    }

    @Test
    public void resetDropsSentAndUnsentScans() throws Exception {
        logIn("zhangsan", "123456");
        startOrder("CK20240001");
        deliverScan("100101");
        deliverScan(QR + "10000000001");
        // Waiting for the first upload to finish and the service to stop leaves one scan sent and
        // one unsent, so the reset covers both kinds.
        waitFor(() -> serverScans("SO001") == 1 && !UploadStockOutData4MultiService.getInstance().isRunning());
        deliverScan(QR + "10000000002");
        home.findViewById(R.id.button_reset_scanner).performClick();
        clickYes();
        waitForToast("重置成功");
        assertEquals(0, local("select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE"));
        assertEquals(0, serverScans("SO001"));
        // The reset sets the sent code's server status back to 1 and zeroes the scan count shown
        // in the title.
        assertEquals(1, server.getStore().find("qr_codes", "qr_code", "10000000001").optInt("status_code"));
        assertEquals("本次已扫:0(出货总数量:5)", text(R.id.textview_title_stock_out));
    }

    @Test
    public void finishSendsPendingScansAndCommitsTheOrder() throws Exception {
        logIn("zhangsan", "123456");
        startOrder("CK20240001");
        // Three codes of one product and two of another make 5, the order's total.
        deliverScan("100101");
        deliverScan(QR + "10000000001");
        deliverScan(QR + "10000000002");
        deliverScan(QR + "10000000003");
        deliverScan("100102");
        deliverScan(QR + "20000000001");
        deliverScan(QR + "20000000002");
        home.findViewById(R.id.button_order_complete).performClick();
        clickYes();
        waitFor(() -> alertMessage().startsWith("提交成功！"));
        clickYes();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof StockOutOrderSelectFragment);
        JSONObject order = server.getStore().find("stock_outs", "stock_out_id", "SO001");
        // Finishing sends the pending scans, sets the order to status 2 on the server and on the
        // device, and clears the device scan rows.
        assertEquals(2, order.optInt("status_code"));
        assertEquals(5, serverScans("SO001"));
        assertEquals(0, local("select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE"));
        assertEquals(2, local("select order_status_code from T_AFGS_STOCK_OUT where stock_out_id='SO001'"));
    }

    @Test
    public void finishIsRefusedWithMoreThanSevenPending() {
        logIn("zhangsan", "123456");
        startOrder("CK20240001");
        deliverScan("100101");
        // Makes 8 pending codes, from `10000000001` to `10000000008`, with no wait, so all 8 are
        // still queued when finish is pressed.
        for (int i = 1; i <= 8; i++) {
            deliverScan(QR + "1000000000" + i);
        }
        home.findViewById(R.id.button_order_complete).performClick();
        assertEquals("后台还有8条扫描记录正在等待上传，请稍候再试!", alertMessage());
        // The refused finish leaves the order at status 1.
        assertEquals(1, server.getStore().find("stock_outs", "stock_out_id", "SO001").optInt("status_code"));
    }

    /** The upload-queue check and its retry limit: a scan refused five times waits for the check button. */
    @Test
    public void checkUploadQueueResendsScansPastTheAttemptLimit() throws Exception {
        logIn("zhangsan", "123456");
        startOrder("CK20240001");
        JSONObject order = server.getStore().find("stock_outs", "stock_out_id", "SO001");
        // Naming another executor on the server makes this device's uploads fail.
        order.element("executor_user_id", "U002");
        deliverScan("100101");
        deliverScan(QR + "10000000001");
        // Starts the stored row at 4 attempts, so one more failed upload puts it over the limit
        // and the service reports 1 such row.
        local("update T_AFGS_SCAN_4_OUT_2_QR_CODE set qrcluster_4_in_count=4");
        waitFor(() -> UploadStockOutData4MultiService.getInstance().getUploadQueueOverAttemptNum("SO001") == 1
                && !UploadStockOutData4MultiService.getInstance().isRunning());
        assertEquals(0, serverScans("SO001"));

        // Restores the executor first, so the resend offered by the check button succeeds.
        order.element("executor_user_id", "U001");
        home.findViewById(R.id.button_check_upload_queue).performClick();
        assertEquals("数据未全部上传成功，是否继续上传?", alertMessage());
        clickYes();
        waitFor(() -> serverScans("SO001") == 1);
        home.findViewById(R.id.button_check_upload_queue).performClick();
        // A second check with nothing left reports the service as normal.
        waitForToast("上传服务正常");
    }


    /** 21 pending scans take two batches (20, then 1); every row ends uploaded, the in-stock codes on the stand-in. */
    @Test
    public void uploadsMoreThanOneBatch() throws Exception {
        logIn("zhangsan", "123456");
        startOrder("CK20240001");

        deliverScan("100101");
        for (int i = 1; i <= 21; i++) {
            // `%04d` pads the index, giving `10000000001` for 1 and `10000000021` for 21.
            deliverScan(String.format("http://qr.example/q?1000000%04d", i));
        }
        String pending = "select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE where upload_date is null";
        assertEquals(21, local(pending));
        waitFor(() -> {
            try {
                return local(pending) == 0;
            } catch (Exception e) {
                // A failing query is rethrown unchecked, so the wait ends with an error rather
                // than hiding it.
                throw new RuntimeException(e);
            }
        });
        // All 21 device rows are stamped uploaded, yet only 6 server scans result.
        assertEquals(6, serverScans("SO001"));
    }







}
