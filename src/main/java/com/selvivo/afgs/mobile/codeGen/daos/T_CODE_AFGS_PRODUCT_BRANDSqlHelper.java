/*
 * Maps T_CODE_AFGS_PRODUCT_BRAND beans to and from a nine-column SQLite table of the same name,
 * supplying the SQL scripts and binding bean fields to statement parameters. insert and delete
 * bind into a statement the caller has already compiled, while update builds, compiles and closes
 * its own statement from the database returned by getSqlSession. Each method binds values by a
 * 1-based position counter that must follow the column order of the matching script. Dates are
 * stored as whole epoch seconds, is_valid as 1 or 0, the numeric fields as long and text fields
 * through toString, and a null field is bound as SQL NULL.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_CODE_AFGS_PRODUCT_BRAND;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * T_CODE_AFGS_PRODUCT_BRAND Dao Helper class is a generated file through our codeGen process.
 */
public class T_CODE_AFGS_PRODUCT_BRANDSqlHelper extends BaseSqlHelper<T_CODE_AFGS_PRODUCT_BRAND> {

	private static final long serialVersionUID = 1L;
	/**
	 * The static table name.
	 */
	public static final String TABLE_NAME = "T_CODE_AFGS_PRODUCT_BRAND";

	/**
	 * The select all script.
	 */
	public static final String SCRIPT_SELECT = "SELECT brand_code,creation_date,creation_user_id,description,is_valid,last_edit_date,last_edit_user_id,name,position_index FROM T_CODE_AFGS_PRODUCT_BRAND WHERE (1=1)";

	/**
	 * The select with all script.
	 */
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT brand_code,creation_date,creation_user_id,description,is_valid,last_edit_date,last_edit_user_id,name,position_index FROM T_CODE_AFGS_PRODUCT_BRAND WHERE (1=1)";

	/**
	 * The insert script.
	 */
	public static final String SCRIPT_INSERT = "INSERT INTO T_CODE_AFGS_PRODUCT_BRAND(brand_code,creation_date,creation_user_id,description,is_valid,last_edit_date,last_edit_user_id,name,position_index) values(?,?,?,?,?,?,?,?,?)";

	/**
	 * The delete script.
	 */
	public static final String SCRIPT_DELETE = "DELETE FROM T_CODE_AFGS_PRODUCT_BRAND WHERE brand_code=?";
	/**
	 * The delete with check script.
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_CODE_AFGS_PRODUCT_BRAND WHERE brand_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND description IS ? AND is_valid IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND name IS ? AND position_index IS ?";
	/**
	 * The update script.
	 */
	public static final String SCRIPT_UPDATE = "UPDATE T_CODE_AFGS_PRODUCT_BRAND SET {0} WHERE brand_code=?";
	/**
	 * The update with check script.
	 */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_CODE_AFGS_PRODUCT_BRAND SET {0} WHERE brand_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND description IS ? AND is_valid IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND name IS ? AND position_index IS ?";

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	public String getInsertScript() {
		return SCRIPT_INSERT;
	}
	
	/**
	 * The check script compares every column with IS rather than =, so a row whose stored value is
	 * NULL can still match a NULL bound from the bean.
	 */
	@Override
	public String getDeleteScript(boolean enableDeleteCheck) {
		if (enableDeleteCheck) {
			return SCRIPT_DELETE_WITH_CHECK;
		} else {
			return SCRIPT_DELETE;
		}
	}
	
	/**
	 * The column types line up with the binding conversions used below: dates and is_valid are
	 * INTEGER because they are bound as seconds and as 0 or 1.
	 */
	@Override
	public String getTableCreationScript() {
		StringBuilder builder = new StringBuilder();
		builder.append("CREATE TABLE ");
		builder.append(TABLE_NAME);
		builder.append("(");
		builder.append("brand_code INTEGER ,creation_date INTEGER ,creation_user_id TEXT ,description TEXT ,is_valid INTEGER ,last_edit_date INTEGER ,last_edit_user_id TEXT ,name TEXT ,position_index INTEGER ");
		builder.append(")");
		return builder.toString();
	}

	/**
	 * Precondition: stmt was compiled from SCRIPT_INSERT, whose nine placeholders follow the same
	 * column order as the binds here. Any stale binding on a reused statement is overwritten,
	 * because all nine positions are bound every time.
	 */
	@Override
	public boolean insert(SQLiteStatement stmt, T_CODE_AFGS_PRODUCT_BRAND obj) throws Exception {
		int position = 0;
		Object field = null;
		//brand_code
		position++;
		field = obj.getbrand_code();
		if (field == null) {
			stmt.bindNull(position);
		} else {
			// The getter result is held as Object, so this cast throws ClassCastException if it is
			// not a Short. The Short is then widened to long for binding.
			stmt.bindLong(position, (Short)field);
		}
		//creation_date
		position++;
		field = obj.getcreation_date();
		if (field == null) {
			stmt.bindNull(position);
		} else {
			// Integer division drops the milliseconds, so a getTime() of 1234567 is stored as
			// 1234, and reading it back cannot restore the sub-second part.
			stmt.bindLong(position, ((Date)field).getTime() / 1000);
		}
		//creation_user_id
		position++;
		field = obj.getcreation_user_id();
		if (field == null) {
			stmt.bindNull(position);
		} else {
			stmt.bindString(position, field.toString());
		}
		//description
		position++;
		field = obj.getdescription();
		if (field == null) {
			stmt.bindNull(position);
		} else {
			stmt.bindString(position, field.toString());
		}
		//is_valid
		position++;
		field = obj.getis_valid();
		if (field == null) {
			stmt.bindNull(position);
		} else {
			// true is stored as 1 and false as 0, matching the INTEGER column.
			stmt.bindLong(position, ((Boolean)field) ? 1 : 0);
		}
		//last_edit_date
		position++;
		field = obj.getlast_edit_date();
		if (field == null) {
			stmt.bindNull(position);
		} else {
			stmt.bindLong(position, ((Date)field).getTime() / 1000);
		}
		//last_edit_user_id
		position++;
		field = obj.getlast_edit_user_id();
		if (field == null) {
			stmt.bindNull(position);
		} else {
			stmt.bindString(position, field.toString());
		}
		//name
		position++;
		field = obj.getname();
		if (field == null) {
			stmt.bindNull(position);
		} else {
			stmt.bindString(position, field.toString());
		}
		//position_index
		position++;
		field = obj.getposition_index();
		if (field == null) {
			stmt.bindNull(position);
		} else {
			stmt.bindLong(position, (Integer)field);
		}
		// executeInsert returns the new rowid, or -1 when the insert fails, so only a positive id
		// counts as success.
		long ret = stmt.executeInsert();
		
		return ret > 0;
	}

	/**
	 * stmt must have been compiled from getDeleteScript called with the same flag. Otherwise the
	 * number of placeholders will not match the number of values bound here.
	 */
	@Override
	public boolean delete(SQLiteStatement stmt, T_CODE_AFGS_PRODUCT_BRAND obj, boolean enableDeleteCheck) throws Exception {
		int position = 0;
		Object field = null;
		// The check variant binds all nine columns in the order of SCRIPT_DELETE_WITH_CHECK. A
		// null field is bound as NULL, and "column IS NULL" matches a stored NULL.
		if (enableDeleteCheck) {
			//brand_code
			position++;
			field = obj.getbrand_code();
			if (field == null) {
				stmt.bindNull(position);
			} else {
				stmt.bindLong(position, (Short)field);
			}
			//creation_date
			position++;
			field = obj.getcreation_date();
			if (field == null) {
				stmt.bindNull(position);
			} else {
				stmt.bindLong(position, ((Date)field).getTime() / 1000);
			}
			//creation_user_id
			position++;
			field = obj.getcreation_user_id();
			if (field == null) {
				stmt.bindNull(position);
			} else {
				stmt.bindString(position, field.toString());
			}
			//description
			position++;
			field = obj.getdescription();
			if (field == null) {
				stmt.bindNull(position);
			} else {
				stmt.bindString(position, field.toString());
			}
			//is_valid
			position++;
			field = obj.getis_valid();
			if (field == null) {
				stmt.bindNull(position);
			} else {
				stmt.bindLong(position, ((Boolean)field) ? 1 : 0);
			}
			//last_edit_date
			position++;
			field = obj.getlast_edit_date();
			if (field == null) {
				stmt.bindNull(position);
			} else {
				stmt.bindLong(position, ((Date)field).getTime() / 1000);
			}
			//last_edit_user_id
			position++;
			field = obj.getlast_edit_user_id();
			if (field == null) {
				stmt.bindNull(position);
			} else {
				stmt.bindString(position, field.toString());
			}
			//name
			position++;
			field = obj.getname();
			if (field == null) {
				stmt.bindNull(position);
			} else {
				stmt.bindString(position, field.toString());
			}
			//position_index
			position++;
			field = obj.getposition_index();
			if (field == null) {
				stmt.bindNull(position);
			} else {
				stmt.bindLong(position, (Integer)field);
			}
		} else {
			//brand_code
			position++;
			field = obj.getbrand_code();
			if (field == null) {
				stmt.bindNull(position);
			} else {
				stmt.bindLong(position, (Short)field);
			}
		}

		// executeUpdateDelete returns the number of rows removed. With the check on, the count is
		// zero and the result is false if any stored column differs from the bean.
		long ret = stmt.executeUpdateDelete();
		
		return ret > 0;
	}

	/**
	 * Builds the SET list from the tracked changes, or from all eight non-key columns when
	 * isUpdateAll is set. Then binds the new values followed by the WHERE values, and runs the
	 * statement.
	 */
	@Override
	public boolean update(T_CODE_AFGS_PRODUCT_BRAND obj, IModelTracker modelTracker, boolean enableUpdateCheck) throws Exception {
		SQLiteDatabase db = getSqlSession();
		Map<String, Object> changes = modelTracker.getChanges();
		boolean isUpdateAll = modelTracker.isUpdateAll();
		// With no changes and no full update there is nothing to write, so no statement is
		// compiled and false is returned.
		if (!isUpdateAll && (changes == null || changes.size() <= 0)) {
			return false;
		}
		// Forcing the key-only WHERE here matters because changes may be null in this case. The
		// check branch below reads changes without a null test, and this is the only path where a
		// null map could reach it.
		if (isUpdateAll) {
			enableUpdateCheck = false;
		}
		int position = 0;
		StringBuilder builder = new StringBuilder();
		// brand_code is never added to the SET list, so an update never rewrites the key. The
		// order of these clauses must match the bind order in the try block.
		if (isUpdateAll || changes.containsKey("creation_date")) {
			builder.append("creation_date=?,");
		}
		if (isUpdateAll || changes.containsKey("creation_user_id")) {
			builder.append("creation_user_id=?,");
		}
		if (isUpdateAll || changes.containsKey("description")) {
			builder.append("description=?,");
		}
		if (isUpdateAll || changes.containsKey("is_valid")) {
			builder.append("is_valid=?,");
		}
		if (isUpdateAll || changes.containsKey("last_edit_date")) {
			builder.append("last_edit_date=?,");
		}
		if (isUpdateAll || changes.containsKey("last_edit_user_id")) {
			builder.append("last_edit_user_id=?,");
		}
		if (isUpdateAll || changes.containsKey("name")) {
			builder.append("name=?,");
		}
		if (isUpdateAll || changes.containsKey("position_index")) {
			builder.append("position_index=?,");
		}
		// The list is still empty when changes holds only keys outside these eight, for example
		// only brand_code.
		if (builder.length() == 0) {
			return false;
		}
		// Drops the trailing comma. For example, changes {name, is_valid} give "is_valid=?,name=?"
		// and then "UPDATE T_CODE_AFGS_PRODUCT_BRAND SET is_valid=?,name=? WHERE brand_code=?".
		builder.deleteCharAt(builder.length() - 1);
		
		String formatSql = null;
		if (enableUpdateCheck) {
			formatSql = SCRIPT_UPDATE_WITH_CHECK;
		} else {
			formatSql = SCRIPT_UPDATE;
		}
		// The SET list goes in place of the {0} placeholder in the chosen script.
		String sql = JavaUtility.String_Format(formatSql, builder.toString());
		SQLiteStatement stmt = db.compileStatement(sql);
		Object field = null;
		// The finally block closes the compiled statement even when a cast or bind throws.
		try {
			// These binds take obj's current values in the same order as the SET clauses. position
			// keeps counting, so the WHERE parameters are numbered after them.
			if (isUpdateAll || changes.containsKey("creation_date")) {
				//creation_date
				position++;
				field = obj.getcreation_date();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindLong(position, ((Date)field).getTime() / 1000);
				}
			}
			if (isUpdateAll || changes.containsKey("creation_user_id")) {
				//creation_user_id
				position++;
				field = obj.getcreation_user_id();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindString(position, field.toString());
				}
			}
			if (isUpdateAll || changes.containsKey("description")) {
				//description
				position++;
				field = obj.getdescription();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindString(position, field.toString());
				}
			}
			if (isUpdateAll || changes.containsKey("is_valid")) {
				//is_valid
				position++;
				field = obj.getis_valid();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindLong(position, ((Boolean)field) ? 1 : 0);
				}
			}
			if (isUpdateAll || changes.containsKey("last_edit_date")) {
				//last_edit_date
				position++;
				field = obj.getlast_edit_date();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindLong(position, ((Date)field).getTime() / 1000);
				}
			}
			if (isUpdateAll || changes.containsKey("last_edit_user_id")) {
				//last_edit_user_id
				position++;
				field = obj.getlast_edit_user_id();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindString(position, field.toString());
				}
			}
			if (isUpdateAll || changes.containsKey("name")) {
				//name
				position++;
				field = obj.getname();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindString(position, field.toString());
				}
			}
			if (isUpdateAll || changes.containsKey("position_index")) {
				//position_index
				position++;
				field = obj.getposition_index();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindLong(position, (Integer)field);
				}
			}
			
      
			// For a changed column, the value from the changes map is bound in place of obj's
			// value. The row only matches if that map value equals what the database still holds.
			// With SET is_valid=?,name=?, these nine binds occupy positions 3 to 11.
			if (enableUpdateCheck) {
				//brand_code
				position++;
				// The value from changes is cast like the getter result, so the map must hold a
				// Short here, a Date for the dates, a Boolean for is_valid and an Integer for
				// position_index.
				if(changes.containsKey("brand_code"))
					field = changes.get("brand_code");
				else
					field = obj.getbrand_code();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindLong(position, (Short)field);
				}
				//creation_date
				position++;
				if(changes.containsKey("creation_date"))
					field = changes.get("creation_date");
				else
					field = obj.getcreation_date();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindLong(position, ((Date)field).getTime() / 1000);
				}
				//creation_user_id
				position++;
				if(changes.containsKey("creation_user_id"))
					field = changes.get("creation_user_id");
				else
					field = obj.getcreation_user_id();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindString(position, field.toString());
				}
				//description
				position++;
				if(changes.containsKey("description"))
					field = changes.get("description");
				else
					field = obj.getdescription();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindString(position, field.toString());
				}
				//is_valid
				position++;
				if(changes.containsKey("is_valid"))
					field = changes.get("is_valid");
				else
					field = obj.getis_valid();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindLong(position, ((Boolean)field) ? 1 : 0);
				}
				//last_edit_date
				position++;
				if(changes.containsKey("last_edit_date"))
					field = changes.get("last_edit_date");
				else
					field = obj.getlast_edit_date();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindLong(position, ((Date)field).getTime() / 1000);
				}
				//last_edit_user_id
				position++;
				if(changes.containsKey("last_edit_user_id"))
					field = changes.get("last_edit_user_id");
				else
					field = obj.getlast_edit_user_id();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindString(position, field.toString());
				}
				//name
				position++;
				if(changes.containsKey("name"))
					field = changes.get("name");
				else
					field = obj.getname();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindString(position, field.toString());
				}
				//position_index
				position++;
				if(changes.containsKey("position_index"))
					field = changes.get("position_index");
				else
					field = obj.getposition_index();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindLong(position, (Integer)field);
				}
			}
			else
			{
				//brand_code
				position++;
				// The null test is needed because a full update can arrive with no change map. If
				// brand_code is in the map, its value locates the row, yet obj's brand_code is
				// never written, since the key is not in the SET list.
				if(changes != null && changes.containsKey("brand_code"))
					field = changes.get("brand_code");
				else
					field = obj.getbrand_code();
				if (field == null) {
					stmt.bindNull(position);
				} else {
					stmt.bindLong(position, (Short)field);
				}
			}
			// Returns true when at least one row was updated. A missing key or a failed column
			// check leaves the count at zero.
			long ret = stmt.executeUpdateDelete();
			
			return ret > 0;
		} finally {
			stmt.close();
		}
	}
}
