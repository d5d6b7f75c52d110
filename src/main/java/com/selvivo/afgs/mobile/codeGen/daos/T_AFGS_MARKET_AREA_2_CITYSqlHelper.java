/*
 * Maps T_AFGS_MARKET_AREA_2_CITY beans, each pairing a city_code with a market_area_id, to rows of
 * a two-column SQLite table in which the two columns together identify a row. insert and delete
 * bind city_code at position 1 and market_area_id at position 2 into a statement the caller
 * compiles from getInsertScript or getDeleteScript. update always returns false without compiling
 * any statement.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA_2_CITY;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Map;

public class T_AFGS_MARKET_AREA_2_CITYSqlHelper extends BaseSqlHelper<T_AFGS_MARKET_AREA_2_CITY>{
	
	/** <p>为序列化类所预留。</p> */
	private static final long serialVersionUID = 1L;
	
	/** <p>SQLITE表名称。</p> */
	public static final String TABLE_NAME = "T_AFGS_MARKET_AREA_2_CITY";
	
	/** <p>SQLITE选择所有字段的脚本。</p> */
	public static final String SCRIPT_SELECT_WITH_ALL="SELECT city_code,market_area_id FROM T_AFGS_MARKET_AREA_2_CITY WHERE (1=1)";
	
	/** <p>SQLITE选择所有字段的脚本。</p> */
	public static final String SCRIPT_SELECT = SCRIPT_SELECT_WITH_ALL;
	
	/** <p>SQLITE更新的脚本(不带更新检查)。</p> */
	public static final String SCRIPT_UPDATE = "UPDATE T_AFGS_MARKET_AREA_2_CITY SET {0} WHERE city_code=? AND market_area_id=?"; 
	
	/** <p>SQLITE更新的脚本(带更新检查)。</p> */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_AFGS_MARKET_AREA_2_CITY SET {0} WHERE city_code IS ? AND market_area_id IS ?";
	
	/** <p>SQLITE插入的脚本。</p> */
	public static final String SCRIPT_INSERT = "INSERT INTO T_AFGS_MARKET_AREA_2_CITY(city_code,market_area_id) values(?,?)";

	/** <p>SQLITE删除的脚本(不带删除检查)。</p> */
	public static final String SCRIPT_DELETE = "DELETE FROM T_AFGS_MARKET_AREA_2_CITY WHERE city_code=? AND market_area_id=?"; 
	
	/** <p>SQLITE删除的脚本(带删除检查)。</p> */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_AFGS_MARKET_AREA_2_CITY WHERE city_code IS ? AND market_area_id IS ?";

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	public String getInsertScript() {
		return SCRIPT_INSERT;
	}

	@Override
	public String getDeleteScript(boolean enableDeleteCheck) {
		// Both scripts compare the same two columns, so delete binds the same way for either flag;
		// the checked form uses IS, which also matches rows whose stored value is NULL.
		return (enableDeleteCheck == true) ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}

	@Override
	public String getTableCreationScript() {
		StringBuilder sb = new StringBuilder();
		// No key or constraint is declared, so the table itself does not prevent duplicate city
		// and area pairs.
		sb.append("CREATE TABLE T_AFGS_MARKET_AREA_2_CITY(city_code TEXT ,market_area_id INTEGER )");
		return sb.toString();
	}

	@Override
	public boolean insert(SQLiteStatement stmt, T_AFGS_MARKET_AREA_2_CITY data) throws Exception {
		// city_code binds at 1 and market_area_id at 2, matching SCRIPT_INSERT's column list.
		int index = 1;
		String tempString;
		Byte tempByte;
		//*******************************************************************
		//                     mapping city_code              
		tempString = data.getcity_code();
		if(tempString == null) {
			stmt.bindNull(index);
		}
		else {
			stmt.bindString(index, tempString.toString());
		}
		index ++;  
		//*******************************************************************
		//                     mapping market_area_id              
		tempByte = data.getmarket_area_id();
		if(tempByte == null) {
			stmt.bindNull(index);
		}
		else {
			// The Byte id unboxes and widens to long, giving stored values between -128 and 127.
			stmt.bindLong(index, tempByte);
		}
		index ++;  
		
		// A positive row id means the row was added; executeInsert reports failure as -1.
		long rel = stmt.executeInsert();
		boolean result = (rel >0);
		return result;
	}	
	
	@Override
	public boolean delete(SQLiteStatement stmt, T_AFGS_MARKET_AREA_2_CITY data, boolean enableDeleteCheck) throws Exception {
		// enableDeleteCheck is not read here: both delete scripts take city_code and then
		// market_area_id, so the same two binds serve either one.
		int index = 1;
		String tempString;
		Byte tempByte;
		//*******************************************************************
		//                     mapping city_code              
		tempString = data.getcity_code();
		if(tempString == null) {
			stmt.bindNull(index);
		}
		else {
			stmt.bindString(index, tempString.toString());
		}
		index ++;  
		//*******************************************************************
		//                     mapping market_area_id              
		tempByte = data.getmarket_area_id();
		if(tempByte == null) {
			stmt.bindNull(index);
		}
		else {
			stmt.bindLong(index, tempByte);
		}
		index ++;  
		
		// Returns true when at least one matching row was removed; an unmatched pair gives false.
		// Duplicate pairs are all removed by one call, because the WHERE clause has no row limit.
		long rel = stmt.executeUpdateDelete();
		boolean result = (rel >0);
		return result;
	}	
	
	@Override
	public boolean update(T_AFGS_MARKET_AREA_2_CITY data, IModelTracker modelTracker, boolean enableUpdateCheck) throws Exception {
		SQLiteDatabase db = this.getSqlSession();
		
		Map<String,Object> changes = modelTracker.getChanges();		
		boolean isUpdateAll = modelTracker.isUpdateAll();
		
		// A null or empty change map ends the call unless isUpdateAll is set; if it is set,
		// execution continues to the empty-SET test below, which also returns false.
		if( true != isUpdateAll && (changes == null || changes.size() <= 0)) {
			return false;
		}
		
		if(isUpdateAll) {
		    // 全部更新时不使用更新检查。
			enableUpdateCheck = false;
		}
		
		Byte tempByte;
		Object tempValue;
		
		StringBuilder sb = new StringBuilder();
		int index = 1;
		
		// Both columns are key columns, so the SET list is always empty and there is nothing to
		// update.
		if(sb.length() <= 0) {
			return false;
		}
		sb.deleteCharAt(sb.length()-1);
		String ccUpdate = enableUpdateCheck ? SCRIPT_UPDATE_WITH_CHECK : SCRIPT_UPDATE;
		ccUpdate = JavaUtility.String_Format(ccUpdate,sb.toString());
        SQLiteStatement stmt = db.compileStatement(ccUpdate);
		try{
		   	if(enableUpdateCheck) {
		   		//*******************************************************************
			   	//                     mapping city_code              
				if(changes.containsKey("city_code")) {
					tempValue = changes.get("city_code");
				}
				else {
					tempValue = data.getcity_code();
				}
				if(tempValue == null) {
					stmt.bindNull(index);
				}
				else {
					stmt.bindString(index, tempValue.toString());
				}
				index ++;  
				
				//******************************************************************
			   	//                     mapping market_area_id              
				if(changes.containsKey("market_area_id")) {
					tempByte = (Byte)changes.get("market_area_id");
				}
				else {
					tempByte = data.getmarket_area_id();
				}
				if(tempByte == null) {
					stmt.bindNull(index);
				}
				else {
					stmt.bindLong(index, tempByte);
				}
				index ++;  
				
		   	} else {
		   		//*******************************************************************
			   	//                     mapping city_code              
				if(changes.containsKey("city_code")) {
					tempValue = changes.get("city_code");
				}
				else {
					tempValue = data.getcity_code();
				}
				if(tempValue == null) {
					stmt.bindNull(index);
				}
				else {
					stmt.bindString(index, tempValue.toString());
				}
				index ++;  
				
				//******************************************************************
			   	//                     mapping market_area_id              
				if(changes.containsKey("market_area_id")) {
					tempByte = (Byte)changes.get("market_area_id");
				}
				else {
					tempByte = data.getmarket_area_id();
				}
				if(tempByte == null) {
					stmt.bindNull(index);
				}
				else {
					stmt.bindLong(index, tempByte);
				}
				index ++;  
				
		   	} 	        
		   long rel = stmt.executeUpdateDelete();
		   boolean result =  (rel >0);
		   return result;
		}
		finally {
			stmt.close();
			stmt = null;
		}
		
	}	
	
}
