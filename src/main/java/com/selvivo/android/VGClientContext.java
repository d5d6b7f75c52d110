/*
 * Acts as the application-wide hub. The constructor stores itself in a static field, and
 * initialize() then builds, in a fixed order, the settings, the database helper, the private
 * preferences, language resources, shared helper objects, background services, the image loader
 * and a notification sound. Subclasses change individual pieces by overriding the protected
 * factory hooks, which initInstances and initBackgroundServices call. Everything built there is
 * kept in two sets so that close() can stop and close it all after releasing the sound pool, the
 * database helper and the registered activities.
 */
package com.selvivo.android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.selvivo.MessageBox;
import com.selvivo.R;
import com.selvivo.UIText;
import com.selvivo.VGSettings;
import com.selvivo.data.BaseDbOpenHelper;
import com.selvivo.net.NetworkStatus;
import com.selvivo.service.BackgroundService;
import com.selvivo.service.FileDownloadService;
import com.selvivo.service.FileUploadService;
import com.selvivo.service.LocalFileService;
import com.selvivo.service.LogUploadService;
import com.selvivo.service.MessageService;
import com.selvivo.service.ThreadActionService;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.sys.GeneralCrashHandler;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

public class VGClientContext implements Closeable {

    //==============================field/property...
    private String SHAREDPREFERENCES_NAME = "private_data";
    /**
     * Preference key under which the first installation time is stored as epoch milliseconds.
     */
    public static String PRIVATE_CONFIG_NAME_FIRST_INSTALLATION_DATE = "first_installation_date";
    /**
     * Set by every constructor call, so the most recently constructed context wins.
     */
    private static VGClientContext instance;

    private SharedPreferences sharedPreferences;
    /**
     * True only when dealWithPrivateConfigs found no usable installation date in the preferences.
     */
    private boolean isFirstRun = false;
    private Date firstInstallationDate;
    private Date startupDate;

    public BaseDbOpenHelper baseDbOpenHelper = null;

    private Context context;
    /**
     * Returns null until a VGClientContext has been constructed.
     */
    public static VGClientContext getInstance() {
        return instance;
    }
    /**
     * Only stores the context and publishes this object as the shared instance; all real setup
     * waits for initialize().
     */
    public VGClientContext(Context context) {
        instance = this;
        this.context = context;
    }
    public Context getContext() {
        return context;
    }
    public boolean isFirstRun() {
        return isFirstRun;
    }
    public Date getFirstInstallationDate() {
        return firstInstallationDate;
    }
    public Date getStartupDate() {
        return startupDate;
    }
    private Handler handler;

    /**
     * Null until initialize() creates it on the thread that runs initialize(), so runnables posted
     * to it run on that thread's looper.
     */
    public Handler getHandler() {
        return handler;
    }

    //声音提醒...
    private int systemSoundId;
    protected SoundPool systemSoundPool;

    /**
     * The default of -1 means no notification sound is loaded; a subclass returns a resource id
     * greater than 0 to enable playSound().
     */
    protected int onGetNotificationResId() {
        return -1;
    }


    //==========================thread/main thread...
    private Thread mainThread;
    /**
     * Runs the runnable at once when called on the thread that ran initialize(); otherwise it is
     * posted and runs later on that thread. A null runnable is ignored, and exceptions are logged
     * rather than thrown.
     */
    public void runOnMainThread(Runnable runnable) {
        if (runnable != null) {
            try {
                if (Thread.currentThread() == mainThread) {
                    runnable.run();
                } else {
                    handler.post(runnable);
                }
            } catch (Exception error) {
                VGLog.writeException(error);
            }
        }
    }
    //==========================Activity...
    private HashMap<Activity, String> activities;
    /**
     * Returns whichever key the HashMap iterates first, so when several activities are registered
     * no particular one is chosen.
     */
    public Activity getActivity() {
        if (activities != null && activities.size() > 0) {
            for (Activity item : activities.keySet()) {
                return item;
            }
        }
        return null;
    }
    /**
     * Registering the same activity again keeps one entry and replaces its identifier.
     */
    public void registerActivity(Activity activity, String identify) {
        if (activity != null) {
            if (activities == null) {
                activities = new HashMap<Activity, String>();
            }
            synchronized (activities) {
                activities.put(activity, identify);
            }
        }
    }
    public void registerActivity(Activity activity) {
        this.registerActivity(activity, null);
    }
    /**
     * Scans activities that are instances of tClass, subclasses included, and returns the first
     * one whose identifier matches. When none matches, the first instance found is returned only
     * if identify is null or empty. For example, with two matches tagged "a" and "b", asking for
     * "c" gives null, while asking with "" gives one of the two.
     */
    public Activity getActivity(final Class tClass, final String identify) {
        if (tClass != null && activities != null) {
            synchronized (activities) {
                Entry<Activity, String> favorite = null;
                for (Entry<Activity, String> kv : this.activities.entrySet()) {
                    if (tClass.isInstance(kv.getKey())) {
                        if (favorite == null) {
                            favorite = kv;
                        }
                        if (VGUtility.equals(identify, kv.getValue())) {
                            return kv.getKey();
                        }
                    }
                }
                return (VGUtility.isNullOrEmpty(identify) && favorite != null) ? favorite.getKey() : null;
            }
        }
        return null;
    }
    /**
     * With finish true, the activity is also finished after it is removed from the map.
     */
    public void unregisterActivity(final Activity activity, final boolean finish) {
        if (activity != null && activities != null) {
            synchronized (activities) {
                activities.remove(activity);
                if (finish) {
                    activity.finish();
                }
            }
        }
    }
    /**
     * Matches are first copied into a list and then removed, because removing entries while
     * iterating the entry set would throw a ConcurrentModificationException.
     */
    public void unregisterActivity(final Class activityClass, final boolean finish) {
        if (activityClass != null && activities != null) {
            synchronized (activities) {
                List<Activity> temp = new ArrayList<Activity>();
                for (Entry<Activity, String> activity : activities.entrySet()) {
                    if (activityClass.isInstance(activity.getKey())) {
                        temp.add(activity.getKey());
                    }
                }
                for (Activity item : temp) {
                    activities.remove(item);
                    if (finish) {
                        item.finish();
                    }
                }
            }
        }
    }
    /**
     * With finish true, every registered activity is finished before the map is emptied.
     */
    public void unregisterAllActivity(final boolean finish) {
        if (activities != null) {
            synchronized (activities) {
                if (finish) {
                    for (Activity activity : activities.keySet()) {
                        activity.finish();
                    }
                }
                activities.clear();
            }
        }
    }
    //====================public methods...
    //初始化...
    private HashSet<Closeable> instances;
    /**
     * A null argument is ignored, but the set is still created, so close() can iterate it.
     */
    public void registerInstance(Closeable instance) {
        if (instances == null) {
            instances = new HashSet<Closeable>();
        }
        if (instance != null) {
            instances.add(instance);
        }
    }
    /**
     * Services that start, stop and close together through the three loops below.
     */
    private HashSet<BackgroundService> backgroundServices;
    public void registerBackgroundService(BackgroundService service) {
        if (backgroundServices == null) {
            backgroundServices = new HashSet<BackgroundService>();
        }
        if (service != null) {
            backgroundServices.add(service);
        }
    }
    /**
     * The default returns null, so a subclass must supply a helper: initialize() calls
     * loadGlobalConfigs on the result directly.
     */
    protected BaseDbOpenHelper onCreateDbOpenHelper() {
        return null;
    }
    /**
     * Creates the helper once and returns the same object afterwards; if the hook returns null, it
     * is asked again on the next call.
     */
    public BaseDbOpenHelper getDbOpenHelper() {
        if (baseDbOpenHelper == null) {
            baseDbOpenHelper = onCreateDbOpenHelper();
        }
        return baseDbOpenHelper;
    }
    protected AndroidSetting onCreateAndroidSetting() {
        return new AndroidSetting();
    }
    /**
     * Passed to the crash handler; the default is null.
     */
    protected Class getStartActivity(){
    	return null;
    }
    protected NetworkStatus onCreateNetworkStatus(){
    	return new NetworkStatus();
    }
    protected LocalFileService onCreateLocalFileService(){
    	return new LocalFileService();
    }
    protected LogUploadService  onCreateLogUploadService(){
    	return new  LogUploadService();
    }
    protected GeneralCrashHandler onCreateCrashHandler(){
    	return new GeneralCrashHandler();
    }
    protected com.selvivo.VGLog onCreateLogger(){
    	return new VGLog();
    }
    protected MessageBox onCreateMessageBox(){
    	return new MessageBox();
    }
    protected FileUploadService onCreateFileUploadService(){
    	return new FileUploadService();
    }
    protected FileDownloadService onCreateFileDownloadService(){
    	return new FileDownloadService();
    }
    protected MessageService onCreateMessageService(){
    	return new MessageService();
    }
    protected ThreadActionService onCreateThreadActionService(){
    	return new ThreadActionService();
    }
    /**
     * Builds and registers the shared helpers in a fixed order: settings, file service, network
     * status, logger, message box, crash handler, thread action service. Each result is used
     * without a null check, so overrides of these factories must return objects. Each helper is
     * registered so that close() reaches it.
     */
    protected void initInstances() {
    	VGSettings appSetting = AndroidSetting.getInstance();
        this.registerInstance(appSetting);

        //文件服务
        LocalFileService fileService = onCreateLocalFileService();
        this.registerInstance(fileService);
        
        NetworkStatus networkStatus = onCreateNetworkStatus();
        networkStatus.initialize(this.context);
        this.registerInstance(networkStatus);
        
        com.selvivo.VGLog log = onCreateLogger();
        this.registerInstance(log);
        
        MessageBox messageBox = onCreateMessageBox();
        messageBox.initialize(context);
        this.registerInstance(messageBox);
        
        GeneralCrashHandler crashHandler = onCreateCrashHandler();
        // The crash handler receives the subclass's start activity class, or null by default.
        Class tClass = this.getStartActivity();
        crashHandler.initialize(this.context, tClass);
        this.registerInstance(crashHandler);
        
      //定时执行...
        ThreadActionService threadActionService = onCreateThreadActionService();
        threadActionService.initialize(context);
        this.registerInstance(threadActionService);
    }
    /**
     * Unlike initInstances, these factories may return null. A null service is not initialized,
     * and registerBackgroundService ignores it.
     */
    protected void initBackgroundServices() {
    	LogUploadService logService = onCreateLogUploadService();
    	if(logService!=null)
    		logService.initialize(this.context);
    	this.registerBackgroundService(logService);
        
    	FileDownloadService fileDownloadService = onCreateFileDownloadService();
    	if(fileDownloadService!=null)
    		fileDownloadService.initialize(this.context);
    	this.registerBackgroundService(fileDownloadService);
        
    	FileUploadService fileUploadService = onCreateFileUploadService();
    	if(fileUploadService!=null)
    		fileUploadService.initialize(this.context);
    	this.registerBackgroundService(fileUploadService);
        
        MessageService messageService = onCreateMessageService();
        if(messageService!=null)
        	messageService.initialize(this.context);
        this.registerBackgroundService(messageService);
        
    }
    /**
     * Needs initBackgroundServices to have run. The first service that throws ends the loop, and
     * the exception goes to the caller.
     */
    public void startBackgroundService() throws Exception {
        for (BackgroundService service : backgroundServices) {
            service.start();
        }
    }
    /**
     * Also needs initBackgroundServices to have run. The first service that throws ends the loop,
     * and the exception goes to the caller.
     */
    public void stopBackgroundService() throws Exception {
        for (BackgroundService service : backgroundServices) {
            service.stop();
        }
    }


    //释放...
    protected void uninitializeInstances() {
        synchronized (instances) {
            for (Closeable closeable : this.instances) {
                try {
                    closeable.close();
                } catch (Exception error) {
                    VGLog.writeException(error);
                }
            }
            this.instances.clear();
        }
    }
    /**
     * Closes every service even if some fail, logging each failure, then empties the set.
     */
    protected void uninitializeBackgroundService() {
        synchronized (backgroundServices) {
            for (BackgroundService service : backgroundServices) {
                try {
                    service.close();
                } catch (Exception error) {
                    VGLog.writeException(error);
                }
            }
            this.backgroundServices.clear();
        }
    }
    //====================private methods..

    //首次运行准备目录客户端数据库等...
    protected void onRunFirstTime() {
        String dbDirectory = AndroidSetting.getAvaiableFile("data");	//数据库目录
        VGUtility.File_Delete(new String[] {".db"}, dbDirectory);	//首次启动则清除原有数据库
        //创建各类目录...
        VGUtility.File_Mkdirs(dbDirectory);
    }
    //读取私有配置...
    protected void dealWithPrivateConfigs() {
        try {
            Date date = new Date();
            this.sharedPreferences = this.context.getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
            //第一次安装时间
            this.firstInstallationDate = this.getPrivateConfigAsDate(PRIVATE_CONFIG_NAME_FIRST_INSTALLATION_DATE);
            //是否第一次运行...
            if (this.firstInstallationDate == null) {
                this.isFirstRun = true;
                this.firstInstallationDate = date;
            } else {
                this.isFirstRun = false;
            }
            this.startupDate = date;
        } catch (Exception error) {
            VGLog.writeUnexceptException(error);
        }
    }
    /**
     * Hook that runs right after the settings are initialized and before the global configurations
     * from the database are loaded into them.
     */
    protected void onInitSettings(AndroidSetting settings) {
    }
    //============== public methods...
    public void initialize() {
    	//确保程序目录存在...
        String applicationPath = VGSettings.Path_System_ApplicationPath;
        // The application folder is created only when a path is configured and the folder is
        // missing.
        if(!VGUtility.isNullOrEmpty(applicationPath)){
        	File applicationFolder = new File(applicationPath);
        	if(!applicationFolder.exists()){
        		applicationFolder.mkdirs();
        	}
        }
    	
    	//设置...
        AndroidSetting setting = this.onCreateAndroidSetting();
        // Settings come first; onInitSettings then lets a subclass adjust them before the database
        // helper is created.
        setting.initialize(this.context);
        this.onInitSettings(setting);

        //数据存储...
        BaseDbOpenHelper dbHelper = this.getDbOpenHelper();

        //初始化全局配置...
        HashMap<String, Object> globalConfigs = new HashMap<String, Object>();
        // Global configurations are read from the database into a map and then pushed into the
        // shared settings. A failure there is logged, and startup continues.
        dbHelper.loadGlobalConfigs(globalConfigs, true);
        try {
        	AndroidSetting.getInstance().loadSettings(globalConfigs);
        } catch (Exception exception) {
            VGLog.writeException(exception);
        }

        // These static LocalFileService flags are set before initInstances creates the file
        // service.
        LocalFileService.ENABLE_SAVE_FILE_BY_DATE = false ;
        LocalFileService.ENABLE_SAVE_FILE_WITH_EXEXT = true ;
        
        //以上完成了必须的初始化...
        this.dealWithPrivateConfigs();

        //判断是否升级...
        dbHelper.upgradeToVersion(true);

        //handler...
        this.handler = new Handler();
        // Capturing the current thread here makes the caller of initialize() the "main" thread for
        // runOnMainThread, so initialize() belongs on the UI thread.
        this.mainThread = Thread.currentThread();
        
        //初始化语言包...
        this.setLanguageCulture(dbHelper.getLastCulture());

        //初始化...
        try {
            // Each phase has its own try block, so a failure while building helpers does not skip
            // the background services.
            this.initInstances();
        } catch (Exception error) {
            AndroidUtility.handleException(context, error, true);
        }
        try {
            this.initBackgroundServices();
        } catch (Exception error) {
            AndroidUtility.handleException(context, error, true);
        }
        try {
            // The installation date is written back on every start, so the next launch finds it
            // and isFirstRun becomes false.
            if (this.isFirstRun) {
                this.onRunFirstTime();
            }
            this.setPrivateConfigAsDate(PRIVATE_CONFIG_NAME_FIRST_INSTALLATION_DATE, this.firstInstallationDate);
        } catch (Exception error) {
            VGLog.writeUnexceptException(error);
        }

        // ImageLoader 初始化...
        try {
        	 // Five loader threads at reduced priority, a 20 MiB memory cache with one cached size
        	 // per image, and LIFO order, so the newest requests load first.
        	 ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.context.getApplicationContext())
             .threadPoolSize(5).memoryCacheSize(20* 1024*1024) // 20 Mib
             .memoryCacheExtraOptions(480, 800) // max width, max height before caching
             .imageDownloader(new BaseImageDownloader(this.context.getApplicationContext(), 5000, 10000)) // connectTimeout (5 s), readTimeout (10 s)
             .threadPriority(Thread.NORM_PRIORITY - 2)
             .denyCacheImageMultipleSizesInMemory().tasksProcessingOrder(QueueProcessingType.LIFO)
             .build();
              ImageLoader.getInstance().init(config);
       } catch (Exception error) {
           VGLog.writeException(error);
       }



        //初始化网络监听...
        NetworkStatus networkStatus = NetworkStatus.getInstance();
        // Turns on network change listening through the shared NetworkStatus instance.
        networkStatus.enableNetworkListener(true);

        //初始化声音池
        this.systemSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        int systemSoundIdTemp = this.onGetNotificationResId();
        if (systemSoundIdTemp > 0) {
            this.systemSoundId = this.systemSoundPool.load(this.context, systemSoundIdTemp, 1);
        } else {
            this.systemSoundId = -1;
        }
    }
    /**
     * Plays the loaded sound once at full volume on both channels, at normal rate and lowest
     * priority; errors are logged.
     */
    public void playSound() {
        if (this.systemSoundId > 0) {
            try {
                this.systemSoundPool.play(this.systemSoundId, 1, 1, 0, 0, 1);
            } catch (Exception error) {
                VGLog.writeUnexceptException(error);
            }
        }
    }
    /**
     * Releases in order: sound pool, database helper, finishing all activities, stopping and then
     * closing background services, and finally closing the helpers. Each step has its own try
     * block, so one failure does not skip the rest.
     */
    @Override
    public void close() {
        try {
            if (this.systemSoundPool != null) {
                this.systemSoundPool.release();
            }
            this.systemSoundPool = null;
        } catch (Exception error) {
            VGLog.writeException(error);
        }
        try {
            if (baseDbOpenHelper != null) {
                baseDbOpenHelper.close();
            }
        } catch (Exception error) {
            AndroidUtility.handleException(context, error, false);
        }
        try {
            this.unregisterAllActivity(true);
        } catch (Exception error) {
            AndroidUtility.handleException(context, error, false);
        }
        try {
            this.stopBackgroundService();
        } catch (Exception error) {
            AndroidUtility.handleException(context, error, false);
        }
        try {
            this.uninitializeBackgroundService();
        } catch (Exception error) {
            AndroidUtility.handleException(context, error, false);
        }
        try {
            this.uninitializeInstances();
        } catch (Exception error) {
            AndroidUtility.handleException(context, error, false);
        }
    }

    /**
     * 用于加载界面文本的 R 类列表...
     */
    protected List<Class> getRClasses() {
        List<Class> list = new ArrayList<Class>();
        list.add(R.string.class);
        return list;
    }
    /**
     * An empty name falls back to "zh-CN", and the name is split on "-" or "_". For example,
     * "en_US" gives Locale("en","US") and "fr" gives Locale("fr"). The unsplit name is stored as
     * the default culture, the resources are updated, and the UI text table is rebuilt for the new
     * locale.
     */
    public void setLanguageCulture(String cultureName) {
        Configuration config = this.context.getResources().getConfiguration();
        cultureName = VGUtility.isNullOrEmpty(cultureName) ? "zh-CN" : cultureName;
        String[] cultureParts = cultureName.split("[-_]");
        Locale locale = cultureParts.length > 1 ? new Locale(cultureParts[0], cultureParts[1]) : new Locale(cultureName);
        config.locale = locale;
        VGSettings.System_DefaultCulture = cultureName;
        
        this.context.getResources().updateConfiguration(config, null);
        this.onInitResources();
    }
    /**
     * Each public int field is resolved as a string resource and stored under the upper-cased
     * field name; for example, a field app_name gives the key "APP_NAME". Fields that fail to
     * resolve are skipped, and so are empty texts.
     */
    protected void onInitResources() {
        Map<String, String> hash = new HashMap<String, String>(200);
        List<Class> rClaases = this.getRClasses();
        for (Class claz : rClaases) {
            Field[] fields = claz.getFields();
            for (Field field : fields) {
                try {
                    int resourceId = field.getInt(null);
                    String name = field.getName();
                    String text = this.context.getResources().getString(resourceId);
                    if (!VGUtility.isNullOrEmpty(text)) {
                        hash.put(name.toUpperCase(), text);
                    }
                } catch (Exception error) {

                }
            }
        }
        UIText.initialize(hash);
    }

    /**
     * Needs dealWithPrivateConfigs to have opened the preferences first.
     */
    public String getPrivateConfig(final String configName, final String defaultValue) {
        return this.sharedPreferences.getString(configName, defaultValue);
    }
    /**
     * The value passed as defaultValue is the value written; commit() writes it synchronously.
     */
    public void setPrivateConfig(final String configName, final String defaultValue) {
        Editor editor = this.sharedPreferences.edit();
        editor.putString(configName, defaultValue);
        editor.commit();
    }
    /**
     * A missing key reads as 0, and any value below 1000 ms is treated as unset and returns null.
     */
    public Date getPrivateConfigAsDate(final String configName) {
        long date = this.sharedPreferences.getLong(configName, 0);
        if (date < 1000) {
            return null;
        }
        return new Date(date);
    }
    /**
     * The date must be non-null; it is stored as epoch milliseconds and committed synchronously.
     */
    public void setPrivateConfigAsDate(final String configName, final Date date) {
        Editor editor = this.sharedPreferences.edit();
        editor.putLong(configName, date.getTime());
        editor.commit();
    }
}
