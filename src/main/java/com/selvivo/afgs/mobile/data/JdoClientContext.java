/*
 * Sets up the app's shared client context: it supplies the settings object, a database helper
 * stored in a "data" folder under the app's file path, LoginActivity as the start screen and the
 * notification sound, and registers a FunctionService built on that database helper.
 * onInitSettings writes the default server, port, version and customer values into static
 * AndroidSetting fields. Once a server address is known, ReinitSettingsAfterServerConfigured picks
 * a customer profile and debug mode from it and sets the static JdoSettings feature switches that
 * the screens read. initialize also loads the sound that playSameScanSound plays.
 */
package com.selvivo.afgs.mobile.data;

import android.content.Context;

import com.selvivo.VGLog;
import com.selvivo.afgs.mobile.activity.LoginActivity;
import com.selvivo.afgs.mobile.service.function.FunctionService;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGClientContext;
import com.selvivo.data.BaseDbOpenHelper;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.io.File;
import java.util.List;

public class JdoClientContext extends VGClientContext {
	public static String CUSTOMER_ID_PEISI = "peisi";
	public static String CUSTOMER_ID_JINSHAN = "jinshan";
	public static String CUSTOMER_ID_ZHONGHUA = "ah";
	public static String CUSTOMER_ID_DOVE = "dove";
	

	/**
	 * Casts the base-class singleton, so it is valid only when the registered instance was built
	 * as a JdoClientContext.
	 */
	public static JdoClientContext getInstance() {
		return (JdoClientContext) VGClientContext.getInstance();
	}

	public FunctionService getFunctionService() {
		return this.functionService;
	}

	private FunctionService functionService;

	private int sameScanSoundId = -1;



	private Context context;

	public JdoClientContext(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected AndroidSetting onCreateAndroidSetting() {
		return new JdoSettings();
	}

	@Override
	protected BaseDbOpenHelper onCreateDbOpenHelper() {
		return this.createDb();
	}

	@Override
	protected Class getStartActivity() {
		return LoginActivity.class;
	}

	@Override
	protected int onGetNotificationResId() {
		return R.raw.beep;
	}

	/**
	 * Creates the parent folder and then the "data" folder when missing, then opens DbOpenHelper
	 * there, so the database never points at a folder that does not exist.
	 */
	private BaseDbOpenHelper createDb() {
		String dbPath = AndroidUtility.getAvaiableFilePath(this.context) + "/data";
		File f = new File(dbPath);
		if (!f.exists()) {
			File pf = f.getParentFile();
			if (!pf.exists()) {
				pf.mkdirs();
			}
			f.mkdirs();
		}
		return new DbOpenHelper(this.getContext(), dbPath);

	}

	@Override
	protected void initInstances() {
		super.initInstances();
		// Runs after super.initInstances; onCreateFunctionService casts getDbOpenHelper() to
		// DbOpenHelper, which works because createDb returns that type, and an override of either
		// method must keep the two matching.
		this.functionService = this.onCreateFunctionService();
		this.registerInstance(this.functionService);
	}

	protected FunctionService onCreateFunctionService() {
		return new FunctionService((DbOpenHelper) this.getDbOpenHelper());
	}

	@Override
	public void initBackgroundServices() {
		super.initBackgroundServices();
	}

	@Override
	protected List<Class> getRClasses() {
		List<Class> list = super.getRClasses();
		// Adds this app's string resources to the list the base class gets back.
		list.add(R.string.class);
		return list;
	}

	@Override
	protected void onInitSettings(AndroidSetting setting) {
		super.onInitSettings(setting);

		AndroidSetting.Network_ServerAddress = "203.0.113.10";
		AndroidSetting.Network_ServerPort = 80;

		AndroidSetting.Network_ServerAddress_4_Test = "203.0.113.11";
		AndroidSetting.Network_ServerPort_4_Test = 80;

		AndroidSetting.Network_ServerAddress_4_Product = "203.0.113.10";
		AndroidSetting.Network_ServerPort_4_Product = 80;

		// Copies the address as it is now; a later change to Network_ServerAddress does not carry
		// over to the XMPP address.
		AndroidSetting.Network_XMPP_ServerAddress = AndroidSetting.Network_ServerAddress;
		AndroidSetting.Network_XMPP_ServerPort = 5222;
		AndroidSetting.Network_XMPP_ENABLE = false;
		AndroidSetting.Network_XMPP_ServerName = null;

		AndroidSetting.Url_System_CheckUpdate = "CheckUpdate";

		// about version
		AndroidSetting.System_Version = "0.2.20";
		AndroidSetting.System_Customer = CUSTOMER_ID_PEISI;
	}

	@Override
	public void close() {
		super.close();
	}

	// Derives the customer profile, its feature switches and the debug mode from the configured server address.
	public void ReinitSettingsAfterServerConfigured(String serverAddress, int port){
		// A null or empty address returns without changing anything, not even IS_DEBUG. Otherwise
		// the address is lower-cased and debug starts as true, and each host branch below may turn
		// it off.
		if (!VGUtility.isNullOrEmpty(serverAddress)) {
			serverAddress = serverAddress.toLowerCase();
			AndroidSetting.IS_DEBUG = true;

			if (serverAddress.contains("alpha-code.example") || serverAddress.contains("beta-code.example")) {
				// Each branch sets the customer only when none is set yet, so an earlier customer
				// value takes precedence over the one the host suggests.
				if (VGUtility.isNullOrEmpty(com.selvivo.VGSettings.System_Customer)){
					com.selvivo.VGSettings.System_Customer = CUSTOMER_ID_PEISI;
				}
				AndroidSetting.IS_DEBUG = false;
				
			} else if (serverAddress.contains("203.0.113.10")) {
				if (VGUtility.isNullOrEmpty(com.selvivo.VGSettings.System_Customer)){
					com.selvivo.VGSettings.System_Customer = CUSTOMER_ID_PEISI;
				}
				AndroidSetting.IS_DEBUG = false;

			} else if (serverAddress.contains("192.168.")) {
				if (VGUtility.isNullOrEmpty(com.selvivo.VGSettings.System_Customer)){
					com.selvivo.VGSettings.System_Customer = CUSTOMER_ID_PEISI;
				}
				AndroidSetting.IS_DEBUG = true;

			} else if (serverAddress.contains("203.0.113.12")) {
				if (VGUtility.isNullOrEmpty(com.selvivo.VGSettings.System_Customer)){
					com.selvivo.VGSettings.System_Customer = CUSTOMER_ID_PEISI;
				}
				AndroidSetting.IS_DEBUG = true;

			} else if (serverAddress.contains("chinacloudapp.cn") || serverAddress.contains("chinacloudsites.cn")) {
				// On the cloud-host branch only addresses containing "dove" pick a profile, and
				// debug goes off unless the address also contains "test"; other cloud addresses
				// keep debug on and fall through to the default customer.
				if (serverAddress.contains("dove")) {
					if (VGUtility.isNullOrEmpty(com.selvivo.VGSettings.System_Customer)){
						com.selvivo.VGSettings.System_Customer = CUSTOMER_ID_DOVE;
					}
					
					if (!serverAddress.contains("test")){
						AndroidSetting.IS_DEBUG = false;
					}
					
				} 

			} else if (serverAddress.contains("gamma-code.example")) {
				if (VGUtility.isNullOrEmpty(com.selvivo.VGSettings.System_Customer)){
					com.selvivo.VGSettings.System_Customer = CUSTOMER_ID_ZHONGHUA;
				}
				AndroidSetting.IS_DEBUG = false;
				
			}


			// An address that matches no branch keeps debug on and gets the CUSTOMER_ID_PEISI
			// profile when no customer is set.
			if (VGUtility.isNullOrEmpty(com.selvivo.VGSettings.System_Customer))
				com.selvivo.VGSettings.System_Customer = CUSTOMER_ID_PEISI;

			if (com.selvivo.VGSettings.System_Customer == CUSTOMER_ID_ZHONGHUA) {
				
								
				JdoSettings.FUNCTION_ENABLE_STOCK_IN = true; // 入库功能打开 
				JdoSettings.FUNCTION_ENABLE_STOCK_IN_4_CLUSTER = true;
				JdoSettings.FUNCTION_ENABLE_STOCK_OUT_AUTO_FINISHED = false;
				JdoSettings.FUNCTION_ENABLE_MULTI_PRODUCT_STOCK_OUT = false;
				JdoSettings.FUNCTION_ENABLE_STOCK_OUT_2_CANCEL = false; // 出库不能一个二维码一个二维码的取消
				
				// Appends to whatever System_ProductId holds at that moment; for a product id of
				// "X" this gives "X_ah", while the PEISI branch below uses a dot and gives
				// "X.peisi".
				AndroidSetting.System_ProductId = AndroidSetting.System_ProductId + "_" + com.selvivo.VGSettings.System_Customer;
								
				if (!com.selvivo.VGSettings.IS_DEBUG) {
					
				} else {

				}
				
			} else if (com.selvivo.VGSettings.System_Customer == CUSTOMER_ID_JINSHAN) {
				JdoSettings.FUNCTION_ENABLE_STOCK_IN = false;
				JdoSettings.FUNCTION_ENABLE_STOCK_IN_4_CLUSTER = false;
				JdoSettings.FUNCTION_ENABLE_STOCK_OUT_AUTO_FINISHED = true;
				JdoSettings.FUNCTION_ENABLE_MULTI_PRODUCT_STOCK_OUT = false;
				JdoSettings.FUNCTION_ENABLE_STOCK_OUT_2_CANCEL = false;
				
			}else if (com.selvivo.VGSettings.System_Customer == CUSTOMER_ID_DOVE) {
				JdoSettings.FUNCTION_ENABLE_STOCK_IN = false;
				JdoSettings.FUNCTION_ENABLE_STOCK_IN_4_CLUSTER = false;
				JdoSettings.FUNCTION_ENABLE_STOCK_OUT_AUTO_FINISHED = false;
				JdoSettings.FUNCTION_ENABLE_MULTI_PRODUCT_STOCK_OUT = true;
				JdoSettings.FUNCTION_ENABLE_STOCK_OUT_2_CANCEL = false;
				
				AndroidSetting.System_ProductId = AndroidSetting.System_ProductId + "_" + com.selvivo.VGSettings.System_Customer;
				
				// Raises the expected QR code length from the default of 11 to 14 for this
				// customer only.
				JdoSettings.CONFIG_QRCODE_LENGTH = 14;				
				
			} else if (com.selvivo.VGSettings.System_Customer == CUSTOMER_ID_PEISI) {
				JdoSettings.FUNCTION_ENABLE_STOCK_IN = false;
				JdoSettings.FUNCTION_ENABLE_STOCK_IN_4_CLUSTER = false;
				JdoSettings.FUNCTION_ENABLE_STOCK_OUT_AUTO_FINISHED = false;
				JdoSettings.FUNCTION_ENABLE_MULTI_PRODUCT_STOCK_OUT = true;
				JdoSettings.FUNCTION_ENABLE_STOCK_OUT_2_CANCEL = true;
				JdoSettings.FUNCTION_ENABLE_LOCK_STOCK_OUT = true;
				JdoSettings.FUNCTION_ENABLE_STAT = false;
				
				AndroidSetting.System_ProductId = AndroidSetting.System_ProductId + "." + com.selvivo.VGSettings.System_Customer;
				
			}
			
		}
		
		
		
	}	
	
	@Override
	public void initialize() {
		super.initialize();
		this.getDbOpenHelper();

		// Resource ids are positive, so the check falls back to -1 only when there is no valid id.
		// SoundPool.load returns the sample id that playSameScanSound needs.
		int soundResId = R.raw.notification;
		if (soundResId > 0)
			this.sameScanSoundId = this.systemSoundPool.load(this.context, soundResId, 1);
		else
			this.sameScanSoundId = -1;
	}

	public void playSameScanSound() {
		// Plays only when a sample id above zero was loaded, at full volume on both channels,
		// priority 0, no loop and normal speed; a playback exception is logged instead of being
		// thrown to the caller.
		if (this.sameScanSoundId > 0) {
			try {
				this.systemSoundPool.play(this.sameScanSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
			} catch (Exception exp) {
				VGLog.writeUnexceptException(exp);
			}
		}
	}

}
