/*
 * Maps T_MSG_NOTIFICATION_MASTER beans to rows of a SQLite table of the same name, with fixed SQL
 * text for create, insert, select, delete and update. Insert and delete bind the bean's fields
 * onto a statement the caller compiles from getInsertScript or getDeleteScript, so parameter
 * positions must follow the column order in those scripts. Update compiles its own statement: it
 * builds the SET list from the columns an IModelTracker reports as changed, or from all of them,
 * and then binds either the row id or every column's prior value as the WHERE match. Dates are
 * stored as whole seconds since the epoch.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_MSG_NOTIFICATION_MASTER;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * Row helper for the notification master table; update reaches the database through the session
 * from BaseSqlHelper, while insert and delete work only on the statement they are handed.
 */
public class T_MSG_NOTIFICATION_MASTERSqlHelper extends BaseSqlHelper<T_MSG_NOTIFICATION_MASTER> {

	private static final long serialVersionUID = 1L;

	public static final String TABLE_NAME = "T_MSG_NOTIFICATION_MASTER";

	/**
	 * The schema declares no primary key, so this removes every row that shares the bound
	 * notification_master_id.
	 */
	public static final String SCRIPT_DELETE = "DELETE FROM T_MSG_NOTIFICATION_MASTER WHERE notification_master_id=?";

	/**
	 * IS is used instead of = so that a NULL parameter matches a NULL column; eleven parameters,
	 * in the same column order as the insert.
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_MSG_NOTIFICATION_MASTER WHERE company_id IS ? AND content IS ? AND creation_date IS ? AND expired_date IS ? AND notification_master_id IS ? AND notification_type_code IS ? AND num_value IS ? AND send_count IS ? AND send_result_code IS ? AND source IS ? AND source_id IS ?";

	public static final String SCRIPT_INSERT = "INSERT INTO T_MSG_NOTIFICATION_MASTER(company_id,content,creation_date,expired_date,notification_master_id,notification_type_code,num_value,send_count,send_result_code,source,source_id) values(?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * (1=1) is always true, so on its own this returns every row.
	 */
	public static final String SCRIPT_SELECT = "SELECT company_id,content,creation_date,expired_date,notification_master_id,notification_type_code,num_value,send_count,send_result_code,source,source_id FROM T_MSG_NOTIFICATION_MASTER WHERE (1=1)";

	/**
	 * Same text as SCRIPT_SELECT.
	 */
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT company_id,content,creation_date,expired_date,notification_master_id,notification_type_code,num_value,send_count,send_result_code,source,source_id FROM T_MSG_NOTIFICATION_MASTER WHERE (1=1)";

	/**
	 * {0} is replaced by the comma-separated "column=?" list built in update.
	 */
	public static final String SCRIPT_UPDATE = "UPDATE T_MSG_NOTIFICATION_MASTER SET {0} WHERE notification_master_id=?";

	/**
	 * Matches the row on all eleven columns, the same way as SCRIPT_DELETE_WITH_CHECK.
	 */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_MSG_NOTIFICATION_MASTER SET {0} WHERE company_id IS ? AND content IS ? AND creation_date IS ? AND expired_date IS ? AND notification_master_id IS ? AND notification_type_code IS ? AND num_value IS ? AND send_count IS ? AND send_result_code IS ? AND source IS ? AND source_id IS ?";

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	public String getInsertScript() {
		return SCRIPT_INSERT;
	}

	/**
	 * The flag must be the same one later passed to delete, since the two scripts take 11 and 1
	 * parameters.
	 */
	@Override
	public String getDeleteScript(boolean enableDeleteCheck) {
		String script = "";
		if (enableDeleteCheck) {
			script = SCRIPT_DELETE_WITH_CHECK;
		} else {
			script = SCRIPT_DELETE;
		}
		return script;
	}

	@Override
	public String getTableCreationScript() {
		// No constraints are declared; Date fields go into INTEGER columns as seconds and the
		// small numeric types as plain integers.
		return "CREATE TABLE T_MSG_NOTIFICATION_MASTER(company_id TEXT ,content TEXT ,creation_date INTEGER ,expired_date INTEGER ,notification_master_id INTEGER ,notification_type_code INTEGER ,num_value INTEGER ,send_count INTEGER ,send_result_code INTEGER ,source TEXT ,source_id TEXT )";
	}

	/**
	 * Binds positions 1 to 11 in the column order of SCRIPT_INSERT, with null fields bound as SQL
	 * NULL; the statement is not closed here.
	 */
	@Override
	public boolean insert(SQLiteStatement statement, T_MSG_NOTIFICATION_MASTER obj) throws Exception {
		int idx = 1;

		String company_id = obj.getcompany_id();
		if(company_id == null) statement.bindNull(idx);
		else statement.bindString(idx, company_id.toString());
		idx++;

		String content = obj.getcontent();
		if(content == null) statement.bindNull(idx);
		else statement.bindString(idx, content.toString());
		idx++;

		Date creation_date = obj.getcreation_date();
		if(creation_date == null) statement.bindNull(idx);
		else statement.bindLong(idx, creation_date.getTime()/1000L);
		idx++;

		Date expired_date = obj.getexpired_date();
		if(expired_date == null) statement.bindNull(idx);
		else statement.bindLong(idx, expired_date.getTime()/1000L);
		idx++;

		Long notification_master_id = obj.getnotification_master_id();
		if(notification_master_id == null) statement.bindNull(idx);
		else statement.bindLong(idx, notification_master_id.longValue());
		idx++;

		Short notification_type_code = obj.getnotification_type_code();
		if(notification_type_code == null) statement.bindNull(idx);
		else statement.bindLong(idx, notification_type_code.shortValue());
		idx++;

		Integer num_value = obj.getnum_value();
		if(num_value == null) statement.bindNull(idx);
		else statement.bindLong(idx, num_value.intValue());
		idx++;

		Integer send_count = obj.getsend_count();
		if(send_count == null) statement.bindNull(idx);
		else statement.bindLong(idx, send_count.intValue());
		idx++;

		Byte send_result_code = obj.getsend_result_code();
		if(send_result_code == null) statement.bindNull(idx);
		else statement.bindLong(idx, send_result_code.byteValue());
		idx++;

		String source = obj.getsource();
		if(source == null) statement.bindNull(idx);
		else statement.bindString(idx, source.toString());
		idx++;

		String source_id = obj.getsource_id();
		if(source_id == null) statement.bindNull(idx);
		else statement.bindString(idx, source_id.toString());
		idx++;

		// executeInsert returns the new row id, or -1 when the insert fails, so only a positive id
		// counts as success.
		long id = statement.executeInsert();
		return (id > 0);
	}

	@Override
	public boolean delete(SQLiteStatement statement, T_MSG_NOTIFICATION_MASTER obj, boolean enableDeleteCheck) throws Exception {
		int idx = 1;
		if(enableDeleteCheck) {
			// Binds the bean's current values in SCRIPT_DELETE_WITH_CHECK order, so the row is
			// deleted only if every column still holds exactly these values.
			String company_id = obj.getcompany_id();
			if(company_id == null) statement.bindNull(idx);
			else statement.bindString(idx, company_id.toString());
			idx++;

			String content = obj.getcontent();
			if(content == null) statement.bindNull(idx);
			else statement.bindString(idx, content.toString());
			idx++;

			Date creation_date = obj.getcreation_date();
			if(creation_date == null) statement.bindNull(idx);
			else statement.bindLong(idx, creation_date.getTime()/1000L);
			idx++;

			Date expired_date = obj.getexpired_date();
			if(expired_date == null) statement.bindNull(idx);
			else statement.bindLong(idx, expired_date.getTime()/1000L);
			idx++;

			Long notification_master_id = obj.getnotification_master_id();
			if(notification_master_id == null) statement.bindNull(idx);
			else statement.bindLong(idx, notification_master_id.longValue());
			idx++;

			Short notification_type_code = obj.getnotification_type_code();
			if(notification_type_code == null) statement.bindNull(idx);
			else statement.bindLong(idx, notification_type_code.shortValue());
			idx++;

			Integer num_value = obj.getnum_value();
			if(num_value == null) statement.bindNull(idx);
			else statement.bindLong(idx, num_value.intValue());
			idx++;

			Integer send_count = obj.getsend_count();
			if(send_count == null) statement.bindNull(idx);
			else statement.bindLong(idx, send_count.intValue());
			idx++;

			Byte send_result_code = obj.getsend_result_code();
			if(send_result_code == null) statement.bindNull(idx);
			else statement.bindLong(idx, send_result_code.byteValue());
			idx++;

			String source = obj.getsource();
			if(source == null) statement.bindNull(idx);
			else statement.bindString(idx, source.toString());
			idx++;

			String source_id = obj.getsource_id();
			if(source_id == null) statement.bindNull(idx);
			else statement.bindString(idx, source_id.toString());
			idx++;

		} else {
			// A null id binds NULL, and "notification_master_id=NULL" matches no row, so nothing
			// is deleted.
			Long notification_master_id = obj.getnotification_master_id();
			if(notification_master_id == null) statement.bindNull(idx);
			else statement.bindLong(idx, notification_master_id.longValue());
			idx++;

		}
		// True only if at least one row was removed; several can go if ids repeat.
		int result = statement.executeUpdateDelete();
		return (result > 0);
	}

	@Override
	public boolean update(final T_MSG_NOTIFICATION_MASTER obj, final IModelTracker tracker, final boolean enableUpdateCheck) throws Exception {
		SQLiteDatabase db = this.getSqlSession();

		Map<String, Object> changes = tracker.getChanges();
		// isUpdateAll means every column is written whatever the change map holds, and the map may
		// then be null.
		boolean recordExisted = tracker.isUpdateAll();

		// Nothing to write: not a full update and no recorded changes.
		if(!recordExisted && (changes == null || changes.size() <= 0)) return false;


		boolean updateCheck = enableUpdateCheck;
		// A full update always matches by id, ignoring enableUpdateCheck.
		if(recordExisted) updateCheck = false;

		// notification_master_id is never put in the SET list, so the row id cannot be changed
		// here.
		StringBuilder columnsStr = new StringBuilder();
		if(recordExisted || changes.containsKey("company_id")) {
			columnsStr.append("company_id=?,");
		}
		if(recordExisted || changes.containsKey("content")) {
			columnsStr.append("content=?,");
		}
		if(recordExisted || changes.containsKey("creation_date")) {
			columnsStr.append("creation_date=?,");
		}
		if(recordExisted || changes.containsKey("expired_date")) {
			columnsStr.append("expired_date=?,");
		}
		if(recordExisted || changes.containsKey("notification_type_code")) {
			columnsStr.append("notification_type_code=?,");
		}
		if(recordExisted || changes.containsKey("num_value")) {
			columnsStr.append("num_value=?,");
		}
		if(recordExisted || changes.containsKey("send_count")) {
			columnsStr.append("send_count=?,");
		}
		if(recordExisted || changes.containsKey("send_result_code")) {
			columnsStr.append("send_result_code=?,");
		}
		if(recordExisted || changes.containsKey("source")) {
			columnsStr.append("source=?,");
		}
		if(recordExisted || changes.containsKey("source_id")) {
			columnsStr.append("source_id=?,");
		}

		// Reached when the only changed keys are outside the ten SET columns, e.g. changes holding
		// just notification_master_id, which would otherwise give an empty SET clause.
		if(columnsStr.length() <= 0) return false;

		// Drops the trailing comma, e.g. "content=?,send_count=?," becomes
		// "content=?,send_count=?".
		columnsStr.deleteCharAt(columnsStr.length() - 1);

		String sql = "";
		if(updateCheck) {
			sql = SCRIPT_UPDATE_WITH_CHECK;
		} else {
			sql = SCRIPT_UPDATE;
		}
		// Fills {0} in the chosen template with the column list.
		sql = JavaUtility.String_Format(sql, columnsStr.toString());

		// Compiled here and closed in the finally block, even when binding or execution throws.
		SQLiteStatement statement = db.compileStatement(sql);
		int idx = 1;
		try {
			// These tests repeat the SET-list tests in the same order, so parameter k holds the
			// k-th listed column; with changes {content, send_count} and no check, content binds
			// at 1, send_count at 2 and the id at 3.
			if(recordExisted || changes.containsKey("company_id")) {
				String company_id = obj.getcompany_id();
				if(company_id == null) statement.bindNull(idx);
				else statement.bindString(idx, company_id.toString());
				idx++;
			}

			if(recordExisted || changes.containsKey("content")) {
				String content = obj.getcontent();
				if(content == null) statement.bindNull(idx);
				else statement.bindString(idx, content.toString());
				idx++;
			}

			if(recordExisted || changes.containsKey("creation_date")) {
				Date creation_date = obj.getcreation_date();
				if(creation_date == null) statement.bindNull(idx);
				else statement.bindLong(idx, creation_date.getTime()/1000L);
				idx++;
			}

			if(recordExisted || changes.containsKey("expired_date")) {
				Date expired_date = obj.getexpired_date();
				if(expired_date == null) statement.bindNull(idx);
				else statement.bindLong(idx, expired_date.getTime()/1000L);
				idx++;
			}

			if(recordExisted || changes.containsKey("notification_type_code")) {
				Short notification_type_code = obj.getnotification_type_code();
				if(notification_type_code == null) statement.bindNull(idx);
				else statement.bindLong(idx, notification_type_code.shortValue());
				idx++;
			}

			if(recordExisted || changes.containsKey("num_value")) {
				Integer num_value = obj.getnum_value();
				if(num_value == null) statement.bindNull(idx);
				else statement.bindLong(idx, num_value.intValue());
				idx++;
			}

			if(recordExisted || changes.containsKey("send_count")) {
				Integer send_count = obj.getsend_count();
				if(send_count == null) statement.bindNull(idx);
				else statement.bindLong(idx, send_count.intValue());
				idx++;
			}

			if(recordExisted || changes.containsKey("send_result_code")) {
				Byte send_result_code = obj.getsend_result_code();
				if(send_result_code == null) statement.bindNull(idx);
				else statement.bindLong(idx, send_result_code.byteValue());
				idx++;
			}

			if(recordExisted || changes.containsKey("source")) {
				String source = obj.getsource();
				if(source == null) statement.bindNull(idx);
				else statement.bindString(idx, source.toString());
				idx++;
			}

			if(recordExisted || changes.containsKey("source_id")) {
				String source_id = obj.getsource_id();
				if(source_id == null) statement.bindNull(idx);
				else statement.bindString(idx, source_id.toString());
				idx++;
			}

			// updateCheck is only true when recordExisted is false, so changes is non-null here;
			// idx carries on past the SET parameters, giving 11 WHERE parameters after them.
			if(updateCheck) {
				// the WHERE clause matches the values the tracker recorded before the change
				Object old_company_id = null;
				// A key in the map supplies the old value; otherwise the current field is used,
				// since that column was not changed.
				if(changes.containsKey("company_id")) {
					old_company_id = changes.get("company_id");
				} else {
					old_company_id = obj.getcompany_id();
				}
				if(old_company_id == null) statement.bindNull(idx);
				else statement.bindString(idx, old_company_id.toString());
				idx++;

				Object old_content = null;
				if(changes.containsKey("content")) {
					old_content = changes.get("content");
				} else {
					old_content = obj.getcontent();
				}
				if(old_content == null) statement.bindNull(idx);
				else statement.bindString(idx, old_content.toString());
				idx++;

				Object old_creation_date = null;
				if(changes.containsKey("creation_date")) {
					old_creation_date = changes.get("creation_date");
				} else {
					old_creation_date = obj.getcreation_date();
				}
				if(old_creation_date == null) statement.bindNull(idx);
				else statement.bindLong(idx, ((Date)old_creation_date).getTime()/1000L);
				idx++;

				Object old_expired_date = null;
				if(changes.containsKey("expired_date")) {
					old_expired_date = changes.get("expired_date");
				} else {
					old_expired_date = obj.getexpired_date();
				}
				if(old_expired_date == null) statement.bindNull(idx);
				else statement.bindLong(idx, ((Date)old_expired_date).getTime()/1000L);
				idx++;

				// The id has no SET entry but is still matched, using a recorded old id if the
				// tracker has one.
				Object old_notification_master_id = null;
				if(changes.containsKey("notification_master_id")) {
					old_notification_master_id = changes.get("notification_master_id");
				} else {
					old_notification_master_id = obj.getnotification_master_id();
				}
				if(old_notification_master_id == null) statement.bindNull(idx);
				else statement.bindLong(idx, ((Long)old_notification_master_id).longValue());
				idx++;

				Object old_notification_type_code = null;
				if(changes.containsKey("notification_type_code")) {
					old_notification_type_code = changes.get("notification_type_code");
				} else {
					old_notification_type_code = obj.getnotification_type_code();
				}
				if(old_notification_type_code == null) statement.bindNull(idx);
				else statement.bindLong(idx, ((Short)old_notification_type_code).shortValue());
				idx++;

				Object old_num_value = null;
				if(changes.containsKey("num_value")) {
					old_num_value = changes.get("num_value");
				} else {
					old_num_value = obj.getnum_value();
				}
				if(old_num_value == null) statement.bindNull(idx);
				else statement.bindLong(idx, ((Integer)old_num_value).intValue());
				idx++;

				Object old_send_count = null;
				if(changes.containsKey("send_count")) {
					old_send_count = changes.get("send_count");
				} else {
					old_send_count = obj.getsend_count();
				}
				if(old_send_count == null) statement.bindNull(idx);
				else statement.bindLong(idx, ((Integer)old_send_count).intValue());
				idx++;

				Object old_send_result_code = null;
				if(changes.containsKey("send_result_code")) {
					old_send_result_code = changes.get("send_result_code");
				} else {
					old_send_result_code = obj.getsend_result_code();
				}
				if(old_send_result_code == null) statement.bindNull(idx);
				else statement.bindLong(idx, ((Byte)old_send_result_code).byteValue());
				idx++;

				Object old_source = null;
				if(changes.containsKey("source")) {
					old_source = changes.get("source");
				} else {
					old_source = obj.getsource();
				}
				if(old_source == null) statement.bindNull(idx);
				else statement.bindString(idx, old_source.toString());
				idx++;

				Object old_source_id = null;
				if(changes.containsKey("source_id")) {
					old_source_id = changes.get("source_id");
				} else {
					old_source_id = obj.getsource_id();
				}
				if(old_source_id == null) statement.bindNull(idx);
				else statement.bindString(idx, old_source_id.toString());
				idx++;

			} else {
				Object notification_master_id = null;
				// The null check is needed because a full update can arrive with no change map.
				if(changes != null && changes.containsKey("notification_master_id")) {
					notification_master_id = changes.get("notification_master_id");
				} else {
					notification_master_id = obj.getnotification_master_id();
				}
				if(notification_master_id == null) statement.bindNull(idx);
				else statement.bindLong(idx, ((Long)notification_master_id).longValue());
				idx++;

			}

			// Returns false when no row matched, e.g. when a checked update finds that a column
			// has changed since the tracker recorded it.
			int result = statement.executeUpdateDelete();
			return (result > 0);
		} finally {
			statement.close();
		}
	}


}
