/*
 * Holds the identity of one logged-on user tied to a SessionModel: user id, lower-cased user name,
 * logon id and time, display name, device token and a role set. The full constructor builds it at
 * logon. The one-argument constructor followed by loadSession rebuilds it from a session map that
 * saveSession filled with the same five keys; roles and the device token are not among those keys.
 * hasRole and setRoles both pass names through VGUtility.adjustStringField, so stored and
 * looked-up role names take the same form.
 */
package com.selvivo.models;

import com.selvivo.utilities.VGUtility;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class LogonUserModel {

    /**
     * 创建空的用户信息，用于从会话清单中载入
     *
     * @param currentSession 所属会话
     */
    public LogonUserModel(SessionModel currentSession) {
        // Only the session link and an empty role set are set here; every other field stays null
        // until loadSession runs, so isLogon is false until then.
        this.currentSession = currentSession;
        roles = new HashSet<String>();
    }

    /**
     * 注册信息
     *
     * @param currentSession 所属会话
     * @param logonId      登陆ID，为空时由登陆时间和会话ID生成
     * @param userId       用户ID，注册用户唯一标识
     * @param userName     用户名，保存为小写
     * @param lastDeviceId 设备标识
     * @param logonTime    登陆时间
     */
    public LogonUserModel(SessionModel currentSession, String logonId, String userId, String userName, String lastDeviceId, Date logonTime) {
        this.userId = userId;
        this.logonTime = logonTime;
        // toLowerCase throws NullPointerException when userName is null, so callers must pass a
        // name.
        this.lowerUserName = userName.toLowerCase();
        this.currentSession = currentSession;
        this.logonId = logonId;
        // When no logon id is given, one is built from the formatted logonTime, a hyphen and the
        // session id; currentSession must not be null on this path.
        if (VGUtility.isNullOrEmpty(this.logonId))
            this.logonId = VGUtility.formatTimestamp(this.logonTime) + "-" + currentSession.getSessionId();
        roles = new HashSet<String>();
        this.lastDeviceToken = lastDeviceId;
    }

    /// <summary>
    /// 获取转换成小写的用户名
    /// </summary>
    public String getLowerUserName() {
        return lowerUserName;
    }

    /// <summary>
    /// 获取登陆时间
    /// </summary>
    public Date getLogonTime() {
        return logonTime;
    }

    /// <summary>
    /// 获取用户ID
    /// </summary>
    public String getUserId() {
        return userId;
    }

    /**
     * Role names in their adjusted form; getRoles hands out this same set object, so callers can
     * change it directly.
     */
    private HashSet<String> roles;

    /// <summary>
    /// 获取用户拥有的角色
    /// </summary>
    public HashSet<String> getRoles() {
        return roles;
    }

    /**
     * 判断是否具有此角色
     *
     * @param roleName 角色名，如果为空时返回true
     * @return 包含角色时返回true，否则返回false
     */
    public boolean hasRole(String roleName) {
        //需要做字符串调整
        roleName = VGUtility.adjustStringField(roleName);
        // A blank role name counts as held, so an unconstrained check passes; otherwise lookup is
        // exact on the adjusted name with no case folding here (SessionModel.isAuthority(String)
        // lowercases before calling).
        return VGUtility.isNullOrEmpty(roleName) ? true : roles.contains(roleName);
    }

    /**
     * 将具有的角色清除，重新设置拥有的角色
     *
     * @param roleNames 角色名数组
     */
    public void setRoles(String[] roleNames) {
        // Clearing first makes this a replace, not a merge; a null array throws at the loop, and
        // names that adjust to empty are skipped.
        roles.clear();
        String name;
        for (String roleName:roleNames) {
            name = VGUtility.adjustStringField(roleName);
            if (VGUtility.isNullOrEmpty(name))
                continue;
            roles.add(name);
        }
    }

    /**
     * 判断是否为超级用户
     */
    public boolean isSuperUser() {
        // Matches only the literal name admin; since the full constructor lowercases the name, a
        // user registered as Admin also qualifies.
        return VGUtility.equals(lowerUserName, "admin");
    }

    private SessionModel currentSession;

    /**
     * 获取用户所在的单个连接
     */
    public SessionModel getCurrentSession() {
        return currentSession;
    }

    /**
     * 获取所属的会话标识
     */
    public String getSessionId() {
        return currentSession != null ? currentSession.getSessionId() : null;
    }

    private String logonId;

    /**
     * 登陆标识
     */
    public String getLogonId() {
        return logonId;
    }

    /**
     * 获取语言编号
     */
    public String getUiCode() {
        return currentSession != null ? currentSession.getUICode() : null;
    }

    private String userId;
    private String lowerUserName;
    private Date logonTime;

    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    private String lastDeviceToken;

    /**
     * 最后注册或上次登录的设备标识
     */
    public String getLastDeviceToken() {
        return lastDeviceToken;
    }

    /**
     * 设置最后注册或上次登录的设备标识
     */
    public void setLastDeviceToken(String lastDeviceToken) {
        this.lastDeviceToken = lastDeviceToken;
    }

    /**
     * 从会话清单中载入注册用户信息
     *
     * @param session 会话清单
     */
    public void loadSession(HashMap<String, Object> session) throws Exception {
        String logonId = null;
        String displayName = null;
        // Held in seconds; 0 means no usable time was found, and then the current logonTime is
        // kept.
        long logonTime = 0;

        String userId = null;
        String lowerUserName = null;
        Object valueObj = session.get("Session_LogonId");
        if (valueObj != null)
            logonId = valueObj.toString();
        valueObj = session.get("Session_User_DisplayName");
        if (valueObj != null)
            displayName = valueObj.toString();

        valueObj = session.get("Session_User_LogonTime");
        // saveSession stores a Date, which is cut to whole seconds here, e.g. 1700 ms becomes 1 s
        // and is restored as 1000 ms; any other value is parsed as seconds with 0 on failure.
        if (valueObj instanceof Date) {
            logonTime = ((Date) valueObj).getTime() / 1000;
        } else if (valueObj != null) {
            logonTime = VGUtility.parseInt(valueObj.toString(), (0));
        }
        valueObj = session.get("Session_User_UserId");
        if (valueObj != null)
            userId = valueObj.toString();
        valueObj = session.get("Session_User_UserName");
        if (valueObj != null)
            lowerUserName = valueObj.toString();

        // Fields are assigned only after all keys are read; absent keys set a field to null, while
        // a missing or non-positive time leaves logonTime untouched.
        this.displayName = displayName;
        this.logonId = logonId;
        if (logonTime > 0)
            this.logonTime = new Date(1000 * logonTime);
        this.userId = userId;
        this.lowerUserName = lowerUserName;
    }

    /**
     * 保存用户注册数据
     *
     * @param session 会话清单
     * @throws Exception
     */
    public void saveSession(HashMap<String, Object> session) throws Exception {
        // Writes the same five keys loadSession reads; the logon time goes in as a Date, which
        // loadSession accepts directly.
        session.put("Session_User_DisplayName", getDisplayName());
        session.put("Session_User_LogonTime", getLogonTime());
        session.put("Session_User_UserId", getUserId());
        session.put("Session_User_UserName", getLowerUserName());
        session.put("Session_LogonId", getLogonId());
    }

    /**
     * 判断是否已经注册
     */
    public boolean isLogon() {
        // Needs both a logon id and a user id; SessionModel.loadSession keeps the rebuilt model
        // only when this holds.
        return !VGUtility.isNullOrEmpty(this.logonId) && !VGUtility.isNullOrEmpty(this.userId);
    }
}
