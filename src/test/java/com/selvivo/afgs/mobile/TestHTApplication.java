package com.selvivo.afgs.mobile;

import android.os.Environment;

import com.selvivo.afgs.mobile.application.HTApplication;

import org.robolectric.shadows.ShadowEnvironment;

/** The app on a host whose external storage is mounted, as on the handheld. */
public class TestHTApplication extends HTApplication {
    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        super.onCreate();
    }
}
