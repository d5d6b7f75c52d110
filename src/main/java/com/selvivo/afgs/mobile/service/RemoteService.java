/*
 * Builds request parameter maps for the mobile client's remote calls: logon, QR-code lookup and
 * update, stock-in, stock-out scanning and confirmation, and reference-data sync. Each call goes
 * through one shared, lazily created instance of this class. Each public static method fills a
 * HashMap from its arguments, from a bean, or from the logged-in user held by HTApplication. It
 * then calls toJsonData, toBaseJsonStore, or onSyncableRequest for the sync methods, passing an
 * API name from RemoteAPIs and the row class for the reply. The caller gets back the very JsonData
 * or BaseJsonStore object that was handed to that call. The Dove and Peisi groups of stock-out
 * methods mostly send matching parameter shapes to different API names.
 */
package com.selvivo.afgs.mobile.service;

import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.application.RemoteAPIs;
import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_AGENCY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.afgs.mobile.beans.T_AFGS_SALE_AREA_2_CITY;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_IN;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_OUT_2_QR_CODE;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT_DETAILS;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_PROVINCE;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_PRODUCT;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_QRCLUSTER_4_IN;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_QR_CODE;
import com.selvivo.afgs.mobile.beans.T_DATA_USER_ACCOUNT;
import com.selvivo.afgs.mobile.service.function.SyncRequest;
import com.selvivo.json.BaseJsonStore;
import com.selvivo.json.JsonData;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.sys.HardwareInfo;
import com.selvivo.utilities.VGUtility;

import java.util.HashMap;
import java.util.List;

/**
 * 远程中心服务
 */
public class RemoteService extends BaseRemoteService {

    /**
     * Single shared instance. Each static entry point that needs it creates it on first use, so no
     * caller has to call getInstance before making a request.
     */
    private static RemoteService instance = null;

    /*** 获取远程中心服务实例 ***/
    public static RemoteService getInstance() {
        // Created lazily on the first call. Every later call returns the same object, which the
        // static request helpers also use.
        if (instance == null) {
            instance = new RemoteService();
        }
        return instance;
    }

    /*** 发送 Http Request ***/
    protected static void toJsonData(JsonData jsonData, String apiName, HashMap<String, Object> data,
            Class<?> dataRowClass, String dataRowIdPropName) {
        // Static callers reach the instance's onGetJsonData only through here. Creating the
        // instance on demand lets any request method be the first one called.
        if (instance == null) {
            instance = new RemoteService();
        }
        // The jsonData argument is the object the caller returns afterwards. dataRowClass is the
        // bean class handed on for the reply, and null is passed where none is needed.
        // dataRowIdPropName is null at every call site in this class.
        instance.onGetJsonData(jsonData, apiName, data, dataRowClass, dataRowIdPropName);
    }

    /*** 发送 Http Request ***/
    protected static void toBaseJsonStore(BaseJsonStore<?> jsonStore, String apiName, HashMap<String, Object> data,
            Class<?> dataRowClass, String dataRowIdPropName) {
        // A BaseJsonStore is accepted where toJsonData expects a JsonData, so a store is a
        // JsonData subtype sent down exactly the same path.
        toJsonData(jsonStore, apiName, data, dataRowClass, dataRowIdPropName);
    }

    /***
     * 登录服务
     */
    public static JsonData logOn(String user_name, String password) {
        // The keys in this map are the parameter names sent to the service, so renaming a key
        // changes the request itself.
        HashMap<String, Object> p = new HashMap<String, Object>();
        AndroidSetting setting = (AndroidSetting) AndroidSetting.getInstance();
        // The device id comes from the static hardware info on AndroidSetting and is sent with
        // every logon, next to the user name and password as given.
        HardwareInfo deviceInfo = AndroidSetting.System_HardwareInfo;
        
        p.put("user_name", user_name);
        p.put("password", password);
        p.put("device_identify", deviceInfo.getDevicesId());

        JsonData jsonData = new JsonData();
        // The reply is handed on with T_DATA_USER_ACCOUNT as its row class and no id property
        // name.
        toJsonData(jsonData, RemoteAPIs.API_LOGIN, p, T_DATA_USER_ACCOUNT.class, null);

        return jsonData;
    }

    /***
     * 网络更新二维码的出库状态
     */
    public static JsonData cancelQrCodeStockRecord(String[] qr_codes, String remark) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        // The whole array is stored as one value under qr_codes. Compare
        // doPeiSiCancelQrCodeStockRecord, which spreads the codes over indexed keys instead.
        p.put("qr_codes", qr_codes);
        p.put("remark", remark);
        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_UpdateQrCode, p, null, null);

        return jsonData;
    }

    /***
     * 更改/匹配二维码/激光码服务
     */
    public static JsonData updateQrCodeSevice(String old_qr_code, String old_laser_code, String new_qr_code,
            String new_laser_code) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        // All four codes are put in the map even when null, since HashMap keeps null values. The
        // caller decides which pair matters.
        p.put("old_qr_code", old_qr_code);
        p.put("old_laser_code", old_laser_code);
        p.put("new_qr_code", new_qr_code);
        p.put("new_laser_code", new_laser_code);

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_UpdateQrCode, p, null, null);
        return jsonData;
    }

    /***
     * 创建出库单服务
     */
    public static JsonData createStockOutService(T_AFGS_STOCK_OUT stockRemovalBean) {
        // A null bean throws NullPointerException on the first getter, before any request is made.
        // The fields are copied one by one into the map.
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stockRemovalBean.getstock_out_id());
        p.put("stock_out_date", stockRemovalBean.getstock_out_date());
        p.put("stock_out_no", stockRemovalBean.getstock_out_no());
        p.put("total_count", stockRemovalBean.gettotal_count());
        p.put("agency_id", stockRemovalBean.getagency_id());
        p.put("transport_city_code", stockRemovalBean.gettransport_city_code());
        p.put("transport_area_code", stockRemovalBean.gettransport_area_code());
        p.put("department_id", stockRemovalBean.getdepartment_id());
        p.put("target_department_id", stockRemovalBean.gettarget_department_id());
        p.put("transport_province_code", stockRemovalBean.gettransport_province_code());
        // Here is_4_other_store comes from the bean itself. The scan methods below derive it from
        // the logged-in user instead.
        p.put("is_4_other_store", stockRemovalBean.is_4_other_store());

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_CreateStockOut, p, T_AFGS_STOCK_OUT.class, null);

        return jsonData;
    }

    /***
     * 校验出库单号服务
     */
    public static JsonData checkStockOutNoService(String code, String department_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        // The code argument is sent under the stock_out_no key, paired with the department it is
        // checked for.
        p.put("stock_out_no", code);
        p.put("department_id", department_id);
        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_CheckStockOutNo, p, T_AFGS_STOCK_OUT.class, null);
        return jsonData;
    }

    /***
     * 出库扫描
     */
    public static JsonData stockOutScanService(T_AFGS_STOCK_OUT stockRemovalBean, boolean enable_auto_out) {
        // Sends the whole order header plus the scanned qr_code and current_count, so each single
        // scan carries its full order context.
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_date", stockRemovalBean.getstock_out_date());
        p.put("stock_out_no", stockRemovalBean.getstock_out_no());
        p.put("total_count", stockRemovalBean.gettotal_count());
        p.put("agency_id", stockRemovalBean.getagency_id());
        p.put("transport_city_code", stockRemovalBean.gettransport_city_code());
        p.put("transport_area_code", stockRemovalBean.gettransport_area_code());
        p.put("transport_province_code", stockRemovalBean.gettransport_province_code());
        p.put("stock_out_id", stockRemovalBean.getstock_out_id());
        p.put("qr_code", stockRemovalBean.getqr_code());
        p.put("current_count", stockRemovalBean.getcurrent_count());
        p.put("department_id", stockRemovalBean.getdepartment_id());

        // is_4_other_store follows the logged-in user's product-department flag. With no user,
        // false is sent rather than the key being left out.
        T_DATA_USER_ACCOUNT user = HTApplication.getInstance().getUserBean();
        if (user != null) {
            p.put("is_4_other_store", user.isProductDepartment());
        } else {
            p.put("is_4_other_store", false);
        }

        JsonData jsonData = new JsonData();
        // enable_auto_out picks between two API names that get identical parameters. For example,
        // true goes to API_StockOutScan and false to API_StockOutScanWithoutFinish.
        if (enable_auto_out) {
            toJsonData(jsonData, RemoteAPIs.API_StockOutScan, p, T_AFGS_STOCK_OUT.class, null);
        } else {
            toJsonData(jsonData, RemoteAPIs.API_StockOutScanWithoutFinish, p, T_AFGS_STOCK_OUT.class, null);
        }
        return jsonData;
    }

    /***
     * 出库簇二维码扫描
     */
    public static JsonData stockOutClusterScanService(T_AFGS_STOCK_OUT stockRemovalBean, boolean enable_auto_out) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_date", stockRemovalBean.getstock_out_date());
        p.put("stock_out_no", stockRemovalBean.getstock_out_no());
        p.put("total_count", stockRemovalBean.gettotal_count());
        p.put("agency_id", stockRemovalBean.getagency_id());
        p.put("transport_city_code", stockRemovalBean.gettransport_city_code());
        p.put("transport_area_code", stockRemovalBean.gettransport_area_code());
        p.put("transport_province_code", stockRemovalBean.gettransport_province_code());
        p.put("stock_out_id", stockRemovalBean.getstock_out_id());
        // The bean's getqr_code value is sent under cluster_qr_code here. The cluster code must
        // therefore sit in the bean's qr_code field before this call.
        p.put("cluster_qr_code", stockRemovalBean.getqr_code());
        p.put("current_count", stockRemovalBean.getcurrent_count());
        p.put("department_id", stockRemovalBean.getdepartment_id());

        // Same user-based is_4_other_store rule as the single-code scan, with false when no user
        // is logged in.
        T_DATA_USER_ACCOUNT user = HTApplication.getInstance().getUserBean();
        if (user != null) {
            p.put("is_4_other_store", user.isProductDepartment());
        } else {
            p.put("is_4_other_store", false);
        }

        JsonData jsonData = new JsonData();
        // Same endpoint choice as the single-code scan, using the cluster variants of the two API
        // names.
        if (enable_auto_out) {
            toJsonData(jsonData, RemoteAPIs.API_StockOutClusterScan, p, T_AFGS_STOCK_OUT.class, null);
        } else {
            toJsonData(jsonData, RemoteAPIs.API_StockOutClusterScanWithoutFinish, p, T_AFGS_STOCK_OUT.class, null);
        }
        return jsonData;
    }

    /***
     * 查询二维码状态
     */
    public static JsonData queryQrCodeService(String qr_code, String laser_code) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        // Both codes are put in the map, nulls included. The reply row class is
        // T_DATA_AFGS_QR_CODE.
        p.put("qr_code", qr_code);
        p.put("laser_code", laser_code);

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_QueryQrCode, p, T_DATA_AFGS_QR_CODE.class, null);

        return jsonData;
    }

    /***
     * 统计出库
     */
    public static JsonData totalStockOutStatsService(String product_id, String agency_id, String city_code,
            String creation_date_start, String creation_date_end) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        // Filter values pass through unchanged. The date bounds are plain strings, so their format
        // is whatever the caller supplies.
        p.put("product_id", product_id);
        p.put("agency_id", agency_id);
        p.put("city_code", city_code);
        p.put("creation_date_start", creation_date_start);
        p.put("creation_date_end", creation_date_end);

        JsonData jsonData = new JsonData();
        // No row class is passed for this reply, unlike most calls here.
        toJsonData(jsonData, RemoteAPIs.API_TotalStockOutStats, p, null, null);
        return jsonData;
    }

    /***
     * 取消出库扫描
     */
    public static JsonData cancelStockOutScanService(String stock_out_id, String qr_code, String current_count,
            String department_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        // Identifies the scan to undo by order id, code, count and department. current_count is
        // taken as a String here.
        p.put("stock_out_id", stock_out_id);
        p.put("qr_code", qr_code);
        p.put("current_count", current_count);
        p.put("department_id", department_id);

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_CancelStockOutScan, p, T_AFGS_STOCK_OUT.class, null);
        return jsonData;
    }

    // 同步接口 ----------------------------------------------------------------------------------------------------------------------

    /*** 同步市场区域 ***/
    public static BaseJsonStore<T_AFGS_MARKET_AREA> getSyncMarketArea(SyncRequest request) {
        // Calling a method on request means a null request fails here with NullPointerException,
        // before the store is built.
        request.getReference_id();

        BaseJsonStore<T_AFGS_MARKET_AREA> jsonStore = new BaseJsonStore<T_AFGS_MARKET_AREA>();
        // The sync path calls the instance directly rather than through toJsonData, so it must
        // create the instance itself.
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        // jsonStore is handed in and then returned, so whatever onSyncableRequest puts there is
        // what the caller sees. The string argument is the id property name for the rows.
        instance.onSyncableRequest(jsonStore, request, RemoteAPIs.API_SyncMarketArea, "_market_area_id",
                T_AFGS_MARKET_AREA.class);
        return jsonStore;
    }

    /*** 同步省份 ***/
    public static BaseJsonStore<T_CODE_COM_PROVINCE> getSyncProvinceCode(SyncRequest request) {
        request.getReference_id();

        // Same pattern as the market-area sync: a new store, the instance created on demand, then
        // one onSyncableRequest call.
        BaseJsonStore<T_CODE_COM_PROVINCE> jsonStore = new BaseJsonStore<T_CODE_COM_PROVINCE>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        instance.onSyncableRequest(jsonStore, request, RemoteAPIs.API_SyncProvinceCode, "_market_area_id",
                T_CODE_COM_PROVINCE.class);
        return jsonStore;
    }

    /*** 同步城市 ***/
    public static BaseJsonStore<T_CODE_COM_CITY> getSyncCityCode(SyncRequest request) {
        request.getReference_id();

        // Same sync pattern, with T_CODE_COM_CITY as the row class.
        BaseJsonStore<T_CODE_COM_CITY> jsonStore = new BaseJsonStore<T_CODE_COM_CITY>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        instance.onSyncableRequest(jsonStore, request, RemoteAPIs.API_SyncCityCode, "_market_area_id",
                T_CODE_COM_CITY.class);
        return jsonStore;
    }

    /*** 同步机构 ***/
    public static BaseJsonStore<T_AFGS_ORG_AGENCY> getSyncAfgsAgency(SyncRequest request) {
        request.getReference_id();

        BaseJsonStore<T_AFGS_ORG_AGENCY> jsonStore = new BaseJsonStore<T_AFGS_ORG_AGENCY>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        // _agency_id is the id property name passed for agency rows.
        instance.onSyncableRequest(jsonStore, request, RemoteAPIs.API_SyncAfgsAgency, "_agency_id",
                T_AFGS_ORG_AGENCY.class);
        return jsonStore;
    }

    /*** 同步产品 ***/
    public static BaseJsonStore<T_DATA_AFGS_PRODUCT> getSyncProducts(SyncRequest request) {
        request.getReference_id();

        BaseJsonStore<T_DATA_AFGS_PRODUCT> jsonStore = new BaseJsonStore<T_DATA_AFGS_PRODUCT>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        // Products pass product_id, without a leading underscore, as their id property name.
        instance.onSyncableRequest(jsonStore, request, RemoteAPIs.API_SyncProducts, "product_id",
                T_DATA_AFGS_PRODUCT.class);
        return jsonStore;
    }

    /*** 同步销售区域/城市 ***/
    public static BaseJsonStore<T_AFGS_SALE_AREA_2_CITY> getSyncSaleArea2City(SyncRequest request) {
        request.getReference_id();

        BaseJsonStore<T_AFGS_SALE_AREA_2_CITY> jsonStore = new BaseJsonStore<T_AFGS_SALE_AREA_2_CITY>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        // Sale-area-to-city rows pass _sale_area_id as their id property name.
        instance.onSyncableRequest(jsonStore, request, RemoteAPIs.API_SyncSaleArea2City, "_sale_area_id",
                T_AFGS_SALE_AREA_2_CITY.class);
        return jsonStore;
    }

    /*** 同步部门 ***/
    public static BaseJsonStore<T_AFGS_ORG_DEPARTMENT> getSyncSyncDepartment(SyncRequest request) {
        request.getReference_id();

        BaseJsonStore<T_AFGS_ORG_DEPARTMENT> jsonStore = new BaseJsonStore<T_AFGS_ORG_DEPARTMENT>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        // Departments pass _department_id as their id property name.
        instance.onSyncableRequest(jsonStore, request, RemoteAPIs.API_SyncDepartment, "_department_id",
                T_AFGS_ORG_DEPARTMENT.class);

        return jsonStore;
    }

    // 本机接口 ----------------------------------------------------------------------------------------------------------------------

    /***
     * 取消出库单的全部扫描
     */
    public static JsonData cancelAllStockOutScanService(String stock_out_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        // Takes only the order id. No department or user data is added, unlike the single-scan
        // cancel.
        p.put("stock_out_id", stock_out_id);

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_CancelAllStockOutScan, p, T_AFGS_STOCK_OUT.class, null);
        return jsonData;
    }

    /*** 同步未完成出库 ***/
    public static BaseJsonStore<T_AFGS_STOCK_OUT> getSyncSyncStockOut(SyncRequest request) {
        request.getReference_id();

        BaseJsonStore<T_AFGS_STOCK_OUT> jsonStore = new BaseJsonStore<T_AFGS_STOCK_OUT>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }
        // Uses the same API name as getSyncUnfinishedStockOut but passes _stock_out_id as the id
        // property, where that method passes department_id.
        instance.onSyncableRequest(jsonStore, request, RemoteAPIs.API_SyncUnfinishedStockOut, "_stock_out_id",
                T_AFGS_STOCK_OUT.class);
        return jsonStore;
    }

    /***
     * 确认出库单完成
     */
    public static JsonData confirmStockOutFinishedService(String stock_out_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        // Only the order id is sent. The reply row class is T_AFGS_STOCK_OUT.
        p.put("stock_out_id", stock_out_id);

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_ConfirmStockOutFinished, p, T_AFGS_STOCK_OUT.class, null);
        return jsonData;
    }

    /***
     * 取消出库退回库存操作
     */
    public static JsonData confirmStockOutCanceledService(String stock_out_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        // Same single-key shape as the finish confirmation, sent to the cancel API name.
        p.put("stock_out_id", stock_out_id);

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_ConfirmStockOutCanceled, p, T_AFGS_STOCK_OUT.class, null);
        return jsonData;
    }

    /***
     * 获取最后未完成出库
     */
    public static JsonData getLastUnfinishedStockOutService() {
        JsonData jsonData = new JsonData();
        // Passes null instead of a parameter map. The other parameterless calls in this class pass
        // an empty HashMap.
        toJsonData(jsonData, RemoteAPIs.API_GetLastUnfinishedStockOut, null, T_AFGS_STOCK_OUT.class, null);
        return jsonData;
    }

    /*** 同步未完成出库 ***/
    public static BaseJsonStore<T_AFGS_STOCK_OUT> getSyncUnfinishedStockOut(SyncRequest request) {
        request.getReference_id();

        BaseJsonStore<T_AFGS_STOCK_OUT> jsonStore = new BaseJsonStore<T_AFGS_STOCK_OUT>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        instance.onSyncableRequest(jsonStore, request, RemoteAPIs.API_SyncUnfinishedStockOut, "department_id",
                T_AFGS_STOCK_OUT.class);
        return jsonStore;
    }

    /*** 获取当前用户部门的未完成出库 ***/
    public static BaseJsonStore<T_AFGS_STOCK_OUT> getUnfinishedStockOut() {
        // Uses the plain request path with no SyncRequest, sending the current user's department
        // as the only parameter.
        BaseJsonStore<T_AFGS_STOCK_OUT> jsonStore = new BaseJsonStore<T_AFGS_STOCK_OUT>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        HashMap<String, Object> p = new HashMap<String, Object>();

        T_DATA_USER_ACCOUNT user = HTApplication.getInstance().getUserBean();
        // With no logged-in user the map stays empty, and the request goes out without a
        // department_id key.
        if (user != null) {
            p.put("department_id", user.getdepartment_id());
        }

        toBaseJsonStore(jsonStore, RemoteAPIs.API_SyncUnfinishedStockOut, p, T_AFGS_STOCK_OUT.class, null);
        return jsonStore;
    }

    /***
     * 获取出库单扫描过的二维码列表
     */
    public static JsonData getScan4OutOfCurrentStockOutservice(String stock_out_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);

        JsonData jsonData = new JsonData();
        // The reply row class is T_AFGS_SCAN_4_OUT_2_QR_CODE.
        toJsonData(jsonData, RemoteAPIs.API_GetScan4OutOfCurrentStockOut, p, T_AFGS_SCAN_4_OUT_2_QR_CODE.class, null);
        return jsonData;
    }

    /***
     * 入库操作
     */
    public static JsonData doStockInService(T_AFGS_SCAN_4_IN stock_in_item, T_DATA_AFGS_QRCLUSTER_4_IN qrcluster_in) {
        // The user is read fresh on each call, so a change of logged-in user between calls is
        // picked up.
        T_DATA_USER_ACCOUNT user = HTApplication.getInstance().getUserBean();

        // The user's department overwrites the bean's when it is non-empty; otherwise the bean's
        // own department_id is sent. The bean is changed in place, so the caller sees the new
        // value after the call.
        if (user != null && !VGUtility.isNullOrEmpty(user.getdepartment_id())) {
            stock_in_item.setdepartment_id(user.getdepartment_id());
        }

        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("qr_code", stock_in_item.getqr_code());
        p.put("qrcluster_4_in_id", stock_in_item.getqrcluster_4_in_id());
        p.put("department_id", stock_in_item.getdepartment_id());

        // With a null qrcluster_in, both capacity fields are sent as the boxed Integer 0 rather
        // than being omitted.
        if (qrcluster_in != null) {
            p.put("max_capcity", qrcluster_in.getmax_capcity());
            p.put("real_count", qrcluster_in.getreal_count());
        } else {
            p.put("max_capcity", 0);
            p.put("real_count", 0);
        }

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_StockIn, p, T_AFGS_SCAN_4_IN.class, null);
        return jsonData;
    }

    /***
     * 取消入库操作
     */
    public static JsonData doCancelStockInService(T_AFGS_SCAN_4_IN stock_in_item) {
        T_DATA_USER_ACCOUNT user = HTApplication.getInstance().getUserBean();

        // Same department override as doStockInService, including the in-place change to the
        // caller's bean.
        if (user != null && !VGUtility.isNullOrEmpty(user.getdepartment_id())) {
            stock_in_item.setdepartment_id(user.getdepartment_id());
        }

        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("qr_code", stock_in_item.getqr_code());
        p.put("qrcluster_4_in_id", stock_in_item.getqrcluster_4_in_id());
        p.put("department_id", stock_in_item.getdepartment_id());

        JsonData jsonData = new JsonData();
        // The reply row class is the cluster bean T_DATA_AFGS_QRCLUSTER_4_IN, not the scan bean
        // passed in.
        toJsonData(jsonData, RemoteAPIs.API_CancelStockIn, p, T_DATA_AFGS_QRCLUSTER_4_IN.class, null);
        return jsonData;
    }

    /***
     * 取消入库操作-通过簇Id
     */
    public static JsonData doCancelStockIn4Cluster(T_AFGS_SCAN_4_IN stock_in_item) {
        T_DATA_USER_ACCOUNT user = HTApplication.getInstance().getUserBean();

        if (user != null && !VGUtility.isNullOrEmpty(user.getdepartment_id())) {
            stock_in_item.setdepartment_id(user.getdepartment_id());
        }

        HashMap<String, Object> p = new HashMap<String, Object>();
        // Only the cluster id and department are sent, so the bean's qr_code plays no part in this
        // call.
        p.put("qrcluster_4_in_id", stock_in_item.getqrcluster_4_in_id());
        p.put("department_id", stock_in_item.getdepartment_id());

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_CancelStockIn4Cluster, p, T_DATA_AFGS_QRCLUSTER_4_IN.class, null);
        return jsonData;
    }

    /***
     * 入库-簇
     */
    public static JsonData doStockIn4ClusterService(T_AFGS_SCAN_4_IN stock_in_item) {
        T_DATA_USER_ACCOUNT user = HTApplication.getInstance().getUserBean();

        if (user != null && !VGUtility.isNullOrEmpty(user.getdepartment_id())) {
            // Same in-place department override as the other stock-in methods.
            stock_in_item.setdepartment_id(user.getdepartment_id());
        }

        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("qr_code", stock_in_item.getqr_code());
        p.put("qrcluster_4_in_id", stock_in_item.getqrcluster_4_in_id());
        p.put("department_id", stock_in_item.getdepartment_id());

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_StockIn4Cluster, p, T_AFGS_SCAN_4_IN.class, null);
        return jsonData;
    }

    /***
     * 入库-无簇
     */
    public static JsonData doStockIn4NonClusterService(T_AFGS_SCAN_4_IN stock_in_item) {
        T_DATA_USER_ACCOUNT user = HTApplication.getInstance().getUserBean();

        if (user != null && !VGUtility.isNullOrEmpty(user.getdepartment_id())) {
            stock_in_item.setdepartment_id(user.getdepartment_id());
        }

        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("qr_code", stock_in_item.getqr_code());
        p.put("qrcluster_4_in_id", stock_in_item.getqrcluster_4_in_id());
        p.put("department_id", stock_in_item.getdepartment_id());

        JsonData jsonData = new JsonData();
        // Cluster and non-cluster stock-in send identical keys and differ only in API name.
        // Neither sends capacity fields, unlike doStockInService.
        toJsonData(jsonData, RemoteAPIs.API_StockIn4NonCluster, p, T_AFGS_SCAN_4_IN.class, null);

        return jsonData;
    }

    // -----------------------------------------------------------------------------
    /***
     * 获取出库单明细
     */
    public static BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS> doDoveGetStockOutDetailsService(String stock_out_id) {
        BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS> jsonStore = new BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS>();
        // Creates the instance here, though toBaseJsonStore would also create it on demand.
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);
        // The reply row class is T_AFGS_STOCK_OUT_DETAILS, and the store is returned with its
        // generic type intact.
        toBaseJsonStore(jsonStore, RemoteAPIs.API_DoveGetStockOutDetails, p, T_AFGS_STOCK_OUT_DETAILS.class, null);
        return jsonStore;
    }

    /***
     * 获取出库单: 获取最后一条未完成出库
     */
    public static BaseJsonStore<T_AFGS_STOCK_OUT> doDoveGetLastOnExecuteStockOutService() {
        BaseJsonStore<T_AFGS_STOCK_OUT> jsonStore = new BaseJsonStore<T_AFGS_STOCK_OUT>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        // An empty map, not null, is passed on, so no parameters are added.
        HashMap<String, Object> p = new HashMap<String, Object>();
        toBaseJsonStore(jsonStore, RemoteAPIs.API_DoveGetLastOnExecuteStockOut, p, T_AFGS_STOCK_OUT.class, null);
        return jsonStore;
    }

    /**
     * 提交二维码扫描结果
     */
    public static JsonData doDoveSubmitQrcodeScanResultService(String stock_out_id,
            List<T_AFGS_SCAN_4_OUT_2_QR_CODE> scan4OutList) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);

        // Flattens the list into indexed keys. For two items the map holds stock_out_id plus
        // results[0].stock_out_id through results[1].stock_out_details_id, giving 1 + 2 × 7 = 15
        // entries. An empty list sends only stock_out_id, and a null list throws
        // NullPointerException in the loop.
        int index = 0;
        for (T_AFGS_SCAN_4_OUT_2_QR_CODE qr_code_item : scan4OutList) {
            p.put("results[" + index + "].stock_out_id", qr_code_item.getstock_out_id());
            p.put("results[" + index + "].product_id", qr_code_item.getproduct_id());
            p.put("results[" + index + "].material_no", qr_code_item.getmaterial_no());
            p.put("results[" + index + "].position_index", qr_code_item.getposition_index());
            p.put("results[" + index + "].scan_4_out_id", qr_code_item.getscan_4_out_id());
            p.put("results[" + index + "].qr_code", qr_code_item.getqr_code());
            p.put("results[" + index + "].stock_out_details_id", qr_code_item.getstock_out_details_id());
            // index advances once per item, after all seven keys are written, so each item's
            // fields share one index.
            index = index + 1;
        }

        // A store is built but the declared return type is JsonData, so a caller sees only that
        // type unless it casts.
        BaseJsonStore<T_AFGS_SCAN_4_OUT_2_QR_CODE> jsonStore = new BaseJsonStore<T_AFGS_SCAN_4_OUT_2_QR_CODE>();
        toBaseJsonStore(jsonStore, RemoteAPIs.API_DoveSubmitQrcodeScanResult, p, T_AFGS_SCAN_4_OUT_2_QR_CODE.class,
                null);
        return jsonStore;
    }

    /**
     * 开始出库
     */
    public static JsonData doDoveStartStockOutService(String stock_out_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);

        // The reply goes into a store with T_AFGS_STOCK_OUT_DETAILS rows and is returned as
        // JsonData.
        BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS> jsonData = new BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS>();
        toBaseJsonStore(jsonData, RemoteAPIs.API_DoveStartStockOut, p, T_AFGS_STOCK_OUT_DETAILS.class, null);
        return jsonData;
    }

    /**
     * 取消出库扫描结果
     */
    public static JsonData doDoveCancelStockOutScanService(String stock_out_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);
        // is_cancel_all_scans is fixed to true and the remark is a fixed text. This method and the
        // reset method below send identical maps to different API names.
        p.put("is_cancel_all_scans", true);
        p.put("remark", "重置扫描");

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_DoveCancelStockOutScan, p, T_DATA_AFGS_QRCLUSTER_4_IN.class, null);
        return jsonData;
    }

    /**
     * 重置扫描结果
     */
    public static JsonData doDoveResetStockOutScanScanService(String stock_out_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);
        p.put("is_cancel_all_scans", true);
        p.put("remark", "重置扫描");

        JsonData jsonData = new JsonData();
        // Same fixed flag and remark as the Dove cancel; only the API name differs.
        toJsonData(jsonData, RemoteAPIs.API_DoveResetStockOutScan, p, T_DATA_AFGS_QRCLUSTER_4_IN.class, null);
        return jsonData;
    }

    /**
     * 确认出库完成
     */
    public static JsonData doDoveConfirmStockOutFinishedService(String stock_out_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);

        JsonData jsonData = new JsonData();
        // Passes the cluster bean class for its reply, where confirmStockOutFinishedService passes
        // T_AFGS_STOCK_OUT.
        toJsonData(jsonData, RemoteAPIs.API_DoveConfirmStockOutFinished, p, T_DATA_AFGS_QRCLUSTER_4_IN.class, null);
        return jsonData;
    }

    /**
     * 校验出库单号服务
     */
    public static JsonData doDoveCheckStockOutNoService(String stock_out_no, String department_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_no", stock_out_no);
        p.put("department_id", department_id);

        JsonData jsonData = new JsonData();
        // Same keys as checkStockOutNoService, sent to the Dove API name.
        toJsonData(jsonData, RemoteAPIs.API_DoveCheckStockOutNo, p, T_AFGS_STOCK_OUT.class, null);
        return jsonData;
    }

    // -----------------------------------------------------------------------------
    /*** 获取未完成出库 ***/
    public static BaseJsonStore<T_AFGS_STOCK_OUT> doPeisiSyncUnfinishedStockOut() {
        BaseJsonStore<T_AFGS_STOCK_OUT> jsonStore = new BaseJsonStore<T_AFGS_STOCK_OUT>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        HashMap<String, Object> p = new HashMap<String, Object>();

        // The current user supplies the department filter. With no user the map stays empty and no
        // department_id key is sent.
        T_DATA_USER_ACCOUNT user = HTApplication.getInstance().getUserBean();
        if (user != null) {
            p.put("department_id", user.getdepartment_id());
        }

        toBaseJsonStore(jsonStore, RemoteAPIs.API_PeisiSyncUnfinishedStockOut, p, T_AFGS_STOCK_OUT.class, null);
        return jsonStore;
    }

    /***
     * 取消二维码的出库记录
     */
    public static JsonData doPeiSiCancelQrCodeStockRecord(String[] qr_codes) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        // Each code gets its own indexed key: {"A","B"} gives qr_codes[0]=A and qr_codes[1]=B. An
        // empty array leaves the map empty, and a null array throws NullPointerException on
        // length.
        for (int i = 0; i < qr_codes.length; i++) {
            p.put("qr_codes[" + i + "]", qr_codes[i]);
        }

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_PeiSiCancelQrCodeStockRecord, p, T_AFGS_STOCK_OUT.class, null);
        return jsonData;
    }

    /***
     * 获取出库单明细
     */
    public static BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS> doPeisiGetStockOutDetailsService(String stock_out_id) {
        BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS> jsonStore = new BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);
        // Same request shape as the Dove details call, with the Peisi API name.
        toBaseJsonStore(jsonStore, RemoteAPIs.API_PeisiGetStockOutDetails, p, T_AFGS_STOCK_OUT_DETAILS.class, null);
        return jsonStore;
    }

    /***
     * 获取出库单: 获取最后一条未完成出库
     */
    public static BaseJsonStore<T_AFGS_STOCK_OUT> doPeisiGetLastOnExecuteStockOutService() {
        BaseJsonStore<T_AFGS_STOCK_OUT> jsonStore = new BaseJsonStore<T_AFGS_STOCK_OUT>();
        if (VGUtility.isNull(instance)) {
            instance = new RemoteService();
        }

        HashMap<String, Object> p = new HashMap<String, Object>();
        // An empty map is passed, as in the Dove counterpart.
        toBaseJsonStore(jsonStore, RemoteAPIs.API_PeisiGetLastOnExecuteStockOut, p, T_AFGS_STOCK_OUT.class, null);
        return jsonStore;
    }

    /**
     * 提交二维码扫描结果
     */
    public static JsonData doPeisiSubmitQrcodeScanResultService(String stock_out_id,
            List<T_AFGS_SCAN_4_OUT_2_QR_CODE> scan4OutList) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);

        int index = 0;
        // Same seven-keys-per-item flattening as the Dove submit. A null list throws in the loop,
        // and an empty list sends only stock_out_id.
        for (T_AFGS_SCAN_4_OUT_2_QR_CODE qr_code_item : scan4OutList) {
            p.put("results[" + index + "].stock_out_id", qr_code_item.getstock_out_id());
            p.put("results[" + index + "].product_id", qr_code_item.getproduct_id());
            p.put("results[" + index + "].material_no", qr_code_item.getmaterial_no());
            p.put("results[" + index + "].position_index", qr_code_item.getposition_index());
            p.put("results[" + index + "].scan_4_out_id", qr_code_item.getscan_4_out_id());
            p.put("results[" + index + "].qr_code", qr_code_item.getqr_code());
            p.put("results[" + index + "].stock_out_details_id", qr_code_item.getstock_out_details_id());
            index = index + 1;
        }

        // Unlike the Dove submit, the reply row class here is T_AFGS_STOCK_OUT_DETAILS rather than
        // the scan bean.
        BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS> jsonStore = new BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS>();
        toBaseJsonStore(jsonStore, RemoteAPIs.API_PeisiSubmitQrcodeScanResult, p, T_AFGS_STOCK_OUT_DETAILS.class, null);
        return jsonStore;
    }

    /**
     * 开始出库
     */
    public static JsonData doPeisiStartStockOutService(String stock_out_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);

        BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS> jsonStore = new BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS>();
        // The reply goes into a details store returned as JsonData, like the Dove start call.
        toBaseJsonStore(jsonStore, RemoteAPIs.API_PeisiStartStockOut, p, T_AFGS_STOCK_OUT_DETAILS.class, null);
        return jsonStore;
    }

    /**
     * 重置扫描结果
     */
    public static JsonData doPeisiResetStockOutScanScanService(String stock_out_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);
        // Fixed cancel-all flag and remark, matching the Dove reset.
        p.put("is_cancel_all_scans", true);
        p.put("remark", "重置扫描");

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_PeisiResetStockOutScan, p, T_DATA_AFGS_QRCLUSTER_4_IN.class, null);
        return jsonData;
    }

    /**
     * 取消出库扫描结果
     */
    public static JsonData doPeisiCancelStockOutScanScanService(String stock_out_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);
        // Sends the same map as the Peisi reset; only the API name differs.
        p.put("is_cancel_all_scans", true);
        p.put("remark", "重置扫描");

        JsonData jsonData = new JsonData();
        toJsonData(jsonData, RemoteAPIs.API_PeisiCancelStockOutScan, p, T_DATA_AFGS_QRCLUSTER_4_IN.class, null);
        return jsonData;
    }

    /**
     * 确认出库完成
     */
    public static JsonData doPeisiConfirmStockOutFinishedService(String stock_out_id) {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("stock_out_id", stock_out_id);

        JsonData jsonData = new JsonData();
        // Only the order id is sent, with the cluster bean class for the reply, as in the Dove
        // confirm.
        toJsonData(jsonData, RemoteAPIs.API_PeisiConfirmStockOutFinished, p, T_DATA_AFGS_QRCLUSTER_4_IN.class, null);
        return jsonData;
    }
}
