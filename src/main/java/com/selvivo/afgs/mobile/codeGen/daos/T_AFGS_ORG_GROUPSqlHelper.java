/*
 * Maps T_AFGS_ORG_GROUP beans to rows of a SQLite table of the same name, keyed on group_id. The
 * SQL text lives in constants. insert and delete bind bean fields onto a statement the caller
 * compiles from getInsertScript or getDeleteScript, while update builds and compiles its own
 * statement from the tracker's changes. Every write path stores dates as whole seconds since the
 * epoch (getTime()/1000), the Byte code as an integer, strings as text and null fields as SQL
 * NULL. Parameters are bound in the column order the scripts list, so any change to a script's
 * column list must be matched in the binding code.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_GROUP;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * A SQL Helper class to manage the T_AFGS_ORG_GROUP table.
 */
public class T_AFGS_ORG_GROUPSqlHelper extends BaseSqlHelper<T_AFGS_ORG_GROUP> {

	public static final String TABLE_NAME = "T_AFGS_ORG_GROUP";

	/**
	 * Ends in WHERE (1=1) so further conditions can be appended with AND without checking whether
	 * a WHERE clause already exists; this and SCRIPT_SELECT hold the same text.
	 */
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT creation_date,creation_user_id,department_id,group_id,group_type_code,last_edit_date,last_edit_user_id,manager_user_id,manager_user_id2,name FROM T_AFGS_ORG_GROUP WHERE (1=1)";

	public static final String SCRIPT_SELECT = "SELECT creation_date,creation_user_id,department_id,group_id,group_type_code,last_edit_date,last_edit_user_id,manager_user_id,manager_user_id2,name FROM T_AFGS_ORG_GROUP WHERE (1=1)";

	public static final String SCRIPT_DELETE = "DELETE FROM T_AFGS_ORG_GROUP WHERE group_id=?";

	/**
	 * Matches the row on all ten columns with IS rather than =, so a NULL parameter matches a
	 * stored NULL. Parameters follow the same column order that insert and delete bind.
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_AFGS_ORG_GROUP WHERE creation_date IS ? AND creation_user_id IS ? AND department_id IS ? AND group_id IS ? AND group_type_code IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND manager_user_id IS ? AND manager_user_id2 IS ? AND name IS ?";

	/**
	 * {0} is replaced in update by the comma-separated SET list, and group_id is bound after all
	 * SET parameters.
	 */
	public static final String SCRIPT_UPDATE = "UPDATE T_AFGS_ORG_GROUP SET {0} WHERE group_id=?";

	/**
	 * After formatting, the SET parameters come first, followed by the ten check parameters in
	 * column order.
	 */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_AFGS_ORG_GROUP SET {0} WHERE creation_date IS ? AND creation_user_id IS ? AND department_id IS ? AND group_id IS ? AND group_type_code IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND manager_user_id IS ? AND manager_user_id2 IS ? AND name IS ?";

	public static final String SCRIPT_INSERT = "INSERT INTO T_AFGS_ORG_GROUP(creation_date,creation_user_id,department_id,group_id,group_type_code,last_edit_date,last_edit_user_id,manager_user_id,manager_user_id2,name) values(?,?,?,?,?,?,?,?,?,?)";

	private static final long serialVersionUID = 0x0000000000000001L;

	@Override
	public String getTableName() {
		return T_AFGS_ORG_GROUPSqlHelper.TABLE_NAME;
	}

	@Override
	public String getInsertScript() {
		return T_AFGS_ORG_GROUPSqlHelper.SCRIPT_INSERT;
	}

	@Override
	public String getDeleteScript(boolean enableDeleteCheck) {
		return enableDeleteCheck ? T_AFGS_ORG_GROUPSqlHelper.SCRIPT_DELETE_WITH_CHECK : T_AFGS_ORG_GROUPSqlHelper.SCRIPT_DELETE;
	}
	
	@Override
	public String getTableCreationScript() {
		// Dates and group_type_code are INTEGER columns because the write paths store dates as
		// epoch seconds and the code as a widened byte.
		return "CREATE TABLE T_AFGS_ORG_GROUP(creation_date INTEGER ,creation_user_id TEXT ,department_id TEXT ,group_id TEXT ,group_type_code INTEGER ,last_edit_date INTEGER ,last_edit_user_id TEXT ,manager_user_id TEXT ,manager_user_id2 TEXT ,name TEXT )";
	}

	@Override
	public boolean insert(SQLiteStatement sqlStmt, T_AFGS_ORG_GROUP dataBean) throws Exception {
		int index = 1;
		Date date;
		String text;
		Byte byte8;

		date = dataBean.getcreation_date();
		if(date == null) {
			sqlStmt.bindNull(index++);
		} else {
			// Milliseconds are dropped by integer division, e.g. getTime() 90500 is stored as 90,
			// so a date read back loses its sub-second part.
			sqlStmt.bindLong(index++, date.getTime() / 1000);
		}
		text = dataBean.getcreation_user_id();
		if(text == null) {
			sqlStmt.bindNull(index++);
		} else {
			sqlStmt.bindString(index++,text.toString());
		}
		text = dataBean.getdepartment_id();
		if(text == null) {
			sqlStmt.bindNull(index++);
		} else {
			sqlStmt.bindString(index++,text.toString());
		}
		text = dataBean.getgroup_id();
		if(text == null) {
			sqlStmt.bindNull(index++);
		} else {
			sqlStmt.bindString(index++,text.toString());
		}
		byte8 = dataBean.getgroup_type_code();
		if(byte8 == null) {
			sqlStmt.bindNull(index++);
		} else {
			// The byte is widened to long with its sign kept, so a code of -3 is stored as -3.
			sqlStmt.bindLong(index++, byte8.byteValue());
		}
		date = dataBean.getlast_edit_date();
		if(date == null) {
			sqlStmt.bindNull(index++);
		} else {
			sqlStmt.bindLong(index++, date.getTime() / 1000);
		}
		text = dataBean.getlast_edit_user_id();
		if(text == null) {
			sqlStmt.bindNull(index++);
		} else {
			sqlStmt.bindString(index++,text.toString());
		}
		text = dataBean.getmanager_user_id();
		if(text == null) {
			sqlStmt.bindNull(index++);
		} else {
			sqlStmt.bindString(index++,text.toString());
		}
		text = dataBean.getmanager_user_id2();
		if(text == null) {
			sqlStmt.bindNull(index++);
		} else {
			sqlStmt.bindString(index++,text.toString());
		}
		text = dataBean.getname();
		if(text == null) {
			sqlStmt.bindNull(index++);
		} else {
			sqlStmt.bindString(index++,text.toString());
		}
		// executeInsert returns the new row id, or -1 when the insert fails, so only a positive id
		// counts as success.
		long result = sqlStmt.executeInsert();
		return result > 0;
	}

	@Override
	public boolean delete(SQLiteStatement sqlStmt, T_AFGS_ORG_GROUP dataBean, boolean enableDeleteCheck) throws Exception {
		int index = 1;
		Date date;
		String text;
		Byte byte8;

		// The check variant requires every column to equal the bean's value; a column bound to
		// null matches only a stored NULL, since the script compares with "IS".
		if(enableDeleteCheck) {
			date = dataBean.getcreation_date();
			if(date == null) {
				sqlStmt.bindNull(index++);
			} else {
				sqlStmt.bindLong(index++, date.getTime() / 1000);
			}
			text = dataBean.getcreation_user_id();
			if(text == null) {
				sqlStmt.bindNull(index++);
			} else {
				sqlStmt.bindString(index++,text.toString());
			}
			text = dataBean.getdepartment_id();
			if(text == null) {
				sqlStmt.bindNull(index++);
			} else {
				sqlStmt.bindString(index++,text.toString());
			}
			text = dataBean.getgroup_id();
			if(text == null) {
				sqlStmt.bindNull(index++);
			} else {
				sqlStmt.bindString(index++,text.toString());
			}
			byte8 = dataBean.getgroup_type_code();
			if(byte8 == null) {
				sqlStmt.bindNull(index++);
			} else {
				sqlStmt.bindLong(index++, byte8.byteValue());
			}
			date = dataBean.getlast_edit_date();
			if(date == null) {
				sqlStmt.bindNull(index++);
			} else {
				sqlStmt.bindLong(index++, date.getTime() / 1000);
			}
			text = dataBean.getlast_edit_user_id();
			if(text == null) {
				sqlStmt.bindNull(index++);
			} else {
				sqlStmt.bindString(index++,text.toString());
			}
			text = dataBean.getmanager_user_id();
			if(text == null) {
				sqlStmt.bindNull(index++);
			} else {
				sqlStmt.bindString(index++,text.toString());
			}
			text = dataBean.getmanager_user_id2();
			if(text == null) {
				sqlStmt.bindNull(index++);
			} else {
				sqlStmt.bindString(index++,text.toString());
			}
			text = dataBean.getname();
			if(text == null) {
				sqlStmt.bindNull(index++);
			} else {
				sqlStmt.bindString(index++,text.toString());
			}
		} else {
			// Only the key is bound. A null group_id binds NULL, and group_id=NULL matches no row,
			// so the call returns false.
			text = dataBean.getgroup_id();
			if(text == null) {
				sqlStmt.bindNull(index++);
			} else {
				sqlStmt.bindString(index++,text.toString());
			}
		}
		// Every row sharing the group_id is removed; the result is true when at least one row was
		// affected.
		long result = sqlStmt.executeUpdateDelete();
		return result > 0;
	}

	@Override
	public boolean update(T_AFGS_ORG_GROUP dataBean, final IModelTracker modelTracker, boolean enableUpdateCheck) throws Exception {
		boolean result = false;
		Date date;
		String text;
		Byte byte8;
		Object value;

		SQLiteDatabase db = getSqlSession();
		Map<String, Object> changedProperties = modelTracker.getChanges();
		boolean updateAll = modelTracker.isUpdateAll();

		// With nothing changed and no full update requested, it returns false without touching the
		// database.
		if(!updateAll && (changedProperties == null || changedProperties.size() <= 0)) {
			return false;
		}

		// A full update always matches by key alone. This also keeps the check branch, which reads
		// changedProperties without a null test, from running when the map may be null.
		if(updateAll) {
			enableUpdateCheck = false;
		}

		StringBuilder updateSql = new StringBuilder();
		// group_id is never added to the SET list, so a changed key is not written by this method.
		if(updateAll || changedProperties.containsKey("creation_date")) {
			updateSql.append("creation_date=?,");
		}
		if(updateAll || changedProperties.containsKey("creation_user_id")) {
			updateSql.append("creation_user_id=?,");
		}
		if(updateAll || changedProperties.containsKey("department_id")) {
			updateSql.append("department_id=?,");
		}
		if(updateAll || changedProperties.containsKey("group_type_code")) {
			updateSql.append("group_type_code=?,");
		}
		if(updateAll || changedProperties.containsKey("last_edit_date")) {
			updateSql.append("last_edit_date=?,");
		}
		if(updateAll || changedProperties.containsKey("last_edit_user_id")) {
			updateSql.append("last_edit_user_id=?,");
		}
		if(updateAll || changedProperties.containsKey("manager_user_id")) {
			updateSql.append("manager_user_id=?,");
		}
		if(updateAll || changedProperties.containsKey("manager_user_id2")) {
			updateSql.append("manager_user_id2=?,");
		}
		if(updateAll || changedProperties.containsKey("name")) {
			updateSql.append("name=?,");
		}
		// Reached when the changes name only group_id or properties without a column here. For
		// example, changes {group_id} leave the list empty and the method returns false.
		if(updateSql.length() == 0) {
			return false;
		}
		// Removes the trailing comma, e.g. "department_id=?,name=?," becomes
		// "department_id=?,name=?".
		updateSql.deleteCharAt(updateSql.length() - 1);
		String sqlText = T_AFGS_ORG_GROUPSqlHelper.SCRIPT_UPDATE;
		if(enableUpdateCheck) {
			sqlText = T_AFGS_ORG_GROUPSqlHelper.SCRIPT_UPDATE_WITH_CHECK;
		}
		// For changes {name, department_id} this gives "UPDATE T_AFGS_ORG_GROUP SET
		// department_id=?,name=? WHERE group_id=?".
		sqlText = JavaUtility.String_Format(sqlText, updateSql.toString());
		final SQLiteStatement sqlStmt = db.compileStatement(sqlText);
		try {
			// Binding must follow the same property order as the SET list built above, or values
			// land in the wrong columns.
			int index = 1;
			if(updateAll || changedProperties.containsKey("creation_date")) {
				date = dataBean.getcreation_date();
				if(date == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindLong(index++, date.getTime() / 1000);
				}
			}
			if(updateAll || changedProperties.containsKey("creation_user_id")) {
				text = dataBean.getcreation_user_id();
				if(text == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,text.toString());
				}
			}
			if(updateAll || changedProperties.containsKey("department_id")) {
				text = dataBean.getdepartment_id();
				if(text == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,text.toString());
				}
			}
			if(updateAll || changedProperties.containsKey("group_type_code")) {
				byte8 = dataBean.getgroup_type_code();
				if(byte8 == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindLong(index++, byte8.byteValue());
				}
			}
			if(updateAll || changedProperties.containsKey("last_edit_date")) {
				date = dataBean.getlast_edit_date();
				if(date == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindLong(index++, date.getTime() / 1000);
				}
			}
			if(updateAll || changedProperties.containsKey("last_edit_user_id")) {
				text = dataBean.getlast_edit_user_id();
				if(text == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,text.toString());
				}
			}
			if(updateAll || changedProperties.containsKey("manager_user_id")) {
				text = dataBean.getmanager_user_id();
				if(text == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,text.toString());
				}
			}
			if(updateAll || changedProperties.containsKey("manager_user_id2")) {
				text = dataBean.getmanager_user_id2();
				if(text == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,text.toString());
				}
			}
			if(updateAll || changedProperties.containsKey("name")) {
				text = dataBean.getname();
				if(text == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,text.toString());
				}
			}
			// For each column, the WHERE value is the map's entry when the property is tracked and
			// the bean's current value otherwise. The row is therefore updated only if every
			// stored column equals those values, with NULL matching NULL through IS.
			if(enableUpdateCheck) {
				if(changedProperties.containsKey("creation_date")) {
					// The map value must be a Date here (and a Byte for group_type_code), or the
					// cast throws ClassCastException before the statement runs.
					date = (Date)changedProperties.get("creation_date");
				} else {
					date = dataBean.getcreation_date();
				}
				if(date == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindLong(index++, date.getTime() / 1000);
				}
				if(changedProperties.containsKey("creation_user_id")) {
					value = changedProperties.get("creation_user_id");
				} else {
					value = dataBean.getcreation_user_id();
				}
				if(value == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,value.toString());
				}
				if(changedProperties.containsKey("department_id")) {
					value = changedProperties.get("department_id");
				} else {
					value = dataBean.getdepartment_id();
				}
				if(value == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,value.toString());
				}
				// The key is matched against the map's group_id entry when one is tracked, even
				// though the SET list never writes group_id.
				if(changedProperties.containsKey("group_id")) {
					value = changedProperties.get("group_id");
				} else {
					value = dataBean.getgroup_id();
				}
				if(value == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,value.toString());
				}
				if(changedProperties.containsKey("group_type_code")) {
					byte8 = (Byte)changedProperties.get("group_type_code");
				} else {
					byte8 = dataBean.getgroup_type_code();
				}
				if(byte8 == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindLong(index++, byte8.byteValue());
				}
				if(changedProperties.containsKey("last_edit_date")) {
					date = (Date)changedProperties.get("last_edit_date");
				} else {
					date = dataBean.getlast_edit_date();
				}
				if(date == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindLong(index++, date.getTime() / 1000);
				}
				if(changedProperties.containsKey("last_edit_user_id")) {
					value = changedProperties.get("last_edit_user_id");
				} else {
					value = dataBean.getlast_edit_user_id();
				}
				if(value == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,value.toString());
				}
				if(changedProperties.containsKey("manager_user_id")) {
					value = changedProperties.get("manager_user_id");
				} else {
					value = dataBean.getmanager_user_id();
				}
				if(value == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,value.toString());
				}
				if(changedProperties.containsKey("manager_user_id2")) {
					value = changedProperties.get("manager_user_id2");
				} else {
					value = dataBean.getmanager_user_id2();
				}
				if(value == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,value.toString());
				}
				if(changedProperties.containsKey("name")) {
					value = changedProperties.get("name");
				} else {
					value = dataBean.getname();
				}
				if(value == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,value.toString());
				}
			} else {
				// The null test is needed because a full update reaches this branch even when the
				// tracker returned no change map.
				if(changedProperties != null && changedProperties.containsKey("group_id")) {
					value = changedProperties.get("group_id");
				} else {
					value = dataBean.getgroup_id();
				}
				if(value == null) {
					sqlStmt.bindNull(index++);
				} else {
					sqlStmt.bindString(index++,value.toString());
				}
			}
			// A zero count, such as when the check values no longer match the stored row, makes
			// the method return false rather than throw.
			int effectedRecords = sqlStmt.executeUpdateDelete();
			
			result = (effectedRecords > 0);
		} finally {
			// Closing in finally releases the compiled statement even when a bind, a cast or the
			// execution throws.
			sqlStmt.close();
		}
		return result;
	}

}
