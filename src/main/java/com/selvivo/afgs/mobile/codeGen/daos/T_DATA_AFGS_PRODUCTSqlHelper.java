/*
 * Maps product records between T_DATA_AFGS_PRODUCT beans and a 33-column SQLite table, and
 * supplies both the SQL text and the parameter binding for insert, delete and update. The insert
 * and delete methods bind values onto a statement they are handed. They bind in exactly the column
 * order of SCRIPT_INSERT or of the chosen delete script, execute it, and report whether any row
 * was affected. The update method instead compiles its own statement on the session from
 * getSqlSession, and writes only the columns the tracker reports as changed unless it is told to
 * write all of them. Each bind path converts values the same way: Date to whole seconds, Boolean
 * to 1 or 0, Short and Integer to long, Double as a real, and null as SQL NULL. This keeps values
 * written by one path comparable with the conditions bound by another.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_PRODUCT;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 *  Helper class to perform basic operations for table 'T_DATA_AFGS_PRODUCT'
 */
public class T_DATA_AFGS_PRODUCTSqlHelper extends BaseSqlHelper<T_DATA_AFGS_PRODUCT>
{

	////////////////////////////////////////////////
	// VERSION
	
	private static final long serialVersionUID = 1L;
	
	////////////////////////////////////////////////
	// SCRIPTS
	
	public	static	final	String	TABLE_NAME= "T_DATA_AFGS_PRODUCT";
	
	/**
	 * Every script below is built by concatenating TABLE_NAME, so renaming the table here renames
	 * it in all of them.
	 */
	public String getTableName()
	{
		return TABLE_NAME;
	}
	
	/**
	 * Lists all 33 columns with one ? each, in the order insert binds them. Binding is purely
	 * positional, so adding, removing or reordering a column here needs the same change in the
	 * bind sequence of insert. Otherwise values are written into the wrong columns without any
	 * error when the types happen to be compatible.
	 */
	public	static	final	String	SCRIPT_INSERT="INSERT INTO " + TABLE_NAME + "(bar_code,bottle_du_code,bottle_pm_material_code,bottle_prefix_qr_code,brand_code,case_du_code,case_pm_material_code,case_prefix_qr_code,count_4_each_case,count_4_each_cluster,creation_date,creation_user_id,description,expiration_days,is_enable_stock_int,is_enable_stock_out,is_valid,last_edit_date,last_edit_user_id,material_type_code,name,net_price,net_weight,package_style_name,position_index,product_category_code,product_id,production_certificate,third_id,unit_code,unit_price,upc_bar_code,upload_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	/**
	 * The returned text must be the one the statement passed to insert was compiled from, because
	 * insert binds exactly 33 parameters in this column order.
	 */
	public String getInsertScript()
	{
		return SCRIPT_INSERT;
	}
	
	/**
	 * {0} is where update puts its comma-separated "column=?" list. The key parameter comes after
	 * all SET parameters. With SQLite's "=", a NULL product_id compares as NULL and so matches no
	 * row.
	 */
	public	static	final	String	SCRIPT_UPDATE="UPDATE " + TABLE_NAME + " SET {0} WHERE product_id=?";
	
	/**
	 * Compares every one of the 33 columns with IS instead of "=". In SQLite, "column IS ?" is
	 * true when both sides are NULL, while "=" yields NULL, so a row whose column is NULL can
	 * still match when the bound value is null. The row is changed only if every column still
	 * holds the bound value. For each column, update takes that value from the change map when the
	 * key exists and from the bean otherwise.
	 */
	public static	final	String	SCRIPT_UPDATE_WITH_CHECK="UPDATE " + TABLE_NAME + " SET {0} WHERE bar_code IS ? AND bottle_du_code IS ? AND bottle_pm_material_code IS ? AND bottle_prefix_qr_code IS ? AND brand_code IS ? AND case_du_code IS ? AND case_pm_material_code IS ? AND case_prefix_qr_code IS ? AND count_4_each_case IS ? AND count_4_each_cluster IS ? AND creation_date IS ? AND creation_user_id IS ? AND description IS ? AND expiration_days IS ? AND is_enable_stock_int IS ? AND is_enable_stock_out IS ? AND is_valid IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND material_type_code IS ? AND name IS ? AND net_price IS ? AND net_weight IS ? AND package_style_name IS ? AND position_index IS ? AND product_category_code IS ? AND product_id IS ? AND production_certificate IS ? AND third_id IS ? AND unit_code IS ? AND unit_price IS ? AND upc_bar_code IS ? AND upload_date IS ?";
	
	/**
	 * The flag given here must be the same one later passed to delete. The key form expects one
	 * parameter and the check form 33, and delete binds according to its own flag.
	 */
	public String getDeleteScript(boolean deleteCheck)
	{
		return deleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}

	/**
	 * The table declares no key, so every row that carries this product_id is deleted, not just
	 * one.
	 */
	public	static	final	String	SCRIPT_DELETE="DELETE FROM " + TABLE_NAME + " WHERE product_id=?";
	
	/**
	 * Uses the same IS comparison over all 33 columns as the update check, in the same order that
	 * delete binds. Dates match only to the whole second, because they are stored and bound as
	 * seconds.
	 */
	public	static	final	String	SCRIPT_DELETE_WITH_CHECK="DELETE FROM " + TABLE_NAME + " WHERE bar_code IS ? AND bottle_du_code IS ? AND bottle_pm_material_code IS ? AND bottle_prefix_qr_code IS ? AND brand_code IS ? AND case_du_code IS ? AND case_pm_material_code IS ? AND case_prefix_qr_code IS ? AND count_4_each_case IS ? AND count_4_each_cluster IS ? AND creation_date IS ? AND creation_user_id IS ? AND description IS ? AND expiration_days IS ? AND is_enable_stock_int IS ? AND is_enable_stock_out IS ? AND is_valid IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND material_type_code IS ? AND name IS ? AND net_price IS ? AND net_weight IS ? AND package_style_name IS ? AND position_index IS ? AND product_category_code IS ? AND product_id IS ? AND production_certificate IS ? AND third_id IS ? AND unit_code IS ? AND unit_price IS ? AND upc_bar_code IS ? AND upload_date IS ?";
	
	/**
	 * The always-true (1=1) lets further conditions be appended, each beginning with AND, without
	 * first testing whether a WHERE clause is present. The column order matches SCRIPT_INSERT.
	 */
	public	static	final	String	SCRIPT_SELECT="SELECT bar_code,bottle_du_code,bottle_pm_material_code,bottle_prefix_qr_code,brand_code,case_du_code,case_pm_material_code,case_prefix_qr_code,count_4_each_case,count_4_each_cluster,creation_date,creation_user_id,description,expiration_days,is_enable_stock_int,is_enable_stock_out,is_valid,last_edit_date,last_edit_user_id,material_type_code,name,net_price,net_weight,package_style_name,position_index,product_category_code,product_id,production_certificate,third_id,unit_code,unit_price,upc_bar_code,upload_date FROM " + TABLE_NAME + " WHERE (1=1)";
	
	/**
	 * Identical text to SCRIPT_SELECT, column list and trailing (1=1) included.
	 */
	public	static	final	String	SCRIPT_SELECT_WITH_ALL="SELECT bar_code,bottle_du_code,bottle_pm_material_code,bottle_prefix_qr_code,brand_code,case_du_code,case_pm_material_code,case_prefix_qr_code,count_4_each_case,count_4_each_cluster,creation_date,creation_user_id,description,expiration_days,is_enable_stock_int,is_enable_stock_out,is_valid,last_edit_date,last_edit_user_id,material_type_code,name,net_price,net_weight,package_style_name,position_index,product_category_code,product_id,production_certificate,third_id,unit_code,unit_price,upc_bar_code,upload_date FROM " + TABLE_NAME + " WHERE (1=1)";
	
	/**
	 * The table gets no PRIMARY KEY, NOT NULL or UNIQUE constraint, so nothing in the schema keeps
	 * product_id unique or present. The keyed delete and update therefore act on every row that
	 * shares an id.
	 */
	public String getTableCreationScript()
	{
	// Dates are INTEGER columns holding seconds since the epoch, the three is_ flags INTEGER
	// columns holding 1 or 0, and net_price and unit_price NUMERIC. Each column type matches the
	// bind call used for that field in every method below.
	return  "CREATE TABLE " + TABLE_NAME + "(bar_code TEXT ,bottle_du_code TEXT ,bottle_pm_material_code TEXT ,bottle_prefix_qr_code TEXT ,brand_code INTEGER ,case_du_code TEXT ,case_pm_material_code TEXT ,case_prefix_qr_code TEXT ,count_4_each_case INTEGER ,count_4_each_cluster INTEGER ,creation_date INTEGER ,creation_user_id TEXT ,description TEXT ,expiration_days INTEGER ,is_enable_stock_int INTEGER ,is_enable_stock_out INTEGER ,is_valid INTEGER ,last_edit_date INTEGER ,last_edit_user_id TEXT ,material_type_code TEXT ,name TEXT ,net_price NUMERIC ,net_weight INTEGER ,package_style_name TEXT ,position_index INTEGER ,product_category_code INTEGER ,product_id TEXT ,production_certificate TEXT ,third_id TEXT ,unit_code TEXT ,unit_price NUMERIC ,upc_bar_code TEXT ,upload_date INTEGER )";
	}	

	////////////////////////////////////////////////
	// INSERT
	@Override
	public	boolean	insert(SQLiteStatement stmt, T_DATA_AFGS_PRODUCT bean)throws Exception
	{
		// SQLite parameters are numbered from 1. Each column block ends by advancing lIndex
		// whether it bound NULL or a value, so after the 33rd column lIndex stands at 34.
		int		lIndex = 1;
		
		// A null getter result is bound as SQL NULL rather than reaching toString. On a String,
		// toString returns the same text.
		String	tempbar_code=bean.getbar_code();
		if(tempbar_code == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempbar_code.toString());
		}
		++lIndex;
		
		String	tempbottle_du_code=bean.getbottle_du_code();
		if(tempbottle_du_code == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempbottle_du_code.toString());
		}
		++lIndex;
		
		String	tempbottle_pm_material_code=bean.getbottle_pm_material_code();
		if(tempbottle_pm_material_code == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempbottle_pm_material_code.toString());
		}
		++lIndex;
		
		String	tempbottle_prefix_qr_code=bean.getbottle_prefix_qr_code();
		if(tempbottle_prefix_qr_code == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempbottle_prefix_qr_code.toString());
		}
		++lIndex;
		
		// bindLong widens the Short, so the stored integer keeps the Java short range, -32768 to
		// 32767. For example, brand code 12 is stored as the integer 12.
		Short	tempbrand_code=bean.getbrand_code();
		if(tempbrand_code == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempbrand_code.shortValue());
		}
		++lIndex;
		
		String	tempcase_du_code=bean.getcase_du_code();
		if(tempcase_du_code == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempcase_du_code.toString());
		}
		++lIndex;
		
		String	tempcase_pm_material_code=bean.getcase_pm_material_code();
		if(tempcase_pm_material_code == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempcase_pm_material_code.toString());
		}
		++lIndex;
		
		String	tempcase_prefix_qr_code=bean.getcase_prefix_qr_code();
		if(tempcase_prefix_qr_code == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempcase_prefix_qr_code.toString());
		}
		++lIndex;
		
		// Same Short-to-long widening as brand_code; a count of 24 is stored as 24.
		Short	tempcount_4_each_case=bean.getcount_4_each_case();
		if(tempcount_4_each_case == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempcount_4_each_case.shortValue());
		}
		++lIndex;
		
		Short	tempcount_4_each_cluster=bean.getcount_4_each_cluster();
		if(tempcount_4_each_cluster == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempcount_4_each_cluster.shortValue());
		}
		++lIndex;
		
		// Integer division cuts milliseconds to whole seconds: 1,700,000,000,999 ms becomes
		// 1,700,000,000, and the sub-second part cannot be recovered from the row. Division
		// truncates toward zero, so a date 1,500 ms before the epoch is stored as -1.
		Date tempcreation_date=bean.getcreation_date();
		if(tempcreation_date == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempcreation_date.getTime()/1000);
		}
		++lIndex;
		
		String	tempcreation_user_id=bean.getcreation_user_id();
		if(tempcreation_user_id == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempcreation_user_id.toString());
		}
		++lIndex;
		
		String	tempdescription=bean.getdescription();
		if(tempdescription == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempdescription.toString());
		}
		++lIndex;
		
		// Integer values go through bindLong unchanged, so the full int range is kept.
		Integer	tempexpiration_days=bean.getexpiration_days();
		if(tempexpiration_days == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempexpiration_days.intValue());
		}
		++lIndex;
		
		// Stores true as 1 and false as 0. A null Boolean stays NULL, so the column can hold three
		// states.
		Boolean	tempis_enable_stock_int=bean.getis_enable_stock_int();
		if(tempis_enable_stock_int == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempis_enable_stock_int.booleanValue() ? 1 : 0);
		}
		++lIndex;
		
		Boolean	tempis_enable_stock_out=bean.getis_enable_stock_out();
		if(tempis_enable_stock_out == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempis_enable_stock_out.booleanValue() ? 1 : 0);
		}
		++lIndex;
		
		Boolean	tempis_valid=bean.getis_valid();
		if(tempis_valid == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempis_valid.booleanValue() ? 1 : 0);
		}
		++lIndex;
		
		// tempnote_date holds the bean's last_edit_date and is stored in seconds exactly as
		// creation_date is.
		Date tempnote_date=bean.getlast_edit_date();
		if(tempnote_date == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempnote_date.getTime()/1000);
		}
		++lIndex;
		
		String	templast_edit_user_id=bean.getlast_edit_user_id();
		if(templast_edit_user_id == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, templast_edit_user_id.toString());
		}
		++lIndex;
		
		String	tempmaterial_type_code=bean.getmaterial_type_code();
		if(tempmaterial_type_code == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempmaterial_type_code.toString());
		}
		++lIndex;
		
		String	tempname=bean.getname();
		if(tempname == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempname.toString());
		}
		++lIndex;
		
		// bindDouble takes a primitive, so the Double is unboxed here. The null test above comes
		// first so that unboxing never meets null.
		Double	tempnet_price=bean.getnet_price();
		if(tempnet_price == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindDouble(lIndex, tempnet_price);
		}
		++lIndex;
		
		Integer	tempnet_weight=bean.getnet_weight();
		if(tempnet_weight == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempnet_weight.intValue());
		}
		++lIndex;
		
		String	temppackage_style_name=bean.getpackage_style_name();
		if(temppackage_style_name == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, temppackage_style_name.toString());
		}
		++lIndex;
		
		// position_index is stored like any other integer; insert does not check it for range or
		// for clashes with other rows.
		Integer	tempposition_index=bean.getposition_index();
		if(tempposition_index == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempposition_index.intValue());
		}
		++lIndex;
		
		Short	tempproduct_category_code=bean.getproduct_category_code();
		if(tempproduct_category_code == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempproduct_category_code.shortValue());
		}
		++lIndex;
		
		// product_id is bound 27th like any other column. Insert checks it neither for null nor
		// for an existing row with the same id, and the schema has no constraint that would reject
		// a duplicate.
		String	tempproduct_id=bean.getproduct_id();
		if(tempproduct_id == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempproduct_id.toString());
		}
		++lIndex;
		
		String	tempproduction_certificate=bean.getproduction_certificate();
		if(tempproduction_certificate == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempproduction_certificate.toString());
		}
		++lIndex;
		
		String	tempthird_id=bean.getthird_id();
		if(tempthird_id == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempthird_id.toString());
		}
		++lIndex;
		
		String	tempunit_code=bean.getunit_code();
		if(tempunit_code == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempunit_code.toString());
		}
		++lIndex;
		
		// Same unboxing rule as net_price: the null test must stay ahead of bindDouble.
		Double	tempunit_price=bean.getunit_price();
		if(tempunit_price == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindDouble(lIndex, tempunit_price);
		}
		++lIndex;
		
		String	tempupc_bar_code=bean.getupc_bar_code();
		if(tempupc_bar_code == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindString(lIndex, tempupc_bar_code.toString());
		}
		++lIndex;
		
		// Last column; this bind fills parameter 33 and matches the last ? in SCRIPT_INSERT.
		Date tempupload_date=bean.getupload_date();
		if(tempupload_date == null) 
		{
			stmt.bindNull(lIndex);
		}
		else
		{
			stmt.bindLong(lIndex, tempupload_date.getTime()/1000);
		}
		++lIndex;
		
		
		// executeInsert returns the new row's ID, or -1 if the insert failed, so a positive ID
		// counts as success. The statement is neither cleared nor closed here; it stays with
		// whoever passed it in.
		long	lId=stmt.executeInsert();
		return	lId > 0;
	}
	////////////////////////////////////////////////
	// DELETE
	@Override
	public	boolean	delete(SQLiteStatement stmt, T_DATA_AFGS_PRODUCT bean, boolean deleteCheck)throws Exception
	{
		// Numbering restarts at 1. The branch below must agree with the script getDeleteScript
		// returned for the same flag: one parameter for the key form, 33 for the check form.
		int		lIndex = 1;
		
		// The check form binds all 33 columns in table order, each converted exactly as insert
		// converts it. A row is deleted only if it still holds every one of the bean's values,
		// nulls included.
		if(deleteCheck)
		{
			
			// Text columns bind as in insert; null becomes NULL, which the IS condition matches
			// against a NULL column.
			String	tempbar_code=bean.getbar_code();
			if(tempbar_code == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempbar_code.toString());
			}
			++lIndex;
			
			String	tempbottle_du_code=bean.getbottle_du_code();
			if(tempbottle_du_code == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempbottle_du_code.toString());
			}
			++lIndex;
			
			String	tempbottle_pm_material_code=bean.getbottle_pm_material_code();
			if(tempbottle_pm_material_code == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempbottle_pm_material_code.toString());
			}
			++lIndex;
			
			String	tempbottle_prefix_qr_code=bean.getbottle_prefix_qr_code();
			if(tempbottle_prefix_qr_code == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempbottle_prefix_qr_code.toString());
			}
			++lIndex;
			
			// Short widened to long, so a stored 12 compares equal to a bound 12.
			Short	tempbrand_code=bean.getbrand_code();
			if(tempbrand_code == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempbrand_code.shortValue());
			}
			++lIndex;
			
			String	tempcase_du_code=bean.getcase_du_code();
			if(tempcase_du_code == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempcase_du_code.toString());
			}
			++lIndex;
			
			String	tempcase_pm_material_code=bean.getcase_pm_material_code();
			if(tempcase_pm_material_code == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempcase_pm_material_code.toString());
			}
			++lIndex;
			
			String	tempcase_prefix_qr_code=bean.getcase_prefix_qr_code();
			if(tempcase_prefix_qr_code == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempcase_prefix_qr_code.toString());
			}
			++lIndex;
			
			Short	tempcount_4_each_case=bean.getcount_4_each_case();
			if(tempcount_4_each_case == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempcount_4_each_case.shortValue());
			}
			++lIndex;
			
			Short	tempcount_4_each_cluster=bean.getcount_4_each_cluster();
			if(tempcount_4_each_cluster == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempcount_4_each_cluster.shortValue());
			}
			++lIndex;
			
			// Converted to seconds, so the comparison tolerates differences below one second. For
			// example, a bean date of ...123 ms still matches the stored ...000 second.
			Date tempcreation_date=bean.getcreation_date();
			if(tempcreation_date == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempcreation_date.getTime()/1000);
			}
			++lIndex;
			
			String	tempcreation_user_id=bean.getcreation_user_id();
			if(tempcreation_user_id == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempcreation_user_id.toString());
			}
			++lIndex;
			
			String	tempdescription=bean.getdescription();
			if(tempdescription == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempdescription.toString());
			}
			++lIndex;
			
			Integer	tempexpiration_days=bean.getexpiration_days();
			if(tempexpiration_days == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempexpiration_days.intValue());
			}
			++lIndex;
			
			// Flags bind as 1 or 0, matching the integer insert stored.
			Boolean	tempis_enable_stock_int=bean.getis_enable_stock_int();
			if(tempis_enable_stock_int == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempis_enable_stock_int.booleanValue() ? 1 : 0);
			}
			++lIndex;
			
			Boolean	tempis_enable_stock_out=bean.getis_enable_stock_out();
			if(tempis_enable_stock_out == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempis_enable_stock_out.booleanValue() ? 1 : 0);
			}
			++lIndex;
			
			Boolean	tempis_valid=bean.getis_valid();
			if(tempis_valid == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempis_valid.booleanValue() ? 1 : 0);
			}
			++lIndex;
			
			Date tempnote_date=bean.getlast_edit_date();
			if(tempnote_date == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempnote_date.getTime()/1000);
			}
			++lIndex;
			
			String	templast_edit_user_id=bean.getlast_edit_user_id();
			if(templast_edit_user_id == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, templast_edit_user_id.toString());
			}
			++lIndex;
			
			String	tempmaterial_type_code=bean.getmaterial_type_code();
			if(tempmaterial_type_code == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempmaterial_type_code.toString());
			}
			++lIndex;
			
			String	tempname=bean.getname();
			if(tempname == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempname.toString());
			}
			++lIndex;
			
			// Compared as exact doubles; a price matches only if the stored value is bit-for-bit
			// the bound one.
			Double	tempnet_price=bean.getnet_price();
			if(tempnet_price == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindDouble(lIndex, tempnet_price);
			}
			++lIndex;
			
			Integer	tempnet_weight=bean.getnet_weight();
			if(tempnet_weight == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempnet_weight.intValue());
			}
			++lIndex;
			
			String	temppackage_style_name=bean.getpackage_style_name();
			if(temppackage_style_name == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, temppackage_style_name.toString());
			}
			++lIndex;
			
			Integer	tempposition_index=bean.getposition_index();
			if(tempposition_index == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempposition_index.intValue());
			}
			++lIndex;
			
			Short	tempproduct_category_code=bean.getproduct_category_code();
			if(tempproduct_category_code == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempproduct_category_code.shortValue());
			}
			++lIndex;
			
			// product_id is checked here as one column among 33, not as the only key.
			String	tempproduct_id=bean.getproduct_id();
			if(tempproduct_id == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempproduct_id.toString());
			}
			++lIndex;
			
			String	tempproduction_certificate=bean.getproduction_certificate();
			if(tempproduction_certificate == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempproduction_certificate.toString());
			}
			++lIndex;
			
			String	tempthird_id=bean.getthird_id();
			if(tempthird_id == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempthird_id.toString());
			}
			++lIndex;
			
			String	tempunit_code=bean.getunit_code();
			if(tempunit_code == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempunit_code.toString());
			}
			++lIndex;
			
			Double	tempunit_price=bean.getunit_price();
			if(tempunit_price == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindDouble(lIndex, tempunit_price);
			}
			++lIndex;
			
			String	tempupc_bar_code=bean.getupc_bar_code();
			if(tempupc_bar_code == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempupc_bar_code.toString());
			}
			++lIndex;
			
			// Last of the 33 check parameters, index 33, matching the final IS ? of
			// SCRIPT_DELETE_WITH_CHECK.
			Date tempupload_date=bean.getupload_date();
			if(tempupload_date == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindLong(lIndex, tempupload_date.getTime()/1000);
			}
			++lIndex;
			
		}
		else
		{
			
			// The key form binds only product_id at index 1. A null id is bound as NULL,
			// "product_id=?" then matches no row, and the method returns false.
			String	tempproduct_id=bean.getproduct_id();
			if(tempproduct_id == null) 
			{
				stmt.bindNull(lIndex);
			}
			else
			{
				stmt.bindString(lIndex, tempproduct_id.toString());
			}
			++lIndex;
			
		}
		// executeUpdateDelete returns the number of rows removed. Any count above zero is success,
		// including several rows that share one product_id.
		int i=stmt.executeUpdateDelete();
		return i > 0;
	}
	
	
	////////////////////////////////////////////////
	// UPDATE
	@Override
	public	boolean	update(T_DATA_AFGS_PRODUCT bean, IModelTracker beanTracker, boolean updateCheck) throws Exception
	{
		// Update compiles and closes its own statement on this connection, unlike insert and
		// delete, because its SQL text depends on which columns changed.
		SQLiteDatabase connection	= this.getSqlSession();
		
		// The change map is keyed by column name. Its keys decide which columns go into SET, and
		// in the check form its values take the place of the bean's values in the WHERE clause.
		Map<String, Object>	dbt=beanTracker.getChanges();
		
		// When set, all 32 non-key columns are written, whatever the map contains.
		boolean	flagUpdateAll=beanTracker.isUpdateAll();
		
		// With the update-all flag off and a null or empty map there is nothing to write. Control
		// falls through to return false without touching the database.
		if(flagUpdateAll || (dbt != null && dbt.size() > 0))
		{
			// Forcing the key form under update-all keeps the method out of the check branch,
			// which calls dbt.containsKey without a null test, while this path can be entered with
			// a null map.
			if(flagUpdateAll)
			{
				updateCheck=false;
			}
			
			// Collects the SET list. The binding section below must append parameters in the same
			// order and under the same conditions.
			StringBuilder	sbTable=new StringBuilder();
			
			// Each test adds "column=?," in fixed table order and short-circuits on the flag, so a
			// null map is never read under update-all. product_id is the only column never listed,
			// so update never changes a row's key.
			if(flagUpdateAll || dbt.containsKey("bar_code"))
				sbTable.append("bar_code=?,");
			
			if(flagUpdateAll || dbt.containsKey("bottle_du_code"))
				sbTable.append("bottle_du_code=?,");
			
			if(flagUpdateAll || dbt.containsKey("bottle_pm_material_code"))
				sbTable.append("bottle_pm_material_code=?,");
			
			if(flagUpdateAll || dbt.containsKey("bottle_prefix_qr_code"))
				sbTable.append("bottle_prefix_qr_code=?,");
			
			if(flagUpdateAll || dbt.containsKey("brand_code"))
				sbTable.append("brand_code=?,");
			
			if(flagUpdateAll || dbt.containsKey("case_du_code"))
				sbTable.append("case_du_code=?,");
			
			if(flagUpdateAll || dbt.containsKey("case_pm_material_code"))
				sbTable.append("case_pm_material_code=?,");
			
			if(flagUpdateAll || dbt.containsKey("case_prefix_qr_code"))
				sbTable.append("case_prefix_qr_code=?,");
			
			if(flagUpdateAll || dbt.containsKey("count_4_each_case"))
				sbTable.append("count_4_each_case=?,");
			
			if(flagUpdateAll || dbt.containsKey("count_4_each_cluster"))
				sbTable.append("count_4_each_cluster=?,");
			
			if(flagUpdateAll || dbt.containsKey("creation_date"))
				sbTable.append("creation_date=?,");
			
			if(flagUpdateAll || dbt.containsKey("creation_user_id"))
				sbTable.append("creation_user_id=?,");
			
			if(flagUpdateAll || dbt.containsKey("description"))
				sbTable.append("description=?,");
			
			if(flagUpdateAll || dbt.containsKey("expiration_days"))
				sbTable.append("expiration_days=?,");

			if(flagUpdateAll || dbt.containsKey("is_enable_stock_int"))
				sbTable.append("is_enable_stock_int=?,");
			
			if(flagUpdateAll || dbt.containsKey("is_enable_stock_out"))
				sbTable.append("is_enable_stock_out=?,");
			
			if(flagUpdateAll || dbt.containsKey("is_valid"))
				sbTable.append("is_valid=?,");
			
			if(flagUpdateAll || dbt.containsKey("last_edit_date"))
				sbTable.append("last_edit_date=?,");
			
			if(flagUpdateAll || dbt.containsKey("last_edit_user_id"))
				sbTable.append("last_edit_user_id=?,");
			
			if(flagUpdateAll || dbt.containsKey("material_type_code"))
				sbTable.append("material_type_code=?,");
			
			// For example, a map holding name and unit_price adds just "name=?," here and
			// "unit_price=?," below.
			if(flagUpdateAll || dbt.containsKey("name"))
				sbTable.append("name=?,");
			
			if(flagUpdateAll || dbt.containsKey("net_price"))
				sbTable.append("net_price=?,");
			
			if(flagUpdateAll || dbt.containsKey("net_weight"))
				sbTable.append("net_weight=?,");
			
			if(flagUpdateAll || dbt.containsKey("package_style_name"))
				sbTable.append("package_style_name=?,");
			
			if(flagUpdateAll || dbt.containsKey("position_index"))
				sbTable.append("position_index=?,");
			
			if(flagUpdateAll || dbt.containsKey("product_category_code"))
				sbTable.append("product_category_code=?,");
			
			if(flagUpdateAll || dbt.containsKey("production_certificate"))
				sbTable.append("production_certificate=?,");
			
			if(flagUpdateAll || dbt.containsKey("third_id"))
				sbTable.append("third_id=?,");
			
			if(flagUpdateAll || dbt.containsKey("unit_code"))
				sbTable.append("unit_code=?,");
			
			if(flagUpdateAll || dbt.containsKey("unit_price"))
				sbTable.append("unit_price=?,");
			
			if(flagUpdateAll || dbt.containsKey("upc_bar_code"))
				sbTable.append("upc_bar_code=?,");
			
			// Last SET candidate. A full update produces 32 entries, each followed by a comma.
			if(flagUpdateAll || dbt.containsKey("upload_date"))
				sbTable.append("upload_date=?,");
			

			// An empty list means the map held only keys not written here. For example, a map with
			// product_id alone yields no SET clause, and the method returns false.
			if(sbTable.length() == 0)
				return false;
			
			// Drops the trailing comma: "name=?,unit_price=?," becomes "name=?,unit_price=?".
			sbTable.deleteCharAt(sbTable.length()-1);
			
			String	SCRIPT_SQL="";
			
			// updateCheck is false here whenever update-all was requested, because it was reset
			// above.
			if(updateCheck)
				SCRIPT_SQL=SCRIPT_UPDATE_WITH_CHECK;
			else
				SCRIPT_SQL=SCRIPT_UPDATE;
			
			// JavaUtility.String_Format is used to put the SET list into the {0} slot of the
			// chosen template. With name and unit_price and no check, the result is "UPDATE
			// T_DATA_AFGS_PRODUCT SET name=?,unit_price=? WHERE product_id=?".
			String sql=JavaUtility.String_Format(SCRIPT_SQL,sbTable.toString());
			
			// Compiling happens before the try block, so if compilation throws there is no
			// statement to close.
			SQLiteStatement stmt = connection.compileStatement(sql);
			
			try 
			{
				// SET parameters take 1 to n and the WHERE values follow. In the two-column
				// example, name is 1, unit_price is 2, and the key or check values start at 3.
				int lIndex=1;
				
				// Repeats the SET test exactly, so the parameter numbers line up with the
				// "column=?" entries. New values always come from the bean, never from the map.
				if(flagUpdateAll || dbt.containsKey("bar_code"))
				{
			
				String		tempbar_code=bean.getbar_code();
				if(tempbar_code == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempbar_code.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("bottle_du_code"))
				{
			
				String		tempbottle_du_code=bean.getbottle_du_code();
				if(tempbottle_du_code == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempbottle_du_code.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("bottle_pm_material_code"))
				{
			
				String		tempbottle_pm_material_code=bean.getbottle_pm_material_code();
				if(tempbottle_pm_material_code == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempbottle_pm_material_code.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("bottle_prefix_qr_code"))
				{
			
				String		tempbottle_prefix_qr_code=bean.getbottle_prefix_qr_code();
				if(tempbottle_prefix_qr_code == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempbottle_prefix_qr_code.toString());
				}
				
				++lIndex;
				}
			
				// Short widened to long, as in insert.
				if(flagUpdateAll || dbt.containsKey("brand_code"))
				{
			
				Short		tempbrand_code=bean.getbrand_code();
				if(tempbrand_code == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempbrand_code.shortValue());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("case_du_code"))
				{
			
				String		tempcase_du_code=bean.getcase_du_code();
				if(tempcase_du_code == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempcase_du_code.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("case_pm_material_code"))
				{
			
				String		tempcase_pm_material_code=bean.getcase_pm_material_code();
				if(tempcase_pm_material_code == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempcase_pm_material_code.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("case_prefix_qr_code"))
				{
			
				String		tempcase_prefix_qr_code=bean.getcase_prefix_qr_code();
				if(tempcase_prefix_qr_code == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempcase_prefix_qr_code.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("count_4_each_case"))
				{
			
				Short		tempcount_4_each_case=bean.getcount_4_each_case();
				if(tempcount_4_each_case == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempcount_4_each_case.shortValue());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("count_4_each_cluster"))
				{
			
				Short		tempcount_4_each_cluster=bean.getcount_4_each_cluster();
				if(tempcount_4_each_cluster == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempcount_4_each_cluster.shortValue());
				}
				
				++lIndex;
				}
			
				// Seconds conversion as in insert, so the written value compares equal in later
				// checks.
				if(flagUpdateAll || dbt.containsKey("creation_date"))
				{
			
				Date tempcreation_date=bean.getcreation_date();
				if(tempcreation_date == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempcreation_date.getTime()/1000);
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("creation_user_id"))
				{
			
				String		tempcreation_user_id=bean.getcreation_user_id();
				if(tempcreation_user_id == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempcreation_user_id.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("description"))
				{
			
				String		tempdescription=bean.getdescription();
				if(tempdescription == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempdescription.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("expiration_days"))
				{
			
				Integer	tempexpiration_days=bean.getexpiration_days();
				if(tempexpiration_days == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempexpiration_days.intValue());
				}
				
				++lIndex;
				}
			
				// Written as 1 or 0, or NULL when the bean's flag is null.
				if(flagUpdateAll || dbt.containsKey("is_enable_stock_int"))
				{
			
				Boolean tempis_enable_stock_int=bean.getis_enable_stock_int();
				if(tempis_enable_stock_int == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempis_enable_stock_int.booleanValue() ? 1 : 0);
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("is_enable_stock_out"))
				{
			
				Boolean tempis_enable_stock_out=bean.getis_enable_stock_out();
				if(tempis_enable_stock_out == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempis_enable_stock_out.booleanValue() ? 1 : 0);
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("is_valid"))
				{
			
				Boolean tempis_valid=bean.getis_valid();
				if(tempis_valid == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempis_valid.booleanValue() ? 1 : 0);
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("last_edit_date"))
				{
			
				Date tempnote_date=bean.getlast_edit_date();
				if(tempnote_date == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempnote_date.getTime()/1000);
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("last_edit_user_id"))
				{
			
				String		templast_edit_user_id=bean.getlast_edit_user_id();
				if(templast_edit_user_id == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, templast_edit_user_id.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("material_type_code"))
				{
			
				String		tempmaterial_type_code=bean.getmaterial_type_code();
				if(tempmaterial_type_code == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempmaterial_type_code.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("name"))
				{
			
				String		tempname=bean.getname();
				if(tempname == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempname.toString());
				}
				
				++lIndex;
				}
			
				// The null test stays ahead of the unboxing into bindDouble.
				if(flagUpdateAll || dbt.containsKey("net_price"))
				{
			
				Double		tempnet_price=bean.getnet_price();
				if(tempnet_price == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindDouble(lIndex, tempnet_price);
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("net_weight"))
				{
			
				Integer	tempnet_weight=bean.getnet_weight();
				if(tempnet_weight == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempnet_weight.intValue());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("package_style_name"))
				{
			
				String		temppackage_style_name=bean.getpackage_style_name();
				if(temppackage_style_name == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, temppackage_style_name.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("position_index"))
				{
			
				Integer	tempposition_index=bean.getposition_index();
				if(tempposition_index == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempposition_index.intValue());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("product_category_code"))
				{
			
				Short		tempproduct_category_code=bean.getproduct_category_code();
				if(tempproduct_category_code == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempproduct_category_code.shortValue());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("production_certificate"))
				{
			
				String		tempproduction_certificate=bean.getproduction_certificate();
				if(tempproduction_certificate == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempproduction_certificate.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("third_id"))
				{
			
				String		tempthird_id=bean.getthird_id();
				if(tempthird_id == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempthird_id.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("unit_code"))
				{
			
				String		tempunit_code=bean.getunit_code();
				if(tempunit_code == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempunit_code.toString());
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("unit_price"))
				{
			
				Double		tempunit_price=bean.getunit_price();
				if(tempunit_price == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindDouble(lIndex, tempunit_price);
				}
				
				++lIndex;
				}
			
				if(flagUpdateAll || dbt.containsKey("upc_bar_code"))
				{
			
				String		tempupc_bar_code=bean.getupc_bar_code();
				if(tempupc_bar_code == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindString(lIndex, tempupc_bar_code.toString());
				}
				
				++lIndex;
				}
			
				// After the last SET column, lIndex equals the number of SET entries plus one.
				if(flagUpdateAll || dbt.containsKey("upload_date"))
				{
			
				Date tempupload_date=bean.getupload_date();
				if(tempupload_date == null) 
				{
					stmt.bindNull(lIndex);
				}
				else
				{
					stmt.bindLong(lIndex, tempupload_date.getTime()/1000);
				}
				
				++lIndex;
				}
			
				// The check form binds all 33 columns after the SET values; in the two-column
				// example these are parameters 3 to 35. It is only reached with update-all off, so
				// dbt is non-null here.
				if(updateCheck)
				{
				
					// For each column, the map's value wins whenever its key exists, even if that
					// value is null; otherwise the bean's current value is used. The row is thus
					// checked against the map entries for changed columns and the bean for the
					// rest.
					Object tempValuebar_code=null;
					if(dbt.containsKey("bar_code"))
					{
						tempValuebar_code=dbt.get("bar_code");
					}
					else
					{
						 tempValuebar_code=bean.getbar_code();
					}
					
					if(tempValuebar_code == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						// Text columns accept a map value of any type, because only toString is
						// called on it.
						stmt.bindString(lIndex,tempValuebar_code.toString());
					}
					
					++lIndex;
				
					Object tempValuebottle_du_code=null;
					if(dbt.containsKey("bottle_du_code"))
					{
						tempValuebottle_du_code=dbt.get("bottle_du_code");
					}
					else
					{
						 tempValuebottle_du_code=bean.getbottle_du_code();
					}
					
					if(tempValuebottle_du_code == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuebottle_du_code.toString());
					}
					
					++lIndex;
				
					Object tempValuebottle_pm_material_code=null;
					if(dbt.containsKey("bottle_pm_material_code"))
					{
						tempValuebottle_pm_material_code=dbt.get("bottle_pm_material_code");
					}
					else
					{
						 tempValuebottle_pm_material_code=bean.getbottle_pm_material_code();
					}
					
					if(tempValuebottle_pm_material_code == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuebottle_pm_material_code.toString());
					}
					
					++lIndex;
				
					Object tempValuebottle_prefix_qr_code=null;
					if(dbt.containsKey("bottle_prefix_qr_code"))
					{
						tempValuebottle_prefix_qr_code=dbt.get("bottle_prefix_qr_code");
					}
					else
					{
						 tempValuebottle_prefix_qr_code=bean.getbottle_prefix_qr_code();
					}
					
					if(tempValuebottle_prefix_qr_code == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuebottle_prefix_qr_code.toString());
					}
					
					++lIndex;
				
					Object tempValuebrand_code=null;
					if(dbt.containsKey("brand_code"))
					{
						tempValuebrand_code=dbt.get("brand_code");
					}
					else
					{
						 tempValuebrand_code=bean.getbrand_code();
					}
					
					if(tempValuebrand_code == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						// Numeric, date and flag columns cast the map value to the bean's field
						// type. A map entry of another type, such as an Integer under brand_code,
						// throws ClassCastException before anything is executed.
						stmt.bindLong(lIndex,((Short)tempValuebrand_code).shortValue());
					}
					
					++lIndex;
				
					Object tempValuecase_du_code=null;
					if(dbt.containsKey("case_du_code"))
					{
						tempValuecase_du_code=dbt.get("case_du_code");
					}
					else
					{
						 tempValuecase_du_code=bean.getcase_du_code();
					}
					
					if(tempValuecase_du_code == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuecase_du_code.toString());
					}
					
					++lIndex;
				
					Object tempValuecase_pm_material_code=null;
					if(dbt.containsKey("case_pm_material_code"))
					{
						tempValuecase_pm_material_code=dbt.get("case_pm_material_code");
					}
					else
					{
						 tempValuecase_pm_material_code=bean.getcase_pm_material_code();
					}
					
					if(tempValuecase_pm_material_code == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuecase_pm_material_code.toString());
					}
					
					++lIndex;
				
					Object tempValuecase_prefix_qr_code=null;
					if(dbt.containsKey("case_prefix_qr_code"))
					{
						tempValuecase_prefix_qr_code=dbt.get("case_prefix_qr_code");
					}
					else
					{
						 tempValuecase_prefix_qr_code=bean.getcase_prefix_qr_code();
					}
					
					if(tempValuecase_prefix_qr_code == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuecase_prefix_qr_code.toString());
					}
					
					++lIndex;
				
					Object tempValuecount_4_each_case=null;
					if(dbt.containsKey("count_4_each_case"))
					{
						tempValuecount_4_each_case=dbt.get("count_4_each_case");
					}
					else
					{
						 tempValuecount_4_each_case=bean.getcount_4_each_case();
					}
					
					if(tempValuecount_4_each_case == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindLong(lIndex,((Short)tempValuecount_4_each_case).shortValue());
					}
					
					++lIndex;
				
					Object tempValuecount_4_each_cluster=null;
					if(dbt.containsKey("count_4_each_cluster"))
					{
						tempValuecount_4_each_cluster=dbt.get("count_4_each_cluster");
					}
					else
					{
						 tempValuecount_4_each_cluster=bean.getcount_4_each_cluster();
					}
					
					if(tempValuecount_4_each_cluster == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindLong(lIndex,((Short)tempValuecount_4_each_cluster).shortValue());
					}
					
					++lIndex;
				
					Object tempValuecreation_date=null;
					if(dbt.containsKey("creation_date"))
					{
						tempValuecreation_date=dbt.get("creation_date");
					}
					else
					{
						 tempValuecreation_date=bean.getcreation_date();
					}
					
					if(tempValuecreation_date == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						// The map value must be a Date; it is cut to seconds as everywhere else.
						stmt.bindLong(lIndex,((Date)tempValuecreation_date).getTime()/1000);
					}
					
					++lIndex;
				
					Object tempValuecreation_user_id=null;
					if(dbt.containsKey("creation_user_id"))
					{
						tempValuecreation_user_id=dbt.get("creation_user_id");
					}
					else
					{
						 tempValuecreation_user_id=bean.getcreation_user_id();
					}
					
					if(tempValuecreation_user_id == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuecreation_user_id.toString());
					}
					
					++lIndex;
				
					Object tempValuedescription=null;
					if(dbt.containsKey("description"))
					{
						tempValuedescription=dbt.get("description");
					}
					else
					{
						 tempValuedescription=bean.getdescription();
					}
					
					if(tempValuedescription == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuedescription.toString());
					}
					
					++lIndex;
				
					Object tempValueexpiration_days=null;
					if(dbt.containsKey("expiration_days"))
					{
						tempValueexpiration_days=dbt.get("expiration_days");
					}
					else
					{
						 tempValueexpiration_days=bean.getexpiration_days();
					}
					
					if(tempValueexpiration_days == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						// The map value must be an Integer for this column, matching the bean's
						// getter type.
						stmt.bindLong(lIndex,((Integer)tempValueexpiration_days).intValue());
					}
					
					++lIndex;
				
					Object tempValueis_enable_stock_int=null;
					if(dbt.containsKey("is_enable_stock_int"))
					{
						tempValueis_enable_stock_int=dbt.get("is_enable_stock_int");
					}
					else
					{
						 tempValueis_enable_stock_int=bean.getis_enable_stock_int();
					}
					
					if(tempValueis_enable_stock_int == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						// The map value must be a Boolean; true binds 1 and false binds 0.
						stmt.bindLong(lIndex,((Boolean)tempValueis_enable_stock_int).booleanValue() ? 1 : 0);
					}
					
					++lIndex;
				
					Object tempValueis_enable_stock_out=null;
					if(dbt.containsKey("is_enable_stock_out"))
					{
						tempValueis_enable_stock_out=dbt.get("is_enable_stock_out");
					}
					else
					{
						 tempValueis_enable_stock_out=bean.getis_enable_stock_out();
					}
					
					if(tempValueis_enable_stock_out == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindLong(lIndex,((Boolean)tempValueis_enable_stock_out).booleanValue() ? 1 : 0);
					}
					
					++lIndex;
				
					Object tempValueis_valid=null;
					if(dbt.containsKey("is_valid"))
					{
						tempValueis_valid=dbt.get("is_valid");
					}
					else
					{
						 tempValueis_valid=bean.getis_valid();
					}
					
					if(tempValueis_valid == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindLong(lIndex,((Boolean)tempValueis_valid).booleanValue() ? 1 : 0);
					}
					
					++lIndex;
				
					Object tempValuelast_edit_date=null;
					if(dbt.containsKey("last_edit_date"))
					{
						tempValuelast_edit_date=dbt.get("last_edit_date");
					}
					else
					{
						 tempValuelast_edit_date=bean.getlast_edit_date();
					}
					
					if(tempValuelast_edit_date == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindLong(lIndex,((Date)tempValuelast_edit_date).getTime()/1000);
					}
					
					++lIndex;
				
					Object tempValuelast_edit_user_id=null;
					if(dbt.containsKey("last_edit_user_id"))
					{
						tempValuelast_edit_user_id=dbt.get("last_edit_user_id");
					}
					else
					{
						 tempValuelast_edit_user_id=bean.getlast_edit_user_id();
					}
					
					if(tempValuelast_edit_user_id == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuelast_edit_user_id.toString());
					}
					
					++lIndex;
				
					Object tempValuematerial_type_code=null;
					if(dbt.containsKey("material_type_code"))
					{
						tempValuematerial_type_code=dbt.get("material_type_code");
					}
					else
					{
						 tempValuematerial_type_code=bean.getmaterial_type_code();
					}
					
					if(tempValuematerial_type_code == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuematerial_type_code.toString());
					}
					
					++lIndex;
				
					Object tempValuename=null;
					if(dbt.containsKey("name"))
					{
						tempValuename=dbt.get("name");
					}
					else
					{
						 tempValuename=bean.getname();
					}
					
					if(tempValuename == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuename.toString());
					}
					
					++lIndex;
				
					Object tempValuenet_price=null;
					if(dbt.containsKey("net_price"))
					{
						tempValuenet_price=dbt.get("net_price");
					}
					else
					{
						 tempValuenet_price=bean.getnet_price();
					}
					
					if(tempValuenet_price == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						// The map value must be a Double; an exact match against the stored real
						// is required.
						stmt.bindDouble(lIndex,((Double)tempValuenet_price).doubleValue());
					}
					
					++lIndex;
				
					Object tempValuenet_weight=null;
					if(dbt.containsKey("net_weight"))
					{
						tempValuenet_weight=dbt.get("net_weight");
					}
					else
					{
						 tempValuenet_weight=bean.getnet_weight();
					}
					
					if(tempValuenet_weight == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindLong(lIndex,((Integer)tempValuenet_weight).intValue());
					}
					
					++lIndex;
				
					Object tempValuepackage_style_name=null;
					if(dbt.containsKey("package_style_name"))
					{
						tempValuepackage_style_name=dbt.get("package_style_name");
					}
					else
					{
						 tempValuepackage_style_name=bean.getpackage_style_name();
					}
					
					if(tempValuepackage_style_name == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuepackage_style_name.toString());
					}
					
					++lIndex;
				
					Object tempValueposition_index=null;
					if(dbt.containsKey("position_index"))
					{
						tempValueposition_index=dbt.get("position_index");
					}
					else
					{
						 tempValueposition_index=bean.getposition_index();
					}
					
					if(tempValueposition_index == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindLong(lIndex,((Integer)tempValueposition_index).intValue());
					}
					
					++lIndex;
				
					Object tempValueproduct_category_code=null;
					if(dbt.containsKey("product_category_code"))
					{
						tempValueproduct_category_code=dbt.get("product_category_code");
					}
					else
					{
						 tempValueproduct_category_code=bean.getproduct_category_code();
					}
					
					if(tempValueproduct_category_code == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindLong(lIndex,((Short)tempValueproduct_category_code).shortValue());
					}
					
					++lIndex;
				
					// product_id is checked even though it never appears in SET. A map entry for
					// it replaces the bean's id in this condition.
					Object tempValueproduct_id=null;
					if(dbt.containsKey("product_id"))
					{
						tempValueproduct_id=dbt.get("product_id");
					}
					else
					{
						 tempValueproduct_id=bean.getproduct_id();
					}
					
					if(tempValueproduct_id == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValueproduct_id.toString());
					}
					
					++lIndex;
				
					Object tempValueproduction_certificate=null;
					if(dbt.containsKey("production_certificate"))
					{
						tempValueproduction_certificate=dbt.get("production_certificate");
					}
					else
					{
						 tempValueproduction_certificate=bean.getproduction_certificate();
					}
					
					if(tempValueproduction_certificate == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValueproduction_certificate.toString());
					}
					
					++lIndex;
				
					Object tempValuethird_id=null;
					if(dbt.containsKey("third_id"))
					{
						tempValuethird_id=dbt.get("third_id");
					}
					else
					{
						 tempValuethird_id=bean.getthird_id();
					}
					
					if(tempValuethird_id == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValuethird_id.toString());
					}
					
					++lIndex;
				
					Object tempValueunit_code=null;
					if(dbt.containsKey("unit_code"))
					{
						tempValueunit_code=dbt.get("unit_code");
					}
					else
					{
						 tempValueunit_code=bean.getunit_code();
					}
					
					if(tempValueunit_code == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValueunit_code.toString());
					}
					
					++lIndex;
				
					Object tempValueunit_price=null;
					if(dbt.containsKey("unit_price"))
					{
						tempValueunit_price=dbt.get("unit_price");
					}
					else
					{
						 tempValueunit_price=bean.getunit_price();
					}
					
					if(tempValueunit_price == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindDouble(lIndex,((Double)tempValueunit_price).doubleValue());
					}
					
					++lIndex;
				
					Object tempValueupc_bar_code=null;
					if(dbt.containsKey("upc_bar_code"))
					{
						tempValueupc_bar_code=dbt.get("upc_bar_code");
					}
					else
					{
						 tempValueupc_bar_code=bean.getupc_bar_code();
					}
					
					if(tempValueupc_bar_code == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						stmt.bindString(lIndex,tempValueupc_bar_code.toString());
					}
					
					++lIndex;
				
					Object tempValueupload_date=null;
					if(dbt.containsKey("upload_date"))
					{
						tempValueupload_date=dbt.get("upload_date");
					}
					else
					{
						 tempValueupload_date=bean.getupload_date();
					}
					
					if(tempValueupload_date == null) 
					{
						stmt.bindNull(lIndex);
					}
					else
					{
						// Last check parameter; lIndex ends at the number of SET entries plus 34.
						stmt.bindLong(lIndex,((Date)tempValueupload_date).getTime()/1000);
					}
					
					++lIndex;
				
				}
				else
				{
					
						// Key form: the id comes from the map if present, otherwise from the bean.
						// The map is tested for null here because update-all can reach this branch
						// with a null map.
						Object tempValueproduct_id=null;
						if(dbt != null && dbt.containsKey("product_id"))
						{
							tempValueproduct_id=dbt.get("product_id");
						}
						else
						{
							 tempValueproduct_id=bean.getproduct_id();
						}
						
						if(tempValueproduct_id == null) 
						{
							stmt.bindNull(lIndex);
						}
						else
						{
							stmt.bindString(lIndex,tempValueproduct_id.toString());
						}
						
						++lIndex;
					
				}
				
				
				// Returns true when at least one row changed. In the check form, zero rows means
				// no row still held all of the checked values.
				int i=stmt.executeUpdateDelete();
				return i > 0;
			}
			finally
			{
				// Closing in finally releases the statement whether binding throws, for example a
				// ClassCastException from the check casts, or execution fails.
				stmt.close();
			}
		}
								
		// Reached only when update-all is off and the change map is null or empty.
		return false;
	}

}
