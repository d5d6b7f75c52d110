/*
 * Tracks one client session through connect, logon, activity and sign-out events. An attached
 * DeviceModel marks the session connected, an attached LogonUserModel marks it logged on, and
 * sessionStatus records why a forced sign-out happened using ERROR_-prefixed codes that
 * isErrorStatus, isDeviceError and isAccountError test by prefix. Most user getters forward to the
 * LogonUserModel and return null when none is attached. loadSession and saveSession move the state
 * through a string-keyed map and pass that same map to DeviceModel and LogonUserModel for their
 * own fields.
 */
package com.selvivo.models;

import com.selvivo.VGSettings;
import com.selvivo.utilities.VGUtility;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 用户连接信息
 */
public class SessionModel {

    /**
     * A new session starts with no device, no user and no status; its culture comes from
     * VGSettings.System_DefaultCulture through setUICulture, so uiCode and uiCulture are both
     * filled.
     */
    public SessionModel(String sessionId, Date creationDate) {
        this.creationDate = creationDate;
        this.sessionId = sessionId;
        signOutTime = null;
        logonUserModel = null;
        setUICulture(VGSettings.System_DefaultCulture);
    }

    /// <summary>
    /// 是否错误状态
    /// </summary>
    /// <param name="ignoreError">为true时认证错误（ERROR_AUTH_）也视为错误状态</param>
    public boolean isErrorStatus(boolean ignoreError) {
        // Only codes starting with ERROR_ count. With ignoreError false the ERROR_AUTH_ ones are
        // excluded: ERROR_AUTH_NON gives false, while ERROR_DEVICE_LOST gives true with either
        // flag.
        return !VGUtility.isNullOrEmpty(sessionStatus) && (ignoreError || !sessionStatus.startsWith("ERROR_AUTH_")) && sessionStatus.startsWith("ERROR_");
    }

    public boolean isDeviceError() {
        return sessionStatus != null && sessionStatus.startsWith("ERROR_DEVICE");
    }

    public boolean isAccountError() {
        return sessionStatus != null && sessionStatus.startsWith("ERROR_ACCOUNT");
    }

    public void clearErrorStatus() {
        // Non-error statuses are left as they are; only ERROR_ codes are cleared.
        if (this.sessionStatus != null && this.sessionStatus.startsWith("ERROR_"))
            this.sessionStatus = null;
    }

    private String uiCode;
    private Locale uiCulture;

    /// <summary>
    /// 语言
    /// </summary>
    public void setUICulture(String value) {
        // A null value leaves the current culture unchanged, which lets loadSession pass a missing
        // language through.
        if (value != null) {
            // Every zh variant, e.g. zh-TW, is mapped to zh-CN before parsing.
            if (value.startsWith("zh"))
                value = "zh-CN";//中文默认为简体
            // The comparison is against uiCode, which is in Locale.toString form with an
            // underscore; so a hyphenated value such as en-US never equals it, and the locale is
            // rebuilt to the same result.
            Boolean changed = this.uiCode == null || !VGUtility.equals(value, this.uiCode);
            if (changed) {
                // A hyphen is the preferred separator and an underscore the fallback. Text before
                // it is the language and the rest the country, e.g. en-us gives Locale en_US
                // because the Locale constructor normalises case.
                int index = value.indexOf('-');
                if (index < 0)
                    index = value.indexOf('_');
                if (index >= 0)
                    this.uiCulture = new Locale(value.substring(0, index), value.substring(index + 1));
                else
                    this.uiCulture = new Locale(value);
                // uiCode is taken from the Locale, so it is in underscore form such as zh_CN, and
                // that form is what saveSession stores.
                this.uiCode = this.uiCulture.toString();
            }
        }
    }

    private String sessionId;
    private Date creationDate;
    private Date signOutTime;
    private LogonUserModel logonUserModel;
    private Date lastActiveTime;
    private String lastActiveAction;

    private String deviceId;
    private DeviceModel deviceModel;
    private String lastDeviceToken;
    private String securityString;

    /// <summary>
    /// 连接事件
    /// </summary>
    /// <param name="deviceModel">连接的设备</param>
    /// <param name="occurredTime">发生时间</param>
    public void setConnect(DeviceModel deviceModel, Date occurredTime) {
        // Connect and disconnect only swap deviceModel and record activity; isConnected,
        // getDeviceId, getIpAddress and getConnectId all read through deviceModel.
        this.lastActiveTime = occurredTime;
        this.lastActiveAction = "Connect";
        this.deviceModel = deviceModel;
    }

    /// <summary>
    /// 断开事件
    /// </summary>
    /// <param name="occurredTime">发生时间</param>
    public void setDisConnect(Date occurredTime) {
        this.lastActiveTime = occurredTime;
        this.lastActiveAction = "DisConnect";
        this.deviceModel = null;
    }
    
    /**
     * 登陆成功事件
     * @param logonUserModel 登录用户信息
     * @param extraUserModel 用户明细信息，为底层接口特殊存储使用
     * @param occurredTime 发生时间
     */
    public void setLogon(LogonUserModel logonUserModel, Object extraUserModel, Date occurredTime) {
        // A successful logon clears any earlier sign-out time and error status; logonUserModel
        // must not be null, because its device token is read first.
        this.signOutTime = null;
        this.lastDeviceToken = logonUserModel.getLastDeviceToken();
        this.logonUserModel = logonUserModel;
        this.extraUserModel = extraUserModel;
        this.lastActiveTime = occurredTime;
        this.sessionStatus = null;
    }

    public String getDeviceId() {
        return deviceModel != null ? deviceModel.getDeviceId() : null;
    }

    public String getDeviceDisplayName() {
        // Falls back from device name to IP address to a fixed unknown-device text, so callers
        // always get some text to show.
        String name = null;
        if (deviceModel != null) {
            name = deviceModel.getDeviceName();
            if (VGUtility.isNullOrEmpty(name))
                name = deviceModel.getIpAddress();
        }
        if (VGUtility.isNullOrEmpty(name))
            name = "未知设备信息";
        return name;
    }

    public String getIpAddress() {
        return deviceModel != null ? deviceModel.getIpAddress() : null;
    }

    private Object extraUserModel;

    /**
     * 注册用户明细信息，为底层接口特殊存储使用
     */
    public Object getExtraUserModel() {
        return extraUserModel;
    }

    /**
     * 用户登陆的明细信息，为底层接口特殊存储使用
     */
    public void setExtraUserModel(Object value) {
        extraUserModel = value;
    }

    /// <summary>
    /// 签退事件
    /// </summary>
    /// <param name="msg">签退消息</param>
    /// <param name="occurredTime">发生时间</param>
    public void setSignOut(String msg, Date occurredTime) {
        // A normal sign-out drops the user and extra data and clears sessionStatus, unlike
        // setForceSignOut, which records a status; the device stays attached.
        this.logonUserModel = null;
        this.signOutTime = occurredTime;
        this.extraUserModel = null;
        this.lastActiveTime = occurredTime;
        this.msg = msg;
        this.sessionStatus = null;
    }

    private String msg;
    private String sessionStatus;
    /**
     * The prefixes ERROR_AUTH_, ERROR_DEVICE and ERROR_ACCOUNT are what isErrorStatus,
     * isDeviceError and isAccountError test, so a new code needs a matching prefix to be
     * classified.
     */
    public static String ERROR_AUTH_NON = "ERROR_AUTH_NON";//连接已过时效，需要重新登录
    public static String ERROR_AUTH_INVALID = "ERROR_AUTH_INVALID";//当前是无效登录
    public static String ERROR_AUTH_FORCE_OFFLINE = "ERROR_AUTH_FORCE_OFFLINE";//强制下线
    public static String ERROR_DEVICE_LOST = "ERROR_DEVICE_LOST";//设备丢失
    public static String ERROR_DEVICE_SIGNOUT = "ERROR_DEVICE_SIGNOUT";//账号在设备中退出登录
    public static String ERROR_ACCOUNT_DISABLED = "ERROR_ACCOUNT_DISABLED";//账户无法使用
    public static String ERROR_ACCOUNT_UNKOWN = "ERROR_ACCOUNT_UNKOWN";//账户无效
    public static String ERROR_DEVICE_UNKOWN = "ERROR_DEVICE_UNKOWN";//设备标识无效

    /**
     * 强制签退，并记录会话状态
     *
     * @param sessionStatus 会话状态（错误代码）
     * @param msg 提示消息
     * @param occurredTime 发生时间
     */
    public void setForceSignOut(String sessionStatus, String msg, Date occurredTime) {
        this.logonUserModel = null;
        this.signOutTime = occurredTime;
        this.extraUserModel = null;
        this.lastActiveTime = occurredTime;
        this.msg = msg;
        this.sessionStatus = sessionStatus;
    }

    /**
     * 以新的账户从其他设备登陆
     */
    public void setForceSignOutAsLogonOtherSite(String msg, Date occurredTime) {
        // This method and setForceSignOutAsUserNameChanged both record ERROR_AUTH_INVALID, so only
        // msg tells the two apart.
        setForceSignOut(ERROR_AUTH_INVALID, msg, occurredTime);
    }

    /**
     * 连接已过时效，需要重新登录
     */
    public void setForceSignOutAsTimeout(String msg, Date occurredTime) {
        setForceSignOut(ERROR_AUTH_NON, msg, occurredTime);
    }

    /**
     * 未知原因强制下线
     */
    public void setForceSignOutAsUnkown(String msg, Date occurredTime) {
        setForceSignOut(ERROR_AUTH_FORCE_OFFLINE, msg, occurredTime);
    }

    /**
     * 用户名已变更
     */
    public void setForceSignOutAsUserNameChanged(String msg, Date occurredTime) {
        setForceSignOut(ERROR_AUTH_INVALID, msg, occurredTime);
    }

    /// <summary>
    /// 判断是否为登录用户
    /// </summary>
    public boolean isLogon() {
        // Needs a non-empty user id on the attached user, not just an attached model.
        return this.logonUserModel != null && !VGUtility.isNullOrEmpty(this.logonUserModel.getUserId());
    }

    /**
     * 判断是否具有加载指定动作的权限（不区分大小写）
     */
    public boolean isAuthority(String action_identify) {
        // Lowercasing first means only roles stored in lower case can match; a null argument or a
        // missing logonUserModel throws, so callers should check isLogon first.
        action_identify = action_identify.toLowerCase();
        return this.logonUserModel.hasRole(action_identify);
    }

    /**
     * 判断是否具有指定名称的角色之一
     */
    public boolean isAuthority(String[] roles) {
        return isAuthority(roles, false);
    }

    /**
     * 判断是否具有指定名称的角色
     *
     * @param checkWithAll 是否要求具有全部角色
     */
    public boolean isAuthority(String[] roles, boolean checkWithAll) {
        boolean b = false;
        // A null or empty list needs no role, so the check passes.
        if (roles == null || roles.length == 0) b = true;
        else
            for (String role:roles) {
                role = VGUtility.adjustStringField(role);
                // Entries that adjust to blank are skipped; if every entry is blank, b stays
                // false, e.g. a list holding only a space returns false.
                if (VGUtility.isNullOrEmpty(role)) continue;
                // b holds the result for the last role checked. For roles a,b and a user holding
                // only b, any-of mode stops at b with true, and all-of mode stops at a with false;
                // logonUserModel must not be null here.
                b = logonUserModel.hasRole(role);
                if (checkWithAll)
                {
                    //如果要全部拥有，其中有一个不拥有则退出
                    if (!b) break;
                }
                else
                {
                    //如果只要具有之一即可，其中有一个拥有时退出
                    if (b) break;
                }
            }
        return b;
    }

    /**
     * 判断是否连接
     */
    public boolean isConnected() {
        return this.deviceModel != null;
    }

    /**
     * 获取当前明细连接标识
     */
    public String getConnectId() {
        return this.deviceModel != null ? this.deviceModel.getConnectId() : null;
    }

    public String getMsg() {
        return msg;
    }


    public String getSessionStatus() {
        return sessionStatus;
    }

    public Date getLogonTime() {
        return this.logonUserModel != null ? this.logonUserModel.getLogonTime() : null;
    }


    public Date getSignOutTime() {
        return signOutTime;
    }

    /**
     * 获取当前连接的创建时间
     */
    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * 获取页面语言
     */
    public Locale getUICulture() {
        return uiCulture;
    }

    /**
     * 注册用户数据
     */
    public LogonUserModel getLogonUserModel() {
        return logonUserModel;
    }

    /**
     * 语言代号
     */
    public String getUICode() {
        return uiCode;
    }

    /**
     * 会话标识
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * 获取登陆ID，每次登陆唯一
     */
    public String getLogonId() {
        return logonUserModel != null ? logonUserModel.getLogonId() : null;
    }

    /**
     * 获取用户ID
     */
    public String getUserId() {
            return logonUserModel != null ? logonUserModel.getUserId() : null;
    }

    /**
     * 获取转换为小写的用户名
     */
    public String getLowerUserName() {
            return logonUserModel != null ? logonUserModel.getLowerUserName() : null;
    }

    /**
     * 获取用户真实的姓名
     */
    public String getDisplayName() {
        String name = null;
        if (logonUserModel != null)
            name = logonUserModel.getDisplayName();
        // When the user has no display name, the extra user model's toString is used as the name.
        if (VGUtility.isNullOrEmpty(name) && extraUserModel != null) {
            name = extraUserModel.toString();
        }
        return name;
    }

    /**
     * 用户请求或者响应事件
     *
     * @param action       操作代号
     * @param lastActivity 操作时间，为空时取系统当前时间
     */
    public void setActive(String action, Date lastActivity) {
        // A null time means now, so the session counts as active at the moment of the call.
        if (lastActivity == null)
            this.lastActiveTime = new Date();
        else
            this.lastActiveTime = lastActivity;
        this.lastActiveAction = action;
    }

    /**
     * 最后活动时间
     */
    public Date getLastActiveTime() {
        // Falls back to the creation date when no activity was recorded, so this is null only if
        // creationDate is.
        return this.lastActiveTime == null ? this.creationDate : this.lastActiveTime;
    }

    /**
     * 最后活动行为
     */
    public String getLastActiveAction() {
        return lastActiveAction;
    }

    /**
     * 从会话清单和明细中载入缓存数据
     *
     * @param session 会话清单
     * @throws Exception
     */
    public void loadSession(HashMap<String, Object> session) throws Exception {
        String sessionId = null;
        String language = null;
        // Held in seconds, so a Date value loses its milliseconds on reload; 0 means absent or
        // unparseable, and then setActive is skipped.
        long lastActiveTime = 0;
        String lastActiveAction = null;
        Object valueObj = session.get("Session_SessionId");
        if (valueObj != null)
            sessionId = valueObj.toString();
        valueObj = session.get("Session_Language");
        if (valueObj != null)
            language = valueObj.toString();
        valueObj = session.get("Session_LastActiveTime");
        if (valueObj instanceof Date)
            lastActiveTime = ((Date) valueObj).getTime() / 1000;
        else if (valueObj != null) {
            lastActiveTime = VGUtility.parseInt(valueObj.toString(), (0));
        }
        valueObj = session.get("Session_LastActiveAction");
        if (valueObj != null)
            lastActiveAction = valueObj.toString();
        // sessionId is overwritten even when the key is missing, which leaves it null; fields with
        // no key here, such as status and msg, keep their current values.
        this.sessionId = sessionId;
        this.setUICulture(language);
        if (lastActiveTime > 0)
            this.setActive(lastActiveAction, new Date(1000 * lastActiveTime));
        // Device and user are rebuilt from the same map and attached only if they report connected
        // and logged on; otherwise the current ones stay in place.
        DeviceModel deviceModel = new DeviceModel(this);
        deviceModel.loadSession(session);
        if (deviceModel.isConnected())
            this.deviceModel = deviceModel;
        LogonUserModel logonUserModel = new LogonUserModel(this);
        logonUserModel.loadSession(session);
        if (logonUserModel.isLogon())
            this.logonUserModel = logonUserModel;
    }

    /**
     * 保存会话数据到缓存字典
     *
     * @param session 缓存字典
     * @throws Exception
     */
    public void saveSession(HashMap<String, Object> session) throws Exception {
        session.put("Session_SessionId", this.getSessionId());
        session.put("Session_Language", this.getUICode());
        // The getter falls back to creationDate, so a session with no recorded activity still
        // stores a time.
        session.put("Session_LastActiveTime", this.getLastActiveTime());
        session.put("Session_LastActiveAction", this.getLastActiveAction());
        // Device and user keys are written only for a connected device and a logged-on user,
        // matching the checks loadSession applies on reload.
        if (this.deviceModel != null && this.deviceModel.isConnected())
            this.deviceModel.saveSession(session);
        LogonUserModel logonUserModel = this.getLogonUserModel();
        if (logonUserModel != null && logonUserModel.isLogon())
            logonUserModel.saveSession(session);
    }
}
