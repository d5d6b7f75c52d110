/*
 * Maps T_AFGS_SCAN_4_OUT beans to rows of a SQLite table of the same name, binding each bean
 * property to one column. The class supplies the SQL text for insert, delete, select and update,
 * and the base helper receives it through the overridden getters. insert and delete bind values
 * onto a statement the caller has already compiled. update compiles and closes its own statement,
 * and its SET list comes from the change tracker. Dates are stored as whole seconds and booleans
 * as 1 or 0, with a Java null always written as SQL NULL, so every method converts values the same
 * way and rows written by one method can be matched by the others.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_OUT;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * The type argument ties the base helper to T_AFGS_SCAN_4_OUT beans; every override below reads
 * values through that bean's getters and never keeps per-call state in fields.
 */
public class T_AFGS_SCAN_4_OUTSqlHelper extends BaseSqlHelper<T_AFGS_SCAN_4_OUT>
{
	private static final long serialVersionUID = 1L;

	@Override
	public String getTableName()
	{
		return TABLE_NAME;
	}
	/**
	 * Single source of the table name for getTableName; the SQL strings below spell the name out
	 * literally, so renaming the table means editing them as well.
	 */
	public static final String TABLE_NAME = "T_AFGS_SCAN_4_OUT";
	
	/**
	 * Has 30 placeholders in a fixed column order, with scan_4_out_id at position 25 and
	 * upload_date at 30; insert binds values in exactly this order, so adding, removing or moving
	 * a column here requires the same change in insert.
	 */
	public static final String SCRIPT_INSERT = "INSERT INTO T_AFGS_SCAN_4_OUT(bar_code,brand_code,cluster_qr_code,creation_date,creation_user_id,department_id,expiration_date,expiration_days,is_qrcode_2_product_changed,laser_code,last_edit_date,last_edit_user_id,net_weight,point_id,position_index,product_id,product_name,production_batch_no,production_certificate,qr_code,qrcluster_4_in_count,qrcluster_4_in_id,result_code,result_description,scan_4_out_id,status_code,stock_out_details_id,stock_out_id,upc_bar_code,upload_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * The {0} slot receives a comma-separated "col=?" list built in update, and the single
	 * trailing placeholder is the scan_4_out_id key bound after all SET values.
	 */
	public static final String SCRIPT_UPDATE = "UPDATE T_AFGS_SCAN_4_OUT SET {0} WHERE scan_4_out_id=?";
	/**
	 * Deletes by key alone; used when delete is called with withDeleteCheck false, and then one
	 * parameter is bound.
	 */
	public static final String SCRIPT_DELETE = "DELETE FROM T_AFGS_SCAN_4_OUT WHERE scan_4_out_id=?";
	/**
	 * The always-true (1=1) predicate lets further conditions be appended with AND, with no
	 * special case for the first one.
	 */
	public static final String SCRIPT_SELECT = "SELECT bar_code,brand_code,cluster_qr_code,creation_date,creation_user_id,department_id,expiration_date,expiration_days,is_qrcode_2_product_changed,laser_code,last_edit_date,last_edit_user_id,net_weight,point_id,position_index,product_id,product_name,production_batch_no,production_certificate,qr_code,qrcluster_4_in_count,qrcluster_4_in_id,result_code,result_description,scan_4_out_id,status_code,stock_out_details_id,stock_out_id,upc_bar_code,upload_date FROM T_AFGS_SCAN_4_OUT WHERE (1=1)";
		
	/**
	 * Uses IS rather than = so a NULL property matches a NULL column, because with = a NULL on
	 * either side never matches and the row would survive; the 30 parameters follow the same
	 * column order as the insert script.
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_AFGS_SCAN_4_OUT WHERE bar_code IS ? AND brand_code IS ? AND cluster_qr_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND department_id IS ? AND expiration_date IS ? AND expiration_days IS ? AND is_qrcode_2_product_changed IS ? AND laser_code IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND net_weight IS ? AND point_id IS ? AND position_index IS ? AND product_id IS ? AND product_name IS ? AND production_batch_no IS ? AND production_certificate IS ? AND qr_code IS ? AND qrcluster_4_in_count IS ? AND qrcluster_4_in_id IS ? AND result_code IS ? AND result_description IS ? AND scan_4_out_id IS ? AND status_code IS ? AND stock_out_details_id IS ? AND stock_out_id IS ? AND upc_bar_code IS ? AND upload_date IS ?";
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT bar_code,brand_code,cluster_qr_code,creation_date,creation_user_id,department_id,expiration_date,expiration_days,is_qrcode_2_product_changed,laser_code,last_edit_date,last_edit_user_id,net_weight,point_id,position_index,product_id,product_name,production_batch_no,production_certificate,qr_code,qrcluster_4_in_count,qrcluster_4_in_id,result_code,result_description,scan_4_out_id,status_code,stock_out_details_id,stock_out_id,upc_bar_code,upload_date FROM T_AFGS_SCAN_4_OUT WHERE (1=1)";
	/**
	 * Same 30-column IS predicate as the checked delete, placed after the {0} SET list, so the
	 * statement only changes a row whose every column still equals the bound values.
	 */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_AFGS_SCAN_4_OUT SET {0} WHERE bar_code IS ? AND brand_code IS ? AND cluster_qr_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND department_id IS ? AND expiration_date IS ? AND expiration_days IS ? AND is_qrcode_2_product_changed IS ? AND laser_code IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND net_weight IS ? AND point_id IS ? AND position_index IS ? AND product_id IS ? AND product_name IS ? AND production_batch_no IS ? AND production_certificate IS ? AND qr_code IS ? AND qrcluster_4_in_count IS ? AND qrcluster_4_in_id IS ? AND result_code IS ? AND result_description IS ? AND scan_4_out_id IS ? AND status_code IS ? AND stock_out_details_id IS ? AND stock_out_id IS ? AND upc_bar_code IS ? AND upload_date IS ?";

	@Override
	public String getInsertScript()
	{
		return SCRIPT_INSERT;
	}

	@Override
	public String getDeleteScript(boolean withDeleteCheck)
	{
		// The flag chosen here must be the same one later passed to delete, since the checked
		// script expects 30 bound values and the plain one expects only the key.
		return withDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}

	@Override
	public String getTableCreationScript()
	{
		// No PRIMARY KEY or UNIQUE constraint is declared, so several rows may share a
		// scan_4_out_id; dates are INTEGER seconds, the Boolean flag is an INTEGER 1 or 0, and
		// Short, Integer, Long and Byte properties all land in INTEGER columns.
		return "CREATE TABLE T_AFGS_SCAN_4_OUT(bar_code TEXT ,brand_code INTEGER ,cluster_qr_code TEXT ,creation_date INTEGER ,creation_user_id TEXT ,department_id TEXT ,expiration_date INTEGER ,expiration_days INTEGER ,is_qrcode_2_product_changed INTEGER ,laser_code TEXT ,last_edit_date INTEGER ,last_edit_user_id TEXT ,net_weight INTEGER ,point_id TEXT ,position_index INTEGER ,product_id TEXT ,product_name TEXT ,production_batch_no TEXT ,production_certificate TEXT ,qr_code TEXT ,qrcluster_4_in_count INTEGER ,qrcluster_4_in_id TEXT ,result_code INTEGER ,result_description TEXT ,scan_4_out_id TEXT ,status_code INTEGER ,stock_out_details_id TEXT ,stock_out_id TEXT ,upc_bar_code TEXT ,upload_date INTEGER )";
	}	
	
	/**
	 * Binds every bean property positionally onto the caller's compiled insert statement and runs
	 * it; the statement is neither closed nor cleared here, so the caller owns it, and since each
	 * run rebinds all 30 slots it can be reused for the next bean.
	 */
	@Override
	public boolean insert(SQLiteStatement stmtInsert, T_AFGS_SCAN_4_OUT bean) throws Exception
	{
		int i = 1;// 索引计数
		// Each property follows one pattern: a null getter result binds SQL NULL, otherwise the
		// value is bound and i advances by exactly one either way, so the position stays aligned
		// with the script's columns.
		String bar_code = bean.getbar_code();
		if (null == bar_code)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, bar_code.toString());
		// Short, Integer, Long and Byte values are widened to long by bindLong, so no value of
		// these types loses digits on the way in.
		Short brand_code = bean.getbrand_code();
		if (null == brand_code)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindLong(i++, brand_code);
		String cluster_qr_code = bean.getcluster_qr_code();
		if (null == cluster_qr_code)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, cluster_qr_code.toString());
		// Dates keep only whole seconds: getTime() of 12,345,678 ms divided by 1000 gives 12,345,
		// and the lost 678 ms means a bean date read back can differ from the one written.
		Date creation_date = bean.getcreation_date();
		if (null == creation_date)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindLong(i++, creation_date.getTime()/1000);
		String creation_user_id = bean.getcreation_user_id();
		if (null == creation_user_id)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, creation_user_id.toString());
		String department_id = bean.getdepartment_id();
		if (null == department_id)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, department_id.toString());
		Date expiration_date = bean.getexpiration_date();
		if (null == expiration_date)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindLong(i++, expiration_date.getTime()/1000);
		Integer expiration_days = bean.getexpiration_days();
		if (null == expiration_days)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindLong(i++, expiration_days);
		// The Boolean is written as 1 for true and 0 for false, and null stays NULL, so the column
		// holds three distinct states.
		Boolean is_qrcode_2_product_changed = bean.getis_qrcode_2_product_changed();
		if (null == is_qrcode_2_product_changed)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindLong(i++, is_qrcode_2_product_changed?1:0);
		String laser_code = bean.getlaser_code();
		if (null == laser_code)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, laser_code.toString());
		Date last_edit_date = bean.getlast_edit_date();
		if (null == last_edit_date)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindLong(i++, last_edit_date.getTime()/1000);
		String last_edit_user_id = bean.getlast_edit_user_id();
		if (null == last_edit_user_id)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, last_edit_user_id.toString());
		Integer net_weight = bean.getnet_weight();
		if (null == net_weight)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindLong(i++, net_weight);
		String point_id = bean.getpoint_id();
		if (null == point_id)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, point_id.toString());
		Long position_index = bean.getposition_index();
		if (null == position_index)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindLong(i++, position_index);
		String product_id = bean.getproduct_id();
		if (null == product_id)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, product_id.toString());
		String product_name = bean.getproduct_name();
		if (null == product_name)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, product_name.toString());
		String production_batch_no = bean.getproduction_batch_no();
		if (null == production_batch_no)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, production_batch_no.toString());
		String production_certificate = bean.getproduction_certificate();
		if (null == production_certificate)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, production_certificate.toString());
		String qr_code = bean.getqr_code();
		if (null == qr_code)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, qr_code.toString());
		Short qrcluster_4_in_count = bean.getqrcluster_4_in_count();
		if (null == qrcluster_4_in_count)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindLong(i++, qrcluster_4_in_count);
		String qrcluster_4_in_id = bean.getqrcluster_4_in_id();
		if (null == qrcluster_4_in_id)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, qrcluster_4_in_id.toString());
		// Byte is signed in Java, so a result_code of (byte) 200 has already wrapped to -56 and is
		// stored as -56.
		Byte result_code = bean.getresult_code();
		if (null == result_code)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindLong(i++, result_code);
		String result_description = bean.getresult_description();
		if (null == result_description)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, result_description.toString());
		// The key is bound at position 25, its place in the column list; a null key is inserted as
		// NULL without any check here.
		String scan_4_out_id = bean.getscan_4_out_id();
		if (null == scan_4_out_id)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, scan_4_out_id.toString());
		Byte status_code = bean.getstatus_code();
		if (null == status_code)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindLong(i++, status_code);
		String stock_out_details_id = bean.getstock_out_details_id();
		if (null == stock_out_details_id)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, stock_out_details_id.toString());
		String stock_out_id = bean.getstock_out_id();
		if (null == stock_out_id)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, stock_out_id.toString());
		String upc_bar_code = bean.getupc_bar_code();
		if (null == upc_bar_code)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindString(i++, upc_bar_code.toString());
		// Last of the 30 bindings; i is 31 after this line, one past the final placeholder.
		Date upload_date = bean.getupload_date();
		if (null == upload_date)
			stmtInsert.bindNull(i++);
		else
			stmtInsert.bindLong(i++, upload_date.getTime()/1000);
				
		// 执行插入数据
		long hasAffect = stmtInsert.executeInsert();
		// executeInsert returns the new row id, or -1 when the insert fails, so the method reports
		// true only for a positive id.
		return hasAffect > 0;
	}

	/**
	 * Binds either the full-row match or the key alone onto a statement the caller compiled from
	 * getDeleteScript with the same flag, then runs it and reports whether at least one row was
	 * removed.
	 */
	@Override
	public boolean delete(SQLiteStatement stmtDelete, T_AFGS_SCAN_4_OUT bean, boolean withDeleteCheck) throws Exception
	{
		// The position counter starts at 1 because SQLite statement parameters are numbered from
		// 1.
		int i = 1;
		if (withDeleteCheck)
		{
			// Values are bound in the same 30-column order as SCRIPT_DELETE_WITH_CHECK, so each IS
			// comparison receives the bean value for its own column.
			String bar_code = bean.getbar_code();
			if (null == bar_code)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, bar_code.toString());
			Short brand_code = bean.getbrand_code();
			if (null == brand_code)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindLong(i++, brand_code);
			String cluster_qr_code = bean.getcluster_qr_code();
			if (null == cluster_qr_code)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, cluster_qr_code.toString());
			// The date is truncated to seconds exactly as insert does, so a bean whose date was
			// stored by insert compares equal here even if its milliseconds differ.
			Date creation_date = bean.getcreation_date();
			if (null == creation_date)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindLong(i++, creation_date.getTime()/1000);
			String creation_user_id = bean.getcreation_user_id();
			if (null == creation_user_id)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, creation_user_id.toString());
			String department_id = bean.getdepartment_id();
			if (null == department_id)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, department_id.toString());
			Date expiration_date = bean.getexpiration_date();
			if (null == expiration_date)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindLong(i++, expiration_date.getTime()/1000);
			Integer expiration_days = bean.getexpiration_days();
			if (null == expiration_days)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindLong(i++, expiration_days);
			Boolean is_qrcode_2_product_changed = bean.getis_qrcode_2_product_changed();
			if (null == is_qrcode_2_product_changed)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindLong(i++, is_qrcode_2_product_changed?1:0);
			String laser_code = bean.getlaser_code();
			if (null == laser_code)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, laser_code.toString());
			Date last_edit_date = bean.getlast_edit_date();
			if (null == last_edit_date)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindLong(i++, last_edit_date.getTime()/1000);
			String last_edit_user_id = bean.getlast_edit_user_id();
			if (null == last_edit_user_id)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, last_edit_user_id.toString());
			Integer net_weight = bean.getnet_weight();
			if (null == net_weight)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindLong(i++, net_weight);
			String point_id = bean.getpoint_id();
			if (null == point_id)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, point_id.toString());
			Long position_index = bean.getposition_index();
			if (null == position_index)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindLong(i++, position_index);
			String product_id = bean.getproduct_id();
			if (null == product_id)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, product_id.toString());
			String product_name = bean.getproduct_name();
			if (null == product_name)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, product_name.toString());
			String production_batch_no = bean.getproduction_batch_no();
			if (null == production_batch_no)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, production_batch_no.toString());
			String production_certificate = bean.getproduction_certificate();
			if (null == production_certificate)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, production_certificate.toString());
			String qr_code = bean.getqr_code();
			if (null == qr_code)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, qr_code.toString());
			Short qrcluster_4_in_count = bean.getqrcluster_4_in_count();
			if (null == qrcluster_4_in_count)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindLong(i++, qrcluster_4_in_count);
			String qrcluster_4_in_id = bean.getqrcluster_4_in_id();
			if (null == qrcluster_4_in_id)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, qrcluster_4_in_id.toString());
			Byte result_code = bean.getresult_code();
			if (null == result_code)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindLong(i++, result_code);
			String result_description = bean.getresult_description();
			if (null == result_description)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, result_description.toString());
			// The key is only one of the 30 comparisons here, so a row whose key matches but whose
			// other columns differ from the bean is left in place.
			String scan_4_out_id = bean.getscan_4_out_id();
			if (null == scan_4_out_id)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, scan_4_out_id.toString());
			Byte status_code = bean.getstatus_code();
			if (null == status_code)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindLong(i++, status_code);
			String stock_out_details_id = bean.getstock_out_details_id();
			if (null == stock_out_details_id)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, stock_out_details_id.toString());
			String stock_out_id = bean.getstock_out_id();
			if (null == stock_out_id)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, stock_out_id.toString());
			String upc_bar_code = bean.getupc_bar_code();
			if (null == upc_bar_code)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, upc_bar_code.toString());
			Date upload_date = bean.getupload_date();
			if (null == upload_date)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindLong(i++, upload_date.getTime()/1000);
		} 
		else
		{
			// The plain script has a single placeholder, so only the key is bound; a null key
			// binds NULL, and because the plain script compares with =, no row can match.
			String scan_4_out_id = bean.getscan_4_out_id();
			if (null == scan_4_out_id)
				stmtDelete.bindNull(i++);
			else
				stmtDelete.bindString(i++, scan_4_out_id.toString());
		}
		// Since the table has no unique key, every matching row is removed: two rows with key "A"
		// both go when deleting "A", and the count of 2 still yields true.
		long hasAffect = stmtDelete.executeUpdateDelete();
		return hasAffect > 0;
	}

	/**
	 * Builds a SET list from the tracker, compiles a statement from that list, binds the bean's
	 * current values followed by the WHERE values, and returns whether any row changed; the order
	 * of the SET appends and of the bindings below must stay identical.
	 */
	@Override
	public boolean update(T_AFGS_SCAN_4_OUT bean, IModelTracker tracker, boolean withUpdateCheck) throws Exception
	{
		boolean result = false;
		// The database comes from the base class, so it must be open before update is called; this
		// is the only method here that compiles its own statement.
		SQLiteDatabase sqlSession = getSqlSession();
		// Keys of the changes map are column names; in the checked path its values are bound into
		// the WHERE clause as the row's prior contents, while the SET values always come from the
		// bean.
		Map<String, Object> changes = tracker.getChanges();
		boolean isUpdateAll = tracker.isUpdateAll();
		// With update-all off and a null or empty changes map, nothing is compiled and false is
		// returned.
		if (isUpdateAll || (null != changes && changes.size() > 0))
		{
			// Update-all drops the row check, so the statement targets the key alone; this also
			// keeps the null-changes case away from the checked path, which reads the map without
			// a null test.
			if (isUpdateAll)
				withUpdateCheck = false;
			// Each tracked column adds "col=?," in schema order: with changes holding qr_code and
			// status_code, the builder ends as "qr_code=?,status_code=?," and update-all yields 29
			// entries.
			StringBuilder sbSetSql = new StringBuilder();
			if (isUpdateAll || changes.containsKey("bar_code"))
				sbSetSql.append("bar_code=?,");
			if (isUpdateAll || changes.containsKey("brand_code"))
				sbSetSql.append("brand_code=?,");
			if (isUpdateAll || changes.containsKey("cluster_qr_code"))
				sbSetSql.append("cluster_qr_code=?,");
			if (isUpdateAll || changes.containsKey("creation_date"))
				sbSetSql.append("creation_date=?,");
			if (isUpdateAll || changes.containsKey("creation_user_id"))
				sbSetSql.append("creation_user_id=?,");
			if (isUpdateAll || changes.containsKey("department_id"))
				sbSetSql.append("department_id=?,");
			if (isUpdateAll || changes.containsKey("expiration_date"))
				sbSetSql.append("expiration_date=?,");
			if (isUpdateAll || changes.containsKey("expiration_days"))
				sbSetSql.append("expiration_days=?,");
			if (isUpdateAll || changes.containsKey("is_qrcode_2_product_changed"))
				sbSetSql.append("is_qrcode_2_product_changed=?,");
			if (isUpdateAll || changes.containsKey("laser_code"))
				sbSetSql.append("laser_code=?,");
			if (isUpdateAll || changes.containsKey("last_edit_date"))
				sbSetSql.append("last_edit_date=?,");
			if (isUpdateAll || changes.containsKey("last_edit_user_id"))
				sbSetSql.append("last_edit_user_id=?,");
			if (isUpdateAll || changes.containsKey("net_weight"))
				sbSetSql.append("net_weight=?,");
			if (isUpdateAll || changes.containsKey("point_id"))
				sbSetSql.append("point_id=?,");
			if (isUpdateAll || changes.containsKey("position_index"))
				sbSetSql.append("position_index=?,");
			if (isUpdateAll || changes.containsKey("product_id"))
				sbSetSql.append("product_id=?,");
			if (isUpdateAll || changes.containsKey("product_name"))
				sbSetSql.append("product_name=?,");
			if (isUpdateAll || changes.containsKey("production_batch_no"))
				sbSetSql.append("production_batch_no=?,");
			if (isUpdateAll || changes.containsKey("production_certificate"))
				sbSetSql.append("production_certificate=?,");
			if (isUpdateAll || changes.containsKey("qr_code"))
				sbSetSql.append("qr_code=?,");
			if (isUpdateAll || changes.containsKey("qrcluster_4_in_count"))
				sbSetSql.append("qrcluster_4_in_count=?,");
			if (isUpdateAll || changes.containsKey("qrcluster_4_in_id"))
				sbSetSql.append("qrcluster_4_in_id=?,");
			if (isUpdateAll || changes.containsKey("result_code"))
				sbSetSql.append("result_code=?,");
			if (isUpdateAll || changes.containsKey("result_description"))
				sbSetSql.append("result_description=?,");
			// scan_4_out_id has no entry between result_description and status_code, so the key
			// column is never rewritten by this method even when the tracker lists it.
			if (isUpdateAll || changes.containsKey("status_code"))
				sbSetSql.append("status_code=?,");
			if (isUpdateAll || changes.containsKey("stock_out_details_id"))
				sbSetSql.append("stock_out_details_id=?,");
			if (isUpdateAll || changes.containsKey("stock_out_id"))
				sbSetSql.append("stock_out_id=?,");
			if (isUpdateAll || changes.containsKey("upc_bar_code"))
				sbSetSql.append("upc_bar_code=?,");
			if (isUpdateAll || changes.containsKey("upload_date"))
				sbSetSql.append("upload_date=?,");
			// Strips the trailing comma, turning the example into "qr_code=?,status_code=?".
			// If changes names no column from the list above, such as only scan_4_out_id, there
			// is nothing to set and no SQL runs.
			if (sbSetSql.length() == 0)
				return result;
			sbSetSql.deleteCharAt(sbSetSql.length() - 1);
			// The row check is used only when the caller asked for it and update-all is off,
			// because update-all forced the flag to false above.
			String sql = withUpdateCheck ? SCRIPT_UPDATE_WITH_CHECK : SCRIPT_UPDATE;
			// The SET list is passed as the argument for the template's {0} slot, giving for the
			// example "UPDATE T_AFGS_SCAN_4_OUT SET qr_code=?,status_code=? WHERE
			// scan_4_out_id=?".
			sql = JavaUtility.String_Format(sql, sbSetSql.toString());
			// The statement is compiled anew on each call because its text depends on which
			// columns changed; the finally block closes it even when a bind or execute throws.
			SQLiteStatement stmtUpdate = sqlSession.compileStatement(sql);
			try
			{
				// Positions 1..n go to the SET values in the order they were appended; in the
				// qr_code and status_code example, qr_code takes 1, status_code takes 2 and the
				// WHERE values start at 3.
				int i = 1;
				// Each condition repeats the one used while building the SET list, so a column is
				// bound here exactly when its "col=?" was appended; a mismatch would shift every
				// later value into the wrong column.
				if (isUpdateAll || changes.containsKey("bar_code"))
				{
					String bar_code = bean.getbar_code();
					if (null == bar_code)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, bar_code.toString());
				}
				if (isUpdateAll || changes.containsKey("brand_code"))
				{
					Short brand_code = bean.getbrand_code();
					if (null == brand_code)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindLong(i++, brand_code);
				}
				if (isUpdateAll || changes.containsKey("cluster_qr_code"))
				{
					String cluster_qr_code = bean.getcluster_qr_code();
					if (null == cluster_qr_code)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, cluster_qr_code.toString());
				}
				// New dates get the same seconds truncation as insert, keeping stored values
				// comparable with the checked predicates.
				if (isUpdateAll || changes.containsKey("creation_date"))
				{
					Date creation_date = bean.getcreation_date();
					if (null == creation_date)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindLong(i++, creation_date.getTime()/1000);
				}
				if (isUpdateAll || changes.containsKey("creation_user_id"))
				{
					String creation_user_id = bean.getcreation_user_id();
					if (null == creation_user_id)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, creation_user_id.toString());
				}
				if (isUpdateAll || changes.containsKey("department_id"))
				{
					String department_id = bean.getdepartment_id();
					if (null == department_id)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, department_id.toString());
				}
				if (isUpdateAll || changes.containsKey("expiration_date"))
				{
					Date expiration_date = bean.getexpiration_date();
					if (null == expiration_date)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindLong(i++, expiration_date.getTime()/1000);
				}
				if (isUpdateAll || changes.containsKey("expiration_days"))
				{
					Integer expiration_days = bean.getexpiration_days();
					if (null == expiration_days)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindLong(i++, expiration_days);
				}
				if (isUpdateAll || changes.containsKey("is_qrcode_2_product_changed"))
				{
					Boolean is_qrcode_2_product_changed = bean.getis_qrcode_2_product_changed();
					if (null == is_qrcode_2_product_changed)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindLong(i++, is_qrcode_2_product_changed?1:0);
				}
				if (isUpdateAll || changes.containsKey("laser_code"))
				{
					String laser_code = bean.getlaser_code();
					if (null == laser_code)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, laser_code.toString());
				}
				if (isUpdateAll || changes.containsKey("last_edit_date"))
				{
					Date last_edit_date = bean.getlast_edit_date();
					if (null == last_edit_date)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindLong(i++, last_edit_date.getTime()/1000);
				}
				if (isUpdateAll || changes.containsKey("last_edit_user_id"))
				{
					String last_edit_user_id = bean.getlast_edit_user_id();
					if (null == last_edit_user_id)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, last_edit_user_id.toString());
				}
				if (isUpdateAll || changes.containsKey("net_weight"))
				{
					Integer net_weight = bean.getnet_weight();
					if (null == net_weight)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindLong(i++, net_weight);
				}
				if (isUpdateAll || changes.containsKey("point_id"))
				{
					String point_id = bean.getpoint_id();
					if (null == point_id)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, point_id.toString());
				}
				if (isUpdateAll || changes.containsKey("position_index"))
				{
					Long position_index = bean.getposition_index();
					if (null == position_index)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindLong(i++, position_index);
				}
				if (isUpdateAll || changes.containsKey("product_id"))
				{
					String product_id = bean.getproduct_id();
					if (null == product_id)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, product_id.toString());
				}
				if (isUpdateAll || changes.containsKey("product_name"))
				{
					String product_name = bean.getproduct_name();
					if (null == product_name)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, product_name.toString());
				}
				if (isUpdateAll || changes.containsKey("production_batch_no"))
				{
					String production_batch_no = bean.getproduction_batch_no();
					if (null == production_batch_no)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, production_batch_no.toString());
				}
				if (isUpdateAll || changes.containsKey("production_certificate"))
				{
					String production_certificate = bean.getproduction_certificate();
					if (null == production_certificate)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, production_certificate.toString());
				}
				if (isUpdateAll || changes.containsKey("qr_code"))
				{
					String qr_code = bean.getqr_code();
					if (null == qr_code)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, qr_code.toString());
				}
				if (isUpdateAll || changes.containsKey("qrcluster_4_in_count"))
				{
					Short qrcluster_4_in_count = bean.getqrcluster_4_in_count();
					if (null == qrcluster_4_in_count)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindLong(i++, qrcluster_4_in_count);
				}
				if (isUpdateAll || changes.containsKey("qrcluster_4_in_id"))
				{
					String qrcluster_4_in_id = bean.getqrcluster_4_in_id();
					if (null == qrcluster_4_in_id)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, qrcluster_4_in_id.toString());
				}
				if (isUpdateAll || changes.containsKey("result_code"))
				{
					Byte result_code = bean.getresult_code();
					if (null == result_code)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindLong(i++, result_code);
				}
				if (isUpdateAll || changes.containsKey("result_description"))
				{
					String result_description = bean.getresult_description();
					if (null == result_description)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, result_description.toString());
				}
				if (isUpdateAll || changes.containsKey("status_code"))
				{
					Byte status_code = bean.getstatus_code();
					if (null == status_code)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindLong(i++, status_code);
				}
				if (isUpdateAll || changes.containsKey("stock_out_details_id"))
				{
					String stock_out_details_id = bean.getstock_out_details_id();
					if (null == stock_out_details_id)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, stock_out_details_id.toString());
				}
				if (isUpdateAll || changes.containsKey("stock_out_id"))
				{
					String stock_out_id = bean.getstock_out_id();
					if (null == stock_out_id)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, stock_out_id.toString());
				}
				if (isUpdateAll || changes.containsKey("upc_bar_code"))
				{
					String upc_bar_code = bean.getupc_bar_code();
					if (null == upc_bar_code)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindString(i++, upc_bar_code.toString());
				}
				if (isUpdateAll || changes.containsKey("upload_date"))
				{
					Date upload_date = bean.getupload_date();
					if (null == upload_date)
						stmtUpdate.bindNull(i++);
					else
						stmtUpdate.bindLong(i++, upload_date.getTime()/1000);
				}
				// The checked WHERE takes 30 values after the SET values, so in the example they
				// occupy positions 3 through 32 in schema order.
				if (withUpdateCheck)
				{
					Object oValue;
					// A tracked column contributes its value from the changes map, and an
					// untracked one its current bean value, since that column is unchanged and the
					// bean still matches the stored row.
					oValue = changes.containsKey("bar_code") ? changes.get("bar_code") : bean.getbar_code();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("brand_code") ? changes.get("brand_code") : bean.getbrand_code();
					// These casts require the changes map to hold the same boxed type the getter
					// returns; a brand_code recorded as an Integer instead of a Short throws
					// ClassCastException before anything runs.
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindLong(i++, (Short)oValue);
					oValue = changes.containsKey("cluster_qr_code") ? changes.get("cluster_qr_code") : bean.getcluster_qr_code();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					// Dates from the changes map are cast to Date and truncated to seconds just
					// like the stored values, so an unchanged row compares equal.
					oValue = changes.containsKey("creation_date") ? changes.get("creation_date") : bean.getcreation_date();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindLong(i++, ((Date)oValue).getTime()/1000);
					oValue = changes.containsKey("creation_user_id") ? changes.get("creation_user_id") : bean.getcreation_user_id();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("department_id") ? changes.get("department_id") : bean.getdepartment_id();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("expiration_date") ? changes.get("expiration_date") : bean.getexpiration_date();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindLong(i++, ((Date)oValue).getTime()/1000);
					oValue = changes.containsKey("expiration_days") ? changes.get("expiration_days") : bean.getexpiration_days();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindLong(i++, (Integer)oValue);
					oValue = changes.containsKey("is_qrcode_2_product_changed") ? changes.get("is_qrcode_2_product_changed") : bean.getis_qrcode_2_product_changed();
					// A Boolean from the map is unboxed to 1 or 0, matching how insert stored the
					// flag, so a prior true matches a column holding 1.
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindLong(i++, (Boolean)oValue?1:0);
					oValue = changes.containsKey("laser_code") ? changes.get("laser_code") : bean.getlaser_code();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("last_edit_date") ? changes.get("last_edit_date") : bean.getlast_edit_date();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindLong(i++, ((Date)oValue).getTime()/1000);
					oValue = changes.containsKey("last_edit_user_id") ? changes.get("last_edit_user_id") : bean.getlast_edit_user_id();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("net_weight") ? changes.get("net_weight") : bean.getnet_weight();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindLong(i++, (Integer)oValue);
					oValue = changes.containsKey("point_id") ? changes.get("point_id") : bean.getpoint_id();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("position_index") ? changes.get("position_index") : bean.getposition_index();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindLong(i++, (Long)oValue);
					oValue = changes.containsKey("product_id") ? changes.get("product_id") : bean.getproduct_id();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("product_name") ? changes.get("product_name") : bean.getproduct_name();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("production_batch_no") ? changes.get("production_batch_no") : bean.getproduction_batch_no();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("production_certificate") ? changes.get("production_certificate") : bean.getproduction_certificate();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("qr_code") ? changes.get("qr_code") : bean.getqr_code();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("qrcluster_4_in_count") ? changes.get("qrcluster_4_in_count") : bean.getqrcluster_4_in_count();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindLong(i++, (Short)oValue);
					oValue = changes.containsKey("qrcluster_4_in_id") ? changes.get("qrcluster_4_in_id") : bean.getqrcluster_4_in_id();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("result_code") ? changes.get("result_code") : bean.getresult_code();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindLong(i++, (Byte)oValue);
					oValue = changes.containsKey("result_description") ? changes.get("result_description") : bean.getresult_description();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					// The key appears in the check even though it is absent from the SET list, so
					// a key recorded in changes is matched by its prior value.
					oValue = changes.containsKey("scan_4_out_id") ? changes.get("scan_4_out_id") : bean.getscan_4_out_id();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("status_code") ? changes.get("status_code") : bean.getstatus_code();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindLong(i++, (Byte)oValue);
					oValue = changes.containsKey("stock_out_details_id") ? changes.get("stock_out_details_id") : bean.getstock_out_details_id();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("stock_out_id") ? changes.get("stock_out_id") : bean.getstock_out_id();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("upc_bar_code") ? changes.get("upc_bar_code") : bean.getupc_bar_code();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
					oValue = changes.containsKey("upload_date") ? changes.get("upload_date") : bean.getupload_date();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindLong(i++, ((Date)oValue).getTime()/1000);
				} 
				else
				{
					Object oValue;
					// The key is taken from changes when the tracker recorded it, otherwise from
					// the bean, which is also used when update-all comes with a null changes map.
					oValue = changes != null && changes.containsKey("scan_4_out_id") ? changes.get("scan_4_out_id") : bean.getscan_4_out_id();
					if (null == oValue) stmtUpdate.bindNull(i++);
					else stmtUpdate.bindString(i++, oValue.toString());
				}
				// The affected-row count decides the result; when the check finds no matching row,
				// for example because the row changed or was deleted after the bean was read, the
				// count is 0 and false is returned.
				int hasAffect = stmtUpdate.executeUpdateDelete();
				result = hasAffect > 0;
			} finally
			{
				stmtUpdate.close();
			}
		}
		// False is returned when nothing was tracked, when no column produced a SET entry, or when
		// no row matched; a failing bind or execute throws instead.
		return result;
	}
}
