/*
 * Contract for activity-level operations: starting and finishing activities with result callbacks,
 * page navigation, QR code scanning and display, picking, capturing and clipping images, action
 * blocking with an interval, clearing user data, unregistering the device, update checks, leaving
 * logon, and pause and resume hooks. Callbacks come through Action2 with two typed arguments.
 */
package com.selvivo.interfaces;

import android.content.Intent;
import android.net.Uri;

import com.selvivo.Action2;
import com.selvivo.ActionBlocker;

public interface IActivityAction {

    int startActivityForResult(Intent intent, Action2<Integer, Object> action);

    void finishActivityForResult(int requestCode, Object param, boolean setRequestResult);

    void navigateTo(Class page, boolean back);

    void startQRCodeScan();

    void displayMyQRCode();

    void startGetImages(int maxCount, Action2<Boolean, String[]> action);

    void startPickupImage(int maxCount, Action2<Boolean, String[]> action);

    void startCaptureImage(Action2<Boolean, String[]> action);

    /**
     * Unlike the other image methods, the clip callback receives a Uri rather than a String array.
     */
    void startClipImage(Uri uri, Action2<Boolean, Uri> action);

    void setActionBlocker(ActionBlocker actionBlocker);

    void setActionBlockInterval(int actionBlockInterval);

    boolean isActionOverInterval();

    void doClearUserDataAction();

    void doUnregisterCurrentDeviceAction();

    void startCheckUpdate(boolean promptIfNoUpdates);

    void doExitLogonAction();

    void onPause();

    void onResume();
}
