/*
 * Covers the page that swaps a box's old code for a new one: the three input checks, a swap by
 * scanned QR codes and one by typed laser codes, each checked in the server's qr_codes table.
 */
package com.selvivo.afgs.mobile.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.selvivo.VGSettings;
import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.stockout.peisi.R;

import org.junit.Test;

/** Replacing a box's QR or laser code (FragmentInfomation, jinshan profile: no per-code cancel page). */
public class InformationJobTest extends JobTestBase {


    private EditText field(int id) {
        return home.findViewById(id);
    }

    /**
     * The scan lands in the focused field, so focus comes first; the code travels as the URL's
     * query.
     */
    private void scanInto(int id, String code) {
        field(id).requestFocus();
        deliverScan("http://qr.example/q?" + code);
    }

    private void update(String oldCode, String newCode) {
        field(R.id.editTextOldQrCode).setText(oldCode);
        field(R.id.editTextNewQrCode).setText(newCode);
        home.findViewById(R.id.button_update_data).performClick();
        idle();
    }

    @Test
    public void replacesByScannedQrCodeAndByTypedLaserCode() {
        VGSettings.System_Customer = JdoClientContext.CUSTOMER_ID_JINSHAN;
        home = logIn("zhangsan", "123456");
        home.findViewById(R.id.radiobutton_upate_bar).performClick();
        idle();

        // The checks fire in this order: empty old code, empty new code, then equal codes.
        update("", "10000000099");
        waitForToast("请扫描或手动输入原二维码或激光码信息");
        update("10000000001", "");
        waitForToast("请扫描或手动输入新二维码或激光码信息");
        update("10000000001", "10000000001");
        waitForToast("两个信息相同，没有变化");

        scanInto(R.id.editTextOldQrCode, "10000000001");
        scanInto(R.id.editTextNewQrCode, "10000000099");
        home.findViewById(R.id.button_update_data).performClick();
        waitForToast("更新成功");
        assertNotNull(server.getStore().find("qr_codes", "qr_code", "10000000099"));
        // A successful swap clears the old code field, which the typed case below relies on as its
        // finish signal.
        assertEquals("", field(R.id.editTextOldQrCode).getText().toString());

        home.findViewById(R.id.textview_original_scanning).performClick(); // typed input
        home.findViewById(R.id.textview_update_scanning).performClick();
        update("L1000002", "L9000002"); // 8 characters: laser codes
        waitFor(() -> field(R.id.editTextOldQrCode).getText().length() == 0);
        // The box found by the new laser code is 10000000002, so L1000002 was that box's laser
        // code.
        assertEquals("10000000002", server.getStore().find("qr_codes", "laser_code", "L9000002").getString("qr_code"));
    }
}
