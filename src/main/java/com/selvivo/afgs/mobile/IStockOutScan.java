/*
 * Callback through which an activity hands a scanned or typed QR code to the visible screen.
 */
package com.selvivo.afgs.mobile;

public interface IStockOutScan {
    void onScanAction(boolean isQrCodeInput,String qrCodeValue) ;
}
