/*
 * Maps T_CODE_COM_PROVINCE beans to rows of the SQLite table of the same name, supplying the SQL
 * text for the base class and binding bean fields onto compiled statements. insert and delete bind
 * onto a statement the caller compiles from getInsertScript or getDeleteScript, so the parameter
 * order in those scripts must match the bind order here. update instead builds, compiles and
 * closes its own statement from the tracker's changed fields. Dates are stored as whole seconds
 * since the epoch, Booleans as 1 or 0, and nulls as SQL NULL. province_code locates the row in the
 * plain delete and update, while the check forms match on every column.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_CODE_COM_PROVINCE;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

public class T_CODE_COM_PROVINCESqlHelper extends BaseSqlHelper<T_CODE_COM_PROVINCE> {
	private static final long serialVersionUID = 1L;

	public static final String TABLE_NAME = "T_CODE_COM_PROVINCE";

	/**
	 * The column order here fixes the bind order in insert: parameter 1 is country_code and
	 * parameter 10 is short_name.
	 */
	public static final String SCRIPT_INSERT = "INSERT INTO T_CODE_COM_PROVINCE(country_code,creation_date,is_valid,last_edit_date,market_area_id,name,pinyin_name,position_index,province_code,short_name) values(?,?,?,?,?,?,?,?,?,?)";

	public static final String SCRIPT_DELETE = "DELETE FROM T_CODE_COM_PROVINCE WHERE province_code=?";

	/**
	 * {0} is replaced by the comma-separated SET list that update builds, so the province_code
	 * parameter always comes after every SET parameter.
	 */
	public static final String SCRIPT_UPDATE = "UPDATE T_CODE_COM_PROVINCE SET {0} WHERE province_code=?";

	/**
	 * The always-true (1=1) lets further conditions be appended with AND without treating the
	 * first one differently.
	 */
	public static final String SCRIPT_SELECT = "SELECT country_code,creation_date,is_valid,last_edit_date,market_area_id,name,pinyin_name,position_index,province_code,short_name FROM T_CODE_COM_PROVINCE WHERE (1=1)";

	/**
	 * IS is used instead of = so that a bound null matches a stored null; the ten parameters
	 * follow the same column order as the insert.
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_CODE_COM_PROVINCE WHERE country_code IS ? AND creation_date IS ? AND is_valid IS ? AND last_edit_date IS ? AND market_area_id IS ? AND name IS ? AND pinyin_name IS ? AND position_index IS ? AND province_code IS ? AND short_name IS ?";

	/**
	 * The SET parameters are bound first and the ten IS parameters after them, so their positions
	 * depend on how many columns the SET list holds.
	 */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_CODE_COM_PROVINCE SET {0} WHERE country_code IS ? AND creation_date IS ? AND is_valid IS ? AND last_edit_date IS ? AND market_area_id IS ? AND name IS ? AND pinyin_name IS ? AND position_index IS ? AND province_code IS ? AND short_name IS ?";

	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT country_code,creation_date,is_valid,last_edit_date,market_area_id,name,pinyin_name,position_index,province_code,short_name FROM T_CODE_COM_PROVINCE WHERE (1=1)";

	public String getTableName() {
		return TABLE_NAME;
	}

	public String getInsertScript() {
		return SCRIPT_INSERT;
	}

	/**
	 * delete must be called with the same flag used to pick the script, because the check form
	 * takes ten parameters and the plain form takes one.
	 */
	public String getDeleteScript(boolean isDeleteCheck) {
		return isDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}

	public String getTableCreationScript() {
		// No primary key or unique constraint is declared, so the plain delete and update act on
		// every row that shares the bean's province_code.
		String tableCreationScript = "CREATE TABLE T_CODE_COM_PROVINCE(country_code TEXT ,creation_date INTEGER ,is_valid INTEGER ,last_edit_date INTEGER ,market_area_id INTEGER ,name TEXT ,pinyin_name TEXT ,position_index INTEGER ,province_code TEXT ,short_name TEXT )";
		return tableCreationScript;
	}

	public boolean insert(SQLiteStatement stmt, T_CODE_COM_PROVINCE bean) throws Exception {
		// i advances once per column whether or not the value is null, which keeps each column on
		// its own parameter position.
		int i = 1;
		{
			String value = bean.getcountry_code();
			if (value == null) {
				stmt.bindNull(i);
			}
			else {
				stmt.bindString(i, value.toString());
			}
			i++;
		}
		{
			Date value = bean.getcreation_date();
			if (value == null) {
				stmt.bindNull(i);
			}
			else {
				// Milliseconds are divided down to seconds with truncation toward zero, e.g. 1500
				// ms is stored as 1 and -1500 ms as -1, so sub-second parts are lost.
				stmt.bindLong(i, value.getTime() / 1000L);
			}
			i++;
		}
		{
			Boolean value = bean.getis_valid();
			if (value == null) {
				stmt.bindNull(i);
			}
			else {
				// true is stored as 1 and false as 0.
				stmt.bindLong(i, value ? 1 : 0);
			}
			i++;
		}
		{
			Date value = bean.getlast_edit_date();
			if (value == null) {
				stmt.bindNull(i);
			}
			else {
				stmt.bindLong(i, value.getTime() / 1000L);
			}
			i++;
		}
		{
			Byte value = bean.getmarket_area_id();
			if (value == null) {
				stmt.bindNull(i);
			}
			else {
				// The byte is widened with its sign kept, so a Byte of -1 is stored as -1, not
				// 255.
				stmt.bindLong(i, value.byteValue());
			}
			i++;
		}
		{
			String value = bean.getname();
			if (value == null) {
				stmt.bindNull(i);
			}
			else {
				stmt.bindString(i, value.toString());
			}
			i++;
		}
		{
			String value = bean.getpinyin_name();
			if (value == null) {
				stmt.bindNull(i);
			}
			else {
				stmt.bindString(i, value.toString());
			}
			i++;
		}
		{
			Integer value = bean.getposition_index();
			if (value == null) {
				stmt.bindNull(i);
			}
			else {
				stmt.bindLong(i, value.intValue());
			}
			i++;
		}
		{
			String value = bean.getprovince_code();
			if (value == null) {
				stmt.bindNull(i);
			}
			else {
				stmt.bindString(i, value.toString());
			}
			i++;
		}
		{
			String value = bean.getshort_name();
			if (value == null) {
				stmt.bindNull(i);
			}
			else {
				stmt.bindString(i, value.toString());
			}
			i++;
		}

		// executeInsert returns the new row ID, or -1 on failure, and only a positive ID is
		// reported as success.
		return stmt.executeInsert() > 0;
	}

	public boolean delete(SQLiteStatement stmt, T_CODE_COM_PROVINCE bean, boolean isDeleteCheck) throws Exception {
		// stmt must have been compiled from getDeleteScript with the same isDeleteCheck value
		// passed here.
		int i = 1;
		// In check mode every column must equal the bean's value. A bound null compares with "IS"
		// and therefore matches a stored null.
		if (isDeleteCheck) {
			{
				String value = bean.getcountry_code();
				if (value == null) {
					stmt.bindNull(i);
				}
				else {
					stmt.bindString(i, value.toString());
				}
				i++;
			}
			{
				Date value = bean.getcreation_date();
				if (value == null) {
					stmt.bindNull(i);
				}
				else {
					stmt.bindLong(i, value.getTime() / 1000L);
				}
				i++;
			}
			{
				Boolean value = bean.getis_valid();
				if (value == null) {
					stmt.bindNull(i);
				}
				else {
					stmt.bindLong(i, value ? 1 : 0);
				}
				i++;
			}
			{
				Date value = bean.getlast_edit_date();
				if (value == null) {
					stmt.bindNull(i);
				}
				else {
					stmt.bindLong(i, value.getTime() / 1000L);
				}
				i++;
			}
			{
				Byte value = bean.getmarket_area_id();
				if (value == null) {
					stmt.bindNull(i);
				}
				else {
					stmt.bindLong(i, value.byteValue());
				}
				i++;
			}
			{
				String value = bean.getname();
				if (value == null) {
					stmt.bindNull(i);
				}
				else {
					stmt.bindString(i, value.toString());
				}
				i++;
			}
			{
				String value = bean.getpinyin_name();
				if (value == null) {
					stmt.bindNull(i);
				}
				else {
					stmt.bindString(i, value.toString());
				}
				i++;
			}
			{
				Integer value = bean.getposition_index();
				if (value == null) {
					stmt.bindNull(i);
				}
				else {
					stmt.bindLong(i, value.intValue());
				}
				i++;
			}
			{
				String value = bean.getprovince_code();
				if (value == null) {
					stmt.bindNull(i);
				}
				else {
					stmt.bindString(i, value.toString());
				}
				i++;
			}
			{
				String value = bean.getshort_name();
				if (value == null) {
					stmt.bindNull(i);
				}
				else {
					stmt.bindString(i, value.toString());
				}
				i++;
			}

		}
		else {
			{
				// Only the key is bound here. A null key binds NULL, and "province_code=?" never
				// matches NULL, so nothing is deleted and false is returned.
				String value = bean.getprovince_code();
				if (value == null) {
					stmt.bindNull(i);
				}
				else {
					stmt.bindString(i, value.toString());
				}
				i++;
			}
		}
		// executeUpdateDelete returns the number of rows removed, so true means at least one row
		// matched.
		return stmt.executeUpdateDelete() > 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean update(T_CODE_COM_PROVINCE bean, IModelTracker tracker, boolean isUpdateCheck) throws Exception {
		boolean result = false;
		SQLiteDatabase sqlSession = this.getSqlSession();
		// getChanges may be null in update-all mode; flag short-circuits every containsKey call
		// before it, and the plain branch tests for null itself.
		Map<String, Object> dirtyData = tracker.getChanges();
		boolean flag = tracker.isUpdateAll();
		if (flag || (dirtyData != null && dirtyData.size() > 0)) {
			if (flag) {
				// Update-all writes every column and locates the row by province_code alone.
				isUpdateCheck = false;
			}

			String script = SCRIPT_UPDATE;
			StringBuilder sb_tmp = new StringBuilder();
			if (flag || dirtyData.containsKey("country_code")) {
				sb_tmp.append("country_code=?,");
			}
			if (flag || dirtyData.containsKey("creation_date")) {
				sb_tmp.append("creation_date=?,");
			}
			if (flag || dirtyData.containsKey("is_valid")) {
				sb_tmp.append("is_valid=?,");
			}
			if (flag || dirtyData.containsKey("last_edit_date")) {
				sb_tmp.append("last_edit_date=?,");
			}
			if (flag || dirtyData.containsKey("market_area_id")) {
				sb_tmp.append("market_area_id=?,");
			}
			if (flag || dirtyData.containsKey("name")) {
				sb_tmp.append("name=?,");
			}
			if (flag || dirtyData.containsKey("pinyin_name")) {
				sb_tmp.append("pinyin_name=?,");
			}
			if (flag || dirtyData.containsKey("position_index")) {
				sb_tmp.append("position_index=?,");
			}
			// province_code is never put in the SET list, so a tracked change to it is not
			// written; it only feeds the WHERE clause.
			if (flag || dirtyData.containsKey("short_name")) {
				sb_tmp.append("short_name=?,");
			}
			// When only province_code is tracked as changed, the list is empty and false is
			// returned without running any SQL.
			if (sb_tmp.length() == 0) {
				return result;
			}

			// Drops the trailing comma, e.g. "name=?,short_name=?," becomes "name=?,short_name=?".
			sb_tmp.deleteCharAt(sb_tmp.length() - 1);
			if (isUpdateCheck) {
				script = SCRIPT_UPDATE_WITH_CHECK;
			}
			script = JavaUtility.String_Format(script, sb_tmp.toString());
			SQLiteStatement stmt = sqlSession.compileStatement(script);
			try {
				// These binds must test the same conditions in the same order as the SET list
				// built above, or values land on the wrong columns.
				int i = 1;
				if (flag || dirtyData.containsKey("country_code")) {
					String value = bean.getcountry_code();
					if (value == null) {
						stmt.bindNull(i);
					}
					else {
						stmt.bindString(i, value.toString());
					}
					i++;
				}
				if (flag || dirtyData.containsKey("creation_date")) {
					Date value = bean.getcreation_date();
					if (value == null) {
						stmt.bindNull(i);
					}
					else {
						stmt.bindLong(i, value.getTime() / 1000L);
					}
					i++;
				}
				if (flag || dirtyData.containsKey("is_valid")) {
					Boolean value = bean.getis_valid();
					if (value == null) {
						stmt.bindNull(i);
					}
					else {
						stmt.bindLong(i, value ? 1 : 0);
					}
					i++;
				}
				if (flag || dirtyData.containsKey("last_edit_date")) {
					Date value = bean.getlast_edit_date();
					if (value == null) {
						stmt.bindNull(i);
					}
					else {
						stmt.bindLong(i, value.getTime() / 1000L);
					}
					i++;
				}
				if (flag || dirtyData.containsKey("market_area_id")) {
					Byte value = bean.getmarket_area_id();
					if (value == null) {
						stmt.bindNull(i);
					}
					else {
						stmt.bindLong(i, value.byteValue());
					}
					i++;
				}
				if (flag || dirtyData.containsKey("name")) {
					String value = bean.getname();
					if (value == null) {
						stmt.bindNull(i);
					}
					else {
						stmt.bindString(i, value.toString());
					}
					i++;
				}
				if (flag || dirtyData.containsKey("pinyin_name")) {
					String value = bean.getpinyin_name();
					if (value == null) {
						stmt.bindNull(i);
					}
					else {
						stmt.bindString(i, value.toString());
					}
					i++;
				}
				if (flag || dirtyData.containsKey("position_index")) {
					Integer value = bean.getposition_index();
					if (value == null) {
						stmt.bindNull(i);
					}
					else {
						stmt.bindLong(i, value.intValue());
					}
					i++;
				}
				if (flag || dirtyData.containsKey("short_name")) {
					String value = bean.getshort_name();
					if (value == null) {
						stmt.bindNull(i);
					}
					else {
						stmt.bindString(i, value.toString());
					}
					i++;
				}

				// The casts below expect each map value to have the Java type of the matching bean
				// field; any other type throws ClassCastException.
				if (isUpdateCheck) {
					{
						Object value = dirtyData.containsKey("country_code") ? dirtyData.get("country_code") : bean.getcountry_code();
						if (value == null) {
							stmt.bindNull(i);
						}
						else {
							stmt.bindString(i, value.toString());
						}
						i++;
					}
					{
						Object value = dirtyData.containsKey("creation_date") ? dirtyData.get("creation_date") : bean.getcreation_date();
						if (value == null) {
							stmt.bindNull(i);
						}
						else {
							stmt.bindLong(i, ((java.util.Date) value).getTime() / 1000L);
						}
						i++;
					}
					{
						Object value = dirtyData.containsKey("is_valid") ? dirtyData.get("is_valid") : bean.getis_valid();
						if (value == null) {
							stmt.bindNull(i);
						}
						else {
							stmt.bindLong(i, ((java.lang.Boolean) value) ? 1 : 0);
						}
						i++;
					}
					{
						Object value = dirtyData.containsKey("last_edit_date") ? dirtyData.get("last_edit_date") : bean.getlast_edit_date();
						if (value == null) {
							stmt.bindNull(i);
						}
						else {
							stmt.bindLong(i, ((java.util.Date) value).getTime() / 1000L);
						}
						i++;
					}
					{
						Object value = dirtyData.containsKey("market_area_id") ? dirtyData.get("market_area_id") : bean.getmarket_area_id();
						if (value == null) {
							stmt.bindNull(i);
						}
						else {
							stmt.bindLong(i, ((java.lang.Byte) value).byteValue());
						}
						i++;
					}
					{
						Object value = dirtyData.containsKey("name") ? dirtyData.get("name") : bean.getname();
						if (value == null) {
							stmt.bindNull(i);
						}
						else {
							stmt.bindString(i, value.toString());
						}
						i++;
					}
					{
						Object value = dirtyData.containsKey("pinyin_name") ? dirtyData.get("pinyin_name") : bean.getpinyin_name();
						if (value == null) {
							stmt.bindNull(i);
						}
						else {
							stmt.bindString(i, value.toString());
						}
						i++;
					}
					{
						Object value = dirtyData.containsKey("position_index") ? dirtyData.get("position_index") : bean.getposition_index();
						if (value == null) {
							stmt.bindNull(i);
						}
						else {
							stmt.bindLong(i, ((java.lang.Integer) value).intValue());
						}
						i++;
					}
					{
						// In check mode the key also comes from the map when it was changed, so
						// the row with the earlier key is matched.
						Object value = dirtyData.containsKey("province_code") ? dirtyData.get("province_code") : bean.getprovince_code();
						if (value == null) {
							stmt.bindNull(i);
						}
						else {
							stmt.bindString(i, value.toString());
						}
						i++;
					}
					{
						Object value = dirtyData.containsKey("short_name") ? dirtyData.get("short_name") : bean.getshort_name();
						if (value == null) {
							stmt.bindNull(i);
						}
						else {
							stmt.bindString(i, value.toString());
						}
						i++;
					}

				}
				else {
					{
						// A tracked key change makes the earlier key from the map locate the row,
						// while the bean's new key is not written.
						Object value = dirtyData != null && dirtyData.containsKey("province_code") ? dirtyData.get("province_code") : bean.getprovince_code();
						if (value == null) {
							stmt.bindNull(i);
						}
						else {
							stmt.bindString(i, value.toString());
						}
						i++;
					}
				}
				// True only when at least one row was changed.
				result = stmt.executeUpdateDelete() > 0;
			}
			finally {
				// The statement is closed even when binding or executing throws, whereas insert
				// and delete leave closing to their caller.
				stmt.close();
			}
		}
		return result;
	}

}
