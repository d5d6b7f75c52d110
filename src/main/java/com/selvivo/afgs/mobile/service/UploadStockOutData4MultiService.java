/*
 * Background uploader that keeps an in-memory queue of scanned stock-out QR records not yet
 * uploaded and sends them to the server in batches. setInstance must run first: it creates the
 * instance and calls initialize, which creates the queue, and getInstance returns null until then.
 * onRun takes batches of one stock out from the queue, uploads each with doUploadScan4Out, removes
 * them, then refills the queue from the local table and repeats while anything was loaded. Every
 * upload attempt raises qrcluster_4_in_count and a success sets upload_date, so a record stops
 * being picked once it is uploaded or has reached MAX_ATTEMPT_TIMES attempts.
 * resetUploadQueueOverAttemptNum zeroes those counts and restarts the upload run.
 */
package com.selvivo.afgs.mobile.service;

import android.content.Context;
import android.os.Message;

import com.selvivo.VGSettings;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_OUT_2_QR_CODE;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT_DETAILS;
import com.selvivo.afgs.mobile.data.DataContext;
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

public class UploadStockOutData4MultiService extends BackgroundService {
	private static UploadStockOutData4MultiService instance = null;

	/**
	 * Upload queue keyed by scan_4_out_id; it is only created by initialize, so methods that touch
	 * it need setInstance to have run.
	 */
	private Map<String, T_AFGS_SCAN_4_OUT_2_QR_CODE> scan4OutMap;

	/**
	 * Caps how many rows one refill query loads; MAX_ATTEMPT_TIMES caps attempts per record and
	 * MAX_UPLOAD_SIZE caps records per batch.
	 */
	private int MAX_QUEUE_LENGTH = 100;
	private int MAX_ATTEMPT_TIMES = 5;
	private int MAX_UPLOAD_SIZE = 20;

	public static UploadStockOutData4MultiService getInstance() {
		return instance;
	}

	/**
	 * A non-null value replaces the instance, while null creates one only if none exists; either
	 * way initialize runs and replaces the queue and details list with empty ones, dropping
	 * anything queued.
	 */
	public static void setInstance(UploadStockOutData4MultiService value) {
		if (value != null)
			instance = value;

		if (instance == null) {
			instance = new UploadStockOutData4MultiService();
		}

		instance.initialize();
	}

	/**
	 * Set only in the branch taken when System_Customer equals CUSTOMER_ID_PEISI, after the server
	 * answers with success and rows.
	 */
	private T_AFGS_STOCK_OUT lastStockOut4Remote = null;

	private ArrayList<T_AFGS_STOCK_OUT_DETAILS> lastStockOutDetailsList4Remote = null;

	public T_AFGS_STOCK_OUT getLastStockOutAsRemoteMode() {
		return lastStockOut4Remote;
	}

	public ArrayList<T_AFGS_STOCK_OUT_DETAILS> getLastStockOutDetailsListAsRemoteMode() {
		return lastStockOutDetailsList4Remote;
	}

	public void initialize() {
		scan4OutMap = new HashMap<String, T_AFGS_SCAN_4_OUT_2_QR_CODE>();
		lastStockOutDetailsList4Remote = new ArrayList<T_AFGS_STOCK_OUT_DETAILS>();
	}

	/**
	 * Posts a message whose what is index to the refresh handler of the activity registered as
	 * "StockOutHomeActivity"; nothing is sent when no such activity is registered.
	 */
	public void notificationStockOutFragment(int index) {
		Message msg = new Message();
		msg.what = index;
		HTApplication.getInstance();
		Context context = HTApplication.getActivity("StockOutHomeActivity");
		if (context == null) {
			return;
		}
		((StockOutHomeActivity) context).RefreshStockScanOutUIHandler.sendMessage(msg);
	}

	/**
	 * Uploads one batch, taking its stock_out_id from the first record, which matches the rest
	 * because getNextScan4Out builds single-stock-out batches. An empty list does nothing, and the
	 * customer setting picks which submit service and result handling apply.
	 */
	public void doUploadScan4Out(DataContext dataContext, List<T_AFGS_SCAN_4_OUT_2_QR_CODE> scan4OutList) {

		if (scan4OutList.isEmpty() == false) {
			T_AFGS_SCAN_4_OUT_2_QR_CODE uploadScan4Out = scan4OutList.get(0);

			if (JdoSettings.System_Customer == JdoClientContext.CUSTOMER_ID_PEISI) {

				BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS> stockOutStore = (BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS>) RemoteService
						.doPeisiSubmitQrcodeScanResultService(uploadScan4Out.getstock_out_id(), scan4OutList);
				Date currentDate = VGSettings.getServerTime();
				// On a null or failed result each record gets one more attempt but no upload_date,
				// so it stays eligible: a null count becomes 1, and a count of 4 becomes 5 and is
				// then skipped.
				if (stockOutStore == null || !stockOutStore.isSuccess()) {
					for (T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out : scan4OutList) {
						dataContext.getT_AFGS_SCAN_4_OUT_2_QR_CODE().attach(scan4Out, false);
						int qrcluster_4_in_count = 0;
						if (scan4Out.getqrcluster_4_in_count() == null) {
							qrcluster_4_in_count = 0;
						} else {
							qrcluster_4_in_count = scan4Out.getqrcluster_4_in_count().shortValue();
						}

						qrcluster_4_in_count += 1;

						scan4Out.setqrcluster_4_in_count((short) qrcluster_4_in_count);
						scan4Out.setlast_edit_date(currentDate);
					}
				} else {
					// On success the count is still raised, and upload_date is set so the record
					// is neither picked again nor reloaded from the table.
					for (T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out : scan4OutList) {
						dataContext.getT_AFGS_SCAN_4_OUT_2_QR_CODE().attach(scan4Out, false);
						int qrcluster_4_in_count = 0;
						if (scan4Out.getqrcluster_4_in_count() == null) {
							qrcluster_4_in_count = 0;
						} else {
							qrcluster_4_in_count = scan4Out.getqrcluster_4_in_count().shortValue();
						}

						qrcluster_4_in_count += 1;

						scan4Out.setupload_date(currentDate);
						scan4Out.setqrcluster_4_in_count((short) qrcluster_4_in_count);
						scan4Out.setlast_edit_date(currentDate);
					}
				}

				// Records go back into the queue here; onRun removes them right after this method
				// returns.
				for (T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out : scan4OutList) {
					scan4OutMap.put(scan4Out.getscan_4_out_id(), scan4Out);
				}
				// A failed save is only logged, so the batch still counts as processed even though
				// the table may not hold the new counts or dates.
				try {
					dataContext.submitChanges(T_AFGS_SCAN_4_OUT_2_QR_CODE.class);
				} catch (Exception error) {
					VGLog.writeException(error);
				}

				// A stock out carrying only its id is attached so saveRemoteStockOutDetails can
				// store the returned details under it.
				T_AFGS_STOCK_OUT remoteStockOut = new T_AFGS_STOCK_OUT();
				remoteStockOut.setstock_out_id(uploadScan4Out.getstock_out_id());
				dataContext.getT_AFGS_STOCK_OUT().attach(remoteStockOut, false);
				if (stockOutStore != null) {
					// lastStockOut4Remote is set before saving, so it changes even when the save
					// then throws and the details list keeps its old value.
					if (stockOutStore.isSuccess() && stockOutStore.getRows() != null) {
						// the server returns the current details of the stock out; store them locally
						lastStockOut4Remote = remoteStockOut;
						try {
							dataContext.saveRemoteStockOutDetails(remoteStockOut, stockOutStore.getRows());
							lastStockOutDetailsList4Remote = new ArrayList<T_AFGS_STOCK_OUT_DETAILS>(stockOutStore.getRows());
						} catch (Exception error) {
							VGLog.writeException(error);
						}
						notificationStockOutFragment(StockOutHomeActivity.HANDLER_MSG_NEED_REFRESH_AS_MOMERY);
					}
				}

			} else {
				// For other customers the server answers with QR rows whose product data is copied
				// onto the local rows below.
				BaseJsonStore<T_AFGS_SCAN_4_OUT_2_QR_CODE> data = (BaseJsonStore<T_AFGS_SCAN_4_OUT_2_QR_CODE>) RemoteService
						.doDoveSubmitQrcodeScanResultService(uploadScan4Out.getstock_out_id(), scan4OutList);
				Date currentDate = VGSettings.getServerTime();
				if (data == null || !data.isSuccess()) {
					for (T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out : scan4OutList) {
						dataContext.getT_AFGS_SCAN_4_OUT_2_QR_CODE().attach(scan4Out, false);
						int qrcluster_4_in_count = 0;
						if (scan4Out.getqrcluster_4_in_count() == null) {
							qrcluster_4_in_count = 0;
						} else {
							qrcluster_4_in_count = scan4Out.getqrcluster_4_in_count().shortValue();
						}

						qrcluster_4_in_count += 1;

						scan4Out.setqrcluster_4_in_count((short) qrcluster_4_in_count);
						scan4Out.setlast_edit_date(currentDate);
					}
				} else {
					for (T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out : scan4OutList) {
						dataContext.getT_AFGS_SCAN_4_OUT_2_QR_CODE().attach(scan4Out, false);
						int qrcluster_4_in_count = 0;
						if (scan4Out.getqrcluster_4_in_count() == null) {
							qrcluster_4_in_count = 0;
						} else {
							qrcluster_4_in_count = scan4Out.getqrcluster_4_in_count().shortValue();
						}

						qrcluster_4_in_count += 1;

						scan4Out.setupload_date(currentDate);
						scan4Out.setqrcluster_4_in_count((short) qrcluster_4_in_count);
						scan4Out.setlast_edit_date(currentDate);
					}
				}

				for (T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out : scan4OutList) {
					scan4OutMap.put(scan4Out.getscan_4_out_id(), scan4Out);
				}

				try {
					dataContext.submitChanges(T_AFGS_SCAN_4_OUT_2_QR_CODE.class);
				} catch (Exception e) {
					e.printStackTrace();
					VGLog.error("UploadStockOutData4MultiService", e.getMessage());

				}

				// A success with rows updates product data and asks for a full refresh; a success
				// without rows sends HANDLER_MSG_NEED_REFRESH_RESIDUE; a failure sends nothing.
				if (data != null && data.isSuccess()) {

					Collection<T_AFGS_SCAN_4_OUT_2_QR_CODE> detailsFromRemote = data.getRows();
					if (detailsFromRemote != null && detailsFromRemote.size() > 0) {
						try {
							fixProduct2QrCode(dataContext, uploadScan4Out.getstock_out_id(), detailsFromRemote);
						} catch (Exception e) {
							e.printStackTrace();
							VGLog.error("UploadStockOutData4MultiService", e.getMessage());
						}
						notificationStockOutFragment(StockOutHomeActivity.HANDLER_MSG_NEED_REFRESH);
					} else {
						notificationStockOutFragment(StockOutHomeActivity.HANDLER_MSG_NEED_REFRESH_RESIDUE);
					}
				}

			}
		}
	}

	/**
	 * Counts this stock out's records that are still not uploaded and have used up their attempts,
	 * which the uploader skips; a query error yields 0.
	 */
	public int getUploadQueueOverAttemptNum(String stock_out_id) {

		DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
		String stmt = "select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id=? and upload_date is null and ifnull(qrcluster_4_in_count,0)>="
				+ MAX_ATTEMPT_TIMES;
		int dataSet = 0;
		try {
			dataSet = dataContext.executeCountQuery(stmt, stock_out_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dataSet;
	}

	/**
	 * Size of the in-memory queue only, not of all pending rows in the table.
	 */
	public int getUploadQueueLength() {
		return scan4OutMap.size();
	}

	/**
	 * Zeroing the counts makes stuck records match the refill query again; the upload run starts
	 * even if the update failed.
	 */
	public void resetUploadQueueOverAttemptNum(String stock_out_id) {
		DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
		String stmt = "update T_AFGS_SCAN_4_OUT_2_QR_CODE set qrcluster_4_in_count=0 where stock_out_id=? and upload_date is null and ifnull(qrcluster_4_in_count,0)>="
				+ MAX_ATTEMPT_TIMES;
		try {
			dataContext.executeCommand(stmt, stock_out_id);
		} catch (Exception e) {
			e.printStackTrace();
			VGLog.error("UploadStockOutData4MultiService", e.getMessage());

		}
		VGLog.info("UploadStockOutData4MultiService", "update then upload queue over attempt num");
		uploadImmediately();

	}

	/**
	 * Matches local rows of the stock out to server rows by scan_4_out_id and copies product_id
	 * and product_name; unmatched local rows are untouched, an empty server collection does
	 * nothing, and errors reach the caller.
	 */
	public void fixProduct2QrCode(DataContext context, String stock_out_id,
			Collection<T_AFGS_SCAN_4_OUT_2_QR_CODE> detailsFromRemote) throws Exception {
		if (detailsFromRemote.size() > 0) {
			Collection<T_AFGS_SCAN_4_OUT_2_QR_CODE> currentQr2Code = null;
			currentQr2Code = context.executeQuery(T_AFGS_SCAN_4_OUT_2_QR_CODE.class,
					"select * from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id=?", stock_out_id);
			HashMap<String, T_AFGS_SCAN_4_OUT_2_QR_CODE> maps = new HashMap<String, T_AFGS_SCAN_4_OUT_2_QR_CODE>();
			for (T_AFGS_SCAN_4_OUT_2_QR_CODE qr2Code : detailsFromRemote) {
				maps.put(qr2Code.getscan_4_out_id(), qr2Code);
			}

			for (T_AFGS_SCAN_4_OUT_2_QR_CODE qr2Code : currentQr2Code) {
				if (maps.containsKey(qr2Code.getscan_4_out_id())) {
					context.getT_AFGS_SCAN_4_OUT_2_QR_CODE().attach(qr2Code, false);
					qr2Code.setproduct_id(maps.get(qr2Code.getscan_4_out_id()).getproduct_id());
					qr2Code.setproduct_name(maps.get(qr2Code.getscan_4_out_id()).getproduct_name());
				}
			}
			context.submitChanges(T_AFGS_SCAN_4_OUT_2_QR_CODE.class);
		}

	}

	public void uploadImmediately() {
		start();
	}

	/**
	 * Empties the in-memory queue under its lock; table rows are left as they are.
	 */
	public void distoryQueue() {
		synchronized (scan4OutMap) {
			for (String id : scan4OutMap.keySet()) {
				T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out = scan4OutMap.get(id);
				if (scan4Out.getupload_date() != null) {
					scan4Out.setupload_date(new Date());
					scan4Out.setqrcluster_4_in_count((short) 10);
					scan4OutMap.put(id, scan4Out);
				}
			}
			scan4OutMap.clear();
		}
	}

	/**
	 * Under the queue lock, first drops entries that are uploaded, have no count, or have a count
	 * above MAX_ATTEMPT_TIMES.
	 */
	public void loadUploadScan4OutData() throws Exception {

		synchronized (scan4OutMap) {
			HashSet<String> needRemoveScan4OutIds = new HashSet<String>(scan4OutMap.size());
			for (T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out : scan4OutMap.values()) {
				if (scan4Out.getupload_date() != null
						|| scan4Out.getqrcluster_4_in_count() == null
						|| scan4Out.getqrcluster_4_in_count().shortValue() > MAX_ATTEMPT_TIMES)
					needRemoveScan4OutIds.add(scan4Out.getscan_4_out_id());
			}
			for (String id : needRemoveScan4OutIds) {
				scan4OutMap.remove(id);
			}

			// Refills only once the queue is empty, loading eligible rows oldest last_edit_date
			// first, at most MAX_QUEUE_LENGTH of them.
			if (scan4OutMap.size() == 0) {
				DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper()
						.getDataContext();
				String stmt = "select * from T_AFGS_SCAN_4_OUT_2_QR_CODE where upload_date is null and ifnull(qrcluster_4_in_count,0)<"
						+ MAX_ATTEMPT_TIMES + " order by last_edit_date limit 0," + MAX_QUEUE_LENGTH;
				Collection<T_AFGS_SCAN_4_OUT_2_QR_CODE> dataSet = dataContext
						.executeQuery(T_AFGS_SCAN_4_OUT_2_QR_CODE.class, stmt);
				if (dataSet.size() > 0) {
					for (T_AFGS_SCAN_4_OUT_2_QR_CODE scan4Out : dataSet) {
						T_AFGS_SCAN_4_OUT_2_QR_CODE ob = scan4OutMap.get(scan4Out.getscan_4_out_id());
						if (ob == null)
							scan4OutMap.put(scan4Out.getscan_4_out_id(), scan4Out);
					}
				}
			}
		}
	}

	/**
	 * Walks the queue in its iteration order and fills a batch from the first eligible record's
	 * stock out: with A1, B1, A2 in that order the batch is A1 and A2, and B1 waits for a later
	 * batch.
	 */
	public List<T_AFGS_SCAN_4_OUT_2_QR_CODE> getNextScan4Out() {
		List<T_AFGS_SCAN_4_OUT_2_QR_CODE> scan4OutList = new ArrayList<T_AFGS_SCAN_4_OUT_2_QR_CODE>();
		T_AFGS_SCAN_4_OUT_2_QR_CODE temp;

		// a batch only contains records of one stock out
		String whStockOutId = null;
		for (T_AFGS_SCAN_4_OUT_2_QR_CODE scan4OutUnit : scan4OutMap.values()) {
			temp = scan4OutUnit;
			if (scan4OutList.size() < MAX_UPLOAD_SIZE && temp.getupload_date() == null
					&& (temp.getqrcluster_4_in_count() == null
							|| temp.getqrcluster_4_in_count() < MAX_ATTEMPT_TIMES))
				if ((VGUtility.isNullOrEmpty(whStockOutId) || VGUtility.equals(whStockOutId, temp.getstock_out_id()))) {
					whStockOutId = temp.getstock_out_id();
					scan4OutList.add(temp);
				}

			if (scan4OutList.size() >= MAX_UPLOAD_SIZE)
				break;
		}

		return scan4OutList;
	}

	@Override
	protected void onRun(int id) throws Exception {
		boolean loop = false;

		DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().getDataContext();

		do {
			Thread.sleep(4000);
			List<T_AFGS_SCAN_4_OUT_2_QR_CODE> scan4OutList = getNextScan4Out();
			while (scan4OutList != null && scan4OutList.size() > 0) {
				doUploadScan4Out(dataContext, scan4OutList);
				// Removal happens under the same lock that loadUploadScan4OutData and distoryQueue
				// take.
				synchronized (scan4OutMap) {
					for (T_AFGS_SCAN_4_OUT_2_QR_CODE o : scan4OutList) {
						scan4OutMap.remove(o.getscan_4_out_id());
					}
				}
				scan4OutList = getNextScan4Out();
				Thread.sleep(3000);
			}

			loadUploadScan4OutData();
			loop = (scan4OutMap.size() > 0);
		} while (loop);
	}

	@Override
	public void close() throws IOException {
		super.close();
	}

}
