package com.selvivo.afgs.mobile;

import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selvivo.afgs.mobile.application.HTApplication;

import org.robolectric.shadows.ShadowEnvironment;

/** The app on a host whose external storage is mounted, as on the handheld, with no outside network. */
public class TestHTApplication extends HTApplication {
    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        super.onCreate();
        // The tests reach no host but this machine: pictures the screens name by outside URL stay unloaded.
        ImageLoader.getInstance().denyNetworkDownloads(true);
    }
}
