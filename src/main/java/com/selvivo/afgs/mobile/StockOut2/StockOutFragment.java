/*
 * Runs the scanning screen for one stock-out order, taking the current order from the hosting
 * StockOutHomeActivity and registering itself as that activity's scan receiver while resumed. Each
 * accepted QR scan becomes a T_AFGS_SCAN_4_OUT_2_QR_CODE record that is kept in memory, inserted
 * into the local database and handed to UploadStockOutData4MultiService for upload; other codes
 * can only change which order detail row is selected. Count figures live on checkStockBean and its
 * detail beans, and onUpdateView4CountStat copies them into the int fields and redraws the headers
 * and lists. Finishing waits on pending uploads, may batch-submit the rest, then confirms remotely
 * and clears all cached state; resetting calls the server first and only then deletes unsent local
 * rows.
 */
package com.selvivo.afgs.mobile.StockOut2;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.selvivo.Action;
import com.selvivo.Action1;
import com.selvivo.IHandleThreadAction;
import com.selvivo.MessageBox;
import com.selvivo.afgs.mobile.IStockOutScan;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.adapters.StockOutDetailsItemAdapter;
import com.selvivo.afgs.mobile.adapters.StockOutItemAdapter;
import com.selvivo.afgs.mobile.application.BaseFragment;
import com.selvivo.afgs.mobile.application.FragmentBaseActivity;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_OUT_2_QR_CODE;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT_DETAILS;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_PRODUCT;
import com.selvivo.afgs.mobile.beans.T_DATA_USER_ACCOUNT;
import com.selvivo.afgs.mobile.daos.T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.mobile.service.RemoteService;
import com.selvivo.afgs.mobile.service.RequestService;
import com.selvivo.afgs.mobile.service.UploadStockOutData4MultiService;
import com.selvivo.afgs.mobile.utils.AFGSUtility;
import com.selvivo.afgs.mobile.view.ViewLoadShow;
import com.selvivo.afgs.mobile.viewholder.ActivityStockOutViewHolder;
import com.selvivo.afgs.mobile.viewholder.LayoutItemStockOutProduct4ScanViewHolder;
import com.selvivo.afgs.mobile.viewholder.ViewHead4UserViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGLog;
import com.selvivo.interfaces.ILoadingMask;
import com.selvivo.json.BaseJsonStore;
import com.selvivo.json.JsonData;
import com.selvivo.service.ThreadActionItem;
import com.selvivo.service.ThreadActionService;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements IStockOutScan so the activity can pass scans to onScanAction; every database step
 * uses the DataContext obtained from JdoClientContext's open helper.
 */
public class StockOutFragment extends BaseFragment implements IStockOutScan {

    /**
     * Both holders are built by the constructor's view-holder action; the main holder's context
     * and root view are reused to initialize the header holder in init.
     */
    private ActivityStockOutViewHolder viewHolder;
    private ViewHead4UserViewHolder head4UserViewHolder;


    /**
     * Scanned records keyed by QR code text; a key hit in onScanAction rejects the scan as a
     * duplicate. It holds the same records as scan4OutList, which keeps them newest first.
     */
    private HashMap<String, T_AFGS_SCAN_4_OUT_2_QR_CODE> scan4OutHashMap;
    /**
     * Detail rows of the current order keyed by stock_out_details_id; refreshListViewProductCount
     * rebuilds it from the database, so each reload puts fresh objects in it.
     */
    private HashMap<String,T_AFGS_STOCK_OUT_DETAILS> stockOutDetailsHashMap;
    /**
     * Filled keyed by material_code, but also queried with scanned text.
     */
    private HashMap<String,T_AFGS_STOCK_OUT_DETAILS> stockOutDetails4MaterialNodeHashMap;
    /**
     * All products keyed by product_id, loaded once in initData; getProductByQrCode looks up QR
     * prefixes here.
     */
    private HashMap<String, T_DATA_AFGS_PRODUCT> productHashMap;
    private List<T_AFGS_SCAN_4_OUT_2_QR_CODE> scan4OutList;

    /**
     * Created lazily in initData and shown around each background remote call.
     */
    private ILoadingMask loadingMask;

    private StockOutItemAdapter stockOutItemAdapter;
    private StockOutDetailsItemAdapter stockOutDetailsItemAdapter;
    /**
     * Copy of remainUploadCount taken in onUpdateView4CountStat for the upload-progress text.
     */
    private int remainder4Upload=0;

    /**
     * Current order, taken from the activity in initData or replaced by getLastUnfinishedStockOut;
     * null means no order, and clearCurrentData sets it back to null after a finish.
     */
    private T_AFGS_STOCK_OUT checkStockBean;
    /**
     * Detail row the user scans against. It can still point at an object from an earlier load, so
     * reloads re-select it by id, and getCurrentT_AFGS_STOCK_OUT_DETAILS drops it when its id is
     * gone.
     */
    private T_AFGS_STOCK_OUT_DETAILS currentT_AFGS_STOCK_OUT_DETAILS=null;
    /**
     * These counters mirror fields of checkStockBean; onUpdateView4CountStat zeroes them and
     * reloads them from the bean, so the bean holds the values between redraws.
     */
    private int totalCount=0;
    private int currentScanCount=0;
    private int currentCount=0;
    private int myScanCount=0;
    private int otherScanCount=0;
    private int remainUploadCount=0;
    /**
     * Server time in milliseconds of the last remote lookup for an unfinished order; the starting
     * -1 lets the 30-second test in onResume pass on the first check.
     */
    private long last_check_time=-1;

    /**
     * The action given to setViewHolder builds both view holders and returns the main one; the
     * header holder is created here as well because init uses it right after super.init().
     */
    public  StockOutFragment(){
        setViewHolder(new Action1() {
            @Override
            public Object doAction(Object object) {
                viewHolder=new ActivityStockOutViewHolder();
                head4UserViewHolder=new ViewHead4UserViewHolder();
                return viewHolder;
            }
        });
    }


    /**
     * super.init() runs first so the main holder has its context and root view for the header
     * holder; initData(false) also creates the list adapters and attaches them.
     */
    @Override
    public void init() {
        super.init();
        head4UserViewHolder.initialize(viewHolder.context,viewHolder.convertView);
        showHeadData();
        initData(false);
    }

    /**
     * Reloads data only; initData(true) reuses the adapters made by the initData(false) call in
     * init, so those adapters must already exist.
     */
    @Override
    public void onStart() {
        super.onStart();
        initData(true);
    }

    /**
     * This fragment handles clicks for the four buttons, dispatched by view id in onClick; the
     * finish button's label depends on the configured customer.
     */
    @Override
    public void lintener() {
        super.lintener();
        viewHolder.button_reset_scanner.setOnClickListener(this);
        viewHolder.button_order_complete.setOnClickListener(this);
        head4UserViewHolder.textview_back.setOnClickListener(this);
        viewHolder.button_check_upload_queue.setOnClickListener(this);
        if(JdoSettings.System_Customer== JdoClientContext.CUSTOMER_ID_PEISI){
            viewHolder.button_order_complete.setText("完成扫描");
        }else{
            viewHolder.button_order_complete.setText("订单完成");
        }

        viewHolder.listViewProductCount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each product row carries its view holder as the view tag, and that holder's data
                // wrapper carries the detail bean; a missing tag at either level is ignored.
                LayoutItemStockOutProduct4ScanViewHolder itemStockOutViewHolder=(LayoutItemStockOutProduct4ScanViewHolder)view.getTag();
                if(itemStockOutViewHolder!=null){
                    T_AFGS_STOCK_OUT_DETAILS details=(T_AFGS_STOCK_OUT_DETAILS) itemStockOutViewHolder.getDataWraper().getTag();
                    if(details!=null){
                        onCurrentT_AFGS_STOCK_OUT_DETAILSChanged(details.getstock_out_details_id());
                    }
                }
            }
        });
    }


    /**
     * Reset and finish each open a confirmation dialog first; checking the upload queue and going
     * back act at once.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.button_check_upload_queue:
                checkUploadQueue();
                break;
            case R.id.button_reset_scanner:
                confirmResetScan2Out();
                break;
            case R.id.button_order_complete:
                confirmFinishedStock();
                break;
            case R.id.textview_back:
                goStockOutOrderSelectFragment();
                break;
        }
    }

    /**
     * With isComplete false only unsent scan rows (result_code null) are deleted, so finished ones
     * stay; with true they get result_code 1 and the current Unix time in seconds as upload_date,
     * except for the PEISI customer, where all of the order's scan rows are deleted. Nothing
     * happens when no order is loaded.
     */
    public void resetScan2Out(boolean isComplete) {

        if (checkStockBean != null) {
            DataContext dataContext = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
            try {
                if (!isComplete) {

                    String sql_delete = "delete from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id=? and result_code is null";
                    dataContext.executeCommand(sql_delete, checkStockBean.getstock_out_id());
                } else {
                    String sql_update = "update T_AFGS_SCAN_4_OUT_2_QR_CODE set upload_date=strftime('%s','now'), result_code=1 where stock_out_id=? and result_code is null";
                    if (JdoSettings.System_Customer == JdoClientContext.CUSTOMER_ID_PEISI) {
                        sql_update = "delete from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id=?";
                    }
                    dataContext.executeCommand(sql_update, checkStockBean.getstock_out_id());
                }
                // Every detail row of the order then loses this user's counts, and
                // current_scan_count goes back to current_count.
                String sql = "update T_AFGS_STOCK_OUT_DETAILS set my_scan_count=0, remain_upload_count=0, current_scan_count=current_count where stock_out_id=?";
                dataContext.executeCommand(sql, checkStockBean.getstock_out_id());
                checkStockBean.setremain_upload_count(0);
                checkStockBean.setmy_scan_count(0);
                checkStockBean.setcurrent_scan_count(checkStockBean.getcurrent_count());
                otherScanCount=0;
                // The same reset is applied to the in-memory detail beans, and other_scan_count is
                // summed over them after ResolveModel so the order bean carries the total for the
                // other scanners.
                for(T_AFGS_STOCK_OUT_DETAILS t:stockOutDetailsHashMap.values()){
                    t.setmy_scan_count(0);
                    t.setremain_upload_count(0);
                    t.setcurrent_scan_count(t.getcurrent_count());
                    t.ResolveModel();
                    otherScanCount+=t.other_scan_count;
                }
                checkStockBean.other_scan_count=otherScanCount;
            } catch (Exception e) {
                AndroidUtility.handleException(getActivity(),e,true);
            }
            // This in-memory clearing, the reload and the queue teardown run whether or not the
            // database steps above succeeded.
            scan4OutHashMap.clear();
            scan4OutList.clear();
            myScanCount=0;
            currentScanCount=0;
            remainUploadCount=0;
            currentCount=0;
            totalCount=0;
            // Reloading from the database rebuilds the detail maps and recomputes every counter
            // from the bean, so the zeroed int fields above last only until this redraw.
            refreshListViewProductCount(true);
            refreshListViewQrCode();
            UploadStockOutData4MultiService.getInstance().distoryQueue();
            AndroidUtility.toast(getActivity(), "重置成功");
        }
    }

    /**
     * Sets order_status_code to 2 on the current order's row, then forgets the order and empties
     * every cache; anything that still needs checkStockBean has to run before this, because it is
     * null afterwards.
     */
    public void clearCurrentData(){
        DataContext dataContext = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
        String sql = "update T_AFGS_STOCK_OUT set order_status_code=2  where stock_out_id=?";
        try {
            dataContext.executeCommand(sql, checkStockBean.getstock_out_id());
            checkStockBean=null;
            stockOutDetailsHashMap.clear();
            stockOutDetails4MaterialNodeHashMap.clear();
            scan4OutHashMap.clear();
            scan4OutList.clear();
            productHashMap.clear();
        } catch (Exception e) {
            VGLog.writeException(e);
            AndroidUtility.toast(getActivity(),"发生错误:"+e.getMessage());
        }
    }


    /**
     * The pending count comes from the database; more than 7 blocks finishing with an alert after
     * nudging the upload service. For example, 12 pending rows give the alert, while 5 go on to
     * the confirmation dialog. An exception while counting is logged and the dialog still opens.
     */
    private void confirmFinishedStock(){
        try {
            int count = getRemainCountOfCurrentStockOut();
            if (count > 7) {
                UploadStockOutData4MultiService.getInstance().uploadImmediately();
                chechButtonStatus();
                boolean isShowCheckButton=false;
                if(checkStockBean != null && !VGUtility.isNullOrEmpty(checkStockBean.getstock_out_id())) {
                    // The hint about the check button is used only when the live queue is empty
                    // yet this order has entries past their upload attempts, the same test
                    // chechButtonStatus uses to show that button.
                    int queueLenth = UploadStockOutData4MultiService.getInstance().getUploadQueueLength();
                    if (queueLenth == 0) {
                         int over_count = UploadStockOutData4MultiService.getInstance().getUploadQueueOverAttemptNum(checkStockBean.getstock_out_id());
                        if (over_count > 0) {
                            isShowCheckButton=true;
                        }
                    }
                }
                if (isShowCheckButton) {
                    MessageBox.alert(getActivity(), "提醒", "后台还有" + count + "条扫描记录正在等待上传，请点击【检查上传服务】按钮，稍候再试!", null);
                } else {
                    MessageBox.alert(getActivity(), "提醒", "后台还有" + count + "条扫描记录正在等待上传，请稍候再试!", null);
                }
                return;
            }
        }catch (Exception error){
            VGLog.writeException(error);
            AndroidUtility.toast(getActivity(),"发生错误:"+error.getMessage());
        }
        String msg = "是否确认完成该出库单";
        if (JdoSettings.System_Customer == JdoClientContext.CUSTOMER_ID_PEISI) {
            msg = "是否确认完成本次扫描(扫描数据将无法撤回)?";
        }

        // finishScan2Out counts pending rows again, since uploads can complete while the dialog is
        // open.
        MessageBox.confirm(getActivity(), "提醒", msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishScan2Out();
            }
        }, null);
    }
    /**
     * Confirming leads to the remote reset; local rows change only if the server reports success.
     */
    private void confirmResetScan2Out(){
        MessageBox.confirm(getActivity(), "提醒", "是否确认重置您本次新的扫描记录（已完成的继续保留）？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                doDoveResetStockOutScan();
            }
        },null);
    }

    /**
     * Kicks the upload service, then, for the current order, offers to reset the attempt counters
     * of entries that gave up so they are tried again. The reset-upload layout is hidden on every
     * path; chechButtonStatus shows it again when the condition holds.
     */
    private void checkUploadQueue(){
        UploadStockOutData4MultiService.getInstance().uploadImmediately();
        if (checkStockBean != null && !VGUtility.isNullOrEmpty(checkStockBean.getstock_out_id())) {
            int count=UploadStockOutData4MultiService.getInstance().getUploadQueueOverAttemptNum(checkStockBean.getstock_out_id());
            if(count>0){
                MessageBox.confirm(getActivity(),"提醒", "数据未全部上传成功，是否继续上传?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        T_AFGS_STOCK_OUT stockOut = getCheckStockBean();
                        // Reads the order through the getter when the user confirms, so it uses
                        // whatever checkStockBean holds at that moment.
                        UploadStockOutData4MultiService.getInstance().resetUploadQueueOverAttemptNum(stockOut.getstock_out_id());
                    }
                }, null);
            }else {
                AndroidUtility.toast(getActivity(),"上传服务正常");
            }
        }else{
            AndroidUtility.toast(getActivity(),"当前数据有误");
        }
        viewHolder.r_scan_reset_upload_layout.setVisibility(View.GONE);
    }

    /**
     * Returns 0 with no order; otherwise the DataContext computes the pending count from the order
     * bean.
     */
    protected int getRemainCountOfCurrentStockOut() throws Exception{
        int remainCount=0;
        if(checkStockBean==null){
            return remainCount;
        }else {
            DataContext dataContext = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
            return dataContext.getRemainCountOfCurrentStockOut(checkStockBean);
        }
    }

    /**
     * Three outcomes by pending count: above 7 the user must wait, 1 to 7 are submitted in one
     * batch that goes on to confirmation if it succeeds, and 0 confirms the order directly. For
     * example, 3 pending rows take the batch path.
     */
    public void finishScan2Out(){

        try {
            int count=getRemainCountOfCurrentStockOut();
            if (count > 7) {
                MessageBox.alert(getActivity(), "提醒", "后台还有" + count + "条扫描记录正在等待上传，请稍候再试!", null);
            }else if(count>0){
                doDoveSubmitQrcodeScanResult();
            }else {
                doDoveConfirmStockOutFinished();
            }
        }catch (Exception e){
            VGLog.writeException(e);
            MessageBox.alert(getActivity(), "错误", "上传数据发生了错误:" + e.getMessage(), null);
        }

    }

    /**
     * Uses the DOVE reset service for the DOVE customer and the PEISI one for every other customer
     * setting; the loading mask stays up until onHandle runs.
     */
    public void doDoveResetStockOutScan(){
        loadingMask.showLoadingMaskAsLoadingData(getActivity());
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {
            @Override
            public Object doAction() throws Exception {
                T_AFGS_STOCK_OUT stockOut = getCheckStockBean();
               return JdoSettings.System_Customer==JdoClientContext.CUSTOMER_ID_DOVE?
                       RemoteService.doDoveResetStockOutScanScanService(stockOut.getstock_out_id()):
                       RemoteService.doPeisiResetStockOutScanScanService(stockOut.getstock_out_id());
            }

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                loadingMask.hideLoadingMask(getActivity());
                Exception error = threadActionItem.getException();
                JsonData jsonStore = (JsonData)threadActionItem.getThreadActionResult();
                if (error!= null) {
                    AndroidUtility.handleException(getActivity(), error, true);
                } else if (jsonStore != null&&jsonStore.isSuccess()) {
                    // Only a successful JsonData clears local data, and with isComplete false so
                    // completed scans remain; a null result or a failure flag gives the retry
                    // alert.
                    resetScan2Out(false);
                } else {
                    MessageBox.alert(getActivity(), "失败", "重置失败,请重试", null);
                }
            }
        }, false, 0);
    }



    /**
     * Asks the server to close the order, with the same customer split as the reset call; on
     * success the server's message, which may be empty, goes to
     * onDoveConfirmStockOutFinishedSuccess.
     */
    public void doDoveConfirmStockOutFinished(){
        loadingMask.showLoadingMaskAsLoadingData(getActivity());
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {
            @Override
            public Object doAction() throws Exception {
                T_AFGS_STOCK_OUT stockOut = getCheckStockBean();
               return JdoSettings.System_Customer==JdoClientContext.CUSTOMER_ID_DOVE?
                       RemoteService.doDoveConfirmStockOutFinishedService(stockOut.getstock_out_id()):
                       RemoteService.doPeisiConfirmStockOutFinishedService(stockOut.getstock_out_id());
            }

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {

                loadingMask.hideLoadingMask(getActivity());
                Exception error = threadActionItem.getException();
                JsonData jsonStore = (JsonData)threadActionItem.getThreadActionResult();
                if (error!= null) {

                    AndroidUtility.handleException(getActivity(), error, true);
                } else if (jsonStore != null&&jsonStore.isSuccess()) {
                    String msg=jsonStore.getMsg();
                    onDoveConfirmStockOutFinishedSuccess(msg);
                } else {
                    MessageBox.alert(getActivity(), "失败", "完成扫描失败，请重试", null);
                }
            }
        }, false, 0);
    }


    /**
     * Order matters: resetScan2Out(true) needs checkStockBean to close the local scan rows, then
     * clearCurrentData sets it to null and empties the caches before the activity is told the
     * order is done. An empty server message falls back to a per-customer default, and closing the
     * alert returns to order selection.
     */
    protected void onDoveConfirmStockOutFinishedSuccess(String msg){

        resetScan2Out(true);
        clearCurrentData();
        StockOutHomeActivity stockOutHomeActivity= (StockOutHomeActivity) getActivity();
        stockOutHomeActivity.finishCurrentStockOut();

        if(VGUtility.isNullOrEmpty(msg)) {
            if (JdoSettings.System_Customer == JdoClientContext.CUSTOMER_ID_PEISI) {
                msg = "提交成功！";
            } else {
                msg = "出库单确认完成成功!";
            }
        }
        MessageBox.alert(getActivity(), "成功", msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goStockOutOrderSelectFragment();
            }
        });
    }

    /**
     * Stamps every scan row of the given order with an upload date, which takes them out of the
     * upload_date-is-null queries used for pending counts and batch submits; errors are only
     * logged.
     */
    public void clearUploadList(String stock_out_id){
        DataContext dataContext = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
        String sql = "update T_AFGS_SCAN_4_OUT_2_QR_CODE set qrcluster_4_in_count=10,upload_date=strftime('%s','now') where stock_out_id=? ";
        try {
            dataContext.executeCommand(sql, stock_out_id);
        } catch (Exception e) {
            VGLog.writeException(e);
        }
    }

    /**
     * The local list shadows the scan4OutList field, so the batch is built without touching the
     * displayed records; it is filled on the worker side with the rows that have no upload_date.
     */
    public void doDoveSubmitQrcodeScanResult(){
        loadingMask.showLoadingMaskAsLoadingData(getActivity());
        final List<T_AFGS_SCAN_4_OUT_2_QR_CODE> scan4OutList = new ArrayList<>();
        ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {
            @Override
            public Object doAction() throws Exception {
                T_AFGS_STOCK_OUT stockOut = getCheckStockBean();
                DataContext dataContext = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
                String sql = "select * from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id=? and upload_date is null";
                Collection<T_AFGS_SCAN_4_OUT_2_QR_CODE> scan4OutCollection =
                        dataContext.executeQuery(T_AFGS_SCAN_4_OUT_2_QR_CODE.class, sql, stockOut.getstock_out_id());
                for (T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out : scan4OutCollection) {
                    scan4OutList.add(scan4Out);
                }
                return JdoSettings.System_Customer==JdoClientContext.CUSTOMER_ID_DOVE?
                        RemoteService.doDoveSubmitQrcodeScanResultService(stockOut.getstock_out_id(), scan4OutList):
                        RemoteService.doPeisiSubmitQrcodeScanResultService(stockOut.getstock_out_id(), scan4OutList);
            }

            @Override
            public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                loadingMask.hideLoadingMask(getActivity());
                Exception error = threadActionItem.getException();
                BaseJsonStore<T_AFGS_SCAN_4_OUT_2_QR_CODE> jsonStore = (BaseJsonStore<T_AFGS_SCAN_4_OUT_2_QR_CODE>)threadActionItem.getThreadActionResult();
                if (error!= null) {
                    AndroidUtility.handleException(getActivity(), error, true);
                } else if (jsonStore != null&&jsonStore.isSuccess()) {
                    // After a successful batch the rows are stamped locally and the upload queue
                    // torn down before the order is confirmed remotely, giving the chain submit,
                    // mark, confirm.
                    T_AFGS_STOCK_OUT stockOut = getCheckStockBean();
                    clearUploadList(stockOut.getstock_out_id());
                    UploadStockOutData4MultiService.getInstance().distoryQueue();
                    doDoveConfirmStockOutFinished();
                } else {
                    // On failure the rows keep their null upload_date, so they still count as
                    // pending.
                    AndroidUtility.toast(getActivity().getParent(),"批量提交失败，已转入后台上传");

                    MessageBox.alert(getActivity(), "失败", "完成扫描失败，请重试", null);
                }
            }
        }, false, 0);
    }


    /**
     * With onlyData true the existing adapters are reused; with false new ones are created and
     * attached. Collections are created on first use and filled only while empty, so products load
     * once and scan rows load only when no records are held, while the current order is always
     * re-read from the activity.
     */
    public void initData(boolean onlyData) {

       if(loadingMask==null){
           loadingMask=new ViewLoadShow(getActivity());
       }
        StockOutHomeActivity stockOutHomeActivity= (StockOutHomeActivity) getActivity();
        checkStockBean=stockOutHomeActivity.getCurrentStockOut2();
        com.selvivo.data.DataContext dataContext=JdoClientContext.getInstance().getDbOpenHelper().getDataContext();

        if(this.productHashMap==null){
            this.productHashMap = new HashMap<String, T_DATA_AFGS_PRODUCT>();
        }
        if (this.scan4OutHashMap == null) {
            this.scan4OutHashMap = new HashMap<String, T_AFGS_SCAN_4_OUT_2_QR_CODE>();
        }
        if(this.scan4OutList == null){
            this.scan4OutList=new ArrayList<T_AFGS_SCAN_4_OUT_2_QR_CODE>();
        }
        if(this.stockOutDetailsHashMap ==null){
            this.stockOutDetailsHashMap =new HashMap<String,T_AFGS_STOCK_OUT_DETAILS>();
        }
        if(this.stockOutDetails4MaterialNodeHashMap ==null){
            this.stockOutDetails4MaterialNodeHashMap =new HashMap<String,T_AFGS_STOCK_OUT_DETAILS>();
        }
        try {

            // When product_id repeats, the first product row loaded is kept.
            if(this.productHashMap.size() == 0) {
                String sql = "select * from T_DATA_AFGS_PRODUCT";
                Collection<T_DATA_AFGS_PRODUCT> productCollection =
                        dataContext.executeQuery(T_DATA_AFGS_PRODUCT.class,sql);
                for(T_DATA_AFGS_PRODUCT product : productCollection){
                    if(!this.productHashMap.containsKey(product.getproduct_id())) {
                        this.productHashMap.put(product.getproduct_id(), product);
                    }
                }
            }

            // Rows come newest first by position_index, matching onScanAction, which puts each new
            // record at the head of the list.
            if (scan4OutList.size()== 0 && checkStockBean != null) {

                String sql_qrcode = "select * from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id=? order by position_index desc";
                Collection<T_AFGS_SCAN_4_OUT_2_QR_CODE> scan4OutCollection =
                        dataContext.executeQuery(T_AFGS_SCAN_4_OUT_2_QR_CODE.class,sql_qrcode, checkStockBean.getstock_out_id());
                if (scan4OutCollection.size()>0) {
                    for (T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out : scan4OutCollection) {
                        scan4OutList.add(scan4Out);
                        scan4OutHashMap.put(scan4Out.getqr_code(), scan4Out);
                    }
                }

                String text = VGUtility.String_Format("{0}(库存地:{1})", checkStockBean.getstock_out_no(),checkStockBean.getstorage_department_id());
                viewHolder.textview_title_stock_out.setText(text);
            }

        }catch (Exception e){
            VGLog.writeException(e);
        }

        if(!onlyData){
            stockOutItemAdapter=new StockOutItemAdapter(getActivity());
            stockOutDetailsItemAdapter =new StockOutDetailsItemAdapter(getActivity());
            viewHolder.listViewQrCode.setAdapter(stockOutItemAdapter);
            viewHolder.listViewProductCount.setAdapter(stockOutDetailsItemAdapter);
        }

        // Both paths rebuild the product list from the database and recheck the reset-upload
        // button.
        stockOutItemAdapter.setData(scan4OutList);
        refreshListViewProductCount(true);
        chechButtonStatus();
    }

    /**
     * Only shows the reset-upload layout, when the queue is empty but this order has entries past
     * their attempt limit; checkUploadQueue is what hides it.
     */
    private void chechButtonStatus(){
        if(checkStockBean!=null&&!VGUtility.isNullOrEmpty(checkStockBean.getstock_out_id())) {
            int queueLenth = UploadStockOutData4MultiService.getInstance().getUploadQueueLength();
            if (queueLenth == 0) {
                //如果队列为0情况下
                int count = UploadStockOutData4MultiService.getInstance().getUploadQueueOverAttemptNum(checkStockBean.getstock_out_id());
                if (count > 0) {
                    viewHolder.r_scan_reset_upload_layout.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Falls back to the login name when the account has no display name.
     */
    private void showHeadData(){
        head4UserViewHolder.textview_title.setText("出库");
        T_DATA_USER_ACCOUNT account=HTApplication.getInstance().getUserBean();
        String displayName=account.getname();
        if(VGUtility.isNullOrEmpty(displayName)){
            displayName=account.getuser_name();
        }
        String head_describ="当前用户:"+displayName+"\n仓库代码:"+account.getdepartment_id();
        head4UserViewHolder.textview_describe.setText(head_describ);

    }
    public T_AFGS_STOCK_OUT getCheckStockBean() {
        return checkStockBean;
    }

    /**
     * Loading (save false) re-selects the current detail row by id so its status and the count
     * view are refreshed; both directions report success.
     */
    public boolean doDataExchange(boolean save) {

        if(!save) {
            //数据转换
            if(currentT_AFGS_STOCK_OUT_DETAILS!=null) {
                onCurrentT_AFGS_STOCK_OUT_DETAILSChanged(currentT_AFGS_STOCK_OUT_DETAILS.getstock_out_details_id());
            }
            return true;
        }else{
            return true;
        }
    }


    /**
     * Checks run in a fixed order: detached or no activity return silently, then an open dialog,
     * no usable order, a finished order when auto-finish is on, a code already held, no detail row
     * to scan against and an invalid QR code each sound and toast. Non-QR codes stop after the
     * detail lookup, whose only effect is a possible change of the selected row.
     */
    @Override
    public void onScanAction(boolean isQrCode, String code) {
        if(isDetached()){
            return;
        }
        boolean enableAutoFinish= JdoSettings.FUNCTION_ENABLE_STOCK_OUT_AUTO_FINISHED;

        FragmentBaseActivity baseActivity= (FragmentBaseActivity) getActivity();
        if(baseActivity==null){
            return;
        }
        JdoClientContext clientContext=JdoClientContext.getInstance();
        MessageBox messageBox=MessageBox.getInstance();
        if(messageBox!=null&&messageBox.getOpenedDialogCount()>0){
            //如果有弹出对话框存在，则直接返回
            clientContext.playSound();
            AndroidUtility.toast(baseActivity,"您有未处理的提示信息");
            return ;
        }

        if (checkStockBean == null||checkStockBean.isCanceld()) {
            clientContext.playSound();
            AndroidUtility.toast(baseActivity,"当前还没有创建有效的出库单");
            return ;
        }

        if(enableAutoFinish&&checkStockBean.isFinished()){
            clientContext.playSound();
            AndroidUtility.toast(baseActivity,"当前出库单已经完成");
            return ;
        }

        // Duplicate detection covers every record loaded for this order plus those scanned since.
        if(scan4OutHashMap.containsKey(code)) {
            clientContext.playSameScanSound();
            AndroidUtility.toast(baseActivity,"该二维码已扫描");
            return ;
        }

        // For a QR code this finds the row to count against; for other codes it may change the
        // selected row as a side effect.
        final T_AFGS_STOCK_OUT_DETAILS currentDetails =
                getCurrentT_AFGS_STOCK_OUT_DETAILS(isQrCode, code);
        if (currentDetails == null) {
            clientContext.playSound();
            AndroidUtility.toast(baseActivity,"请先选择一个产品");
            return ;
        }
        if (isQrCode) {//扫描的二维码
            if(!AFGSUtility.isRealQrCode(code)){
                clientContext.playSound();
                AndroidUtility.toast(baseActivity,"扫描到了无效的二维码:"+code);
                return ;
            }
            T_AFGS_SCAN_4_OUT_2_QR_CODE stockOut=new T_AFGS_SCAN_4_OUT_2_QR_CODE();

            stockOut.initAsInsert(null,new Date());
            stockOut.setstock_out_id(checkStockBean.getstock_out_id());
            stockOut.setproduct_id(currentDetails.getproduct_id());
            stockOut.setmaterial_no(currentDetails.getmaterial_code());
            stockOut.setqr_code(code);
            stockOut.setproduct_name(currentDetails.getproduct_name());
            stockOut.setproduction_batch_no(currentDetails.getpurchase_batch_no());
            stockOut.setbar_code(currentDetails.getupc_bar_code());
            stockOut.setstock_out_details_id(currentDetails.getstock_out_details_id());
            stockOut.setscan_4_out_id(VGUtility.createUniqueId());
            // Null counts start at 1, otherwise they grow by one; for example, my_scan_count 4 and
            // remain_upload_count 2 become 5 and 3.
            Integer count=currentDetails.getmy_scan_count();
            count=(count==null)?1:count+1;
            currentDetails.setmy_scan_count(count);
            count=currentDetails.getremain_upload_count();
            count=(count==null)?1:count+1;
            currentDetails.setremain_upload_count(count);
            currentDetails.setstatus_code((byte)1);
            currentDetails.setorder_status_code((byte)1);
            // Order totals are bumped from the int fields, which onUpdateView4CountStat last
            // loaded from the bean, and written back so the redraw below reads the new values.
            myScanCount++;
            checkStockBean.setmy_scan_count(myScanCount);
            remainUploadCount++;
            checkStockBean.setremain_upload_count(remainUploadCount);
            // position_index is one past the current list size, so an order's first record gets 1
            // and with 3 records held the next gets 4; initData sorts by this value when loading.
            int position_index=scan4OutList.size()+1;
            stockOut.setposition_index((long)position_index);
            scan4OutHashMap.put(code,stockOut);
            scan4OutList.add(0,stockOut);
            refreshListViewQrCode();
            onUpdateView4CountStat();
            // The row is saved after the in-memory and view updates and then handed to the upload
            // service for immediate sending.
            DataContext dataContext = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
            T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper sqlHelper=dataContext.getT_AFGS_SCAN_4_OUT_2_QR_CODE();
            try {
                sqlHelper.insertOnSubmit(stockOut);
                dataContext.submitChanges(T_AFGS_SCAN_4_OUT_2_QR_CODE.class);
                UploadStockOutData4MultiService.getInstance().uploadImmediately();
            }catch (Exception e){
                VGLog.writeException(e);
                clientContext.playSound();
                AndroidUtility.toast(baseActivity,"发生错误:"+e.getMessage());
            }

        }
    }


    /**
     * Marks the row whose id matches with status 1 and clears the status of all others. With an
     * empty or unknown id nothing matches, so the previous selection stays and is marked again
     * below. Passing the id of an outdated selection object switches the selection to the fresh
     * object with that id.
     */
    protected void onCurrentT_AFGS_STOCK_OUT_DETAILSChanged(String stock_out_details_id){
       for(T_AFGS_STOCK_OUT_DETAILS item : this.stockOutDetailsHashMap.values()){
           if(!VGUtility.isNullOrEmpty(stock_out_details_id)
                   && VGUtility.equals(stock_out_details_id,item.getstock_out_details_id())){
               currentT_AFGS_STOCK_OUT_DETAILS=item;
               item.setstatus_code((byte)1);
               AndroidUtility.toast(getActivity(),"切换到产品:"+item.getproduct_name());
           }else{
               item.setstatus_code(null);
           }
       }
        if(currentT_AFGS_STOCK_OUT_DETAILS!=null){
            currentT_AFGS_STOCK_OUT_DETAILS.setstatus_code((byte) 1);
        }
        onUpdateView4CountStat();
    }

    /**
     * Drops the selection first if its id is no longer among the loaded rows. For non-QR text a
     * material_code match selects that row; otherwise, if rows exist, the text is tried as a
     * detail id and the previous selection is returned when nothing matches; with no rows at all
     * the user is told to choose by hand.
     */
    public T_AFGS_STOCK_OUT_DETAILS getCurrentT_AFGS_STOCK_OUT_DETAILS(boolean isQrCode, String text) {
        T_AFGS_STOCK_OUT_DETAILS details=null;
        if(currentT_AFGS_STOCK_OUT_DETAILS!=null){
            //判断配货详情是否已经被删除
            if(!stockOutDetailsHashMap.containsKey(currentT_AFGS_STOCK_OUT_DETAILS.getstock_out_details_id())){
                currentT_AFGS_STOCK_OUT_DETAILS=null;
            }
        }
        if (!isQrCode) {
            //其他扫描码
            if(this.stockOutDetails4MaterialNodeHashMap.size() > 0
                    && this.stockOutDetails4MaterialNodeHashMap.containsKey(text)) {
                //按物料编码找到出库单明细
                currentT_AFGS_STOCK_OUT_DETAILS=this.stockOutDetails4MaterialNodeHashMap.get(text);
                if(currentT_AFGS_STOCK_OUT_DETAILS!=null){
                    onCurrentT_AFGS_STOCK_OUT_DETAILSChanged(currentT_AFGS_STOCK_OUT_DETAILS.getstock_out_details_id());
                }
                details = currentT_AFGS_STOCK_OUT_DETAILS;
            }else if(this.stockOutDetailsHashMap.size()>0){
                //自动把该据点设置为默认据点
                onCurrentT_AFGS_STOCK_OUT_DETAILSChanged(text);
                details=currentT_AFGS_STOCK_OUT_DETAILS;
            }else{
                //什么都没有没有依然让用户手动选择
                AndroidUtility.toast(getActivity(),"没有找到对应的产品，您可以手动选择");
                details = currentT_AFGS_STOCK_OUT_DETAILS;
            }
        } else {
            //二维码
            if (JdoSettings.System_Customer == JdoClientContext.CUSTOMER_ID_DOVE) {
                // For the DOVE customer the QR prefix identifies the product, and the result is
                // the last row with that product_id in the map's iteration order, without changing
                // the selection. Other customers count against the manually selected row.
                T_DATA_AFGS_PRODUCT product = getProductByQrCode(text);
                if (product != null) {
                    for (T_AFGS_STOCK_OUT_DETAILS item : stockOutDetailsHashMap.values()) {
                        if (VGUtility.equals(product.getproduct_id(), item.getproduct_id())) {
                            details = item;
                        }
                    }
                }
            } else {
                //统一用手动选择
                details = currentT_AFGS_STOCK_OUT_DETAILS;
            }
        }
        return details;
    }

    /**
     * Only 14-character codes are mapped; their first four characters are looked up as a
     * product_id, and any other length or an unknown prefix gives null.
     */
    public T_DATA_AFGS_PRODUCT getProductByQrCode(String qr_code){
        T_DATA_AFGS_PRODUCT product=null;
        if(qr_code.length()==14){
            String product_id=qr_code.substring(0,4);
            if (this.productHashMap.containsKey(product_id)) {
                product = this.productHashMap.get(product_id);
            }
        }
        return product;
    }




    public void refreshListViewQrCode(){
        stockOutItemAdapter.setData(scan4OutList);
    }

    /**
     * The pending count is taken from database rows without an upload date and stored on the order
     * bean before the redraw reads it.
     */
    public void refreshViewUploadProgress(){

        com.selvivo.data.DataContext dataContext=JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
        if(checkStockBean!=null) {
            String sql = "select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id=? and upload_date is null";
            try {

                int count = dataContext.executeCountQuery(sql, checkStockBean.getstock_out_id());
                checkStockBean.setremain_upload_count(count);


            }catch (Exception e){
                VGLog.writeException(e);
                AndroidUtility.toast(getActivity(),"发生错误:"+e.getMessage());
            }
        }
        onUpdateView4CountStat();
    }

    /**
     * Copies counts from the upload service's last remote copy of the order, but only when it is
     * the same order; detail rows are matched by id, and rows not loaded here are ignored.
     */
    public void refreshStockOutInfoAsMemory(){
        UploadStockOutData4MultiService service= UploadStockOutData4MultiService.getInstance();
        if(service!=null){
            List<T_AFGS_STOCK_OUT_DETAILS> outDetailsList=service.getLastStockOutDetailsListAsRemoteMode();
            T_AFGS_STOCK_OUT out=service.getLastStockOutAsRemoteMode();
            if(checkStockBean!=null&&out!=null){
                if(VGUtility.equals(out.getstock_out_id(),checkStockBean.getstock_out_id())) {
                    checkStockBean.setcurrent_count(out.getcurrent_count());
                    checkStockBean.settotal_count(out.gettotal_count());
                    checkStockBean.setcurrent_scan_count(out.getcurrent_scan_count());
                    checkStockBean.setremain_upload_count(out.getremain_upload_count());
                    checkStockBean.setmy_scan_count(out.getmy_scan_count());
                    checkStockBean.other_scan_count=out.other_scan_count;
                    if(outDetailsList!=null) {
                        for (T_AFGS_STOCK_OUT_DETAILS row : outDetailsList) {
                            T_AFGS_STOCK_OUT_DETAILS t = stockOutDetailsHashMap.get(row.getstock_out_details_id());
                            if (t != null) {
                                t.setcurrent_count(row.getcurrent_count());
                                t.settotal_count(row.gettotal_count());
                                t.setcurrent_scan_count(row.getcurrent_scan_count());
                                t.setremain_upload_count(row.getremain_upload_count());
                                t.setmy_scan_count(row.getmy_scan_count());
                                t.other_scan_count=row.other_scan_count;
                            }
                        }
                    }
                }
            }
        }
        onUpdateView4CountStat();

    }
    /**
     * Zeroes every counter, then copies the non-null values from the order bean, so a missing
     * order or a null count shows as 0. Remaining is total minus mine minus others: total 100,
     * mine 30 and others 20 show 50. The detail list is rebuilt with the selected row first and
     * scrolled to the top.
     */
    protected void onUpdateView4CountStat(){
        currentCount=0;
        totalCount=0;
        currentScanCount=0;
        myScanCount=0;
        remainUploadCount=0;
        otherScanCount=0;
        if(checkStockBean!=null) {
            if(checkStockBean.getcurrent_scan_count()!=null){
                currentScanCount=checkStockBean.getcurrent_scan_count();
            }
            if(checkStockBean.gettotal_count()!=null){
                totalCount=checkStockBean.gettotal_count();
            }
            if(checkStockBean.getcurrent_count()!=null){
                currentCount=checkStockBean.getcurrent_count();
            }
            if(checkStockBean.getremain_upload_count()!=null){
                remainUploadCount=checkStockBean.getremain_upload_count();
            }
            if(checkStockBean.getmy_scan_count()!=null){
                myScanCount=checkStockBean.getmy_scan_count();
            }
            otherScanCount=checkStockBean.other_scan_count;
        }
        remainder4Upload=remainUploadCount;
        if(remainder4Upload>0){
            viewHolder.textview_title_upload_progress.setText("剩余上传数据：" + remainder4Upload+"条");
        }else{
            viewHolder.textview_title_upload_progress.setText("扫描数据已上传完毕");
        }
        if(stockOutDetailsHashMap!=null) {
            stockOutDetailsItemAdapter.setData(getStockOutDetails());
            viewHolder.listViewProductCount.smoothScrollToPosition(0);
        }
        viewHolder.textview_title_stock_out.setText("本次已扫:"+myScanCount+"(出货总数量:"+totalCount+")");
        viewHolder.textview_title_stock_out_remain.setText("预计剩余:"+(totalCount-myScanCount-otherScanCount)+"(历史+他人:"+otherScanCount+")");

    }

    /**
     * With isFromDB the detail rows are re-read in position_index order, passed with the order
     * bean to updateStockOutCounts, and both maps are rebuilt; when rows share a material_code the
     * later one stays in the material map. The selection is then resolved again by id because the
     * maps now hold new objects.
     */
    public void refreshListViewProductCount(boolean isFromDB){
        if(isFromDB) {
            DataContext dataContext = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
            if (checkStockBean != null) {
                try {
                    String sql2 = "select a.* from T_AFGS_STOCK_OUT_DETAILS a where a.stock_out_id=? order by A.position_index";

                    Collection<T_AFGS_STOCK_OUT_DETAILS> outDetailses = dataContext.executeQuery(T_AFGS_STOCK_OUT_DETAILS.class, sql2, checkStockBean.getstock_out_id());
                    dataContext.updateStockOutCounts(checkStockBean, outDetailses);
                    if (this.stockOutDetailsHashMap != null && this.stockOutDetailsHashMap.size() > 0) {
                        this.stockOutDetailsHashMap.clear();
                    }
                    for (T_AFGS_STOCK_OUT_DETAILS out_details : outDetailses) {
                        this.stockOutDetailsHashMap.put(out_details.getstock_out_details_id(), out_details);
                    }
                    if (this.stockOutDetails4MaterialNodeHashMap != null && this.stockOutDetails4MaterialNodeHashMap.size() > 0) {
                        this.stockOutDetails4MaterialNodeHashMap.clear();
                    }
                    for (T_AFGS_STOCK_OUT_DETAILS out_details : outDetailses) {
                        this.stockOutDetails4MaterialNodeHashMap.put(out_details.getmaterial_code(), out_details);
                    }

                } catch (Exception e) {
                    VGLog.writeException(e);
                    AndroidUtility.toast(getActivity(), "发生错误:" + e.getMessage());
                }
            }
            if(currentT_AFGS_STOCK_OUT_DETAILS!=null){
                onCurrentT_AFGS_STOCK_OUT_DETAILSChanged(currentT_AFGS_STOCK_OUT_DETAILS.getstock_out_details_id());
            }
        }
        onUpdateView4CountStat();

    }

    /**
     * 把当前产品排在前面
     */
    private List<T_AFGS_STOCK_OUT_DETAILS> getStockOutDetails(){
        // Selected row first, then every other row in HashMap iteration order.
        List<T_AFGS_STOCK_OUT_DETAILS> outDetailsList=new ArrayList<>();
        if(currentT_AFGS_STOCK_OUT_DETAILS!=null){
            outDetailsList.add(currentT_AFGS_STOCK_OUT_DETAILS);
        }
        if(stockOutDetailsHashMap!=null){
            for(T_AFGS_STOCK_OUT_DETAILS details : stockOutDetailsHashMap.values()){
                if(currentT_AFGS_STOCK_OUT_DETAILS!=null&&
                        VGUtility.equals(currentT_AFGS_STOCK_OUT_DETAILS.getstock_out_details_id(),
                                details.getstock_out_details_id())){
                    continue;
                }else {
                    outDetailsList.add(details);
                }
            }
        }
        return outDetailsList;
    }

    /**
     * Stamps the check time before the request so the test in onResume counts from this call. A
     * valid result becomes the current order; anything else installs an empty T_AFGS_STOCK_OUT and
     * clears the selection, and both paths refresh through doDataExchange(false).
     */
    public void getLastUnfinishedStockOut() {

        Date now=AndroidSetting.getServerTime();
        last_check_time=now.getTime();
        RequestService.getLastUnfinishedStockOutService((StockOutHomeActivity)getActivity(), new Action() {
            @Override
            public void doAction(Object object) {
                if(object!=null&&object instanceof T_AFGS_STOCK_OUT){
                    T_AFGS_STOCK_OUT bean=(T_AFGS_STOCK_OUT)object;
                    if(bean.isValidStockOut()){
                        checkStockBean=bean;
                        doDataExchange(false);
                        return ;
                    }
                }
                checkStockBean= new T_AFGS_STOCK_OUT();
                currentT_AFGS_STOCK_OUT_DETAILS=null;
                doDataExchange(false);

            }
        });
    }

    /**
     * Registers this fragment as the activity's scan receiver, then looks up an unfinished order
     * when none is loaded, or when the loaded one is not valid and more than 30,000 ms have passed
     * since the last lookup; 20 seconds after a lookup an invalid order is left as it is.
     */
    @Override
    public void onResume()  {
        super.onResume();
        try {
            if(!isDetached()){
                StockOutHomeActivity activity=(StockOutHomeActivity)getActivity();
                if(activity!=null){
                    activity.registerStockOutScan(this);
                    // 查询当前出库单
                    Date now=AndroidSetting.getServerTime();
                    if(checkStockBean==null||(!checkStockBean.isValidStockOut()
                        &&now.getTime()-last_check_time>1000*30)){
                        getLastUnfinishedStockOut();
                    }
                }
            }
        }catch (Exception error){
            VGLog.writeException(error);
        }

    }

    /**
     * Passes null to the activity's scan registration before super.onPause(), so no scan receiver
     * is registered from this fragment while it is paused.
     */
    @Override
    public void onPause()  {
        try {
            if(!isDetached()){
                StockOutHomeActivity activity=(StockOutHomeActivity)getActivity();
                if(activity!=null) {
                    activity.registerStockOutScan(null);
                }
            }
        }catch (Exception error){
            VGLog.writeException(error);
        }

        super.onPause();
    }

}
