/*
 * Holds a logon request (user name, password, captcha, security code and device ids). ResolveModel
 * normalizes its strings through VGUtility.adjustStringField, and isValid checks which fields are
 * present. The lower-case getters return null-safe lower-cased copies of the user name and the
 * captcha.
 */
package com.selvivo.models;

import com.selvivo.data.BaseModel;
import com.selvivo.utilities.VGUtility;

/**
 * 登录Model
 */
public class LogonModel extends BaseModel {

    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    private String deviceIdentify;

    public String getDeviceIdentify() {
        return deviceIdentify;
    }

    public void setDeviceIdentify(String deviceIdentify) {
        this.deviceIdentify = deviceIdentify;
    }

    private String userName;

    public String getUserName() {
        return userName;
    }

    /**
     * Returns null rather than throwing when userName is unset.
     */
    public String getLowerUserName() {
        return this.userName != null ? this.userName.toLowerCase() : null;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private String captcha;

    public String getCaptcha() {
        return captcha;
    }

    public String getLowerCaptcha() {
        return this.captcha != null ? this.captcha.toLowerCase() : null;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }


    private String securityCode;

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    /**
     * 是否是有效的Logon 字段判断,用户名不能为空，
     * 按参数分别检测密码、验证码、公钥、设备标识不能为空
     *
     * @param checkPassword   是否检测密码
     * @param checkCaptcha    是否检测验证码
     * @param checkSecurityKey  是否检测公钥
     * @param checkDevice        是否检测设备
     * @return
     */
    public boolean isValid(boolean checkPassword, boolean checkCaptcha, boolean checkSecurityKey, boolean checkDevice) {
        // The user name is always required, and each flag adds one more required field. With only
        // checkPassword set, user "a" with an empty password gives false, while the captcha may
        // still be empty.
        return !VGUtility.isNullOrEmpty(this.userName)
                && (!checkPassword || !VGUtility.isNullOrEmpty(password))
                && (!checkCaptcha || !VGUtility.isNullOrEmpty(captcha))
                && (!checkSecurityKey || !VGUtility.isNullOrEmpty(securityCode))
                && (!checkDevice || !VGUtility.isNullOrEmpty(deviceIdentify));
    }

    @Override
    public void ResolveModel() {
        // Base normalization runs first. password and securityCode get false for the third flag,
        // while the other four fields get true.
        super.ResolveModel();
        this.userName = VGUtility.adjustStringField(userName, true, true, false);
        this.password = VGUtility.adjustStringField(password, true, false, false);
        this.captcha = VGUtility.adjustStringField(captcha, true, true, false);
        this.securityCode = VGUtility.adjustStringField(securityCode, true, false, false);
        this.deviceIdentify = VGUtility.adjustStringField(deviceIdentify, true, true, false);
        this.deviceId = VGUtility.adjustStringField(deviceId, true, true, false);
    }
}
