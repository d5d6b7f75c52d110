/*
 * Maps T_AFGS_STOCK_OUT beans onto a SQLite table of the same name with 62 columns, supplying its
 * create, select, insert and delete SQL and binding bean values into statements for insert, delete
 * and update. Every binder walks the columns in the same fixed table order: a null value binds SQL
 * NULL, text columns bind toString(), counts and codes bind as long, and dates bind as whole
 * seconds. insert and delete fill a statement the caller compiled from getInsertScript or
 * getDeleteScript and leave it open, while update builds its SET list from an IModelTracker,
 * compiles its own statement on the database from getSqlSession and closes it. Rows are found by
 * stock_out_id alone, or, with the check flag, by comparing all 62 columns with IS.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * Declares no instance fields of its own; each method works only on the bean, statement or tracker
 * passed in, and update takes its database from the inherited getSqlSession. All column lists
 * below share one order, which every binding method repeats parameter by parameter.
 */
public class T_AFGS_STOCK_OUTSqlHelper extends BaseSqlHelper<T_AFGS_STOCK_OUT> {
	private static final long serialVersionUID = 1L;
	
	public final static String TABLE_NAME = "T_AFGS_STOCK_OUT";
	/**
	 * Reads all 62 columns in the same order as SCRIPT_INSERT and the create script. The
	 * always-true WHERE (1=1) means text that begins with AND can be appended directly to narrow
	 * the rows, with no special case for the first condition.
	 */
	public final static String SCRIPT_SELECT_WITH_ALL = "SELECT agency_id,agency_name,brand_id,count_4_each_cluster,creation_date,creation_user_id,current_count,current_scan_count,customer_category_code,customer_category_name,customer_id,customer_name,customer_no," +
			"department_address,department_id,department_name,execution_description,executor_user_id,import_count,last_edit_date,last_edit_user_id,last_import_date,last_import_user_id,last_scan_date,last_user_id,material_code,my_scan_count,order_status_code,point_id,position_index," +
			"product_description,product_id,product_name,remain_upload_count,sale_agency_address,sale_agency_name,sales_documents,ship_count,ship_to_city_name,ship_to_code,ship_to_name,ship_to_name2,ship_to_province_name,ship_to_street_name,sold_to_code,sold_to_name,status_change_date,status_code,stock_out_date," +
			"stock_out_id,stock_out_item,stock_out_no,storage_department_id,target_department_id,target_department_name,total_count,transport_area_code,transport_city_code,transport_city_name,transport_province_code,unit,upload_date " +
			"FROM T_AFGS_STOCK_OUT WHERE (1=1)";
	/**
	 * Has the same text as SCRIPT_SELECT_WITH_ALL, so either one can take appended AND terms and
	 * yields the same columns in the same order.
	 */
	public final static String SCRIPT_SELECT = "SELECT agency_id,agency_name,brand_id,count_4_each_cluster,creation_date,creation_user_id,current_count,current_scan_count,customer_category_code,customer_category_name,customer_id,customer_name,customer_no," +
			"department_address,department_id,department_name,execution_description,executor_user_id,import_count,last_edit_date,last_edit_user_id,last_import_date,last_import_user_id,last_scan_date,last_user_id,material_code,my_scan_count,order_status_code,point_id,position_index," +
			"product_description,product_id,product_name,remain_upload_count,sale_agency_address,sale_agency_name,sales_documents,ship_count,ship_to_city_name,ship_to_code,ship_to_name,ship_to_name2,ship_to_province_name,ship_to_street_name,sold_to_code,sold_to_name,status_change_date,status_code,stock_out_date," +
			"stock_out_id,stock_out_item,stock_out_no,storage_department_id,target_department_id,target_department_name,total_count,transport_area_code,transport_city_code,transport_city_name,transport_province_code,unit,upload_date " +
			"FROM T_AFGS_STOCK_OUT WHERE (1=1)";
	/**
	 * Names the 62 columns in table order with one placeholder each, and insert binds them
	 * strictly in this order. Adding, removing or moving a column here needs the same change in
	 * insert, both check scripts, the select scripts and the create script, or values land in the
	 * wrong columns.
	 */
	public final static String SCRIPT_INSERT = "INSERT INTO T_AFGS_STOCK_OUT(agency_id,agency_name,brand_id,count_4_each_cluster,creation_date,creation_user_id,current_count,current_scan_count,customer_category_code,customer_category_name,customer_id,customer_name,customer_no," +
			"department_address,department_id,department_name,execution_description,executor_user_id,import_count,last_edit_date,last_edit_user_id,last_import_date,last_import_user_id,last_scan_date,last_user_id,material_code,my_scan_count,order_status_code,point_id,position_index," +
			"product_description,product_id,product_name,remain_upload_count,sale_agency_address,sale_agency_name,sales_documents,ship_count,ship_to_city_name,ship_to_code,ship_to_name,ship_to_name2,ship_to_province_name,ship_to_street_name,sold_to_code,sold_to_name,status_change_date,status_code,stock_out_date," +
			"stock_out_id,stock_out_item,stock_out_no,storage_department_id,target_department_id,target_department_name,total_count,transport_area_code,transport_city_code,transport_city_name,transport_province_code,unit,upload_date) values(" +
			"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * {0} is the slot for the comma-joined col=? list that update builds, and the only parameter
	 * after it is the key. Example: a change to unit alone gives SET unit=? WHERE stock_out_id=?,
	 * with the bean's unit as parameter 1 and the key as parameter 2.
	 */
	public final static String SCRIPT_UPDATE = "UPDATE T_AFGS_STOCK_OUT SET {0} WHERE stock_out_id=?";
	/**
	 * SET parameters come first, then 62 IS terms in table order. update fills these terms from
	 * the change map where it has the column and from the bean otherwise, so the row must still
	 * hold exactly those values; if any one differs, no row changes and update returns false.
	 */
	public final static String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_AFGS_STOCK_OUT SET {0} WHERE agency_id IS ? AND agency_name IS ? AND brand_id IS ? AND count_4_each_cluster IS ? AND creation_date IS ? AND creation_user_id IS ? AND current_count IS ? AND current_scan_count IS ? AND customer_category_code IS ? AND customer_category_name IS ? AND customer_id IS ? AND customer_name IS ? AND customer_no IS ? " +
			"AND department_address IS ? AND department_id IS ? AND department_name IS ? AND execution_description IS ? AND executor_user_id IS ? AND import_count IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND last_import_date IS ? AND last_import_user_id IS ? AND last_scan_date IS ? AND last_user_id IS ? AND material_code IS ? AND my_scan_count IS ? AND order_status_code IS ? AND point_id IS ? AND position_index IS ? " +
			"AND product_description IS ? AND product_id IS ? AND product_name IS ? AND remain_upload_count IS ? AND sale_agency_address IS ? AND sale_agency_name IS ? AND sales_documents IS ? AND ship_count IS ? AND ship_to_city_name IS ? AND ship_to_code IS ? AND ship_to_name IS ? AND ship_to_name2 IS ? AND ship_to_province_name IS ? AND ship_to_street_name IS ? AND sold_to_code IS ? AND sold_to_name IS ? AND status_change_date IS ? AND status_code IS ? AND stock_out_date IS ? " +
			"AND stock_out_id IS ? AND stock_out_item IS ? AND stock_out_no IS ? AND storage_department_id IS ? AND target_department_id IS ? AND target_department_name IS ? AND total_count IS ? AND transport_area_code IS ? AND transport_city_code IS ? AND transport_city_name IS ? AND transport_province_code IS ? AND unit IS ? AND upload_date IS ?";
	/**
	 * Removes every row carrying the key; the create script declares no primary key or unique
	 * constraint, so two rows sharing a stock_out_id are both deleted by one call.
	 */
	public final static String SCRIPT_DELETE = "DELETE FROM T_AFGS_STOCK_OUT WHERE stock_out_id=?";
	/**
	 * Binds the same 62 columns as SCRIPT_INSERT, in the same order. Dates are compared as whole
	 * seconds, so a bean date that differs from the stored one only by milliseconds still matches,
	 * while any other differing column leaves the row in place.
	 */
	public final static String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_AFGS_STOCK_OUT WHERE agency_id IS ? AND agency_name IS ? AND brand_id IS ? AND count_4_each_cluster IS ? AND creation_date IS ? AND creation_user_id IS ? AND current_count IS ? AND current_scan_count IS ? AND customer_category_code IS ? AND customer_category_name IS ? AND customer_id IS ? AND customer_name IS ? AND customer_no IS ? " +
			"AND department_address IS ? AND department_id IS ? AND department_name IS ? AND execution_description IS ? AND executor_user_id IS ? AND import_count IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND last_import_date IS ? AND last_import_user_id IS ? AND last_scan_date IS ? AND last_user_id IS ? AND material_code IS ? AND my_scan_count IS ? AND order_status_code IS ? AND point_id IS ? AND position_index IS ? " +
			"AND product_description IS ? AND product_id IS ? AND product_name IS ? AND remain_upload_count IS ? AND sale_agency_address IS ? AND sale_agency_name IS ? AND sales_documents IS ? AND ship_count IS ? AND ship_to_city_name IS ? AND ship_to_code IS ? AND ship_to_name IS ? AND ship_to_name2 IS ? AND ship_to_province_name IS ? AND ship_to_street_name IS ? AND sold_to_code IS ? AND sold_to_name IS ? AND status_change_date IS ? AND status_code IS ? AND stock_out_date IS ? " +
			"AND stock_out_id IS ? AND stock_out_item IS ? AND stock_out_no IS ? AND storage_department_id IS ? AND target_department_id IS ? AND target_department_name IS ? AND total_count IS ? AND transport_area_code IS ? AND transport_city_code IS ? AND transport_city_name IS ? AND transport_province_code IS ? AND unit IS ? AND upload_date IS ?";

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}
	
	@Override
	public String getInsertScript() {
		return SCRIPT_INSERT;
	}
	
	/**
	 * The statement compiled from the returned script must be passed to delete with the same flag,
	 * because delete binds 62 parameters when the flag is set and one when it is not.
	 */
	@Override
	public String getDeleteScript(boolean enableDeleteCheck) {
		String script = SCRIPT_DELETE;
		if(enableDeleteCheck)
			script = SCRIPT_DELETE_WITH_CHECK;
		return script;
	}
	
	/**
	 * Text fields are TEXT; counts, codes and dates are INTEGER, with dates held as whole seconds
	 * since the epoch, as the binding code writes them. No primary key or constraint is declared,
	 * so SQLite's implicit rowid identifies rows and repeated stock_out_id values are accepted.
	 */
	@Override
	public String getTableCreationScript() {
		String script = "CREATE TABLE T_AFGS_STOCK_OUT(agency_id TEXT ,agency_name TEXT ,brand_id TEXT ,count_4_each_cluster INTEGER ,creation_date INTEGER ,creation_user_id TEXT ,current_count INTEGER ,current_scan_count INTEGER ,customer_category_code TEXT ,customer_category_name TEXT ,customer_id TEXT ," +
				"customer_name TEXT ,customer_no TEXT ,department_address TEXT ,department_id TEXT ,department_name TEXT ,execution_description TEXT ,executor_user_id TEXT ,import_count INTEGER ,last_edit_date INTEGER ,last_edit_user_id TEXT ,last_import_date INTEGER ,last_import_user_id TEXT " +
				",last_scan_date INTEGER ,last_user_id TEXT ,material_code TEXT ,my_scan_count INTEGER ,order_status_code INTEGER ,point_id TEXT ,position_index INTEGER ,product_description TEXT ,product_id TEXT ,product_name TEXT ,remain_upload_count INTEGER ,sale_agency_address TEXT ,sale_agency_name TEXT " +
				",sales_documents TEXT ,ship_count INTEGER ,ship_to_city_name TEXT ,ship_to_code TEXT ,ship_to_name TEXT ,ship_to_name2 TEXT ,ship_to_province_name TEXT ,ship_to_street_name TEXT ,sold_to_code TEXT ,sold_to_name TEXT ,status_change_date INTEGER ,status_code INTEGER ,stock_out_date INTEGER ,stock_out_id TEXT " +
				",stock_out_item TEXT ,stock_out_no TEXT ,storage_department_id TEXT ,target_department_id TEXT ,target_department_name TEXT ,total_count INTEGER ,transport_area_code TEXT ,transport_city_code TEXT ,transport_city_name TEXT ,transport_province_code TEXT ,unit TEXT ,upload_date INTEGER )";
		return script;
	}

	/**
	 * Binds all 62 columns of SCRIPT_INSERT into a statement compiled from getInsertScript and
	 * executes it. Every slot is rebound on each call, null or not, so one compiled statement can
	 * be reused across beans without values carrying over from the previous bean. The statement is
	 * not closed here; the caller keeps it.
	 */
	@SuppressWarnings("unused")
	@Override
	public boolean insert(SQLiteStatement insertSql, T_AFGS_STOCK_OUT bean) throws Exception{
		// SQLite parameters are numbered from 1; each bind below increments index once, so it
		// reaches 63 after the last column.
		int index = 1;
		// A null getter value binds SQL NULL rather than calling toString(), which would throw
		// NullPointerException; every column below follows the same null-or-value pattern, so each
		// one still advances index by exactly one.
		if(bean.getagency_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getagency_id().toString());

		if(bean.getagency_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getagency_name().toString());

		if(bean.getbrand_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getbrand_id().toString());

		// count_4_each_cluster is an INTEGER column, so its boxed value is unboxed and widened to
		// long for bindLong rather than written as text.
		if(bean.getcount_4_each_cluster()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getcount_4_each_cluster());

		// creation_date, parameter 5, is stored in seconds: getTime() gives milliseconds and
		// integer division drops the remainder, so 5,999 ms binds 5. A Date rebuilt from the
		// column needs the value multiplied by 1000, and the dropped milliseconds cannot be
		// recovered.
		if(bean.getcreation_date()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getcreation_date().getTime() / 1000);

		if(bean.getcreation_user_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getcreation_user_id().toString());

		// current_count is parameter 7 and current_scan_count is 8; both bind as long, and a null
		// stays NULL rather than becoming 0.
		if(bean.getcurrent_count()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getcurrent_count());

		if(bean.getcurrent_scan_count()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getcurrent_scan_count());

		// customer_category_code, parameter 9, is TEXT, so the value is stored as its toString()
		// text even if the getter's type is not String.
		if(bean.getcustomer_category_code()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getcustomer_category_code().toString());

		if(bean.getcustomer_category_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getcustomer_category_name().toString());

		if(bean.getcustomer_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getcustomer_id().toString());

		if(bean.getcustomer_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getcustomer_name().toString());

		if(bean.getcustomer_no()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getcustomer_no().toString());

		// department_address is parameter 14; the line breaks inside SCRIPT_INSERT carry no
		// meaning, only the comma-separated order counts when matching a bind to its column.
		if(bean.getdepartment_address()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getdepartment_address().toString());

		if(bean.getdepartment_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getdepartment_id().toString());

		if(bean.getdepartment_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getdepartment_name().toString());

		if(bean.getexecution_description()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getexecution_description().toString());

		if(bean.getexecutor_user_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getexecutor_user_id().toString());

		// import_count is parameter 19. SQLite does not reject a value bound to a column of
		// another declared type, so a shifted parameter would silently store data in the wrong
		// column; keeping this order in step with SCRIPT_INSERT is what prevents that.
		if(bean.getimport_count()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getimport_count());

		// last_edit_date, parameter 20, is converted like creation_date; Java division truncates
		// toward zero, so a negative getTime() of -1,500 binds -1, not -2.
		if(bean.getlast_edit_date()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getlast_edit_date().getTime() / 1000);

		if(bean.getlast_edit_user_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getlast_edit_user_id().toString());

		if(bean.getlast_import_date()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getlast_import_date().getTime() / 1000);

		if(bean.getlast_import_user_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getlast_import_user_id().toString());

		if(bean.getlast_scan_date()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getlast_scan_date().getTime() / 1000);

		if(bean.getlast_user_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getlast_user_id().toString());

		if(bean.getmaterial_code()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getmaterial_code().toString());

		if(bean.getmy_scan_count()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getmy_scan_count());

		// order_status_code is parameter 28 and status_code 48; here the getter's value is widened
		// to long with no cast, whereas update's check block casts the values for these two
		// columns to Byte.
		if(bean.getorder_status_code()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getorder_status_code());

		if(bean.getpoint_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getpoint_id().toString());

		// position_index, parameter 30, binds as a long; a null stays NULL, so it does not default
		// to position 0.
		if(bean.getposition_index()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getposition_index());

		if(bean.getproduct_description()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getproduct_description().toString());

		if(bean.getproduct_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getproduct_id().toString());

		if(bean.getproduct_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getproduct_name().toString());

		// remain_upload_count, parameter 34: a null getter value stores NULL, not 0, so a later IS
		// comparison with 0 does not match that row.
		if(bean.getremain_upload_count()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getremain_upload_count());

		if(bean.getsale_agency_address()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getsale_agency_address().toString());

		if(bean.getsale_agency_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getsale_agency_name().toString());

		if(bean.getsales_documents()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getsales_documents().toString());

		if(bean.getship_count()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getship_count());

		if(bean.getship_to_city_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getship_to_city_name().toString());

		if(bean.getship_to_code()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getship_to_code().toString());

		if(bean.getship_to_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getship_to_name().toString());

		if(bean.getship_to_name2()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getship_to_name2().toString());

		if(bean.getship_to_province_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getship_to_province_name().toString());

		if(bean.getship_to_street_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getship_to_street_name().toString());

		if(bean.getsold_to_code()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getsold_to_code().toString());

		if(bean.getsold_to_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getsold_to_name().toString());

		// status_change_date is parameter 47; like the other six date columns it loses everything
		// below one second, so dates of 5,000 ms and 5,999 ms both write 5.
		if(bean.getstatus_change_date()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getstatus_change_date().getTime() / 1000);

		if(bean.getstatus_code()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getstatus_code());

		if(bean.getstock_out_date()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getstock_out_date().getTime() / 1000);

		// stock_out_id, parameter 50, is the key used by the key-only delete and update. A null
		// here stores a row that neither of those can reach, since stock_out_id=? is never true
		// against NULL; only the check variants, which use IS, can match it.
		if(bean.getstock_out_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getstock_out_id().toString());

		if(bean.getstock_out_item()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getstock_out_item().toString());

		if(bean.getstock_out_no()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getstock_out_no().toString());

		// From storage_department_id, parameter 53, to the end every column is TEXT except
		// total_count (56) and upload_date (62), which bind as long.
		if(bean.getstorage_department_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getstorage_department_id().toString());

		if(bean.gettarget_department_id()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.gettarget_department_id().toString());

		if(bean.gettarget_department_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.gettarget_department_name().toString());

		if(bean.gettotal_count()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.gettotal_count());

		if(bean.gettransport_area_code()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.gettransport_area_code().toString());

		if(bean.gettransport_city_code()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.gettransport_city_code().toString());

		if(bean.gettransport_city_name()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.gettransport_city_name().toString());

		if(bean.gettransport_province_code()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.gettransport_province_code().toString());

		if(bean.getunit()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindString(index++, bean.getunit().toString());

		// upload_date is parameter 62, the last placeholder; after this bind index is 63, one past
		// the statement's parameter count.
		if(bean.getupload_date()==null)
			insertSql.bindNull(index++);
		else
			insertSql.bindLong(index++, bean.getupload_date().getTime() / 1000);

		// executeInsert returns the new rowid, or -1 when no row was added, so a positive id is
		// reported as true.
		long insertedId = insertSql.executeInsert();
		return insertedId > 0;	
	}

	/**
	 * Binds the parameters of whichever script getDeleteScript returned for the same flag and
	 * executes it. The statement stays open for the caller; every slot of the chosen layout is
	 * rebound on each call, so reusing it across beans carries no old values.
	 */
	@SuppressWarnings("unused")
	@Override
	public boolean delete(SQLiteStatement deleteSql, T_AFGS_STOCK_OUT bean, boolean enableDeleteCheck) throws Exception{
		// index ends at 63 in the check branch and at 2 in the key branch, matching the 62 and 1
		// placeholders of the two delete scripts.
		int index = 1;
		if(enableDeleteCheck) {
			// The check branch binds all 62 columns in SCRIPT_DELETE_WITH_CHECK order, the same
			// order insert uses. A row written by insert from the same bean values is matched,
			// including columns bound as NULL, since each "col IS ?" term treats NULL as equal
			// to NULL.
			if(bean.getagency_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getagency_id().toString());

			if(bean.getagency_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getagency_name().toString());

			if(bean.getbrand_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getbrand_id().toString());

			if(bean.getcount_4_each_cluster()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getcount_4_each_cluster());

			// Converted to seconds exactly as insert does, so a getTime() of 5,999 compares the IS
			// term against a stored 5; binding milliseconds instead would never equal the seconds
			// insert stored.
			if(bean.getcreation_date()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getcreation_date().getTime() / 1000);

			if(bean.getcreation_user_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getcreation_user_id().toString());

			if(bean.getcurrent_count()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getcurrent_count());

			if(bean.getcurrent_scan_count()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getcurrent_scan_count());

			if(bean.getcustomer_category_code()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getcustomer_category_code().toString());

			if(bean.getcustomer_category_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getcustomer_category_name().toString());

			if(bean.getcustomer_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getcustomer_id().toString());

			if(bean.getcustomer_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getcustomer_name().toString());

			if(bean.getcustomer_no()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getcustomer_no().toString());

			if(bean.getdepartment_address()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getdepartment_address().toString());

			if(bean.getdepartment_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getdepartment_id().toString());

			if(bean.getdepartment_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getdepartment_name().toString());

			if(bean.getexecution_description()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getexecution_description().toString());

			if(bean.getexecutor_user_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getexecutor_user_id().toString());

			if(bean.getimport_count()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getimport_count());

			if(bean.getlast_edit_date()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getlast_edit_date().getTime() / 1000);

			if(bean.getlast_edit_user_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getlast_edit_user_id().toString());

			if(bean.getlast_import_date()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getlast_import_date().getTime() / 1000);

			if(bean.getlast_import_user_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getlast_import_user_id().toString());

			if(bean.getlast_scan_date()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getlast_scan_date().getTime() / 1000);

			if(bean.getlast_user_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getlast_user_id().toString());

			if(bean.getmaterial_code()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getmaterial_code().toString());

			if(bean.getmy_scan_count()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getmy_scan_count());

			if(bean.getorder_status_code()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getorder_status_code());

			if(bean.getpoint_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getpoint_id().toString());

			if(bean.getposition_index()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getposition_index());

			if(bean.getproduct_description()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getproduct_description().toString());

			if(bean.getproduct_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getproduct_id().toString());

			if(bean.getproduct_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getproduct_name().toString());

			if(bean.getremain_upload_count()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getremain_upload_count());

			if(bean.getsale_agency_address()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getsale_agency_address().toString());

			if(bean.getsale_agency_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getsale_agency_name().toString());

			if(bean.getsales_documents()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getsales_documents().toString());

			// The check layout keeps insert's numbering exactly, so ship_count is parameter 38
			// here as well.
			if(bean.getship_count()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getship_count());

			if(bean.getship_to_city_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getship_to_city_name().toString());

			if(bean.getship_to_code()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getship_to_code().toString());

			if(bean.getship_to_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getship_to_name().toString());

			if(bean.getship_to_name2()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getship_to_name2().toString());

			if(bean.getship_to_province_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getship_to_province_name().toString());

			if(bean.getship_to_street_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getship_to_street_name().toString());

			if(bean.getsold_to_code()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getsold_to_code().toString());

			if(bean.getsold_to_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getsold_to_name().toString());

			if(bean.getstatus_change_date()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getstatus_change_date().getTime() / 1000);

			if(bean.getstatus_code()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getstatus_code());

			if(bean.getstock_out_date()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getstock_out_date().getTime() / 1000);

			// In the check layout stock_out_id is parameter 50, compared with IS like every other
			// column, whereas the key-only layout binds it alone as parameter 1.
			if(bean.getstock_out_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getstock_out_id().toString());

			if(bean.getstock_out_item()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getstock_out_item().toString());

			if(bean.getstock_out_no()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getstock_out_no().toString());

			if(bean.getstorage_department_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getstorage_department_id().toString());

			if(bean.gettarget_department_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.gettarget_department_id().toString());

			if(bean.gettarget_department_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.gettarget_department_name().toString());

			if(bean.gettotal_count()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.gettotal_count());

			if(bean.gettransport_area_code()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.gettransport_area_code().toString());

			if(bean.gettransport_city_code()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.gettransport_city_code().toString());

			if(bean.gettransport_city_name()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.gettransport_city_name().toString());

			if(bean.gettransport_province_code()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.gettransport_province_code().toString());

			if(bean.getunit()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getunit().toString());

			// upload_date is the 62nd and last check parameter; the key-only branch is not also
			// bound, so index stops at 63.
			if(bean.getupload_date()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindLong(index++, bean.getupload_date().getTime() / 1000);

		}
		else {
			// Key-only delete binds stock_out_id as parameter 1. A null key binds NULL, and
			// stock_out_id=? then matches no row, so nothing is deleted and false is returned.
			if(bean.getstock_out_id()==null)
				deleteSql.bindNull(index++);
			else
				deleteSql.bindString(index++, bean.getstock_out_id().toString());

		}
		// executeUpdateDelete returns how many rows were removed; any count above zero gives true,
		// so removing two rows that share a key reports the same as removing one.
		long deletedId = deleteSql.executeUpdateDelete();
		return deletedId > 0;
	}

	/**
	 * Writes bean to its row: only the columns named in the tracker's change map, or all non-key
	 * columns when the tracker asks to update all. It compiles its own statement from the session
	 * database and closes it, so unlike insert and delete it needs no statement from the caller.
	 * Returns true only when at least one row changed.
	 */
	@SuppressWarnings("unused")
	@Override
	public boolean update(T_AFGS_STOCK_OUT bean, IModelTracker modelTracker, boolean enableUpdateCheck) throws Exception {
		// rel stays false on each path that runs no SQL: no update-all and no changes, or a SET
		// list left empty.
		boolean rel = false;
		// The database from getSqlSession is used only to compile the statement below.
		SQLiteDatabase db = this.getSqlSession();

		// getChanges maps column names to values; a column counts as changed whenever its name is
		// a key, even when the value is null, because only containsKey is tested.
		Map<String, Object> modifyBeans = modelTracker.getChanges();
		// isUpdateAll makes every non-key column be rewritten from the bean, whatever the change
		// map holds, and the guards below never dereference the map in that case.
		boolean shouldUpdateAll = modelTracker.isUpdateAll();

		// With update-all the map is never inspected here, because || stops at the first true
		// operand; without it, a null or empty map skips straight to returning false.
		if(shouldUpdateAll || (modifyBeans!=null && modifyBeans.size()>0)) {
			String updateScript;
			// Update-all always uses the key-only WHERE. As a result the check branch below runs
			// only when update-all is false, and then the test above has already shown modifyBeans
			// to be non-null and non-empty.
			if(shouldUpdateAll)
				enableUpdateCheck = false;

			// Collects "col=?," in table order for each chosen column; the binding block after
			// compileStatement tests the same conditions in the same order, so the k-th entry here
			// receives the k-th bound value. Changing one list without the other shifts every
			// later parameter.
			StringBuilder sbFields = new StringBuilder();

			// || short-circuits, so with update-all containsKey is never called and a null map is
			// not dereferenced; the same holds for each test below.
			if(shouldUpdateAll || modifyBeans.containsKey("agency_id"))
				sbFields.append("agency_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("agency_name"))
				sbFields.append("agency_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("brand_id"))
				sbFields.append("brand_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("count_4_each_cluster"))
				sbFields.append("count_4_each_cluster=?,");
			// creation_date is offered for SET like any other column, so update-all rewrites it
			// from the bean as well.
			if(shouldUpdateAll || modifyBeans.containsKey("creation_date"))
				sbFields.append("creation_date=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("creation_user_id"))
				sbFields.append("creation_user_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("current_count"))
				sbFields.append("current_count=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("current_scan_count"))
				sbFields.append("current_scan_count=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("customer_category_code"))
				sbFields.append("customer_category_code=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("customer_category_name"))
				sbFields.append("customer_category_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("customer_id"))
				sbFields.append("customer_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("customer_name"))
				sbFields.append("customer_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("customer_no"))
				sbFields.append("customer_no=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("department_address"))
				sbFields.append("department_address=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("department_id"))
				sbFields.append("department_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("department_name"))
				sbFields.append("department_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("execution_description"))
				sbFields.append("execution_description=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("executor_user_id"))
				sbFields.append("executor_user_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("import_count"))
				sbFields.append("import_count=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("last_edit_date"))
				sbFields.append("last_edit_date=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("last_edit_user_id"))
				sbFields.append("last_edit_user_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("last_import_date"))
				sbFields.append("last_import_date=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("last_import_user_id"))
				sbFields.append("last_import_user_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("last_scan_date"))
				sbFields.append("last_scan_date=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("last_user_id"))
				sbFields.append("last_user_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("material_code"))
				sbFields.append("material_code=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("my_scan_count"))
				sbFields.append("my_scan_count=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("order_status_code"))
				sbFields.append("order_status_code=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("point_id"))
				sbFields.append("point_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("position_index"))
				sbFields.append("position_index=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("product_description"))
				sbFields.append("product_description=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("product_id"))
				sbFields.append("product_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("product_name"))
				sbFields.append("product_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("remain_upload_count"))
				sbFields.append("remain_upload_count=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("sale_agency_address"))
				sbFields.append("sale_agency_address=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("sale_agency_name"))
				sbFields.append("sale_agency_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("sales_documents"))
				sbFields.append("sales_documents=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("ship_count"))
				sbFields.append("ship_count=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("ship_to_city_name"))
				sbFields.append("ship_to_city_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("ship_to_code"))
				sbFields.append("ship_to_code=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("ship_to_name"))
				sbFields.append("ship_to_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("ship_to_name2"))
				sbFields.append("ship_to_name2=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("ship_to_province_name"))
				sbFields.append("ship_to_province_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("ship_to_street_name"))
				sbFields.append("ship_to_street_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("sold_to_code"))
				sbFields.append("sold_to_code=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("sold_to_name"))
				sbFields.append("sold_to_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("status_change_date"))
				sbFields.append("status_change_date=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("status_code"))
				sbFields.append("status_code=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("stock_out_date"))
				sbFields.append("stock_out_date=?,");
			// No entry for stock_out_id comes between stock_out_date and stock_out_item: the key
			// is never rewritten, even with update-all, so the SET list holds at most 61 columns.
			if(shouldUpdateAll || modifyBeans.containsKey("stock_out_item"))
				sbFields.append("stock_out_item=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("stock_out_no"))
				sbFields.append("stock_out_no=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("storage_department_id"))
				sbFields.append("storage_department_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("target_department_id"))
				sbFields.append("target_department_id=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("target_department_name"))
				sbFields.append("target_department_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("total_count"))
				sbFields.append("total_count=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("transport_area_code"))
				sbFields.append("transport_area_code=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("transport_city_code"))
				sbFields.append("transport_city_code=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("transport_city_name"))
				sbFields.append("transport_city_name=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("transport_province_code"))
				sbFields.append("transport_province_code=?,");
			if(shouldUpdateAll || modifyBeans.containsKey("unit"))
				sbFields.append("unit=?,");
			// upload_date is the last candidate; with update-all the list holds all 61 non-key
			// columns, and SCRIPT_UPDATE adds the key for 62 parameters.
			if(shouldUpdateAll || modifyBeans.containsKey("upload_date"))
				sbFields.append("upload_date=?,");

			// Removes the trailing comma of the last "col=?," appended. When no column other than
			// stock_out_id was appended, no SQL runs and update returns false, since the key is
			// never part of the SET list.
			if(sbFields.length() == 0)
				return rel;
			// Example: "current_count=?,unit=?," becomes "current_count=?,unit=?", ready to stand
			// in for {0}.
			sbFields.deleteCharAt(sbFields.length() - 1);
			// The check script needs 62 more parameters after the SET ones; the key-only script
			// needs one.
			if(enableUpdateCheck)
				updateScript = SCRIPT_UPDATE_WITH_CHECK;
			else
				updateScript = SCRIPT_UPDATE;
			// String_Format is given the chosen script and the SET list for {0}; for a change to
			// current_count and unit with the check off, that list in place of {0} gives UPDATE
			// T_AFGS_STOCK_OUT SET current_count=?,unit=? WHERE stock_out_id=?, three parameters
			// in all.
			updateScript = JavaUtility.String_Format(updateScript, sbFields.toString());
			// A new statement is compiled on every call because the SET list varies with the
			// changed columns; the try/finally that follows closes it even when a bind or the
			// execution throws.
			SQLiteStatement updateSql = db.compileStatement(updateScript);

			try
			{
				// index is shared by the SET and WHERE bindings, so WHERE values continue
				// numbering straight after the last SET value.
				int index = 1;
				// SET values come from the bean's getters, not from the change map: the map only
				// decides which columns appear, and what is written is the bean's current value.
				if(shouldUpdateAll || modifyBeans.containsKey("agency_id"))
				{
					if(bean.getagency_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getagency_id().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("agency_name"))
				{
					if(bean.getagency_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getagency_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("brand_id"))
				{
					if(bean.getbrand_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getbrand_id().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("count_4_each_cluster"))
				{
					if(bean.getcount_4_each_cluster() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getcount_4_each_cluster());
				}
				// creation_date is written in seconds, matching insert, so later IS comparisons
				// against this row see the same unit either way.
				if(shouldUpdateAll || modifyBeans.containsKey("creation_date"))
				{
					if(bean.getcreation_date() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getcreation_date().getTime() / 1000);
				}
				if(shouldUpdateAll || modifyBeans.containsKey("creation_user_id"))
				{
					if(bean.getcreation_user_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getcreation_user_id().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("current_count"))
				{
					if(bean.getcurrent_count() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getcurrent_count());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("current_scan_count"))
				{
					if(bean.getcurrent_scan_count() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getcurrent_scan_count());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("customer_category_code"))
				{
					if(bean.getcustomer_category_code() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getcustomer_category_code().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("customer_category_name"))
				{
					if(bean.getcustomer_category_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getcustomer_category_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("customer_id"))
				{
					if(bean.getcustomer_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getcustomer_id().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("customer_name"))
				{
					if(bean.getcustomer_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getcustomer_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("customer_no"))
				{
					if(bean.getcustomer_no() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getcustomer_no().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("department_address"))
				{
					if(bean.getdepartment_address() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getdepartment_address().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("department_id"))
				{
					if(bean.getdepartment_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getdepartment_id().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("department_name"))
				{
					if(bean.getdepartment_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getdepartment_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("execution_description"))
				{
					if(bean.getexecution_description() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getexecution_description().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("executor_user_id"))
				{
					if(bean.getexecutor_user_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getexecutor_user_id().toString());
				}
				// Positions here vary with the change set: if only import_count and unit changed,
				// import_count is parameter 1, unit is 2, and with the check off the key is 3.
				if(shouldUpdateAll || modifyBeans.containsKey("import_count"))
				{
					if(bean.getimport_count() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getimport_count());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("last_edit_date"))
				{
					if(bean.getlast_edit_date() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getlast_edit_date().getTime() / 1000);
				}
				if(shouldUpdateAll || modifyBeans.containsKey("last_edit_user_id"))
				{
					if(bean.getlast_edit_user_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getlast_edit_user_id().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("last_import_date"))
				{
					if(bean.getlast_import_date() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getlast_import_date().getTime() / 1000);
				}
				if(shouldUpdateAll || modifyBeans.containsKey("last_import_user_id"))
				{
					if(bean.getlast_import_user_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getlast_import_user_id().toString());
				}
				// last_scan_date is bound in seconds; for a change set of last_scan_date alone
				// with the check on, it is parameter 1 and the 62 check values follow as
				// parameters 2 to 63.
				if(shouldUpdateAll || modifyBeans.containsKey("last_scan_date"))
				{
					if(bean.getlast_scan_date() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getlast_scan_date().getTime() / 1000);
				}
				if(shouldUpdateAll || modifyBeans.containsKey("last_user_id"))
				{
					if(bean.getlast_user_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getlast_user_id().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("material_code"))
				{
					if(bean.getmaterial_code() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getmaterial_code().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("my_scan_count"))
				{
					if(bean.getmy_scan_count() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getmy_scan_count());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("order_status_code"))
				{
					if(bean.getorder_status_code() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getorder_status_code());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("point_id"))
				{
					if(bean.getpoint_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getpoint_id().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("position_index"))
				{
					if(bean.getposition_index() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getposition_index());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("product_description"))
				{
					if(bean.getproduct_description() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getproduct_description().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("product_id"))
				{
					if(bean.getproduct_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getproduct_id().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("product_name"))
				{
					if(bean.getproduct_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getproduct_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("remain_upload_count"))
				{
					if(bean.getremain_upload_count() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getremain_upload_count());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("sale_agency_address"))
				{
					if(bean.getsale_agency_address() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getsale_agency_address().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("sale_agency_name"))
				{
					if(bean.getsale_agency_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getsale_agency_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("sales_documents"))
				{
					if(bean.getsales_documents() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getsales_documents().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("ship_count"))
				{
					if(bean.getship_count() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getship_count());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("ship_to_city_name"))
				{
					if(bean.getship_to_city_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getship_to_city_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("ship_to_code"))
				{
					if(bean.getship_to_code() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getship_to_code().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("ship_to_name"))
				{
					if(bean.getship_to_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getship_to_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("ship_to_name2"))
				{
					if(bean.getship_to_name2() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getship_to_name2().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("ship_to_province_name"))
				{
					if(bean.getship_to_province_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getship_to_province_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("ship_to_street_name"))
				{
					if(bean.getship_to_street_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getship_to_street_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("sold_to_code"))
				{
					if(bean.getsold_to_code() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getsold_to_code().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("sold_to_name"))
				{
					if(bean.getsold_to_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getsold_to_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("status_change_date"))
				{
					if(bean.getstatus_change_date() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getstatus_change_date().getTime() / 1000);
				}
				if(shouldUpdateAll || modifyBeans.containsKey("status_code"))
				{
					if(bean.getstatus_code() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getstatus_code());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("stock_out_date"))
				{
					if(bean.getstock_out_date() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getstock_out_date().getTime() / 1000);
				}
				// No need set constantValue to the following field: stock_out_id
				if(shouldUpdateAll || modifyBeans.containsKey("stock_out_item"))
				{
					// With update-all, stock_out_item takes parameter 50, the slot stock_out_id
					// has in insert, and each later column sits one slot lower than in insert.
					if(bean.getstock_out_item() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getstock_out_item().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("stock_out_no"))
				{
					if(bean.getstock_out_no() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getstock_out_no().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("storage_department_id"))
				{
					if(bean.getstorage_department_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getstorage_department_id().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("target_department_id"))
				{
					if(bean.gettarget_department_id() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.gettarget_department_id().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("target_department_name"))
				{
					if(bean.gettarget_department_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.gettarget_department_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("total_count"))
				{
					if(bean.gettotal_count() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.gettotal_count());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("transport_area_code"))
				{
					if(bean.gettransport_area_code() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.gettransport_area_code().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("transport_city_code"))
				{
					if(bean.gettransport_city_code() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.gettransport_city_code().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("transport_city_name"))
				{
					if(bean.gettransport_city_name() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.gettransport_city_name().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("transport_province_code"))
				{
					if(bean.gettransport_province_code() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.gettransport_province_code().toString());
				}
				if(shouldUpdateAll || modifyBeans.containsKey("unit"))
				{
					if(bean.getunit() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, bean.getunit().toString());
				}
				// With update-all this is parameter 61, leaving index at 62, the key's slot in
				// SCRIPT_UPDATE.
				if(shouldUpdateAll || modifyBeans.containsKey("upload_date"))
				{
					if(bean.getupload_date() == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, bean.getupload_date().getTime() / 1000);
				}
				// Full-row check: after the SET values, binds all 62 columns in table order,
				// stock_out_id included. For a changed column the map's value is used instead of
				// the bean's. Example: bean unit "BOX", map unit "PCS": SET writes "BOX", while
				// the WHERE requires the stored unit to be "PCS", so only a row still holding
				// "PCS" is updated.
				if(enableUpdateCheck)
				{
					// containsKey, not a non-null get, decides the source: a change recorded with
					// a null value replaces the bean's value with null for this comparison.
					Object modifyAgency_id = bean.getagency_id();
					if (modifyBeans.containsKey("agency_id"))
						modifyAgency_id = modifyBeans.get("agency_id");
					// Binding NULL makes the term "agency_id IS ?" true only where the stored
					// value is NULL. The same holds for every column below, so a column that is
					// null in the checked values matches a null in the row.
					if(modifyAgency_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyAgency_id.toString());
					Object modifyAgency_name = bean.getagency_name();
					if (modifyBeans.containsKey("agency_name"))
						modifyAgency_name = modifyBeans.get("agency_name");
					if(modifyAgency_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyAgency_name.toString());
					Object modifyBrand_id = bean.getbrand_id();
					if (modifyBeans.containsKey("brand_id"))
						modifyBrand_id = modifyBeans.get("brand_id");
					if(modifyBrand_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyBrand_id.toString());
					// Whichever value is used, from the bean or the map, is cast to Short before
					// widening to long; a value of any other boxed type, such as Integer, throws
					// ClassCastException, and the finally block still closes the statement.
					Object modifyCount_4_each_cluster = bean.getcount_4_each_cluster();
					if (modifyBeans.containsKey("count_4_each_cluster"))
						modifyCount_4_each_cluster = modifyBeans.get("count_4_each_cluster");
					if(modifyCount_4_each_cluster == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, (Short)modifyCount_4_each_cluster);
					// Cast to java.util.Date and bound in seconds, as insert stored it; a map
					// value of another type throws ClassCastException.
					Object modifyCreation_date = bean.getcreation_date();
					if (modifyBeans.containsKey("creation_date"))
						modifyCreation_date = modifyBeans.get("creation_date");
					if(modifyCreation_date == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, ((Date)modifyCreation_date).getTime() / 1000);
					Object modifyCreation_user_id = bean.getcreation_user_id();
					if (modifyBeans.containsKey("creation_user_id"))
						modifyCreation_user_id = modifyBeans.get("creation_user_id");
					if(modifyCreation_user_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyCreation_user_id.toString());
					// current_count's value is cast to Integer; a Long or Short in the map for
					// this column throws ClassCastException. current_scan_count and the other
					// count columns below are cast the same way.
					Object modifyCurrent_count = bean.getcurrent_count();
					if (modifyBeans.containsKey("current_count"))
						modifyCurrent_count = modifyBeans.get("current_count");
					if(modifyCurrent_count == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, (Integer)modifyCurrent_count);
					Object modifyCurrent_scan_count = bean.getcurrent_scan_count();
					if (modifyBeans.containsKey("current_scan_count"))
						modifyCurrent_scan_count = modifyBeans.get("current_scan_count");
					if(modifyCurrent_scan_count == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, (Integer)modifyCurrent_scan_count);
					Object modifyCustomer_category_code = bean.getcustomer_category_code();
					if (modifyBeans.containsKey("customer_category_code"))
						modifyCustomer_category_code = modifyBeans.get("customer_category_code");
					if(modifyCustomer_category_code == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyCustomer_category_code.toString());
					Object modifyCustomer_category_name = bean.getcustomer_category_name();
					if (modifyBeans.containsKey("customer_category_name"))
						modifyCustomer_category_name = modifyBeans.get("customer_category_name");
					if(modifyCustomer_category_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyCustomer_category_name.toString());
					Object modifyCustomer_id = bean.getcustomer_id();
					if (modifyBeans.containsKey("customer_id"))
						modifyCustomer_id = modifyBeans.get("customer_id");
					if(modifyCustomer_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyCustomer_id.toString());
					Object modifyCustomer_name = bean.getcustomer_name();
					if (modifyBeans.containsKey("customer_name"))
						modifyCustomer_name = modifyBeans.get("customer_name");
					if(modifyCustomer_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyCustomer_name.toString());
					Object modifyCustomer_no = bean.getcustomer_no();
					if (modifyBeans.containsKey("customer_no"))
						modifyCustomer_no = modifyBeans.get("customer_no");
					if(modifyCustomer_no == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyCustomer_no.toString());
					Object modifyDepartment_address = bean.getdepartment_address();
					if (modifyBeans.containsKey("department_address"))
						modifyDepartment_address = modifyBeans.get("department_address");
					if(modifyDepartment_address == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyDepartment_address.toString());
					Object modifyDepartment_id = bean.getdepartment_id();
					if (modifyBeans.containsKey("department_id"))
						modifyDepartment_id = modifyBeans.get("department_id");
					if(modifyDepartment_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyDepartment_id.toString());
					Object modifyDepartment_name = bean.getdepartment_name();
					if (modifyBeans.containsKey("department_name"))
						modifyDepartment_name = modifyBeans.get("department_name");
					if(modifyDepartment_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyDepartment_name.toString());
					Object modifyExecution_description = bean.getexecution_description();
					if (modifyBeans.containsKey("execution_description"))
						modifyExecution_description = modifyBeans.get("execution_description");
					if(modifyExecution_description == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyExecution_description.toString());
					Object modifyExecutor_user_id = bean.getexecutor_user_id();
					if (modifyBeans.containsKey("executor_user_id"))
						modifyExecutor_user_id = modifyBeans.get("executor_user_id");
					if(modifyExecutor_user_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyExecutor_user_id.toString());
					Object modifyImport_count = bean.getimport_count();
					if (modifyBeans.containsKey("import_count"))
						modifyImport_count = modifyBeans.get("import_count");
					if(modifyImport_count == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, (Integer)modifyImport_count);
					Object modifyLast_edit_date = bean.getlast_edit_date();
					if (modifyBeans.containsKey("last_edit_date"))
						modifyLast_edit_date = modifyBeans.get("last_edit_date");
					if(modifyLast_edit_date == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, ((Date)modifyLast_edit_date).getTime() / 1000);
					Object modifyLast_edit_user_id = bean.getlast_edit_user_id();
					if (modifyBeans.containsKey("last_edit_user_id"))
						modifyLast_edit_user_id = modifyBeans.get("last_edit_user_id");
					if(modifyLast_edit_user_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyLast_edit_user_id.toString());
					Object modifyLast_import_date = bean.getlast_import_date();
					if (modifyBeans.containsKey("last_import_date"))
						modifyLast_import_date = modifyBeans.get("last_import_date");
					if(modifyLast_import_date == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, ((Date)modifyLast_import_date).getTime() / 1000);
					Object modifyLast_import_user_id = bean.getlast_import_user_id();
					if (modifyBeans.containsKey("last_import_user_id"))
						modifyLast_import_user_id = modifyBeans.get("last_import_user_id");
					if(modifyLast_import_user_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyLast_import_user_id.toString());
					Object modifyLast_scan_date = bean.getlast_scan_date();
					if (modifyBeans.containsKey("last_scan_date"))
						modifyLast_scan_date = modifyBeans.get("last_scan_date");
					if(modifyLast_scan_date == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, ((Date)modifyLast_scan_date).getTime() / 1000);
					Object modifyLast_user_id = bean.getlast_user_id();
					if (modifyBeans.containsKey("last_user_id"))
						modifyLast_user_id = modifyBeans.get("last_user_id");
					if(modifyLast_user_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyLast_user_id.toString());
					Object modifyMaterial_code = bean.getmaterial_code();
					if (modifyBeans.containsKey("material_code"))
						modifyMaterial_code = modifyBeans.get("material_code");
					if(modifyMaterial_code == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyMaterial_code.toString());
					Object modifyMy_scan_count = bean.getmy_scan_count();
					if (modifyBeans.containsKey("my_scan_count"))
						modifyMy_scan_count = modifyBeans.get("my_scan_count");
					if(modifyMy_scan_count == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, (Integer)modifyMy_scan_count);
					// order_status_code's value is cast to Byte, which holds -128 to 127;
					// status_code below is cast the same way, while the insert and SET paths bind
					// the getter with no cast.
					Object modifyOrder_status_code = bean.getorder_status_code();
					if (modifyBeans.containsKey("order_status_code"))
						modifyOrder_status_code = modifyBeans.get("order_status_code");
					if(modifyOrder_status_code == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, (Byte)modifyOrder_status_code);
					Object modifyPoint_id = bean.getpoint_id();
					if (modifyBeans.containsKey("point_id"))
						modifyPoint_id = modifyBeans.get("point_id");
					if(modifyPoint_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyPoint_id.toString());
					Object modifyPosition_index = bean.getposition_index();
					if (modifyBeans.containsKey("position_index"))
						modifyPosition_index = modifyBeans.get("position_index");
					if(modifyPosition_index == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, (Integer)modifyPosition_index);
					Object modifyProduct_description = bean.getproduct_description();
					if (modifyBeans.containsKey("product_description"))
						modifyProduct_description = modifyBeans.get("product_description");
					if(modifyProduct_description == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyProduct_description.toString());
					Object modifyProduct_id = bean.getproduct_id();
					if (modifyBeans.containsKey("product_id"))
						modifyProduct_id = modifyBeans.get("product_id");
					if(modifyProduct_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyProduct_id.toString());
					Object modifyProduct_name = bean.getproduct_name();
					if (modifyBeans.containsKey("product_name"))
						modifyProduct_name = modifyBeans.get("product_name");
					if(modifyProduct_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyProduct_name.toString());
					Object modifyRemain_upload_count = bean.getremain_upload_count();
					if (modifyBeans.containsKey("remain_upload_count"))
						modifyRemain_upload_count = modifyBeans.get("remain_upload_count");
					if(modifyRemain_upload_count == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, (Integer)modifyRemain_upload_count);
					Object modifySale_agency_address = bean.getsale_agency_address();
					if (modifyBeans.containsKey("sale_agency_address"))
						modifySale_agency_address = modifyBeans.get("sale_agency_address");
					if(modifySale_agency_address == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifySale_agency_address.toString());
					Object modifySale_agency_name = bean.getsale_agency_name();
					if (modifyBeans.containsKey("sale_agency_name"))
						modifySale_agency_name = modifyBeans.get("sale_agency_name");
					if(modifySale_agency_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifySale_agency_name.toString());
					Object modifySales_documents = bean.getsales_documents();
					if (modifyBeans.containsKey("sales_documents"))
						modifySales_documents = modifyBeans.get("sales_documents");
					if(modifySales_documents == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifySales_documents.toString());
					// ship_count's check value sits at the SET count plus 38; with three SET
					// columns that is parameter 41.
					Object modifyShip_count = bean.getship_count();
					if (modifyBeans.containsKey("ship_count"))
						modifyShip_count = modifyBeans.get("ship_count");
					if(modifyShip_count == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, (Integer)modifyShip_count);
					Object modifyShip_to_city_name = bean.getship_to_city_name();
					if (modifyBeans.containsKey("ship_to_city_name"))
						modifyShip_to_city_name = modifyBeans.get("ship_to_city_name");
					if(modifyShip_to_city_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyShip_to_city_name.toString());
					Object modifyShip_to_code = bean.getship_to_code();
					if (modifyBeans.containsKey("ship_to_code"))
						modifyShip_to_code = modifyBeans.get("ship_to_code");
					if(modifyShip_to_code == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyShip_to_code.toString());
					Object modifyShip_to_name = bean.getship_to_name();
					if (modifyBeans.containsKey("ship_to_name"))
						modifyShip_to_name = modifyBeans.get("ship_to_name");
					if(modifyShip_to_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyShip_to_name.toString());
					Object modifyShip_to_name2 = bean.getship_to_name2();
					if (modifyBeans.containsKey("ship_to_name2"))
						modifyShip_to_name2 = modifyBeans.get("ship_to_name2");
					if(modifyShip_to_name2 == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyShip_to_name2.toString());
					Object modifyShip_to_province_name = bean.getship_to_province_name();
					if (modifyBeans.containsKey("ship_to_province_name"))
						modifyShip_to_province_name = modifyBeans.get("ship_to_province_name");
					if(modifyShip_to_province_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyShip_to_province_name.toString());
					Object modifyShip_to_street_name = bean.getship_to_street_name();
					if (modifyBeans.containsKey("ship_to_street_name"))
						modifyShip_to_street_name = modifyBeans.get("ship_to_street_name");
					if(modifyShip_to_street_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyShip_to_street_name.toString());
					Object modifySold_to_code = bean.getsold_to_code();
					if (modifyBeans.containsKey("sold_to_code"))
						modifySold_to_code = modifyBeans.get("sold_to_code");
					if(modifySold_to_code == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifySold_to_code.toString());
					Object modifySold_to_name = bean.getsold_to_name();
					if (modifyBeans.containsKey("sold_to_name"))
						modifySold_to_name = modifyBeans.get("sold_to_name");
					if(modifySold_to_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifySold_to_name.toString());
					Object modifyStatus_change_date = bean.getstatus_change_date();
					if (modifyBeans.containsKey("status_change_date"))
						modifyStatus_change_date = modifyBeans.get("status_change_date");
					if(modifyStatus_change_date == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, ((Date)modifyStatus_change_date).getTime() / 1000);
					Object modifyStatus_code = bean.getstatus_code();
					if (modifyBeans.containsKey("status_code"))
						modifyStatus_code = modifyBeans.get("status_code");
					if(modifyStatus_code == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, (Byte)modifyStatus_code);
					Object modifyStock_out_date = bean.getstock_out_date();
					if (modifyBeans.containsKey("stock_out_date"))
						modifyStock_out_date = modifyBeans.get("stock_out_date");
					if(modifyStock_out_date == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, ((Date)modifyStock_out_date).getTime() / 1000);
					// The key takes part in the full-row match even though SET never writes it; a
					// stock_out_id entry in the map replaces the bean's key in this comparison.
					Object modifyStock_out_id = bean.getstock_out_id();
					if (modifyBeans.containsKey("stock_out_id"))
						modifyStock_out_id = modifyBeans.get("stock_out_id");
					if(modifyStock_out_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyStock_out_id.toString());
					// stock_out_item follows the key in the check layout, so here it is check term
					// 51, while in the SET list it directly follows stock_out_date.
					Object modifyStock_out_item = bean.getstock_out_item();
					if (modifyBeans.containsKey("stock_out_item"))
						modifyStock_out_item = modifyBeans.get("stock_out_item");
					if(modifyStock_out_item == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyStock_out_item.toString());
					Object modifyStock_out_no = bean.getstock_out_no();
					if (modifyBeans.containsKey("stock_out_no"))
						modifyStock_out_no = modifyBeans.get("stock_out_no");
					if(modifyStock_out_no == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyStock_out_no.toString());
					Object modifyStorage_department_id = bean.getstorage_department_id();
					if (modifyBeans.containsKey("storage_department_id"))
						modifyStorage_department_id = modifyBeans.get("storage_department_id");
					if(modifyStorage_department_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyStorage_department_id.toString());
					Object modifyTarget_department_id = bean.gettarget_department_id();
					if (modifyBeans.containsKey("target_department_id"))
						modifyTarget_department_id = modifyBeans.get("target_department_id");
					if(modifyTarget_department_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyTarget_department_id.toString());
					Object modifyTarget_department_name = bean.gettarget_department_name();
					if (modifyBeans.containsKey("target_department_name"))
						modifyTarget_department_name = modifyBeans.get("target_department_name");
					if(modifyTarget_department_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyTarget_department_name.toString());
					// With two SET columns, total_count's check value is parameter 58: the 2 SET
					// values plus its place, 56, in table order.
					Object modifyTotal_count = bean.gettotal_count();
					if (modifyBeans.containsKey("total_count"))
						modifyTotal_count = modifyBeans.get("total_count");
					if(modifyTotal_count == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, (Integer)modifyTotal_count);
					Object modifyTransport_area_code = bean.gettransport_area_code();
					if (modifyBeans.containsKey("transport_area_code"))
						modifyTransport_area_code = modifyBeans.get("transport_area_code");
					if(modifyTransport_area_code == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyTransport_area_code.toString());
					Object modifyTransport_city_code = bean.gettransport_city_code();
					if (modifyBeans.containsKey("transport_city_code"))
						modifyTransport_city_code = modifyBeans.get("transport_city_code");
					if(modifyTransport_city_code == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyTransport_city_code.toString());
					Object modifyTransport_city_name = bean.gettransport_city_name();
					if (modifyBeans.containsKey("transport_city_name"))
						modifyTransport_city_name = modifyBeans.get("transport_city_name");
					if(modifyTransport_city_name == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyTransport_city_name.toString());
					Object modifyTransport_province_code = bean.gettransport_province_code();
					if (modifyBeans.containsKey("transport_province_code"))
						modifyTransport_province_code = modifyBeans.get("transport_province_code");
					if(modifyTransport_province_code == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyTransport_province_code.toString());
					// unit, check term 61, is compared as text via toString(); in the earlier
					// example with a map value of "PCS", this is the term that decides whether the
					// row still matches.
					Object modifyUnit = bean.getunit();
					if (modifyBeans.containsKey("unit"))
						modifyUnit = modifyBeans.get("unit");
					if(modifyUnit == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyUnit.toString());
					// upload_date closes the check; index ends at the SET count plus 63, one past
					// the last placeholder.
					Object modifyUpload_date = bean.getupload_date();
					if (modifyBeans.containsKey("upload_date"))
						modifyUpload_date = modifyBeans.get("upload_date");
					if(modifyUpload_date == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindLong(index++, ((Date)modifyUpload_date).getTime() / 1000);
				}
				else
				{
					// With the check off, the single WHERE parameter is the key. A stock_out_id
					// entry in the map takes precedence over the bean's, so a row is found by the
					// map's value even when the bean now carries another key.
					Object modifyStock_out_id = bean.getstock_out_id();
					// the change map may be null when the whole row is updated
					if (modifyBeans != null && modifyBeans.containsKey("stock_out_id"))
						modifyStock_out_id = modifyBeans.get("stock_out_id");
					// A null key binds NULL and stock_out_id=? matches no row, so update returns
					// false without an exception.
					if(modifyStock_out_id == null)
						updateSql.bindNull(index++);
					else
						updateSql.bindString(index++, modifyStock_out_id.toString());
				}

				// executeUpdateDelete returns the number of rows changed: zero, from a missing key
				// or a failed full-row match, gives false, and every row sharing the key is
				// updated.
				long update_rel = updateSql.executeUpdateDelete();
				rel = update_rel > 0 ? true : false;
			}
			finally
			{
				// Closes the statement compiled above on every exit from the try, including a
				// thrown ClassCastException or SQL error; it is never reused.
				updateSql.close();
			}
		}
		// Also reached with false when neither update-all nor any change was present.
		return rel;
	}
}
