/*
 * Maps T_AFGS_ORG_AGENCY beans to rows of a twelve-column SQLite table and hands its SQL scripts
 * to BaseSqlHelper. insert and delete bind values onto a statement compiled by the caller, so the
 * script chosen through getInsertScript or getDeleteScript must match the method's binding order.
 * update instead compiles its own statement from getSqlSession, with a SET list built from the
 * tracker's changes, and closes it itself. In every path, a null field is bound as SQL NULL, Byte
 * codes go in as integers, and Date values are stored as whole seconds.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_AGENCY;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * Every placeholder is bound in the same column order as SCRIPT_INSERT and the WHERE clauses of
 * the check scripts, so adding or reordering a column means changing the scripts and every bind
 * sequence together.
 */
public class T_AFGS_ORG_AGENCYSqlHelper extends BaseSqlHelper<T_AFGS_ORG_AGENCY>{

	private static final long serialVersionUID = 1L;
	/**
	 *SELECT COL FROM TABLE SCRIPT
	 */
	public static final String SCRIPT_SELECT="SELECT agency_id,agency_type_code,creation_date,creation_user_id,default_city_code,department_type_code,description,last_edit_date,last_edit_user_id,manager_user_id,manager_user_id2,name FROM T_AFGS_ORG_AGENCY WHERE (1=1)";
	/**
	 *TABLE_NAME
	 */
	public static final String TABLE_NAME="T_AFGS_ORG_AGENCY";
	/**
	 *SELECT TABLE WITH ALL FIELD SCRIPT
	 */
	public static final String SCRIPT_SELECT_WITH_ALL="SELECT agency_id,agency_type_code,creation_date,creation_user_id,default_city_code,department_type_code,description,last_edit_date,last_edit_user_id,manager_user_id,manager_user_id2,name FROM T_AFGS_ORG_AGENCY WHERE (1=1)";
	/**
	 *delete T_AFGS_ORG_AGENCY bean 
	 */
	public static final String SCRIPT_DELETE="DELETE FROM T_AFGS_ORG_AGENCY WHERE agency_id=?";
	/**
	 *insert T_AFGS_ORG_AGENCY bean 
	 */
	public static final String SCRIPT_INSERT="INSERT INTO T_AFGS_ORG_AGENCY(agency_id,agency_type_code,creation_date,creation_user_id,default_city_code,department_type_code,description,last_edit_date,last_edit_user_id,manager_user_id,manager_user_id2,name) values(?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 *update T_AFGS_ORG_AGENCY bean 
	 */
	public static final String SCRIPT_UPDATE="UPDATE T_AFGS_ORG_AGENCY SET {0} WHERE agency_id=?";
	/**
	 *delete with check T_AFGS_ORG_AGENCY bean 
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK="DELETE FROM T_AFGS_ORG_AGENCY WHERE agency_id IS ? AND agency_type_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND default_city_code IS ? AND department_type_code IS ? AND description IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND manager_user_id IS ? AND manager_user_id2 IS ? AND name IS ?";
	/**
	 *update with check T_AFGS_ORG_AGENCY bean 
	 */
	public static final String SCRIPT_UPDATE_WITH_CHECK="UPDATE T_AFGS_ORG_AGENCY SET {0} WHERE agency_id IS ? AND agency_type_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND default_city_code IS ? AND department_type_code IS ? AND description IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND manager_user_id IS ? AND manager_user_id2 IS ? AND name IS ?";

	@Override
	public String getTableName()
	{
		return T_AFGS_ORG_AGENCYSqlHelper.TABLE_NAME;
	}
	@Override
	public String getInsertScript()
	{
		return T_AFGS_ORG_AGENCYSqlHelper.SCRIPT_INSERT;
	}
	/**
	 * The plain script has one placeholder (agency_id), while the check script has twelve,
	 * compared with IS so that a NULL column matches a null bean field. The flag given here must
	 * equal the one later given to delete, or the number of bound values will not match the
	 * placeholders.
	 */
	@Override
	public String getDeleteScript(boolean enableDeleteCheck)
	{
		return enableDeleteCheck?T_AFGS_ORG_AGENCYSqlHelper.SCRIPT_DELETE_WITH_CHECK:T_AFGS_ORG_AGENCYSqlHelper.SCRIPT_DELETE;
	}
	/**
	 * The two Byte codes and both dates are declared INTEGER, and the rest TEXT. No key or
	 * uniqueness is declared, so a statement keyed on agency_id touches every row holding that id.
	 */
	@Override
	public String getTableCreationScript()
	{
		return "CREATE TABLE T_AFGS_ORG_AGENCY(agency_id TEXT ,agency_type_code INTEGER ,creation_date INTEGER ,creation_user_id TEXT ,default_city_code TEXT ,department_type_code INTEGER ,description TEXT ,last_edit_date INTEGER ,last_edit_user_id TEXT ,manager_user_id TEXT ,manager_user_id2 TEXT ,name TEXT )";
	}
	/**
	 * The statement is expected to be compiled from SCRIPT_INSERT and is neither reset nor closed
	 * here, so its owner must handle both. Parameters are bound one per column, from agency_id to
	 * name.
	 */
	@Override
	public boolean insert(SQLiteStatement statement, T_AFGS_ORG_AGENCY bean) throws Exception
	{
		// SQLite parameter indexes start at 1, and each block below moves the index on by one
		// whether or not it bound NULL.
		int index = 1;

		String agency_id=bean.getagency_id();
		if ( agency_id == null ) {
			statement.bindNull(index);
		} else {
			statement.bindString(index, agency_id.toString());
		}
		index++;
		Byte agency_type_code=bean.getagency_type_code();
		if ( agency_type_code == null ) {
			statement.bindNull(index);
		} else {
			// The Byte is widened to a long, so a stored code keeps its sign; for example, a code
			// of -3 is written as -3.
			statement.bindLong(index, agency_type_code.byteValue());
		}
		index++;
		Date creation_date=bean.getcreation_date();
		if ( creation_date == null ) {
			statement.bindNull(index);
		} else {
			// Integer division drops the milliseconds and rounds toward zero. For example, 12345
			// ms is stored as 12 and -1500 ms as -1, so a read-back Date can differ from the
			// original by up to a second.
			statement.bindLong(index, creation_date.getTime()/1000);
		}
		index++;
		String creation_user_id=bean.getcreation_user_id();
		if ( creation_user_id == null ) {
			statement.bindNull(index);
		} else {
			statement.bindString(index, creation_user_id.toString());
		}
		index++;
		String default_city_code=bean.getdefault_city_code();
		if ( default_city_code == null ) {
			statement.bindNull(index);
		} else {
			statement.bindString(index, default_city_code.toString());
		}
		index++;
		Byte department_type_code=bean.getdepartment_type_code();
		if ( department_type_code == null ) {
			statement.bindNull(index);
		} else {
			statement.bindLong(index, department_type_code.byteValue());
		}
		index++;
		String description=bean.getdescription();
		if ( description == null ) {
			statement.bindNull(index);
		} else {
			statement.bindString(index, description.toString());
		}
		index++;
		Date last_edit_date=bean.getlast_edit_date();
		if ( last_edit_date == null ) {
			statement.bindNull(index);
		} else {
			statement.bindLong(index, last_edit_date.getTime()/1000);
		}
		index++;
		String last_edit_user_id=bean.getlast_edit_user_id();
		if ( last_edit_user_id == null ) {
			statement.bindNull(index);
		} else {
			statement.bindString(index, last_edit_user_id.toString());
		}
		index++;
		String manager_user_id=bean.getmanager_user_id();
		if ( manager_user_id == null ) {
			statement.bindNull(index);
		} else {
			statement.bindString(index, manager_user_id.toString());
		}
		index++;
		String manager_user_id2=bean.getmanager_user_id2();
		if ( manager_user_id2 == null ) {
			statement.bindNull(index);
		} else {
			statement.bindString(index, manager_user_id2.toString());
		}
		index++;
		String name=bean.getname();
		if ( name == null ) {
			statement.bindNull(index);
		} else {
			statement.bindString(index, name.toString());
		}
		index++;

		// executeInsert returns the rowid of the new row, or -1 when nothing was inserted, so any
		// positive rowid counts as success.
		return statement.executeInsert()>0?true:false;
	}
	/**
	 * The statement comes from getDeleteScript with the same flag and stays open afterwards. The
	 * method returns true when at least one row was removed.
	 */
	@Override
	public boolean delete(SQLiteStatement statement,T_AFGS_ORG_AGENCY bean,boolean enableDeleteCheck)throws Exception
	{
		int index = 1;
		// In check mode, all twelve current bean values are bound, so a row is removed only if
		// every column still equals the bean. A row changed elsewhere since it was read stays in
		// place, and false is returned.
		if(enableDeleteCheck){

			String agency_id=bean.getagency_id();
			if ( agency_id == null ) {
				statement.bindNull(index);
			} else {
				statement.bindString(index, agency_id.toString());
			}
			index++;
			Byte agency_type_code=bean.getagency_type_code();
			if ( agency_type_code == null ) {
				statement.bindNull(index);
			} else {
				statement.bindLong(index, agency_type_code.byteValue());
			}
			index++;
			Date creation_date=bean.getcreation_date();
			if ( creation_date == null ) {
				statement.bindNull(index);
			} else {
				statement.bindLong(index, creation_date.getTime()/1000);
			}
			index++;
			String creation_user_id=bean.getcreation_user_id();
			if ( creation_user_id == null ) {
				statement.bindNull(index);
			} else {
				statement.bindString(index, creation_user_id.toString());
			}
			index++;
			String default_city_code=bean.getdefault_city_code();
			if ( default_city_code == null ) {
				statement.bindNull(index);
			} else {
				statement.bindString(index, default_city_code.toString());
			}
			index++;
			Byte department_type_code=bean.getdepartment_type_code();
			if ( department_type_code == null ) {
				statement.bindNull(index);
			} else {
				statement.bindLong(index, department_type_code.byteValue());
			}
			index++;
			String description=bean.getdescription();
			if ( description == null ) {
				statement.bindNull(index);
			} else {
				statement.bindString(index, description.toString());
			}
			index++;
			Date last_edit_date=bean.getlast_edit_date();
			if ( last_edit_date == null ) {
				statement.bindNull(index);
			} else {
				statement.bindLong(index, last_edit_date.getTime()/1000);
			}
			index++;
			String last_edit_user_id=bean.getlast_edit_user_id();
			if ( last_edit_user_id == null ) {
				statement.bindNull(index);
			} else {
				statement.bindString(index, last_edit_user_id.toString());
			}
			index++;
			String manager_user_id=bean.getmanager_user_id();
			if ( manager_user_id == null ) {
				statement.bindNull(index);
			} else {
				statement.bindString(index, manager_user_id.toString());
			}
			index++;
			String manager_user_id2=bean.getmanager_user_id2();
			if ( manager_user_id2 == null ) {
				statement.bindNull(index);
			} else {
				statement.bindString(index, manager_user_id2.toString());
			}
			index++;
			String name=bean.getname();
			if ( name == null ) {
				statement.bindNull(index);
			} else {
				statement.bindString(index, name.toString());
			}
			index++;

		}else{

			// Without the check, only the key is bound, which removes every row whose agency_id
			// equals the bean's, whatever its other columns hold.
			String agency_id=bean.getagency_id();
			if ( agency_id == null ) {
				statement.bindNull(index);
			} else {
				statement.bindString(index, agency_id.toString());
			}
			index++;

		}
		// executeUpdateDelete reports the number of rows affected, which can exceed one when
		// agency_id repeats.
		return statement.executeUpdateDelete()>0?true:false;
	}
	/**
	 * The tracker's change map is keyed by column name. Each SET value comes from the bean, while
	 * in check mode the map's value for a changed column serves as the value the stored row must
	 * still hold. Returns false without touching the database when there is nothing to write.
	 */
	@Override
	public boolean update(T_AFGS_ORG_AGENCY bean,IModelTracker mt,boolean enableUpdateCheck) throws Exception
	{
		SQLiteDatabase sqlSession=getSqlSession();
		Map<String, Object> changes=mt.getChanges();
		boolean isUpdateAll=mt.isUpdateAll();
		// Proceeds only when everything is to be written or at least one change is recorded.
		// Otherwise control drops to the final return false.
		if(isUpdateAll||(changes!=null&&changes.size()>0)){
			if(isUpdateAll){
				// In update-all mode the change map may be null, and the check branch below calls
				// changes.containsKey without a null test, so forcing the check off keeps that
				// branch unreachable here.
				enableUpdateCheck=false;
			}

			String updateColScript="";
			StringBuilder updateColStr=new StringBuilder();
			// agency_id never appears in the SET list, because it is the key used in WHERE. Each
			// condition in this chain must match the one in the binding chain below, so that
			// placeholders and values line up.
			if(isUpdateAll||changes.containsKey("agency_type_code")){
				updateColStr.append("agency_type_code=?,");
			}
			if(isUpdateAll||changes.containsKey("creation_date")){
				updateColStr.append("creation_date=?,");
			}
			if(isUpdateAll||changes.containsKey("creation_user_id")){
				updateColStr.append("creation_user_id=?,");
			}
			if(isUpdateAll||changes.containsKey("default_city_code")){
				updateColStr.append("default_city_code=?,");
			}
			if(isUpdateAll||changes.containsKey("department_type_code")){
				updateColStr.append("department_type_code=?,");
			}
			if(isUpdateAll||changes.containsKey("description")){
				updateColStr.append("description=?,");
			}
			if(isUpdateAll||changes.containsKey("last_edit_date")){
				updateColStr.append("last_edit_date=?,");
			}
			if(isUpdateAll||changes.containsKey("last_edit_user_id")){
				updateColStr.append("last_edit_user_id=?,");
			}
			if(isUpdateAll||changes.containsKey("manager_user_id")){
				updateColStr.append("manager_user_id=?,");
			}
			if(isUpdateAll||changes.containsKey("manager_user_id2")){
				updateColStr.append("manager_user_id2=?,");
			}
			if(isUpdateAll||changes.containsKey("name")){
				updateColStr.append("name=?,");
			}
			// Reached when the only recorded change is one with no SET column, such as agency_id.
			// For example, the changes {agency_id} append nothing, so false is returned before any
			// statement is compiled.
			if(updateColStr.length()==0){
				return false;
			}
			// Strips the trailing comma. For example, "description=?,name=?," becomes
			// "description=?,name=?".
			updateColStr.deleteCharAt(updateColStr.length() - 1);
			updateColScript=updateColStr.toString();

			String updateScript="";
			if(enableUpdateCheck){
				updateScript=T_AFGS_ORG_AGENCYSqlHelper.SCRIPT_UPDATE_WITH_CHECK;
			}else{
				updateScript=T_AFGS_ORG_AGENCYSqlHelper.SCRIPT_UPDATE;
			}
			// The SET list and the chosen script, whose only placeholder is {0}, are passed to
			// JavaUtility.String_Format to produce the final SQL.
			updateScript=JavaUtility.String_Format(updateScript, updateColScript);
			// This statement is created and owned by update, and the finally block below closes
			// it.
			SQLiteStatement statement=sqlSession.compileStatement(updateScript);
			// The SET values are bound first, in column order, and the WHERE values after them.
			// For example, with the changes {description, name} and no check, description is bound
			// at 1, name at 2 and agency_id at 3.
			int index = 1;
			try
			{
				if(isUpdateAll||changes.containsKey("agency_type_code")){
					Byte agency_type_code=bean.getagency_type_code();
					if ( agency_type_code == null ) {
						statement.bindNull(index);
					} else {
						statement.bindLong(index, agency_type_code.byteValue());
					}
					index++;
				}
				if(isUpdateAll||changes.containsKey("creation_date")){
					Date creation_date=bean.getcreation_date();
					if ( creation_date == null ) {
						statement.bindNull(index);
					} else {
						statement.bindLong(index, creation_date.getTime()/1000);
					}
					index++;
				}
				if(isUpdateAll||changes.containsKey("creation_user_id")){
					String creation_user_id=bean.getcreation_user_id();
					if ( creation_user_id == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, creation_user_id.toString());
					}
					index++;
				}
				if(isUpdateAll||changes.containsKey("default_city_code")){
					String default_city_code=bean.getdefault_city_code();
					if ( default_city_code == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, default_city_code.toString());
					}
					index++;
				}
				if(isUpdateAll||changes.containsKey("department_type_code")){
					Byte department_type_code=bean.getdepartment_type_code();
					if ( department_type_code == null ) {
						statement.bindNull(index);
					} else {
						statement.bindLong(index, department_type_code.byteValue());
					}
					index++;
				}
				if(isUpdateAll||changes.containsKey("description")){
					String description=bean.getdescription();
					if ( description == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, description.toString());
					}
					index++;
				}
				if(isUpdateAll||changes.containsKey("last_edit_date")){
					Date last_edit_date=bean.getlast_edit_date();
					if ( last_edit_date == null ) {
						statement.bindNull(index);
					} else {
						statement.bindLong(index, last_edit_date.getTime()/1000);
					}
					index++;
				}
				if(isUpdateAll||changes.containsKey("last_edit_user_id")){
					String last_edit_user_id=bean.getlast_edit_user_id();
					if ( last_edit_user_id == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, last_edit_user_id.toString());
					}
					index++;
				}
				if(isUpdateAll||changes.containsKey("manager_user_id")){
					String manager_user_id=bean.getmanager_user_id();
					if ( manager_user_id == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, manager_user_id.toString());
					}
					index++;
				}
				if(isUpdateAll||changes.containsKey("manager_user_id2")){
					String manager_user_id2=bean.getmanager_user_id2();
					if ( manager_user_id2 == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, manager_user_id2.toString());
					}
					index++;
				}
				if(isUpdateAll||changes.containsKey("name")){
					String name=bean.getname();
					if ( name == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, name.toString());
					}
					index++;
				}
				// The check adds twelve WHERE values after the SET values. For each column, the
				// map's value is used when that column is tracked as changed, and the bean's value
				// otherwise. The row is updated only if its stored values still equal these.
				if(enableUpdateCheck){

					Object agency_id=null;
					// If the key itself is tracked as changed, the row is located by the map's
					// value rather than the bean's current agency_id.
					if(changes.containsKey("agency_id")){
						agency_id=changes.get("agency_id");
					}else{
						agency_id=bean.getagency_id();
					}
					if ( agency_id == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, agency_id.toString());
					}
					index++;

					Object agency_type_code=null;
					if(changes.containsKey("agency_type_code")){
						agency_type_code=changes.get("agency_type_code");
					}else{
						agency_type_code=bean.getagency_type_code();
					}
					if ( agency_type_code == null ) {
						statement.bindNull(index);
					} else {
						// The map value is cast to Byte, so a value of any other type under this
						// key throws ClassCastException. The finally block still closes the
						// statement.
						statement.bindLong(index, ((Byte)agency_type_code).byteValue());
					}
					index++;

					Object creation_date=null;
					if(changes.containsKey("creation_date")){
						creation_date=changes.get("creation_date");
					}else{
						creation_date=bean.getcreation_date();
					}
					if ( creation_date == null ) {
						statement.bindNull(index);
					} else {
						// The expected date is converted to seconds the same way insert does, so
						// an equal Date compares equal to the stored integer.
						statement.bindLong(index, ((Date)creation_date).getTime()/1000);
					}
					index++;

					Object creation_user_id=null;
					if(changes.containsKey("creation_user_id")){
						creation_user_id=changes.get("creation_user_id");
					}else{
						creation_user_id=bean.getcreation_user_id();
					}
					if ( creation_user_id == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, creation_user_id.toString());
					}
					index++;

					Object default_city_code=null;
					if(changes.containsKey("default_city_code")){
						default_city_code=changes.get("default_city_code");
					}else{
						default_city_code=bean.getdefault_city_code();
					}
					if ( default_city_code == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, default_city_code.toString());
					}
					index++;

					Object department_type_code=null;
					if(changes.containsKey("department_type_code")){
						department_type_code=changes.get("department_type_code");
					}else{
						department_type_code=bean.getdepartment_type_code();
					}
					if ( department_type_code == null ) {
						statement.bindNull(index);
					} else {
						statement.bindLong(index, ((Byte)department_type_code).byteValue());
					}
					index++;

					Object description=null;
					if(changes.containsKey("description")){
						description=changes.get("description");
					}else{
						description=bean.getdescription();
					}
					if ( description == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, description.toString());
					}
					index++;

					Object last_edit_date=null;
					if(changes.containsKey("last_edit_date")){
						last_edit_date=changes.get("last_edit_date");
					}else{
						last_edit_date=bean.getlast_edit_date();
					}
					if ( last_edit_date == null ) {
						statement.bindNull(index);
					} else {
						statement.bindLong(index, ((Date)last_edit_date).getTime()/1000);
					}
					index++;

					Object last_edit_user_id=null;
					if(changes.containsKey("last_edit_user_id")){
						last_edit_user_id=changes.get("last_edit_user_id");
					}else{
						last_edit_user_id=bean.getlast_edit_user_id();
					}
					if ( last_edit_user_id == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, last_edit_user_id.toString());
					}
					index++;

					Object manager_user_id=null;
					if(changes.containsKey("manager_user_id")){
						manager_user_id=changes.get("manager_user_id");
					}else{
						manager_user_id=bean.getmanager_user_id();
					}
					if ( manager_user_id == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, manager_user_id.toString());
					}
					index++;

					Object manager_user_id2=null;
					if(changes.containsKey("manager_user_id2")){
						manager_user_id2=changes.get("manager_user_id2");
					}else{
						manager_user_id2=bean.getmanager_user_id2();
					}
					if ( manager_user_id2 == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, manager_user_id2.toString());
					}
					index++;

					Object name=null;
					if(changes.containsKey("name")){
						name=changes.get("name");
					}else{
						name=bean.getname();
					}
					if ( name == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, name.toString());
					}
					index++;

				}else{

					// Here changes can be null in update-all mode, hence the explicit null test
					// before looking up a changed key.
					Object agency_id=null;
					if(changes!=null&&changes.containsKey("agency_id")){
						agency_id=changes.get("agency_id");
					}else{
						agency_id=bean.getagency_id();
					}
					if ( agency_id == null ) {
						statement.bindNull(index);
					} else {
						statement.bindString(index, agency_id.toString());
					}
					index++;

				}
				// Returns false when no row matched, for example when the check finds a column
				// that was changed since the bean was read.
				int ret=statement.executeUpdateDelete();
				return ret>0?true:false;
			} finally
			{
				statement.close();
			}
		}
		// Reached only when update-all is off and the change map is null or empty.
		return false;
	}
}
