/*
 * Handles the stock-in scan screen. Each scanned QR code is posted to the server as either a
 * whole-cluster or a single-item stock-in. A successful reply is copied into the local
 * DataContext, into the in-memory list of today's scans (newest at index 0) and into the daily
 * count shown on screen. The cancel button undoes the newest scan in the same order: server first,
 * then local tables, list and count. Scans arrive through IStockOutScan while the fragment is
 * registered with StockOutHomeActivity between onResume and onPause, and afgsQrcluster4In holds
 * the cluster that new scans are attached to.
 */
package com.selvivo.afgs.mobile.StockIn;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;

import com.selvivo.Action;
import com.selvivo.Action1;
import com.selvivo.MessageBox;
import com.selvivo.VGLog;
import com.selvivo.afgs.mobile.IStockOutScan;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.adapters.StockInItemAdapter;
import com.selvivo.afgs.mobile.application.BaseFragment;
import com.selvivo.afgs.mobile.application.FragmentBaseActivity;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_IN;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_QRCLUSTER_4_IN;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.mobile.service.RequestService;
import com.selvivo.afgs.mobile.viewholder.ActivityStockInViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.interfaces.IActivityAction;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.util.ArrayList;
import java.util.List;

public class StockInWithClusterFragment extends BaseFragment implements IStockOutScan {

    /**
     * Today's scan count for this terminal; -1 until first read from the DataContext. Each
     * stock-in or cancel changes it locally, and it is re-read at times.
     */
    private int scan4inCount=-1;
    private StockInItemAdapter stockInItemAdapter;
    /**
     * Chooses which server service a scan uses; toggled by tapping textViewScan.
     */
    private boolean isScan4Cluster=false;
    /**
     * Kept newest first, because onStockIn inserts at index 0 and doCancelStockIn undoes index 0.
     */
    private List<T_AFGS_SCAN_4_IN> scan4inList=new ArrayList<>(10000);
    /**
     * Cluster that new scans are attached to. It is loaded from the last stored one when null,
     * replaced by onStockIn, and cleared when a cancelled cluster scan belonged to it.
     */
    private T_DATA_AFGS_QRCLUSTER_4_IN afgsQrcluster4In;
    private T_AFGS_SCAN_4_IN lastScan4In;
    /**
     * Set by doCancelStockIn, read by the asynchronous cancel callback, and cleared by
     * onStockInCanceled.
     */
    private T_AFGS_SCAN_4_IN lastCanceledScan4In;

    private ActivityStockInViewHolder viewHolder;

    public StockInWithClusterFragment() {
        // The factory keeps a typed reference to the view holder it creates, so the rest of the
        // class can reach the views directly.
        setViewHolder(new Action1() {
            @Override
            public Object doAction(Object viewHolder) {
                StockInWithClusterFragment.this.viewHolder=new ActivityStockInViewHolder();
                return StockInWithClusterFragment.this.viewHolder;
            }
        });
    }


    @Override
    public void lintener() {
        super.lintener();
        // TYPE_NULL stops the soft keyboard, so codes normally come in through onScanAction from
        // the activity; debug builds switch text input back on below.
        viewHolder.editTextQrCode.setInputType(InputType.TYPE_NULL);

        viewHolder.buttonCancelStockIn.setOnClickListener(this);

        // The mode toggle responds only when cluster stock-in is enabled; otherwise every scan
        // uses the non-cluster service.
        if(JdoSettings.FUNCTION_ENABLE_STOCK_IN_4_CLUSTER){
            viewHolder.textViewScan.setClickable(true);
            viewHolder.textViewScan.setOnClickListener(this);
        }

        boolean enableKeyIn= JdoSettings.IS_DEBUG;
        if(enableKeyIn){
            viewHolder.editTextQrCode.setInputType(InputType.TYPE_CLASS_TEXT);
            viewHolder.editTextQrCode.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    // Enter on key-down submits the typed text as a scan and consumes that event.
                    if (keyCode == KeyEvent.KEYCODE_ENTER &&
                            event.getAction() == KeyEvent.ACTION_DOWN) {

                        onScanAction(true, viewHolder.editTextQrCode.getText().toString());
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void init() {
        super.init();
        initHeadTitleName("入库");
        stockInItemAdapter=new StockInItemAdapter(getActivity());
        viewHolder.listViewMain.setAdapter(stockInItemAdapter);
        // In non-cluster mode the label set by setClusterScan(false) is then overwritten.
        if(JdoSettings.FUNCTION_ENABLE_STOCK_IN_4_CLUSTER){
            setClusterScan(true);
        }else{
            setClusterScan(false);
            viewHolder.textViewScan.setText("扫");
        }

        initScan4InData();
    }

    /**
     * Label, background and mode flag are changed together so the button always shows the active
     * mode.
     */
    public void setClusterScan(boolean isCluster){
        if(isCluster) {
            viewHolder.textViewScan.setText("整盘");
            viewHolder.textViewScan.setBackgroundResource(R.drawable.u46);
        }else{
            viewHolder.textViewScan.setText("散装");
            viewHolder.textViewScan.setBackgroundResource(R.drawable.u48);
        }
        isScan4Cluster=isCluster;
    }

    protected void initScan4InData() {
        try {
            DataContext dataContext= createDataContext();
            // If a query throws, the exception is only logged and onScan4InDataLoaded still runs.
            // Because the list is cleared before re-adding, a failure here can leave it empty.
            scan4inCount =dataContext.getTodayScan4InCount();

            int lastCount=100;
            scan4inList.clear();
            scan4inList.addAll(dataContext.getTodayScan4In(lastCount));
            stockInItemAdapter.setData(scan4inList);
        }catch (Exception ex){
            VGLog.writeException(ex);
        }
        onScan4InDataLoaded();
    }

    protected void onScan4InDataLoaded(){
        // The current cluster is read from the database only while none is held; after that the
        // in-memory object is used.
        if(afgsQrcluster4In==null) {
            try {
                DataContext dataContext = createDataContext();
                afgsQrcluster4In = dataContext.getLastQrcluster4In();
            } catch (Exception ex) {
                VGLog.writeException(ex);
            }
        }
        // Shows -1 if the count was never loaded.
        viewHolder.textViewStockInInfo.setText("本终端当日入库总数:"+scan4inCount);
    }

    protected void loadLastScan4InData(){
        // The database is queried again only when the count is a multiple of 10 or the list is
        // empty. For example, a count of 30 triggers a query and 31 does not. A list of 1 to 99
        // entries only refreshes the count. A list of 100 or more is replaced by the newest 80,
        // and an empty list is queried with a limit of 0.
        if((scan4inCount %10==0)||scan4inList.size()<=0){
            try {
                DataContext dataContext= createDataContext();
                scan4inCount =dataContext.getTodayScan4InCount();

                int lastCount=scan4inList.size();
                if(lastCount>0&&lastCount<100){
                }else {
                    if(lastCount>=100) lastCount=80;
                    scan4inList.clear();
                    scan4inList.addAll(dataContext.getTodayScan4In(lastCount));
                    stockInItemAdapter.setData(scan4inList);
                    onScan4InDataLoaded();
                    return ;
                }
            }catch (Exception ex){
                VGLog.writeException(ex);
            }
        }
        // Reached when no reload was needed, when the list held 1 to 99 entries, or when a query
        // failed.
        stockInItemAdapter.setData(scan4inList);
        onScan4InDataLoaded();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.textViewScan:
                setClusterScan(!isScan4Cluster);
                break;
            case R.id.buttonCancelStockIn:
                MessageBox.confirm(getActivity(), "警告", "确认撤销上一条扫描记录吗?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doCancelStockIn();
                    }
                }, null);
                break;
        }
    }


    @Override
    public void onScanAction(boolean isQrCodeInput,String qrCode) {
        // Scans that arrive while the fragment is detached or has no activity are dropped.
        if (!isDetached()){
            final FragmentBaseActivity activity=(FragmentBaseActivity) getActivity();
            if(activity!=null){
                JdoClientContext.getInstance();
                boolean hasError=false;
                if(!hasError){
                    MessageBox messageBox= MessageBox.getInstance();
                    // A scan is refused while any MessageBox dialog is open, so a pending prompt
                    // must be closed before the next scan counts.
                    hasError=(messageBox != null && messageBox.getOpenedDialogCount()>0);
                    if (hasError){
                        AndroidUtility.toast(activity,"您有未处理的提示信息");
                    }
                }

                if(!hasError) {
                    if(VGUtility.isNullOrEmpty(qrCode)){
                        AndroidUtility.toast(activity,"扫描数据不正确!");
                    }else {
                        viewHolder.editTextQrCode.setText(qrCode);
                        T_AFGS_SCAN_4_IN postData = new T_AFGS_SCAN_4_IN();
                        postData.setqr_code(qrCode);

                        // Without a current cluster the scan is posted with no cluster id.
                        if(afgsQrcluster4In!=null){
                            postData.setqrcluster_4_in_id(afgsQrcluster4In.getqrcluster_4_in_id());
                        }
                        lastScan4In=postData;
                        // Cluster mode adds the server's real_count to the count; for example, a
                        // reply with 24 items raises 30 to 54. Single mode forces count and
                        // capacity to 1 and adds 1.
                        if(isScan4Cluster){
                            RequestService.doStockIn4ClusterService(activity, viewHolder.editTextQrCode, postData, new Action() {
                                @Override
                                public void doAction(Object data) {
                                    // A reply that is not a scan record only raises an alert;
                                    // local data and count are left unchanged.
                                    if(!(data instanceof  T_AFGS_SCAN_4_IN)){
                                        MessageBox.alert(activity,"提示","返回数据不对",null);
                                    }else {
                                        try {
                                            T_AFGS_SCAN_4_IN afgsScan4In=(T_AFGS_SCAN_4_IN) data;
                                            afgsScan4In.setClusterScan();
                                            scan4inCount=scan4inCount+afgsScan4In.getreal_count();
                                            onStockIn(afgsScan4In);
                                        } catch (Exception ex) {
                                            VGLog.writeException(ex);
                                            MessageBox.alert(activity,"错误",ex.getMessage(),null);
                                        }
                                    }
                                }
                            });
                        } else {
                            RequestService.doStockIn4NonClusterService(activity, viewHolder.editTextQrCode, postData, new Action() {
                                @Override
                                public void doAction(Object data) {
                                    if (!(data instanceof T_AFGS_SCAN_4_IN)) {
                                        MessageBox.alert(activity, "提示", "返回数据不对", null);
                                    } else {
                                        try {
                                            T_AFGS_SCAN_4_IN afgsScan4In = (T_AFGS_SCAN_4_IN) data;
                                            afgsScan4In.setreal_count((short)1);
                                            afgsScan4In.setmax_capcity((short)1);
                                            scan4inCount=scan4inCount+1;
                                            onStockIn(afgsScan4In);
                                        } catch (Exception ex) {
                                            VGLog.writeException(ex);
                                            MessageBox.alert(activity, "错误", ex.getMessage(), null);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Always undoes the entry at index 0, which is the most recent scan.
     */
    protected void doCancelStockIn(){
        lastCanceledScan4In=null;

        final FragmentBaseActivity activity=(FragmentBaseActivity) getActivity();
        if(activity==null) return;
        if(scan4inList.size() <=0) {
            MessageBox.alert(getActivity(), "提示", "您当前没有任何扫描记录", null);
            return;
        }
        lastCanceledScan4In=scan4inList.get(0);
        if(lastCanceledScan4In==null) {
            MessageBox.alert(getActivity(), "提示", "您当前没有任何扫描记录", null);
            return;
        }
        // The cluster cancel callback takes its reply without a type check and subtracts the
        // cancelled scan's real_count. The single-item path expects the updated cluster from the
        // server and subtracts 1.
        if(lastCanceledScan4In.isClusterScan()){
            RequestService. doCancelStockIn4Cluster(activity, viewHolder.buttonCancelStockIn, lastCanceledScan4In, new Action() {
                @Override
                public void doAction(Object data) {
                    try {
                        scan4inCount=scan4inCount-lastCanceledScan4In.getreal_count();
                        onStockInCanceled(lastCanceledScan4In, null);
                    } catch (Exception ex) {
                        VGLog.writeException(ex);
                        MessageBox.alert(activity, "错误", ex.getMessage(), null);
                    }
                }
            });
        }else {
            RequestService.doCancelStockInService(activity, viewHolder.buttonCancelStockIn, lastCanceledScan4In, new Action() {
                @Override
                public void doAction(Object data) {
                    if (!(data instanceof  T_DATA_AFGS_QRCLUSTER_4_IN )) {
                        MessageBox.alert(activity, "提示", "返回数据不对", null);
                    } else {
                        try {
                            scan4inCount--;
                            T_DATA_AFGS_QRCLUSTER_4_IN afgsQrcluster4In = (T_DATA_AFGS_QRCLUSTER_4_IN) data;
                            onStockInCanceled(lastCanceledScan4In, afgsQrcluster4In);
                        } catch (Exception ex) {
                            VGLog.writeException(ex);
                            MessageBox.alert(activity, "错误", ex.getMessage(), null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces any stored copy of the scan by key, updates or creates its cluster row, and
     * submits. Only then is the scan inserted and submitted in a second step.
     */
    protected void onStockIn(T_AFGS_SCAN_4_IN afgsScan)throws Exception{
        DataContext dataContext= createDataContext();
        // Deleting by code and cluster id first means re-scanning the same code into the same
        // cluster leaves one stored row.
        dataContext.deleteT_AFGS_SCAN_4_INByKey(afgsScan.getqr_code(),afgsScan.getqrcluster_4_in_id());
        // For the current cluster, its in-memory object takes the new capacity and count.
        // Otherwise the cluster row is loaded, or created if missing, filled from the scan and
        // made current.
        if(afgsQrcluster4In!=null&&VGUtility.equals(afgsQrcluster4In.getqrcluster_4_in_id(),afgsScan.getqrcluster_4_in_id())){
            dataContext.getT_DATA_AFGS_QRCLUSTER_4_IN().attach(afgsQrcluster4In,false);
            afgsQrcluster4In.setmax_capcity(afgsScan.getmax_capcity());
            afgsQrcluster4In.setreal_count(afgsScan.getreal_count());
        }else{
            T_DATA_AFGS_QRCLUSTER_4_IN clusterData=dataContext.getT_DATA_AFGS_QRCLUSTER_4_INByKey(afgsScan.getqrcluster_4_in_id());
            if(clusterData==null){
                clusterData=new T_DATA_AFGS_QRCLUSTER_4_IN();
                dataContext.getT_DATA_AFGS_QRCLUSTER_4_IN().insertOnSubmit(clusterData);
            }else {
                dataContext.getT_DATA_AFGS_QRCLUSTER_4_IN().attach(clusterData, false);
            }
            clusterData.setqrcluster_4_in_id(afgsScan.getqrcluster_4_in_id());
            clusterData.setlast_qr_code(afgsScan.getqr_code());
            clusterData.setmax_capcity(afgsScan.getmax_capcity());
            clusterData.setreal_count(afgsScan.getreal_count());
            afgsQrcluster4In=clusterData;
        }

        dataContext.submitChanges();

        dataContext.getT_AFGS_SCAN_4_IN().insertOnSubmit(afgsScan);
        dataContext.submitChanges();

        // The new scan goes in front so the next cancel undoes it; the count check in
        // loadLastScan4InData then decides whether to re-query.
        scan4inList.add(0,afgsScan);
        loadLastScan4InData();
    }

    /**
     * A single-item cancel copies the server's cluster state into the local row. A cluster cancel
     * deletes the local cluster row instead.
     */
    protected void onStockInCanceled(T_AFGS_SCAN_4_IN afgsScan4In, T_DATA_AFGS_QRCLUSTER_4_IN afgsQrCluster4In)throws Exception{
        DataContext dataContext= createDataContext();
        if(!afgsScan4In.isClusterScan()) {
            // On this path afgsQrCluster4In is the server reply, so it is not null.
            T_DATA_AFGS_QRCLUSTER_4_IN dbCluster4In =dataContext.getT_DATA_AFGS_QRCLUSTER_4_INByKey(afgsQrCluster4In.getqrcluster_4_in_id());
            if (dbCluster4In == null) {
                dataContext.getT_DATA_AFGS_QRCLUSTER_4_IN().insertOnSubmit(afgsQrCluster4In);
                dbCluster4In = afgsQrCluster4In;
            } else {
                dataContext.getT_DATA_AFGS_QRCLUSTER_4_IN().attach(dbCluster4In,false);
                dbCluster4In.setmax_capcity(afgsQrCluster4In.getmax_capcity());
                dbCluster4In.setreal_count(afgsQrCluster4In.getreal_count());
                dbCluster4In.setstatus_code(afgsQrCluster4In.getstatus_code());
            }

            // The current cluster is replaced only when none is held or it has the same id.
            if (afgsQrcluster4In == null || VGUtility.equals(afgsQrcluster4In.getqrcluster_4_in_id(),afgsQrCluster4In.getqrcluster_4_in_id())) {
                afgsQrcluster4In = dbCluster4In;
            }

            dataContext.submitChanges();
        }else {
            dataContext.deleteT_DATA_AFGS_QRCLUSTER_4_INByKey(afgsScan4In.getqrcluster_4_in_id());
            // After the current cluster is forgotten, the onScan4InDataLoaded call below loads the
            // last stored cluster again.
            if (afgsQrcluster4In != null && VGUtility.equals(afgsQrcluster4In.getqrcluster_4_in_id(),afgsScan4In.getqrcluster_4_in_id())) {
                afgsQrcluster4In = null;
            }
        }

        dataContext.deleteT_AFGS_SCAN_4_INByKey(afgsScan4In.getqr_code(),afgsScan4In.getqrcluster_4_in_id());

        // Removes the same object taken from index 0, so the list stays in step with the deleted
        // row.
        scan4inList.remove(afgsScan4In);
        lastCanceledScan4In=null;

        stockInItemAdapter.setData(scan4inList);
        onScan4InDataLoaded();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!isDetached()){
                StockOutHomeActivity activity=(StockOutHomeActivity)getActivity();
                if(activity!=null){
                    // Registering makes the activity send scans here. Data is reloaded only when
                    // there is no action wrapper or its blocker allows the action.
                    activity.registerStockOutScan(this);
                    IActivityAction activityAction=getActivityAction();
                    if(activityAction==null||activityAction.isActionOverInterval())
                        initScan4InData();
                }
            }
        }catch (Exception ex){
            com.selvivo.android.VGLog.writeException(ex);
        }
    }

    @Override
    public void onPause() {
        try {
            if (!isDetached()){
                StockOutHomeActivity activity=(StockOutHomeActivity)getActivity();
                if(activity!=null){
                    // Unregistering stops scans from reaching this fragment while it is paused.
                    activity.registerStockOutScan(null);
                }
            }
        }catch (Exception ex){
            com.selvivo.android.VGLog.writeException(ex);
        }
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
