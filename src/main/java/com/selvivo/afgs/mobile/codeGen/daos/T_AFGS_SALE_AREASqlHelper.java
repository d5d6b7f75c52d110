/*
 * Maps T_AFGS_SALE_AREA beans to rows of a SQLite table of the same name. It gives the base helper
 * the table's name, its create, select, insert and delete scripts, and the code that binds a
 * bean's ten values to them. Insert and delete bind into a statement that the caller compiles from
 * getInsertScript or getDeleteScript and passes in, so the flag given to getDeleteScript must
 * match the one later given to delete. Update compiles its own statement from the changes an
 * IModelTracker reports, and closes it itself. Every bind writes strings as text, dates as whole
 * seconds, booleans as 1 or 0 and integers as longs, and binds null as SQL NULL.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_SALE_AREA;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

public class T_AFGS_SALE_AREASqlHelper extends BaseSqlHelper<T_AFGS_SALE_AREA> {

	private static final long serialVersionUID = 1L;
	public static final String TABLE_NAME = "T_AFGS_SALE_AREA";
	/**
	 * (1=1) is always true, so the script as it stands reads every row, and further conditions can
	 * be appended, each starting with AND.
	 */
	public static final String SCRIPT_SELECT = "SELECT agency_id,city_code,creation_date,creation_user_id,is_valid,last_edit_date,last_edit_user_id,name,position_index,sale_area_id FROM "
			+ TABLE_NAME + " WHERE (1=1)";
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT agency_id,city_code,creation_date,creation_user_id,is_valid,last_edit_date,last_edit_user_id,name,position_index,sale_area_id FROM "
			+ TABLE_NAME + " WHERE (1=1)";
	/**
	 * Each column is matched with "IS ?", so a bound NULL matches a stored NULL in both checked
	 * scripts.
	 */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE " + TABLE_NAME
			+ " SET {0} WHERE agency_id IS ? AND city_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND is_valid IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND name IS ? AND position_index IS ? AND sale_area_id IS ?";
	/**
	 * {0} is replaced by the SET list that update builds. The row is picked by sale_area_id alone,
	 * and = never matches NULL, so a bean whose key is null updates nothing.
	 */
	public static final String SCRIPT_UPDATE = "UPDATE " + TABLE_NAME + " SET {0} WHERE sale_area_id=?";
	public static final String SCRIPT_INSERT = "INSERT INTO "
			+ TABLE_NAME
			+ "(agency_id,city_code,creation_date,creation_user_id,is_valid,last_edit_date,last_edit_user_id,name,position_index,sale_area_id) values(?,?,?,?,?,?,?,?,?,?)";
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM "
			+ TABLE_NAME
			+ " WHERE agency_id IS ? AND city_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND is_valid IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND name IS ? AND position_index IS ? AND sale_area_id IS ?";
	/**
	 * Used when delete checks are off: the key alone is compared with =, not with the IS ? form of
	 * the checked script.
	 */
	public static final String SCRIPT_DELETE = "DELETE FROM " + TABLE_NAME + " WHERE sale_area_id=?";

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
		// The choice fixes the number of placeholders: ten for the checked script and one
		// otherwise, which delete must bind using the same flag.
		return enableDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}

	@Override
	public String getTableCreationScript() {
		// Dates and is_valid are INTEGER columns because the bind code writes seconds and 1 or 0
		// into them. No column has a constraint, so the table itself does not keep sale_area_id
		// unique.
		return "CREATE TABLE "
				+ TABLE_NAME
				+ "(agency_id TEXT ,city_code TEXT ,creation_date INTEGER ,creation_user_id TEXT ,is_valid INTEGER ,last_edit_date INTEGER ,last_edit_user_id TEXT ,name TEXT ,position_index INTEGER ,sale_area_id TEXT )";
	}

	@Override
	public boolean insert(SQLiteStatement statement, T_AFGS_SALE_AREA bean) throws Exception {
		// SQLite parameters are numbered from 1. Each column below advances the index once,
		// whether it binds a value or NULL, so the order must match the column list in
		// SCRIPT_INSERT.
		int paramIndex = 1;
		String strVal;
		Date dateVal;
		Boolean boolVal;
		Integer intVal;
		// 0: 'agency_id'
		strVal = bean.getagency_id();
		if (strVal == null) {
			statement.bindNull(paramIndex++);
		} else {
			statement.bindString(paramIndex++, strVal.toString());
		}
		// 1: 'city_code'
		strVal = bean.getcity_code();
		if (strVal == null) {
			statement.bindNull(paramIndex++);
		} else {
			statement.bindString(paramIndex++, strVal.toString());
		}
		// 2: 'creation_date'
		dateVal = bean.getcreation_date();
		if (dateVal == null) {
			statement.bindNull(paramIndex++);
		} else {
			// Integer division cuts milliseconds down to whole seconds: a date at 12,345 ms binds
			// 12, so the millisecond part does not reach the table.
			statement.bindLong(paramIndex++, dateVal.getTime() / 1000);
		}
		// 3: 'creation_user_id'
		strVal = bean.getcreation_user_id();
		if (strVal == null) {
			statement.bindNull(paramIndex++);
		} else {
			statement.bindString(paramIndex++, strVal.toString());
		}
		// 4: 'is_valid'
		boolVal = bean.getis_valid();
		if (boolVal == null) {
			statement.bindNull(paramIndex++);
		} else {
			// Stored as 1 for true and 0 for false; a null Boolean stays NULL rather than becoming
			// 0.
			statement.bindLong(paramIndex++, boolVal ? 1 : 0);
		}
		// 5: 'last_edit_date'
		dateVal = bean.getlast_edit_date();
		if (dateVal == null) {
			statement.bindNull(paramIndex++);
		} else {
			statement.bindLong(paramIndex++, dateVal.getTime() / 1000);
		}
		// 6: 'last_edit_user_id'
		strVal = bean.getlast_edit_user_id();
		if (strVal == null) {
			statement.bindNull(paramIndex++);
		} else {
			statement.bindString(paramIndex++, strVal.toString());
		}
		// 7: 'name'
		strVal = bean.getname();
		if (strVal == null) {
			statement.bindNull(paramIndex++);
		} else {
			statement.bindString(paramIndex++, strVal.toString());
		}
		// 8: 'position_index'
		intVal = bean.getposition_index();
		if (intVal == null) {
			statement.bindNull(paramIndex++);
		} else {
			statement.bindLong(paramIndex++, intVal);
		}
		// 9: 'sale_area_id'
		strVal = bean.getsale_area_id();
		if (strVal == null) {
			statement.bindNull(paramIndex++);
		} else {
			statement.bindString(paramIndex++, strVal.toString());
		}
		// executeInsert returns the new row's id, or -1 on failure, so true means a row with a
		// positive id was added. The statement is left open because the caller owns it.
		return statement.executeInsert() > 0;
	}

	@Override
	public boolean delete(SQLiteStatement statement, T_AFGS_SALE_AREA bean, boolean enableDeleteCheck) throws Exception {
		int paramIndex = 1;
		String strVal;
		Date dateVal;
		Boolean boolVal;
		Integer intVal;
		// The checked form binds all ten current bean values in SCRIPT_DELETE_WITH_CHECK order.
		// The row is removed only if every column still equals the bean, nulls included.
		if (enableDeleteCheck) {
			// 0: 'agency_id'
			strVal = bean.getagency_id();
			if (strVal == null) {
				statement.bindNull(paramIndex++);
			} else {
				statement.bindString(paramIndex++, strVal.toString());
			}
			// 1: 'city_code'
			strVal = bean.getcity_code();
			if (strVal == null) {
				statement.bindNull(paramIndex++);
			} else {
				statement.bindString(paramIndex++, strVal.toString());
			}
			// 2: 'creation_date'
			dateVal = bean.getcreation_date();
			if (dateVal == null) {
				statement.bindNull(paramIndex++);
			} else {
				statement.bindLong(paramIndex++, dateVal.getTime() / 1000);
			}
			// 3: 'creation_user_id'
			strVal = bean.getcreation_user_id();
			if (strVal == null) {
				statement.bindNull(paramIndex++);
			} else {
				statement.bindString(paramIndex++, strVal.toString());
			}
			// 4: 'is_valid'
			boolVal = bean.getis_valid();
			if (boolVal == null) {
				statement.bindNull(paramIndex++);
			} else {
				statement.bindLong(paramIndex++, boolVal ? 1 : 0);
			}
			// 5: 'last_edit_date'
			dateVal = bean.getlast_edit_date();
			if (dateVal == null) {
				statement.bindNull(paramIndex++);
			} else {
				statement.bindLong(paramIndex++, dateVal.getTime() / 1000);
			}
			// 6: 'last_edit_user_id'
			strVal = bean.getlast_edit_user_id();
			if (strVal == null) {
				statement.bindNull(paramIndex++);
			} else {
				statement.bindString(paramIndex++, strVal.toString());
			}
			// 7: 'name'
			strVal = bean.getname();
			if (strVal == null) {
				statement.bindNull(paramIndex++);
			} else {
				statement.bindString(paramIndex++, strVal.toString());
			}
			// 8: 'position_index'
			intVal = bean.getposition_index();
			if (intVal == null) {
				statement.bindNull(paramIndex++);
			} else {
				statement.bindLong(paramIndex++, intVal);
			}
			// 9: 'sale_area_id'
			strVal = bean.getsale_area_id();
			if (strVal == null) {
				statement.bindNull(paramIndex++);
			} else {
				statement.bindString(paramIndex++, strVal.toString());
			}
		} else {
			// 0: 'sale_area_id'
			strVal = bean.getsale_area_id();
			// Only the key is bound for SCRIPT_DELETE. A null key binds NULL, which = never
			// matches, so nothing is deleted and the method returns false.
			if (strVal == null) {
				statement.bindNull(paramIndex++);
			} else {
				statement.bindString(paramIndex++, strVal.toString());
			}
		}
		// True when at least one row was removed; with the checked script and duplicate rows, more
		// than one row can go.
		return statement.executeUpdateDelete() > 0;
	}

	@Override
	public boolean update(T_AFGS_SALE_AREA bean, IModelTracker modelTracker, boolean enableUpdateCheck)
			throws Exception {
		// getSqlSession comes from BaseSqlHelper. Unlike insert and delete, this method compiles
		// and closes its own statement.
		SQLiteDatabase db = getSqlSession();
		Object value;
		String updateScript;
		Map<String, Object> changes = modelTracker.getChanges();
		boolean areAllChanged = modelTracker.isUpdateAll();
		// There is nothing to write unless the tracker asks for all columns or reports at least
		// one change. When update-all is set, changes may still be null past this point.
		if (!areAllChanged && (changes == null || changes.size() <= 0)) {
			return false;
		}
		if (areAllChanged) {
			// A full overwrite does not compare old values, so the key-only WHERE is used even if
			// the caller asked for a check. This also keeps a possibly null changes map out of the
			// checked binding below, which reads it without a null guard.
			enableUpdateCheck = false;
		}
		StringBuilder updateClause = new StringBuilder();
		// Columns enter the SET list in a fixed order, not map order: changes holding name and
		// is_valid yield "is_valid=?,name=?". sale_area_id is never added, so the key itself is
		// not rewritten here.
		if (areAllChanged || changes.containsKey("agency_id")) {
			updateClause.append("agency_id=?,");
		}
		if (areAllChanged || changes.containsKey("city_code")) {
			updateClause.append("city_code=?,");
		}
		if (areAllChanged || changes.containsKey("creation_date")) {
			updateClause.append("creation_date=?,");
		}
		if (areAllChanged || changes.containsKey("creation_user_id")) {
			updateClause.append("creation_user_id=?,");
		}
		if (areAllChanged || changes.containsKey("is_valid")) {
			updateClause.append("is_valid=?,");
		}
		if (areAllChanged || changes.containsKey("last_edit_date")) {
			updateClause.append("last_edit_date=?,");
		}
		if (areAllChanged || changes.containsKey("last_edit_user_id")) {
			updateClause.append("last_edit_user_id=?,");
		}
		if (areAllChanged || changes.containsKey("name")) {
			updateClause.append("name=?,");
		}
		if (areAllChanged || changes.containsKey("position_index")) {
			updateClause.append("position_index=?,");
		}
		// Reached when every reported change is for a key not listed above, such as sale_area_id
		// alone; no statement is compiled then.
		if (updateClause.length() == 0) {
			return false;
		}
		// Drops the trailing comma left by the last appended column.
		updateClause.deleteCharAt(updateClause.length() - 1);
		if (enableUpdateCheck) {
			updateScript = SCRIPT_UPDATE_WITH_CHECK;
		} else {
			updateScript = SCRIPT_UPDATE;
		}
		// Puts the SET list into the {0} slot of the chosen script.
		updateScript = JavaUtility.String_Format(updateScript, updateClause.toString());
		SQLiteStatement statement = db.compileStatement(updateScript);
		try {
			// SET values must be bound under the same conditions and in the same order as the list
			// was built, followed by the WHERE values. For a checked update with only name
			// changed, that is 1 + 10 = 11 parameters.
			int paramIndex = 1;
			String strVal;
			Date dateVal;
			Boolean boolVal;
			Integer intVal;
			if (areAllChanged || changes.containsKey("agency_id")) {
				strVal = bean.getagency_id();
				if (strVal == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindString(paramIndex++, strVal.toString());
				}
			}
			if (areAllChanged || changes.containsKey("city_code")) {
				strVal = bean.getcity_code();
				if (strVal == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindString(paramIndex++, strVal.toString());
				}
			}
			if (areAllChanged || changes.containsKey("creation_date")) {
				dateVal = bean.getcreation_date();
				if (dateVal == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindLong(paramIndex++, dateVal.getTime() / 1000);
				}
			}
			if (areAllChanged || changes.containsKey("creation_user_id")) {
				strVal = bean.getcreation_user_id();
				if (strVal == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindString(paramIndex++, strVal.toString());
				}
			}
			if (areAllChanged || changes.containsKey("is_valid")) {
				boolVal = bean.getis_valid();
				if (boolVal == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindLong(paramIndex++, boolVal ? 1 : 0);
				}
			}
			if (areAllChanged || changes.containsKey("last_edit_date")) {
				dateVal = bean.getlast_edit_date();
				if (dateVal == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindLong(paramIndex++, dateVal.getTime() / 1000);
				}
			}
			if (areAllChanged || changes.containsKey("last_edit_user_id")) {
				strVal = bean.getlast_edit_user_id();
				if (strVal == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindString(paramIndex++, strVal.toString());
				}
			}
			if (areAllChanged || changes.containsKey("name")) {
				strVal = bean.getname();
				if (strVal == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindString(paramIndex++, strVal.toString());
				}
			}
			if (areAllChanged || changes.containsKey("position_index")) {
				intVal = bean.getposition_index();
				if (intVal == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindLong(paramIndex++, intVal);
				}
			}
			// For the checked script, a changed column's expected value comes from the tracker's
			// map and an unchanged one from the bean. The stored row must still hold exactly those
			// values, nulls included, for the update to apply.
			if (enableUpdateCheck) {
				// agency_id
				if (changes.containsKey("agency_id"))
					value = changes.get("agency_id");
				else
					value = bean.getagency_id();
				if (value == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindString(paramIndex++, value.toString());
				}
				// city_code
				if (changes.containsKey("city_code"))
					value = changes.get("city_code");
				else
					value = bean.getcity_code();
				if (value == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindString(paramIndex++, value.toString());
				}
				// creation_date
				if (changes.containsKey("creation_date"))
					value = changes.get("creation_date");
				else
					value = bean.getcreation_date();
				if (value == null) {
					statement.bindNull(paramIndex++);
				} else {
					// The map entry for a date column must be a Date, or this cast throws
					// ClassCastException. The value is cut to whole seconds, as on insert.
					statement.bindLong(paramIndex++, ((Date) value).getTime() / 1000);
				}
				// creation_user_id
				if (changes.containsKey("creation_user_id"))
					value = changes.get("creation_user_id");
				else
					value = bean.getcreation_user_id();
				if (value == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindString(paramIndex++, value.toString());
				}
				// is_valid
				if (changes.containsKey("is_valid"))
					value = changes.get("is_valid");
				else
					value = bean.getis_valid();
				if (value == null) {
					statement.bindNull(paramIndex++);
				} else {
					// A Boolean is required here, just as position_index below requires an
					// Integer; another type in the map throws ClassCastException.
					statement.bindLong(paramIndex++, ((Boolean) value) ? 1 : 0);
				}
				// last_edit_date
				if (changes.containsKey("last_edit_date"))
					value = changes.get("last_edit_date");
				else
					value = bean.getlast_edit_date();
				if (value == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindLong(paramIndex++, ((Date) value).getTime() / 1000);
				}
				// last_edit_user_id
				if (changes.containsKey("last_edit_user_id"))
					value = changes.get("last_edit_user_id");
				else
					value = bean.getlast_edit_user_id();
				if (value == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindString(paramIndex++, value.toString());
				}
				// name
				if (changes.containsKey("name"))
					value = changes.get("name");
				else
					value = bean.getname();
				if (value == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindString(paramIndex++, value.toString());
				}
				// position_index
				if (changes.containsKey("position_index"))
					value = changes.get("position_index");
				else
					value = bean.getposition_index();
				if (value == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindLong(paramIndex++, ((Integer) value));
				}
				// sale_area_id
				if (changes.containsKey("sale_area_id"))
					value = changes.get("sale_area_id");
				else
					value = bean.getsale_area_id();
				if (value == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindString(paramIndex++, value.toString());
				}
			} else {
				// sale_area_id
				if (changes != null && changes.containsKey("sale_area_id"))
					value = changes.get("sale_area_id");
				else
					value = bean.getsale_area_id();
				// The key comes from the tracker's map when it reports sale_area_id, and from the
				// bean otherwise. The null guard on changes is needed because update-all can
				// arrive without a map. A null key binds NULL, which = never matches.
				if (value == null) {
					statement.bindNull(paramIndex++);
				} else {
					statement.bindString(paramIndex++, value.toString());
				}
			}
			// True when at least one row was updated. It is false when no stored row matches the
			// key or the checked values.
			return statement.executeUpdateDelete() > 0;
		} finally {
			// Closed in finally, so the compiled statement is released even when a bind or a cast
			// throws.
			statement.close();
		}
	}
}
