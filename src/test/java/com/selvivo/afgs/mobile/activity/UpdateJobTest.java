/*
 * Checks the update path started from the login screen: the version dialog with the server's
 * release notes, the download handed to the package installer, and the link to the upgrade site.
 */
package com.selvivo.afgs.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.stockout.peisi.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class UpdateJobTest extends JobTestBase {
    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() {
        LoginActivity login = startLogin();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(String.valueOf(shadowOf(dialog).getMessage()).contains("1. 出库扫描更稳定\n2. 同步速度优化"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // A one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals.
        waitFor(() -> (install[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        Uri apk = install[0].getData();
        // The package arrives as a content URI of the app's file provider, not as a file path.
        assertEquals("content", apk.getScheme());
        assertEquals("com.selvivo.afgs.stockout.peisi.fileprovider", apk.getAuthority());
        assertTrue(apk.getPath().endsWith("/update.apk"));
    }

    @Test
    public void upgradeSiteLinkOpensTheBrowser() {
        LoginActivity login = startLogin();
        login.findViewById(R.id.textViewOpenUpgradeSites).performClick();
        // The click starts the view intent at once, so no wait is needed.
        Intent view = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://upgrade.example/u/index.html", view.getDataString());
    }
}
