/*
 * Adds stock-out and scan queries to the base data context, reading the local database through the
 * inherited per-table SqlHelper getters. The daily counters and lists share one pattern: server
 * time from AndroidSetting becomes a cutoff Date via VGUtility.getDateOfTime, and only rows
 * created at or after that cutoff are counted or listed. Remote stock-out details flow through
 * saveRemoteStockOutDetails, which attaches them and calls updateStockOutCounts. That call merges
 * locally computed scan counts and rolls the totals up onto the stock-out header before
 * submitting. onStockOutFinished records a finished stock-out and its product name, ending with
 * one submitChanges.
 */
package com.selvivo.afgs.mobile.data;

import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_IN;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT_DETAILS;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_PRODUCT;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_QRCLUSTER_4_IN;
import com.selvivo.afgs.mobile.daos.T_AFGS_SCAN_4_CANCEL_STOCKSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_SCAN_4_INSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_STOCK_OUTSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_STOCK_OUT_DETAILSSqlHelper;
import com.selvivo.afgs.mobile.daos.T_DATA_AFGS_PRODUCTSqlHelper;
import com.selvivo.afgs.mobile.daos.T_DATA_AFGS_QRCLUSTER_4_INSqlHelper;
import com.selvivo.android.VGLog;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.VGUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DataContext extends com.selvivo.afgs.mobile.codeGen.DataContext {
	/**
	 * Returns how many QR rows of this stock-out have no upload_date yet, meaning they were
	 * scanned but not uploaded; a null stockOut yields 0 without querying.
	 */
	public int getRemainCountOfCurrentStockOut(T_AFGS_STOCK_OUT stockOut) throws Exception {
		int count = 0;
		if (stockOut != null) {
			// Queries through the data context held by the JdoClientContext singleton's open
			// helper rather than through this instance.
			com.selvivo.afgs.mobile.codeGen.DataContext db = (com.selvivo.afgs.mobile.codeGen.DataContext) JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
			String sql = "select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id=? and upload_date is null";
			count = db.executeCountQuery(sql, stockOut.getstock_out_id());
		}
		return count;
	}
	
	/**
	 * Marks a stock-out finished: it stamps server time, replaces the stock-out's row, backfills
	 * missing dates on other stock-outs, refreshes the matching product row when a name is
	 * present, then submits.
	 */
	public void onStockOutFinished(T_AFGS_STOCK_OUT stockOut) throws Exception {
		Date now = AndroidSetting.getServerTime();
		T_AFGS_STOCK_OUTSqlHelper stockOutSqlHelper = getT_AFGS_STOCK_OUT();
		// Both stamps use the same server-time value, so last_edit_date equals stock_out_date.
		stockOut.setlast_edit_date(now);
		stockOut.setstock_out_date(now);
		// 先删除同一出库单的旧记录，再重新插入
		stockOutSqlHelper.executeCommand("delete from T_AFGS_STOCK_OUT where stock_out_id=?", stockOut.getstock_out_id());
		// 将当前未设置时间的出库单的时间设置为当前时间。
		stockOutSqlHelper.executeCommand("update T_AFGS_STOCK_OUT set stock_out_date=? where stock_out_date is null", now);
		// The delete above already removed this id, so the null-date backfill can only touch other
		// stock-outs; this object is queued afterwards with its own date.
		stockOutSqlHelper.insertOnSubmit(stockOut);
		// 更新到本地数据库
		if (!VGUtility.isNullOrEmpty(stockOut.getproduct_name())) {
			// The product row is deleted and rebuilt rather than updated, so creation_date and
			// creation_user_id are reset to now and to the stock-out's last editor each time.
			T_DATA_AFGS_PRODUCTSqlHelper productSqlHelper = getT_DATA_AFGS_PRODUCT();
			productSqlHelper.executeCommand("delete from T_DATA_AFGS_PRODUCT where product_id=?", stockOut.getproduct_id());
			T_DATA_AFGS_PRODUCT product = new T_DATA_AFGS_PRODUCT();
			product.setproduct_id(stockOut.getproduct_id());
			product.setcreation_date(now);
			product.setis_valid(true);
			product.setname(stockOut.getproduct_name());
			product.setlast_edit_date(now);
			product.setcreation_user_id(stockOut.getlast_edit_user_id());
			product.setlast_edit_user_id(stockOut.getlast_edit_user_id());
			productSqlHelper.insertOnSubmit(product);
		}
		
		// Submits the objects queued with insertOnSubmit above.
		submitChanges();
	}


	/**
	 * Lists stock-outs dated on or after today's cutoff, taking names from the product, agency and
	 * department tables when a join matches and otherwise from the names stored on the stock-out.
	 */
	public List<T_AFGS_STOCK_OUT> getTodayStockOut() throws Exception {
		Date now = AndroidSetting.getServerTime();
		Date today = new Date(VGUtility.getDateOfTime(now));
		T_AFGS_STOCK_OUTSqlHelper stockOutSqlHelper = getT_AFGS_STOCK_OUT();
		// Left outer joins keep stock-outs whose product, agency or department is absent locally,
		// and ifnull then falls back to the stored name; only these six columns are selected.
		String sql = "select a.product_id, ifnull(b.name, a.product_name) as product_name,\n" +
				"a.agency_id, ifnull(c.name, a.agency_name) as agency_name,\n" +
				"a.target_department_id, ifnull(d.name, a.target_department_name) as target_department_name\n" +
				" from t_afgs_stock_out a \n" +
				"left outer join t_data_afgs_product b on (a.product_id=b.product_id)\n" +
				"left outer join t_afgs_org_agency c on (a.agency_id=c.agency_id)\n" +
				"left outer join t_afgs_org_department d on (a.target_department_id=d.department_id)\n" +
				"where a.stock_out_date>=?";
		Collection<T_AFGS_STOCK_OUT> rows = stockOutSqlHelper.executeQuery(T_AFGS_STOCK_OUT.class, sql, today);
		// executeQuery is typed as Collection, so the rows are copied into an ArrayList when
		// needed to keep the List return type.
		if (!(rows instanceof List)) {
			List<T_AFGS_STOCK_OUT> list = new ArrayList<T_AFGS_STOCK_OUT>(rows);
			rows = list;
		}
		return (List) rows;
	}

	/**
	 * A topCount of 0 means the default of 10, a positive value caps the result, and a negative
	 * value returns every scan from today; for example, 5 wraps the query as select * from (...)
	 * limit 0, 5, giving the five newest.
	 */
	public List<T_AFGS_SCAN_4_IN> getTodayScan4In(int topCount) throws Exception {
		if (topCount == 0) {
			topCount = 10;
		}
		Date now = AndroidSetting.getServerTime();
		Date today = new Date(VGUtility.getDateOfTime(now));
		T_AFGS_SCAN_4_INSqlHelper scan4InSqlHelper = getT_AFGS_SCAN_4_IN();
		String sql = "select * from T_AFGS_SCAN_4_IN a where a.creation_date>=? order by a.creation_date desc";
		if (topCount > 0) {
			sql = "select * from (" + sql + ") limit 0, " + topCount;
		}
		Collection<T_AFGS_SCAN_4_IN> rows = scan4InSqlHelper.executeQuery(T_AFGS_SCAN_4_IN.class, sql, today);
		if (!(rows instanceof List)) {
			List<T_AFGS_SCAN_4_IN> list = new ArrayList<T_AFGS_SCAN_4_IN>(rows);
			rows = list;
		}
		return (List) rows;
	}

	/**
	 * Sums real_count over today's inbound scans, counting null as 0, so rows with 3, null and 2
	 * give 5; this is a quantity total, not a row count.
	 */
	public int getTodayScan4InCount() throws Exception {
		Date now = AndroidSetting.getServerTime();
		Date today = new Date(VGUtility.getDateOfTime(now));
		T_AFGS_SCAN_4_INSqlHelper scan4InSqlHelper = getT_AFGS_SCAN_4_IN();
		String sql = "select sum(ifnull(a.real_count,0)) from T_AFGS_SCAN_4_IN a where a.creation_date>=?";
		int count = scan4InSqlHelper.executeCountQuery(sql, today);
		return count;
	}

	/**
	 * Unlike the scan totals, this counts rows: each cancel-stock scan created today adds 1.
	 */
	public int getTodayScan4CancelStockCount() throws Exception {
		Date now = AndroidSetting.getServerTime();
		Date today = new Date(VGUtility.getDateOfTime(now));
		T_AFGS_SCAN_4_CANCEL_STOCKSqlHelper scan4CancelStockSqlHelper = getT_AFGS_SCAN_4_CANCEL_STOCK();
		String sql = "select count(*) from T_AFGS_SCAN_4_CANCEL_STOCK a where a.creation_date>=?";
		int count = scan4CancelStockSqlHelper.executeCountQuery(sql, today);
		return count;
	}

	/**
	 * Sums real_count over today's outbound QR scan rows with null counted as 0, the same way
	 * getTodayScan4InCount does for inbound scans.
	 */
	public int getTodayScan4StockOutCount() throws Exception {
		Date now = AndroidSetting.getServerTime();
		Date today = new Date(VGUtility.getDateOfTime(now));
		T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper scan4OutSqlHelper = getT_AFGS_SCAN_4_OUT_2_QR_CODE();
		String sql = "select sum(ifnull(a.real_count,0)) from T_AFGS_SCAN_4_OUT_2_QR_CODE a where a.creation_date>=?";
		int count = scan4OutSqlHelper.executeCountQuery(sql, today);
		return count;
	}

	/**
	 * Returns the inbound QR cluster with the latest creation_date; limit 0, 1 keeps at most one
	 * row and firstOrDefault picks it from the collection.
	 */
	public T_DATA_AFGS_QRCLUSTER_4_IN getLastQrcluster4In() throws Exception {
		T_DATA_AFGS_QRCLUSTER_4_INSqlHelper sqlHelper = getT_DATA_AFGS_QRCLUSTER_4_IN();
		String sql = "select a.* from t_data_afgs_qrcluster_4_in a order by a.creation_date desc limit 0, 1";
		Collection<T_DATA_AFGS_QRCLUSTER_4_IN> rows = sqlHelper.executeQuery(T_DATA_AFGS_QRCLUSTER_4_IN.class, sql);
		return VGUtility.firstOrDefault(rows);
	}


	/**
	 * Merges incoming detail rows with local scan statistics and rolls every count up onto
	 * stockOut. It queues inserts for rows not found locally but does not submit them;
	 * saveRemoteStockOutDetails does that.
	 */
	public void updateStockOutCounts(T_AFGS_STOCK_OUT stockOut, Collection<T_AFGS_STOCK_OUT_DETAILS> newDetailsRows) {
		int tempTotalCount = 0;
		int tempCurrentCount = 0;
		int tempCurrentScanCount = 0;
		int tempMyScanCount = 0;
		int tempRemainUploadCount = 0;
		int tempOtherscanCount = 0;

		{
			// For each detail of this stock-out, T counts all local QR scans and T2 counts those
			// with no upload_date. The left joins give null when a detail has no scans, which
			// later lets the incoming value win.
			String sql = "select a.stock_out_details_id, T.my_scan_count, T2.remain_upload_count  from T_AFGS_STOCK_OUT_DETAILS A \n";
			sql += "left outer join (select stock_out_details_id, COUNT(qr_code) as my_scan_count from T_AFGS_SCAN_4_OUT_2_QR_CODE  group by stock_out_details_id) T on (A.stock_out_details_id=T.stock_out_details_id)\n";
			sql += "left outer join (select stock_out_details_id, COUNT(qr_code) as remain_upload_count from T_AFGS_SCAN_4_OUT_2_QR_CODE where upload_date is null group by stock_out_details_id) T2 on (A.stock_out_details_id=T2.stock_out_details_id)\n";
			sql += "where A.stock_out_id=? order by A.position_index";
			HashMap<String, T_AFGS_STOCK_OUT_DETAILS> outDetailses = new HashMap<String, T_AFGS_STOCK_OUT_DETAILS>();
			try {
				Collection<T_AFGS_STOCK_OUT_DETAILS> newRows = executeQuery(T_AFGS_STOCK_OUT_DETAILS.class, sql, stockOut.getstock_out_id());
				for (T_AFGS_STOCK_OUT_DETAILS t: newRows) {
					outDetailses.put(t.getstock_out_details_id(), t);
				}
			} catch (Exception error) {
				// A failed query is only logged, and the map keeps whatever was built so far, so
				// the remaining incoming rows are treated as new and queued for insert.
				VGLog.writeException(error);
				
			}
			
	
			// Each incoming row is normalised in place and its counts are added to the running
			// totals.
			for (T_AFGS_STOCK_OUT_DETAILS row : newDetailsRows) {
				T_AFGS_STOCK_OUT_DETAILS oldData = outDetailses.get(row.getstock_out_details_id());
	
				// 本地没有该明细记录时，作为新记录插入
				if (oldData == null) {
					oldData = row;
					getT_AFGS_STOCK_OUT_DETAILS().insertOnSubmit(row);
				}
	
				// The header id is overwritten with each row's stock_out_id, so the last row's
				// value remains.
				stockOut.setstock_out_id(row.getstock_out_id());
	
				// A null count is stored as 0 and adds nothing: totals of 10, null and 5 leave the
				// rows at 10, 0 and 5 and the header at 15. current_count and current_scan_count
				// follow the same pattern.
				Integer t = row.gettotal_count();
				row.settotal_count(0);
				if (t != null) {
					tempTotalCount += t;
					row.settotal_count(t);
				}
	
				t = row.getcurrent_count();
				row.setcurrent_count(0);
				if (t != null) {
					tempCurrentCount += t;
					row.setcurrent_count(t);
				}
	
				t = row.getcurrent_scan_count();
				row.setcurrent_scan_count(0);
				if (t != null) {
					tempCurrentScanCount += t;
					row.setcurrent_scan_count(t);
				}
				
				// my_scan_count and remain_upload_count prefer the locally computed value from the
				// query and fall back to the incoming row's value only when the local one is null;
				// for a new row, oldData is the row itself.
				t = oldData.getmy_scan_count();
				if (t == null) {
					t = row.getmy_scan_count();
				}
	
				row.setmy_scan_count(0);
				if (t != null) {
					tempMyScanCount += t;
					row.setmy_scan_count(t);
				}
	
				t = oldData.getremain_upload_count() ;
				if (t == null) {
					t = row.getremain_upload_count();
				}
	
				row.setremain_upload_count(0);
				if (t != null) {
					tempRemainUploadCount += t;
					row.setremain_upload_count(t);
				}
	
				// other_scan_count is read after ResolveModel, so any value that call sets on the
				// row is included in the header sum.
				row.ResolveModel();
		
				tempOtherscanCount += row.other_scan_count;
			
			}
		}

		// The header totals are overwritten rather than added to the existing values.
		stockOut.settotal_count(tempTotalCount);
		stockOut.setcurrent_count(tempCurrentCount);
		stockOut.setcurrent_scan_count(tempCurrentScanCount);
		stockOut.setmy_scan_count(tempMyScanCount);
		stockOut.setremain_upload_count(tempRemainUploadCount);
		stockOut.other_scan_count = tempOtherscanCount;
		
	}
	
	/**
	 * Attaches each remote detail row to the details table, merges counts through
	 * updateStockOutCounts, which also queues inserts for rows missing locally, then submits
	 * changes for the stock-out and details classes.
	 */
	public void saveRemoteStockOutDetails(T_AFGS_STOCK_OUT stockOut, Collection<T_AFGS_STOCK_OUT_DETAILS> newDetailsRows) throws Exception{
		T_AFGS_STOCK_OUT_DETAILSSqlHelper table = this.getT_AFGS_STOCK_OUT_DETAILS();
		for (T_AFGS_STOCK_OUT_DETAILS o : newDetailsRows) {
			// Rows are attached before the counts are merged, so updateStockOutCounts changes
			// objects that are already attached.
			table.attach(o, false);
		}
		
		updateStockOutCounts(stockOut, newDetailsRows);
		
		this.submitChanges(T_AFGS_STOCK_OUT.class, T_AFGS_STOCK_OUT_DETAILS.class);
	}
}
