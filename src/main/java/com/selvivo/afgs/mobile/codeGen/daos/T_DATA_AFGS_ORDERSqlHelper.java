/*
 * Maps T_DATA_AFGS_ORDER beans onto a 26-column SQLite table of the same name, and supplies the
 * SQL to create it, select from it and insert, delete or update its rows. Insert and delete bind
 * values onto a statement the caller passes in, compiled from the matching script. Update builds
 * its own SQL, compiles it, binds it, runs it and closes it. Every bind walks the columns in the
 * alphabetical order the scripts use, turning null into SQL NULL, Short, Byte and Integer into
 * longs, and Date into whole seconds since the epoch. Deletes and updates find a row by order_id
 * alone, or, when the check flag is set, by comparing all 26 columns with IS, so the write only
 * lands if the row still holds the expected values.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_ORDER;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * Ties the base helper's overridden insert, delete and update hooks to T_DATA_AFGS_ORDER beans,
 * and returns this table's name and scripts to it.
 */
public class T_DATA_AFGS_ORDERSqlHelper extends BaseSqlHelper<T_DATA_AFGS_ORDER>
{
	/**
	 * Serialization version tag; it only matters if instances of this helper are serialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The always-true WHERE (1=1) lets further conditions be appended as AND clauses without
	 * checking whether a WHERE already exists. The columns are listed in the same alphabetical
	 * order as every other script here.
	 */
	public static final String SCRIPT_SELECT = "SELECT bar_code,brand_code,count_4_each_cluster,creation_date,creation_user_id,current_count,department_id,executor_user_id,expiration_date,expiration_days,last_edit_date,last_edit_user_id,last_user_id,net_weight,order_id,order_status_code,point_id,position_index,product_id,production_batch_no,production_certificate,production_date,skip_count,status_code,total_count,upload_date FROM T_DATA_AFGS_ORDER WHERE (1=1)";
	/**
	 * Identical to SCRIPT_SELECT; this table needs no extra joined columns for the "with all"
	 * variant.
	 */
	public static final String SCRIPT_SELECT_WITH_ALL = SCRIPT_SELECT;
	public static final String TABLE_NAME = "T_DATA_AFGS_ORDER";	
	
	/**
	 * Holds exactly 26 placeholders, and insert() binds them in this column order. Adding,
	 * removing or reordering a column means changing this list, insert(), both check scripts and
	 * the bind sequences in delete() and update() together.
	 */
	public static final String SCRIPT_INSERT = "INSERT INTO T_DATA_AFGS_ORDER(bar_code,brand_code,count_4_each_cluster,creation_date,creation_user_id,current_count,department_id,executor_user_id,expiration_date,expiration_days,last_edit_date,last_edit_user_id,last_user_id,net_weight,order_id,order_status_code,point_id,position_index,product_id,production_batch_no,production_certificate,production_date,skip_count,status_code,total_count,upload_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * {0} receives the comma-joined "column=?" list built in update(), so the order_id parameter
	 * always comes after all SET parameters.
	 */
	public static final String SCRIPT_UPDATE = "UPDATE T_DATA_AFGS_ORDER SET {0} WHERE order_id=?";
	public static final String SCRIPT_DELETE = "DELETE FROM T_DATA_AFGS_ORDER WHERE order_id=?";

	/**
	 * IS is used instead of = because in SQLite NULL IS NULL is true while NULL = NULL is not, so
	 * columns that hold NULL still match. These 26 parameters follow the SET parameters, and
	 * update() binds them in this order.
	 */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_DATA_AFGS_ORDER SET {0} WHERE bar_code IS ? AND brand_code IS ? AND count_4_each_cluster IS ? AND creation_date IS ? AND creation_user_id IS ? AND current_count IS ? AND department_id IS ? AND executor_user_id IS ? AND expiration_date IS ? AND expiration_days IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND last_user_id IS ? AND net_weight IS ? AND order_id IS ? AND order_status_code IS ? AND point_id IS ? AND position_index IS ? AND product_id IS ? AND production_batch_no IS ? AND production_certificate IS ? AND production_date IS ? AND skip_count IS ? AND status_code IS ? AND total_count IS ? AND upload_date IS ?";
	/**
	 * Deletes only if every column still equals the bound values. The same IS comparison means
	 * that null fields in the bean match NULL columns.
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_DATA_AFGS_ORDER WHERE bar_code IS ? AND brand_code IS ? AND count_4_each_cluster IS ? AND creation_date IS ? AND creation_user_id IS ? AND current_count IS ? AND department_id IS ? AND executor_user_id IS ? AND expiration_date IS ? AND expiration_days IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND last_user_id IS ? AND net_weight IS ? AND order_id IS ? AND order_status_code IS ? AND point_id IS ? AND position_index IS ? AND product_id IS ? AND production_batch_no IS ? AND production_certificate IS ? AND production_date IS ? AND skip_count IS ? AND status_code IS ? AND total_count IS ? AND upload_date IS ?";
	
	@Override
	public String getTableName()
	{
		return TABLE_NAME;
	}
	
	@Override
	public String getInsertScript()
	{
		return SCRIPT_INSERT;
	}
	
	//enableDeleteCheck 为true则表示启用乐观锁检测
	@Override
	public String getDeleteScript(boolean enableDeleteCheck)
	{
		// The flag passed here must be the same one later passed to delete(), because that method
		// binds 26 values when it is true and one otherwise. A mismatch leaves placeholders
		// unbound or binds past the end of the statement.
		return enableDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}
	
	@Override
	public String getTableCreationScript()
	{
		// Dates go in INTEGER columns because every bind stores them as epoch seconds. The table
		// declares no key or constraint, so nothing in the schema stops two rows from sharing an
		// order_id, and a delete or unchecked update by order_id then touches every such row.
		return "CREATE TABLE T_DATA_AFGS_ORDER(bar_code TEXT ,brand_code INTEGER ,count_4_each_cluster INTEGER ,creation_date INTEGER ,creation_user_id TEXT ,current_count INTEGER ,department_id TEXT ,executor_user_id TEXT ,expiration_date INTEGER ,expiration_days INTEGER ,last_edit_date INTEGER ,last_edit_user_id TEXT ,last_user_id TEXT ,net_weight INTEGER ,order_id TEXT ,order_status_code INTEGER ,point_id TEXT ,position_index INTEGER ,product_id TEXT ,production_batch_no TEXT ,production_certificate TEXT ,production_date INTEGER ,skip_count INTEGER ,status_code INTEGER ,total_count INTEGER ,upload_date INTEGER )";
	}
		
	@Override
	public boolean insert(SQLiteStatement insertStmt, T_DATA_AFGS_ORDER modelObj) throws Exception
	{
		// SQLite statement parameters are 1-based. index rises by exactly one per column, so the
		// n-th bind lands on the n-th placeholder of SCRIPT_INSERT.
		int index = 1;
				
		String bar_code = modelObj.getbar_code();
		// A null bean field becomes SQL NULL rather than being skipped. index must still advance
		// so the later columns stay aligned.
		if(bar_code == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindString(index, bar_code.toString());
		index++;
		// The boxed Short is unboxed and widened to long for bindLong. The same holds for the
		// Integer and Byte columns below.
		Short brand_code = modelObj.getbrand_code();
		if(brand_code == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, brand_code);
		index++;
		Short count_4_each_cluster = modelObj.getcount_4_each_cluster();
		if(count_4_each_cluster == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, count_4_each_cluster);
		index++;
		// Dates are stored as whole seconds: getTime() / 1000 drops the milliseconds. For example,
		// 1,700,000,000,999 ms is stored as 1,700,000,000. Reading the value back can only give
		// the second, not the original millisecond.
		Date creation_date = modelObj.getcreation_date();
		if(creation_date == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, (creation_date.getTime() / 1000));
		index++;
		String creation_user_id = modelObj.getcreation_user_id();
		if(creation_user_id == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindString(index, creation_user_id.toString());
		index++;
		Integer current_count = modelObj.getcurrent_count();
		if(current_count == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, current_count);
		index++;
		String department_id = modelObj.getdepartment_id();
		if(department_id == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindString(index, department_id.toString());
		index++;
		String executor_user_id = modelObj.getexecutor_user_id();
		if(executor_user_id == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindString(index, executor_user_id.toString());
		index++;
		Date expiration_date = modelObj.getexpiration_date();
		if(expiration_date == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, (expiration_date.getTime() / 1000));
		index++;
		Integer expiration_days = modelObj.getexpiration_days();
		if(expiration_days == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, expiration_days);
		index++;
		Date last_edit_date = modelObj.getlast_edit_date();
		if(last_edit_date == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, (last_edit_date.getTime() / 1000));
		index++;
		String last_edit_user_id = modelObj.getlast_edit_user_id();
		if(last_edit_user_id == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindString(index, last_edit_user_id.toString());
		index++;
		String last_user_id = modelObj.getlast_user_id();
		if(last_user_id == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindString(index, last_user_id.toString());
		index++;
		Integer net_weight = modelObj.getnet_weight();
		if(net_weight == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, net_weight);
		index++;
		String order_id = modelObj.getorder_id();
		if(order_id == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindString(index, order_id.toString());
		index++;
		// The Byte value is widened to a long. Negative bytes stay negative; for example, -3 is
		// stored as -3.
		Byte order_status_code = modelObj.getorder_status_code();
		if(order_status_code == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, order_status_code);
		index++;
		String point_id = modelObj.getpoint_id();
		if(point_id == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindString(index, point_id.toString());
		index++;
		Integer position_index = modelObj.getposition_index();
		if(position_index == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, position_index);
		index++;
		String product_id = modelObj.getproduct_id();
		if(product_id == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindString(index, product_id.toString());
		index++;
		String production_batch_no = modelObj.getproduction_batch_no();
		if(production_batch_no == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindString(index, production_batch_no.toString());
		index++;
		String production_certificate = modelObj.getproduction_certificate();
		if(production_certificate == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindString(index, production_certificate.toString());
		index++;
		Date production_date = modelObj.getproduction_date();
		if(production_date == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, (production_date.getTime() / 1000));
		index++;
		Integer skip_count = modelObj.getskip_count();
		if(skip_count == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, skip_count);
		index++;
		Byte status_code = modelObj.getstatus_code();
		if(status_code == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, status_code);
		index++;
		Integer total_count = modelObj.gettotal_count();
		if(total_count == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, total_count);
		index++;
		Date upload_date = modelObj.getupload_date();
		if(upload_date == null)
			insertStmt.bindNull(index);
		else
			insertStmt.bindLong(index, (upload_date.getTime() / 1000));
		// After the 26th bind, index is 27 and is not used again. The increment only keeps the
		// pattern uniform.
		index++;
		
		// executeInsert returns the new row id, or -1 on failure. Row ids start at 1, so "> 0"
		// turns a successful insert into true.
		return insertStmt.executeInsert() > 0;
	}

	@Override
	public boolean delete(SQLiteStatement deleteStmt, T_DATA_AFGS_ORDER modelObj, boolean enableDeleteCheck) throws Exception
	{
		int index = 1;
		// This branch must match the script picked by getDeleteScript with the same flag: 26 binds
		// for the checked script, one for the plain one.
		if(enableDeleteCheck)
		{
			// Binds follow the column order of SCRIPT_DELETE_WITH_CHECK. Each value must be
			// converted exactly as insert() converted it, or IS will not match the stored row.
			String bar_code = modelObj.getbar_code();
			if(bar_code == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindString(index, bar_code.toString());
			index++;
			Short brand_code = modelObj.getbrand_code();
			if(brand_code == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, brand_code);
			index++;
			Short count_4_each_cluster = modelObj.getcount_4_each_cluster();
			if(count_4_each_cluster == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, count_4_each_cluster);
			index++;
			// Uses the same seconds conversion as insert(), so a Date read back from a row
			// compares equal. A bean whose Date still carries milliseconds still matches, because
			// those milliseconds are divided away here too.
			Date creation_date = modelObj.getcreation_date();
			if(creation_date == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, (creation_date.getTime() / 1000));
			index++;
			String creation_user_id = modelObj.getcreation_user_id();
			if(creation_user_id == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindString(index, creation_user_id.toString());
			index++;
			Integer current_count = modelObj.getcurrent_count();
			if(current_count == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, current_count);
			index++;
			String department_id = modelObj.getdepartment_id();
			if(department_id == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindString(index, department_id.toString());
			index++;
			String executor_user_id = modelObj.getexecutor_user_id();
			if(executor_user_id == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindString(index, executor_user_id.toString());
			index++;
			Date expiration_date = modelObj.getexpiration_date();
			if(expiration_date == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, (expiration_date.getTime() / 1000));
			index++;
			Integer expiration_days = modelObj.getexpiration_days();
			if(expiration_days == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, expiration_days);
			index++;
			Date last_edit_date = modelObj.getlast_edit_date();
			if(last_edit_date == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, (last_edit_date.getTime() / 1000));
			index++;
			String last_edit_user_id = modelObj.getlast_edit_user_id();
			if(last_edit_user_id == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindString(index, last_edit_user_id.toString());
			index++;
			String last_user_id = modelObj.getlast_user_id();
			if(last_user_id == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindString(index, last_user_id.toString());
			index++;
			Integer net_weight = modelObj.getnet_weight();
			if(net_weight == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, net_weight);
			index++;
			// order_id is the 15th condition in the checked script. Here it is compared like any
			// other column rather than used alone.
			String order_id = modelObj.getorder_id();
			if(order_id == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindString(index, order_id.toString());
			index++;
			Byte order_status_code = modelObj.getorder_status_code();
			if(order_status_code == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, order_status_code);
			index++;
			String point_id = modelObj.getpoint_id();
			if(point_id == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindString(index, point_id.toString());
			index++;
			Integer position_index = modelObj.getposition_index();
			if(position_index == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, position_index);
			index++;
			String product_id = modelObj.getproduct_id();
			if(product_id == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindString(index, product_id.toString());
			index++;
			String production_batch_no = modelObj.getproduction_batch_no();
			if(production_batch_no == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindString(index, production_batch_no.toString());
			index++;
			String production_certificate = modelObj.getproduction_certificate();
			if(production_certificate == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindString(index, production_certificate.toString());
			index++;
			Date production_date = modelObj.getproduction_date();
			if(production_date == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, (production_date.getTime() / 1000));
			index++;
			Integer skip_count = modelObj.getskip_count();
			if(skip_count == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, skip_count);
			index++;
			Byte status_code = modelObj.getstatus_code();
			if(status_code == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, status_code);
			index++;
			Integer total_count = modelObj.gettotal_count();
			if(total_count == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, total_count);
			index++;
			Date upload_date = modelObj.getupload_date();
			if(upload_date == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindLong(index, (upload_date.getTime() / 1000));
			index++;
		}
		else
		{			
			// The plain SCRIPT_DELETE has one placeholder, so order_id goes at index 1. A null
			// order_id binds NULL, and "order_id=NULL" matches no row.
			String order_id = modelObj.getorder_id();
			if(order_id == null)
				deleteStmt.bindNull(index);
			else
				deleteStmt.bindString(index, order_id.toString());
			index++;
		}
		
		// executeUpdateDelete returns the number of rows affected. false means no row matched: the
		// id is absent or, with the check, some column differed from the bean. More than one
		// deleted row still returns true.
		return deleteStmt.executeUpdateDelete() > 0;
	}
	
	@Override
	public boolean update(T_DATA_AFGS_ORDER modelObj, IModelTracker tracker, boolean enableUpdateCheck) throws Exception
	{
		// The base helper supplies the open database. Unlike insert and delete, this method
		// compiles its statement itself because the SET list changes from call to call.
		SQLiteDatabase db = this.getSqlSession();
		// changes maps column names to values; the check branch below uses those values as the
		// row's earlier contents. isUpdateAll asks for every column to be written whatever changes
		// holds, and changes may then be null.
		Map<String, Object> changes = tracker.getChanges();
		boolean isAllFieldChanged = tracker.isUpdateAll();
		// Nothing to write when the tracker neither asks for a full update nor records any change.
		// The method then returns false at the final else without touching the database.
		if(isAllFieldChanged || (changes != null && changes.size() > 0))
		{
			// A full update writes every column with no optimistic check. Forcing the flag off
			// also means the check branch, which reads changes without a null test, only runs when
			// changes is known to be non-null.
			if(isAllFieldChanged) enableUpdateCheck = false;
			// The SET list is built in the column order of the table. order_id is deliberately
			// absent, so an update never rewrites the key it matches on.
			StringBuilder fieldSql = new StringBuilder();
			// The "||" short-circuit means changes is not dereferenced when isAllFieldChanged is
			// true. This matters because changes may be null in that case.
			if(isAllFieldChanged || changes.containsKey("bar_code"))
			{
				fieldSql.append("bar_code=?,");
			}
			if(isAllFieldChanged || changes.containsKey("brand_code"))
			{
				fieldSql.append("brand_code=?,");
			}
			if(isAllFieldChanged || changes.containsKey("count_4_each_cluster"))
			{
				fieldSql.append("count_4_each_cluster=?,");
			}
			if(isAllFieldChanged || changes.containsKey("creation_date"))
			{
				fieldSql.append("creation_date=?,");
			}
			if(isAllFieldChanged || changes.containsKey("creation_user_id"))
			{
				fieldSql.append("creation_user_id=?,");
			}
			if(isAllFieldChanged || changes.containsKey("current_count"))
			{
				fieldSql.append("current_count=?,");
			}
			if(isAllFieldChanged || changes.containsKey("department_id"))
			{
				fieldSql.append("department_id=?,");
			}
			if(isAllFieldChanged || changes.containsKey("executor_user_id"))
			{
				fieldSql.append("executor_user_id=?,");
			}
			if(isAllFieldChanged || changes.containsKey("expiration_date"))
			{
				fieldSql.append("expiration_date=?,");
			}
			if(isAllFieldChanged || changes.containsKey("expiration_days"))
			{
				fieldSql.append("expiration_days=?,");
			}
			if(isAllFieldChanged || changes.containsKey("last_edit_date"))
			{
				fieldSql.append("last_edit_date=?,");
			}
			if(isAllFieldChanged || changes.containsKey("last_edit_user_id"))
			{
				fieldSql.append("last_edit_user_id=?,");
			}
			if(isAllFieldChanged || changes.containsKey("last_user_id"))
			{
				fieldSql.append("last_user_id=?,");
			}
			if(isAllFieldChanged || changes.containsKey("net_weight"))
			{
				fieldSql.append("net_weight=?,");
			}
			// The list jumps from net_weight to order_status_code because order_id is never part
			// of the SET list.
			if(isAllFieldChanged || changes.containsKey("order_status_code"))
			{
				fieldSql.append("order_status_code=?,");
			}
			if(isAllFieldChanged || changes.containsKey("point_id"))
			{
				fieldSql.append("point_id=?,");
			}
			if(isAllFieldChanged || changes.containsKey("position_index"))
			{
				fieldSql.append("position_index=?,");
			}
			if(isAllFieldChanged || changes.containsKey("product_id"))
			{
				fieldSql.append("product_id=?,");
			}
			if(isAllFieldChanged || changes.containsKey("production_batch_no"))
			{
				fieldSql.append("production_batch_no=?,");
			}
			if(isAllFieldChanged || changes.containsKey("production_certificate"))
			{
				fieldSql.append("production_certificate=?,");
			}
			if(isAllFieldChanged || changes.containsKey("production_date"))
			{
				fieldSql.append("production_date=?,");
			}
			if(isAllFieldChanged || changes.containsKey("skip_count"))
			{
				fieldSql.append("skip_count=?,");
			}
			if(isAllFieldChanged || changes.containsKey("status_code"))
			{
				fieldSql.append("status_code=?,");
			}
			if(isAllFieldChanged || changes.containsKey("total_count"))
			{
				fieldSql.append("total_count=?,");
			}
			if(isAllFieldChanged || changes.containsKey("upload_date"))
			{
				fieldSql.append("upload_date=?,");
			}
			// This can happen even with a non-empty change map, if every key is outside the SET
			// list. For example, changes = {order_id}, or only an unknown name, builds nothing,
			// and the method returns false without running SQL.
			if(fieldSql.length() == 0) return false;
			// Drops the trailing comma. For example, "net_weight=?,status_code=?," becomes
			// "net_weight=?,status_code=?".
			fieldSql.deleteCharAt(fieldSql.length() - 1);			
			
			// The checked template adds 26 WHERE parameters after the SET parameters; the plain
			// one adds only order_id.
			String sql = enableUpdateCheck ? SCRIPT_UPDATE_WITH_CHECK : SCRIPT_UPDATE;
			
			// The joined SET fragment is passed to the formatter along with the template that
			// carries the {0} slot.
			sql = JavaUtility.String_Format(sql, fieldSql.toString());
			// The statement is compiled for this one call and owned here. The finally block closes
			// it even when a bind or cast throws.
			SQLiteStatement updateStmt = db.compileStatement(sql);

			// One counter runs across both the SET binds and the WHERE binds, so the first WHERE
			// value lands just after the last SET value.
			int index = 1;
			try
			{
				// Each condition below must mirror the one used to build fieldSql, in the same
				// order. Otherwise a value would bind to the wrong column or the parameter count
				// would differ from the placeholders.
				if(isAllFieldChanged || changes.containsKey("bar_code"))
				{
					String bar_code = modelObj.getbar_code();
					if(bar_code == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, bar_code.toString());
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("brand_code"))
				{
					Short brand_code = modelObj.getbrand_code();
					if(brand_code == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, brand_code);
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("count_4_each_cluster"))
				{
					Short count_4_each_cluster = modelObj.getcount_4_each_cluster();
					if(count_4_each_cluster == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, count_4_each_cluster);
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("creation_date"))
				{
					// Uses the same seconds conversion as insert(), so the written value has the
					// same shape as other stored dates.
					Date creation_date = modelObj.getcreation_date();
					if(creation_date == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (creation_date.getTime() / 1000));
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("creation_user_id"))
				{
					String creation_user_id = modelObj.getcreation_user_id();
					if(creation_user_id == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, creation_user_id.toString());
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("current_count"))
				{
					Integer current_count = modelObj.getcurrent_count();
					if(current_count == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, current_count);
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("department_id"))
				{
					String department_id = modelObj.getdepartment_id();
					if(department_id == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, department_id.toString());
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("executor_user_id"))
				{
					String executor_user_id = modelObj.getexecutor_user_id();
					if(executor_user_id == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, executor_user_id.toString());
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("expiration_date"))
				{
					Date expiration_date = modelObj.getexpiration_date();
					if(expiration_date == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (expiration_date.getTime() / 1000));
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("expiration_days"))
				{
					Integer expiration_days = modelObj.getexpiration_days();
					if(expiration_days == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, expiration_days);
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("last_edit_date"))
				{
					Date last_edit_date = modelObj.getlast_edit_date();
					if(last_edit_date == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (last_edit_date.getTime() / 1000));
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("last_edit_user_id"))
				{
					String last_edit_user_id = modelObj.getlast_edit_user_id();
					if(last_edit_user_id == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, last_edit_user_id.toString());
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("last_user_id"))
				{
					String last_user_id = modelObj.getlast_user_id();
					if(last_user_id == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, last_user_id.toString());
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("net_weight"))
				{
					Integer net_weight = modelObj.getnet_weight();
					if(net_weight == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, net_weight);
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("order_status_code"))
				{
					Byte order_status_code = modelObj.getorder_status_code();
					if(order_status_code == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, order_status_code);
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("point_id"))
				{
					String point_id = modelObj.getpoint_id();
					if(point_id == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, point_id.toString());
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("position_index"))
				{
					Integer position_index = modelObj.getposition_index();
					if(position_index == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, position_index);
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("product_id"))
				{
					String product_id = modelObj.getproduct_id();
					if(product_id == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, product_id.toString());
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("production_batch_no"))
				{
					String production_batch_no = modelObj.getproduction_batch_no();
					if(production_batch_no == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, production_batch_no.toString());
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("production_certificate"))
				{
					String production_certificate = modelObj.getproduction_certificate();
					if(production_certificate == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, production_certificate.toString());
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("production_date"))
				{
					Date production_date = modelObj.getproduction_date();
					if(production_date == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (production_date.getTime() / 1000));
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("skip_count"))
				{
					Integer skip_count = modelObj.getskip_count();
					if(skip_count == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, skip_count);
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("status_code"))
				{
					Byte status_code = modelObj.getstatus_code();
					if(status_code == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, status_code);
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("total_count"))
				{
					Integer total_count = modelObj.gettotal_count();
					if(total_count == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, total_count);
					index++;
				}
				if(isAllFieldChanged || changes.containsKey("upload_date"))
				{
					Date upload_date = modelObj.getupload_date();
					if(upload_date == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (upload_date.getTime() / 1000));
					// After the SET binds, index equals the number of SET columns plus one, which
					// is where the WHERE parameters begin.
					index++;
				}
					
				// Only reached when the tracker did not ask for a full update, which guarantees
				// changes is non-null here.
				if(enableUpdateCheck)
				{
					//更新条件中的旧属性值：如果该属性有变更记录，则使用变更记录中的值
					//否则使用对象中值
					Object old_value = null;
					// All 26 columns are bound, including those not being updated. Unchanged ones
					// use the bean's current value, which is assumed to equal what the row holds.
					if(changes.containsKey("bar_code"))
					{
						old_value = changes.get("bar_code");
					}
					else
					{
						old_value = modelObj.getbar_code();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, old_value.toString());
					index++;
					
					if(changes.containsKey("brand_code"))
					{
						old_value = changes.get("brand_code");
					}
					else
					{
						old_value = modelObj.getbrand_code();
					}
					// The recorded earlier value must be a Short, just as the getter returns. A
					// value of another boxed type in the change map would throw ClassCastException
					// here. Each cast below has the same rule.
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (Short) old_value);
					index++;
					
					if(changes.containsKey("count_4_each_cluster"))
					{
						old_value = changes.get("count_4_each_cluster");
					}
					else
					{
						old_value = modelObj.getcount_4_each_cluster();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (Short) old_value);
					index++;
					
					if(changes.containsKey("creation_date"))
					{
						old_value = changes.get("creation_date");
					}
					else
					{
						old_value = modelObj.getcreation_date();
					}
					// The earlier Date is reduced to seconds just as insert() stored it, so the IS
					// comparison can match the stored integer.
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (((Date) old_value).getTime() / 1000));
					index++;
					
					if(changes.containsKey("creation_user_id"))
					{
						old_value = changes.get("creation_user_id");
					}
					else
					{
						old_value = modelObj.getcreation_user_id();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, old_value.toString());
					index++;
					
					if(changes.containsKey("current_count"))
					{
						old_value = changes.get("current_count");
					}
					else
					{
						old_value = modelObj.getcurrent_count();
					}
					// Integer columns take the earlier value cast to Integer. A null in the change
					// map binds NULL, which IS matches only against a NULL column.
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (Integer) old_value);
					index++;
					
					if(changes.containsKey("department_id"))
					{
						old_value = changes.get("department_id");
					}
					else
					{
						old_value = modelObj.getdepartment_id();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, old_value.toString());
					index++;
					
					if(changes.containsKey("executor_user_id"))
					{
						old_value = changes.get("executor_user_id");
					}
					else
					{
						old_value = modelObj.getexecutor_user_id();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, old_value.toString());
					index++;
					
					if(changes.containsKey("expiration_date"))
					{
						old_value = changes.get("expiration_date");
					}
					else
					{
						old_value = modelObj.getexpiration_date();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (((Date) old_value).getTime() / 1000));
					index++;
					
					if(changes.containsKey("expiration_days"))
					{
						old_value = changes.get("expiration_days");
					}
					else
					{
						old_value = modelObj.getexpiration_days();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (Integer) old_value);
					index++;
					
					if(changes.containsKey("last_edit_date"))
					{
						old_value = changes.get("last_edit_date");
					}
					else
					{
						old_value = modelObj.getlast_edit_date();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (((Date) old_value).getTime() / 1000));
					index++;
					
					if(changes.containsKey("last_edit_user_id"))
					{
						old_value = changes.get("last_edit_user_id");
					}
					else
					{
						old_value = modelObj.getlast_edit_user_id();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, old_value.toString());
					index++;
					
					if(changes.containsKey("last_user_id"))
					{
						old_value = changes.get("last_user_id");
					}
					else
					{
						old_value = modelObj.getlast_user_id();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, old_value.toString());
					index++;
					
					if(changes.containsKey("net_weight"))
					{
						old_value = changes.get("net_weight");
					}
					else
					{
						old_value = modelObj.getnet_weight();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (Integer) old_value);
					index++;
					
					// order_id is compared like the other columns even though it was never in the
					// SET list. A recorded order_id change supplies the earlier id.
					if(changes.containsKey("order_id"))
					{
						old_value = changes.get("order_id");
					}
					else
					{
						old_value = modelObj.getorder_id();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, old_value.toString());
					index++;
					
					if(changes.containsKey("order_status_code"))
					{
						old_value = changes.get("order_status_code");
					}
					else
					{
						old_value = modelObj.getorder_status_code();
					}
					// Byte columns take the earlier value cast to Byte, matching the getter's
					// type.
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (Byte) old_value);
					index++;
					
					if(changes.containsKey("point_id"))
					{
						old_value = changes.get("point_id");
					}
					else
					{
						old_value = modelObj.getpoint_id();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, old_value.toString());
					index++;
					
					if(changes.containsKey("position_index"))
					{
						old_value = changes.get("position_index");
					}
					else
					{
						old_value = modelObj.getposition_index();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (Integer) old_value);
					index++;
					
					if(changes.containsKey("product_id"))
					{
						old_value = changes.get("product_id");
					}
					else
					{
						old_value = modelObj.getproduct_id();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, old_value.toString());
					index++;
					
					if(changes.containsKey("production_batch_no"))
					{
						old_value = changes.get("production_batch_no");
					}
					else
					{
						old_value = modelObj.getproduction_batch_no();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, old_value.toString());
					index++;
					
					if(changes.containsKey("production_certificate"))
					{
						old_value = changes.get("production_certificate");
					}
					else
					{
						old_value = modelObj.getproduction_certificate();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, old_value.toString());
					index++;
					
					if(changes.containsKey("production_date"))
					{
						old_value = changes.get("production_date");
					}
					else
					{
						old_value = modelObj.getproduction_date();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (((Date) old_value).getTime() / 1000));
					index++;
					
					if(changes.containsKey("skip_count"))
					{
						old_value = changes.get("skip_count");
					}
					else
					{
						old_value = modelObj.getskip_count();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (Integer) old_value);
					index++;
					
					if(changes.containsKey("status_code"))
					{
						old_value = changes.get("status_code");
					}
					else
					{
						old_value = modelObj.getstatus_code();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (Byte) old_value);
					index++;
					
					if(changes.containsKey("total_count"))
					{
						old_value = changes.get("total_count");
					}
					else
					{
						old_value = modelObj.gettotal_count();
					}
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (Integer) old_value);
					index++;
					
					if(changes.containsKey("upload_date"))
					{
						old_value = changes.get("upload_date");
					}
					else
					{
						old_value = modelObj.getupload_date();
					}
					// The last bind fills the 26th WHERE parameter, completing the checked
					// template.
					if(old_value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindLong(index, (((Date) old_value).getTime() / 1000));
					index++;
					
				}
				else
				{					
					//order_id
					Object value = null;
					// The null test is needed here because this branch also serves full updates,
					// where changes may be null.
					if(changes != null && changes.containsKey("order_id"))
					{
						// A recorded order_id change supplies the earlier id. The stored row still
						// holds that id, because the SET list never writes order_id, so the lookup
						// finds the row under its old key.
						value = changes.get("order_id");
					}
					else
					{
						value = modelObj.getorder_id();
					}
					if(value == null)
						updateStmt.bindNull(index);
					else
						updateStmt.bindString(index, value.toString());
					index++;					
				}				
				// For example, with changes = {net_weight, status_code} and no check, the SQL is
				// "UPDATE ... SET net_weight=?,status_code=? WHERE order_id=?" with indexes 1–3.
				// With the check, indexes 3–28 carry the 26 earlier values. Either way the result
				// is true only if a row was affected.
				return updateStmt.executeUpdateDelete() > 0;
			}
			finally
			{
				// Closing releases the compiled statement. A new one is compiled on every call, so
				// skipping this would leak one statement per update.
				updateStmt.close();
			}
		}
		else		
		{
			// Reached when the tracker reports neither a full update nor any change. The database
			// is untouched.
			return false;
		}
	}
}
