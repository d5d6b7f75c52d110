/*
 * Installs itself as the process's default uncaught-exception handler and keeps the previous one
 * for delegation. On a crash it logs the error, shows a Toast from a thread with its own Looper,
 * and gathers package version and Build fields. It writes those fields and the stack traces to a
 * crash-log file, waits five seconds and unregisters all activities. It then starts mStartClass in
 * a new task and kills the process. initialize must run first, because the restart uses
 * mApplication and mStartClass.
 */
package com.selvivo.sys;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import com.selvivo.VGLog;
import com.selvivo.VGSettings;
import com.selvivo.android.VGClientContext;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class GeneralCrashHandler implements UncaughtExceptionHandler,Closeable {
	//系统默认的 UncaughtException 处理类
	private UncaughtExceptionHandler mDefaultHandler;
	//CrashHandler 实例
	private static GeneralCrashHandler INSTANCE = null;
	//程序的 Context 对象
	private Context mApplication;

	private Class mStartClass;

	public static final String TAG = "GeneralCrashHandler";

	public static GeneralCrashHandler getInstance() {

		return INSTANCE;
	}

	/**
	 * Every construction replaces the static instance, so getInstance returns null until one is
	 * built.
	 */
	public GeneralCrashHandler() {
		super();
		INSTANCE = this;
	}

	public void initialize(Context application, Class startClass) {

		//获取 Context，方便内部使用
		mApplication = application;
		mStartClass = startClass;

		//获取系统默认的 UncaughtException 处理器
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		//设置 GeneralCrashHandler 为程序的默认处理器
		Thread.setDefaultUncaughtExceptionHandler(this);

	}

	//当 UncaughtException 发生时会转入该函数来处理
	public void uncaughtException(Thread thread, Throwable ex) {
		try{
			StringBuffer errorMessageStr = new StringBuffer();
			errorMessageStr.append(GeneralCrashHandler.TAG+":").append("uncaughtException, THREAD NAME:"+thread.getName() ).append("\n").
					append(GeneralCrashHandler.TAG+":").append("ERROR MESSAGE:"+ex.getMessage() ).append("\n").
					append(GeneralCrashHandler.TAG+":").append("CAUSE:"+ex.getCause() ).append("\n").
						 	append(GeneralCrashHandler.TAG+":").append(ex.getMessage()).toString();

			VGLog.error("UncaughtException",errorMessageStr.toString());
			//打印出当前调用栈信息
			ex.printStackTrace();

			handleException(thread,ex);
		}
		catch (Exception e){
			VGLog.error("UncaughtException---------->",e.toString());
			// If building the log or handling the crash throws, the error is only reported, and
			// the previous default handler is not called.
			AndroidUtility.handleException(null,e,false);
		}
	}

	protected void handleException(Thread thread,Throwable ex) {

		// The base onHandleException returns true on every path, so delegation happens only when a
		// subclass override returns false.
		if (!onHandleException(thread, ex) && mDefaultHandler != null) {
			//如果用户没有处理则让系统默认的异常处理器来处理
			mDefaultHandler.uncaughtException(thread, ex);
		}

	}

	protected boolean onHandleException(Thread thread,  Throwable ex)
	{
		boolean result = true;

		if(ex == null)
			return result;

		//异常提示
		if(mApplication !=null) {

			// Toast needs a Looper thread, and the crashing thread may not have one. A new thread
			// prepares one and loops so the message can show.
			new Thread() {
				@Override
				public void run() {
					Looper.prepare();
					String msg = "很抱歉，系统出现没有捕捉的异常，即将重启！异常提示为:"+VGLog.getExpcetionMessage(ex);
					Toast.makeText(mApplication, msg, Toast.LENGTH_LONG).show();
					Looper.loop();
				}
			}.start();

		}

		//收集设备参数信息
		try {
			HashMap<String,String> deviceInfo = collectDeviceInfo(mApplication);

			//保存错误报告文件
			saveToFile(ex,deviceInfo);

		} catch (Exception e) {
			AndroidUtility.handleException(null,e,false);
		}

		try {
			// Holds the crashing thread for 5000 ms, so the Toast can appear before the activities
			// are unregistered and the process is killed.
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			Log.e(GeneralCrashHandler.TAG,"error : ", e);
		}

		VGClientContext clientContext = VGClientContext.getInstance();
		if (clientContext != null)
			clientContext.unregisterAllActivity(true);

		//跳转系统入口
		Intent intent = new Intent();
		intent.setClass(mApplication, mStartClass);
		// Starting from an Application context requires FLAG_ACTIVITY_NEW_TASK. The new activity
		// is started before the process is killed.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mApplication.startActivity(intent);


		Process.killProcess(Process.myPid());

		return result;
	}
	/**
	 * 收集设备参数信息
	 */
	protected HashMap<String, String> collectDeviceInfo(Context ctx) {
		// The map holds "versionName" and "versionCode", then one entry per declared Build field,
		// named after that field. A field whose read or toString throws, for example on a null
		// value, is logged and left out, and the rest are still collected.
		HashMap<String, String> deviceInfos = new HashMap<String, String>();
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				String versionName = pi.versionName == null ? "null" : pi.versionName;
				String versionCode = pi.versionCode + "";
				deviceInfos.put("versionName", versionName);
				deviceInfos.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(GeneralCrashHandler.TAG, "收集设备信息时发生错误", e);
		}
		// Build's fields are static, so get(null) reads them. setAccessible lets private fields be
		// read as well.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields)
		{
			try
			{
				field.setAccessible(true);
				deviceInfos.put(field.getName(), field.get(null).toString());
				Log.d(GeneralCrashHandler.TAG , field.getName() + " : " + field.get(null));
			}
			catch (Exception e)
			{
				Log.e(GeneralCrashHandler.TAG, "收集设备信息时发生错误", e);
			}
		}
		return deviceInfos;
	}

	/**
	 * 保存错误信息到文件中
	 *
	 * @return  返回文件名称
	 */
	protected  String saveToFile(Throwable ex,HashMap<String, String> deviceInfos)
	{

		// The report is one "key=value" line per device entry, in HashMap order. After that come
		// the trace of ex and then the trace of each cause in its chain.
		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, String> entry : deviceInfos.entrySet())
		{
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\n");
		}

		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		while (cause != null)
		{
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = writer.toString();
		sb.append(result);
		String fileName = null;
		try {
			// The name is "crash-" plus the formatted server time plus ".txt". Any failure while
			// writing returns null instead of a name.
			String time = VGUtility.formatTimestamp(VGSettings.getServerTime());
			fileName = "crash-" + time + ".txt";
			String basePath = VGSettings.getAvaiableFile("crash-log");
			File dir = new File(basePath);
			// mkdirs also creates any missing parent directories of the crash-log folder.
			if(!dir.exists())
				dir.mkdirs();
			FileOutputStream fos = new FileOutputStream(basePath + "/" + fileName);
			try {
				// getBytes uses the platform's default charset.
				fos.write(sb.toString().getBytes());
			} finally {
				fos.close();
			}
		} catch (Exception e) {
			Log.e(GeneralCrashHandler.TAG, "an error occured while writing file...", e);
			fileName = null;
		}
		return fileName;
	}


	@Override
	public void close() throws IOException {
		// Clears the stored references, but this object stays installed as the default handler.
		mDefaultHandler = null;
		mStartClass = null;
		mApplication = null;
	}
}
