/*
 * Maps T_CODE_AFGS_AGENCY_TYPE beans onto an eight-column SQLite table by overriding the
 * BaseSqlHelper hooks with fixed SQL text and binding bean fields to its placeholders. Insert and
 * delete fill a statement the caller has already compiled from getInsertScript or getDeleteScript,
 * so the caller must pass the same check flag to getDeleteScript and to delete. Update instead
 * compiles, runs and closes its own statement from the helper's SQL session, choosing its SET
 * columns from an IModelTracker. Every write stores dates as whole seconds since the epoch,
 * booleans as 1 or 0 and null fields as SQL NULL, binding in the fixed column order of the
 * scripts.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_CODE_AFGS_AGENCY_TYPE;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

public class T_CODE_AFGS_AGENCY_TYPESqlHelper extends BaseSqlHelper<T_CODE_AFGS_AGENCY_TYPE> {
	public static final String TABLE_NAME = "T_CODE_AFGS_AGENCY_TYPE"; 
	/**
	 * The column order here fixes the order in which insert binds its eight values.
	 */
	public static final String SCRIPT_INSERT = "INSERT INTO T_CODE_AFGS_AGENCY_TYPE(agency_type_code,creation_date,creation_user_id,is_valid,last_edit_date,last_edit_user_id,name,position_index) values(?,?,?,?,?,?,?,?)";
	public static final String SCRIPT_DELETE = "DELETE FROM T_CODE_AFGS_AGENCY_TYPE WHERE agency_type_code=?";
	/**
	 * The check form compares every column with IS rather than =, so a stored NULL matches a bound
	 * NULL, and the row is deleted only if it still holds exactly the bean's eight values.
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_CODE_AFGS_AGENCY_TYPE WHERE agency_type_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND is_valid IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND name IS ? AND position_index IS ?";
	/**
	 * In both scripts {0} is replaced by the comma-separated column=? list built in update. The
	 * SET placeholders come first, then the WHERE ones, and the check form needs all eight WHERE
	 * values in the order listed.
	 */
	public static final String SCRIPT_UPDATE = "UPDATE T_CODE_AFGS_AGENCY_TYPE SET {0} WHERE agency_type_code=?"; 	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_CODE_AFGS_AGENCY_TYPE SET {0} WHERE agency_type_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND is_valid IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND name IS ? AND position_index IS ?";
    
	/**
	 * The always-true (1=1) lets further conditions be appended as AND clauses without checking
	 * whether a WHERE already exists.
	 */
	public static final String SCRIPT_SELECT = "SELECT agency_type_code,creation_date,creation_user_id,is_valid,last_edit_date,last_edit_user_id,name,position_index FROM T_CODE_AFGS_AGENCY_TYPE WHERE (1=1)"; 
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT agency_type_code,creation_date,creation_user_id,is_valid,last_edit_date,last_edit_user_id,name,position_index FROM T_CODE_AFGS_AGENCY_TYPE WHERE (1=1)"; 
	
	private static final long serialVersionUID = 1L;
	
	public T_CODE_AFGS_AGENCY_TYPESqlHelper(){
		super();  
	}
	

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}
	
	@Override
	public String getInsertScript() {
		return SCRIPT_INSERT;
	}
	
	@Override
	public String getDeleteScript(boolean withDeleteCheck) {
		return withDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}
	
	/**
	 * Dates are declared INTEGER because writes store them as seconds, and is_valid holds 1 or 0;
	 * no key or constraint is declared, so the table itself does not reject duplicate
	 * agency_type_code rows.
	 */
	@Override
	public String getTableCreationScript(){
		StringBuilder sql = new StringBuilder();
		sql.append("CREATE TABLE ").append(TABLE_NAME).append("(agency_type_code INTEGER ").append(",creation_date INTEGER ").append(",creation_user_id TEXT ").append(",is_valid INTEGER ").append(",last_edit_date INTEGER ").append(",last_edit_user_id TEXT ").append(",name TEXT ").append(",position_index INTEGER ").append(")");
		return sql.toString();
	}

	@Override
	public boolean insert(SQLiteStatement sqlStatement, T_CODE_AFGS_AGENCY_TYPE bean) throws Exception {
		// Placeholders are 1-based, and each field advances the index once whether it binds a
		// value or NULL, so the order below must match the column list in SCRIPT_INSERT.
		int arrayIndex = 1; 
		Byte agency_type_code = bean.getagency_type_code();
		if(agency_type_code == null){
			sqlStatement.bindNull(arrayIndex++);
		}else{
			// The Byte key is widened to long, so stored keys lie between -128 and 127.
			sqlStatement.bindLong(arrayIndex++, agency_type_code.byteValue()); 
		}
				
		Date creation_date = bean.getcreation_date();
		if(creation_date == null){
			sqlStatement.bindNull(arrayIndex++);
		}else{
			// Milliseconds become whole seconds by integer division, e.g. 1,700,000,000,999 ms is
			// stored as 1,700,000,000, so the sub-second part is lost on a round trip.
			sqlStatement.bindLong(arrayIndex++, creation_date.getTime() / 1000); 
		}
				
		String creation_user_id = bean.getcreation_user_id();
		if(creation_user_id == null){
			sqlStatement.bindNull(arrayIndex++);
		}else{
			sqlStatement.bindString(arrayIndex++, creation_user_id.toString()); 
		}
				
		Boolean is_valid = bean.getis_valid();
		if(is_valid == null){
			sqlStatement.bindNull(arrayIndex++);
		}else{
			sqlStatement.bindLong(arrayIndex++, is_valid ? 1 : 0); 
		}
				
		Date last_edit_date = bean.getlast_edit_date();
		if(last_edit_date == null){
			sqlStatement.bindNull(arrayIndex++);
		}else{
			sqlStatement.bindLong(arrayIndex++, last_edit_date.getTime() / 1000); 
		}
				
		String last_edit_user_id = bean.getlast_edit_user_id();
		if(last_edit_user_id == null){
			sqlStatement.bindNull(arrayIndex++);
		}else{
			sqlStatement.bindString(arrayIndex++, last_edit_user_id.toString()); 
		}
				
		String name = bean.getname();
		if(name == null){
			sqlStatement.bindNull(arrayIndex++);
		}else{
			sqlStatement.bindString(arrayIndex++, name.toString()); 
		}
				
		Integer position_index = bean.getposition_index();
		if(position_index == null){
			sqlStatement.bindNull(arrayIndex++);
		}else{
			sqlStatement.bindLong(arrayIndex++, position_index); 
		}
				
		
		// executeInsert returns the new row ID, or -1 when the insert fails, so only a positive ID
		// counts as success.
		long r = sqlStatement.executeInsert();
		return r > 0;
	}
	
	@Override
	public boolean delete(SQLiteStatement sqlStatement, T_CODE_AFGS_AGENCY_TYPE oldValue, boolean withDeleteCheck) throws Exception{		
		int arrayIndex = 1;
		// With the check, all eight columns are bound in SCRIPT_DELETE_WITH_CHECK order; without
		// it only the key is bound. The statement must therefore have been compiled with the same
		// flag, or the bound values will not fit its placeholders.
		if(withDeleteCheck){
			Byte agency_type_code = oldValue.getagency_type_code();
			if(agency_type_code == null){
				sqlStatement.bindNull(arrayIndex++);
			}else{
				sqlStatement.bindLong(arrayIndex++, agency_type_code.byteValue());
			}
						
			Date creation_date = oldValue.getcreation_date();
			if(creation_date == null){
				sqlStatement.bindNull(arrayIndex++);
			}else{
				sqlStatement.bindLong(arrayIndex++, creation_date.getTime() / 1000);
			}
						
			String creation_user_id = oldValue.getcreation_user_id();
			if(creation_user_id == null){
				sqlStatement.bindNull(arrayIndex++);
			}else{
				sqlStatement.bindString(arrayIndex++, creation_user_id.toString());
			}
						
			Boolean is_valid = oldValue.getis_valid();
			if(is_valid == null){
				sqlStatement.bindNull(arrayIndex++);
			}else{
				sqlStatement.bindLong(arrayIndex++, is_valid ? 1 : 0);
			}
						
			Date last_edit_date = oldValue.getlast_edit_date();
			if(last_edit_date == null){
				sqlStatement.bindNull(arrayIndex++);
			}else{
				sqlStatement.bindLong(arrayIndex++, last_edit_date.getTime() / 1000);
			}
						
			String last_edit_user_id = oldValue.getlast_edit_user_id();
			if(last_edit_user_id == null){
				sqlStatement.bindNull(arrayIndex++);
			}else{
				sqlStatement.bindString(arrayIndex++, last_edit_user_id.toString());
			}
						
			String name = oldValue.getname();
			if(name == null){
				sqlStatement.bindNull(arrayIndex++);
			}else{
				sqlStatement.bindString(arrayIndex++, name.toString());
			}
						
			Integer position_index = oldValue.getposition_index();
			if(position_index == null){
				sqlStatement.bindNull(arrayIndex++);
			}else{
				sqlStatement.bindLong(arrayIndex++, position_index);
			}
						
		}else{
			Byte agency_type_code = oldValue.getagency_type_code();
			if(agency_type_code == null){
				sqlStatement.bindNull(arrayIndex++);
			}else{
				sqlStatement.bindLong(arrayIndex++, agency_type_code.byteValue());
			}
						
		}
					
		// executeUpdateDelete returns the number of affected rows; zero, e.g. when the check
		// values no longer match the stored row, yields false.
		long r = sqlStatement.executeUpdateDelete();	
		return r > 0;
	}

	@Override
	public boolean update(T_CODE_AFGS_AGENCY_TYPE newValue, IModelTracker changeTracker, boolean withUpdateCheck) throws Exception{
		SQLiteDatabase sqlSession = getSqlSession();
		
		Map<String, Object> changes = changeTracker.getChanges();
		boolean isUpdateAll = changeTracker.isUpdateAll();

		// Nothing happens unless the tracker asks for a full update or reports at least one
		// changed column; a null map with isUpdateAll false returns false here, before any SQL is
		// built.
		if(!isUpdateAll && (changes == null || changes.size() <= 0)){
			return false;
		}
		
		if(isUpdateAll){
			// A full update drops the all-column check, so from here on changes may be null only
			// on paths that test isUpdateAll first or test the map for null.
			withUpdateCheck = false;
		}
		
		// Columns are appended in fixed table order whatever the map's order, and agency_type_code
		// is never set. Example: a map holding name and is_valid gives "is_valid=?,name=?,", which
		// the trim below turns into "is_valid=?,name=?".
		StringBuilder updateFields = new StringBuilder();
		if(isUpdateAll || changes.containsKey("creation_date"))
			updateFields.append("creation_date=?,");
		if(isUpdateAll || changes.containsKey("creation_user_id"))
			updateFields.append("creation_user_id=?,");
		if(isUpdateAll || changes.containsKey("is_valid"))
			updateFields.append("is_valid=?,");
		if(isUpdateAll || changes.containsKey("last_edit_date"))
			updateFields.append("last_edit_date=?,");
		if(isUpdateAll || changes.containsKey("last_edit_user_id"))
			updateFields.append("last_edit_user_id=?,");
		if(isUpdateAll || changes.containsKey("name"))
			updateFields.append("name=?,");
		if(isUpdateAll || changes.containsKey("position_index"))
			updateFields.append("position_index=?,");
		// With no column to set, no SQL runs and the result is false.
		if(updateFields.length() == 0){
			return false;
		}
		// Removes the trailing comma left by the last append.
		updateFields.deleteCharAt(updateFields.length()-1);		
		
		String updateScript = null;
		if(withUpdateCheck){
			updateScript = JavaUtility.String_Format(SCRIPT_UPDATE_WITH_CHECK, updateFields.toString());
		}else{
			updateScript = JavaUtility.String_Format(SCRIPT_UPDATE, updateFields.toString());
		}
	
		int arrayIndex = 1;
		// The statement is compiled here and closed in the finally block, whether binding or
		// execution throws or not.
		SQLiteStatement sqlStatement = sqlSession.compileStatement(updateScript);
		try{
			// These tests repeat the SET tests in the same order, so the nth SET placeholder
			// receives the nth bound value. In the example above, 1 is is_valid, 2 is name, and
			// the WHERE values start at 3.
			if(isUpdateAll || changes.containsKey("creation_date")){
				Date creation_date = newValue.getcreation_date();
				if(creation_date == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindLong(arrayIndex++, creation_date.getTime() / 1000);
				}
			}
			if(isUpdateAll || changes.containsKey("creation_user_id")){
				String creation_user_id = newValue.getcreation_user_id();
				if(creation_user_id == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindString(arrayIndex++, creation_user_id.toString());
				}
			}
			if(isUpdateAll || changes.containsKey("is_valid")){
				Boolean is_valid = newValue.getis_valid();
				if(is_valid == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindLong(arrayIndex++, is_valid ? 1 : 0);
				}
			}
			if(isUpdateAll || changes.containsKey("last_edit_date")){
				Date last_edit_date = newValue.getlast_edit_date();
				if(last_edit_date == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindLong(arrayIndex++, last_edit_date.getTime() / 1000);
				}
			}
			if(isUpdateAll || changes.containsKey("last_edit_user_id")){
				String last_edit_user_id = newValue.getlast_edit_user_id();
				if(last_edit_user_id == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindString(arrayIndex++, last_edit_user_id.toString());
				}
			}
			if(isUpdateAll || changes.containsKey("name")){
				String name = newValue.getname();
				if(name == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindString(arrayIndex++, name.toString());
				}
			}
			if(isUpdateAll || changes.containsKey("position_index")){
				Integer position_index = newValue.getposition_index();
				if(position_index == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindLong(arrayIndex++, position_index);
				}
			}
			// The early return guarantees changes is non-null in this branch. For each WHERE
			// column the value stored in the change map wins over the bean's current value, so the
			// row must still hold the map's values for the update to apply. Map values are cast to
			// Byte, Date, Boolean or Integer, so an entry of another type throws
			// ClassCastException.
			if(withUpdateCheck){
				Object sqlParamValue = null;
				if(changes.containsKey("agency_type_code")) sqlParamValue = changes.get("agency_type_code");
				else sqlParamValue = newValue.getagency_type_code();
				if(sqlParamValue == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindLong(arrayIndex++, ((Byte)sqlParamValue).byteValue());
				}
				if(changes.containsKey("creation_date")) sqlParamValue = changes.get("creation_date");
				else sqlParamValue = newValue.getcreation_date();
				if(sqlParamValue == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindLong(arrayIndex++, ((Date)sqlParamValue).getTime() / 1000);
				}
				if(changes.containsKey("creation_user_id")) sqlParamValue = changes.get("creation_user_id");
				else sqlParamValue = newValue.getcreation_user_id();
				if(sqlParamValue == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindString(arrayIndex++, sqlParamValue.toString());
				}
				if(changes.containsKey("is_valid")) sqlParamValue = changes.get("is_valid");
				else sqlParamValue = newValue.getis_valid();
				if(sqlParamValue == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindLong(arrayIndex++, ((Boolean)sqlParamValue) ? 1 : 0);
				}
				if(changes.containsKey("last_edit_date")) sqlParamValue = changes.get("last_edit_date");
				else sqlParamValue = newValue.getlast_edit_date();
				if(sqlParamValue == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindLong(arrayIndex++, ((Date)sqlParamValue).getTime() / 1000);
				}
				if(changes.containsKey("last_edit_user_id")) sqlParamValue = changes.get("last_edit_user_id");
				else sqlParamValue = newValue.getlast_edit_user_id();
				if(sqlParamValue == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindString(arrayIndex++, sqlParamValue.toString());
				}
				if(changes.containsKey("name")) sqlParamValue = changes.get("name");
				else sqlParamValue = newValue.getname();
				if(sqlParamValue == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindString(arrayIndex++, sqlParamValue.toString());
				}
				if(changes.containsKey("position_index")) sqlParamValue = changes.get("position_index");
				else sqlParamValue = newValue.getposition_index();
				if(sqlParamValue == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindLong(arrayIndex++, ((Integer)sqlParamValue).intValue());
				}			} else {
				Object sqlParamValue = null;
				// changes may be null here after a full update, hence the null test. When the map
				// holds a key entry, that value picks the row instead of the bean's key.
				if(changes != null && changes.containsKey("agency_type_code")) sqlParamValue = changes.get("agency_type_code");
				else sqlParamValue = newValue.getagency_type_code();
				if(sqlParamValue == null){
					sqlStatement.bindNull(arrayIndex++);
				}else{
					sqlStatement.bindLong(arrayIndex++, ((Byte)sqlParamValue).byteValue());
				}			}
			
			// Returns true only when at least one row was changed; a key that matches no row, or a
			// failed check, gives false.
			long r = sqlStatement.executeUpdateDelete();
			return r > 0;
		} finally{
			sqlStatement.close();
		}
	}
}
