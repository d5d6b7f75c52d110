/*
 * Uploads stock-out QR scan records to a remote service in the background and records each attempt
 * locally. An in-memory map keyed by scan_4_out_id holds the pending batch. onRun takes records
 * from the map one at a time and uploads each through doUploadScan4Out. When the map runs dry,
 * onRun reloads it from the database and stops once a reload finds nothing. The field
 * qrcluster_4_in_count is used as the attempt counter, and a set upload_date marks a record as
 * uploaded.
 */
package com.selvivo.afgs.mobile.service;

import android.content.Context;
import android.os.Message;

import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_OUT_2_QR_CODE;
import com.selvivo.afgs.mobile.codeGen.DataContext;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.android.VGLog;
import com.selvivo.json.BaseJsonStore;
import com.selvivo.service.BackgroundService;
import com.selvivo.utilities.VGUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class UploadStockOutDataService extends BackgroundService {
	private int MAX_QUEUE_LENGTH = 100;
	private int MAX_ATTEMPT_TIMES = 5;
	private Map<String, T_AFGS_SCAN_4_OUT_2_QR_CODE> scan4OutMap;
	/**
	 * Single shared instance; it stays null until setInstance is called.
	 */
	private static UploadStockOutDataService instance = null;

	public static UploadStockOutDataService getInstance() {
		return instance;
	}

	/**
	 * Keeps the current instance when value is null and creates one if none exists. Every call
	 * then re-runs initialize, so any records already in the map are dropped.
	 */
	public static void setInstance(UploadStockOutDataService value) {
		if (value != null) {
			instance = value;
		}
		if (instance == null) {
			instance = new UploadStockOutDataService();
		}
		instance.initialize();
	}

	public void initialize() {
		this.scan4OutMap = new HashMap<String, T_AFGS_SCAN_4_OUT_2_QR_CODE>();
	}

	/**
	 * Posts the code in what to the handler of the registered StockOutHomeActivity. It does
	 * nothing when that activity is not registered.
	 */
	public void notificationStockOutFragment(int what) {
		Message msg = new Message();
		msg.what = what;

		HTApplication.getInstance();
		Context context = HTApplication.getActivity("StockOutHomeActivity");
		if (context == null) {
			return;
		}
		((StockOutHomeActivity) context).RefreshStockScanOutUIHandler.sendMessage(msg);
	}

	/**
	 * Makes one upload attempt for one record and saves the result to the database. On success it
	 * sets upload_date, copies the product from the first returned row, and tells the UI which
	 * kind of refresh to do. On failure only the attempt count and edit time change.
	 */
	public void doUploadScan4Out(DataContext db, T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out) {
		List<T_AFGS_SCAN_4_OUT_2_QR_CODE> listScan4OutRecord = new ArrayList<T_AFGS_SCAN_4_OUT_2_QR_CODE>();
		listScan4OutRecord.add(scan4Out);

		BaseJsonStore<T_AFGS_SCAN_4_OUT_2_QR_CODE> jsonData;
		// The customer setting decides which remote submit call is used; both take the stock-out
		// id and a one-item list.
		if (JdoSettings.System_Customer == JdoClientContext.CUSTOMER_ID_DOVE)
			jsonData = (BaseJsonStore) RemoteService.doDoveSubmitQrcodeScanResultService(
					scan4Out.getstock_out_id(), listScan4OutRecord);
		else
			jsonData = (BaseJsonStore) RemoteService.doPeisiSubmitQrcodeScanResultService(
					scan4Out.getstock_out_id(), listScan4OutRecord);
		// The stored count starts at 0 when null, so a record's first attempt stores 1 and a
		// record already at 4 stores 5.
		int innerAttemptTimes = 0;
		if (scan4Out.getqrcluster_4_in_count() == null)
			innerAttemptTimes = 0;
		else
			innerAttemptTimes = scan4Out.getqrcluster_4_in_count().shortValue();
		innerAttemptTimes++;

		// The record is attached before its fields change, so that submitChanges persists the new
		// values.
		db.getT_AFGS_SCAN_4_OUT_2_QR_CODE().attach(scan4Out, false);
		if (jsonData != null && jsonData.isSuccess()) {
			scan4Out.setupload_date(new Date());
			scan4Out.setqrcluster_4_in_count((short) innerAttemptTimes);
			scan4Out.setlast_edit_date(new Date());
			// 如果没有返回产品信息默认为调整上传
			Collection<T_AFGS_SCAN_4_OUT_2_QR_CODE> rows = jsonData.getRows();
			if (rows != null && rows.size() > 0) {
				T_AFGS_SCAN_4_OUT_2_QR_CODE qr_code = VGUtility.firstOrDefault(rows);
				scan4Out.setproduct_id(qr_code.getproduct_id());
				scan4Out.setproduct_name(qr_code.getproduct_name());
				notificationStockOutFragment(StockOutHomeActivity.HANDLER_MSG_NEED_REFRESH);
			} else {
				notificationStockOutFragment(StockOutHomeActivity.HANDLER_MSG_NEED_REFRESH_RESIDUE);
			}
		} else {
			scan4Out.setqrcluster_4_in_count((short) innerAttemptTimes);
			scan4Out.setlast_edit_date(new Date());
		}
		// This puts the record back into the map; onRun removes it again after this call returns.
		this.scan4OutMap.put(scan4Out.getscan_4_out_id(), scan4Out);
		// A failed save is only logged, so the in-memory record may differ from the stored row.
		try {
			db.submitChanges(T_AFGS_SCAN_4_OUT_2_QR_CODE.class);
		} catch (Exception ex) {
			VGLog.writeException(ex);
		}
	}

	public void uploadImmediately(){
		this.start();
	}
	public void distoryQueue(){
		synchronized(this.scan4OutMap){
			for(String key : this.scan4OutMap.keySet()){
				T_AFGS_SCAN_4_OUT_2_QR_CODE storage = this.scan4OutMap.get(key);
				if(storage.getupload_date()!=null){
					storage.setupload_date(new Date());
					storage.setqrcluster_4_in_count((short)10);
					this.scan4OutMap.put(key, storage);
				}
			}
			this.scan4OutMap.clear();
		}
	}
	/**
	 * Refills the map from the database only when it is empty after the filtering step.
	 */
	public void loadUploadScan4OutData() throws Exception {
		synchronized (this.scan4OutMap) {
			HashSet<String> set = new HashSet<String>(this.scan4OutMap.size());
			for (T_AFGS_SCAN_4_OUT_2_QR_CODE storage : this.scan4OutMap.values()) {
				if (storage.getupload_date() == null && storage.getqrcluster_4_in_count() != null
						&& storage.getqrcluster_4_in_count().shortValue() <= MAX_ATTEMPT_TIMES) {
					continue;
				}
				set.add(storage.getscan_4_out_id());
			}
			for (String key : set) {
				this.scan4OutMap.remove(key);
			}
			if (this.scan4OutMap.size() == 0) {
				DataContext db = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
				Class<T_AFGS_SCAN_4_OUT_2_QR_CODE> c = T_AFGS_SCAN_4_OUT_2_QR_CODE.class;
				// Selects records not yet uploaded with fewer than MAX_ATTEMPT_TIMES attempts,
				// oldest edit first, at most MAX_QUEUE_LENGTH rows. With the defaults, a row at 4
				// attempts is picked and a row at 5 is not.
				String sql = "select * from T_AFGS_SCAN_4_OUT_2_QR_CODE where upload_date is null and ifnull(qrcluster_4_in_count,0)<"
						+ MAX_ATTEMPT_TIMES + " order by last_edit_date limit 0," + MAX_QUEUE_LENGTH;
				Collection<T_AFGS_SCAN_4_OUT_2_QR_CODE> list = db.executeQuery(c, sql);
				if (list.size() > 0) {
					for (T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out : list) {
						T_AFGS_SCAN_4_OUT_2_QR_CODE ob = this.scan4OutMap.get(scan4Out.getscan_4_out_id());
						if (ob != null) {
							continue;
						}
						this.scan4OutMap.put(scan4Out.getscan_4_out_id(), scan4Out);
					}
				}
			}
		}
	}

	@Override
	public void close() throws IOException {
		super.close();
	}

	/**
	 * Returns the first record in map order that has no upload_date and fewer than
	 * MAX_ATTEMPT_TIMES attempts, or null if there is none.
	 */
	public T_AFGS_SCAN_4_OUT_2_QR_CODE getNextScan4Out() {
		boolean isExists = false;
		T_AFGS_SCAN_4_OUT_2_QR_CODE result = null;
		for (T_AFGS_SCAN_4_OUT_2_QR_CODE temp : this.scan4OutMap.values()) {
			if (isExists) {
				break;
			}
			if (temp.getupload_date() == null && (temp.getqrcluster_4_in_count() == null
					|| temp.getqrcluster_4_in_count().shortValue() < MAX_ATTEMPT_TIMES)) {
				result = temp;
				isExists = true;
			}
		}
		return result;
	}
	/**
	 * Repeats the drain-then-reload cycle until a reload leaves the map empty. A record whose
	 * upload keeps failing returns in later reloads until its count reaches the limit.
	 */
	@Override
	protected void onRun(int times) throws Exception{
		DataContext db = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
		boolean allDone = false;
		while (!allDone)
		{
			T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out = this.getNextScan4Out();
			while (scan4Out != null)
			{
				doUploadScan4Out(db, scan4Out);
				// Waits 400 ms between uploads.
				Thread.sleep(400);
				synchronized (this.scan4OutMap) {
					// The removal must follow doUploadScan4Out, which re-adds the record;
					// otherwise getNextScan4Out could return the same record again.
					this.scan4OutMap.remove(scan4Out.getscan_4_out_id());
				}
				scan4Out = this.getNextScan4Out();
			}
			this.loadUploadScan4OutData();
			allDone = (this.scan4OutMap.size() <= 0);
		}
	}
}
