/*
 * Holds process-wide settings as mutable static fields: security switches, field-name prefixes and
 * suffixes, storage paths, limits and a clock correction against a server. Until initialize runs,
 * the application directory is empty and the ~/ storage paths are unresolved. initialize fixes the
 * directory and start URL, then turns the listed paths into real ones through
 * VGUtility.adjustPath. getAvaiableFile builds file paths under that directory. getServerTime
 * shifts the local clock by an averaged offset fed in through setServerTimeDiff, and constructing
 * an instance registers it as the one getInstance returns.
 */
package com.selvivo;

import com.selvivo.models.ShortcutModel;
import com.selvivo.utilities.FileUtility;
import com.selvivo.utilities.VGUtility;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class VGSettings implements Closeable {
    public static final boolean IS_DEPLOY_MODE = false;

    private static VGSettings instance;

    private static long System_ServerTimeDiff = 0;

    public static boolean Security_EnableCaptcha = false;
    public static boolean Security_EnableSecurityKey = false;
    public static boolean Security_EnableDevice = false;

    public static String Security_CookiePath = "/NARI_AUTH";
    public static boolean Security_AllowMultipleLogon = false;
    public static boolean Security_ForceOfflineOthers = false;

    public static boolean IS_DEBUG = true;
    public static String Path_DebugUrl_Javascript = "http://localhost:30192/WebRoot/";

    public static int System_DeployPositionID = 0;

    public static boolean System_IsAutoStart = false;
    public static boolean System_IsCanAutoStart = false;

    public static String Prefix_IngoredDataField = "ING__";
    /**
     * These names are built once when the class loads, so changing Prefix_IngoredDataField later
     * leaves them as they are; for example, the row count field is ING__ROW_COUNT.
     */
    public static String Prefix_AutoRowCountField = Prefix_IngoredDataField + "ROW_COUNT";
    public static String Prefix_AutoRowIndexField = Prefix_IngoredDataField + "AUTO_ROW_INDEX";
    public static String Prefix_TempRowNumField = Prefix_IngoredDataField + "TEMP_ROW_NUM";

    public static String Subfix_ExportToAccess = "_ToAccess";
    public static String Subfix_ExportToExcel = "_ToExcel";
    public static String Subfix_ExportToStream = "_ToStream";
    public static String Subfix_JustCalculateCount = "_Count";
    public static String Subfix_PagingList = "_List";
    public static String Subfix_TempTable = "_Temp";

    public static String Path_System_ApplicationPath = "";
    public static String Path_System_StartUrl = "/";
    public static String Path_System_AbsoluteUrl = null;
    public static String Path_ImageDefaultLogo = "~/MainStorage/default_logo.jpg";
    public static String Path_ImageNotFound = "~/MainStorage/DocumentStroage/ImageNotFound.jpg";
    public static String Path_System_DocRootPath = "";

    public static String Path_UI_TracePath = "~/Log/UITrace.log";

    /// <summary>
    /// 系统更新文件暂存区
    /// </summary>
    public static String Path_SystemUpdateStorage = "~/UpdateCache";

    /// <summary>
    /// 系统更新缩略图暂存区
    /// </summary>
    public static String Path_SystemUpdateThumbnailStorage = "~/UpdateCache/ThumbnailImageStorage";

    /// <summary>
    /// 系统更新备份暂存区
    /// </summary>
    public static String Path_SystemBackupStorage = "~/UpdateCache/.backup";

    /// <summary>
    /// 个人文件暂存区
    /// </summary>
    public static String Path_PersonalFileStorage = "~/MainStorage/PersonalFileStorage";

    /// <summary>
    /// 下载文件保存目录
    /// </summary>
    public static String Path_DownloadFileStorage = "~/MainStorage/DownloadFileStorage";

    /// <summary>
    /// 上传文件暂存区
    /// </summary>
    public static String Path_UploadFileStorage = "~/MainStorage/UploadFileStorage";

    public static String Path_DatabaseBackupStorage = "~/MainStorage/DatabaseBackupStorage";

    public static String Path_DocumentStorage = "~/MainStorage/DocumentStroage";
    public static String Path_ThumbnailImageStorage = "~/MainStorage/ThumbnailImageStorage";
    public static String Path_ConfigStorage = "~/Configuration";
    public static String Path_ResourcesStorage = "~/Resources";


    public static String Path_WebClassConfigStorage = "~/WEB-INF/classes";

    public static String Path_CameraStorage = "~/jobfree_images";

    public static String Path_Log = "~/log";
    public static String Path_Crashlog = "~/crash-log";

    public static String System_Name = "System Name";

    public static String System_Version = "0.7.28";
    public static String System_Customer = "";

    public static String System_SecurityCode = null;

    public static boolean System_IsRunAsHost = true;

    public static Exception System_InitException = null;

    /// <summary>
    /// 数据库操作系统级用户名
    /// </summary>
    public static String System_OSUserName = "Administrator";

    /// <summary>
    /// 数据库操作系统级密码
    /// </summary>
    public static String System_OSPassword = null;

    public static int System_MaxAccounts = 10000;
    public static int System_ExcelMaxRecords = 65535;

    public static ShortcutModel[] System_DesktopShortcuts = null;

    public static SystemInfo System_Info = null;

    public static int System_PurgeDaysBefore = 90;

    public static TimeZone System_CurrentTimeZone = TimeZone.getDefault();

    public static int System_BufferSize = 1024 * 1024;
    /**
     * Also fixed at class load: four times the 1 MiB buffer, 4194304. It is not updated if
     * System_BufferSize changes later.
     */
    public static int System_JsonLength = System_BufferSize * 4;

    public static void setServerTimeDiff(long newDiff) {
        // Keeps a running average of offsets in milliseconds. The first sample is always taken.
        // Later ones are taken only when below 10000, so a negative one passes too. Example: 500
        // gives 500, then 300 gives 800/2 = 400, and 20000 is ignored.
        if (_count <= 0 || newDiff < 10000) { //时间差异如果大于10000, 则认为不是正常情况
            _count++;
            _totalDiff += newDiff;

            System_ServerTimeDiff = (_totalDiff / _count);
        }
    }

    /**
     * Treats curTime as epoch milliseconds and adds the averaged offset, which stays 0 until
     * setServerTimeDiff has accepted a sample.
     */
    public static Date getServerTime(long curTime) {
        return new Date(System_ServerTimeDiff + curTime);
    }

    public static Date getServerTime() {
        return new Date(new Date().getTime() + System_ServerTimeDiff);
    }

    /**
     * Sample count and sum behind the average. As static fields they are set before any method
     * runs, even though they are declared after those methods.
     */
    private static int _count = 0;
    private static long _totalDiff = 0;

    public static String System_DefaultCulture = "zh_CN";
    public static String System_DefaultResource = "JDOMainResource";

    public static VGSettings getInstance() {
        return instance;
    }

    public VGSettings() {
        instance = this;
    }

    public void loadSettings(HashMap<String, Object> settingItems) throws Exception {

    }

    public void saveSettings(HashMap<String, Object> saveMap) throws Exception {

    }

    public void initialize(String baseDirectory, String startUrl) {
        if (System_Info == null)
            System_Info = new SystemInfo();

        // Refused with InvalidParameterException whenever VGUtility.isNullOrEmpty holds for it.
        if (VGUtility.isNullOrEmpty(baseDirectory))
            throw new InvalidParameterException();

        File baseFile = new File(baseDirectory);
        // mkdir creates only the last directory level, so the directory stays absent if its parent
        // is missing.
        if (!baseFile.exists())
            baseFile.mkdir();

        Path_System_ApplicationPath = baseDirectory;

        if (!VGUtility.isNullOrEmpty(startUrl)) {
            // Guarantees a trailing slash: app becomes app/, while app/ is kept. An empty startUrl
            // leaves the default /.
            if (startUrl.charAt(startUrl.length() - 1) == '/')
                Path_System_StartUrl = startUrl;
            else
                Path_System_StartUrl = startUrl + "/";
        }

        // Each storage path is rewritten in place from its ~/ form. Path_ConfigStorage,
        // Path_ImageDefaultLogo, Path_ImageNotFound and Path_UI_TracePath are not in this list and
        // keep their ~/ form.
        Path_SystemUpdateStorage = VGUtility.adjustPath(Path_SystemUpdateStorage);

        Path_SystemBackupStorage = VGUtility.adjustPath(Path_SystemBackupStorage);
        Path_PersonalFileStorage = VGUtility.adjustPath(Path_PersonalFileStorage);
        Path_DownloadFileStorage = VGUtility.adjustPath(Path_DownloadFileStorage);
        Path_UploadFileStorage = VGUtility.adjustPath(Path_UploadFileStorage);
        Path_DatabaseBackupStorage = VGUtility.adjustPath(Path_DatabaseBackupStorage);
        Path_DocumentStorage = VGUtility.adjustPath(Path_DocumentStorage);

        Path_ThumbnailImageStorage = VGUtility.adjustPath(Path_ThumbnailImageStorage);
        Path_ResourcesStorage = VGUtility.adjustPath(Path_ResourcesStorage);
        Path_SystemUpdateThumbnailStorage = VGUtility.adjustPath(Path_SystemUpdateThumbnailStorage);
        Path_WebClassConfigStorage = VGUtility.adjustPath(Path_WebClassConfigStorage);

        Path_CameraStorage = VGUtility.adjustPath(Path_CameraStorage);
        Path_Log = VGUtility.adjustPath(Path_Log);
        Path_Crashlog = VGUtility.adjustPath(Path_Crashlog);
    }

    /**
     * Joins the application directory with fileName through FileUtility.Path_Combine. Before
     * initialize, the directory is an empty string.
     */
    public static String getAvaiableFile(String fileName) {
        return FileUtility.Path_Combine(Path_System_ApplicationPath, fileName);
    }

    @Override
    public void close() throws IOException {
        ;
    }
}
