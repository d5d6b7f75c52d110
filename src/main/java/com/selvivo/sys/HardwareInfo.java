/*
 * Gathers device hardware details: screen size in pixels, the Wi-Fi MAC address, telephony
 * identifiers, the CPU serial, RAM and external storage sizes. refresh(Context) fills the screen
 * and identity fields and then calls refreshMemoryInfo and refreshStorageInfo; these two can also
 * be called on their own. Each field keeps its value until the next refresh. Lookups that fail are
 * logged through VGLog and leave either a fallback value or the previous value.
 */
package com.selvivo.sys;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.selvivo.VGLog;
import com.selvivo.utilities.VGUtility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Serializable;

public class HardwareInfo implements Serializable {
	private int screenWidth;
	private int screenHeight;
	private String screenWidthUnit;
	private String screenHeightUnit;
	private String wifiMacAddress;
	private String devicesId;
	private String deviceModel;//手机型号
	private String deviceName;//手机名称
	private String _IEMI;
	
	private String simHm; /*!<SIM卡号*/
	private long sdRemainMemory; /*!<SD卡剩余空间*/
	private long sdTotalMemory; /*!<SD卡总容量*/
	private long remainMemory; /*!<剩余内存*/
	private long totalMemory; /*!<总内存*/
	
    private String sdCardStartPath;
    private String cpuSerialId;
    
	public String getCpuSerialId() {
		return cpuSerialId;
	}

	public long getSdRemainMemory() {
		return sdRemainMemory;
	}

	public long getRemainMemory() {
		return remainMemory;
	}

	public long getSdTotalMemory() {
		return sdTotalMemory;
	}

	public long getTotalMemory() {
		return totalMemory;
	}
	public void setTotalMemory(long totalMemory) {
		this.totalMemory = totalMemory;
	}

	public String getSimHm() {
		return simHm;
	}

	public String getDeviceName() {
		return deviceName;
	}
	
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public String getIEMI(){
		return _IEMI;
	}
	
	

	public int getScreenWidth() {
		return screenWidth;
	}
	
	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public String getScreenWidthUnit() {
		return screenWidthUnit;
	}

	public String getScreenHeightUnit() {
		return screenHeightUnit;
	}

	public String getWifiMacAddress() {
		return wifiMacAddress;
	}

	public String getDevicesId() {
		return devicesId;
	}

	public String getDeviceModel() {
		return deviceModel;
	}
	
	
	
	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public String getSdCardStartPath() {
		return sdCardStartPath;
	}

	public HardwareInfo() {
	}

	/**
	 * Runs cat on /proc/cpuinfo and stops at the first line that contains "Serial", returning the
	 * trimmed text after the first colon: "Serial : abc123" gives "abc123". If no such line exists
	 * or an IOException occurs, the initial default is returned.
	 */
	public static String getCPUSerial() throws Exception {
		String cpuAddress = "0000000000000000";
		Process pp = null;
		LineNumberReader input = null;
		try {
			// 读取CPU信息
			pp = Runtime.getRuntime().exec("cat /proc/cpuinfo");
			InputStreamReader ir = new InputStreamReader(pp.getInputStream());
			input = new LineNumberReader(ir);
			
			String str;
			while ((str = input.readLine()) != null) {
				if (str.indexOf("Serial") > -1) {
					// 查找到序列号所在行
					// 提取序列号并去空格
					cpuAddress = str.substring(str.indexOf(":") + 1, str.length()).trim();
					break;
				}
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			// The finally block closes the reader and destroys the child process whether or not
			// the scan succeeded.
			if (input != null) {
				try {
					input.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			if (pp != null) {
				pp.destroy();
			}
		}
		return cpuAddress;
	}

	public void refresh(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		int screenHeight = metrics.heightPixels;
		int screenWidth = metrics.widthPixels;
		String devicesId="";
		String deviceModel= Build.MODEL;
		TelephonyManager tm =null;
		// The screen size is stored before any lookup that can throw, so it is set even when later
		// steps fail.
		this.screenHeight=screenHeight;
		this.screenWidth=screenWidth;
		
		try{
		   // Uses a fixed fallback message when the Wi-Fi manager or its connection info is null;
		   // on an exception the field keeps its previous value.
		   String wifiMacAddress = (wifiManager!=null&&wifiManager.getConnectionInfo()!=null)?wifiManager.getConnectionInfo().getMacAddress():"未获取到此设备wifiMacAddress";
		   this.wifiMacAddress=wifiMacAddress;
		}catch(Exception error){
		 	 VGLog.writeException(error);	
		}
		
		// This fallback message remains when the telephony lookup throws before it assigns a
		// value.
		devicesId ="未获取到devicesId";
		try{
			 tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);		
			 devicesId = tm.getDeviceId();
		     try{
		    	 // The nested try keeps a failed CPU read from skipping the fallback check below.
		    	 cpuSerialId=getCPUSerial();
		     }catch(Exception error){ VGLog.writeException(error);	}//有可能执行失败
		     // Uses the CPU serial only when the telephony device id is null or empty: a null id
		     // and a serial of "abc" give "abc".
		     if (VGUtility.isNullOrEmpty(devicesId)&&!VGUtility.isNullOrEmpty(cpuSerialId)) devicesId=cpuSerialId;
			}catch(Exception error){
		 	 VGLog.writeException(error);	
		}
		
		this.deviceModel=deviceModel;
		this.devicesId=devicesId;
		
		if (tm!=null){//胡乱填写一个设备名
			try{
				// The name is the model followed by the telephony software version in parentheses:
				// model "X1" and version "01" give "X1(01)".
				this.deviceName=Build.MODEL+"("+tm.getDeviceSoftwareVersion()+")";		
				this._IEMI=tm.getSubscriberId();			
			}catch(Exception error){
				VGLog.writeException(error);
			}
		}
		
		// The last fallback is the subscriber id, used when the device id is still null or empty.
		if (VGUtility.isNullOrEmpty(this.devicesId)){
			this.devicesId=this._IEMI;
		}
		
		//更新内存信息
		this.refreshMemoryInfo(context);		
		//更新存储空间信息
		this.refreshStorageInfo(context);
	}
	
	/**
	 * Available memory comes from ActivityManager in bytes. The total comes from the first line of
	 * /proc/meminfo: "MemTotal: 2048000 kB" splits into three tokens, and token 1 times 1024L
	 * gives 2097152000 bytes. On an IOException the total stays 0.
	 */
	public void refreshMemoryInfo(Context context){
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();// 获得系统可用内存，保存在MemoryInfo对象上
		final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);
		long mTotalMem = 0;// 系统总内存，单位是Byte
		long mAvailMem = mi.availMem;

		String str1 = "/proc/meminfo";// 系统内存信息文件
		String str2;
		String[] arrayOfString;

		try {
			FileReader fr = new FileReader(str1);
			BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
			str2 = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小
			arrayOfString = str2.split("\\s+");
			// Multiplying by 1024L makes the product a long, so sizes beyond the int range still
			// fit.
			mTotalMem = Integer.valueOf(arrayOfString[1]).intValue() * 1024L;//获得系统总内存，单位是KB，乘以1024转换为Byte
			
			localBufferedReader.close();
		} catch (IOException e) {
			VGLog.writeException(e);
		}
		
		this.totalMemory=mTotalMem;
		this.remainMemory=mAvailMem;
		
	}
	
	public    void    refreshStorageInfo(Context    context) {
		String    extStorageState    =    Environment.getExternalStorageState();
		// The path is cleared first so that an unmounted card leaves no stale path from an earlier
		// refresh.
		this.sdCardStartPath=null;
	    if    (Environment.MEDIA_MOUNTED.equals(extStorageState))    {
	          File    sdcardDir    =    Environment.getExternalStorageDirectory();
	          StatFs    sf    =    new    StatFs(sdcardDir.getPath());
	      
	          long    bSize    =    sf.getBlockSize();
	          long    bCount    =    sf.getBlockCount();
	          long    availBlocks    =    sf.getAvailableBlocks();
	      
	          // Sizes are in bytes: a block size of 4096 and 1000 blocks give 4096000.
	          long    sdTotalMemory    =    bSize    *    bCount;        //总大小
	          long    sdRemainMemory    =    bSize    *    availBlocks;    //可用大小
	          
	          this.sdTotalMemory=sdTotalMemory;
	          this.sdRemainMemory=sdRemainMemory;
	          this.sdCardStartPath=sdcardDir.getPath();
	          
	    }    else    {//如果    SD    卡不存在或无法使用，则无法获取存储空间信息
	    	
	    	// -1 marks both sizes as unavailable when external storage is not mounted.
	    	this.sdTotalMemory=-1;
	        this.sdRemainMemory=-1;
	    	
	    }
	    
	   
	}
	
	@Override
	public String toString() {
		// Only the screen, unit, MAC and device id fields are included; the memory and storage
		// fields are left out.
		return "HardwareInfo [screenWidth=" + screenWidth + ", screenHeight="
				+ screenHeight + ", screenWidthUnit=" + screenWidthUnit
				+ ", screenHeightUnit=" + screenHeightUnit + ", wifiMacAddress=" + wifiMacAddress 
				+ ", devicesId=" + devicesId + "]";
	}
	

}
