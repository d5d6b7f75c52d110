package com.selvivo.afgs.mobile.utils;

import android.content.Context;

import com.selvivo.afgs.mobile.activity.LoginActivity;
import com.selvivo.sys.GeneralCrashHandler;

/**
 * The application's crash handler: writes the crash log and relaunches the start activity, the same
 * LoginActivity the client context names (JdoClientContext.getStartActivity).
 */
public class CrashLogWriter extends GeneralCrashHandler {
    private static CrashLogWriter instance = null;

    public static synchronized CrashLogWriter getInstance() {
        if (instance == null) {
            instance = new CrashLogWriter();
        }
        return instance;
    }

    public void init(Context context) {
        initialize(context, LoginActivity.class);
    }
}
