/*
 * Maps T_CODE_GLOBAL_CONFIG model objects to rows of a SQLite table of the same name, supplying
 * the SQL text the base helper asks for and binding model fields into statements by position.
 * insert and delete take a statement the caller has already compiled, so it must come from
 * getInsertScript or from getDeleteScript called with the same check flag, because the number and
 * order of bound parameters follow those scripts. update compiles, fills and closes its own
 * statement, using the tracker's change map to choose both the SET columns and the values in the
 * WHERE clause. Dates are stored as whole seconds and booleans as 1 or 0 in every path.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_CODE_GLOBAL_CONFIG;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

public class T_CODE_GLOBAL_CONFIGSqlHelper
		  extends BaseSqlHelper<T_CODE_GLOBAL_CONFIG>
{
	private static final long serialVersionUID = 1L;
	public final static String TABLE_NAME = "T_CODE_GLOBAL_CONFIG";
	/**
	 * The always-true (1=1) lets any further condition be appended with AND without treating the
	 * first condition differently.
	 */
	public final static String SCRIPT_SELECT = "SELECT config_name,config_value,creation_date,creation_user_id,description,is_valid,last_edit_date,last_edit_user_id FROM T_CODE_GLOBAL_CONFIG WHERE (1=1)";
	public final static String SCRIPT_SELECT_WITH_ALL = "SELECT config_name,config_value,creation_date,creation_user_id,description,is_valid,last_edit_date,last_edit_user_id FROM T_CODE_GLOBAL_CONFIG WHERE (1=1)";
	/**
	 * The eight placeholders are filled by insert in exactly this column order, from 1 to 8.
	 */
	public final static String SCRIPT_INSERT = "INSERT INTO T_CODE_GLOBAL_CONFIG(config_name,config_value,creation_date,creation_user_id,description,is_valid,last_edit_date,last_edit_user_id) values(?,?,?,?,?,?,?,?)";
	/**
	 * The created table has no key or unique constraint on config_name, so every row sharing the
	 * bound name matches and is deleted.
	 */
	public final static String SCRIPT_DELETE = "DELETE FROM T_CODE_GLOBAL_CONFIG WHERE config_name=?";
	/**
	 * Every column is compared with IS, so a NULL bound for any of them matches a stored NULL.
	 */
	public final static String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_CODE_GLOBAL_CONFIG WHERE config_name IS ? AND config_value IS ? AND creation_date IS ? AND creation_user_id IS ? AND description IS ? AND is_valid IS ? AND last_edit_date IS ? AND last_edit_user_id IS ?";
	/**
	 * {0} is filled with the comma-separated "column=?" list built in update; config_name never
	 * appears in that list, so update never changes a row's name.
	 */
	public final static String SCRIPT_UPDATE = "UPDATE T_CODE_GLOBAL_CONFIG SET {0} WHERE config_name=?";
	/**
	 * The check variant changes a row only if it still holds the expected value in every column,
	 * with IS letting a NULL expected value match a stored NULL.
	 */
	public final static String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_CODE_GLOBAL_CONFIG SET {0} WHERE config_name IS ? AND config_value IS ? AND creation_date IS ? AND creation_user_id IS ? AND description IS ? AND is_valid IS ? AND last_edit_date IS ? AND last_edit_user_id IS ?";

	@Override
	public String getTableName(){
		return TABLE_NAME;
	}

	@Override
	public String getInsertScript(){
		return SCRIPT_INSERT;
	}

	@Override
	public String getDeleteScript(boolean withDeleteCheck){
		// The flag must equal the one later passed to delete, since the checked script needs eight
		// bound values and the plain one needs one.
		if(withDeleteCheck == true){
			return SCRIPT_DELETE_WITH_CHECK;
		}else{
			return SCRIPT_DELETE;
		}
	}
	
	@Override
	public String getTableCreationScript(){
		// Dates are INTEGER seconds and is_valid is INTEGER 0 or 1, matching how every bind method
		// in this class converts them.
		return "CREATE TABLE T_CODE_GLOBAL_CONFIG(config_name TEXT ,config_value TEXT ,creation_date INTEGER ,creation_user_id TEXT ,description TEXT ,is_valid INTEGER ,last_edit_date INTEGER ,last_edit_user_id TEXT )";
	}

	@Override
	public boolean insert(SQLiteStatement sqliteStatement, T_CODE_GLOBAL_CONFIG model) throws Exception
	{
		// SQLite parameter positions start at 1, and idx advances after every column, null or not,
		// so positions stay aligned with the script.
		int idx = 1;
		String config_name = model.getconfig_name();
		if(config_name == null){
			sqliteStatement.bindNull(idx);
		}else{
			sqliteStatement.bindString(idx, config_name.toString());
		}
		idx++;
		String config_value = model.getconfig_value();
		if(config_value == null){
			sqliteStatement.bindNull(idx);
		}else{
			sqliteStatement.bindString(idx, config_value.toString());
		}
		idx++;
		Date creation_date = model.getcreation_date();
		if(creation_date == null){
			sqliteStatement.bindNull(idx);
		}else{
			// Integer division drops milliseconds, for example 1500 ms becomes 1, so a date read
			// back comes out as 1000 ms.
			long t = creation_date.getTime() / 1000;
			sqliteStatement.bindLong(idx, t);
		}
		idx++;
		String creation_user_id = model.getcreation_user_id();
		if(creation_user_id == null){
			sqliteStatement.bindNull(idx);
		}else{
			sqliteStatement.bindString(idx, creation_user_id.toString());
		}
		idx++;
		String description = model.getdescription();
		if(description == null){
			sqliteStatement.bindNull(idx);
		}else{
			sqliteStatement.bindString(idx, description.toString());
		}
		idx++;
		Boolean is_valid = model.getis_valid();
		if(is_valid == null){
			sqliteStatement.bindNull(idx);
		}else{
			// true is stored as 1 and false as 0.
			sqliteStatement.bindLong(idx, is_valid ? 1 : 0);
		}
		idx++;
		Date last_edit_date = model.getlast_edit_date();
		if(last_edit_date == null){
			sqliteStatement.bindNull(idx);
		}else{
			long t = last_edit_date.getTime() / 1000;
			sqliteStatement.bindLong(idx, t);
		}
		idx++;
		String last_edit_user_id = model.getlast_edit_user_id();
		if(last_edit_user_id == null){
			sqliteStatement.bindNull(idx);
		}else{
			sqliteStatement.bindString(idx, last_edit_user_id.toString());
		}
		idx++;
		// executeInsert returns the new row id or -1 on failure, so a positive value means a row
		// was written.
		long count = sqliteStatement.executeInsert();
		if(count > 0){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public boolean delete(SQLiteStatement sqliteStatement, T_CODE_GLOBAL_CONFIG model, boolean withDeleteCheck) throws Exception
	{
		int idx = 1;
		// All eight current model values are bound, so a row is deleted only if it matches in
		// every column, with dates compared to the second.
		if(withDeleteCheck == true){
			String config_name = model.getconfig_name();
			if(config_name == null){
				sqliteStatement.bindNull(idx);
			}else{
				sqliteStatement.bindString(idx, config_name.toString());
			}
			idx++;
			String config_value = model.getconfig_value();
			if(config_value == null){
				sqliteStatement.bindNull(idx);
			}else{
				sqliteStatement.bindString(idx, config_value.toString());
			}
			idx++;
			Date creation_date = model.getcreation_date();
			if(creation_date == null){
				sqliteStatement.bindNull(idx);
			}else{
				long t = creation_date.getTime() / 1000;
				sqliteStatement.bindLong(idx, t);
			}
			idx++;
			String creation_user_id = model.getcreation_user_id();
			if(creation_user_id == null){
				sqliteStatement.bindNull(idx);
			}else{
				sqliteStatement.bindString(idx, creation_user_id.toString());
			}
			idx++;
			String description = model.getdescription();
			if(description == null){
				sqliteStatement.bindNull(idx);
			}else{
				sqliteStatement.bindString(idx, description.toString());
			}
			idx++;
			Boolean is_valid = model.getis_valid();
			if(is_valid == null){
				sqliteStatement.bindNull(idx);
			}else{
				sqliteStatement.bindLong(idx, is_valid ? 1 : 0);
			}
			idx++;
			Date last_edit_date = model.getlast_edit_date();
			if(last_edit_date == null){
				sqliteStatement.bindNull(idx);
			}else{
				long t = last_edit_date.getTime() / 1000;
				sqliteStatement.bindLong(idx, t);
			}
			idx++;
			String last_edit_user_id = model.getlast_edit_user_id();
			if(last_edit_user_id == null){
				sqliteStatement.bindNull(idx);
			}else{
				sqliteStatement.bindString(idx, last_edit_user_id.toString());
			}
			idx++;
		}else {
			String config_name = model.getconfig_name();
			if(config_name == null){
				sqliteStatement.bindNull(idx);
			}else{
				sqliteStatement.bindString(idx, config_name.toString());
			}
			idx++;
		}
		// Returns true if at least one row was removed; false means nothing matched, for example a
		// row whose values differ from the model.
		long count =  sqliteStatement.executeUpdateDelete();
		if(count > 0){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public boolean update(T_CODE_GLOBAL_CONFIG model, IModelTracker mt, boolean withUpdateCheck) throws Exception
	{
		SQLiteDatabase db = getSqlSession();
		Map<String, Object> mtMap = mt.getChanges();
		boolean updateAll = mt.isUpdateAll();
		boolean result = false;
		
		// With no recorded changes and no full update, returns false without compiling anything.
		if(updateAll == false && (mtMap == null || mtMap.size() <= 0))
			return result;
		// A full update always uses the key-only WHERE clause, which is also the only branch that
		// tests the change map for null.
		if(updateAll)
			withUpdateCheck = false;
		StringBuilder sbUpdateFields = new StringBuilder();
		// The short-circuit on updateAll means the map is not consulted at all in a full update.
		if(updateAll || mtMap.containsKey("config_value"))
			sbUpdateFields.append("config_value=?,");
		if(updateAll || mtMap.containsKey("creation_date"))
			sbUpdateFields.append("creation_date=?,");
		if(updateAll || mtMap.containsKey("creation_user_id"))
			sbUpdateFields.append("creation_user_id=?,");
		if(updateAll || mtMap.containsKey("description"))
			sbUpdateFields.append("description=?,");
		if(updateAll || mtMap.containsKey("is_valid"))
			sbUpdateFields.append("is_valid=?,");
		if(updateAll || mtMap.containsKey("last_edit_date"))
			sbUpdateFields.append("last_edit_date=?,");
		if(updateAll || mtMap.containsKey("last_edit_user_id"))
			sbUpdateFields.append("last_edit_user_id=?,");
		// The list can be empty when the map holds only config_name or names that match no column;
		// then nothing is run and false is returned.
		if(sbUpdateFields.length() == 0)
			return result;
		// Removes the trailing comma, e.g. "description=?,is_valid=?," becomes
		// "description=?,is_valid=?".
		sbUpdateFields.deleteCharAt(sbUpdateFields.length() - 1);
		String sql;
		if(withUpdateCheck == true){
			sql = SCRIPT_UPDATE_WITH_CHECK;
		}else{
			sql = SCRIPT_UPDATE;
		}
		// The finished field list is passed as the argument for the script's {0} slot.
		sql = JavaUtility.String_Format(sql, sbUpdateFields.toString());
		SQLiteStatement sqliteStatement = db.compileStatement(sql);
		try{
			// SET values are bound first, under the same conditions and order used to build the
			// field list, and WHERE values follow; for changes to is_valid and description,
			// description is 1, is_valid 2 and the name 3.
			int idx = 1;
			Object obj;
			if(updateAll || mtMap.containsKey("config_value")){
				String config_value = model.getconfig_value();
				if(config_value == null){
					sqliteStatement.bindNull(idx);
				}else{
					sqliteStatement.bindString(idx, config_value.toString());
				}
				idx++;
			}
			if(updateAll || mtMap.containsKey("creation_date")){
				Date creation_date = model.getcreation_date();
				if(creation_date == null){
					sqliteStatement.bindNull(idx);
				}else{
					long t = creation_date.getTime()/1000;
					sqliteStatement.bindLong(idx, t);
				}
				idx++;
			}
			if(updateAll || mtMap.containsKey("creation_user_id")){
				String creation_user_id = model.getcreation_user_id();
				if(creation_user_id == null){
					sqliteStatement.bindNull(idx);
				}else{
					sqliteStatement.bindString(idx, creation_user_id.toString());
				}
				idx++;
			}
			if(updateAll || mtMap.containsKey("description")){
				String description = model.getdescription();
				if(description == null){
					sqliteStatement.bindNull(idx);
				}else{
					sqliteStatement.bindString(idx, description.toString());
				}
				idx++;
			}
			if(updateAll || mtMap.containsKey("is_valid")){
				Boolean is_valid = model.getis_valid();
				if(is_valid == null){
					sqliteStatement.bindNull(idx);
				}else{
					sqliteStatement.bindLong(idx, is_valid ? 1 : 0);
				}
				idx++;
			}
			if(updateAll || mtMap.containsKey("last_edit_date")){
				Date last_edit_date = model.getlast_edit_date();
				if(last_edit_date == null){
					sqliteStatement.bindNull(idx);
				}else{
					long t = last_edit_date.getTime()/1000;
					sqliteStatement.bindLong(idx, t);
				}
				idx++;
			}
			if(updateAll || mtMap.containsKey("last_edit_user_id")){
				String last_edit_user_id = model.getlast_edit_user_id();
				if(last_edit_user_id == null){
					sqliteStatement.bindNull(idx);
				}else{
					sqliteStatement.bindString(idx, last_edit_user_id.toString());
				}
				idx++;
			}
			// For the checked WHERE clause, each changed field is compared with the value held in
			// the change map and each unchanged field with the model's value, so the row must
			// still hold what the map records.
			if(withUpdateCheck == true){
				if(mtMap.containsKey("config_name")){
					obj = mtMap.get("config_name");
				}else{
					obj = model.getconfig_name();
				}
				if(obj == null){
					sqliteStatement.bindNull(idx);
				}else{
					sqliteStatement.bindString(idx, obj.toString());
				}
				idx++;
				if(mtMap.containsKey("config_value")){
					obj = mtMap.get("config_value");
				}else{
					obj = model.getconfig_value();
				}
				if(obj == null){
					sqliteStatement.bindNull(idx);
				}else{
					sqliteStatement.bindString(idx, obj.toString());
				}
				idx++;
				if(mtMap.containsKey("creation_date")){
					obj = mtMap.get("creation_date");
				}else{
					obj = model.getcreation_date();
				}
				if(obj == null){
					sqliteStatement.bindNull(idx);
				}else{
					// The map value is cast to Date and cut to seconds like every stored date; a
					// map value of another type throws ClassCastException.
					long t = ((Date)obj).getTime()/1000;;
					sqliteStatement.bindLong(idx, t);
				}
				idx++;
				if(mtMap.containsKey("creation_user_id")){
					obj = mtMap.get("creation_user_id");
				}else{
					obj = model.getcreation_user_id();
				}
				if(obj == null){
					sqliteStatement.bindNull(idx);
				}else{
					sqliteStatement.bindString(idx, obj.toString());
				}
				idx++;
				if(mtMap.containsKey("description")){
					obj = mtMap.get("description");
				}else{
					obj = model.getdescription();
				}
				if(obj == null){
					sqliteStatement.bindNull(idx);
				}else{
					sqliteStatement.bindString(idx, obj.toString());
				}
				idx++;
				if(mtMap.containsKey("is_valid")){
					obj = mtMap.get("is_valid");
				}else{
					obj = model.getis_valid();
				}
				if(obj == null){
					sqliteStatement.bindNull(idx);
				}else{
					// The map value for is_valid must be a Boolean, converted to 1 or 0 to match
					// the stored form.
					sqliteStatement.bindLong(idx, ((Boolean)obj) ? 1 : 0);
				}
				idx++;
				if(mtMap.containsKey("last_edit_date")){
					obj = mtMap.get("last_edit_date");
				}else{
					obj = model.getlast_edit_date();
				}
				if(obj == null){
					sqliteStatement.bindNull(idx);
				}else{
					long t = ((Date)obj).getTime()/1000;;
					sqliteStatement.bindLong(idx, t);
				}
				idx++;
				if(mtMap.containsKey("last_edit_user_id")){
					obj = mtMap.get("last_edit_user_id");
				}else{
					obj = model.getlast_edit_user_id();
				}
				if(obj == null){
					sqliteStatement.bindNull(idx);
				}else{
					sqliteStatement.bindString(idx, obj.toString());
				}
				idx++;
			}else {
				// The row is found by the name in the change map when it has one, otherwise by the
				// model's name; the null test covers a full update with no map.
				if(mtMap != null && mtMap.containsKey("config_name")){
					obj = mtMap.get("config_name");
				}else{
					obj = model.getconfig_name();
				}
				if(obj == null){
					sqliteStatement.bindNull(idx);
				}else{
					sqliteStatement.bindString(idx, obj.toString());
				}
				idx++;
			}
			// true when at least one row changed; in the checked form false also results when the
			// stored row no longer holds the expected values.
			int count = sqliteStatement.executeUpdateDelete();
			if(count > 0){
				result = true;
			}else{
				result =  false;
			}
		}finally{
			// The statement is closed even when binding or executing throws, since update compiled
			// it itself; insert and delete leave closing to their caller.
			sqliteStatement.close();
		}
		return result;
	}
}
