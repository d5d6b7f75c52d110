/*
 * Application subclass that creates and initializes the shared VGClientContext when the app
 * starts, unless one already exists, and closes it on terminate or on an explicit exitSystem. It
 * also offers a storage permission check. When that permission is missing, the check shows a
 * dialog whose two buttons either open this app's system settings page or go on with client
 * context setup anyway.
 */
package com.selvivo.sys;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import com.selvivo.MessageBox;
import com.selvivo.android.VGClientContext;

public class GeneralApplication extends Application {

    protected VGClientContext onCreateVGClientContext() {
        return new VGClientContext(this);
    }

    /**
     * Checks only on API 23 and above, where runtime permissions apply. It returns false, and
     * shows the dialog, when write access to storage is not granted. It returns true on older
     * versions, or if the check throws.
     */
    protected boolean onCheckPermission() {
        boolean result = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                //判断是否有访问存储的权限
                int r = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if(r != PackageManager.PERMISSION_GRANTED){
                    showDialog4TipUserRequestPermission();
                    result = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    protected void showDialog4TipUserRequestPermission() {

        // The first listener opens the app settings page. The second runs onInitClientContext, so
        // setup goes on without the permission.
        MessageBox.confirm(this,"存储权限不可用", "需要您手动在系统设置的应用权限里开启存储功能",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goToAppSetting();
            }
        },new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                onInitClientContext();
            }
        });
    }

    protected void goToAppSetting() {

        Intent intent = new Intent();

        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        Uri uri = Uri.fromParts("package", getPackageName(), null);

        intent.setData(uri);
        // The activity is started from the Application context, not from an Activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    @Override
    public void onCreate() {

        super.onCreate();
        onInitClientContext();

    }

    protected void onInitClientContext() {
        VGClientContext clientContext = VGClientContext.getInstance();
        // The null check lets onCreate and the dialog's second button both call this without
        // building a second context once getInstance returns one.
        if (clientContext == null) {
            clientContext = onCreateVGClientContext();
            clientContext.initialize();
        }
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        VGClientContext clientContext = VGClientContext.getInstance();
        if (clientContext != null) {
            clientContext.close();
        }
    }

    public void exitSystem() {
        VGClientContext clientContext = VGClientContext.getInstance();
        if (clientContext != null) {
            clientContext.close();
        }
        // Closes the client context first, then ends the process by System.exit and, after it, by
        // killing its own pid.
        System.gc();
        System.runFinalization();
        System.exit(0);
        Process.killProcess(Process.myPid());
    }

}
