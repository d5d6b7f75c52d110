/*
 * Sends update-check and installer-download requests to the server through one lazily created
 * shared instance. checkUpdate gathers device, version, platform, SDK, language and product values
 * into a parameter map. It passes them with the check-update URL to the static toJsonData, which
 * fills the given JsonData through onGetJsonData using GET. directlyDownloadFile either asks the
 * configured update address through the base class request or fetches a given URL directly with
 * HttpClientWrapper.
 */
package com.selvivo.afgs.mobile.service;

import com.selvivo.json.BaseJsonStore;
import com.selvivo.json.JsonData;
import com.selvivo.net.HttpClientWrapper;
import com.selvivo.net.HttpResponseWrapper;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.VGUtility;

import java.util.HashMap;

public class UpdateRemoteService extends BaseRemoteService {
	private static UpdateRemoteService instance;

	/**
	 * Lazily creates the shared instance on first call; the static helpers below create and use
	 * the same field, so either path yields one instance per process.
	 */
	public static UpdateRemoteService getInstance() {
		if (instance == null)
			instance = new UpdateRemoteService();
		return instance;
	}

	/**
	 * Fills data in place with the server's answer for URL first and parameters second, always as
	 * GET; rowClass is passed on unchanged, and checkUpdate passes null.
	 */
	protected static void toJsonData(JsonData data, String first, HashMap<String, Object> second, Class rowClass) {
		if (instance == null)
			instance = new UpdateRemoteService();

		instance.onGetJsonData(data, first, second, rowClass, "GET");
	}

	/**
	 * Only forwards to toJsonData, which the compiler accepts because a BaseJsonStore can be
	 * passed where a JsonData is expected.
	 */
	protected static void toBaseJsonStore(BaseJsonStore data, String first, HashMap<String, Object> second,
			Class rowClass) {
		toJsonData(data, first, second, rowClass);
	}

	public JsonData checkUpdate() {
		HashMap<String, Object> dicPara = new HashMap<String, Object>();
		dicPara.put("DeviceIdentify", AndroidSetting.System_HardwareInfo.getDevicesId());
		dicPara.put("Version", AndroidSetting.System_Version);
		dicPara.put("Platform", "Android");
		dicPara.put("OsType", "Android");
		dicPara.put("SdkVersion", AndroidSetting.System_SoftwareInfo.getSdkVersion());
		dicPara.put("LangCode", AndroidSetting.System_SoftwareInfo.getLanaguage());
		dicPara.put("ProductId", AndroidSetting.System_ProductId);
		// Created empty and filled by toJsonData, so the caller reads the outcome from this
		// returned object rather than from a return value of the request.
		JsonData httpResponseWrapper = new JsonData();

		toJsonData(httpResponseWrapper, AndroidSetting.Url_System_CheckUpdate, dicPara, null);

		return httpResponseWrapper;
	}

	public HttpResponseWrapper directlyDownloadFile(String updateSetupFileUrl) {
		HashMap<String, Object> dicPara = new HashMap<String, Object>();
		HttpResponseWrapper httpResponseWrapper;

		// With no URL given, the base class request to the configured update address is used with
		// an empty parameter map.
		if (VGUtility.isNullOrEmpty(updateSetupFileUrl)) {
			httpResponseWrapper = request(AndroidSetting.Url_System_UpdateAddress, dicPara, "GET");

		} else {
			if (!updateSetupFileUrl.contains("://")) {
				updateSetupFileUrl = VGUtility.String_Format("http://{0}:{1}{2}",
						AndroidSetting.Network_ServerAddress, AndroidSetting.Network_ServerPort, updateSetupFileUrl);
			}

			httpResponseWrapper = HttpClientWrapper.getInstance().HttpGet(updateSetupFileUrl, dicPara, "GET");
			if (!httpResponseWrapper.isHttpOk()) {
				AndroidSetting.System_OfflineMode = false;

			} else {
				AndroidSetting.System_OfflineMode = false;
			}
		}

		return httpResponseWrapper;
	}

}
