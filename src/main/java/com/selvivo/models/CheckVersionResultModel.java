/*
 * Holds the answer to a version check: the target version and the client version, a description
 * and a date stamp, whether upgrading is forced, the device and owner it concerns, and where the
 * update can be fetched. fromJson and toJson call BaseBean first, then read or write the other
 * fields under keys that match their names.
 */
package com.selvivo.models;

import com.selvivo.data.BaseBean;
import com.selvivo.utilities.VGUtility;

import net.sf.json.JSONObject;

/**
 * 检测版本模型
 */

public class CheckVersionResultModel extends BaseBean {


    /**
     * Not read or written by fromJson or toJson; only the setter fills it.
     */
    private String updateUrl;
    private String updateAttachmentId;

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getUpdateAttachmentId() {
        return updateAttachmentId;
    }

    public void setUpdateAttachmentId(String updateAttachmentId) {
        this.updateAttachmentId = updateAttachmentId;
    }

    private String deviceIdentify;

    public String getDeviceIdentify() {
        return deviceIdentify;
    }

    public void setDeviceIdentify(String deviceIdentify) {
        this.deviceIdentify = deviceIdentify;
    }

    private String ownerId;

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    private String clientVersion;

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    private String dateStamp;

    public String getDateStamp() {
        return dateStamp;
    }

    public void setDateStamp(String dateStamp) {
        this.dateStamp = dateStamp;
    }

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Serialized under the key isForceUpgrade, not forceUpgrade as the bean accessors might
     * suggest.
     */
    private boolean isForceUpgrade;

    public boolean isForceUpgrade() {
        return isForceUpgrade;
    }

    public void setForceUpgrade(boolean isForceUpgrade) {
        this.isForceUpgrade = isForceUpgrade;
    }

    @Override
    public void fromJson(JSONObject jsonObject) {
        // Base fields are read first. Every key is then fetched through VGUtility with the same
        // true flag, and updateUrl keeps its current value.
        super.fromJson(jsonObject);
        this.clientVersion = VGUtility.JSONObject_GetString(jsonObject, "clientVersion", true);
        this.dateStamp = VGUtility.JSONObject_GetString(jsonObject, "dateStamp", true);
        this.description = VGUtility.JSONObject_GetString(jsonObject, "description", true);
        this.deviceIdentify = VGUtility.JSONObject_GetString(jsonObject, "deviceIdentify", true);
        this.isForceUpgrade = VGUtility.JSONObject_GetBoolean(jsonObject, "isForceUpgrade", true);
        this.ownerId = VGUtility.JSONObject_GetString(jsonObject, "ownerId", true);
        this.version = VGUtility.JSONObject_GetString(jsonObject, "version", true);
        this.updateAttachmentId = VGUtility.JSONObject_GetString(jsonObject, "updateAttachmentId", true);
    }

    @Override
    public void toJson(JSONObject jsonObject) {
        // Writes, after the base class's keys, the same eight keys that fromJson reads, matching
        // it key for key.
        super.toJson(jsonObject);
        jsonObject.element("clientVersion", clientVersion);
        jsonObject.element("dateStamp", dateStamp);
        jsonObject.element("description", description);
        jsonObject.element("deviceIdentify", deviceIdentify);
        jsonObject.element("isForceUpgrade", isForceUpgrade);
        jsonObject.element("ownerId", ownerId);
        jsonObject.element("version", version);
        jsonObject.element("updateAttachmentId", updateAttachmentId);
    }
}
