/*
 * Holds the remote operation names as string constants, grouped into connection and update, login,
 * stock-out, sync, stock-in, and the Dove and Peisi stock-out sets. Values do not always match
 * their field names: API_LOGIN holds LogOn and API_CreateStockOut holds CreateStockOut2, so search
 * by value when tracing a server call. The fields are public static but not final, so any code can
 * reassign a name for the whole process.
 */
package com.selvivo.afgs.mobile.application;

/**
 * @class RemoteAPIs.
 * @brief 集中管理远程API名称.
 */
public class RemoteAPIs
{
    /**
     * Connection check plus the update check, update download and file download names.
     */
    public static String API_Connect = "CheckConnect";
    public static String API_CheckUpdate = "CheckUpdate";
    public static String API_DownloadUpdate = "DownloadUpdate";
    public static String API_DownloadFile = "DownloadFile";
    // 登录
    public static String API_LOGIN = "LogOn";

    public static String API_UpdateQrCode = "UpdateQrCode";
    // 创建出库单
    public static String API_CreateStockOut = "CreateStockOut2";
    // 校验出库单号
    public static String API_CheckStockOutNo = "CheckStockOutNo";
    /**
     * Scan submission comes in plain and cluster forms, each also with a WithoutFinish variant,
     * four names in all.
     */
    public static String API_StockOutScan = "StockOutScan";
    public static String API_StockOutClusterScan = "StockOutClusterScan";
    public static String API_StockOutScanWithoutFinish = "StockOutScanWithoutFinish";
    public static String API_StockOutClusterScanWithoutFinish = "StockOutClusterScanWithoutFinish";

    /**
     * From here to the end of this block each value equals its field name without the API_ prefix.
     */
    public static String API_SyncMarketArea = "SyncMarketArea";
    public static String API_SyncProvinceCode = "SyncProvinceCode";
    public static String API_SyncCityCode = "SyncCityCode";
    public static String API_SyncAfgsAgency = "SyncAfgsAgency";
    public static String API_SyncProducts = "SyncProducts";
    public static String API_SyncSaleArea2City = "SyncSaleArea2City";
    public static String API_QueryQrCode = "QueryQrCode";
    public static String API_TotalStockOutStats = "TotalStockOutStats";
    public static String API_SyncDepartment = "SyncDepartment";
    public static String API_SyncUnfinishedStockOut = "SyncUnfinishedStockOut";
    public static String API_ConfirmStockOutFinished = "ConfirmStockOutFinished";
    public static String API_ConfirmStockOutCanceled = "ConfirmStockOutCanceled";
    public static String API_GetLastUnfinishedStockOut = "GetLastUnfinishedStockOut";
    public static String API_GetScan4OutOfCurrentStockOut = "GetScan4OutOfCurrentStockOut";
    public static String API_CancelAllStockOutScan = "CancelAllStockOutScan";
    public static String API_CancelStockOutScan = "CancelStockOutScan";

    // *********************************************************************************************
    public static String API_StockIn = "StockIn";
    /**
     * Cancel, cluster and non-cluster variants sit next to the plain StockIn name above.
     */
    public static String API_CancelStockIn = "CancelStockIn";
    public static String API_CancelStockIn4Cluster = "CancelStockIn4Cluster";
    public static String API_StockIn4Cluster = "StockIn4Cluster";
    public static String API_StockIn4NonCluster = "StockIn4NonCluster";
    // *********************************************************************************************
    //dove
    public static String API_DoveGetStockOutDetails = "DoveGetStockOutDetails";
    /**
     * Together with the field above, eight Dove names, each carrying the Dove prefix in both field
     * and value.
     */
    public static String API_DoveSubmitQrcodeScanResult = "DoveSubmitQrcodeScanResult";
    public static String API_DoveStartStockOut = "DoveStartStockOut";
    public static String API_DoveCancelStockOutScan = "DoveCancelStockOutScan";
    public static String API_DoveConfirmStockOutFinished = "DoveConfirmStockOutFinished";
    public static String API_DoveResetStockOutScan = "DoveResetStockOutScan";
    public static String API_DoveGetLastOnExecuteStockOut = "DoveGetLastOnExecuteStockOut";
    public static String API_DoveCheckStockOutNo = "DoveCheckStockOutNo";

    // *********************************************************************************************
    public static String API_PeisiSyncUnfinishedStockOut = "PeisiSyncUnfinishedStockOut";
    /**
     * The field and the value both spell PeiSi with a capital S, unlike the other Peisi names, so
     * an exact match must keep that case.
     */
    public static String API_PeiSiCancelQrCodeStockRecord = "PeiSiCancelQrCodeStockRecord";

    // peisi
    public static String API_PeisiGetStockOutDetails = "PeisiGetStockOutDetails";
    /**
     * With the field above, these seven Peisi names mirror the Dove set, which has one more name:
     * no Peisi counterpart to DoveCheckStockOutNo exists here.
     */
    public static String API_PeisiStartStockOut = "PeisiStartStockOut";
    public static String API_PeisiGetLastOnExecuteStockOut = "PeisiGetLastOnExecuteStockOut";
    public static String API_PeisiSubmitQrcodeScanResult = "PeisiSubmitQrcodeScanResult";
    public static String API_PeisiResetStockOutScan = "PeisiResetStockOutScan";
    public static String API_PeisiCancelStockOutScan = "PeisiCancelStockOutScan";
    public static String API_PeisiConfirmStockOutFinished = "PeisiConfirmStockOutFinished";

}
