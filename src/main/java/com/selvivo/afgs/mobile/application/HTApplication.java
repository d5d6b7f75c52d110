/*
 * Process-wide application object that keeps a static self-reference, the logged-in user account,
 * a static registry of open activities with optional identifiers, and the barcode scanner handles.
 * onCreate sets the file path, creates the logger, runs the parent setup, installs the crash log
 * writer and starts two background services, recording them and the logger as Closeables. The
 * scanner follows a fixed order: createQrCodeReader obtains the AIDC manager and reader,
 * initQrCodeReader adds listeners and decoding properties, invokeScan starts a read, and
 * disposeQrCodeReader, also run from onTerminate, releases both. String settings are kept in
 * SharedPreferences.
 */
package com.selvivo.afgs.mobile.application;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.honeywell.aidc.AidcManager;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.ScannerNotClaimedException;
import com.honeywell.aidc.ScannerUnavailableException;
import com.honeywell.aidc.UnsupportedPropertyException;
import com.selvivo.Action;
import com.selvivo.VGLog;
import com.selvivo.VGSettings;
import com.selvivo.afgs.mobile.beans.T_DATA_USER_ACCOUNT;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.service.UploadStockOutData4MultiService;
import com.selvivo.afgs.mobile.utils.CrashLogWriter;
import com.selvivo.android.VGClientContext;
import com.selvivo.service.ThreadActionService;
import com.selvivo.sys.GeneralApplication;
import com.selvivo.utilities.AndroidUtility;

import java.io.Closeable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HTApplication extends GeneralApplication
{
    public T_DATA_USER_ACCOUNT userBean;// 登录用户对象

    /**
     * Maps each registered activity to its identifier, or to null when it was registered without
     * one. It stays null until the first registerActivity call and is locked on itself for each
     * put, remove, clear and lookup.
     */
    private static HashMap<Activity, String> activities;
    
    public Map<String, Object> hashMap;

    public int width;
    public int height;
    // 配置常量值
    public static String CONFIG_NAME_USER_NAME =  "config_user_name";
    public static String CONFIG_NAME_PASSWORD =  "config_password";

    /**
     * Closeables gathered by registerInstance. Because it is a set, registering the same object
     * twice keeps one entry.
     */
    private HashSet<Closeable> instances;

    private static HTApplication instance = null;

    /**
     * instance is set in the constructor, so this returns null only before the platform constructs
     * the application.
     */
    public static HTApplication getInstance()
    {
        return instance;
    }
    
    private AidcManager aidcManager;
    private BarcodeReader barcodeReader;
    
    public BarcodeReader getBarcodeReader(){
        return this.barcodeReader;
    }  
    
    public AidcManager getAidcManager(){
        return this.aidcManager;
    }
    
    public HTApplication()
    {
        instance = this;
    }

    @Override
    public void onCreate()
    {
        VGSettings.Path_System_ApplicationPath = AndroidUtility
                .getAvaiableFilePath(this.getApplicationContext());

        // The logger is made before super.onCreate but registered as a Closeable last, after both
        // services.
        VGLog log = onCreateLogger();
        super.onCreate();
        getWidthheight();

        CrashLogWriter crashHandler = CrashLogWriter.getInstance();
        crashHandler.init(getApplicationContext());

        // 多出库，异步服务对象初始化
        ThreadActionService service = new ThreadActionService();
        service.initialize(this.getApplicationContext());
        this.registerInstance(service);

        // 多出库，异步服务对象创建并注册
        UploadStockOutData4MultiService service2 = new UploadStockOutData4MultiService();
        service2.initialize();
        UploadStockOutData4MultiService.setInstance(service2);
        this.registerInstance(service2);

        this.registerInstance(log);
    }

    public void onTerminate(){
        this.disposeQrCodeReader();
        super.onTerminate();
    }
    
    /**
     * Locks the screen to portrait, then either reuses the existing manager and calls back at
     * once, or creates one asynchronously. In the second case barcodeReader stays null until
     * onCreated runs, so initQrCodeReader belongs inside the callback. The callback always
     * receives true.
     */
    public void createQrCodeReader(Activity activity, final Action<Boolean> callback){
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        if (this.aidcManager == null)
        {
            AndroidUtility.toast(this, "准备初始化扫描模块");
            // for Honeywell
            AidcManager.create(this, new AidcManager.CreatedCallback() {
                @Override
                public void onCreated(AidcManager aidcManager) {
                    HTApplication.this.aidcManager = aidcManager;
                    HTApplication.this.barcodeReader = aidcManager.createBarcodeReader();
                    callback.doAction(true);
                }
            });
        }
        else
        {
            callback.doAction(true);
        }
    }
    
    public void initQrCodeReader(Activity activity, BarcodeReader.BarcodeListener barcodeListener, BarcodeReader.TriggerListener triggerListener){
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        this.barcodeReader.addBarcodeListener(barcodeListener);

        try {
            // Client control mode leaves triggering to the app through the trigger listener added
            // below. An unsupported property is only reported by a toast, and setup goes on.
            barcodeReader.setProperty("TRIG_CONTROL_MODE",
                    "clientControl");
        } catch (UnsupportedPropertyException e) {
            Toast.makeText(this, "Failed to apply properties", Toast.LENGTH_SHORT).show();
        }

        this.barcodeReader.addTriggerListener(triggerListener);

        // Entries set to true turn a symbology on and entries set to false turn it off. The whole
        // map is applied in one setProperties call at the end.
        Map<String, Object> properties = new HashMap<String, Object>();
        // Set Symbologies On/Off
        properties.put("DEC_CODE128_ENABLED", true);
        properties.put("DEC_GS1_128_ENABLED", true);
        properties.put("DEC_QR_ENABLED", true);
        properties.put("DEC_CODE39_ENABLED", true);
        properties.put("DEC_DATAMATRIX_ENABLED", true);
        properties.put("DEC_UPCA_ENABLE", true);
        properties.put("DEC_EAN13_ENABLED", false);
        properties.put("DEC_AZTEC_ENABLED", false);
        properties.put("DEC_CODABAR_ENABLED", false);
        properties.put("DEC_I25_ENABLED", false);
        properties.put("DEC_PDF417_ENABLED", false);
        properties.put("DEC_CODE39_MAX_LENGTH", 10);
        properties.put("DEC_WINDOW_MODE", Boolean.TRUE);

        // Disable bad read response
        properties.put("NTF_BAD_READ_ENABLED",
                false);

        // don't open the browser after scanning a link
        properties.put("DPR_LAUNCH_BROWSER", false);

        // Apply the settings
        this.barcodeReader.setProperties(properties);
    }
    
    /**
     * Aiming, lighting and decoding are switched on in that order. If the reader is not claimed or
     * is unavailable, the stack trace is printed and a toast is shown on the given context instead
     * of throwing.
     */
    public void invokeScan(Context context){
        try {
            // 开启扫描
            barcodeReader.aim(true);
            // 打开聚光灯
            barcodeReader.light(true);
            // 开始解码
            barcodeReader.decode(true);
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
            AndroidUtility.toast(context, "Scanner is not claimed");
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
            AndroidUtility.toast(context, "扫描器没有准备好");
        }
    }
    
    /**
     * Closes the reader before the manager and nulls both fields, so a later createQrCodeReader
     * builds a fresh manager. A second call does nothing.
     */
    public void disposeQrCodeReader(){
        if (this.barcodeReader != null) {
            // close BarcodeReader to clean up resources.
            barcodeReader.close();
            this.barcodeReader = null;
        }

        if (aidcManager != null) {
            // close AidcManager to disconnect from the scanner service.
            // once closed, the object can no longer be used.
            aidcManager.close();
            this.aidcManager = null;
        }
    }

    protected VGLog onCreateLogger()
    {
        return new VGLog();
    }


    /**
     * Creates the set on first use and ignores null arguments.
     */
    public void registerInstance(Closeable instance)
    {
        if (instances == null)
            instances = new HashSet<Closeable>();

        if (instance != null)
            instances.add(instance);
    }

    private void getWidthheight()
    {
        DisplayMetrics dm = new DisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        AndroidUtility.screenwidth = width;
        AndroidUtility.screenHeight = height;
    }

    /**
     * Finishes and forgets every registered activity, then requests garbage collection and ends
     * the process.
     */
    public void exit()
    {
        unregisterAllActivity(true);

        // 发出系统垃圾回收信息
        System.gc();
        System.runFinalization();

        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void registerActivity(Activity activity)
    {
        registerActivity(activity, null);
    }

    /**
     * Drops one activity from the registry; a destroyed screen calls it so nothing keeps it.
     */
    public static void unregisterActivity(Activity activity)
    {
        if (activity != null && activities != null)
        {
            synchronized (activities)
            {
                activities.remove(activity);
            }
        }
    }

    /**
     * The registry is cleared whether or not finish is true. With false the activities stay open
     * but are no longer tracked.
     */
    public static void unregisterAllActivity(boolean finish)
    {
        if (activities != null)
        {
            synchronized (activities)
            {
                if (finish)
                {
                    Set<Activity> actArray = activities.keySet();
                    for (Activity act : actArray)
                    {
                        act.finish();
                    }
                }
                activities.clear();
            }
        }
    }

    @Override
    protected VGClientContext onCreateVGClientContext()
    {
        return new JdoClientContext(this);
    }

    /**
     * Registering an activity again replaces its identifier; a null activity is ignored.
     */
    public static void registerActivity(Activity activity, String identify)
    {
        if (activity != null)
        {
            if (activities == null)
            {
                activities = new HashMap<Activity, String>();
            }

            synchronized (activities)
            {
                activities.put(activity, identify);
            }
        }
    }

    /**
     * Linear scan that returns the first activity whose identifier equals identify, or null when
     * the registry is empty or nothing matches; a null identify never matches. HashMap order is
     * unspecified, so when two activities share an identifier either may be returned.
     */
    public static Activity getActivity(String identify)
    {
        Activity act = null;
        if (activities == null)
        {
            return act;
        }

        synchronized (activities)
        {
            if (activities.size() > 0)
            {
                Set<Activity> actArray = activities.keySet();
                for (Activity inner : actArray)
                {
                    // activities registered without an identify have a null value
                    String innerIdentify = activities.get(inner);
                    if (innerIdentify != null && innerIdentify.equals(identify))
                    {
                        act = inner;
                        break;
                    }
                }
            }

        }

        return act;
    }

    /**
     * The setting name serves as both the preferences file name and the key; mode 0 is
     * MODE_PRIVATE and commit writes synchronously. For example,
     * setStringValue(CONFIG_NAME_USER_NAME, "abc") stores key config_user_name in a file of the
     * same name.
     */
    public void setStringValue(String in_settingName, String in_val)
    {
        SharedPreferences sp = getSharedPreferences(in_settingName, 0);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(in_settingName, in_val);
        ed.commit();
    }

    /**
     * Reads the same file and key pair that setStringValue writes, and gives an empty string when
     * nothing was stored.
     */
    public String getStringValue(String in_settingName)
    {
        SharedPreferences sp = getSharedPreferences(in_settingName, 0);

        return sp.getString(in_settingName, "");
    }

    public T_DATA_USER_ACCOUNT getUserBean()
    {
        return userBean;
    }

    public void setUserBean(T_DATA_USER_ACCOUNT userBean)
    {
        this.userBean = userBean;
    }

}
