/*
 * Collects scanned QR codes into an in-memory pending list, newest first, and rejects codes that
 * fail validation or are already in the list. The user can undo the newest scan or submit every
 * pending code to the remote service on a background thread. On success the records are written to
 * the local database and removed from the list. onResume registers the fragment as the host
 * activity's scan receiver and onPause clears it, so scans arrive only while the fragment is in
 * the foreground. Each change to the list or the daily counter is followed by onViewDataLoaded,
 * which refreshes the adapter and the counter text.
 */
package com.selvivo.afgs.mobile.StockOut2Cancel;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;

import com.selvivo.Action1;
import com.selvivo.IHandleThreadAction;
import com.selvivo.MessageBox;
import com.selvivo.VGSettings;
import com.selvivo.afgs.mobile.IStockOutScan;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.adapters.StockOut2CancelItemAdapter;
import com.selvivo.afgs.mobile.application.BaseFragment;
import com.selvivo.afgs.mobile.application.FragmentBaseActivity;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_CANCEL_STOCK;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.mobile.service.RemoteService;
import com.selvivo.afgs.mobile.utils.AFGSUtility;
import com.selvivo.afgs.mobile.viewholder.ActivityStockOut2CancelViewHolder;
import com.selvivo.android.VGLog;
import com.selvivo.interfaces.IActivityAction;
import com.selvivo.json.JsonData;
import com.selvivo.service.ThreadActionItem;
import com.selvivo.service.ThreadActionService;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StockOut2CancelFragment extends BaseFragment implements IStockOutScan{
	public StockOut2CancelFragment(){
		// The factory assigns the viewHolder field as a side effect while returning it, so the
		// handlers below read the same holder instance that the factory returns.
		setViewHolder(new Action1() {
			@Override
			public Object doAction(Object objects) {
				viewHolder = new ActivityStockOut2CancelViewHolder();
				return viewHolder;
			}
		});

	}
	/**
	 * Set only by doCancelLastRecord; it holds the record just removed, or null when nothing was
	 * removed.
	 */
	private T_AFGS_SCAN_4_CANCEL_STOCK lastCanceledScanRecord;
	private ActivityStockOut2CancelViewHolder viewHolder;
	private StockOut2CancelItemAdapter scanListItemAdapter;
	/**
	 * Starts from the database count for today, rises with each accepted scan and falls with each
	 * undo; a successful submit does not change it.
	 */
	private int scan4inCount = 0;
	private boolean isScan4Cluster = false;
	/**
	 * Pending scans, with index 0 always the newest, because onScanAction inserts at the head and
	 * doCancelLastRecord removes the head.
	 */
	private List<T_AFGS_SCAN_4_CANCEL_STOCK> scanRecordList=new ArrayList<T_AFGS_SCAN_4_CANCEL_STOCK>(10000);
	/**
	 * Snapshot of the records from the last successful submit, read by onSubmitSuccess.
	 */
	private List<T_AFGS_SCAN_4_CANCEL_STOCK> submittedRecordList=new ArrayList<T_AFGS_SCAN_4_CANCEL_STOCK>();
	@Override
	public void lintener() {
		super.lintener();
		// TYPE_NULL stops text entry from the keyboard, so codes normally arrive through
		// onScanAction; only the debug branch below turns typing back on.
		viewHolder.editTextQrCode.setInputType(InputType.TYPE_NULL);
		viewHolder.buttonCancelLastRecord.setOnClickListener(this);
		viewHolder.textViewSubmit.setClickable(true);
		viewHolder.textViewSubmit.setOnClickListener(this);
		boolean enableKeyIn = JdoSettings.IS_DEBUG;
		if(enableKeyIn){
			viewHolder.editTextQrCode.setInputType(InputType.TYPE_CLASS_TEXT);
			viewHolder.editTextQrCode.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					boolean handled = true;
					// Only the key-down of Enter submits the typed text; every other event,
					// including the Enter key-up, returns false so the EditText handles it
					// normally.
					if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
						onScanAction(true, viewHolder.editTextQrCode.getText().toString());
					}
					else {
						handled = false;
					}
					return handled;
				}
			});
		}
	}

	@Override
	public void init() {
		super.init();
		initHeadTitleName("退库");
		scanListItemAdapter = new StockOut2CancelItemAdapter(getActivity());
		viewHolder.listViewMain.setAdapter(scanListItemAdapter); 
		loadInitData();
	}
	/**
	 * Reloads the daily counter, clamping a negative value to 0, and discards every unsubmitted
	 * scan in the list.
	 */
	protected void loadInitData() {
		try {
			DataContext dataContext = createDataContext();
			scan4inCount = dataContext.getTodayScan4CancelStockCount();
			if (scan4inCount < 0)
				scan4inCount = 0;
			scanRecordList.clear();
		} catch (Exception error) {
			VGLog.writeException(error);
		}
		// Outside the try so the view is still refreshed when the database read throws.
		onViewDataLoaded();
	}
	protected void onViewDataLoaded(){
		scanListItemAdapter.setData(scanRecordList);
		scanListItemAdapter.notifyDataSetChanged();
		viewHolder.textViewStockInInfo.setText("本终端当日"+("退库")+"总数:" + scan4inCount);
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		try {
			if (v == viewHolder.buttonCancelLastRecord) {
				MessageBox.confirm(getActivity(), "警告", "确认撤销上一条扫描记录吗?", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int which) {
						doCancelLastRecord();
					}
				}, null);
			}
			else if(v == viewHolder.textViewSubmit){
				// An empty list shows an alert instead of the submit confirmation.
				if(scanRecordList.size() <= 0)
					MessageBox.alert(getActivity(), "提示", "当前没有数据需要上传的", null);
				else{
					String text = VGUtility.String_Format("确认把当前扫描的{0}条记录进行退库吗?", scanRecordList.size());
					MessageBox.confirm(getActivity(), "提示", text, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							doSubmitData();
						}
					}, null);
				}
			}
		} catch (Exception error) {
			AndroidUtility.handleException(getActivity(), error, true);
		}
	}
	@Override
	public void onScanAction(boolean isQrCode, String qrCode) {
		if (isDetached()) return;
		FragmentBaseActivity baseActivity = (FragmentBaseActivity)getActivity();
		if (baseActivity == null)
			return;
		JdoClientContext.getInstance();
		MessageBox messageBox = MessageBox.getInstance();
		// A scan that arrives while any dialog is open, such as the undo or submit confirmation,
		// is dropped with a toast rather than queued.
		if (messageBox != null && messageBox.getOpenedDialogCount() > 0) {
			AndroidUtility.toast(baseActivity, "您有未处理的提示信息");
			return;
		}
		if (VGUtility.isNullOrEmpty(qrCode) || !AFGSUtility.isRealQrCode(qrCode)) {
			AndroidUtility.toast(baseActivity, "扫描数据不正确!");
			return;
		}
		viewHolder.editTextQrCode.setText(qrCode);
		boolean isFind = false;
		// Linear search over the pending list; a code that was already submitted and removed is
		// accepted again.
		for(T_AFGS_SCAN_4_CANCEL_STOCK scanRecord : scanRecordList){
			String oqrcode = scanRecord.getqr_code();
			if(qrCode.equals(oqrcode)){
				isFind = true;
				break;
			}
		}
		if(isFind){
			AndroidUtility.toast(baseActivity, "扫描了重复的二维码数据!");
			return;
		}
		else {
			T_AFGS_SCAN_4_CANCEL_STOCK postData = new T_AFGS_SCAN_4_CANCEL_STOCK();
			postData.setqr_code(qrCode);
			// The number is taken before insertion, so it counts from the oldest scan: with 2
			// pending scans the new one gets 3. After an undo the next scan reuses the freed
			// number, and after a full submit numbering restarts at 1.
			postData.setposition_index(scanRecordList.size() + 1);
			scanRecordList.add(0, postData);
			scan4inCount++;
			onViewDataLoaded();
		}
	}
	/**
	 * Removes the head of the list, which is the newest scan, and lowers the daily counter by one.
	 */
	protected void doCancelLastRecord(){
		lastCanceledScanRecord = null;
		FragmentBaseActivity baseActivity = (FragmentBaseActivity)getActivity();
		if (baseActivity == null)
			return;
		if (scanRecordList.size() <= 0) {
			MessageBox.alert(getActivity(), "提示", "您当前没有任何扫描记录", null);
		} else {
			lastCanceledScanRecord = scanRecordList.get(0);
			if (lastCanceledScanRecord == null)
				MessageBox.alert(getActivity(), "提示", "您当前没有任何扫描记录", null);
			else {
				scanRecordList.remove(0);
				scan4inCount--;
				onViewDataLoaded();
			}
		}
		
	}

	/**
	 * Stamps every pending record with the server time, the current user and a new unique id, and
	 * collects their codes in list order, newest first.
	 */
	protected void doSubmitData(){
		Date now = VGSettings.getServerTime();
		String userId = HTApplication.getInstance().getUserBean().getuser_id();
		final String[] qrCodes=new String[scanRecordList.size()];
        int current=0;
		for(T_AFGS_SCAN_4_CANCEL_STOCK item : scanRecordList){
			item.setcreation_date(now);
			item.setcreation_user_id(userId);
			item.setlast_edit_date(now);
			item.setlast_edit_user_id(userId);
			item.setscan_4_cancel_stock_id(VGUtility.createUniqueId());
            qrCodes[current++]=item.getqr_code();
		}

		// Copy taken before the request, so scans added while it is in flight are not part of this
		// submission and stay in the list afterwards.
		final List<T_AFGS_SCAN_4_CANCEL_STOCK> submittedRecords=new ArrayList<T_AFGS_SCAN_4_CANCEL_STOCK>(scanRecordList);
		ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {
			@Override
			public Object doAction() throws Exception {
				return RemoteService.doPeiSiCancelQrCodeStockRecord(qrCodes);
			}

			@Override
			public void onHandle(ThreadActionItem threadActionItem) throws Exception {
				// An exception takes priority; a non-null result must also report success,
				// otherwise a generic failure alert is shown.
				Exception error = threadActionItem.getException();
				JsonData jsonStore = (JsonData) threadActionItem.getThreadActionResult();
				if (error != null) {
					AndroidUtility.handleException(getActivity(), error, true);
				} else if (jsonStore != null && jsonStore.isSuccess()) {
					// Must be assigned before onSubmitSuccess, which reads this field.
					submittedRecordList = submittedRecords;
					onSubmitSuccess();
				}else{
					MessageBox.alert(getActivity(),"失败",("提交失败"),null);
				}
			}

		},
				
				false, 0);
		
	}
	
	/**
	 * The submitted records are removed from the list even when the local insert throws, because the server has already
	 * accepted these codes.
	 */
	protected void onSubmitSuccess(){
		try{
			DataContext dataContext = createDataContext();
			dataContext.getT_AFGS_SCAN_4_CANCEL_STOCK().insertAllOnSubmit(submittedRecordList);
			dataContext.submitChanges(T_AFGS_SCAN_4_CANCEL_STOCK.class);
		} catch (Exception error) {
			AndroidUtility.handleException(getActivity(), error, true);
		}
		// Only the snapshot's records are removed, leaving any scans made during the request.
		scanRecordList.removeAll(submittedRecordList);
		onViewDataLoaded();
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			if (this.isDetached())
				return;
			StockOutHomeActivity activity = (StockOutHomeActivity)getActivity();
			if (activity == null)
				return;
			activity.registerStockOutScan(this);
			IActivityAction activityAction = getActivityAction();
			// Reloading also clears the pending list, so unsubmitted scans are lost when there is
			// no activity action or its interval has passed.
			if (activityAction == null || activityAction.isActionOverInterval()) {
				this.loadInitData();
			}
			
		} catch (Exception error) {
			VGLog.writeException(error);
		}
	}
	
	@Override
	public void onPause() {
		try {
			if (!this.isDetached()) {
				StockOutHomeActivity activity = (StockOutHomeActivity)getActivity();
				// The activity stops routing scans here before the fragment pauses.
				if (activity != null)
					activity.registerStockOutScan(null);
			}
		} catch (Exception error) {
			VGLog.writeException(error);
		}
		super.onPause();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
