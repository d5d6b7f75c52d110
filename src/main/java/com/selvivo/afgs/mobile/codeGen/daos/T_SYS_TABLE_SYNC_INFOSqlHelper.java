/*
 * Maps T_SYS_TABLE_SYNC_INFO beans to the SQLite table of the same name, whose rows hold a failure
 * counter and several timestamps for each table_name. The base helper gets the table name,
 * creation script, insert script and delete scripts from here. insert and delete bind values into
 * a statement the caller supplies, while update builds, compiles and closes its own. Every binder
 * walks the columns in the same order as its script, so the one-based fieldIndex counter must stay
 * aligned with the placeholders. update writes only the fields the tracker reports as changed, or
 * every non-key field when the tracker asks for all, and can also require each column to still
 * match expected values.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_SYS_TABLE_SYNC_INFO;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Map;

/**
 * <b>Class Name</b>: T_SYS_TABLE_SYNC_INFOSqlHelper</br>
 * <b>Class Description</b>: 同步信息</br>
 */
public class T_SYS_TABLE_SYNC_INFOSqlHelper extends BaseSqlHelper<T_SYS_TABLE_SYNC_INFO>{

	private static final long serialVersionUID = 1L;

	// --------------------------------------------Constants--------------------------------------------------

	public static final String TABLE_NAME = "T_SYS_TABLE_SYNC_INFO";
	/**
	 * The always-true WHERE (1=1) lets further conditions be appended, each starting with AND,
	 * without checking whether a WHERE clause already exists.
	 */
	public static final String SCRIPT_SELECT = "SELECT failure_attempt_times,last_attempt_date,last_update_date,max_creation_date,max_delete_date,max_last_edit_date,next_attempt_date,table_name FROM T_SYS_TABLE_SYNC_INFO WHERE (1=1)";
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT failure_attempt_times,last_attempt_date,last_update_date,max_creation_date,max_delete_date,max_last_edit_date,next_attempt_date,table_name FROM T_SYS_TABLE_SYNC_INFO WHERE (1=1)";
	/**
	 * Placeholder order here fixes the bind order in insert(): failure_attempt_times takes index 1
	 * and table_name takes index 8.
	 */
	public static final String SCRIPT_INSERT = "INSERT INTO T_SYS_TABLE_SYNC_INFO(failure_attempt_times,last_attempt_date,last_update_date,max_creation_date,max_delete_date,max_last_edit_date,next_attempt_date,table_name) values(?,?,?,?,?,?,?,?)";

	/**
	 * The {0} placeholder receives the comma-separated "column=?" list built in update(), so the
	 * only WHERE placeholder comes after all SET placeholders.
	 */
	public static final String SCRIPT_UPDATE = "UPDATE T_SYS_TABLE_SYNC_INFO SET {0} WHERE table_name=?";
	/**
	 * IS compares with NULL treated as an ordinary value, so a column that is NULL matches a bound
	 * null. All eight placeholders follow the SET placeholders.
	 */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_SYS_TABLE_SYNC_INFO SET {0} WHERE failure_attempt_times IS ? AND last_attempt_date IS ? AND last_update_date IS ? AND max_creation_date IS ? AND max_delete_date IS ? AND max_last_edit_date IS ? AND next_attempt_date IS ? AND table_name IS ?";

	public static final String SCRIPT_DELETE = "DELETE FROM T_SYS_TABLE_SYNC_INFO WHERE table_name=?";
	/**
	 * Same eight-column IS match as the checked update, so a row is deleted only when every stored
	 * value equals the bean's value, nulls included.
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_SYS_TABLE_SYNC_INFO WHERE failure_attempt_times IS ? AND last_attempt_date IS ? AND last_update_date IS ? AND max_creation_date IS ? AND max_delete_date IS ? AND max_last_edit_date IS ? AND next_attempt_date IS ? AND table_name IS ?";

	// --------------------------------------------Constructor--------------------------------------------------
	

	public T_SYS_TABLE_SYNC_INFOSqlHelper() {
		super();
	}

	// --------------------------------------------Functions--------------------------------------------------
	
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
		// The statement passed to delete() must be compiled from the script chosen with the same
		// flag. Otherwise the number of bound values would not match the placeholders: eight for
		// the checked script, one for the plain one.
		return withDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}

	@Override
	public String getTableCreationScript() {
		// No key or constraint is declared, so several rows may share a table_name, and the plain
		// update and delete act on all of them. Timestamps are stored as INTEGER longs.
		return "CREATE TABLE T_SYS_TABLE_SYNC_INFO(failure_attempt_times INTEGER "+
				",last_attempt_date INTEGER "+
				",last_update_date INTEGER "+
				",max_creation_date INTEGER "+
				",max_delete_date INTEGER "+
				",max_last_edit_date INTEGER "+
				",next_attempt_date INTEGER "+
				",table_name TEXT "+
				")";
	}

	/**
	 * Binds all eight bean fields into a statement expected to be compiled from SCRIPT_INSERT,
	 * then runs it.
	 */
	@Override
	public boolean insert(SQLiteStatement command, T_SYS_TABLE_SYNC_INFO data) throws Exception {

		// SQLiteStatement bind indexes are one-based. Each bind post-increments the counter, so
		// every branch must bind exactly once to keep later columns in place.
		int fieldIndex = 1;
		Integer failure_attempt_times = data.getfailure_attempt_times();
		if(failure_attempt_times==null){
			// A null boxed value is bound as SQL NULL rather than 0, so an unset counter stays
			// distinguishable from a zero count.
			command.bindNull(fieldIndex++);
		}else{
			command.bindLong(fieldIndex++,failure_attempt_times);
		}
		Long last_attempt_date = data.getlast_attempt_date();
		if(last_attempt_date==null){
			command.bindNull(fieldIndex++);
		}else{
			command.bindLong(fieldIndex++,last_attempt_date);
		}
		Long last_update_date = data.getlast_update_date();
		if(last_update_date==null){
			command.bindNull(fieldIndex++);
		}else{
			command.bindLong(fieldIndex++,last_update_date);
		}
		Long max_creation_date = data.getmax_creation_date();
		if(max_creation_date==null){
			command.bindNull(fieldIndex++);
		}else{
			command.bindLong(fieldIndex++,max_creation_date);
		}
		Long max_delete_date = data.getmax_delete_date();
		if(max_delete_date==null){
			command.bindNull(fieldIndex++);
		}else{
		    command.bindLong(fieldIndex++,max_delete_date);
		}
		Long max_last_edit_date = data.getmax_last_edit_date();
		if(max_last_edit_date==null){
			command.bindNull(fieldIndex++);
		}else{
			command.bindLong(fieldIndex++,max_last_edit_date);
		}
		Long next_attempt_date = data.getnext_attempt_date();
		if(next_attempt_date==null){
			command.bindNull(fieldIndex++);
		}else{
			command.bindLong(fieldIndex++,next_attempt_date);
		}
		String table_name = data.gettable_name();
		if(table_name==null){
		    command.bindNull(fieldIndex++);
		}else{
		    // Only table_name is bound as TEXT, matching its column type in the creation script.
		    command.bindString(fieldIndex++, table_name.toString());
		}

		// executeInsert returns the new rowid, or -1 when the insert fails, so any positive rowid
		// counts as success.
		return command.executeInsert() > 0;
	}

	
	/**
	 * Binds either the full column set or just table_name, depending on withDeleteCheck, then
	 * executes the statement.
	 */
	@Override
	public boolean delete(SQLiteStatement command, T_SYS_TABLE_SYNC_INFO data, boolean withDeleteCheck) throws Exception {
		
		int fieldIndex = 1;
		// The eight binds follow the column order of SCRIPT_DELETE_WITH_CHECK.
		if(withDeleteCheck){

 		Integer failure_attempt_times = data.getfailure_attempt_times();
			if(failure_attempt_times==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++,failure_attempt_times);
			}
 		Long last_attempt_date = data.getlast_attempt_date();
			if(last_attempt_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++,last_attempt_date);
			}
 		Long last_update_date = data.getlast_update_date();
			if(last_update_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++,last_update_date);
			}
 		Long max_creation_date = data.getmax_creation_date();
			if(max_creation_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++,max_creation_date);
			}
 		Long max_delete_date = data.getmax_delete_date();
			if(max_delete_date==null){
				command.bindNull(fieldIndex++);
			}else{
			    command.bindLong(fieldIndex++,max_delete_date);
			}
 		Long max_last_edit_date = data.getmax_last_edit_date();
			if(max_last_edit_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++,max_last_edit_date);
			}
 		Long next_attempt_date = data.getnext_attempt_date();
			if(next_attempt_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++,next_attempt_date);
			}
		String table_name = data.gettable_name();
			if(table_name==null){
		    	command.bindNull(fieldIndex++);
			}else{
		    	command.bindString(fieldIndex++, table_name.toString());
			}

		}else{
		// With a null table_name the plain script compares table_name=NULL, which is never true in
		// SQL. Nothing is deleted and the method returns false.
		String table_name = data.gettable_name();
			if(table_name==null){
			    command.bindNull(fieldIndex++);
			}else{
			    command.bindString(fieldIndex++, table_name.toString());
			}

		}
		// executeUpdateDelete returns the number of affected rows, so true means at least one row
		// was removed.
		return command.executeUpdateDelete() > 0;

	}

	
	/**
	 * Builds a SET clause from the tracker's changed fields, compiles it, binds new values and
	 * then the WHERE values, and reports whether any row changed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean update(T_SYS_TABLE_SYNC_INFO data, IModelTracker tracker, boolean withUpdateCheck) throws Exception {

		SQLiteDatabase connection = this.getSqlSession();
		boolean result = false;
		Map<String, Object> modifieldFields = tracker.getChanges();
		boolean isUpdateAll = tracker.isUpdateAll();
		// With nothing changed and no request to update everything, no SQL is run and false is
		// returned.
		if(!isUpdateAll && (modifieldFields==null || modifieldFields.size()<=0) ){
				return result;
		}
		//construct update clause by modified fields
		if(isUpdateAll)withUpdateCheck = false;
		StringBuilder buffer = new StringBuilder();
		// table_name never appears in the SET list, so a change to it alone produces no
		// assignment.
		if(isUpdateAll || modifieldFields.containsKey("failure_attempt_times")){
		    buffer.append("failure_attempt_times=?,");
		}
		if(isUpdateAll || modifieldFields.containsKey("last_attempt_date")){
			buffer.append("last_attempt_date=?,");
		}
		if(isUpdateAll || modifieldFields.containsKey("last_update_date")){
			buffer.append("last_update_date=?,");
		}
		if(isUpdateAll || modifieldFields.containsKey("max_creation_date")){
			buffer.append("max_creation_date=?,");
		}
		if(isUpdateAll || modifieldFields.containsKey("max_delete_date")){
		    buffer.append("max_delete_date=?,");
		}
		if(isUpdateAll || modifieldFields.containsKey("max_last_edit_date")){
			buffer.append("max_last_edit_date=?,");
		}
		if(isUpdateAll || modifieldFields.containsKey("next_attempt_date")){
			buffer.append("next_attempt_date=?,");
		}
		// The buffer is empty when the only tracked change is table_name, and the method then
		// returns false without touching the database.
		if(buffer.length()<=0){
			return result;
		}
		// Drops the trailing comma. For example, changes to last_attempt_date and
		// next_attempt_date give "last_attempt_date=?,next_attempt_date=?", so SCRIPT_UPDATE binds
		// indexes 1 and 2 for the values and 3 for table_name.
		buffer.deleteCharAt(buffer.length()-1);
		
		String sql = withUpdateCheck ? SCRIPT_UPDATE_WITH_CHECK : SCRIPT_UPDATE;
		// The assembled assignment list is passed in for the {0} placeholder of the chosen script.
		sql = JavaUtility.String_Format(sql, buffer.toString());

		// This statement is compiled here, so it is closed in the finally block even when binding
		// or executing throws.
		SQLiteStatement command = connection.compileStatement(sql);
		try{

		int fieldIndex = 1;
		// The bind conditions repeat the buffer conditions in the same order. Adding a column to
		// one list without the other would shift every later index.
		if(isUpdateAll || modifieldFields.containsKey("failure_attempt_times")){

		Integer failure_attempt_times = data.getfailure_attempt_times();
			if(failure_attempt_times==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, failure_attempt_times);
			}

		}
		if(isUpdateAll || modifieldFields.containsKey("last_attempt_date")){

		Long last_attempt_date = data.getlast_attempt_date();
			if(last_attempt_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, last_attempt_date);
			}

		}
		if(isUpdateAll || modifieldFields.containsKey("last_update_date")){

		Long last_update_date = data.getlast_update_date();
			if(last_update_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, last_update_date);
			}

		}
		if(isUpdateAll || modifieldFields.containsKey("max_creation_date")){

		Long max_creation_date = data.getmax_creation_date();
			if(max_creation_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, max_creation_date);
			}

		}
		if(isUpdateAll || modifieldFields.containsKey("max_delete_date")){

		Long max_delete_date = data.getmax_delete_date();
			if(max_delete_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, max_delete_date);
			}

		}
		if(isUpdateAll || modifieldFields.containsKey("max_last_edit_date")){

		Long max_last_edit_date = data.getmax_last_edit_date();
			if(max_last_edit_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, max_last_edit_date);
			}

		}
		if(isUpdateAll || modifieldFields.containsKey("next_attempt_date")){

		Long next_attempt_date = data.getnext_attempt_date();
			if(next_attempt_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, next_attempt_date);
			}

		}

		// For each WHERE value, the entry in the tracker's change map wins when its key is
		// present, and the bean's current value is used otherwise. All eight columns are bound in
		// SCRIPT_UPDATE_WITH_CHECK order.
		if(withUpdateCheck){

			Object failure_attempt_times = modifieldFields.containsKey("failure_attempt_times") ? 
			      modifieldFields.get("failure_attempt_times") : data.getfailure_attempt_times();
			if(failure_attempt_times==null){
				command.bindNull(fieldIndex++);
			}else{
				// The map holds Object values, so the value is cast back to the column's number
				// type before binding as a long.
				command.bindLong(fieldIndex++, (int)failure_attempt_times);
			}
	
			Object last_attempt_date = modifieldFields.containsKey("last_attempt_date") ? 
			      modifieldFields.get("last_attempt_date") : data.getlast_attempt_date();
			if(last_attempt_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, (long)last_attempt_date);
			}
	
			Object last_update_date = modifieldFields.containsKey("last_update_date") ? 
			      modifieldFields.get("last_update_date") : data.getlast_update_date();
			if(last_update_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, (long)last_update_date);
			}
	
			Object max_creation_date = modifieldFields.containsKey("max_creation_date") ? 
			      modifieldFields.get("max_creation_date") : data.getmax_creation_date();
			if(max_creation_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, (long)max_creation_date);
			}
	
			Object max_delete_date = modifieldFields.containsKey("max_delete_date") ? 
			      modifieldFields.get("max_delete_date") : data.getmax_delete_date();
			if(max_delete_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, (long)max_delete_date);
			}
	
			Object max_last_edit_date = modifieldFields.containsKey("max_last_edit_date") ? 
			      modifieldFields.get("max_last_edit_date") : data.getmax_last_edit_date();
			if(max_last_edit_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, (long)max_last_edit_date);
			}
	
			Object next_attempt_date = modifieldFields.containsKey("next_attempt_date") ? 
			      modifieldFields.get("next_attempt_date") : data.getnext_attempt_date();
			if(next_attempt_date==null){
				command.bindNull(fieldIndex++);
			}else{
				command.bindLong(fieldIndex++, (long)next_attempt_date);
			}
	
				// table_name is bound through toString(), so any non-null map value is accepted
				// here.
				Object table_name = modifieldFields.containsKey("table_name") ? 
			      modifieldFields.get("table_name") : data.gettable_name();
			if(table_name==null){
		    	command.bindNull(fieldIndex++);
			}else{
		    	command.bindString(fieldIndex++, table_name.toString());
			}
	
		}else{
				// The null check on the map is needed because an update-all request reaches this
				// branch without any earlier guard on modifieldFields.
				Object table_name = modifieldFields!=null && modifieldFields.containsKey("table_name") ? 
			      modifieldFields.get("table_name") : data.gettable_name();
			if(table_name==null){
		    	command.bindNull(fieldIndex++);
			}else{
		    	command.bindString(fieldIndex++, table_name.toString());
			}
	
		}

			// As in delete(), success means at least one row was changed.
			int size = command.executeUpdateDelete();
			result = size > 0;

		}finally{
			command.close();
		}
		return result;
	}
}
