/*
 * Names of remote API actions as string constants, grouped by sign-in and connection, file
 * transfer, system update, friends, and message push. Each value is its field name without the
 * API_ prefix and with a lowercase first letter, e.g. API_GetUserInfoByEmail holds
 * getUserInfoByEmail.
 */
package com.selvivo.net;

/**
 * The fields are public static but not final, so any code can reassign a name at runtime and every
 * later reader sees the new value.
 */
public class DefaultHttpAPIs {
    //[HttpClientWrapper] 公共
    // [HttpClientWrapper] 登录
    public static String API_LogOn = "logOn";
    public static String API_Register = "register";
    public static String API_RegisterDevice = "registerDevice";
    public static String API_SignOut = "signOut";
    public static String API_Connect = "connect";
    public static String API_GetUserInfoByEmail = "getUserInfoByEmail";
    public static String API_Disconnect = "disconnect";
    public static String API_DownloadFile = "downloadFile";
    public static String API_DownloadImage = "downloadImage";
    public static String API_UploadFile = "uploadFile";
    // [HttpClientWrapper] 系统更新
    public static String API_CheckSystemUpdate = "checkSystemUpdate";
    public static String API_DownloadSystemUpdate = "downloadSystemUpdate";
    public static String API_SubmitFeedBack = "submitFeedBack";
    public static String API_UploadSystemLog = "uploadSystemLog";

    // [HttpClientWrapper] 用户
    public static String API_GetFriends = "getFriends";
    public static String API_GetMyFriends = "getMyFriends";
    public static String API_AddFriend = "addFriend";

    // [HttpClientWrapper] 消息推送以及获取
    public static String API_GetFileInfo = "getFileInfo";
    public static String API_PrepareUploadFile = "prepareUploadFile";
    public static String API_GetPushMessages = "getPushMessages";
    public static String API_SendMessage = "sendMessage";
}
