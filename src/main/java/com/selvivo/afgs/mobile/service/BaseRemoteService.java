/*
 * Base class for remote API clients: it builds URLs from the JdoSettings format, sends requests
 * through the shared HttpClientWrapper with the stored session identifiers attached, and parses
 * the JSON reply into a JsonData. onSyncableRequest turns a SyncRequest into parameters and calls
 * onGetJsonData, which calls request and then reads the reply. Server time and session identifiers
 * from each reply are written to static AndroidSetting fields that request reads on the next call,
 * so identifiers returned once go out with every later request. A failed HTTP status or an
 * unparsable body becomes success=false with a connection message.
 */
package com.selvivo.afgs.mobile.service;

import com.selvivo.VGLog;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.json.BaseJsonStore;
import com.selvivo.json.JsonData;
import com.selvivo.net.HttpClientWrapper;
import com.selvivo.net.HttpResponseWrapper;
import com.selvivo.service.SyncRequest;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.VGUtility;

import java.util.Date;
import java.util.HashMap;

import net.sf.json.JSONObject;

/**
 * 远程API
 * 
 */
public class BaseRemoteService extends HttpClientWrapper {

	private static final String ERROR_AUTH_INVALID = "ERROR_AUTH_INVALID";
	private static final String ERROR_AUTH_NON = "ERROR_AUTH_NON";
	private static final String ERROR_DEVICE_SIGNOUT = "ERROR_DEVICE_SIGNOUT";
	private static final String ERROR_DEVICE_LOST = "ERROR_DEVICE_LOST";


	@Override
	public String getRemoteUrl(String api) {
		return AndroidSetting.getRemoteApiUrl(api,
				JdoSettings.Network_RemoteApiUrlFormat);
	}

	/**
	 * A null map returns the plain URL; otherwise "?" is added only when the URL has none, so
	 * "api/x" with {a=1} becomes "api/x?" plus the appended parameters, and an existing query is
	 * extended.
	 */
	public String getRemoteUrl(String api, HashMap<String, Object> parameterMap) {
		String url = getRemoteUrl(api);
		StringBuilder sb = new StringBuilder(url);
		if (parameterMap != null) {
			if (url.indexOf("?") < 0) {
				sb.append("?");
			}
			VGUtility.appendUrlParameters(sb, parameterMap);
		}
		String turl = sb.toString();
		return turl;
	}

	/**
	 * Used both for a failed HTTP status and for a body that is not a JSON object.
	 */
	protected void dealJsonDataNull(JsonData jsonData) {
		jsonData.setSuccess(false);
		jsonData.setMsg("无法连接到服务器，请稍候重试...");
	}

	protected void onGetJsonData(JsonData jsonData, String api,
			HashMap<String, Object> map, Class tagClass, String methodName){
		HttpResponseWrapper httpResponseWrapper = request(api, map, methodName);
		if (!httpResponseWrapper.isHttpOk()) {
			VGLog.warn(
					"onGetJsonData",
					"httpResultCode:" + httpResponseWrapper.getHttpResultCode()
							+ ", responseContent:"
							+ httpResponseWrapper.getResponseContent());
			AndroidSetting.System_OfflineMode = false;
			this.dealJsonDataNull(jsonData);
		} else {
			AndroidSetting.System_OfflineMode = false;
			String resultString = httpResponseWrapper.getResponseContent();
			JSONObject json = null;
			try {
				// A parse failure is only logged; json stays null and is handled as an empty reply
				// just below.
				json = JSONObject.fromObject(resultString);
			} catch (Exception error) {
				VGLog.writeException(error);
			}
			if (json == null || json.isNullObject()) {
				this.dealJsonDataNull(jsonData);
			} else {
				Object msgObject = json.get("msg");
				Object urlObject = json.get("url");
				Object cacheObject = json.get("cache");
				Object tagObject = json.get("tag");

				Object ticks = json.get("ticks");

				Object rows=json.get("rows");
				long newNow;
				// Only a positive Long is used; if the server clock reads 1000 ms ahead of the
				// device, a diff of +1000 is stored.
				if (ticks != null && ticks instanceof Long) {
					newNow = (Long) ticks;
					if (newNow > 0) {
						jsonData.setTicks(newNow);
						Date now = new Date();
						long diff = newNow - now.getTime();
						AndroidSetting.setServerTimeDiff(diff);
					}
				}
				if (urlObject != null) {// url
					jsonData.setUrl(urlObject.toString());
				}
				if(!VGUtility.isNull(rows)){


				}
				String msg =null;
				if (msgObject != null) {
         			msg=msgObject.toString();

				}
				// ERROR_AUTH_NON marks the call failed, ERROR_AUTH_INVALID only replaces the
				// message, and for the two device codes nothing below runs, so jsonData is never
				// filled from the reply.
				if (VGUtility.equals (ERROR_AUTH_NON, msg)) {
					jsonData.setSuccess(false);
					jsonData.setMsg("登陆信息过期，尝试自动登陆...");
				} else if (VGUtility.equals(ERROR_AUTH_INVALID, msg)) {
					jsonData.setMsg("安全信息校验不一致，请重新登陆!");
				} else if (!VGUtility.equals( ERROR_DEVICE_LOST, msg)
						&& !VGUtility.equals( ERROR_DEVICE_SIGNOUT, msg)) {
					JSONObject ttag = null;
					if (tagObject != null && tagObject instanceof JSONObject) {
						ttag = (JSONObject) tagObject;
					}
					// A tag that is not already a JSONObject is converted from whatever value the
					// reply held.
					if (ttag == null) { //从tagObject对象解析JSONOBJECT
						ttag = JSONObject.fromObject(tagObject);
					}
					if (ttag != null) {
						// 服务器Session标识
						String last_session_id ="";
						String last_connect_id = "";
						String last_logon_id = "";
						try {
							// The tag is copied into an org.json object to read the three string
							// fields; each stored identifier changes only when the reply carries a
							// non-empty value, so missing keys keep the current session.
							org.json.JSONObject orgObject=new org.json.JSONObject(ttag.toString());

							if(orgObject.has("last_session_id")){
								last_session_id=orgObject.getString("last_session_id");
							}
							if(orgObject.has("last_connect_id")){
								last_connect_id=orgObject.getString("last_connect_id");
							}
							if(orgObject.has("last_logon_id")){
						        last_logon_id=orgObject.getString("last_logon_id");
							}

							if (!VGUtility.isNullOrEmpty(last_connect_id)) {
								AndroidSetting.Last_Connect_Id = last_connect_id;
							}
							if (!VGUtility.isNullOrEmpty(last_session_id)) {
								AndroidSetting.Last_Session_Id = last_session_id;
							}
							if (!VGUtility.isNullOrEmpty(last_logon_id)) {
								AndroidSetting.Last_Logon_Id = last_logon_id;
							}
						} catch (Exception error) {
							VGLog.writeException(error);
						}
					}
					//解析数据到JsonData里面
					jsonData.fromJson(json, tagClass);
				}
			}
		}
		// Closed only after the content has been read and parsed.
		httpResponseWrapper.close();
	}

	/**
	 * Http请求的方法实现
	 */
	protected HttpResponseWrapper request(String api,
			HashMap<String, Object> map, String methodName) {
		// A caller's map is not copied: the three session keys are added to it directly.
		if (map == null) {
			map = new HashMap<String, Object>();
		}
		map.put("last_session_id", AndroidSetting.Last_Session_Id);
		map.put("last_connect_id", AndroidSetting.Last_Connect_Id);
		map.put("last_logon_id", AndroidSetting.Last_Logon_Id);

		String url = getRemoteUrl(api);

		// Callers that pass null or an empty method, such as onSyncableRequest, get POST.
		if (VGUtility.isNullOrEmpty(methodName)) {
			methodName = "POST";
		}

		HttpResponseWrapper httpResponseWrapper = HttpClientWrapper.getInstance().HttpGet(url, map,
				methodName);
		if (!httpResponseWrapper.isHttpOk()) {
			AndroidSetting.System_OfflineMode = false;
		} else {
			AndroidSetting.System_OfflineMode = false;
		}
		return httpResponseWrapper;
	}

	/**
	 * 按同步请求的条件请求数据，并解析到jsonStore里面
	 */
	public <T> void onSyncableRequest(BaseJsonStore<T> jsonStore,
			SyncRequest request, String apiName, String referenceIdKey,
			Class clas) {

		HashMap<String, Object> map = new HashMap<String, Object>();
		// Without a key name the reference id is sent as group_id.
		map.put(
				VGUtility.isNullOrEmpty(referenceIdKey) ? "group_id"
						: referenceIdKey, request.getReference_id());
		if (request.getStart_date() != null) {
			// Dates go out as whole seconds: a getTime of 1700000000123 ms becomes 1700000000.
			map.put("startTime", request.getStart_date().getTime() / 1000);
		}
		// A zero start or limit is left out of the request entirely.
		if (request.getStart() > 0) {
			map.put("start", request.getStart());
		}
		if (request.getLimit() > 0) {
			map.put("limit", request.getLimit());
		}
		if (request.getEnd_date() != null) {
			map.put("endTime", request.getEnd_date().getTime() / 1000);
		}
		// The delete flag is sent only when true.
		if (request.isIs_delete_mode()) {
			map.put("is_delete_mode", request.isIs_delete_mode());
		}
		map.put("table_name", request.getTable_name());// 实体表名称
		onGetJsonData(jsonStore, apiName,
				map, clas, null);
	}

}
