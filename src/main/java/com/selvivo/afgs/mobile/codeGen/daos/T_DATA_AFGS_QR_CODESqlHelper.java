/*
 * Maps T_DATA_AFGS_QR_CODE beans to rows of one 25-column SQLite table, storing each Date as whole
 * seconds in an INTEGER column and every other field as TEXT or INTEGER. The class holds fixed SQL
 * scripts and hands them out through getters, while insert and delete only bind values to a
 * statement the caller has already compiled. The caller must therefore pair getInsertScript with
 * insert, and getDeleteScript(flag) with delete(…, flag). update compiles and closes its own
 * statement, building the SET list from the columns an IModelTracker reports as changed. Every
 * bind sequence walks the columns in the order the scripts list them, and that shared order is
 * what gives each placeholder its value.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_QR_CODE;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * T_DATA_AFGS_QR_CODE data sqlite helper
 */
public class T_DATA_AFGS_QR_CODESqlHelper extends BaseSqlHelper<T_DATA_AFGS_QR_CODE>
{
	private static final long serialVersionUID = 1L;
			
	/**
	 * The table name of database mapping
	 */
	public static final String TABLE_NAME = "T_DATA_AFGS_QR_CODE";		
	
	/**
	 * Query script to get all items
	 */
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT check_date,creation_date,current_department_id,department_id,expiration_date,group_id,init_date,laser_code,last_edit_date,last_query_time,line_id,order_id,point_id,print_date,product_id,qr_code,qrcluster_4_in_id,qrcluster_4_out_id,qrcluster_4_prod_id,query_count,sale_agency_id,sale_city_code,status_code,store_id,upload_date FROM T_DATA_AFGS_QR_CODE WHERE (1=1)";
	
	/**
	 * Query script to get all items
	 */
	public static final String SCRIPT_SELECT = "SELECT check_date,creation_date,current_department_id,department_id,expiration_date,group_id,init_date,laser_code,last_edit_date,last_query_time,line_id,order_id,point_id,print_date,product_id,qr_code,qrcluster_4_in_id,qrcluster_4_out_id,qrcluster_4_prod_id,query_count,sale_agency_id,sale_city_code,status_code,store_id,upload_date FROM T_DATA_AFGS_QR_CODE WHERE (1=1)";
	
	/**
	 * Insert script
	 */
	public static final String SCRIPT_INSERT = "INSERT INTO T_DATA_AFGS_QR_CODE(check_date,creation_date,current_department_id,department_id,expiration_date,group_id,init_date,laser_code,last_edit_date,last_query_time,line_id,order_id,point_id,print_date,product_id,qr_code,qrcluster_4_in_id,qrcluster_4_out_id,qrcluster_4_prod_id,query_count,sale_agency_id,sale_city_code,status_code,store_id,upload_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	/**
	 * Delete script
	 */
	public static final String SCRIPT_DELETE = "DELETE FROM T_DATA_AFGS_QR_CODE WHERE qr_code=?";
	
	/**
	 * Delete script matching every column
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_DATA_AFGS_QR_CODE WHERE check_date IS ? AND creation_date IS ? AND current_department_id IS ? AND department_id IS ? AND expiration_date IS ? AND group_id IS ? AND init_date IS ? AND laser_code IS ? AND last_edit_date IS ? AND last_query_time IS ? AND line_id IS ? AND order_id IS ? AND point_id IS ? AND print_date IS ? AND product_id IS ? AND qr_code IS ? AND qrcluster_4_in_id IS ? AND qrcluster_4_out_id IS ? AND qrcluster_4_prod_id IS ? AND query_count IS ? AND sale_agency_id IS ? AND sale_city_code IS ? AND status_code IS ? AND store_id IS ? AND upload_date IS ?";
			
	/**
	 * Update script
	 */
	public static final String SCRIPT_UPDATE = "UPDATE T_DATA_AFGS_QR_CODE SET {0} WHERE qr_code=?";	
	
	/**
	 * Update script
	 */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_DATA_AFGS_QR_CODE SET {0} WHERE check_date IS ? AND creation_date IS ? AND current_department_id IS ? AND department_id IS ? AND expiration_date IS ? AND group_id IS ? AND init_date IS ? AND laser_code IS ? AND last_edit_date IS ? AND last_query_time IS ? AND line_id IS ? AND order_id IS ? AND point_id IS ? AND print_date IS ? AND product_id IS ? AND qr_code IS ? AND qrcluster_4_in_id IS ? AND qrcluster_4_out_id IS ? AND qrcluster_4_prod_id IS ? AND query_count IS ? AND sale_agency_id IS ? AND sale_city_code IS ? AND status_code IS ? AND store_id IS ? AND upload_date IS ?";	
	
	/**
	 * Find table name of current transaction table
	 */
	@Override
	public String getTableName()
	{
		return TABLE_NAME;
	}
	
	/**
	 * Get insert script
	 */
	@Override
	public String getInsertScript()
	{
		return SCRIPT_INSERT;
	}
	
	/**
	 * Return delete statement
	 */
	@Override
	public String getDeleteScript(boolean withDeleteCheck)
	{
		// delete() binds 25 parameters when its flag is true and one when it is false, so the same
		// flag must be given here and to delete(); otherwise binds go to indexes the statement
		// lacks or parameters stay unbound.
		return withDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}
	
	/**
	 * Return table creation script
	 */
	@Override
	public String getTableCreationScript()
	{
		// Dates are INTEGER seconds since the epoch, as written by the binders; query_count and
		// status_code are INTEGER and the rest TEXT. No column has a key, NOT NULL or unique
		// constraint, so duplicate qr_code rows and all-null rows can be stored.
		return "CREATE TABLE T_DATA_AFGS_QR_CODE(check_date INTEGER ,creation_date INTEGER ,current_department_id TEXT ,department_id TEXT ,expiration_date INTEGER ,group_id TEXT ,init_date INTEGER ,laser_code TEXT ,last_edit_date INTEGER ,last_query_time INTEGER ,line_id TEXT ,order_id TEXT ,point_id TEXT ,print_date INTEGER ,product_id TEXT ,qr_code TEXT ,qrcluster_4_in_id TEXT ,qrcluster_4_out_id TEXT ,qrcluster_4_prod_id TEXT ,query_count INTEGER ,sale_agency_id TEXT ,sale_city_code TEXT ,status_code INTEGER ,store_id TEXT ,upload_date INTEGER )";
	}
	
	/**
	 * 
	 * Insert object data
	 * @param statement
	 * @param bean
	 * @return
	 */
	@Override
	public boolean insert(SQLiteStatement statement,T_DATA_AFGS_QR_CODE bean ) throws Exception
	{
		// SQLite parameter indexes start at 1. Each branch below binds exactly one value and
		// post-increments i, so every field keeps its slot whether it is null or not.
		int i = 1;
		// getTime() gives milliseconds and integer division drops the remainder: 1,700,000,000,999
		// ms is stored as 1,700,000,000, so the milliseconds are lost, and -1,500 ms truncates
		// toward zero to -1.
		Date check_date = bean.getcheck_date();
		if (check_date == null)
			statement.bindNull(i++);
		else
			statement.bindLong(i++, check_date.getTime()/1000);

		Date creation_date = bean.getcreation_date();
		if (creation_date == null)
			statement.bindNull(i++);
		else
			statement.bindLong(i++, creation_date.getTime()/1000);

		// toString() on a String returns the same string, so TEXT columns get the bean value
		// unchanged; a null field is bound as SQL NULL rather than as the text null.
		String current_department_id = bean.getcurrent_department_id();
		if (current_department_id == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, current_department_id.toString());

		String department_id = bean.getdepartment_id();
		if (department_id == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, department_id.toString());

		Date expiration_date = bean.getexpiration_date();
		if (expiration_date == null)
			statement.bindNull(i++);
		else
			statement.bindLong(i++, expiration_date.getTime()/1000);

		String group_id = bean.getgroup_id();
		if (group_id == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, group_id.toString());

		Date init_date = bean.getinit_date();
		if (init_date == null)
			statement.bindNull(i++);
		else
			statement.bindLong(i++, init_date.getTime()/1000);

		String laser_code = bean.getlaser_code();
		if (laser_code == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, laser_code.toString());

		Date last_edit_date = bean.getlast_edit_date();
		if (last_edit_date == null)
			statement.bindNull(i++);
		else
			statement.bindLong(i++, last_edit_date.getTime()/1000);

		// Same seconds conversion as the other dates. Two times within the same second become
		// equal once stored, which also holds for the IS comparisons in the checked delete and
		// update.
		Date last_query_time = bean.getlast_query_time();
		if (last_query_time == null)
			statement.bindNull(i++);
		else
			statement.bindLong(i++, last_query_time.getTime()/1000);

		String line_id = bean.getline_id();
		if (line_id == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, line_id.toString());

		String order_id = bean.getorder_id();
		if (order_id == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, order_id.toString());

		String point_id = bean.getpoint_id();
		if (point_id == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, point_id.toString());

		Date print_date = bean.getprint_date();
		if (print_date == null)
			statement.bindNull(i++);
		else
			statement.bindLong(i++, print_date.getTime()/1000);

		String product_id = bean.getproduct_id();
		if (product_id == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, product_id.toString());

		// qr_code is the 16th parameter and is written like any other field; insert() performs no
		// null or duplicate test on it, so a row without a qr_code can be inserted.
		String qr_code = bean.getqr_code();
		if (qr_code == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, qr_code.toString());

		String qrcluster_4_in_id = bean.getqrcluster_4_in_id();
		if (qrcluster_4_in_id == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, qrcluster_4_in_id.toString());

		String qrcluster_4_out_id = bean.getqrcluster_4_out_id();
		if (qrcluster_4_out_id == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, qrcluster_4_out_id.toString());

		String qrcluster_4_prod_id = bean.getqrcluster_4_prod_id();
		if (qrcluster_4_prod_id == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, qrcluster_4_prod_id.toString());

		// The Integer is widened to long for bindLong, so the whole int range, negatives included,
		// is stored unchanged.
		Integer query_count = bean.getquery_count();
		if (query_count == null)
			statement.bindNull(i++);
		else
			statement.bindLong(i++, (long)query_count.intValue());

		String sale_agency_id = bean.getsale_agency_id();
		if (sale_agency_id == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, sale_agency_id.toString());

		String sale_city_code = bean.getsale_city_code();
		if (sale_city_code == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, sale_city_code.toString());

		// byteValue() keeps the sign, so a stored status_code lies between -128 and 127; a Byte of
		// -1 binds -1, not 255.
		Byte status_code = bean.getstatus_code();
		if (status_code == null)
			statement.bindNull(i++);
		else
			statement.bindLong(i++, (long)status_code.byteValue());

		String store_id = bean.getstore_id();
		if (store_id == null)
			statement.bindNull(i++);
		else
			statement.bindString(i++, store_id.toString());

		// Last of the 25 parameters; the counter then stands at 26, one past the placeholder count
		// of SCRIPT_INSERT.
		Date upload_date = bean.getupload_date();
		if (upload_date == null)
			statement.bindNull(i++);
		else
			statement.bindLong(i++, upload_date.getTime()/1000);

		
		// executeInsert returns the new row's rowid, or -1 when the insert did not succeed, so the
		// comparison yields true only for a real row. The statement is not closed here and stays
		// with the caller.
		return statement.executeInsert() > 0;
	}
	
	/**
	 * Delete current object from database
	 * @param statement
	 */
	@Override
	public boolean delete(SQLiteStatement statement,T_DATA_AFGS_QR_CODE bean, boolean withDeleteCheck) throws Exception
	{
		// The statement is bound and executed but not closed, so its lifetime belongs to the
		// caller; binding restarts at index 1 for the WHERE parameters.
		int i = 1;
		
		// Every column is compared with "IS". A null field binds NULL, and NULL IS NULL is true
		// in SQL, so a bean with null fields still matches its unchanged row.
		if (withDeleteCheck)
		{
			// Values are bound in the same column order and with the same seconds and text
			// conversions as insert(), so a row written by insert() from an unchanged bean matches
			// here.
			Date check_date = bean.getcheck_date();
			if (check_date == null)
				statement.bindNull(i++);
			else
				statement.bindLong(i++, check_date.getTime()/1000);
	
			Date creation_date = bean.getcreation_date();
			if (creation_date == null)
				statement.bindNull(i++);
			else
				statement.bindLong(i++, creation_date.getTime()/1000);
	
			String current_department_id = bean.getcurrent_department_id();
			if (current_department_id == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, current_department_id.toString());
	
			String department_id = bean.getdepartment_id();
			if (department_id == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, department_id.toString());
	
			Date expiration_date = bean.getexpiration_date();
			if (expiration_date == null)
				statement.bindNull(i++);
			else
				statement.bindLong(i++, expiration_date.getTime()/1000);
	
			String group_id = bean.getgroup_id();
			if (group_id == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, group_id.toString());
	
			Date init_date = bean.getinit_date();
			if (init_date == null)
				statement.bindNull(i++);
			else
				statement.bindLong(i++, init_date.getTime()/1000);
	
			String laser_code = bean.getlaser_code();
			if (laser_code == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, laser_code.toString());
	
			Date last_edit_date = bean.getlast_edit_date();
			if (last_edit_date == null)
				statement.bindNull(i++);
			else
				statement.bindLong(i++, last_edit_date.getTime()/1000);
	
			Date last_query_time = bean.getlast_query_time();
			if (last_query_time == null)
				statement.bindNull(i++);
			else
				statement.bindLong(i++, last_query_time.getTime()/1000);
	
			String line_id = bean.getline_id();
			if (line_id == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, line_id.toString());
	
			String order_id = bean.getorder_id();
			if (order_id == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, order_id.toString());
	
			String point_id = bean.getpoint_id();
			if (point_id == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, point_id.toString());
	
			Date print_date = bean.getprint_date();
			if (print_date == null)
				statement.bindNull(i++);
			else
				statement.bindLong(i++, print_date.getTime()/1000);
	
			String product_id = bean.getproduct_id();
			if (product_id == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, product_id.toString());
	
			// In this mode qr_code is one of 25 conditions, so two rows that agree on qr_code but
			// differ elsewhere are told apart, and only the row equal in every column is removed.
			String qr_code = bean.getqr_code();
			if (qr_code == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, qr_code.toString());
	
			String qrcluster_4_in_id = bean.getqrcluster_4_in_id();
			if (qrcluster_4_in_id == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, qrcluster_4_in_id.toString());
	
			String qrcluster_4_out_id = bean.getqrcluster_4_out_id();
			if (qrcluster_4_out_id == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, qrcluster_4_out_id.toString());
	
			String qrcluster_4_prod_id = bean.getqrcluster_4_prod_id();
			if (qrcluster_4_prod_id == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, qrcluster_4_prod_id.toString());
	
			Integer query_count = bean.getquery_count();
			if (query_count == null)
				statement.bindNull(i++);
			else
				statement.bindLong(i++, (long)query_count.intValue());
	
			String sale_agency_id = bean.getsale_agency_id();
			if (sale_agency_id == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, sale_agency_id.toString());
	
			String sale_city_code = bean.getsale_city_code();
			if (sale_city_code == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, sale_city_code.toString());
	
			Byte status_code = bean.getstatus_code();
			if (status_code == null)
				statement.bindNull(i++);
			else
				statement.bindLong(i++, (long)status_code.byteValue());
	
			String store_id = bean.getstore_id();
			if (store_id == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, store_id.toString());
	
			// After this bind i is 26, one past the last IS parameter of SCRIPT_DELETE_WITH_CHECK.
			Date upload_date = bean.getupload_date();
			if (upload_date == null)
				statement.bindNull(i++);
			else
				statement.bindLong(i++, upload_date.getTime()/1000);
	
			
		}
		else
		{
			
			// Key-only mode binds the single parameter of SCRIPT_DELETE. That script uses = rather
			// than IS, so a null qr_code matches no row, nothing is deleted, and the method
			// returns false.
			String qr_code = bean.getqr_code();
			if (qr_code == null)
				statement.bindNull(i++);
			else
				statement.bindString(i++, qr_code.toString());
		}
		
		
		
		// executeUpdateDelete returns the number of rows removed. Any count above zero gives true,
		// including when several rows shared the matched values; zero gives false without an
		// exception.
		return statement.executeUpdateDelete() > 0;
	}

	/**
	 * Main field for updating table is: qr_code 
	 * 
	 * @param bean
	 * @return
	 */
	@Override
	public boolean update(T_DATA_AFGS_QR_CODE bean, IModelTracker modelTracker, boolean enableUpdateCheck) throws Exception
	{
		// The connection comes from the base class and is only used here to compile the statement,
		// whereas insert and delete receive a ready-made one.
		SQLiteDatabase connection = getSqlSession();
		 							
		// The change map is keyed by column name. Its values are read again in the check branch as
		// the values to match in the WHERE clause, while the values written by SET always come
		// from the bean.
		Map<String, Object> changes = modelTracker.getChanges();
		// A full update writes every column whatever the map holds. The map may then be null,
		// because every later use of it is either skipped or null-guarded in that case.
		boolean isUpdateAll = modelTracker.isUpdateAll();			

		// With no full update and a null or empty map there is nothing to write, so the method
		// returns false without touching the database.
		if (isUpdateAll || (changes != null && changes.size() > 0))
		{
			// A full update drops the all-column check and matches on qr_code alone, which also
			// keeps the check branch from reading a map that may be null.
			if (isUpdateAll) enableUpdateCheck = false;	
						
			// Builds the SET list as col=?, pairs in the fixed column order. The binding steps
			// below test the same conditions in the same order, so each ? receives its own
			// column's value.
			StringBuilder sb = new StringBuilder();

			if (isUpdateAll || changes.containsKey("check_date"))
				sb.append("check_date=?,");
				
			if (isUpdateAll || changes.containsKey("creation_date"))
				sb.append("creation_date=?,");
				
			if (isUpdateAll || changes.containsKey("current_department_id"))
				sb.append("current_department_id=?,");
				
			if (isUpdateAll || changes.containsKey("department_id"))
				sb.append("department_id=?,");
				
			if (isUpdateAll || changes.containsKey("expiration_date"))
				sb.append("expiration_date=?,");
				
			if (isUpdateAll || changes.containsKey("group_id"))
				sb.append("group_id=?,");
				
			if (isUpdateAll || changes.containsKey("init_date"))
				sb.append("init_date=?,");
				
			if (isUpdateAll || changes.containsKey("laser_code"))
				sb.append("laser_code=?,");
				
			if (isUpdateAll || changes.containsKey("last_edit_date"))
				sb.append("last_edit_date=?,");
				
			if (isUpdateAll || changes.containsKey("last_query_time"))
				sb.append("last_query_time=?,");
				
			if (isUpdateAll || changes.containsKey("line_id"))
				sb.append("line_id=?,");
				
			if (isUpdateAll || changes.containsKey("order_id"))
				sb.append("order_id=?,");
				
			if (isUpdateAll || changes.containsKey("point_id"))
				sb.append("point_id=?,");
				
			if (isUpdateAll || changes.containsKey("print_date"))
				sb.append("print_date=?,");
				
			if (isUpdateAll || changes.containsKey("product_id"))
				sb.append("product_id=?,");
				
			// qr_code never appears in the SET list, even on a full update, so this method cannot
			// change a row's qr_code. A change map holding only qr_code leaves the builder empty,
			// and the method returns false.
			if (isUpdateAll || changes.containsKey("qrcluster_4_in_id"))
				sb.append("qrcluster_4_in_id=?,");
				
			if (isUpdateAll || changes.containsKey("qrcluster_4_out_id"))
				sb.append("qrcluster_4_out_id=?,");
				
			if (isUpdateAll || changes.containsKey("qrcluster_4_prod_id"))
				sb.append("qrcluster_4_prod_id=?,");
				
			if (isUpdateAll || changes.containsKey("query_count"))
				sb.append("query_count=?,");
				
			if (isUpdateAll || changes.containsKey("sale_agency_id"))
				sb.append("sale_agency_id=?,");
				
			if (isUpdateAll || changes.containsKey("sale_city_code"))
				sb.append("sale_city_code=?,");
				
			if (isUpdateAll || changes.containsKey("status_code"))
				sb.append("status_code=?,");
				
			if (isUpdateAll || changes.containsKey("store_id"))
				sb.append("store_id=?,");
				
			if (isUpdateAll || changes.containsKey("upload_date"))
				sb.append("upload_date=?,");
				
			// Reached when the map's keys match no settable column, such as a map holding only
			// qr_code or only names spelled differently from the column names.
			if (sb.length() == 0)
				return false;
			// Drops the trailing comma of the last pair, so "laser_code=?,status_code=?," becomes
			// "laser_code=?,status_code=?".
			sb.deleteCharAt(sb.length() - 1);

			// A full update has already forced enableUpdateCheck to false, so the checked script
			// is chosen only for a partial update with a non-empty map.
			String sql = enableUpdateCheck ? SCRIPT_UPDATE_WITH_CHECK : SCRIPT_UPDATE;
										
			// The column list takes the place of {0} in the script. Only column names and question
			// marks are inserted into the SQL text; every bean or map value is bound as a
			// parameter.
			sql = JavaUtility.String_Format(sql, sb.toString());			

			// Compiled on each call and closed in the finally block below, unlike the statements
			// passed to insert and delete.
			SQLiteStatement statement = connection.compileStatement(sql);
			// Example: with changes holding laser_code and status_code and no check, the SQL is
			// UPDATE T_DATA_AFGS_QR_CODE SET laser_code=?,status_code=? WHERE qr_code=?, and the
			// binds are 1 laser_code, 2 status_code and 3 qr_code.
			int i = 1;
			try
			{		
				

				// New values come from the bean, not the map, for each column put in the SET list.
				// Skipping here a column that was added above would shift every later value into
				// the wrong placeholder.
				if (isUpdateAll || changes.containsKey("check_date"))
				{

					Date check_date = bean.getcheck_date();
					if (check_date == null)
						statement.bindNull(i++);
					else
						statement.bindLong(i++, check_date.getTime()/1000);
				}

				if (isUpdateAll || changes.containsKey("creation_date"))
				{

					Date creation_date = bean.getcreation_date();
					if (creation_date == null)
						statement.bindNull(i++);
					else
						statement.bindLong(i++, creation_date.getTime()/1000);
				}

				if (isUpdateAll || changes.containsKey("current_department_id"))
				{

					String current_department_id = bean.getcurrent_department_id();
					if (current_department_id == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, current_department_id.toString());
				}

				if (isUpdateAll || changes.containsKey("department_id"))
				{

					String department_id = bean.getdepartment_id();
					if (department_id == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, department_id.toString());
				}

				if (isUpdateAll || changes.containsKey("expiration_date"))
				{

					Date expiration_date = bean.getexpiration_date();
					if (expiration_date == null)
						statement.bindNull(i++);
					else
						statement.bindLong(i++, expiration_date.getTime()/1000);
				}

				if (isUpdateAll || changes.containsKey("group_id"))
				{

					String group_id = bean.getgroup_id();
					if (group_id == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, group_id.toString());
				}

				if (isUpdateAll || changes.containsKey("init_date"))
				{

					Date init_date = bean.getinit_date();
					if (init_date == null)
						statement.bindNull(i++);
					else
						statement.bindLong(i++, init_date.getTime()/1000);
				}

				if (isUpdateAll || changes.containsKey("laser_code"))
				{

					String laser_code = bean.getlaser_code();
					if (laser_code == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, laser_code.toString());
				}

				if (isUpdateAll || changes.containsKey("last_edit_date"))
				{

					Date last_edit_date = bean.getlast_edit_date();
					if (last_edit_date == null)
						statement.bindNull(i++);
					else
						statement.bindLong(i++, last_edit_date.getTime()/1000);
				}

				if (isUpdateAll || changes.containsKey("last_query_time"))
				{

					Date last_query_time = bean.getlast_query_time();
					if (last_query_time == null)
						statement.bindNull(i++);
					else
						statement.bindLong(i++, last_query_time.getTime()/1000);
				}

				if (isUpdateAll || changes.containsKey("line_id"))
				{

					String line_id = bean.getline_id();
					if (line_id == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, line_id.toString());
				}

				if (isUpdateAll || changes.containsKey("order_id"))
				{

					String order_id = bean.getorder_id();
					if (order_id == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, order_id.toString());
				}

				if (isUpdateAll || changes.containsKey("point_id"))
				{

					String point_id = bean.getpoint_id();
					if (point_id == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, point_id.toString());
				}

				if (isUpdateAll || changes.containsKey("print_date"))
				{

					Date print_date = bean.getprint_date();
					if (print_date == null)
						statement.bindNull(i++);
					else
						statement.bindLong(i++, print_date.getTime()/1000);
				}

				if (isUpdateAll || changes.containsKey("product_id"))
				{

					String product_id = bean.getproduct_id();
					if (product_id == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, product_id.toString());
				}

				if (isUpdateAll || changes.containsKey("qrcluster_4_in_id"))
				{

					String qrcluster_4_in_id = bean.getqrcluster_4_in_id();
					if (qrcluster_4_in_id == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, qrcluster_4_in_id.toString());
				}

				if (isUpdateAll || changes.containsKey("qrcluster_4_out_id"))
				{

					String qrcluster_4_out_id = bean.getqrcluster_4_out_id();
					if (qrcluster_4_out_id == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, qrcluster_4_out_id.toString());
				}

				if (isUpdateAll || changes.containsKey("qrcluster_4_prod_id"))
				{

					String qrcluster_4_prod_id = bean.getqrcluster_4_prod_id();
					if (qrcluster_4_prod_id == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, qrcluster_4_prod_id.toString());
				}

				if (isUpdateAll || changes.containsKey("query_count"))
				{

					Integer query_count = bean.getquery_count();
					if (query_count == null)
						statement.bindNull(i++);
					else
						statement.bindLong(i++, (long)query_count.intValue());
				}

				if (isUpdateAll || changes.containsKey("sale_agency_id"))
				{

					String sale_agency_id = bean.getsale_agency_id();
					if (sale_agency_id == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, sale_agency_id.toString());
				}

				if (isUpdateAll || changes.containsKey("sale_city_code"))
				{

					String sale_city_code = bean.getsale_city_code();
					if (sale_city_code == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, sale_city_code.toString());
				}

				if (isUpdateAll || changes.containsKey("status_code"))
				{

					Byte status_code = bean.getstatus_code();
					if (status_code == null)
						statement.bindNull(i++);
					else
						statement.bindLong(i++, (long)status_code.byteValue());
				}

				if (isUpdateAll || changes.containsKey("store_id"))
				{

					String store_id = bean.getstore_id();
					if (store_id == null)
						statement.bindNull(i++);
					else
						statement.bindString(i++, store_id.toString());
				}

				if (isUpdateAll || changes.containsKey("upload_date"))
				{

					Date upload_date = bean.getupload_date();
					if (upload_date == null)
						statement.bindNull(i++);
					else
						statement.bindLong(i++, upload_date.getTime()/1000);
				}


				// In check mode the WHERE part has 25 parameters, so a checked update binds the
				// SET count plus 25; the two-column example above makes 27 binds. The map needs no
				// null test here because this branch is reached only with a non-empty map.
				if (enableUpdateCheck)
				{
					
					if (changes.containsKey("check_date"))
					{

						// The map value is cast to the column's Java type, so a date column's
						// entry must be a Date or null. Any other type throws ClassCastException
						// before the statement runs, and the finally block still closes the
						// statement.
						Date check_date = (Date)changes.get("check_date");
						if (check_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, check_date.getTime()/1000);
					}
					else
					{
						
						// A column without a map entry is matched against the bean's current
						// value, so it matches only if the bean and the stored row agree on that
						// column.
						Date check_date = bean.getcheck_date();
						if (check_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, check_date.getTime()/1000);
					}

					if (changes.containsKey("creation_date"))
					{

						Date creation_date = (Date)changes.get("creation_date");
						if (creation_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, creation_date.getTime()/1000);
					}
					else
					{
						
						Date creation_date = bean.getcreation_date();
						if (creation_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, creation_date.getTime()/1000);
					}

					if (changes.containsKey("current_department_id"))
					{

						// Text columns read the map value as Object and bind its toString(), so a
						// non-String entry is compared by its text form rather than raising an
						// error.
						Object current_department_id = changes.get("current_department_id");
						if (current_department_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, current_department_id.toString());
					}
					else
					{
						
						String current_department_id = bean.getcurrent_department_id();
						if (current_department_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, current_department_id.toString());
					}

					if (changes.containsKey("department_id"))
					{

						Object department_id = changes.get("department_id");
						if (department_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, department_id.toString());
					}
					else
					{
						
						String department_id = bean.getdepartment_id();
						if (department_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, department_id.toString());
					}

					if (changes.containsKey("expiration_date"))
					{

						Date expiration_date = (Date)changes.get("expiration_date");
						if (expiration_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, expiration_date.getTime()/1000);
					}
					else
					{
						
						Date expiration_date = bean.getexpiration_date();
						if (expiration_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, expiration_date.getTime()/1000);
					}

					if (changes.containsKey("group_id"))
					{

						Object group_id = changes.get("group_id");
						if (group_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, group_id.toString());
					}
					else
					{
						
						String group_id = bean.getgroup_id();
						if (group_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, group_id.toString());
					}

					if (changes.containsKey("init_date"))
					{

						Date init_date = (Date)changes.get("init_date");
						if (init_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, init_date.getTime()/1000);
					}
					else
					{
						
						Date init_date = bean.getinit_date();
						if (init_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, init_date.getTime()/1000);
					}

					if (changes.containsKey("laser_code"))
					{

						Object laser_code = changes.get("laser_code");
						if (laser_code == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, laser_code.toString());
					}
					else
					{
						
						String laser_code = bean.getlaser_code();
						if (laser_code == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, laser_code.toString());
					}

					if (changes.containsKey("last_edit_date"))
					{

						Date last_edit_date = (Date)changes.get("last_edit_date");
						if (last_edit_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, last_edit_date.getTime()/1000);
					}
					else
					{
						
						Date last_edit_date = bean.getlast_edit_date();
						if (last_edit_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, last_edit_date.getTime()/1000);
					}

					if (changes.containsKey("last_query_time"))
					{

						Date last_query_time = (Date)changes.get("last_query_time");
						if (last_query_time == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, last_query_time.getTime()/1000);
					}
					else
					{
						
						Date last_query_time = bean.getlast_query_time();
						if (last_query_time == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, last_query_time.getTime()/1000);
					}

					if (changes.containsKey("line_id"))
					{

						Object line_id = changes.get("line_id");
						if (line_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, line_id.toString());
					}
					else
					{
						
						String line_id = bean.getline_id();
						if (line_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, line_id.toString());
					}

					if (changes.containsKey("order_id"))
					{

						Object order_id = changes.get("order_id");
						if (order_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, order_id.toString());
					}
					else
					{
						
						String order_id = bean.getorder_id();
						if (order_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, order_id.toString());
					}

					if (changes.containsKey("point_id"))
					{

						Object point_id = changes.get("point_id");
						if (point_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, point_id.toString());
					}
					else
					{
						
						String point_id = bean.getpoint_id();
						if (point_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, point_id.toString());
					}

					if (changes.containsKey("print_date"))
					{

						Date print_date = (Date)changes.get("print_date");
						if (print_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, print_date.getTime()/1000);
					}
					else
					{
						
						Date print_date = bean.getprint_date();
						if (print_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, print_date.getTime()/1000);
					}

					if (changes.containsKey("product_id"))
					{

						Object product_id = changes.get("product_id");
						if (product_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, product_id.toString());
					}
					else
					{
						
						String product_id = bean.getproduct_id();
						if (product_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, product_id.toString());
					}

					// qr_code takes part in the match even though it is not in the SET list. A map
					// entry for it makes the row be found by the map's value instead of the
					// bean's.
					if (changes.containsKey("qr_code"))
					{

						Object qr_code = changes.get("qr_code");
						if (qr_code == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, qr_code.toString());
					}
					else
					{
						
						String qr_code = bean.getqr_code();
						if (qr_code == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, qr_code.toString());
					}

					if (changes.containsKey("qrcluster_4_in_id"))
					{

						Object qrcluster_4_in_id = changes.get("qrcluster_4_in_id");
						if (qrcluster_4_in_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, qrcluster_4_in_id.toString());
					}
					else
					{
						
						String qrcluster_4_in_id = bean.getqrcluster_4_in_id();
						if (qrcluster_4_in_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, qrcluster_4_in_id.toString());
					}

					if (changes.containsKey("qrcluster_4_out_id"))
					{

						Object qrcluster_4_out_id = changes.get("qrcluster_4_out_id");
						if (qrcluster_4_out_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, qrcluster_4_out_id.toString());
					}
					else
					{
						
						String qrcluster_4_out_id = bean.getqrcluster_4_out_id();
						if (qrcluster_4_out_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, qrcluster_4_out_id.toString());
					}

					if (changes.containsKey("qrcluster_4_prod_id"))
					{

						Object qrcluster_4_prod_id = changes.get("qrcluster_4_prod_id");
						if (qrcluster_4_prod_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, qrcluster_4_prod_id.toString());
					}
					else
					{
						
						String qrcluster_4_prod_id = bean.getqrcluster_4_prod_id();
						if (qrcluster_4_prod_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, qrcluster_4_prod_id.toString());
					}

					// Cast to Integer, so a map entry of another numeric type, such as Long,
					// throws ClassCastException.
					if (changes.containsKey("query_count"))
					{

						Integer query_count = (Integer)changes.get("query_count");
						if (query_count == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, (long)query_count.intValue());
					}
					else
					{
						
						Integer query_count = bean.getquery_count();
						if (query_count == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, (long)query_count.intValue());
					}

					if (changes.containsKey("sale_agency_id"))
					{

						Object sale_agency_id = changes.get("sale_agency_id");
						if (sale_agency_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, sale_agency_id.toString());
					}
					else
					{
						
						String sale_agency_id = bean.getsale_agency_id();
						if (sale_agency_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, sale_agency_id.toString());
					}

					if (changes.containsKey("sale_city_code"))
					{

						Object sale_city_code = changes.get("sale_city_code");
						if (sale_city_code == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, sale_city_code.toString());
					}
					else
					{
						
						String sale_city_code = bean.getsale_city_code();
						if (sale_city_code == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, sale_city_code.toString());
					}

					// Cast to Byte, so an entry held as an Integer fails the cast; a Byte keeps
					// its sign when widened, as in insert().
					if (changes.containsKey("status_code"))
					{

						Byte status_code = (Byte)changes.get("status_code");
						if (status_code == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, (long)status_code.byteValue());
					}
					else
					{
						
						Byte status_code = bean.getstatus_code();
						if (status_code == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, (long)status_code.byteValue());
					}

					if (changes.containsKey("store_id"))
					{

						Object store_id = changes.get("store_id");
						if (store_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, store_id.toString());
					}
					else
					{
						
						String store_id = bean.getstore_id();
						if (store_id == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, store_id.toString());
					}

					// Last WHERE parameter; after it i is one past the SET count plus 25.
					if (changes.containsKey("upload_date"))
					{

						Date upload_date = (Date)changes.get("upload_date");
						if (upload_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, upload_date.getTime()/1000);
					}
					else
					{
						
						Date upload_date = bean.getupload_date();
						if (upload_date == null)
							statement.bindNull(i++);
						else
							statement.bindLong(i++, upload_date.getTime()/1000);
					}

				}
				else
				{
					
					// Without the check, the WHERE clause is the single qr_code=? after the SET
					// values. A map entry for qr_code wins over the bean, and because the script
					// uses =, a null key matches no row and the method returns false.
					if (changes != null && changes.containsKey("qr_code"))
					{

						Object qr_code = changes.get("qr_code");
						if (qr_code == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, qr_code.toString());
					}
					else
					{
						
						String qr_code = bean.getqr_code();
						if (qr_code == null)
							statement.bindNull(i++);
						else
							statement.bindString(i++, qr_code.toString());
					}
				}

		
				// Returns the number of rows changed. Every row meeting the conditions is updated,
				// which can be more than one, since qr_code is not unique in the table.
				int rs = statement.executeUpdateDelete();
				
				// True when at least one row changed. Zero matches, as when a checked update finds
				// the row differing in some column, give false without an exception.
				return rs > 0;
			}
			finally
			{			
				// Closes the per-call statement on every path, including a failed cast or bind;
				// the connection itself is left open.
				if (statement != null) statement.close();									
			}
		}
		else
			return false;
	}
	
}
