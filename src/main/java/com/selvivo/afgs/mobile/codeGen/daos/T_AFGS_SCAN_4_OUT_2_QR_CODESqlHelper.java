/*
 * Maps one scan record bean to and from a single SQLite table through the shared BaseSqlHelper
 * contract. The helper supplies the table name, the CREATE TABLE script and parameterised SQL
 * text, and its bind methods fill the placeholders in a fixed column order. insert and delete bind
 * into a statement the caller has already compiled from getInsertScript or getDeleteScript, and
 * the caller keeps and closes that statement. update builds its own SET list from the columns a
 * tracker reports as changed, then compiles, runs and closes its own statement. Dates are stored
 * as whole seconds since the epoch and Booleans as 1 or 0.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_OUT_2_QR_CODE;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Map;

// 主表T_AFGS_SCAN_4_OUT_2_QR_CODE的T_AFGS_SCAN_4_OUT_2_QR_CODE对象表sqlite数据库操作帮助类
public class T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper extends BaseSqlHelper<T_AFGS_SCAN_4_OUT_2_QR_CODE>
{
	// 对象表对应数据库表名
	public static final String TABLE_NAME = "T_AFGS_SCAN_4_OUT_2_QR_CODE";
	// 对象表对应插入操作SQL语句
	public static final String SCRIPT_INSERT = "INSERT INTO T_AFGS_SCAN_4_OUT_2_QR_CODE(bar_code,brand_code,cluster_qr_code,creation_date,creation_user_id,department_id,expiration_date,expiration_days,is_qrcode_2_product_changed,laser_code,last_edit_date,last_edit_user_id,material_no,net_weight,order_id,point_id,position_index,product_id,product_name,production_batch_no,production_certificate,qr_code,qrcluster_4_in_count,qrcluster_4_in_id,qrcode_4_case_id,result_code,result_description,scan_4_out_id,status_code,stock_out_details_id,stock_out_id,upc_bar_code,upload_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	// 对象表对应更新操作SQL语句
	public static final String SCRIPT_UPDATE = "UPDATE T_AFGS_SCAN_4_OUT_2_QR_CODE SET {0} WHERE qr_code=? AND scan_4_out_id=?"; 
	// 对象表对应更新操作SQL语句(旧对象检查)
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_AFGS_SCAN_4_OUT_2_QR_CODE SET {0} WHERE bar_code IS ? AND brand_code IS ? AND cluster_qr_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND department_id IS ? AND expiration_date IS ? AND expiration_days IS ? AND is_qrcode_2_product_changed IS ? AND laser_code IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND material_no IS ? AND net_weight IS ? AND order_id IS ? AND point_id IS ? AND position_index IS ? AND product_id IS ? AND product_name IS ? AND production_batch_no IS ? AND production_certificate IS ? AND qr_code IS ? AND qrcluster_4_in_count IS ? AND qrcluster_4_in_id IS ? AND qrcode_4_case_id IS ? AND result_code IS ? AND result_description IS ? AND scan_4_out_id IS ? AND status_code IS ? AND stock_out_details_id IS ? AND stock_out_id IS ? AND upc_bar_code IS ? AND upload_date IS ?"; 
	// 对象表对应删除操作SQL语句
	public static final String SCRIPT_DELETE = "DELETE FROM T_AFGS_SCAN_4_OUT_2_QR_CODE WHERE qr_code=? AND scan_4_out_id=?";
	// 对象表对应删除操作SQL语句(旧对象检查)
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_AFGS_SCAN_4_OUT_2_QR_CODE WHERE bar_code IS ? AND brand_code IS ? AND cluster_qr_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND department_id IS ? AND expiration_date IS ? AND expiration_days IS ? AND is_qrcode_2_product_changed IS ? AND laser_code IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND material_no IS ? AND net_weight IS ? AND order_id IS ? AND point_id IS ? AND position_index IS ? AND product_id IS ? AND product_name IS ? AND production_batch_no IS ? AND production_certificate IS ? AND qr_code IS ? AND qrcluster_4_in_count IS ? AND qrcluster_4_in_id IS ? AND qrcode_4_case_id IS ? AND result_code IS ? AND result_description IS ? AND scan_4_out_id IS ? AND status_code IS ? AND stock_out_details_id IS ? AND stock_out_id IS ? AND upc_bar_code IS ? AND upload_date IS ?";
	// 对象表对应查询操作SQL语句
	public static final String SCRIPT_SELECT = "SELECT bar_code,brand_code,cluster_qr_code,creation_date,creation_user_id,department_id,expiration_date,expiration_days,is_qrcode_2_product_changed,laser_code,last_edit_date,last_edit_user_id,material_no,net_weight,order_id,point_id,position_index,product_id,product_name,production_batch_no,production_certificate,qr_code,qrcluster_4_in_count,qrcluster_4_in_id,qrcode_4_case_id,result_code,result_description,scan_4_out_id,status_code,stock_out_details_id,stock_out_id,upc_bar_code,upload_date FROM T_AFGS_SCAN_4_OUT_2_QR_CODE WHERE (1=1)";
	// 对象表对应查询操作SQL语句(全部字段)
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT bar_code,brand_code,cluster_qr_code,creation_date,creation_user_id,department_id,expiration_date,expiration_days,is_qrcode_2_product_changed,laser_code,last_edit_date,last_edit_user_id,material_no,net_weight,order_id,point_id,position_index,product_id,product_name,production_batch_no,production_certificate,qr_code,qrcluster_4_in_count,qrcluster_4_in_id,qrcode_4_case_id,result_code,result_description,scan_4_out_id,status_code,stock_out_details_id,stock_out_id,upc_bar_code,upload_date FROM T_AFGS_SCAN_4_OUT_2_QR_CODE WHERE (1=1)";	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Returns the same TABLE_NAME constant that the SQL strings and the creation script hard-code,
	 * so a rename has to touch all of them.
	 */
	@Override
	public String getTableName()
	{ 
		return TABLE_NAME;
	}
	/**
	 * The statement built from this script has 33 placeholders in the column order of the INSERT
	 * list, and insert() binds them in exactly that order. Adding or reordering a column means
	 * editing this script, the creation script and insert() together.
	 */
	@Override
	public String getInsertScript()
	{
		return SCRIPT_INSERT;
	}
	/**
	 * The two variants take different numbers of parameters: the check form has 33 and the key
	 * form has 2 (qr_code, scan_4_out_id). The statement compiled from this script must go to
	 * delete() with the same flag value, or the bind count will not match the placeholders.
	 */
	@Override
	public String getDeleteScript(boolean withDeleteCheck)
	{
		return withDeleteCheck ? T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper.SCRIPT_DELETE_WITH_CHECK : T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper.SCRIPT_DELETE;
	}
	/**
	 * Declares only column types and no key or constraints, so the schema allows several rows to
	 * share a qr_code and scan_4_out_id pair. INTEGER columns hold the Short, Byte, Integer and
	 * Long fields, dates as epoch seconds and the Boolean flag as 0 or 1.
	 */
	@Override
	public String getTableCreationScript()
	{
		return "CREATE TABLE T_AFGS_SCAN_4_OUT_2_QR_CODE(bar_code TEXT ,brand_code INTEGER ,cluster_qr_code TEXT ,creation_date INTEGER ,creation_user_id TEXT ,department_id TEXT ,expiration_date INTEGER ,expiration_days INTEGER ,is_qrcode_2_product_changed INTEGER ,laser_code TEXT ,last_edit_date INTEGER ,last_edit_user_id TEXT ,material_no TEXT ,net_weight INTEGER ,order_id TEXT ,point_id TEXT ,position_index INTEGER ,product_id TEXT ,product_name TEXT ,production_batch_no TEXT ,production_certificate TEXT ,qr_code TEXT ,qrcluster_4_in_count INTEGER ,qrcluster_4_in_id TEXT ,qrcode_4_case_id TEXT ,result_code INTEGER ,result_description TEXT ,scan_4_out_id TEXT ,status_code INTEGER ,stock_out_details_id TEXT ,stock_out_id TEXT ,upc_bar_code TEXT ,upload_date INTEGER )";
	}
	
	/**
	 * Binds every bean field into a statement compiled from SCRIPT_INSERT, using bindNull for null
	 * getters so that absent values are stored as SQL NULL rather than defaults. executeInsert
	 * returns the new row id or -1 on failure, so the method returns true only when a row was
	 * written. The statement is not closed here.
	 */
	@Override
	public boolean insert(SQLiteStatement sqlStatement, T_AFGS_SCAN_4_OUT_2_QR_CODE bean) throws Exception
	{
		// SQLite parameter indexes are 1-based. Each bind post-increments num, so the 33 columns
		// fill positions 1 to 33, and num ends at 34 after upload_date.
		int num = 1;
		String strTemp = null;
		strTemp = bean.getbar_code();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		Short shortTemp = bean.getbrand_code();
		if( shortTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			// A Short is widened to long for bindLong, so a negative value such as -5 is stored as
			// -5.
			sqlStatement.bindLong(num++, shortTemp);
		}	
		strTemp = bean.getcluster_qr_code();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		// dateTemp is reused for every date column below, so each use reassigns it before binding.
		java.util.Date dateTemp = bean.getcreation_date();
		if( dateTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			// Milliseconds are divided by 1000 and the remainder is dropped. For example,
			// 1,700,000,000,999 ms is stored as 1,700,000,000, so sub-second precision is lost.
			// For dates before 1970 the division truncates toward zero, so -1500 ms becomes -1
			// rather than -2.
			sqlStatement.bindLong(num++, dateTemp.getTime() / 1000L);
		}	
		strTemp = bean.getcreation_user_id();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		strTemp = bean.getdepartment_id();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		dateTemp = bean.getexpiration_date();
		if( dateTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindLong(num++, dateTemp.getTime() / 1000L);
		}	
		// An Integer is widened to long, so the full int range fits without overflow.
		Integer intTemp = bean.getexpiration_days();
		if( intTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindLong(num++, intTemp);
		}	
		Boolean boolTemp = bean.getis_qrcode_2_product_changed();
		if( boolTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			// A null Boolean stays NULL and so remains distinct from false, which is stored as 0.
			sqlStatement.bindLong(num++, boolTemp ? 1: 0);
		}	
		strTemp = bean.getlaser_code();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		dateTemp = bean.getlast_edit_date();
		if( dateTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindLong(num++, dateTemp.getTime() / 1000L);
		}	
		strTemp = bean.getlast_edit_user_id();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		strTemp = bean.getmaterial_no();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		intTemp = bean.getnet_weight();
		if( intTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindLong(num++, intTemp);
		}	
		strTemp = bean.getorder_id();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		strTemp = bean.getpoint_id();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		// position_index is already a Long and is bound with no narrowing.
		Long longTemp = bean.getposition_index();
		if( longTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindLong(num++, longTemp);
		}	
		strTemp = bean.getproduct_id();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		strTemp = bean.getproduct_name();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		strTemp = bean.getproduction_batch_no();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		strTemp = bean.getproduction_certificate();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		// qr_code takes position 22. Together with scan_4_out_id at position 28, it forms the key
		// that the non-check delete and update scripts match on.
		strTemp = bean.getqr_code();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		shortTemp = bean.getqrcluster_4_in_count();
		if( shortTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindLong(num++, shortTemp);
		}	
		strTemp = bean.getqrcluster_4_in_id();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		strTemp = bean.getqrcode_4_case_id();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		// Byte values go through bindLong like the other integer types. result_code takes position
		// 26 and status_code takes position 29.
		Byte byteTemp = bean.getresult_code();
		if( byteTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindLong(num++, byteTemp);
		}	
		strTemp = bean.getresult_description();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		// scan_4_out_id takes position 28, the second half of the key pair.
		strTemp = bean.getscan_4_out_id();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		byteTemp = bean.getstatus_code();
		if( byteTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindLong(num++, byteTemp);
		}	
		strTemp = bean.getstock_out_details_id();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		strTemp = bean.getstock_out_id();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		strTemp = bean.getupc_bar_code();
		if( strTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindString(num++, strTemp.toString());
		}	
		// upload_date is the 33rd and last parameter. It must stay last to match the final column
		// of SCRIPT_INSERT.
		dateTemp = bean.getupload_date();
		if( dateTemp == null ){
			sqlStatement.bindNull(num++);
		} else {
			sqlStatement.bindLong(num++, dateTemp.getTime() / 1000L);
		}	
		// Any SQLite error raised by executeInsert propagates to the caller through the declared
		// Exception rather than turning into a false return.
		long result = sqlStatement.executeInsert();
		return result > 0;
	}
	/**
	 * Binds the WHERE parameters for whichever delete script the caller compiled. withDeleteCheck
	 * must equal the flag passed to getDeleteScript. The result is true when executeUpdateDelete
	 * reports at least one affected row, and the caller keeps ownership of the statement.
	 */
	@Override
	public boolean delete(SQLiteStatement sqlStatement, T_AFGS_SCAN_4_OUT_2_QR_CODE bean, boolean withDeleteCheck) throws Exception
	{
		// Delete parameters also start at index 1 because this statement has no SET part before
		// the WHERE values.
		int num = 1;
		String strTemp = null;
		// The check form binds all 33 current bean values against "column IS ?". IS makes a NULL
		// field match a NULL column, which "=" would not do. The row is deleted only if every
		// stored column still equals the bean, so a row changed since it was read survives and the
		// method returns false.
		if( withDeleteCheck ) {
			strTemp = bean.getbar_code();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			Short shortTemp = bean.getbrand_code();
			if( shortTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindLong(num++, shortTemp);
			}	
			strTemp = bean.getcluster_qr_code();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			java.util.Date dateTemp = bean.getcreation_date();
			if( dateTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				// The comparison is in seconds, using the same truncation as insert. A stored
				// value therefore matches the bean's date even when the bean carries extra
				// milliseconds within the same second.
				sqlStatement.bindLong(num++, dateTemp.getTime() / 1000L);
			}	
			strTemp = bean.getcreation_user_id();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			strTemp = bean.getdepartment_id();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			dateTemp = bean.getexpiration_date();
			if( dateTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindLong(num++, dateTemp.getTime() / 1000L);
			}	
			Integer intTemp = bean.getexpiration_days();
			if( intTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindLong(num++, intTemp);
			}	
			Boolean boolTemp = bean.getis_qrcode_2_product_changed();
			if( boolTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindLong(num++, boolTemp ? 1: 0);
			}	
			strTemp = bean.getlaser_code();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			dateTemp = bean.getlast_edit_date();
			if( dateTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindLong(num++, dateTemp.getTime() / 1000L);
			}	
			strTemp = bean.getlast_edit_user_id();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			strTemp = bean.getmaterial_no();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			intTemp = bean.getnet_weight();
			if( intTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindLong(num++, intTemp);
			}	
			strTemp = bean.getorder_id();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			strTemp = bean.getpoint_id();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			Long longTemp = bean.getposition_index();
			if( longTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindLong(num++, longTemp);
			}	
			strTemp = bean.getproduct_id();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			strTemp = bean.getproduct_name();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			strTemp = bean.getproduction_batch_no();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			strTemp = bean.getproduction_certificate();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			// qr_code is compared here like any other column, since the check form matches on
			// every column rather than on the key.
			strTemp = bean.getqr_code();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			shortTemp = bean.getqrcluster_4_in_count();
			if( shortTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindLong(num++, shortTemp);
			}	
			strTemp = bean.getqrcluster_4_in_id();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			strTemp = bean.getqrcode_4_case_id();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			Byte byteTemp = bean.getresult_code();
			if( byteTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindLong(num++, byteTemp);
			}	
			strTemp = bean.getresult_description();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			strTemp = bean.getscan_4_out_id();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			byteTemp = bean.getstatus_code();
			if( byteTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindLong(num++, byteTemp);
			}	
			strTemp = bean.getstock_out_details_id();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			strTemp = bean.getstock_out_id();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			strTemp = bean.getupc_bar_code();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			dateTemp = bean.getupload_date();
			if( dateTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindLong(num++, dateTemp.getTime() / 1000L);
			}	
		} else {
			// Only the key pair is bound, matching the two "=?" terms of SCRIPT_DELETE. If either
			// value is null, "= NULL" is never true, so nothing is deleted and the method returns
			// false.
			strTemp = bean.getqr_code();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
			strTemp = bean.getscan_4_out_id();
			if( strTemp == null ){
				sqlStatement.bindNull(num++);
			} else {
				sqlStatement.bindString(num++, strTemp.toString());
			}	
		}
		// executeUpdateDelete returns the number of rows removed. Because the schema allows
		// duplicate key pairs, the key form may remove several rows and still just returns true.
		long result = sqlStatement.executeUpdateDelete();
		return result > 0;
	}
	/**
	 * Builds an UPDATE for only the columns the tracker lists, or every non-key column when
	 * isUpdateAll is set. It binds the bean's current values into SET and original values into
	 * WHERE, runs the statement and closes it. It returns false without touching the database when
	 * there is nothing to set.
	 */
	@Override
	public boolean update(T_AFGS_SCAN_4_OUT_2_QR_CODE bean, IModelTracker tracker, boolean withUpdateCheck) throws Exception
	{ 
		String strTemp = null;
		SQLiteDatabase database = this.getSqlSession();
		// The change map is keyed by column name. Its keys decide which columns enter the SET
		// list, and in the WHERE binding its values take precedence over the bean's getters.
		Map<String, Object> objectMap = tracker.getChanges();
		boolean isUpdateAll = tracker.isUpdateAll();
		// With update-all off and a null or empty map there is nothing to write, so the method
		// returns false before any SQL is compiled.
		if( !isUpdateAll && (objectMap == null || objectMap.size() <= 0) )
			return false;
		// In update-all mode the all-columns check is dropped and the WHERE uses only the two key
		// columns. In this mode the map may be null, and the key branch below guards for that.
		if( isUpdateAll )
			withUpdateCheck = false;
		// Columns are appended in the fixed table order, each as "name=?,". qr_code and
		// scan_4_out_id are never appended, so this method never changes the key columns, and the
		// SET list holds at most 31 assignments.
		StringBuilder stringBuilder = new StringBuilder();
		if( isUpdateAll || objectMap.containsKey("bar_code") )
			stringBuilder.append("bar_code=?,");
		if( isUpdateAll || objectMap.containsKey("brand_code") )
			stringBuilder.append("brand_code=?,");
		if( isUpdateAll || objectMap.containsKey("cluster_qr_code") )
			stringBuilder.append("cluster_qr_code=?,");
		if( isUpdateAll || objectMap.containsKey("creation_date") )
			stringBuilder.append("creation_date=?,");
		if( isUpdateAll || objectMap.containsKey("creation_user_id") )
			stringBuilder.append("creation_user_id=?,");
		if( isUpdateAll || objectMap.containsKey("department_id") )
			stringBuilder.append("department_id=?,");
		if( isUpdateAll || objectMap.containsKey("expiration_date") )
			stringBuilder.append("expiration_date=?,");
		if( isUpdateAll || objectMap.containsKey("expiration_days") )
			stringBuilder.append("expiration_days=?,");
		if( isUpdateAll || objectMap.containsKey("is_qrcode_2_product_changed") )
			stringBuilder.append("is_qrcode_2_product_changed=?,");
		if( isUpdateAll || objectMap.containsKey("laser_code") )
			stringBuilder.append("laser_code=?,");
		if( isUpdateAll || objectMap.containsKey("last_edit_date") )
			stringBuilder.append("last_edit_date=?,");
		if( isUpdateAll || objectMap.containsKey("last_edit_user_id") )
			stringBuilder.append("last_edit_user_id=?,");
		if( isUpdateAll || objectMap.containsKey("material_no") )
			stringBuilder.append("material_no=?,");
		if( isUpdateAll || objectMap.containsKey("net_weight") )
			stringBuilder.append("net_weight=?,");
		if( isUpdateAll || objectMap.containsKey("order_id") )
			stringBuilder.append("order_id=?,");
		if( isUpdateAll || objectMap.containsKey("point_id") )
			stringBuilder.append("point_id=?,");
		if( isUpdateAll || objectMap.containsKey("position_index") )
			stringBuilder.append("position_index=?,");
		if( isUpdateAll || objectMap.containsKey("product_id") )
			stringBuilder.append("product_id=?,");
		if( isUpdateAll || objectMap.containsKey("product_name") )
			stringBuilder.append("product_name=?,");
		if( isUpdateAll || objectMap.containsKey("production_batch_no") )
			stringBuilder.append("production_batch_no=?,");
		if( isUpdateAll || objectMap.containsKey("production_certificate") )
			stringBuilder.append("production_certificate=?,");
		if( isUpdateAll || objectMap.containsKey("qrcluster_4_in_count") )
			stringBuilder.append("qrcluster_4_in_count=?,");
		if( isUpdateAll || objectMap.containsKey("qrcluster_4_in_id") )
			stringBuilder.append("qrcluster_4_in_id=?,");
		if( isUpdateAll || objectMap.containsKey("qrcode_4_case_id") )
			stringBuilder.append("qrcode_4_case_id=?,");
		if( isUpdateAll || objectMap.containsKey("result_code") )
			stringBuilder.append("result_code=?,");
		if( isUpdateAll || objectMap.containsKey("result_description") )
			stringBuilder.append("result_description=?,");
		if( isUpdateAll || objectMap.containsKey("status_code") )
			stringBuilder.append("status_code=?,");
		if( isUpdateAll || objectMap.containsKey("stock_out_details_id") )
			stringBuilder.append("stock_out_details_id=?,");
		if( isUpdateAll || objectMap.containsKey("stock_out_id") )
			stringBuilder.append("stock_out_id=?,");
		if( isUpdateAll || objectMap.containsKey("upc_bar_code") )
			stringBuilder.append("upc_bar_code=?,");
		if( isUpdateAll || objectMap.containsKey("upload_date") )
			stringBuilder.append("upload_date=?,");
		// Reached when only untracked or key columns were in the map. For example, a map holding
		// just qr_code adds nothing to SET, so the update is skipped and false is returned.
		if( stringBuilder.length() <= 0 )
			return false;
		// Removes the trailing comma, so "brand_code=?,status_code=?," becomes
		// "brand_code=?,status_code=?" before it is placed into the script.
		stringBuilder.deleteCharAt(stringBuilder.length() - 1);
		String sqlScript = withUpdateCheck ? T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper.SCRIPT_UPDATE_WITH_CHECK : T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper.SCRIPT_UPDATE;
		// The comma-separated SET list is substituted for the {0} marker in the chosen script,
		// which leaves the WHERE placeholders after the SET placeholders.
		sqlScript = JavaUtility.String_Format(sqlScript, stringBuilder.toString());
		// This statement is compiled here rather than passed in, so this method owns it and closes
		// it in the finally block.
		SQLiteStatement sqlStatement = database.compileStatement(sqlScript);
		// The bind order below must mirror the append order above, guard for guard. For example,
		// if only brand_code and status_code are tracked, they bind at positions 1 and 2 and the
		// key pair at 3 and 4. A mismatch would write values into the wrong columns.
		int num = 1;
		try
		{
			// This guard is the same condition used when appending, so a value is bound only when
			// its "=?" exists in SET.
			if( isUpdateAll || objectMap.containsKey("bar_code") ) {
				strTemp = bean.getbar_code();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("brand_code") ) {
				Short shortTemp = bean.getbrand_code();
				if( shortTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, shortTemp);
				}
			}
			if( isUpdateAll || objectMap.containsKey("cluster_qr_code") ) {
				strTemp = bean.getcluster_qr_code();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("creation_date") ) {
				java.util.Date dateTemp = bean.getcreation_date();
				if( dateTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					// SET dates use the same millisecond-to-second truncation as insert, so stored
					// values stay comparable with later IS checks.
					sqlStatement.bindLong(num++, dateTemp.getTime() / 1000L);
				}
			}
			if( isUpdateAll || objectMap.containsKey("creation_user_id") ) {
				strTemp = bean.getcreation_user_id();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("department_id") ) {
				strTemp = bean.getdepartment_id();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("expiration_date") ) {
				java.util.Date dateTemp = bean.getexpiration_date();
				if( dateTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, dateTemp.getTime() / 1000L);
				}
			}
			if( isUpdateAll || objectMap.containsKey("expiration_days") ) {
				Integer intTemp = bean.getexpiration_days();
				if( intTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, intTemp);
				}
			}
			if( isUpdateAll || objectMap.containsKey("is_qrcode_2_product_changed") ) {
				Boolean boolTemp = bean.getis_qrcode_2_product_changed();
				if( boolTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					// The flag is written as 1 or 0, and null is kept as NULL.
					sqlStatement.bindLong(num++, boolTemp ? 1: 0);
				}
			}
			if( isUpdateAll || objectMap.containsKey("laser_code") ) {
				strTemp = bean.getlaser_code();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("last_edit_date") ) {
				java.util.Date dateTemp = bean.getlast_edit_date();
				if( dateTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, dateTemp.getTime() / 1000L);
				}
			}
			if( isUpdateAll || objectMap.containsKey("last_edit_user_id") ) {
				strTemp = bean.getlast_edit_user_id();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("material_no") ) {
				strTemp = bean.getmaterial_no();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("net_weight") ) {
				Integer intTemp = bean.getnet_weight();
				if( intTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, intTemp);
				}
			}
			if( isUpdateAll || objectMap.containsKey("order_id") ) {
				strTemp = bean.getorder_id();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("point_id") ) {
				strTemp = bean.getpoint_id();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("position_index") ) {
				Long longTemp = bean.getposition_index();
				if( longTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, longTemp);
				}
			}
			if( isUpdateAll || objectMap.containsKey("product_id") ) {
				strTemp = bean.getproduct_id();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("product_name") ) {
				strTemp = bean.getproduct_name();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("production_batch_no") ) {
				strTemp = bean.getproduction_batch_no();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("production_certificate") ) {
				strTemp = bean.getproduction_certificate();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("qrcluster_4_in_count") ) {
				Short shortTemp = bean.getqrcluster_4_in_count();
				if( shortTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, shortTemp);
				}
			}
			if( isUpdateAll || objectMap.containsKey("qrcluster_4_in_id") ) {
				strTemp = bean.getqrcluster_4_in_id();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("qrcode_4_case_id") ) {
				strTemp = bean.getqrcode_4_case_id();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("result_code") ) {
				Byte byteTemp = bean.getresult_code();
				if( byteTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, byteTemp);
				}
			}
			if( isUpdateAll || objectMap.containsKey("result_description") ) {
				strTemp = bean.getresult_description();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("status_code") ) {
				Byte byteTemp = bean.getstatus_code();
				if( byteTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, byteTemp);
				}
			}
			if( isUpdateAll || objectMap.containsKey("stock_out_details_id") ) {
				strTemp = bean.getstock_out_details_id();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("stock_out_id") ) {
				strTemp = bean.getstock_out_id();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("upc_bar_code") ) {
				strTemp = bean.getupc_bar_code();
				if( strTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, strTemp.toString());
				}
			}
			if( isUpdateAll || objectMap.containsKey("upload_date") ) {
				java.util.Date dateTemp = bean.getupload_date();
				if( dateTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, dateTemp.getTime() / 1000L);
				}
			}
			// WHERE parameters use the original (pre-change) value where one was tracked
			if( withUpdateCheck ) {
				// This branch runs only when update-all is off, so objectMap is non-null and
				// non-empty here. containsKey distinguishes a tracked column whose old value was
				// null, which binds NULL, from an untracked column, which falls back to the bean's
				// current value.
				Object objTemp = objectMap.containsKey("bar_code") ? objectMap.get("bar_code") : bean.getbar_code();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("brand_code") ? objectMap.get("brand_code") : bean.getbrand_code();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					// The map value is cast to the same boxed type the getter returns. A tracker
					// that stored, say, an Integer for brand_code would throw ClassCastException
					// here.
					sqlStatement.bindLong(num++, (Short)objTemp);
				}
				objTemp = objectMap.containsKey("cluster_qr_code") ? objectMap.get("cluster_qr_code") : bean.getcluster_qr_code();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("creation_date") ? objectMap.get("creation_date") : bean.getcreation_date();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					// An old date from the map must be a java.util.Date. It is truncated to
					// seconds like every stored date so that the IS comparison can match.
					sqlStatement.bindLong(num++, ((java.util.Date)objTemp).getTime() / 1000L);
				}
				objTemp = objectMap.containsKey("creation_user_id") ? objectMap.get("creation_user_id") : bean.getcreation_user_id();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("department_id") ? objectMap.get("department_id") : bean.getdepartment_id();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("expiration_date") ? objectMap.get("expiration_date") : bean.getexpiration_date();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, ((java.util.Date)objTemp).getTime() / 1000L);
				}
				objTemp = objectMap.containsKey("expiration_days") ? objectMap.get("expiration_days") : bean.getexpiration_days();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, (Integer)objTemp);
				}
				objTemp = objectMap.containsKey("is_qrcode_2_product_changed") ? objectMap.get("is_qrcode_2_product_changed") : bean.getis_qrcode_2_product_changed();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					// The old flag is unboxed and written as 1 or 0, following the same rule the
					// INSERT binding uses.
					sqlStatement.bindLong(num++, (Boolean)objTemp ? 1: 0);
				}
				objTemp = objectMap.containsKey("laser_code") ? objectMap.get("laser_code") : bean.getlaser_code();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("last_edit_date") ? objectMap.get("last_edit_date") : bean.getlast_edit_date();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, ((java.util.Date)objTemp).getTime() / 1000L);
				}
				objTemp = objectMap.containsKey("last_edit_user_id") ? objectMap.get("last_edit_user_id") : bean.getlast_edit_user_id();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("material_no") ? objectMap.get("material_no") : bean.getmaterial_no();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("net_weight") ? objectMap.get("net_weight") : bean.getnet_weight();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, (Integer)objTemp);
				}
				objTemp = objectMap.containsKey("order_id") ? objectMap.get("order_id") : bean.getorder_id();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("point_id") ? objectMap.get("point_id") : bean.getpoint_id();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("position_index") ? objectMap.get("position_index") : bean.getposition_index();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, (Long)objTemp);
				}
				objTemp = objectMap.containsKey("product_id") ? objectMap.get("product_id") : bean.getproduct_id();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("product_name") ? objectMap.get("product_name") : bean.getproduct_name();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("production_batch_no") ? objectMap.get("production_batch_no") : bean.getproduction_batch_no();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("production_certificate") ? objectMap.get("production_certificate") : bean.getproduction_certificate();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				// qr_code is checked in the WHERE even though it is never in SET. A tracked old
				// key value therefore pins the update to the row stored under that old key.
				objTemp = objectMap.containsKey("qr_code") ? objectMap.get("qr_code") : bean.getqr_code();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("qrcluster_4_in_count") ? objectMap.get("qrcluster_4_in_count") : bean.getqrcluster_4_in_count();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, (Short)objTemp);
				}
				objTemp = objectMap.containsKey("qrcluster_4_in_id") ? objectMap.get("qrcluster_4_in_id") : bean.getqrcluster_4_in_id();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("qrcode_4_case_id") ? objectMap.get("qrcode_4_case_id") : bean.getqrcode_4_case_id();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				// result_code and status_code old values must be Byte objects for this cast to
				// succeed.
				objTemp = objectMap.containsKey("result_code") ? objectMap.get("result_code") : bean.getresult_code();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, (Byte)objTemp);
				}
				objTemp = objectMap.containsKey("result_description") ? objectMap.get("result_description") : bean.getresult_description();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("scan_4_out_id") ? objectMap.get("scan_4_out_id") : bean.getscan_4_out_id();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("status_code") ? objectMap.get("status_code") : bean.getstatus_code();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, (Byte)objTemp);
				}
				objTemp = objectMap.containsKey("stock_out_details_id") ? objectMap.get("stock_out_details_id") : bean.getstock_out_details_id();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("stock_out_id") ? objectMap.get("stock_out_id") : bean.getstock_out_id();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("upc_bar_code") ? objectMap.get("upc_bar_code") : bean.getupc_bar_code();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap.containsKey("upload_date") ? objectMap.get("upload_date") : bean.getupload_date();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindLong(num++, ((java.util.Date)objTemp).getTime() / 1000L);
				}
			} else {
				// The null test is needed because update-all mode can reach this branch with no
				// change map. If qr_code was tracked, its recorded old value chooses the row
				// rather than the bean's current value.
				Object objTemp = objectMap != null && objectMap.containsKey("qr_code") ? objectMap.get("qr_code") : bean.getqr_code();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
				objTemp = objectMap != null && objectMap.containsKey("scan_4_out_id") ? objectMap.get("scan_4_out_id") : bean.getscan_4_out_id();
				if( objTemp == null ){
					sqlStatement.bindNull(num++);
				} else {
					sqlStatement.bindString(num++, objTemp.toString());
				}
			}
			// The result is true when at least one row was updated. It is false when no row
			// matches the key, or in check mode when any stored column differs from the original
			// values.
			long result = sqlStatement.executeUpdateDelete();
			return result > 0;
		}
		finally
		{
			// The statement is closed on both the return path and the exception path, so a failed
			// bind or execute does not leave the compiled statement open.
			sqlStatement.close();
		}
	}
}
