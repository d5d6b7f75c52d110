/*
 * Describes a client device tied to a session: its address, registered device id, name, identify
 * string and connection id. The full constructor builds a connection id when none is given, and
 * isConnected needs both ids. saveSession and loadSession move the two ids through a map under
 * fixed keys, so a saved map can be loaded back.
 */
package com.selvivo.models;

import com.selvivo.data.BaseModel;
import com.selvivo.utilities.VGUtility;

import java.util.Date;
import java.util.HashMap;

/**
 * 设备Model
 */
public class DeviceModel extends BaseModel {

    private SessionModel lastSessionModel;

    private String ipAddress;           //客户端IP地址
    private String deviceId;            //注册设备Id
    private String deviceName;          //客户端名称
    private String deviceIdentify;      //客户端设备标识
    private String connectId;           //连接Id

    /**
     * 是否已经成功连接
     */
    public boolean isConnected() {
        // A model built from only a session has neither id, so it reports false until loadSession
        // fills both.
        return !VGUtility.isNullOrEmpty(deviceId) && !VGUtility.isNullOrEmpty(connectId);
    }

    public DeviceModel(SessionModel sessionModel) {
        lastSessionModel = sessionModel;
    }

    public DeviceModel(SessionModel sessionModel,
                       String connectId,
                       String deviceId,
                       String deviceName,
                       String deviceIdentify,
                       String ipAddress,
                       Date now) {
        lastSessionModel = sessionModel;
        this.ipAddress = ipAddress;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceIdentify = deviceIdentify;
        // Without a given id, one is built from the formatted time, a dash and the session id,
        // which then requires a non-null sessionModel.
        this.connectId = VGUtility.isNullOrEmpty(connectId) ? (VGUtility.formatTimestamp(now) + "-" + sessionModel.getSessionId()) : connectId;
    }

    public SessionModel getLastSessionModel() {
        return lastSessionModel;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIdentify() {
        return deviceIdentify;
    }

    public String getConnectId() {
        return connectId;
    }

    /**
     * 加载Session
     *
     * @param settingItems
     */
    public void loadSession(HashMap<String, Object> settingItems) throws Exception {
        Object item = settingItems.get("Session_DeviceId");
        // Only keys present with non-null values replace the current ids, and the values are
        // stored through toString.
        if (item != null) {
            deviceId = item.toString();
        }

        item = settingItems.get("Session_ConnectId");
        if (item != null) {
            connectId = item.toString();
        }
    }

    /**
     * 保存Session
     *
     * @param saveMap
     * @throws Exception
     */
    public void saveSession(HashMap<String, Object> saveMap) throws Exception {
        // Writes under the same keys that loadSession reads; null ids are stored as null values.
        saveMap.put("Session_DeviceId", getDeviceId());
        saveMap.put("Session_ConnectId", getConnectId());
    }

}
