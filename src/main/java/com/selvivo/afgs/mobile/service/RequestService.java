/*
 * Wraps the app's remote calls, such as login, QR and laser code updates, stock-out creation,
 * scanning and confirmation, stock-in submission and cancellation, and master-data sync. Most
 * public methods follow one sequence: disable the triggering view, show a loading message, then
 * post an IHandleThreadAction to the ThreadActionService singleton. That action's doAction makes
 * the RemoteService call, and its onHandle hides the loader, re-enables the view and reads the
 * result as JsonData. On success the JsonData tag is handed to the caller's Action; on failure the
 * server message is toasted, and box and cluster scans also get a sound and an alert. The getSync
 * methods skip all of this and return RemoteService's BaseJsonStore directly.
 */
package com.selvivo.afgs.mobile.service;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.selvivo.Action;
import com.selvivo.IHandleThreadAction;
import com.selvivo.MessageBox;
import com.selvivo.afgs.mobile.application.BaseActivity;
import com.selvivo.afgs.mobile.application.FragmentBaseActivity;
import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_AGENCY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.afgs.mobile.beans.T_AFGS_SALE_AREA_2_CITY;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_IN;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_PROVINCE;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_PRODUCT;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_QRCLUSTER_4_IN;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.service.function.SyncRequest;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGLog;
import com.selvivo.json.BaseJsonStore;
import com.selvivo.json.JsonData;
import com.selvivo.service.ThreadActionItem;
import com.selvivo.service.ThreadActionService;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

/**
 * The class has no fields, and every public method is static, so calls from different screens
 * share nothing here beyond the ThreadActionService and JdoClientContext singletons.
 */
public class RequestService {

    /**
     * Logs on through RemoteService.logOn. The caller's action receives the tag of the JsonData
     * response; the password is forwarded unchanged.
     */
    public static void login(final BaseActivity context, final View view, final String username, final String passwod, final Action action) {

        // Disabled before posting so a second tap can't queue another login while this one is
        // pending; onHandle turns it back on whatever the outcome.
        view.setEnabled(false);
        context.showLoad(context, "正在登陆,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                // The loader and the view are restored first, before the result is cast or the
                // action runs, so a throw in those later steps still leaves the screen usable.
                context.stopLoad();
                view.setEnabled(true);
                // The result is the object returned by doAction below, cast to JsonData. isSuccess
                // picks the branch, and getTag carries the payload passed on to the caller.
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object.isSuccess()) {
                    // The success toast sits inside this null check, so when no action is given a
                    // successful login is silent and nothing else happens.
                    if (!VGUtility.isNull(action)) {
                        AndroidUtility.toast(context, AndroidUtility.getStringXml(context, R.string.login_success));
                        Log.i("test", "login" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    // On failure the server's message is shown as a toast and the action is never
                    // called, so the caller only hears about success.
                    AndroidUtility.toast(context, object.getMsg());
                }
            }

            // Holds the remote call itself; its return value is what onHandle reads back through
            // getThreadActionResult.
            @Override
            public Object doAction() throws Exception {

                return RemoteService.logOn(username, passwod);
            }
        }, false, 0);

    }

    /**
     * 修改箱号激光码
     */
    public static void updateQrCode(final FragmentBaseActivity activity, final View view, final String old_qr_code, final String old_laser_code,
                                    final String new_qr_code, final String new_laser_code, final Action action) {

        // Sends the old QR and laser codes followed by the new pair in one request. No local check
        // is made here that the new pair differs from the old one or is non-empty.
        view.setEnabled(false);
        activity.showLoad(activity, "更新数据中,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        // Unlike login, the success text here is a literal string rather than a
                        // string resource, so it will not follow the app's resource translations.
                        AndroidUtility.toast(activity, "更新成功");
                        Log.i("test", "updateQrCode" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                // The argument order is old QR, old laser, new QR, new laser, matching this
                // method's own parameters; swapping any of them would go unnoticed at compile time
                // since all four are strings.
                return RemoteService.updateQrCodeSevice(old_qr_code, old_laser_code,
                        new_qr_code, new_laser_code);

            }
        }, false, 0);

    }

    /**
     * 创建一个出库单
     */
    public static void createStockOut(final FragmentBaseActivity activity, final View view, final T_AFGS_STOCK_OUT checkStockBean, final Action action) {
        // The whole T_AFGS_STOCK_OUT bean is handed to the remote call as is; whatever the server
        // puts in the response tag is what the caller's action receives.
        view.setEnabled(false);
        activity.showLoad(activity, "正在创建数据,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();
                view.setEnabled(true);

                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object.isSuccess()) {

                    if (!VGUtility.isNull(action)) {
                        AndroidUtility.toast(activity, AndroidUtility.getStringXml(activity, R.string.create_success));
                        Log.i("test", "createStockOut" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    // Failure is both written to the log and toasted with the same server message.
                    Log.i("test", object.getMsg());
                    AndroidUtility.toast(activity, object.getMsg());
                }

            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.createStockOutService(checkStockBean);
            }
        }, false, 0);

    }

    /**
     * 确认出库单
     */
    public static void checkStockOutNo(final FragmentBaseActivity activity, final View view, final String stock_out_no, final String department_id,
                                       final Action action) {

        // Checks a stock-out number against a department id. No success toast is shown, so the
        // caller's action is the only visible result of a successful check.
        view.setEnabled(false);
        activity.showLoad(activity, "获取数据中,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {

                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                // The full response is logged before branching, so failed checks leave a trace in
                // the log as well as successful ones.
                Log.i("test", object.toString());
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        Log.i("test", "checkStockOutNo" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.checkStockOutNoService(stock_out_no, department_id);
            }
        }, false, 0);

    }


    /**
     * 箱码扫描
     */
    public static void stockOutScan(final FragmentBaseActivity activity, final View view, final T_AFGS_STOCK_OUT stockRemovalBean,
                                    final Action action, final boolean enableAutoFinish) {

        // enableAutoFinish is forwarded unchanged to the remote scan call; this method does not
        // act on it itself.
        view.setEnabled(false);
        activity.showLoad(activity, "获取数据中,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {

                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                // Unlike the non-scan handlers, this one treats a null result as a failure rather
                // than dereferencing it.
                if (object != null && object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        AndroidUtility.toast(activity, AndroidUtility.getStringXml(activity, R.string.scan_success));
                        Log.i("test", "stockOutScan" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    // Chooses the message source: the server's message when a response exists,
                    // otherwise the text of the exception held by the thread item.
                    String msg = object != null ? object.getMsg() : VGLog.getExpcetionMessage(threadActionItem.getException());
                    AndroidUtility.toast(activity, msg);
                    // A failed scan is signalled three ways, as a toast, a sound and a modal
                    // alert, so that it is hard to miss during rapid scanning.
                    scanFail(activity, msg);
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.stockOutScanService(stockRemovalBean, enableAutoFinish);
            }
        }, false, 0);

    }


    /**
     * 簇码扫描
     */
    public static void stockOutClusterScan(final FragmentBaseActivity activity, final View view, final T_AFGS_STOCK_OUT stockRemovalBean,
                                           final Action action, final boolean enableAutoFinish) {

        // Same flow as stockOutScan, including the null-tolerant failure path and scanFail, but
        // the bean and flag go to the cluster scan call instead.
        view.setEnabled(false);
        activity.showLoad(activity, "获取数据中,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {

                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object != null && object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        AndroidUtility.toast(activity, AndroidUtility.getStringXml(activity, R.string.scan_success));
                        Log.i("test", "stockOutClusterScan" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    // As in stockOutScan, a null response falls back to the exception text, so the
                    // alert below always receives the best message available.
                    String msg = object != null ? object.getMsg() : VGLog.getExpcetionMessage(threadActionItem.getException());
                    AndroidUtility.toast(activity, msg);
                    scanFail(activity, msg);
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.stockOutClusterScanService(stockRemovalBean, enableAutoFinish);
            }
        }, false, 0);

    }

    /**
     * Shared failure signal for both scan methods: plays the sound held by the JdoClientContext
     * singleton, then shows an alert with a fixed error title and the given message. The last
     * argument to MessageBox.alert is passed as null.
     */
    private static void scanFail(Context context, String failmsg) {
        JdoClientContext.getInstance().playSound();
        MessageBox.alert(context, "错误", failmsg, null);
    }


    /**
     * 查询条码信息
     */
    public static void queryQrCode(final FragmentBaseActivity activity, final View view, final String qr_code, final String laser_code,
                                   final Action action) {

        // Looks up code details; the QR code and laser code are forwarded unchanged, with no check
        // here that either is filled in.
        view.setEnabled(false);
        activity.showLoad(activity, "查询数据中...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        AndroidUtility.toast(activity, AndroidUtility.getStringXml(activity, R.string.query_sueccess));
                        // The log label here is stockOutClusterScan, which several later methods
                        // reuse, so those log lines can't be told apart by that label alone.
                        Log.i("test", "stockOutClusterScan" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.queryQrCodeService(qr_code, laser_code);
            }
        }, false, 0);

    }

    /**
     * 出库单统计
     */
    public static void totalStockOutStatsService(final FragmentBaseActivity activity, final View view, final String product_id, final String agency_id, final String city_code, final String creation_date_start, final String creation_date_end,
                                                 final Action action) {

        // The five filters (product, agency, city and a creation date start and end) go as
        // strings, in the same order, to the remote statistics call. No parsing or range check of
        // the dates is done here, so an end before the start reaches the server as given.
        view.setEnabled(false);
        activity.showLoad(activity, "统计中...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        // Success shows the same query-success resource string as queryQrCode
                        // before the action gets the statistics tag.
                        AndroidUtility.toast(activity, AndroidUtility.getStringXml(activity, R.string.query_sueccess));
                        Log.i("test", "stockOutClusterScan" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.totalStockOutStatsService(product_id, agency_id, city_code, creation_date_start, creation_date_end);
            }
        }, false, 0);

    }


    /**
     * 确认一个出库单完成
     */
    public static void confirmStockOutFinishedService(final FragmentBaseActivity activity, final View view, final String product_id, final Action action) {

        // The single product_id string is forwarded to
        // RemoteService.confirmStockOutFinishedService. No toast is shown on success, so the
        // caller decides what the user sees.
        view.setEnabled(false);
        activity.showLoad(activity, "确认完成, 请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        Log.i("test", "stockOutClusterScan" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.confirmStockOutFinishedService(product_id);
            }
        }, false, 0);

    }


    /**
     * 重置出库单
     */
    public static void confirmStockOutCanceledService(final FragmentBaseActivity activity, final View view, final String product_id, final Action action) {

        // Same flow as above, but on success a fixed confirmation toast appears before the action
        // runs, and still only when an action is given.
        view.setEnabled(false);
        activity.showLoad(activity, "正在重置出库单,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        Log.i("test", "stockOutClusterScan" + object.getTag());
                        AndroidUtility.toast(activity, "成功重置");
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.confirmStockOutCanceledService(product_id);
            }
        }, false, 0);

    }


    /**
     * Takes no view, so no control is disabled while the request is pending; only the loading
     * message is shown and then hidden.
     */
    public static void getLastUnfinishedStockOutService(final FragmentBaseActivity activity, final Action action) {

        activity.showLoad(activity, "获取出库单,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();

                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                // On success the caller's action receives the response tag with no toast; on
                // failure only the server message is shown.
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        Log.i("test", "stockOutClusterScan" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.getLastUnfinishedStockOutService();
            }
        }, false, 0);

    }


    private void cancelStockOutScan() {
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {

                threadActionItem.getException();

            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.logOn("", "");
            }
        }, false, 0);
    }


    /**
     * Forwards stock_no_id unchanged to the cancel-all scan call. The loading message is the same
     * text used by getLastUnfinishedStockOutService.
     */
    public static void cancelAllStockOutScanService(final FragmentBaseActivity activity, final View view, final String stock_no_id, final Action action) {

        view.setEnabled(false);
        activity.showLoad(activity, "获取出库单,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                // Success is silent here as well, leaving any confirmation to the caller's action.
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        Log.i("test", "stockOutClusterScan" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.cancelAllStockOutScanService(stock_no_id);
            }
        }, false, 0);

    }


    /**
     * 上传入库记录
     */
    public static void doStockInService(final FragmentBaseActivity activity, final View view, final T_AFGS_SCAN_4_IN scan4In, final T_DATA_AFGS_QRCLUSTER_4_IN qrcluster4In, final Action action) {

        // The only stock-in call that sends two beans: the scan record and the cluster record go
        // to RemoteService.doStockInService together, in that order.
        view.setEnabled(false);
        activity.showLoad(activity, "上传扫描记录,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        // The log label matches this method's name, unlike the stock-out methods
                        // above, so its log lines can be filtered on their own.
                        Log.i("test", "doStockInService" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.doStockInService(scan4In, qrcluster4In);
            }
        }, false, 0);

    }


    /**
     * 取消入库记录
     */
    public static void doCancelStockInService(final FragmentBaseActivity activity, final View view, final T_AFGS_SCAN_4_IN scan4In, final Action action) {

        // Cancels using the scan record alone. Success is silent, with the action receiving the
        // response tag; failure toasts the server message.
        view.setEnabled(false);
        activity.showLoad(activity, "取消扫描记录,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        Log.i("test", "doCancelStockInService" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.doCancelStockInService(scan4In);
            }
        }, false, 0);

    }

    /**
     * 整盘入库取消
     */
    public static void doCancelStockIn4Cluster(final FragmentBaseActivity activity, final View view, final T_AFGS_SCAN_4_IN scan4In, final Action action) {

        // Differs from doCancelStockInService only in the remote call made, with the same loading
        // text and the same silent success.
        view.setEnabled(false);
        activity.showLoad(activity, "取消扫描记录,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        Log.i("test", "doCancelStockIn4Cluster" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.doCancelStockIn4Cluster(scan4In);
            }
        }, false, 0);

    }


    /**
     * 整盘入库提交
     */
    public static void doStockIn4ClusterService(final FragmentBaseActivity activity, final View view, final T_AFGS_SCAN_4_IN scan4In, final Action action) {

        // Submits a scan record through the cluster stock-in call. doStockIn4NonClusterService
        // below is identical apart from its remote method, loading text and log label.
        view.setEnabled(false);
        activity.showLoad(activity, "整盘扫描记录,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        Log.i("test", "doStockIn4ClusterService" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.doStockIn4ClusterService(scan4In);
            }
        }, false, 0);

    }

    /**
     * 散装入库提交
     */
    public static void doStockIn4NonClusterService(final FragmentBaseActivity activity, final View view, final T_AFGS_SCAN_4_IN scan4In, final Action action) {

        // Bulk counterpart of the cluster submission: the same single scan bean goes to the
        // non-cluster remote call.
        view.setEnabled(false);
        activity.showLoad(activity, "散装扫描记录,请稍候...", true);
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                activity.stopLoad();
                view.setEnabled(true);
                JsonData object = (JsonData) threadActionItem.getThreadActionResult();
                if (object.isSuccess()) {
                    if (!VGUtility.isNull(action)) {
                        Log.i("test", "doStockIn4NonClusterService" + object.getTag());
                        action.doAction(object.getTag());
                    }
                } else {
                    AndroidUtility.toast(activity, object.getMsg());
                }
            }

            @Override
            public Object doAction() throws Exception {
                return RemoteService.doStockIn4NonClusterService(scan4In);
            }
        }, false, 0);

    }

    /**
     * 市场区域数据
     */
    public static BaseJsonStore<T_AFGS_MARKET_AREA> getSyncMarketArea(SyncRequest request) {

        // Unlike the methods above, the getSync methods run on the caller's thread. They show no
        // loader, change no view and show no toast, and they return RemoteService's BaseJsonStore
        // unchanged, so any error handling and threading is up to the caller.
        return RemoteService.getSyncMarketArea(request);
    }

    /**
     * 省份数据
     */
    public static BaseJsonStore<T_CODE_COM_PROVINCE> getSyncProvinceCode(SyncRequest request) {

        // Province codes for the given sync request, passed straight through with no caching here.
        return RemoteService.getSyncProvinceCode(request);
    }


    /**
     * 城市数据
     */
    public static BaseJsonStore<T_CODE_COM_CITY> getSyncCityCode(SyncRequest request) {

        // City codes; like the province call, the request object is forwarded untouched.
        return RemoteService.getSyncCityCode(request);
    }

    /**
     * 代理数据
     */
    public static BaseJsonStore<T_AFGS_ORG_AGENCY> getSyncAfgsAgency(SyncRequest request) {

        // Agency records for the request, returned directly from RemoteService.
        return RemoteService.getSyncAfgsAgency(request);
    }

    /**
     * 销售区域数据
     */
    public static BaseJsonStore<T_AFGS_SALE_AREA_2_CITY> getSyncSaleArea2City(SyncRequest request) {

        // Sale-area-to-city mappings for the request, returned without any filtering.
        return RemoteService.getSyncSaleArea2City(request);
    }

    /**
     * 产品数据
     */
    public static BaseJsonStore<T_DATA_AFGS_PRODUCT> getSyncProducts(SyncRequest request) {

        // Product records for the request, returned as RemoteService produced them.
        return RemoteService.getSyncProducts(request);
    }

    /**
     * 部门数据
     */
    public static BaseJsonStore<T_AFGS_ORG_DEPARTMENT> getSyncSyncDepartment(SyncRequest request) {

        // Department records. The doubled Sync in the name matches the RemoteService method it
        // calls.
        return RemoteService.getSyncSyncDepartment(request);
    }

    /**
     * 出库单
     */
    public static BaseJsonStore<T_AFGS_STOCK_OUT> getSyncSyncStockOut(SyncRequest request) {

        // Stock-out records for the request, returned synchronously like the other getSync
        // methods, with no loader or toast.
        return RemoteService.getSyncSyncStockOut(request);
    }

}
