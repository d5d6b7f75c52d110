/*
 * Holds static settings shared across the app: feature switches, cluster constants and expected
 * code lengths. The defaults here stay in effect until
 * JdoClientContext.ReinitSettingsAfterServerConfigured overwrites them for the chosen customer.
 */
package com.selvivo.afgs.mobile.data;

import com.selvivo.sys.AndroidSetting;

public class JdoSettings extends AndroidSetting {
	/**
	 * The {0}, {1} and {2} parts are positional placeholders that are filled in by index.
	 */
	public static String Network_RemoteApiUrlFormat = "http://{0}:{1}/MobileApi/{2}";
	public static long LastCheckUpdateTime = 0;
	
	public static boolean FUNCTION_ENABLE_STOCK_IN = false; // 入库功能打开
	public static boolean FUNCTION_ENABLE_STOCK_OUT_2_CANCEL = false; // 出库界面一个二维码一个二维码的撤销
	public static boolean FUNCTION_ENABLE_STOCK_OUT_AUTO_FINISHED = false; // 出库界面,当扫描二维码时,如果出库状态打开,直接完成.
	public static boolean FUNCTION_ENABLE_STOCK_IN_4_CLUSTER = false;
	public static boolean FUNCTION_ENABLE_LOCK_STOCK_OUT = true;
	public static boolean FUNCTION_ENABLE_STAT = true; // 总部信息面板
	public static boolean FUNCTION_ENABLE_MULTI_PRODUCT_STOCK_OUT = false;
	public static boolean FUNCTION_ENABLE_SYS_CONFIG = false;
	
	
	public static String CONST_CLUSTER_QR_CODE = "CLUSTER";
	public static String CONST_NON_CLUSTER_ID = "ZZZZZZ";
	
	
	/**
	 * Default length for QR codes; the CUSTOMER_ID_DOVE profile sets it to 14.
	 */
	public static int CONFIG_QRCODE_LENGTH = 11;
	public static int CONFIG_BARCODE_LENGTH = -1;
	
	
	
}
