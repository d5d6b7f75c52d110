/*
 * Maps T_AFGS_STOCK_OUT_DETAILS beans to rows of a 35-column SQLite table. It supplies the SQL
 * text and the parameter binding that the BaseSqlHelper base class works with. Insert and delete
 * receive an SQLiteStatement that the caller has already compiled from getInsertScript or
 * getDeleteScript, and they only bind and execute it. Update compiles, runs and closes its own
 * statement on the connection from getSqlSession. Every binding walks the columns in one fixed
 * order, alphabetical by column name, turning null into SQL NULL, Date into whole seconds and
 * Integer or Byte into long. Delete and update match either on stock_out_details_id alone or on
 * every column with IS, so a checked write touches nothing when the stored row differs.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT_DETAILS;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * Every binder here counts placeholders by position and never checks the count. Adding, removing
 * or renaming a column therefore means changing the insert list, both IS-check lists, the select
 * lists, the creation script and all three binding sequences together, in the same order.
 * Otherwise values land in the wrong columns.
 */
public class T_AFGS_STOCK_OUT_DETAILSSqlHelper extends BaseSqlHelper<T_AFGS_STOCK_OUT_DETAILS>                                             //DO NOT UPDATE
{
	//region Members														//DO NOT UPDATE

	private static final long serialVersionUID = 1L;
	
	/**
	 * Returned by getTableName. The scripts below spell the table name out literally rather than
	 * concatenating this constant, so a rename has to touch both.
	 */
	public static final String TABLE_NAME = "T_AFGS_STOCK_OUT_DETAILS";
	
	/**
	 * Lists 35 columns and 35 placeholders. The n-th column takes the n-th value bound in insert:
	 * brand_name is ?1, stock_out_details_id is ?28 and upload_date is ?35.
	 */
	public static final String SCRIPT_INSERT = "INSERT INTO " +	         //DO NOT UPDATE
			"T_AFGS_STOCK_OUT_DETAILS(brand_name,creation_date,creation_user_id,current_count,current_scan_count,import_count,last_edit_date,last_import_date,last_import_user_id,last_scan_date,material_code,min_count,my_scan_count,order_status_code,order_type_code,position_index,product_category_name,product_id,product_name,purchase_batch_no,remain_upload_count,sales_documents,ship_count,ship_to_name,status_change_date,status_code,stock_out_date,stock_out_details_id,stock_out_id,stock_out_item,storage_department_id,total_count,unit,upc_bar_code,upload_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * The {0} slot is filled in update with comma-separated "column=?" pairs. The key placeholder
	 * follows every SET placeholder, so its index is one more than the number of SET columns. With
	 * two changed columns the id is bound at ?3.
	 */
	public static final String SCRIPT_UPDATE = "UPDATE " +		         //DO NOT UPDATE
			"T_AFGS_STOCK_OUT_DETAILS SET {0} WHERE stock_out_details_id=?";
	/**
	 * Carries one placeholder, which the else branch of delete fills with the bean's
	 * stock_out_details_id. If the id is null, "=" compares against NULL and the condition never
	 * holds, so no row is removed.
	 */
	public static final String SCRIPT_DELETE = "DELETE FROM " +	         //DO NOT UPDATE
			"T_AFGS_STOCK_OUT_DETAILS WHERE stock_out_details_id=?";
	/**
	 * Uses IS instead of "=" so that a stored NULL matches an expected null. Under "=", NULL
	 * compared with NULL is not true and the row would never match. In the compiled statement
	 * these 35 placeholders come after the SET placeholders, and update fills them in the order
	 * given here.
	 */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE " +	 //DO NOT UPDATE
			"T_AFGS_STOCK_OUT_DETAILS SET {0} WHERE brand_name IS ? AND creation_date IS ? AND creation_user_id IS ? AND current_count IS ? AND current_scan_count IS ? AND import_count IS ? AND last_edit_date IS ? AND last_import_date IS ? AND last_import_user_id IS ? AND last_scan_date IS ? AND material_code IS ? AND min_count IS ? AND my_scan_count IS ? AND order_status_code IS ? AND order_type_code IS ? AND position_index IS ? AND product_category_name IS ? AND product_id IS ? AND product_name IS ? AND purchase_batch_no IS ? AND remain_upload_count IS ? AND sales_documents IS ? AND ship_count IS ? AND ship_to_name IS ? AND status_change_date IS ? AND status_code IS ? AND stock_out_date IS ? AND stock_out_details_id IS ? AND stock_out_id IS ? AND stock_out_item IS ? AND storage_department_id IS ? AND total_count IS ? AND unit IS ? AND upc_bar_code IS ? AND upload_date IS ?";
	/**
	 * Has the same 35 IS conditions in the same order, filled by the with-check branch of delete.
	 * If any single column differs from the bean, no row matches, and delete returns false.
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM " + //DO NOT UPDATE
										"T_AFGS_STOCK_OUT_DETAILS WHERE brand_name IS ? AND creation_date IS ? AND creation_user_id IS ? AND current_count IS ? AND current_scan_count IS ? AND import_count IS ? AND last_edit_date IS ? AND last_import_date IS ? AND last_import_user_id IS ? AND last_scan_date IS ? AND material_code IS ? AND min_count IS ? AND my_scan_count IS ? AND order_status_code IS ? AND order_type_code IS ? AND position_index IS ? AND product_category_name IS ? AND product_id IS ? AND product_name IS ? AND purchase_batch_no IS ? AND remain_upload_count IS ? AND sales_documents IS ? AND ship_count IS ? AND ship_to_name IS ? AND status_change_date IS ? AND status_code IS ? AND stock_out_date IS ? AND stock_out_details_id IS ? AND stock_out_id IS ? AND stock_out_item IS ? AND storage_department_id IS ? AND total_count IS ? AND unit IS ? AND upc_bar_code IS ? AND upload_date IS ?";
	/**
	 * The always-true (1=1) condition lets further filters be appended as "AND ..." without
	 * special-casing the first one. There is no ORDER BY, so row order is left to SQLite.
	 */
	public static final String SCRIPT_SELECT = "SELECT " +	             //DO NOT UPDATE
			"brand_name,creation_date,creation_user_id,current_count,current_scan_count,import_count,last_edit_date,last_import_date,last_import_user_id,last_scan_date,material_code,min_count,my_scan_count,order_status_code,order_type_code,position_index,product_category_name,product_id,product_name,purchase_batch_no,remain_upload_count,sales_documents,ship_count,ship_to_name,status_change_date,status_code,stock_out_date,stock_out_details_id,stock_out_id,stock_out_item,storage_department_id,total_count,unit,upc_bar_code,upload_date FROM " +
			"T_AFGS_STOCK_OUT_DETAILS WHERE (1=1)";
	/**
	 * Selects the same columns with the same always-true condition as SCRIPT_SELECT. The text
	 * differs only in where the spaces fall.
	 */
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT"	     //DO NOT UPDATE
			+" brand_name,creation_date,creation_user_id,current_count,current_scan_count,import_count,last_edit_date,last_import_date,last_import_user_id,last_scan_date,material_code,min_count,my_scan_count,order_status_code,order_type_code,position_index,product_category_name,product_id,product_name,purchase_batch_no,remain_upload_count,sales_documents,ship_count,ship_to_name,status_change_date,status_code,stock_out_date,stock_out_details_id,stock_out_id,stock_out_item,storage_department_id,total_count,unit,upc_bar_code,upload_date"
			+" FROM T_AFGS_STOCK_OUT_DETAILS WHERE (1=1)";
	//endregion Members													//DO NOT UPDATE

	//region Utilities														//DO NOT UPDATE

	@Override
	public String getTableName() {                                       //DO NOT UPDATE
		// The base class obtains the table name through this override.
		return TABLE_NAME;                                               //DO NOT UPDATE
	}                                                                    //DO NOT UPDATE

	/**
	 * A statement compiled from SCRIPT_INSERT is what insert expects to receive. Its 35
	 * placeholders correspond one to one with the 35 binds that insert performs.
	 */
	@Override
	public String getInsertScript() {                                    //DO NOT UPDATE
		return SCRIPT_INSERT;                                            //DO NOT UPDATE
	}                                                                    //DO NOT UPDATE
	
	@Override
	public String getDeleteScript(boolean isDeletingWithCheck) {         //DO NOT UPDATE
		// The flag must equal the one later passed to delete for a statement compiled from this
		// script. The checked script has 35 placeholders and the plain one has 1. With a mismatch,
		// placeholders are left unbound, which SQLite treats as NULL, or binding runs past the
		// last placeholder, which Android's statement rejects.
		return isDeletingWithCheck ?                                     //DO NOT UPDATE
				SCRIPT_DELETE_WITH_CHECK: SCRIPT_DELETE;                 //DO NOT UPDATE
	}                                                                    //DO NOT UPDATE
	
	@Override
	public String getTableCreationScript() {                             //DO NOT UPDATE
		// Declares dates and the byte-coded status columns as INTEGER, and text values as TEXT. No
		// PRIMARY KEY, UNIQUE or NOT NULL constraint is declared. Two rows can therefore share a
		// stock_out_details_id or have a null one, and nothing at this level stops that.
		return "CREATE TABLE T_AFGS_STOCK_OUT_DETAILS(brand_name TEXT ,creation_date INTEGER ,creation_user_id TEXT ,current_count INTEGER ,current_scan_count INTEGER ,import_count INTEGER ,last_edit_date INTEGER ,last_import_date INTEGER ,last_import_user_id TEXT ,last_scan_date INTEGER ,material_code TEXT ,min_count INTEGER ,my_scan_count INTEGER ,order_status_code INTEGER ,order_type_code TEXT ,position_index INTEGER ,product_category_name TEXT ,product_id TEXT ,product_name TEXT ,purchase_batch_no TEXT ,remain_upload_count INTEGER ,sales_documents TEXT ,ship_count INTEGER ,ship_to_name TEXT ,status_change_date INTEGER ,status_code INTEGER ,stock_out_date INTEGER ,stock_out_details_id TEXT ,stock_out_id TEXT ,stock_out_item TEXT ,storage_department_id TEXT ,total_count INTEGER ,unit TEXT ,upc_bar_code TEXT ,upload_date INTEGER )";
	}                                                                    //DO NOT UPDATE
	
	/////////////////////////////////////////////////////////////////////////////////
	//region Insert

	@Override
	public boolean insert(SQLiteStatement stmt, T_AFGS_STOCK_OUT_DETAILS bean) throws Exception {//DO NOT UPDATE
		//region Prepare values												//DO NOT UPDATE
		// Dates are stored as seconds since the epoch
		int parameterIndex = 1;
		// Each line reads one getter, then binds either NULL or the value at parameterIndex. It
		// increments the index in both cases, so a null column still uses up its placeholder and
		// the rest stay aligned with the column list.
		String brandName = bean.getbrand_name(); if (brandName == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, brandName); } parameterIndex++;
		// Integer division drops the milliseconds and rounds toward zero. For example, 12345 ms
		// becomes 12 and -1500 ms becomes -1. The stored value cannot give back the sub-second
		// part.
		Date creationDate = bean.getcreation_date(); if (creationDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, creationDate.getTime() / 1000L); } parameterIndex++;
		String creationUserId = bean.getcreation_user_id(); if (creationUserId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, creationUserId); } parameterIndex++;
		// The Integer is widened to long for bindLong. SQLite stores it as an INTEGER with its
		// sign unchanged.
		Integer currentCount = bean.getcurrent_count(); if (currentCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, currentCount.intValue()); } parameterIndex++;
		Integer currentScanCount = bean.getcurrent_scan_count(); if (currentScanCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, currentScanCount.intValue()); } parameterIndex++;
		Integer importCount = bean.getimport_count(); if (importCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, importCount.intValue()); } parameterIndex++;
		Date lastEditDate = bean.getlast_edit_date(); if (lastEditDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, lastEditDate.getTime() / 1000L); } parameterIndex++;
		Date lastImportDate = bean.getlast_import_date(); if (lastImportDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, lastImportDate.getTime() / 1000L); } parameterIndex++;
		String lastImportUserId = bean.getlast_import_user_id(); if (lastImportUserId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, lastImportUserId); } parameterIndex++;
		Date lastScanDate = bean.getlast_scan_date(); if (lastScanDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, lastScanDate.getTime() / 1000L); } parameterIndex++;
		String materialCode = bean.getmaterial_code(); if (materialCode == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, materialCode); } parameterIndex++;
		Integer minCount = bean.getmin_count(); if (minCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, minCount.intValue()); } parameterIndex++;
		Integer myScanCount = bean.getmy_scan_count(); if (myScanCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, myScanCount.intValue()); } parameterIndex++;
		// The byte is sign-extended when widened to long, so (byte) -1 is stored as -1, not 255.
		// Any check against this column must compare with the same signed value.
		Byte orderStatusCode = bean.getorder_status_code(); if (orderStatusCode == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, orderStatusCode.byteValue()); } parameterIndex++;
		String orderTypeCode = bean.getorder_type_code(); if (orderTypeCode == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, orderTypeCode); } parameterIndex++;
		Integer positionIndex = bean.getposition_index(); if (positionIndex == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, positionIndex.intValue()); } parameterIndex++;
		String productCategoryName = bean.getproduct_category_name(); if (productCategoryName == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, productCategoryName); } parameterIndex++;
		String productId = bean.getproduct_id(); if (productId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, productId); } parameterIndex++;
		String productName = bean.getproduct_name(); if (productName == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, productName); } parameterIndex++;
		String purchaseBatchNo = bean.getpurchase_batch_no(); if (purchaseBatchNo == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, purchaseBatchNo); } parameterIndex++;
		Integer remainUploadCount = bean.getremain_upload_count(); if (remainUploadCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, remainUploadCount.intValue()); } parameterIndex++;
		String salesDocuments = bean.getsales_documents(); if (salesDocuments == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, salesDocuments); } parameterIndex++;
		Integer shipCount = bean.getship_count(); if (shipCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, shipCount.intValue()); } parameterIndex++;
		String shipToName = bean.getship_to_name(); if (shipToName == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, shipToName); } parameterIndex++;
		Date statusChangeDate = bean.getstatus_change_date(); if (statusChangeDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, statusChangeDate.getTime() / 1000L); } parameterIndex++;
		// Gets the same signed widening as order_status_code. This is the 26th placeholder of the
		// insert.
		Byte statusCode = bean.getstatus_code(); if (statusCode == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, statusCode.byteValue()); } parameterIndex++;
		Date stockOutDate = bean.getstock_out_date(); if (stockOutDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, stockOutDate.getTime() / 1000L); } parameterIndex++;
		// The key is the 28th placeholder. A null id is accepted here because the table does not
		// forbid it, but such a row cannot later be found by the plain delete or the plain update,
		// since both compare the id with "=".
		String stockOutDetailsId = bean.getstock_out_details_id(); if (stockOutDetailsId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, stockOutDetailsId); } parameterIndex++;
		String stockOutId = bean.getstock_out_id(); if (stockOutId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, stockOutId); } parameterIndex++;
		String stockOutItem = bean.getstock_out_item(); if (stockOutItem == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, stockOutItem); } parameterIndex++;
		String storageDepartmentId = bean.getstorage_department_id(); if (storageDepartmentId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, storageDepartmentId); } parameterIndex++;
		Integer totalCount = bean.gettotal_count(); if (totalCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, totalCount.intValue()); } parameterIndex++;
		String unit = bean.getunit(); if (unit == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, unit); } parameterIndex++;
		String upcBarCode = bean.getupc_bar_code(); if (upcBarCode == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, upcBarCode); } parameterIndex++;
		// This is the 35th and last placeholder. parameterIndex ends at 36 and is not read
		// afterwards.
		Date uploadDate = bean.getupload_date(); if (uploadDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, uploadDate.getTime() / 1000L); } parameterIndex++;
		//endregion Prepare values											//DO NOT UPDATE
		long insertId = stmt.executeInsert();                                //DO NOT UPDATE
		// executeInsert returns the new rowid, or -1 when the insert fails. Testing for a value
		// greater than zero turns -1 into false. The statement is neither closed nor cleared here;
		// the caller that compiled it keeps ownership.
		return insertId > 0;                     				         //DO NOT UPDATE						//DO NOT UPDATE
	}                                                                    //DO NOT UPDATE

	//endregion Insert
	
	//region Delete													//DO NOT UPDATE
	@Override
	public boolean delete(SQLiteStatement stmt, T_AFGS_STOCK_OUT_DETAILS bean, boolean isDeletingWithCheck) throws Exception {//DO NOT UPDATE
		// SQLite numbers parameters from 1, so the first bind goes to index 1.
		int parameterIndex = 1;
		// Chooses between binding all 35 columns and binding only the key. The choice must follow
		// the same flag that was given to getDeleteScript when the statement was compiled.
		if(isDeletingWithCheck)
			{															    //DO NOT UPDATE
			// The expected values are the bean's current values, not tracked originals. The row is
			// removed only if every column, nulls included, equals what the bean now holds. Dates
			// are compared as whole seconds, truncated as in insert.
			String brandName = bean.getbrand_name(); if (brandName == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, brandName); } parameterIndex++;
			Date creationDate = bean.getcreation_date(); if (creationDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, creationDate.getTime() / 1000L); } parameterIndex++;
			String creationUserId = bean.getcreation_user_id(); if (creationUserId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, creationUserId); } parameterIndex++;
			Integer currentCount = bean.getcurrent_count(); if (currentCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, currentCount.intValue()); } parameterIndex++;
			Integer currentScanCount = bean.getcurrent_scan_count(); if (currentScanCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, currentScanCount.intValue()); } parameterIndex++;
			Integer importCount = bean.getimport_count(); if (importCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, importCount.intValue()); } parameterIndex++;
			Date lastEditDate = bean.getlast_edit_date(); if (lastEditDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, lastEditDate.getTime() / 1000L); } parameterIndex++;
			Date lastImportDate = bean.getlast_import_date(); if (lastImportDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, lastImportDate.getTime() / 1000L); } parameterIndex++;
			String lastImportUserId = bean.getlast_import_user_id(); if (lastImportUserId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, lastImportUserId); } parameterIndex++;
			Date lastScanDate = bean.getlast_scan_date(); if (lastScanDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, lastScanDate.getTime() / 1000L); } parameterIndex++;
			String materialCode = bean.getmaterial_code(); if (materialCode == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, materialCode); } parameterIndex++;
			Integer minCount = bean.getmin_count(); if (minCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, minCount.intValue()); } parameterIndex++;
			Integer myScanCount = bean.getmy_scan_count(); if (myScanCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, myScanCount.intValue()); } parameterIndex++;
			// The byte widens with its sign, as in insert, so a stored -1 is matched by (byte) -1.
			Byte orderStatusCode = bean.getorder_status_code(); if (orderStatusCode == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, orderStatusCode.byteValue()); } parameterIndex++;
			String orderTypeCode = bean.getorder_type_code(); if (orderTypeCode == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, orderTypeCode); } parameterIndex++;
			Integer positionIndex = bean.getposition_index(); if (positionIndex == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, positionIndex.intValue()); } parameterIndex++;
			String productCategoryName = bean.getproduct_category_name(); if (productCategoryName == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, productCategoryName); } parameterIndex++;
			String productId = bean.getproduct_id(); if (productId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, productId); } parameterIndex++;
			String productName = bean.getproduct_name(); if (productName == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, productName); } parameterIndex++;
			String purchaseBatchNo = bean.getpurchase_batch_no(); if (purchaseBatchNo == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, purchaseBatchNo); } parameterIndex++;
			Integer remainUploadCount = bean.getremain_upload_count(); if (remainUploadCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, remainUploadCount.intValue()); } parameterIndex++;
			String salesDocuments = bean.getsales_documents(); if (salesDocuments == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, salesDocuments); } parameterIndex++;
			Integer shipCount = bean.getship_count(); if (shipCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, shipCount.intValue()); } parameterIndex++;
			String shipToName = bean.getship_to_name(); if (shipToName == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, shipToName); } parameterIndex++;
			Date statusChangeDate = bean.getstatus_change_date(); if (statusChangeDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, statusChangeDate.getTime() / 1000L); } parameterIndex++;
			Byte statusCode = bean.getstatus_code(); if (statusCode == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, statusCode.byteValue()); } parameterIndex++;
			Date stockOutDate = bean.getstock_out_date(); if (stockOutDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, stockOutDate.getTime() / 1000L); } parameterIndex++;
			// In the checked delete the key is only the 28th condition. Its position follows the
			// column order, not its role as the identifier.
			String stockOutDetailsId = bean.getstock_out_details_id(); if (stockOutDetailsId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, stockOutDetailsId); } parameterIndex++;
			String stockOutId = bean.getstock_out_id(); if (stockOutId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, stockOutId); } parameterIndex++;
			String stockOutItem = bean.getstock_out_item(); if (stockOutItem == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, stockOutItem); } parameterIndex++;
			String storageDepartmentId = bean.getstorage_department_id(); if (storageDepartmentId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, storageDepartmentId); } parameterIndex++;
			Integer totalCount = bean.gettotal_count(); if (totalCount == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, totalCount.intValue()); } parameterIndex++;
			String unit = bean.getunit(); if (unit == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, unit); } parameterIndex++;
			String upcBarCode = bean.getupc_bar_code(); if (upcBarCode == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, upcBarCode); } parameterIndex++;
			// This is the 35th bind, matching the last IS condition of SCRIPT_DELETE_WITH_CHECK.
			Date uploadDate = bean.getupload_date(); if (uploadDate == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, uploadDate.getTime() / 1000L); } parameterIndex++;
		}														        //DO NOT UPDATE
		else														    //DO NOT UPDATE
		{															    //DO NOT UPDATE
			// Only the key is bound, matching the single placeholder of SCRIPT_DELETE. A null id
			// removes nothing.
			String stockOutDetailsId = bean.getstock_out_details_id(); if (stockOutDetailsId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, stockOutDetailsId); } parameterIndex++;
		}														        //DO NOT UPDATE

		// Gives the number of rows removed. Because the table declares no unique key, several rows
		// that share an id or identical values are all removed together.
		int affectedRowsCount = stmt.executeUpdateDelete();			        //DO NOT UPDATE
		// Any positive count counts as success. Zero gives false, for example when the row has
		// already gone or one checked column no longer matches the bean.
		return affectedRowsCount > 0;								     //DO NOT UPDATE						//DO NOT UPDATE
	}                                                                    //DO NOT UPDATE
	//endregion Delete												//DO NOT UPDATE
	
	//region Update													//DO NOT UPDATE

    @Override                                                            //DO NOT UPDATE
	public boolean update(T_AFGS_STOCK_OUT_DETAILS bean, IModelTracker modelTracker, boolean isCheckingBeforeChanging) throws Exception                 //DO NOT UPDATE
			{														//DO NOT UPDATE
		// Stays false on the no-change path and when the SET list is empty. Only a positive
		// affected-row count sets it to true.
		boolean isSucceed = false;										 //DO NOT UPDATE
		// The connection comes from the base class. Unlike insert and delete, this method compiles
		// its statement on that connection itself and must close it.
		SQLiteDatabase db = getSqlSession();				         //DO NOT UPDATE
			  												         //DO NOT UPDATE
		Map<String, Object> modifiedProperties = modelTracker.getChanges();                                 //DO NOT UPDATE
		// getChanges is read as column name to original value; the WHERE bindings below rely on
		// that reading. isUpdateAll asks for every column to be written whatever the map holds.
		// With isUpdateAll the map may be null, which the null guard in the key-only WHERE branch
		// allows for.
		boolean isUpdateAll = modelTracker.isUpdateAll();                                           //DO NOT UPDATE
			  												         //DO NOT UPDATE
		if(!isUpdateAll && (modifiedProperties == null || modifiedProperties.size() <= 0))                  //DO NOT UPDATE
				{													//DO NOT UPDATE
			//Don't need update because there isn't any changes		 //DO NOT UPDATE
			}													    //DO NOT UPDATE
		else														//DO NOT UPDATE
				{													//DO NOT UPDATE
			// Update-all forces the key-only WHERE clause. This also means the checked branch runs
			// only after the empty-map test has proved the map non-null and non-empty, so that
			// branch can read the map without a null check.
			if(isUpdateAll)											         //DO NOT UPDATE
			{														     //DO NOT UPDATE
				isCheckingBeforeChanging = false;						 //DO NOT UPDATE
			}														     //DO NOT UPDATE
			// Collects "column=?," for each column to write. Each condition and its position here
			// must be repeated exactly by the binding block below, because SET placeholders are
			// numbered in append order.
			StringBuilder bufferUpdateProperties = new StringBuilder();	         //DO NOT UPDATE
			// Under update-all every one of these conditions is true. Otherwise a column is
			// included when its name is a key in the map, even if its tracked value is null.
			if(isUpdateAll || modifiedProperties.containsKey("brand_name")){ bufferUpdateProperties.append("brand_name=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("creation_date")){ bufferUpdateProperties.append("creation_date=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("creation_user_id")){ bufferUpdateProperties.append("creation_user_id=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("current_count")){ bufferUpdateProperties.append("current_count=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("current_scan_count")){ bufferUpdateProperties.append("current_scan_count=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("import_count")){ bufferUpdateProperties.append("import_count=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("last_edit_date")){ bufferUpdateProperties.append("last_edit_date=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("last_import_date")){ bufferUpdateProperties.append("last_import_date=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("last_import_user_id")){ bufferUpdateProperties.append("last_import_user_id=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("last_scan_date")){ bufferUpdateProperties.append("last_scan_date=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("material_code")){ bufferUpdateProperties.append("material_code=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("min_count")){ bufferUpdateProperties.append("min_count=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("my_scan_count")){ bufferUpdateProperties.append("my_scan_count=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("order_status_code")){ bufferUpdateProperties.append("order_status_code=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("order_type_code")){ bufferUpdateProperties.append("order_type_code=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("position_index")){ bufferUpdateProperties.append("position_index=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("product_category_name")){ bufferUpdateProperties.append("product_category_name=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("product_id")){ bufferUpdateProperties.append("product_id=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("product_name")){ bufferUpdateProperties.append("product_name=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("purchase_batch_no")){ bufferUpdateProperties.append("purchase_batch_no=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("remain_upload_count")){ bufferUpdateProperties.append("remain_upload_count=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("sales_documents")){ bufferUpdateProperties.append("sales_documents=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("ship_count")){ bufferUpdateProperties.append("ship_count=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("ship_to_name")){ bufferUpdateProperties.append("ship_to_name=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("status_change_date")){ bufferUpdateProperties.append("status_change_date=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("status_code")){ bufferUpdateProperties.append("status_code=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("stock_out_date")){ bufferUpdateProperties.append("stock_out_date=?,"); }//DO NOT UPDATE
// stock_out_details_id has no SET entry, so a tracked change to the key is never written by this
// method. The WHERE clause still looks the row up by the tracked original id, or by the bean's id
// when none is tracked.
if(isUpdateAll || modifiedProperties.containsKey("stock_out_id")){ bufferUpdateProperties.append("stock_out_id=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("stock_out_item")){ bufferUpdateProperties.append("stock_out_item=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("storage_department_id")){ bufferUpdateProperties.append("storage_department_id=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("total_count")){ bufferUpdateProperties.append("total_count=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("unit")){ bufferUpdateProperties.append("unit=?,"); }//DO NOT UPDATE
if(isUpdateAll || modifiedProperties.containsKey("upc_bar_code")){ bufferUpdateProperties.append("upc_bar_code=?,"); }//DO NOT UPDATE
// With update-all the list now holds 34 pairs, one for every column except the key.
if(isUpdateAll || modifiedProperties.containsKey("upload_date")){ bufferUpdateProperties.append("upload_date=?,"); }//DO NOT UPDATE
			// Reached when the map holds only keys that have no SET entry, for example only
			// stock_out_details_id. The method returns false without compiling anything. Without
			// this test, deleteCharAt(-1) would throw StringIndexOutOfBoundsException.
			if(bufferUpdateProperties.length() == 0) { return isSucceed; }
			//Remove last ',' symbol							 //DO NOT UPDATE
			bufferUpdateProperties.deleteCharAt(bufferUpdateProperties.length() - 1);                             //DO NOT UPDATE
			  												     //DO NOT UPDATE
			String updateScript = isCheckingBeforeChanging ? SCRIPT_UPDATE_WITH_CHECK                             //DO NOT UPDATE
											: SCRIPT_UPDATE;                                     //DO NOT UPDATE
			// Puts the SET list into the {0} slot. With product_name and total_count changed and
			// no check, the text becomes "UPDATE T_AFGS_STOCK_OUT_DETAILS SET
			// product_name=?,total_count=? WHERE stock_out_details_id=?".
			updateScript = JavaUtility.String_Format(updateScript, bufferUpdateProperties.toString()); //DO NOT UPDATE
			// If compilation throws, the exception leaves before the try, and no statement exists
			// that would need closing.
			SQLiteStatement stmt = db.compileStatement(updateScript);		//DO NOT UPDATE
			// The finally block closes the statement even when a bind or the execution throws. The
			// exception itself still propagates to the caller.
			try													//DO NOT UPDATE
			{													//DO NOT UPDATE
					  												         //DO NOT UPDATE
				//Prepare script values									 //DO NOT UPDATE
				int parameterIndex = 1;
				// Repeats the SET-building conditions in the same order, binding the bean's
				// current values, which are the new values. With product_name and total_count
				// changed, product_name goes to ?1 and total_count to ?2.
				if(isUpdateAll || modifiedProperties.containsKey("brand_name")){ String value = bean.getbrand_name(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
// Dates are bound as whole seconds, the same conversion insert uses, so the written value compares
// equally with ones inserted earlier.
if(isUpdateAll || modifiedProperties.containsKey("creation_date")){ Date value = bean.getcreation_date(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.getTime() / 1000L); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("creation_user_id")){ String value = bean.getcreation_user_id(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("current_count")){ Integer value = bean.getcurrent_count(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.intValue()); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("current_scan_count")){ Integer value = bean.getcurrent_scan_count(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.intValue()); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("import_count")){ Integer value = bean.getimport_count(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.intValue()); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("last_edit_date")){ Date value = bean.getlast_edit_date(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.getTime() / 1000L); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("last_import_date")){ Date value = bean.getlast_import_date(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.getTime() / 1000L); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("last_import_user_id")){ String value = bean.getlast_import_user_id(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("last_scan_date")){ Date value = bean.getlast_scan_date(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.getTime() / 1000L); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("material_code")){ String value = bean.getmaterial_code(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("min_count")){ Integer value = bean.getmin_count(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.intValue()); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("my_scan_count")){ Integer value = bean.getmy_scan_count(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.intValue()); } parameterIndex++; }
// The byte value widens with its sign before being bound, exactly as in insert.
if(isUpdateAll || modifiedProperties.containsKey("order_status_code")){ Byte value = bean.getorder_status_code(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.byteValue()); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("order_type_code")){ String value = bean.getorder_type_code(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("position_index")){ Integer value = bean.getposition_index(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.intValue()); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("product_category_name")){ String value = bean.getproduct_category_name(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("product_id")){ String value = bean.getproduct_id(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("product_name")){ String value = bean.getproduct_name(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("purchase_batch_no")){ String value = bean.getpurchase_batch_no(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("remain_upload_count")){ Integer value = bean.getremain_upload_count(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.intValue()); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("sales_documents")){ String value = bean.getsales_documents(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("ship_count")){ Integer value = bean.getship_count(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.intValue()); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("ship_to_name")){ String value = bean.getship_to_name(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("status_change_date")){ Date value = bean.getstatus_change_date(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.getTime() / 1000L); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("status_code")){ Byte value = bean.getstatus_code(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.byteValue()); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("stock_out_date")){ Date value = bean.getstock_out_date(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.getTime() / 1000L); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("stock_out_id")){ String value = bean.getstock_out_id(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("stock_out_item")){ String value = bean.getstock_out_item(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("storage_department_id")){ String value = bean.getstorage_department_id(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("total_count")){ Integer value = bean.gettotal_count(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.intValue()); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("unit")){ String value = bean.getunit(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
if(isUpdateAll || modifiedProperties.containsKey("upc_bar_code")){ String value = bean.getupc_bar_code(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, value); } parameterIndex++; }
// After the last SET bind, parameterIndex is the SET count plus one. That is the index of the
// first WHERE placeholder in either script.
if(isUpdateAll || modifiedProperties.containsKey("upload_date")){ Date value = bean.getupload_date(); if (value == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, value.getTime() / 1000L); } parameterIndex++; }
				// The checked path fills all 35 WHERE placeholders, so the statement carries the
				// SET count plus 35 parameters in total. The unchecked path fills one.
				if(isCheckingBeforeChanging)										    //DO NOT UPDATE
				{													    //DO NOT UPDATE
					// The WHERE clause matches the row against the tracked original values
					Object originalValue;
					// For each column the expected stored value is the tracked original when its
					// name is a key in the map. Otherwise it is the bean's value, which for an
					// untouched column is still the original. containsKey is used instead of a
					// null test, so a tracked original null binds NULL and matches a NULL column
					// through IS. Text values pass through toString.
					originalValue = modifiedProperties.containsKey("brand_name") ? modifiedProperties.get("brand_name") : bean.getbrand_name(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
// The tracked value is cast to Date. If the tracker stored another type for this column, the cast
// throws ClassCastException, and the finally block still closes the statement.
originalValue = modifiedProperties.containsKey("creation_date") ? modifiedProperties.get("creation_date") : bean.getcreation_date(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Date) originalValue).getTime() / 1000L); } parameterIndex++;
originalValue = modifiedProperties.containsKey("creation_user_id") ? modifiedProperties.get("creation_user_id") : bean.getcreation_user_id(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
// Integer columns cast the tracked value to Integer, so a Long or Short stored under this name
// would throw. This happens before execution, so nothing has been written yet.
originalValue = modifiedProperties.containsKey("current_count") ? modifiedProperties.get("current_count") : bean.getcurrent_count(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Integer) originalValue).intValue()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("current_scan_count") ? modifiedProperties.get("current_scan_count") : bean.getcurrent_scan_count(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Integer) originalValue).intValue()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("import_count") ? modifiedProperties.get("import_count") : bean.getimport_count(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Integer) originalValue).intValue()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("last_edit_date") ? modifiedProperties.get("last_edit_date") : bean.getlast_edit_date(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Date) originalValue).getTime() / 1000L); } parameterIndex++;
originalValue = modifiedProperties.containsKey("last_import_date") ? modifiedProperties.get("last_import_date") : bean.getlast_import_date(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Date) originalValue).getTime() / 1000L); } parameterIndex++;
originalValue = modifiedProperties.containsKey("last_import_user_id") ? modifiedProperties.get("last_import_user_id") : bean.getlast_import_user_id(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("last_scan_date") ? modifiedProperties.get("last_scan_date") : bean.getlast_scan_date(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Date) originalValue).getTime() / 1000L); } parameterIndex++;
originalValue = modifiedProperties.containsKey("material_code") ? modifiedProperties.get("material_code") : bean.getmaterial_code(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("min_count") ? modifiedProperties.get("min_count") : bean.getmin_count(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Integer) originalValue).intValue()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("my_scan_count") ? modifiedProperties.get("my_scan_count") : bean.getmy_scan_count(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Integer) originalValue).intValue()); } parameterIndex++;
// Byte columns cast to Byte. An Integer stored for order_status_code or status_code throws rather
// than being narrowed.
originalValue = modifiedProperties.containsKey("order_status_code") ? modifiedProperties.get("order_status_code") : bean.getorder_status_code(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Byte) originalValue).byteValue()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("order_type_code") ? modifiedProperties.get("order_type_code") : bean.getorder_type_code(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("position_index") ? modifiedProperties.get("position_index") : bean.getposition_index(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Integer) originalValue).intValue()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("product_category_name") ? modifiedProperties.get("product_category_name") : bean.getproduct_category_name(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("product_id") ? modifiedProperties.get("product_id") : bean.getproduct_id(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("product_name") ? modifiedProperties.get("product_name") : bean.getproduct_name(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("purchase_batch_no") ? modifiedProperties.get("purchase_batch_no") : bean.getpurchase_batch_no(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("remain_upload_count") ? modifiedProperties.get("remain_upload_count") : bean.getremain_upload_count(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Integer) originalValue).intValue()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("sales_documents") ? modifiedProperties.get("sales_documents") : bean.getsales_documents(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("ship_count") ? modifiedProperties.get("ship_count") : bean.getship_count(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Integer) originalValue).intValue()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("ship_to_name") ? modifiedProperties.get("ship_to_name") : bean.getship_to_name(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("status_change_date") ? modifiedProperties.get("status_change_date") : bean.getstatus_change_date(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Date) originalValue).getTime() / 1000L); } parameterIndex++;
originalValue = modifiedProperties.containsKey("status_code") ? modifiedProperties.get("status_code") : bean.getstatus_code(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Byte) originalValue).byteValue()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("stock_out_date") ? modifiedProperties.get("stock_out_date") : bean.getstock_out_date(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Date) originalValue).getTime() / 1000L); } parameterIndex++;
// The key is checked here even though it is never SET. The tracked original id keeps the lookup
// aimed at the stored row after the bean's id has been changed.
originalValue = modifiedProperties.containsKey("stock_out_details_id") ? modifiedProperties.get("stock_out_details_id") : bean.getstock_out_details_id(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("stock_out_id") ? modifiedProperties.get("stock_out_id") : bean.getstock_out_id(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("stock_out_item") ? modifiedProperties.get("stock_out_item") : bean.getstock_out_item(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("storage_department_id") ? modifiedProperties.get("storage_department_id") : bean.getstorage_department_id(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
// Worked case: the map holds total_count=5 and the bean holds 8. The SET binds 8 at ?1.
// total_count is the 32nd WHERE condition, so 5 is bound at ?33, and the row updates only if it
// still stores 5.
originalValue = modifiedProperties.containsKey("total_count") ? modifiedProperties.get("total_count") : bean.gettotal_count(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Integer) originalValue).intValue()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("unit") ? modifiedProperties.get("unit") : bean.getunit(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
originalValue = modifiedProperties.containsKey("upc_bar_code") ? modifiedProperties.get("upc_bar_code") : bean.getupc_bar_code(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalValue.toString()); } parameterIndex++;
// This fills the 35th WHERE placeholder, the last one in the checked script.
originalValue = modifiedProperties.containsKey("upload_date") ? modifiedProperties.get("upload_date") : bean.getupload_date(); if (originalValue == null) { stmt.bindNull(parameterIndex); } else { stmt.bindLong(parameterIndex, ((Date) originalValue).getTime() / 1000L); } parameterIndex++;
				}													    //DO NOT UPDATE
				else												//DO NOT UPDATE
				{													//DO NOT UPDATE
					// The null guard is needed here because update-all reaches this branch even
					// when getChanges returned null. In that case the bean's id is used.
					Object originalId = modifiedProperties != null && modifiedProperties.containsKey("stock_out_details_id") ? modifiedProperties.get("stock_out_details_id") : bean.getstock_out_details_id();
					// A null id binds NULL against "=", which matches no row. The update then
					// affects nothing and returns false.
					if (originalId == null) { stmt.bindNull(parameterIndex); } else { stmt.bindString(parameterIndex, originalId.toString()); } parameterIndex++;
				}												    //DO NOT UPDATE
				  												 //DO NOT UPDATE
				  												 //DO NOT UPDATE
				int affectedRowsCount = stmt.executeUpdateDelete();                 //DO NOT UPDATE
				// Zero rows means the id was not found or, under the check, some column changed
				// since it was tracked. With shared ids several rows may be updated and still
				// count as one success.
				isSucceed = affectedRowsCount > 0;					 //DO NOT UPDATE
			}														       //DO NOT UPDATE
			finally														//DO NOT UPDATE
			{															//DO NOT UPDATE
				// Closes the statement this method compiled. Insert and delete leave their
				// statements open because the caller owns them.
				stmt.close();											 //DO NOT UPDATE
			}														     //DO NOT UPDATE
		}								                                 //DO NOT UPDATE
				  												 //DO NOT UPDATE
		return isSucceed;										 //DO NOT UPDATE	
	}								                                 //DO NOT UPDATE
	
	//endregion Update												//DO NOT UPDATE
}
