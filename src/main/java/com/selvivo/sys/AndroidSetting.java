/*
 * Holds the Android client's settings in static fields that other code reads directly.
 * initialize(Context) builds the current session, hardware and software info, system name, product
 * id and version string, then calls the base initialize with a storage path. loadSettings and
 * saveSettings map those fields to and from a string-keyed map, after the base class handles its
 * own keys. getRemoteApiUrl turns a relative API path into a full URL from the current server
 * address and port.
 */
package com.selvivo.sys;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.selvivo.SystemInfo;
import com.selvivo.VGLog;
import com.selvivo.VGSettings;
import com.selvivo.models.SessionModel;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Date;
import java.util.HashMap;

public class AndroidSetting extends VGSettings {

	/**
	 * Read by getRemoteApiUrl and replaced by loadSettings when the map holds the key.
	 */
	public static String Network_ServerAddress = "primary-host.example";
	public static int Network_ServerPort = 80;

	public static String Network_ServerAddress2 = "primary-host.example";
	public static int Network_ServerPort2 = 80;

	public static String Network_ServerAddress_4_Test = "secondary-host.example";

	public static int Network_ServerPort_4_Test =  80;
	//产品型数据下载源
	public static String Network_ServerAddress_4_Product = "secondary-host.example";
	public static int Network_ServerPort_4_Product = 80;


	public static String Url_System_CheckUpdate;
	public static String Url_System_UpdateAddress;

	public static final int LIMIT = 10;
	public static final int START = 0;

	public static String Network_XMPP_ServerAddress;
	public static int Network_XMPP_ServerPort = 5222;
	public static boolean Network_XMPP_ENABLE = true;
	public static String Network_XMPP_ServerName = "";


	public static HardwareInfo System_HardwareInfo;
	public static SoftwareInfo System_SoftwareInfo;


	public static String Last_Connect_Id = "";
	public static String Last_Session_Id = "";
	public static String Last_Logon_Id = "";
	public static String Last_User_Id = "";//已登陆过的历史用户

	public static String Logon_User_Email = "";
	public static String Logon_User_Password;

	public static String Logon_User_DeviceId = "";
	public static String Last_Owner_id = "";

	/**
	 * Null until a status code is assigned.
	 */
	public static Character Logon_Account_Status_Code = null;
	public static SessionModel System_CurrentSession;
	public static String System_ProductId = null;
	public static boolean System_OfflineMode = false;
	public static Date lastSynchronizeTime = null;
	public static Date User_First_LogonTime = null;
	public static String User_Phone = "";
	public static String User_UserName = "";
	public static boolean User_IsRemember = true;
	public static boolean User_IsAutoLogon = true;
	public static String Network_Cookies = "";
	public static String global_config_code = "global_config_code";


	/**
	 * Returns null when either argument is null or empty. A uri that contains "://" is returned
	 * unchanged. Otherwise the template is filled by JavaUtility.String_Format with address, port
	 * and uri, in that order.
	 */
	public static String getRemoteApiUrl(String uri, String tplUrl)
	{
		String result = null;
		if(VGUtility.isNullOrEmpty(tplUrl)|| VGUtility.isNullOrEmpty(uri))
			result = null;
		else if( uri.indexOf("://")>=0)
			result = uri;
		else {
			String sAddress = Network_ServerAddress;
			int sPort = Network_ServerPort;
			// An empty address, or a port of 0, falls back to a built-in default. A port of 0 can
			// come from loadSettings, whose parseInt default is 0 for an unparseable value.
			if (VGUtility.isNullOrEmpty(sAddress))
				sAddress = "203.0.113.10";
			if (sPort==0)
				sPort = 4067;
			result = JavaUtility.String_Format(tplUrl, sAddress, sPort,uri);
		}
		return result;
	}


	public void initialize(Context context)
	{
		// The session is created first, stamped with the base class's server time and given a new
		// unique id. saveSettings later depends on it.
		Date nowTime = VGSettings.getServerTime();
		System_CurrentSession = new SessionModel(VGUtility.createUniqueId(), nowTime);
		System_HardwareInfo = new HardwareInfo();
		// Failures in either refresh are logged and setup continues, so the info objects exist but
		// may be only partly filled.
		try {
			System_HardwareInfo.refresh(context);
		} catch (Exception e) {
			VGLog.writeException(e);
		}
		System_SoftwareInfo = new SoftwareInfo();
		try {
			System_SoftwareInfo.refresh(context, false);
		} catch (Exception e) {
			VGLog.writeException(e);
		}
		System_Info = new SystemInfo();
		final ApplicationInfo applicationInfo = context.getApplicationInfo();
		System_Info.ApplicationName = applicationInfo.processName;
		System_Info.IsDebug = VGSettings.IS_DEBUG;
		System_Info.IsVSHosting = VGSettings.System_IsRunAsHost;
		System_Info.IsDeployMode = false;

		System_Name = System_Info.ApplicationName;
		System_ProductId = context.getPackageName() ;
		try {
			final PackageManager packageManager = context.getPackageManager();
			PackageInfo pi = packageManager.getPackageInfo(context.getPackageName(), 0);
			// For example, versionName "1.2" with versionCode 15 gives "1.2.15". If the lookup
			// fails, System_Version keeps its earlier value.
			System_Version = pi.versionName + "." + String.valueOf(pi.versionCode);
		} catch (Exception e) {
			VGLog.writeException(e);
		}
		String basePath = AndroidUtility.getAvaiableFilePath(context);
		initialize(basePath, null);

	}


	/**
	 * A key that is absent leaves its field unchanged, except User_First_LogonTime, which is reset
	 * to null. Values are read through toString and the VGUtility parsers, so a port that cannot
	 * be parsed becomes 0.
	 */
	@Override
	public void loadSettings(HashMap<String, Object> item_dictionary)  throws Exception
	{
		super.loadSettings(item_dictionary);

		Object value = item_dictionary.get("Network_ServerAddress");
		if(value!=null) Network_ServerAddress = value.toString();

		value = item_dictionary.get("Network_ServerPort");
		if(value!=null)Network_ServerPort = VGUtility.parseInt(value.toString(), 0);


		value = item_dictionary.get("Logon_User_Email");
		if(value!=null)Logon_User_Email = value.toString();

		// The key is "Login_User_Password" here and in saveSettings, so the two must change
		// together.
		value = item_dictionary.get("Login_User_Password");
		if(value!=null)Logon_User_Password = value.toString();

		value = item_dictionary.get("User_IsAutoLogon");
		if(value!=null) User_IsAutoLogon = VGUtility.parseBoolean(value.toString());

		value = item_dictionary.get("User_IsRemember");
		if(value!=null)	User_IsRemember = VGUtility.parseBoolean(value.toString());

		value = item_dictionary.get("User_Phone");
		if(value!=null)User_Phone = value.toString();

		value = item_dictionary.get("User_UserName");
		if(value!=null)User_UserName = value.toString();

		value = item_dictionary.get("Network_Cookies");
		if(value!=null)	Network_Cookies = value.toString();

		value = item_dictionary.get("Last_Synchronize_Time");
		if(value!=null)	lastSynchronizeTime = VGUtility.parseDate(value.toString());

		value = item_dictionary.get("Last_User_Id");
		if(value!=null)	Last_User_Id = value.toString();

		value = item_dictionary.get("User_First_LogonTime");
		if(value!=null)	User_First_LogonTime = VGUtility.toDate(value,true);
		else User_First_LogonTime = null;
		// Runs on every load, whether or not the server address key was present, so the XMPP
		// address follows the main server address.
		Network_XMPP_ServerAddress =Network_ServerAddress;

	}

	/**
	 * Writes the keys that loadSettings reads, storing ports, flags and dates as their own types,
	 * not as strings. The session write at the end needs initialize(Context) to have run first, or
	 * System_CurrentSession is null.
	 */
	@Override
	public void saveSettings(HashMap<String, Object> item_dictionary) throws Exception {
		super.saveSettings(item_dictionary);

		item_dictionary.put("Network_ServerAddress",Network_ServerAddress );
		item_dictionary.put("Network_ServerPort", Network_ServerPort);
		item_dictionary.put("Logon_User_Email", Logon_User_Email);
		item_dictionary.put("Login_User_Password", Logon_User_Password);

		item_dictionary.put("Last_Synchronize_Time", lastSynchronizeTime);
		item_dictionary.put("User_First_LogonTime", User_First_LogonTime);

		item_dictionary.put("User_IsAutoLogon", User_IsAutoLogon);

		item_dictionary.put("User_IsRemember", User_IsRemember);

		item_dictionary.put("User_Phone", User_Phone);

		item_dictionary.put("User_UserName", User_UserName);

		item_dictionary.put("Network_Cookies", Network_Cookies);
		item_dictionary.put("Last_User_Id", Last_User_Id);
		SessionModel sessionItemList = System_CurrentSession;
		sessionItemList.saveSession(item_dictionary);

	}

}
