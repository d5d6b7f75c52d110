/*
 * Maps T_AFGS_MARKET_AREA beans to rows of an eight-column SQLite table, with market_area_id as
 * the column that identifies a row on writes. The script constants fix the column order. insert,
 * delete and update bind bean fields by 1-based position in exactly that order, so a change to a
 * script's column list must be matched in the binding code. Dates are stored as whole seconds,
 * booleans as 1 or 0, and null fields as SQL NULL. insert and delete bind into a statement the
 * caller compiles from getInsertScript or getDeleteScript; update compiles and closes its own
 * statement because its SQL depends on which fields the tracker reports as changed.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Map;

/**
 * Extends BaseSqlHelper, which supplies getSqlSession for update; insert and delete neither
 * compile nor close the statement they are given, so that stays with the caller.
 */
public class T_AFGS_MARKET_AREASqlHelper extends BaseSqlHelper<T_AFGS_MARKET_AREA>{
	
	/** <p>为序列化类所预留。</p> */
	private static final long serialVersionUID = 1L;
	
	/** <p>SQLITE表名称。</p> */
	public static final String TABLE_NAME = "T_AFGS_MARKET_AREA";
	
	/** <p>SQLITE选择所有字段的脚本。</p> */
	public static final String SCRIPT_SELECT_WITH_ALL="SELECT creation_date,creation_user_id,is_valid,last_edit_date,last_edit_user_id,market_area_id,name,position_index FROM T_AFGS_MARKET_AREA WHERE (1=1)";
	
	/** <p>SQLITE选择所有字段的脚本。</p> */
	public static final String SCRIPT_SELECT = SCRIPT_SELECT_WITH_ALL;
	
	/** <p>SQLITE更新的脚本(不带更新检查)。</p> */
	public static final String SCRIPT_UPDATE = "UPDATE T_AFGS_MARKET_AREA SET {0} WHERE market_area_id=?"; 
	
	/** <p>SQLITE更新的脚本(带更新检查)。</p> */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_AFGS_MARKET_AREA SET {0} WHERE creation_date IS ? AND creation_user_id IS ? AND is_valid IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND market_area_id IS ? AND name IS ? AND position_index IS ?";
	
	/** <p>SQLITE插入的脚本。</p> */
	public static final String SCRIPT_INSERT = "INSERT INTO T_AFGS_MARKET_AREA(creation_date,creation_user_id,is_valid,last_edit_date,last_edit_user_id,market_area_id,name,position_index) values(?,?,?,?,?,?,?,?)";

	/** <p>SQLITE删除的脚本(不带删除检查)。</p> */
	public static final String SCRIPT_DELETE = "DELETE FROM T_AFGS_MARKET_AREA WHERE market_area_id=?"; 
	
	/** <p>SQLITE删除的脚本(带删除检查)。</p> */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_AFGS_MARKET_AREA WHERE creation_date IS ? AND creation_user_id IS ? AND is_valid IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND market_area_id IS ? AND name IS ? AND position_index IS ?";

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
		// With the check, all eight columns must match for a row to be deleted, and IS lets a NULL
		// bean field match a stored NULL; without it, only market_area_id is compared.
		return (enableDeleteCheck == true) ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}

	@Override
	public String getTableCreationScript() {
		StringBuilder sb = new StringBuilder();
		// Columns carry only type affinities and no key or constraint; the types follow the
		// binding code, with dates and is_valid stored as INTEGER and user ids and names as TEXT.
		sb.append("CREATE TABLE T_AFGS_MARKET_AREA(creation_date INTEGER ,creation_user_id TEXT ,is_valid INTEGER ,last_edit_date INTEGER ,last_edit_user_id TEXT ,market_area_id INTEGER ,name TEXT ,position_index INTEGER )");
		return sb.toString();
	}

	@Override
	public boolean insert(SQLiteStatement stmt, T_AFGS_MARKET_AREA data) throws Exception {
		// index is the 1-based parameter position in SCRIPT_INSERT; each block below binds one
		// column and then advances it, so the blocks must stay in the script's column order.
		int index = 1;
		java.util.Date tempDate;
		Long tempDateSecondNum;
		String tempString;
		Boolean tempBoolean;
		Byte tempByte;
		Integer tempInteger;
		//*******************************************************************
		//                     mapping creation_date              
		tempDate = data.getcreation_date();
		if(tempDate == null) {
			stmt.bindNull(index);
		}
		else {
			// 日期以秒数保存。
			tempDateSecondNum = tempDate.getTime()/1000;
			// Integer division drops the milliseconds, so 1700000000999 ms is stored as 1700000000
			// and the sub-second part is not kept.
			stmt.bindLong(index, tempDateSecondNum);
		}
		index ++;  
		//*******************************************************************
		//                     mapping creation_user_id              
		tempString = data.getcreation_user_id();
		if(tempString == null) {
			stmt.bindNull(index);
		}
		else {
			stmt.bindString(index, tempString.toString());
		}
		index ++;  
		//*******************************************************************
		//                     mapping is_valid              
		tempBoolean = data.getis_valid();
		if(tempBoolean == null) {
			stmt.bindNull(index);
		}
		else {
			// TRUE binds 1 and FALSE binds 0; the comparison unboxes, which never meets null here
			// because the null case is handled above.
			stmt.bindLong(index, (tempBoolean == true)? 1 : 0);
		}
		index ++;  
		//*******************************************************************
		//                     mapping last_edit_date              
		tempDate = data.getlast_edit_date();
		if(tempDate == null) {
			stmt.bindNull(index);
		}
		else {
			// 日期以秒数保存。
			tempDateSecondNum = tempDate.getTime()/1000;
			stmt.bindLong(index, tempDateSecondNum);
		}
		index ++;  
		//*******************************************************************
		//                     mapping last_edit_user_id              
		tempString = data.getlast_edit_user_id();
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
			// The Byte unboxes and widens to long, so bound ids lie between -128 and 127.
			stmt.bindLong(index, tempByte);
		}
		index ++;  
		//*******************************************************************
		//                     mapping name              
		tempString = data.getname();
		if(tempString == null) {
			stmt.bindNull(index);
		}
		else {
			stmt.bindString(index, tempString.toString());
		}
		index ++;  
		//*******************************************************************
		//                     mapping position_index              
		tempInteger = data.getposition_index();
		if(tempInteger == null) {
			stmt.bindNull(index);
		}
		else {
			stmt.bindLong(index, tempInteger);
		}
		index ++;  
		
		// executeInsert returns the new row id, or -1 when the insert fails, so only a positive id
		// counts as success.
		long rel = stmt.executeInsert();
		boolean result = (rel >0);
		return result;
	}	
	
	@Override
	public boolean delete(SQLiteStatement stmt, T_AFGS_MARKET_AREA data, boolean enableDeleteCheck) throws Exception {
		// Positions here depend on enableDeleteCheck: with it, all eight columns bind in
		// SCRIPT_DELETE_WITH_CHECK order; without it, only market_area_id binds, at position 1 for
		// SCRIPT_DELETE. The statement must therefore come from getDeleteScript called with the
		// same flag.
		int index = 1;
		java.util.Date tempDate;
		Long tempDateSecondNum;
		String tempString;
		Boolean tempBoolean;
		Byte tempByte;
		Integer tempInteger;
		//*******************************************************************
		//                     mapping creation_date              
		if(enableDeleteCheck) {
			tempDate = data.getcreation_date();
			if(tempDate == null) {
				stmt.bindNull(index);
			}
			else {
				// 日期以秒数保存。
				tempDateSecondNum = tempDate.getTime()/1000;
				stmt.bindLong(index, tempDateSecondNum);
			}
			index ++;  
		}
		//*******************************************************************
		//                     mapping creation_user_id              
		if(enableDeleteCheck) {
			tempString = data.getcreation_user_id();
			if(tempString == null) {
				stmt.bindNull(index);
			}
			else {
				stmt.bindString(index, tempString.toString());
			}
			index ++;  
		}
		//*******************************************************************
		//                     mapping is_valid              
		if(enableDeleteCheck) {
			tempBoolean = data.getis_valid();
			if(tempBoolean == null) {
				stmt.bindNull(index);
			}
			else {
				stmt.bindLong(index, (tempBoolean == true)? 1 : 0);
			}
			index ++;  
		}
		//*******************************************************************
		//                     mapping last_edit_date              
		if(enableDeleteCheck) {
			tempDate = data.getlast_edit_date();
			if(tempDate == null) {
				stmt.bindNull(index);
			}
			else {
				// 日期以秒数保存。
				tempDateSecondNum = tempDate.getTime()/1000;
				stmt.bindLong(index, tempDateSecondNum);
			}
			index ++;  
		}
		//*******************************************************************
		//                     mapping last_edit_user_id              
		if(enableDeleteCheck) {
			tempString = data.getlast_edit_user_id();
			if(tempString == null) {
				stmt.bindNull(index);
			}
			else {
				stmt.bindString(index, tempString.toString());
			}
			index ++;  
		}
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
		//*******************************************************************
		//                     mapping name              
		if(enableDeleteCheck) {
			tempString = data.getname();
			if(tempString == null) {
				stmt.bindNull(index);
			}
			else {
				stmt.bindString(index, tempString.toString());
			}
			index ++;  
		}
		//*******************************************************************
		//                     mapping position_index              
		if(enableDeleteCheck) {
			tempInteger = data.getposition_index();
			if(tempInteger == null) {
				stmt.bindNull(index);
			}
			else {
				stmt.bindLong(index, tempInteger);
			}
			index ++;  
		}
		
		// executeUpdateDelete returns the count of rows removed; zero, as when a checked delete
		// finds any stored column differing from the bean, gives false.
		long rel = stmt.executeUpdateDelete();
		boolean result = (rel >0);
		return result;
	}	
	
	@Override
	public boolean update(T_AFGS_MARKET_AREA data, IModelTracker modelTracker, boolean enableUpdateCheck) throws Exception {
		// The database from the inherited getSqlSession compiles the statement built below.
		SQLiteDatabase db = this.getSqlSession();
		
		Map<String,Object> changes = modelTracker.getChanges();		
		boolean isUpdateAll = modelTracker.isUpdateAll();
		
		// Without the update-all flag, a null or empty change map means there is nothing to write,
		// so no statement is compiled. With the flag, changes may be null, and each containsKey
		// call below is preceded by isUpdateAll in a short-circuit.
		if( true != isUpdateAll && (changes == null || changes.size() <= 0)) {
			return false;
		}
		
		// From here on, checked mode only happens when isUpdateAll is false, and the guard above
		// has then already ensured changes is non-null and non-empty.
		if(isUpdateAll) {
		    // 全部更新时不使用更新检查。
			enableUpdateCheck = false;
		}
		
		java.util.Date tempDate;
		Long tempDateSecondNum;
		String tempString;
		Boolean tempBoolean;
		Byte tempByte;
		Integer tempInteger;
		Object tempValue;
		
		// sb collects the SET list; market_area_id is never added, so this method does not rewrite
		// the key used in the WHERE clause.
		StringBuilder sb = new StringBuilder();
		int index = 1;
		
		//*******************************************************************
		//                     set creation_date              
		if(isUpdateAll || changes.containsKey("creation_date")) {
			sb.append("creation_date=?,"); 
		}		
		//*******************************************************************
		//                     set creation_user_id              
		if(isUpdateAll || changes.containsKey("creation_user_id")) {
			sb.append("creation_user_id=?,"); 
		}		
		//*******************************************************************
		//                     set is_valid              
		if(isUpdateAll || changes.containsKey("is_valid")) {
			sb.append("is_valid=?,"); 
		}		
		//*******************************************************************
		//                     set last_edit_date              
		if(isUpdateAll || changes.containsKey("last_edit_date")) {
			sb.append("last_edit_date=?,"); 
		}		
		//*******************************************************************
		//                     set last_edit_user_id              
		if(isUpdateAll || changes.containsKey("last_edit_user_id")) {
			sb.append("last_edit_user_id=?,"); 
		}		
		//*******************************************************************
		//                     set name              
		if(isUpdateAll || changes.containsKey("name")) {
			sb.append("name=?,"); 
		}		
		//*******************************************************************
		//                     set position_index              
		if(isUpdateAll || changes.containsKey("position_index")) {
			sb.append("position_index=?,"); 
		}		
		// Reached with an empty list when the only tracked keys fall outside these seven columns,
		// such as market_area_id alone; false is returned before any statement is compiled.
		if(sb.length() <= 0) {
			return false;
		}
		// Drops the trailing comma: tracked changes to name and position_index give
		// "name=?,position_index=?".
		sb.deleteCharAt(sb.length()-1);
		// The joined SET list is passed to JavaUtility.String_Format along with the chosen
		// template, which holds it in the {0} slot.
		String ccUpdate = enableUpdateCheck ? SCRIPT_UPDATE_WITH_CHECK : SCRIPT_UPDATE;
		ccUpdate = JavaUtility.String_Format(ccUpdate,sb.toString());
        SQLiteStatement stmt = db.compileStatement(ccUpdate);
		try{
		   		// These bind blocks repeat the append conditions in the same order, so each SET
		   		// placeholder receives its own column's current bean value; the WHERE parameters
		   		// are bound after them.
		   		if(isUpdateAll || changes.containsKey("creation_date")) {
			   		//*******************************************************************
				   	//                     mapping creation_date              
					tempDate = data.getcreation_date();
					if(tempDate == null) {
						stmt.bindNull(index);
					}
					else {
						// 日期以秒数保存。
						tempDateSecondNum = tempDate.getTime()/1000;
						stmt.bindLong(index, tempDateSecondNum);
					}
					index ++;  
		   		}  
		   		
		   		if(isUpdateAll || changes.containsKey("creation_user_id")) {
			   		//******************************************************************
				   	//                     mapping creation_user_id              
					tempString = data.getcreation_user_id();
					if(tempString == null) {
						stmt.bindNull(index);
					}
					else {
						stmt.bindString(index, tempString.toString());
					}
					index ++;  
		   		}  
		   		
		   		if(isUpdateAll || changes.containsKey("is_valid")) {
			   		//******************************************************************
				   	//                     mapping is_valid              
					tempBoolean = data.getis_valid();
					if(tempBoolean == null) {
						stmt.bindNull(index);
					}
					else {
						stmt.bindLong(index, (tempBoolean == true)? 1 : 0);
					}
					index ++;  
		   		}  
		   		
		   		if(isUpdateAll || changes.containsKey("last_edit_date")) {
			   		//******************************************************************
				   	//                     mapping last_edit_date              
					tempDate = data.getlast_edit_date();
					if(tempDate == null) {
						stmt.bindNull(index);
					}
					else {
						// 日期以秒数保存。
						tempDateSecondNum = tempDate.getTime()/1000;
						stmt.bindLong(index, tempDateSecondNum);
					}
					index ++;  
		   		}  
		   		
		   		if(isUpdateAll || changes.containsKey("last_edit_user_id")) {
			   		//******************************************************************
				   	//                     mapping last_edit_user_id              
					tempString = data.getlast_edit_user_id();
					if(tempString == null) {
						stmt.bindNull(index);
					}
					else {
						stmt.bindString(index, tempString.toString());
					}
					index ++;  
		   		}  
		   		
		   		if(isUpdateAll || changes.containsKey("name")) {
			   		//******************************************************************
				   	//                     mapping name              
					tempString = data.getname();
					if(tempString == null) {
						stmt.bindNull(index);
					}
					else {
						stmt.bindString(index, tempString.toString());
					}
					index ++;  
		   		}  
		   		
		   		if(isUpdateAll || changes.containsKey("position_index")) {
			   		//******************************************************************
				   	//                     mapping position_index              
					tempInteger = data.getposition_index();
					if(tempInteger == null) {
						stmt.bindNull(index);
					}
					else {
						stmt.bindLong(index, tempInteger);
					}
					index ++;  
		   		}  
		   		
		   	// Checked mode binds all eight columns in SCRIPT_UPDATE_WITH_CHECK order, after the
		   	// SET values. For each column, a value present in changes is used instead of the
		   	// bean's current value, so the WHERE compares against the tracked value rather than
		   	// the one just bound to SET. A null here is bound as NULL and matches a stored NULL.
		   	if(enableUpdateCheck) {
		   		//*******************************************************************
			   	//                     mapping creation_date              
				if(changes.containsKey("creation_date")) {
					// The cast requires the tracker to hold a java.util.Date under this key; any
					// other type throws ClassCastException before the update runs.
					tempDate = (java.util.Date)changes.get("creation_date");
				}
				else {
					tempDate = data.getcreation_date();
				}
				if(tempDate == null) {
					stmt.bindNull(index);
				}
				else {
					// 日期以秒数保存。
					tempDateSecondNum = tempDate.getTime()/1000;
					stmt.bindLong(index, tempDateSecondNum);;
				}
				index ++;  
				
		   		//******************************************************************
			   	//                     mapping creation_user_id              
				if(changes.containsKey("creation_user_id")) {
					tempValue = changes.get("creation_user_id");
				}
				else {
					tempValue = data.getcreation_user_id();
				}
				if(tempValue == null) {
					stmt.bindNull(index);
				}
				else {
					stmt.bindString(index, tempValue.toString());
				}
				index ++;  
				
		   		//******************************************************************
			   	//                     mapping is_valid              
				if(changes.containsKey("is_valid")) {
					tempBoolean = (Boolean)changes.get("is_valid");
				}
				else {
					tempBoolean = data.getis_valid();
				}
				if(tempBoolean == null) {
					stmt.bindNull(index);
				}
				else {
					stmt.bindLong(index, (tempBoolean == true)? 1 : 0);
				}
				index ++;  
				
		   		//*******************************************************************
			   	//                     mapping last_edit_date              
				if(changes.containsKey("last_edit_date")) {
					tempDate = (java.util.Date)changes.get("last_edit_date");
				}
				else {
					tempDate = data.getlast_edit_date();
				}
				if(tempDate == null) {
					stmt.bindNull(index);
				}
				else {
					// 日期以秒数保存。
					tempDateSecondNum = tempDate.getTime()/1000;
					stmt.bindLong(index, tempDateSecondNum);;
				}
				index ++;  
				
		   		//******************************************************************
			   	//                     mapping last_edit_user_id              
				if(changes.containsKey("last_edit_user_id")) {
					tempValue = changes.get("last_edit_user_id");
				}
				else {
					tempValue = data.getlast_edit_user_id();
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
				
		   		//******************************************************************
			   	//                     mapping name              
				if(changes.containsKey("name")) {
					tempValue = changes.get("name");
				}
				else {
					tempValue = data.getname();
				}
				if(tempValue == null) {
					stmt.bindNull(index);
				}
				else {
					stmt.bindString(index, tempValue.toString());
				}
				index ++;  
				
		   		//******************************************************************
			   	//                     mapping position_index              
				if(changes.containsKey("position_index")) {
					tempInteger = (Integer)changes.get("position_index");
				}
				else {
					tempInteger = data.getposition_index();
				}
				if(tempInteger == null) {
					stmt.bindNull(index);
				}
				else {
					stmt.bindLong(index, tempInteger);
				}
				index ++;  
				
		   	} else {
			    //******************************************************************
    			//					   mapping market_area_id              
				if(changes != null && changes.containsKey("market_area_id")) {
					// A tracked key value takes precedence over the bean's. The changes != null
					// test matters because the update-all path can arrive here with no change map.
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
		   // Unchecked, with SET name=?,position_index=?, the key binds at position 3; checked,
		   // the same SET puts the eight WHERE values at positions 3 to 10. Zero affected rows,
		   // such as a checked row whose stored values differ from the expected ones, returns
		   // false.
		   long rel = stmt.executeUpdateDelete();
		   boolean result =  (rel >0);
		   return result;
		}
		finally {
			// Closed in finally because this method compiled the statement, so it is released even
			// when a bind or the update throws.
			stmt.close();
			stmt = null;
		}
		
	}	
	
}
