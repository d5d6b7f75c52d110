/*
 * Maps T_AFGS_ORG_DEPARTMENT beans onto a SQLite table of the same name, giving the base helper
 * its SQL text and binding bean fields onto compiled statements. insert and delete take a
 * statement the caller has already compiled from getInsertScript or getDeleteScript, and they bind
 * parameters in the same column order as those scripts. update compiles its own statement through
 * getSqlSession and builds the SET list from the tracker's changed fields. Dates are stored as
 * whole seconds, department_type_code as a Byte widened to long, and the other fields as text,
 * with null fields bound as SQL NULL.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

public class T_AFGS_ORG_DEPARTMENTSqlHelper extends BaseSqlHelper<T_AFGS_ORG_DEPARTMENT>{

	public static final String TABLE_NAME = "T_AFGS_ORG_DEPARTMENT";
	private static final long serialVersionUID = 1L;

	/**
	 * Both select scripts are identical, and the WHERE (1=1) lets further conditions be appended
	 * with AND without checking whether a condition already exists.
	 */
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT creation_date,creation_user_id,department_id,department_type_code,last_edit_date,last_edit_user_id,manager_user_id,manager_user_id2,name FROM "+TABLE_NAME+" WHERE (1=1)";
	public static final String SCRIPT_SELECT = "SELECT creation_date,creation_user_id,department_id,department_type_code,last_edit_date,last_edit_user_id,manager_user_id,manager_user_id2,name FROM "+TABLE_NAME+" WHERE (1=1)";
	public static final String SCRIPT_INSERT = "INSERT INTO "+TABLE_NAME+"(creation_date,creation_user_id,department_id,department_type_code,last_edit_date,last_edit_user_id,manager_user_id,manager_user_id2,name) values(?,?,?,?,?,?,?,?,?)";
	public static final String SCRIPT_DELETE = "DELETE FROM "+TABLE_NAME+" WHERE department_id=?";
	/**
	 * The check variants compare every column with IS rather than =, so a NULL column matches a
	 * bound NULL. A row is affected only if it still holds exactly the bound values.
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM "+TABLE_NAME+" WHERE creation_date IS ? AND creation_user_id IS ? AND department_id IS ? AND department_type_code IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND manager_user_id IS ? AND manager_user_id2 IS ? AND name IS ?";
	/**
	 * {0} is replaced by update with a comma-separated list such as "name=?,manager_user_id=?",
	 * and the key parameter is bound after those.
	 */
	public static final String SCRIPT_UPDATE = "UPDATE "+TABLE_NAME+" SET {0} WHERE department_id=?";
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE "+TABLE_NAME+" SET {0} WHERE creation_date IS ? AND creation_user_id IS ? AND department_id IS ? AND department_type_code IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND manager_user_id IS ? AND manager_user_id2 IS ? AND name IS ?";
	
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	public String getInsertScript() {
		return SCRIPT_INSERT;
	}

	@Override
	public String getDeleteScript(boolean isCheck) {
		// The statement passed to delete must be compiled from the script chosen here with the
		// same isCheck, because the check form takes nine parameters and the plain form takes one.
		return (isCheck?SCRIPT_DELETE_WITH_CHECK:SCRIPT_DELETE);
	}

	@Override
	public String getTableCreationScript() {
		// No primary key or constraint is declared, so department_id is plain TEXT and duplicate
		// ids are not rejected by the table.
		return "CREATE TABLE "+TABLE_NAME+"("
						+"creation_date INTEGER ,"
						+"creation_user_id TEXT ,"
						+"department_id TEXT ,"
						+"department_type_code INTEGER ,"
						+"last_edit_date INTEGER ,"
						+"last_edit_user_id TEXT ,"
						+"manager_user_id TEXT ,"
						+"manager_user_id2 TEXT ,"
						+"name TEXT "
						+")";
	}

	@Override
	public boolean insert(SQLiteStatement stmt,T_AFGS_ORG_DEPARTMENT bean) throws Exception {
		// SQLite parameters are 1-based, and each bind advances index, so the order below must
		// match the column list in SCRIPT_INSERT.
		int index = 1;
		Object value = bean.getcreation_date();
		// Milliseconds are divided down to seconds with truncation, so a Date of 1500 ms is stored
		// as 1 and the sub-second part is lost.
		if (value == null)stmt.bindNull(index++); else stmt.bindLong(index++,((Date)value).getTime()/1000);
		value = bean.getcreation_user_id();
		if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
		value = bean.getdepartment_id();
		if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
		value = bean.getdepartment_type_code();
		if (value == null)stmt.bindNull(index++); else stmt.bindLong(index++,(Byte)value);
		value = bean.getlast_edit_date();
		if (value == null)stmt.bindNull(index++); else stmt.bindLong(index++,((Date)value).getTime()/1000);
		value = bean.getlast_edit_user_id();
		if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
		value = bean.getmanager_user_id();
		if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
		value = bean.getmanager_user_id2();
		if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
		value = bean.getname();
		if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
		// executeInsert returns the new row id, or -1 on failure, so only a positive id counts as
		// success.
		return stmt.executeInsert() > 0;
	}

	@Override
	public boolean delete(SQLiteStatement stmt,T_AFGS_ORG_DEPARTMENT bean, boolean isCheck) throws Exception {
		int index = 1;
		// Binds all nine columns in the order of SCRIPT_DELETE_WITH_CHECK.
		if (isCheck){
			Object value = null;
			value = bean.getcreation_date();
			if (value == null)stmt.bindNull(index++); else stmt.bindLong(index++,((Date)value).getTime()/1000);
			value = bean.getcreation_user_id();
			if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
			value = bean.getdepartment_id();
			if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
			value = bean.getdepartment_type_code();
			if (value == null)stmt.bindNull(index++); else stmt.bindLong(index++,(Byte)value);
			value = bean.getlast_edit_date();
			if (value == null)stmt.bindNull(index++); else stmt.bindLong(index++,((Date)value).getTime()/1000);
			value = bean.getlast_edit_user_id();
			if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
			value = bean.getmanager_user_id();
			if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
			value = bean.getmanager_user_id2();
			if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
			value = bean.getname();
			if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
		}else{
			// The plain delete matches on department_id alone, so a null id binds NULL, and
			// "department_id=NULL" matches no row.
			Object value = bean.getdepartment_id();
			if (value == null)stmt.bindNull(index++); else stmt.bindString(index++,value.toString());
		}
		// Returns false when no row matched, including the case where a checked delete finds that
		// a column differs.
		return stmt.executeUpdateDelete() > 0;
	}

	@Override
	public boolean update(T_AFGS_ORG_DEPARTMENT bean, IModelTracker tracker,boolean isCheck) throws Exception {
		SQLiteDatabase db = getSqlSession();
		Map<String,Object> changedFieldValues = tracker.getChanges();
		boolean isUpdateAll = tracker.isUpdateAll();
		// A null or empty change map without updateAll returns false before any SQL is built.
		boolean isAllowedUpdate = isUpdateAll || changedFieldValues != null && changedFieldValues.size() > 0;
		if (!isAllowedUpdate)
			return false;
		// With updateAll the statement is keyed on department_id only, so the checked branch
		// below, which reads changedFieldValues without a null test, is never reached with a null
		// map.
		if (isUpdateAll)
			isCheck = false;

		// department_id is never put in the SET list, so update cannot change the key. Changes
		// {name, manager_user_id} give "manager_user_id=?,name=?," before trimming.
		StringBuilder sb = new StringBuilder();
		if (isUpdateAll || changedFieldValues.containsKey("creation_date")) 
			sb.append("creation_date=?,");
		if (isUpdateAll || changedFieldValues.containsKey("creation_user_id")) 
			sb.append("creation_user_id=?,");
		if (isUpdateAll || changedFieldValues.containsKey("department_type_code")) 
			sb.append("department_type_code=?,");
		if (isUpdateAll || changedFieldValues.containsKey("last_edit_date")) 
			sb.append("last_edit_date=?,");
		if (isUpdateAll || changedFieldValues.containsKey("last_edit_user_id")) 
			sb.append("last_edit_user_id=?,");
		if (isUpdateAll || changedFieldValues.containsKey("manager_user_id")) 
			sb.append("manager_user_id=?,");
		if (isUpdateAll || changedFieldValues.containsKey("manager_user_id2")) 
			sb.append("manager_user_id2=?,");
		if (isUpdateAll || changedFieldValues.containsKey("name")) 
			sb.append("name=?,");
		// This is reached when the only changed keys are department_id or names not listed above,
		// and nothing is executed in that case.
		if (sb.length() == 0)
			return false;
		// Drops the trailing comma left by the last appended assignment.
		sb.deleteCharAt(sb.length()-1);

		String script = (isCheck?SCRIPT_UPDATE_WITH_CHECK:SCRIPT_UPDATE);
		script = JavaUtility.String_Format(script,sb.toString());
		SQLiteStatement stmt = db.compileStatement(script);
		Object valueTmp = null;
		int index=1;
		// The SET values are bound under the same conditions and in the same order as the
		// assignments above, so the two blocks must be edited together.
		try{
			if (isUpdateAll || changedFieldValues.containsKey("creation_date")) {
				valueTmp=bean.getcreation_date();
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindLong(index++,((Date)valueTmp).getTime()/1000);
			}
			if (isUpdateAll || changedFieldValues.containsKey("creation_user_id")) {
				valueTmp=bean.getcreation_user_id();
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindString(index++,valueTmp.toString());
			}
			if (isUpdateAll || changedFieldValues.containsKey("department_type_code")) {
				valueTmp=bean.getdepartment_type_code();
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindLong(index++,(Byte)valueTmp);
			}
			if (isUpdateAll || changedFieldValues.containsKey("last_edit_date")) {
				valueTmp=bean.getlast_edit_date();
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindLong(index++,((Date)valueTmp).getTime()/1000);
			}
			if (isUpdateAll || changedFieldValues.containsKey("last_edit_user_id")) {
				valueTmp=bean.getlast_edit_user_id();
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindString(index++,valueTmp.toString());
			}
			if (isUpdateAll || changedFieldValues.containsKey("manager_user_id")) {
				valueTmp=bean.getmanager_user_id();
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindString(index++,valueTmp.toString());
			}
			if (isUpdateAll || changedFieldValues.containsKey("manager_user_id2")) {
				valueTmp=bean.getmanager_user_id2();
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindString(index++,valueTmp.toString());
			}
			if (isUpdateAll || changedFieldValues.containsKey("name")) {
				valueTmp=bean.getname();
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindString(index++,valueTmp.toString());
			}
			
			// For a changed field the WHERE binds the map's value, and for an unchanged field it
			// binds the bean's current value. The map's entries therefore act as the values the
			// row is expected to still hold, and the update succeeds only if no column differs
			// from them.
			if (isCheck){
				
				valueTmp=(changedFieldValues.containsKey("creation_date")?changedFieldValues.get("creation_date"):bean.getcreation_date());
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindLong(index++,((Date)valueTmp).getTime()/1000);
				valueTmp=(changedFieldValues.containsKey("creation_user_id")?changedFieldValues.get("creation_user_id"):bean.getcreation_user_id());
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindString(index++,valueTmp.toString());
				valueTmp=(changedFieldValues.containsKey("department_id")?changedFieldValues.get("department_id"):bean.getdepartment_id());
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindString(index++,valueTmp.toString());
				valueTmp=(changedFieldValues.containsKey("department_type_code")?changedFieldValues.get("department_type_code"):bean.getdepartment_type_code());
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindLong(index++,(Byte)valueTmp);
				valueTmp=(changedFieldValues.containsKey("last_edit_date")?changedFieldValues.get("last_edit_date"):bean.getlast_edit_date());
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindLong(index++,((Date)valueTmp).getTime()/1000);
				valueTmp=(changedFieldValues.containsKey("last_edit_user_id")?changedFieldValues.get("last_edit_user_id"):bean.getlast_edit_user_id());
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindString(index++,valueTmp.toString());
				valueTmp=(changedFieldValues.containsKey("manager_user_id")?changedFieldValues.get("manager_user_id"):bean.getmanager_user_id());
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindString(index++,valueTmp.toString());
				valueTmp=(changedFieldValues.containsKey("manager_user_id2")?changedFieldValues.get("manager_user_id2"):bean.getmanager_user_id2());
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindString(index++,valueTmp.toString());
				valueTmp=(changedFieldValues.containsKey("name")?changedFieldValues.get("name"):bean.getname());
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindString(index++,valueTmp.toString());
			}else{
				// If department_id appears in the change map, its mapped value locates the row.
				// The bean's new id is not written, because it is absent from SET.
				valueTmp=(changedFieldValues != null && changedFieldValues.containsKey("department_id")?changedFieldValues.get("department_id"):bean.getdepartment_id());
				if (valueTmp == null)stmt.bindNull(index++); else stmt.bindString(index++,valueTmp.toString());
			}
			// Returns true only if at least one row was updated.
			return stmt.executeUpdateDelete() > 0;
		}finally{
			// Closing in finally releases the statement even when a bind throws, such as a
			// ClassCastException from a non-Byte type code.
			stmt.close();
		}
	}
}
