/*
 * Maps T_DATA_AFGS_QRCLUSTER_4_IN beans to a 14-column SQLite table, supplying the table DDL,
 * fixed SQL texts and the positional binding code for insert, delete and update. The caller
 * compiles the text from getInsertScript or getDeleteScript and passes that SQLiteStatement to
 * insert or delete, which bind by position and execute it without closing it. update instead
 * compiles its own statement on the connection from getSqlSession, builds its SET list from an
 * IModelTracker and closes the statement itself. All three paths store Date columns as whole
 * seconds since the epoch, counts and capacity through shortValue() and status_code through
 * byteValue(), so a value written by one path compares equal in another path's WHERE clause.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_QRCLUSTER_4_IN;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * Every script and bind sequence uses the same alphabetical column order, with qrcluster_4_in_id
 * at position 10, so adding or renaming a column means editing the CREATE TABLE text, all SQL
 * constants and every bind block together.
 */
public class T_DATA_AFGS_QRCLUSTER_4_INSqlHelper extends BaseSqlHelper<T_DATA_AFGS_QRCLUSTER_4_IN>
{

	// TABLE & SQL SCRIPT***********************************************************************
	/** 本表名称 */
	public static final String TABLE_NAME = "T_DATA_AFGS_QRCLUSTER_4_IN";
	/** 查询全部字段的Script */
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT creation_date,current_scan_count,department_id,last_edit_date,last_qr_code,last_scan_date,max_capcity,point_id,product_id,qrcluster_4_in_id,real_count,status_code,stock_in_id,upload_date FROM T_DATA_AFGS_QRCLUSTER_4_IN WHERE (1=1)";
	/** 判别版本 */
	private static final long serialVersionUID = 1L;

	/** 本表名称 */
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}
	
	// CRUD*********************************************************************************************************
	/** 插入操作的Script */
	public static final String SCRIPT_INSERT = "INSERT INTO T_DATA_AFGS_QRCLUSTER_4_IN(creation_date,current_scan_count,department_id,last_edit_date,last_qr_code,last_scan_date,max_capcity,point_id,product_id,qrcluster_4_in_id,real_count,status_code,stock_in_id,upload_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * insert fills the 14 placeholders in exactly the column order of this INSERT list, so a
	 * statement compiled from any other text would put values in the wrong columns.
	 */
	@Override
	public String getInsertScript() {
		return SCRIPT_INSERT;
	}
	//DELETE的Script***************************************************************************************
	/** 删除操作的Script-Without Removal Check */
	public static final String SCRIPT_DELETE = "DELETE FROM T_DATA_AFGS_QRCLUSTER_4_IN WHERE qrcluster_4_in_id=?";
	/** 删除操作的Script-With Removal Check */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_DATA_AFGS_QRCLUSTER_4_IN WHERE creation_date IS ? AND current_scan_count IS ? AND department_id IS ? AND last_edit_date IS ? AND last_qr_code IS ? AND last_scan_date IS ? AND max_capcity IS ? AND point_id IS ? AND product_id IS ? AND qrcluster_4_in_id IS ? AND real_count IS ? AND status_code IS ? AND stock_in_id IS ? AND upload_date IS ?";
	
	/**
	 * The caller must compile the script for the same flag it later passes to delete, because the
	 * checked form expects 14 bindings and the plain form only one.
	 */
	@Override
	public String getDeleteScript(boolean withDeleteCheck) {
		// The checked form compares every column with IS, which unlike = treats two NULLs as
		// equal, so a bean with null fields can still match its stored row.
		if(withDeleteCheck) return SCRIPT_DELETE_WITH_CHECK;
		return SCRIPT_DELETE;
	}
	
	/** 查询操作的Script */
	public static final String SCRIPT_SELECT = "SELECT creation_date,current_scan_count,department_id,last_edit_date,last_qr_code,last_scan_date,max_capcity,point_id,product_id,qrcluster_4_in_id,real_count,status_code,stock_in_id,upload_date FROM T_DATA_AFGS_QRCLUSTER_4_IN WHERE (1=1)";
	
	
	
	
	/** 更新操作的Script-Without Update Check */
	public static final String SCRIPT_UPDATE = "UPDATE T_DATA_AFGS_QRCLUSTER_4_IN SET {0} WHERE qrcluster_4_in_id=?";
	/** 更新操作的Script-With Update Check */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_DATA_AFGS_QRCLUSTER_4_IN SET {0} WHERE creation_date IS ? AND current_scan_count IS ? AND department_id IS ? AND last_edit_date IS ? AND last_qr_code IS ? AND last_scan_date IS ? AND max_capcity IS ? AND point_id IS ? AND product_id IS ? AND qrcluster_4_in_id IS ? AND real_count IS ? AND status_code IS ? AND stock_in_id IS ? AND upload_date IS ?";
	/** 表格创建Script */
	@Override
	public String getTableCreationScript()
	{
		// No primary key or unique constraint is declared, so the id-only DELETE and UPDATE affect
		// every row sharing a qrcluster_4_in_id, and their boolean results only say whether at
		// least one row changed.
		return "CREATE TABLE T_DATA_AFGS_QRCLUSTER_4_IN(creation_date INTEGER ,current_scan_count INTEGER ,department_id TEXT ,last_edit_date INTEGER ,last_qr_code TEXT ,last_scan_date INTEGER ,max_capcity INTEGER ,point_id TEXT ,product_id TEXT ,qrcluster_4_in_id TEXT ,real_count INTEGER ,status_code INTEGER ,stock_in_id TEXT ,upload_date INTEGER )";
	}
	
	/**
	 * 保存当前行数据记录至数据库
	 */
	@Override
	public boolean insert(SQLiteStatement statement, T_DATA_AFGS_QRCLUSTER_4_IN t) throws Exception
	{	
		//1.判断此条记录日期为空否
		if(t.getcreation_date() == null) statement.bindNull(1);
		else statement.bindLong(1, t.getcreation_date().getTime()/1000);
		//2.判断此条记录值为空否
		if(t.getcurrent_scan_count() == null) statement.bindNull(2);
		else statement.bindLong(2, t.getcurrent_scan_count().shortValue());
		//3.判别此条记录
		if(t.getdepartment_id() == null) statement.bindNull(3);
		else statement.bindString(3, t.getdepartment_id().toString());
		//4.判断此条记录日期为空否
		if(t.getlast_edit_date() == null) statement.bindNull(4);
		else statement.bindLong(4, t.getlast_edit_date().getTime()/1000);
		//5.判别此条记录
		if(t.getlast_qr_code() == null) statement.bindNull(5);
		else statement.bindString(5, t.getlast_qr_code().toString());
		//6.判断此条记录日期为空否
		if(t.getlast_scan_date() == null) statement.bindNull(6);
		else statement.bindLong(6, t.getlast_scan_date().getTime()/1000);
		//7.判断此条记录值为空否
		if(t.getmax_capcity() == null) statement.bindNull(7);
		else statement.bindLong(7, t.getmax_capcity().shortValue());
		//8.判别此条记录
		if(t.getpoint_id() == null) statement.bindNull(8);
		else statement.bindString(8, t.getpoint_id().toString());
		//9.判别此条记录
		if(t.getproduct_id() == null) statement.bindNull(9);
		else statement.bindString(9, t.getproduct_id().toString());
		//10.判别此条记录
		if(t.getqrcluster_4_in_id() == null) statement.bindNull(10);
		else statement.bindString(10, t.getqrcluster_4_in_id().toString());
		//11.判断此条记录值为空否
		if(t.getreal_count() == null) statement.bindNull(11);
		else statement.bindLong(11, t.getreal_count().shortValue());
		//12.判断此条记录值为空否
		if(t.getstatus_code() == null) statement.bindNull(12);
		else statement.bindLong(12, t.getstatus_code().byteValue());
		//13.判别此条记录
		if(t.getstock_in_id() == null) statement.bindNull(13);
		else statement.bindString(13, t.getstock_in_id().toString());
		//14.判断此条记录日期为空否
		if(t.getupload_date() == null) statement.bindNull(14);
		else statement.bindLong(14, t.getupload_date().getTime()/1000);
		
		// Dates lose their milliseconds when bound: a Date 12,999 ms after the epoch is stored as
		// 12. Null fields become SQL NULL rather than a default value.
		try 
		{
			// executeInsert yields the new rowid, or -1 on failure, so true means a row was
			// written; the statement stays open for the caller to reuse or close.
			return statement.executeInsert() > 0;
		} 
		catch (Exception e) 
		{
			// Rethrown unchanged, with no rollback here, so any transaction handling belongs to
			// the caller.
			throw e;
		}
	}
	
	/**  
	 * 删除数据 
	 * 
	 * @param t 要删除的对象
	 * @return 删除是否成功
	 */  
	@Override
	public boolean delete(SQLiteStatement statement,T_DATA_AFGS_QRCLUSTER_4_IN t, boolean withDeleteCheck) throws Exception
	{
		//*****************************************
		//* 1.依序设置原来的值来查询数据库对应的记录 
		//*****************************************
		if(withDeleteCheck ) //####删除条件的设定####
		{
			//1.判断此条记录日期为空否
			if(t.getcreation_date() == null) statement.bindNull(1);
			else statement.bindLong(1, t.getcreation_date().getTime()/1000);
			//2.判断此条记录值为空否
			if(t.getcurrent_scan_count() == null) statement.bindNull(2);
			else statement.bindLong(2, t.getcurrent_scan_count().shortValue());
			//3.判别此条记录
			if(t.getdepartment_id() == null) statement.bindNull(3);
			else statement.bindString(3, t.getdepartment_id().toString());
			//4.判断此条记录日期为空否
			if(t.getlast_edit_date() == null) statement.bindNull(4);
			else statement.bindLong(4, t.getlast_edit_date().getTime()/1000);
			//5.判别此条记录
			if(t.getlast_qr_code() == null) statement.bindNull(5);
			else statement.bindString(5, t.getlast_qr_code().toString());
			//6.判断此条记录日期为空否
			if(t.getlast_scan_date() == null) statement.bindNull(6);
			else statement.bindLong(6, t.getlast_scan_date().getTime()/1000);
			//7.判断此条记录值为空否
			if(t.getmax_capcity() == null) statement.bindNull(7);
			else statement.bindLong(7, t.getmax_capcity().shortValue());
			//8.判别此条记录
			if(t.getpoint_id() == null) statement.bindNull(8);
			else statement.bindString(8, t.getpoint_id().toString());
			//9.判别此条记录
			if(t.getproduct_id() == null) statement.bindNull(9);
			else statement.bindString(9, t.getproduct_id().toString());
			//10.判别此条记录
			if(t.getqrcluster_4_in_id() == null) statement.bindNull(10);
			else statement.bindString(10, t.getqrcluster_4_in_id().toString());
			//11.判断此条记录值为空否
			if(t.getreal_count() == null) statement.bindNull(11);
			else statement.bindLong(11, t.getreal_count().shortValue());
			//12.判断此条记录值为空否
			if(t.getstatus_code() == null) statement.bindNull(12);
			else statement.bindLong(12, t.getstatus_code().byteValue());
			//13.判别此条记录
			if(t.getstock_in_id() == null) statement.bindNull(13);
			else statement.bindString(13, t.getstock_in_id().toString());
			//14.判断此条记录日期为空否
			if(t.getupload_date() == null) statement.bindNull(14);
			else statement.bindLong(14, t.getupload_date().getTime()/1000);
			
		}
		else //####无删除的条件判定，直接删除
		{
			//1.判别此条记录
			if(t.getqrcluster_4_in_id() == null) statement.bindNull(1);
			else statement.bindString(1, t.getqrcluster_4_in_id().toString());
		}
		//***********************************
		//* 2.执行删除操作   
		//***********************************
		try 
		{
			// executeUpdateDelete returns the affected row count. With the check, a single column
			// that differs from the bean, such as a date whose stored seconds differ, makes the
			// statement match nothing, and the result is false rather than an exception.
			return statement.executeUpdateDelete() > 0;
		} 
		catch (Exception e) 
		{
			// As in insert, the failure propagates with the statement still open and owned by the
			// caller.
			throw e;
		}
	}
	
	/**
	 * Returns false without touching the database when the tracker reports neither updateAll nor
	 * any change; otherwise it writes only the tracked columns and finds the row either by id
	 * alone or, with the check, by all 14 original values.
	 */
	@Override
	public boolean update(T_DATA_AFGS_QRCLUSTER_4_IN t, IModelTracker ModelTracker,boolean withUpdateCheck) throws Exception
	{
		boolean success = false;
		
		//1.获取数据库链接	
		SQLiteDatabase connection = this.getSqlSession();
		
		//2.取得变化量
		Map<String, Object> changes = ModelTracker.getChanges();
		// The changes map is keyed by column name and, as the checked WHERE binding below shows,
		// holds each column's value from before the change; it may be null, which only the
		// updateAll path tolerates.
		boolean updateAll = ModelTracker.isUpdateAll();
		
		//3.判别是否需要更新
		if(updateAll || (changes != null && changes.size() > 0 )) //4.需要更新
		{
			// With updateAll the map may be null or partial, so there is no full set of original
			// values to match on, and the row is located by its id only.
			if(updateAll) withUpdateCheck = false;//更新所有字段，则不需要更新条件。
			
			//5.动态生成要更新的字段内容语句
			StringBuilder sbUpdate = new StringBuilder();
			//6.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("creation_date"))
				sbUpdate.append("creation_date=?,");
			//7.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("current_scan_count"))
				sbUpdate.append("current_scan_count=?,");
			//8.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("department_id"))
				sbUpdate.append("department_id=?,");
			//9.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("last_edit_date"))
				sbUpdate.append("last_edit_date=?,");
			//10.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("last_qr_code"))
				sbUpdate.append("last_qr_code=?,");
			//11.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("last_scan_date"))
				sbUpdate.append("last_scan_date=?,");
			//12.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("max_capcity"))
				sbUpdate.append("max_capcity=?,");
			//13.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("point_id"))
				sbUpdate.append("point_id=?,");
			//14.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("product_id"))
				sbUpdate.append("product_id=?,");
			//15.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("real_count"))
				sbUpdate.append("real_count=?,");
			//16.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("status_code"))
				sbUpdate.append("status_code=?,");
			//17.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("stock_in_id"))
				sbUpdate.append("stock_in_id=?,");
			//18.判断此语句是否存在UPDATE日志，存在生成,否则否
			if(updateAll || changes.containsKey("upload_date"))
				sbUpdate.append("upload_date=?,");
			
			//19.去掉最后一个逗号
			if(sbUpdate.length() == 0) return success;
			// An empty builder means that none of the tracked keys is a SET column, for example
			// when only qrcluster_4_in_id changed, since the id is never written; nothing is
			// compiled and false is returned. Otherwise the trailing comma is stripped, turning
			// "last_qr_code=?,real_count=?," into "last_qr_code=?,real_count=?".
			sbUpdate.deleteCharAt(sbUpdate.length()-1);
			//20.生成Script语句,成功则传入参数
			String script = withUpdateCheck?SCRIPT_UPDATE_WITH_CHECK:SCRIPT_UPDATE;
			// The joined SET list is passed for the {0} placeholder of the chosen UPDATE text;
			// column names come only from the fixed literals above, and values go only through ?
			// bindings.
			script = JavaUtility.String_Format(script, sbUpdate.toString());
			// Compiled on each call because the SET list varies; the finally block below closes
			// it.
			SQLiteStatement statement = connection.compileStatement(script);
			
			//21.预行状态设定
			int indexNo = 1;//语句创建使用
			// Bindings must follow the exact order of the appends above, with indexNo counting the
			// ? marks. If only last_qr_code and real_count changed, they take 1 and 2, and the
			// WHERE part starts at 3: position 3 alone without the check, or 3 to 16 with it.
			try 
			{
				//22.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("creation_date"))
				{
					//1.判断此条记录日期为空否
					if(t.getcreation_date() == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, t.getcreation_date().getTime()/1000);
					// indexNo advances only inside its condition, so a skipped column leaves no
					// gap in the numbering.
					indexNo++;
				}
				//23.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("current_scan_count"))
				{
					//2.判断此条记录值为空否
					if(t.getcurrent_scan_count() == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, t.getcurrent_scan_count().shortValue());
					// shortValue() matches the binding in insert, so the same count is stored
					// whichever path writes it.
					indexNo++;
				}
				//24.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("department_id"))
				{
					//3.判别此条记录
					if(t.getdepartment_id() == null) statement.bindNull(indexNo);
					else statement.bindString(indexNo, t.getdepartment_id().toString());
					indexNo++;
				}
				//25.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("last_edit_date"))
				{
					//4.判断此条记录日期为空否
					if(t.getlast_edit_date() == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, t.getlast_edit_date().getTime()/1000);
					indexNo++;
				}
				//26.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("last_qr_code"))
				{
					//5.判别此条记录
					if(t.getlast_qr_code() == null) statement.bindNull(indexNo);
					else statement.bindString(indexNo, t.getlast_qr_code().toString());
					indexNo++;
				}
				//27.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("last_scan_date"))
				{
					//6.判断此条记录日期为空否
					if(t.getlast_scan_date() == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, t.getlast_scan_date().getTime()/1000);
					indexNo++;
				}
				//28.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("max_capcity"))
				{
					//7.判断此条记录值为空否
					if(t.getmax_capcity() == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, t.getmax_capcity().shortValue());
					indexNo++;
				}
				//29.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("point_id"))
				{
					//8.判别此条记录
					if(t.getpoint_id() == null) statement.bindNull(indexNo);
					else statement.bindString(indexNo, t.getpoint_id().toString());
					indexNo++;
				}
				//30.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("product_id"))
				{
					//9.判别此条记录
					if(t.getproduct_id() == null) statement.bindNull(indexNo);
					else statement.bindString(indexNo, t.getproduct_id().toString());
					indexNo++;
				}
				//31.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("real_count"))
				{
					//11.判断此条记录值为空否
					if(t.getreal_count() == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, t.getreal_count().shortValue());
					indexNo++;
				}
				//32.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("status_code"))
				{
					//12.判断此条记录值为空否
					if(t.getstatus_code() == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, t.getstatus_code().byteValue());
					// byteValue() matches insert, so status_code is written identically on both
					// paths.
					indexNo++;
				}
				//33.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("stock_in_id"))
				{
					//13.判别此条记录
					if(t.getstock_in_id() == null) statement.bindNull(indexNo);
					else statement.bindString(indexNo, t.getstock_in_id().toString());
					indexNo++;
				}
				//34.判别此语句是否存在UPDATE日志，存在生成,否则否
				if(updateAll || changes.containsKey("upload_date"))
				{
					//14.判断此条记录日期为空否
					if(t.getupload_date() == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, t.getupload_date().getTime()/1000);
					// indexNo now equals one plus the number of SET markers, which is the first
					// WHERE position. In the checked branch changes cannot be null, because
					// withUpdateCheck was cleared whenever updateAll was set.
					indexNo++;
				}
				
				
				//35.判别是否需要更新条件
				if(withUpdateCheck)//36.需要更新条件，按原值设定
				{
					//37.判别此日志中存在LOG值无否
					Object value = changes.containsKey("creation_date")?changes.get("creation_date"):t.getcreation_date();
					//38.判断此条记录日期为空否
					if(value == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, ((java.util.Date)value).getTime()/1000);
					// Each checked column uses its tracked old value when one exists, and
					// otherwise the bean's current value, which for an untracked column should
					// equal what the row holds.
					indexNo++;
					//39.判别此日志中存在LOG值无否
					value = changes.containsKey("current_scan_count")?changes.get("current_scan_count"):t.getcurrent_scan_count();
					//40.判断此条记录值为空否
					if(value == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, ((java.lang.Short)value).shortValue());
					// The tracked old value is cast to Short, so the tracker must record this
					// column as a Short; any other boxed type raises ClassCastException, which
					// propagates after the statement is closed.
					indexNo++;
					//41.判别此日志中存在LOG值无否
					value = changes.containsKey("department_id")?changes.get("department_id"):t.getdepartment_id();
					//42.判别此条记录
					if(value == null) statement.bindNull(indexNo);
					else statement.bindString(indexNo, value.toString());
					indexNo++;
					//43.判别此日志中存在LOG值无否
					value = changes.containsKey("last_edit_date")?changes.get("last_edit_date"):t.getlast_edit_date();
					//44.判断此条记录日期为空否
					if(value == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, ((java.util.Date)value).getTime()/1000);
					indexNo++;
					//45.判别此日志中存在LOG值无否
					value = changes.containsKey("last_qr_code")?changes.get("last_qr_code"):t.getlast_qr_code();
					//46.判别此条记录
					if(value == null) statement.bindNull(indexNo);
					else statement.bindString(indexNo, value.toString());
					indexNo++;
					//47.判别此日志中存在LOG值无否
					value = changes.containsKey("last_scan_date")?changes.get("last_scan_date"):t.getlast_scan_date();
					//48.判断此条记录日期为空否
					if(value == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, ((java.util.Date)value).getTime()/1000);
					indexNo++;
					//49.判别此日志中存在LOG值无否
					value = changes.containsKey("max_capcity")?changes.get("max_capcity"):t.getmax_capcity();
					//50.判断此条记录值为空否
					if(value == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, ((java.lang.Short)value).shortValue());
					indexNo++;
					//51.判别此日志中存在LOG值无否
					value = changes.containsKey("point_id")?changes.get("point_id"):t.getpoint_id();
					//52.判别此条记录
					if(value == null) statement.bindNull(indexNo);
					else statement.bindString(indexNo, value.toString());
					indexNo++;
					//53.判别此日志中存在LOG值无否
					value = changes.containsKey("product_id")?changes.get("product_id"):t.getproduct_id();
					//54.判别此条记录
					if(value == null) statement.bindNull(indexNo);
					else statement.bindString(indexNo, value.toString());
					indexNo++;
					//55.判别此日志中存在LOG值无否
					value = changes.containsKey("qrcluster_4_in_id")?changes.get("qrcluster_4_in_id"):t.getqrcluster_4_in_id();
					//56.判别此条记录
					if(value == null) statement.bindNull(indexNo);
					else statement.bindString(indexNo, value.toString());
					// qrcluster_4_in_id is matched here even though it is never in the SET list,
					// so a tracked old id lets the WHERE find the row stored under its previous
					// id.
					indexNo++;
					//57.判别此日志中存在LOG值无否
					value = changes.containsKey("real_count")?changes.get("real_count"):t.getreal_count();
					//58.判断此条记录值为空否
					if(value == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, ((java.lang.Short)value).shortValue());
					indexNo++;
					//59.判别此日志中存在LOG值无否
					value = changes.containsKey("status_code")?changes.get("status_code"):t.getstatus_code();
					//60.判断此条记录值为空否
					if(value == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, ((java.lang.Byte)value).byteValue());
					// The old status_code must be a Byte, mirroring the byteValue() used when it
					// was written.
					indexNo++;
					//61.判别此日志中存在LOG值无否
					value = changes.containsKey("stock_in_id")?changes.get("stock_in_id"):t.getstock_in_id();
					//62.判别此条记录
					if(value == null) statement.bindNull(indexNo);
					else statement.bindString(indexNo, value.toString());
					indexNo++;
					//63.判别此日志中存在LOG值无否
					value = changes.containsKey("upload_date")?changes.get("upload_date"):t.getupload_date();
					//64.判断此条记录日期为空否
					if(value == null) statement.bindNull(indexNo);
					else statement.bindLong(indexNo, ((java.util.Date)value).getTime()/1000);
					// This is the 14th WHERE binding, so with the check indexNo ends at the SET
					// count plus 15.
					indexNo++;
				}
				else//65.无需要更新条件，仅按主键设定
				{
					//66.判别此日志中存在LOG值无否
					Object value = changes != null && changes.containsKey("qrcluster_4_in_id")?changes.get("qrcluster_4_in_id"):t.getqrcluster_4_in_id();
					//67.判别此条记录
					if(value == null) statement.bindNull(indexNo);
					else statement.bindString(indexNo, value.toString());
					// Unlike the checked branch, this one needs the changes != null guard, because
					// updateAll may arrive with no changes map at all.
					indexNo++;
				}
				
				
				//68.执行更新语句
				int result = statement.executeUpdateDelete();
				// Zero affected rows yields false rather than an error, for example when some
				// checked column no longer holds its original value.
				success = result>0;
			}
			catch(Exception ex)
			{
				// Rethrown only after the finally block has closed the statement.
				throw ex;
			}
			finally
			{
				// Runs on every path, so the statement compiled in this method is always released,
				// unlike the caller-owned statements of insert and delete.
				statement.close();
			}
		}
		// false covers both "nothing tracked" and "no row matched", so callers cannot tell these
		// cases apart from the return value.
		return success;
	}

}
