/*
 * Maps T_CODE_COM_CITY model objects to rows of the SQLite table of the same name, supplying the
 * SQL text and binding model fields to statement parameters. Insert and delete take a statement
 * the caller has already compiled from getInsertScript or getDeleteScript, bind the fields in
 * column order and execute it. Update instead builds its SET list from the tracker's changed
 * fields, then compiles, binds and closes its own statement on the connection from getSqlSession.
 * Dates are stored as whole seconds, booleans as 1 or 0, and null fields as SQL NULL. The "with
 * check" scripts match every column with IS, so they only touch a row that still holds the
 * expected values.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/** Sql工具类 */
public class T_CODE_COM_CITYSqlHelper extends BaseSqlHelper<T_CODE_COM_CITY> {

	private static final long serialVersionUID = 1L;
	
	/** 获取插入数据Sql语句*/
	public static final String SCRIPT_INSERT = 
			"INSERT INTO T_CODE_COM_CITY(city_code,creation_date,is_valid,last_edit_date,latitude,longitude,market_area_id,name,pinyin_name,position_index,province_code,short_name) values(?,?,?,?,?,?,?,?,?,?,?,?)";
	
	/** 获取删除数据Sql语句*/
	public static final String SCRIPT_DELETE="DELETE FROM T_CODE_COM_CITY WHERE city_code=?";
	
	/** 获取删除数据(含修改前检查)Sql语句*/
	public static final String SCRIPT_DELETE_WITH_CHECK="DELETE FROM T_CODE_COM_CITY WHERE city_code IS ? AND creation_date IS ? AND is_valid IS ? AND last_edit_date IS ? AND latitude IS ? AND longitude IS ? AND market_area_id IS ? AND name IS ? AND pinyin_name IS ? AND position_index IS ? AND province_code IS ? AND short_name IS ?";
	
	/** 获取更新数据Sql语句*/
	public static final String SCRIPT_UPDATE="UPDATE T_CODE_COM_CITY SET {0} WHERE city_code=?";
	
	/** 获取更新数据(含修改前检查)Sql语句*/
	public static final String SCRIPT_UPDATE_WITH_CHECK="UPDATE T_CODE_COM_CITY SET {0} WHERE city_code IS ? AND creation_date IS ? AND is_valid IS ? AND last_edit_date IS ? AND latitude IS ? AND longitude IS ? AND market_area_id IS ? AND name IS ? AND pinyin_name IS ? AND position_index IS ? AND province_code IS ? AND short_name IS ?";
	
	/** 获取选择全部数据Sql语句*/
	public static final String SCRIPT_SELECT_WITH_ALL="SELECT city_code,creation_date,is_valid,last_edit_date,latitude,longitude,market_area_id,name,pinyin_name,position_index,province_code,short_name FROM T_CODE_COM_CITY WHERE (1=1)";
	
	/**
	 * Same text as SCRIPT_SELECT_WITH_ALL, split over several literals; the always-true (1=1)
	 * gives a WHERE clause that further conditions can be joined to with AND.
	 */
	public static final String SCRIPT_SELECT = "SELECT " +
			"city_code,creation_date,is_valid,last_edit_date,latitude," +
			"longitude,market_area_id,name,pinyin_name,position_index," +
			"province_code,short_name FROM T_CODE_COM_CITY WHERE (1=1)";
	
	/** 表名*/
	public static final String TABLE_NAME="T_CODE_COM_CITY";
	
	/** 获取表名*/
	public String getTableName() {
		return TABLE_NAME;
	}
	
	/**
	 * 获取插入数据Sql语句
	 */
	public String getInsertScript() {
		return SCRIPT_INSERT;
	}
	
	/**
	 * 获取删除数据Sql语句
	 */
	public String getDeleteScript(boolean enableDeleteCheck) {
		// The flag given here must match the one later passed to delete, because delete binds
		// twelve parameters when checking and only one otherwise.
		return enableDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}
	
	/**
	 * 获取表创建Sql语句
	 */
	public String getTableCreationScript()
	{
		// No primary key or unique constraint is declared, so city_code is not unique at schema
		// level and the delete and update statements keyed on it can affect several rows.
		return "CREATE TABLE T_CODE_COM_CITY(city_code TEXT ,creation_date INTEGER ,is_valid INTEGER ,last_edit_date INTEGER ,latitude NUMERIC ,longitude NUMERIC ,market_area_id INTEGER ,name TEXT ,pinyin_name TEXT ,position_index INTEGER ,province_code TEXT ,short_name TEXT )";
	}
	
	/**
	 * 插入数据
	 */
	public boolean insert(SQLiteStatement statement, T_CODE_COM_CITY model) throws Exception {
		
		// SQLite parameter indexes start at 1; each bind increments len, so the binding order must
		// follow the column list of SCRIPT_INSERT exactly.
		int len=1;
			
		String city_code = model.getcity_code();
		if (city_code == null) {
			statement.bindNull(len++);
		} else {
			statement.bindString(len++, city_code.toString());
		}

		Date creation_date = model.getcreation_date();
		if (creation_date == null) {
			statement.bindNull(len++);
		} else {
			// Milliseconds are dropped by integer division: 1500 ms binds 1, and -1500 ms binds
			// -1, since Java division rounds toward zero.
			statement.bindLong(len++, creation_date.getTime() / 1000);
		}

		Boolean is_valid = model.getis_valid();
		if (is_valid == null) {
			statement.bindNull(len++);
		} else {
			// true binds 1 and false binds 0, matching the INTEGER column type.
			statement.bindLong(len++, is_valid.booleanValue() ? 1 : 0);
		}

		Date last_edit_date = model.getlast_edit_date();
		if (last_edit_date == null) {
			statement.bindNull(len++);
		} else {
			statement.bindLong(len++, last_edit_date.getTime() / 1000);
		}

		Double latitude = model.getlatitude();
		if (latitude == null) {
			statement.bindNull(len++);
		} else {
			// The Double is auto-unboxed here; this is safe only because the null case was handled
			// just above.
			statement.bindDouble(len++, latitude);
		}

		Double longitude = model.getlongitude();
		if (longitude == null) {
			statement.bindNull(len++);
		} else {
			statement.bindDouble(len++, longitude);
		}

		Byte market_area_id = model.getmarket_area_id();
		if (market_area_id == null) {
			statement.bindNull(len++);
		} else {
			// The byte is widened to long, so the stored value always lies between -128 and 127.
			statement.bindLong(len++, market_area_id.byteValue());
		}

		String name = model.getname();
		if (name == null) {
			statement.bindNull(len++);
		} else {
			statement.bindString(len++, name.toString());
		}

		String pinyin_name = model.getpinyin_name();
		if (pinyin_name == null) {
			statement.bindNull(len++);
		} else {
			statement.bindString(len++, pinyin_name.toString());
		}

		Integer position_index = model.getposition_index();
		if (position_index == null) {
			statement.bindNull(len++);
		} else {
			statement.bindLong(len++, position_index.intValue());
		}

		String province_code = model.getprovince_code();
		if (province_code == null) {
			statement.bindNull(len++);
		} else {
			statement.bindString(len++, province_code.toString());
		}

		String short_name = model.getshort_name();
		if (short_name == null) {
			statement.bindNull(len++);
		} else {
			statement.bindString(len++, short_name.toString());
		}

		// executeInsert returns the new row ID, or -1 if the insert failed, so n > 0 means a row
		// was written.
		long n = statement.executeInsert();
		return n > 0;
	}
	
	/**
	 * 删除数据
	 */
	public boolean delete(SQLiteStatement statement, T_CODE_COM_CITY model, boolean enableDeleteCheck) throws Exception {

		// The statement must have been compiled from getDeleteScript with the same
		// enableDeleteCheck value, or the bind count will not match the placeholders.
		int len=1;
			
		// All twelve columns are bound in the order of SCRIPT_DELETE_WITH_CHECK. Because that
		// script compares with IS, a null field bound as NULL matches a NULL column, so the row is
		// deleted only if every column equals the model's current value.
		if (enableDeleteCheck) {
			
			String city_code = model.getcity_code();
			if (city_code == null) {
				statement.bindNull(len++);
			} else {
				statement.bindString(len++, city_code.toString());
			}

			Date creation_date = model.getcreation_date();
			if (creation_date == null) {
				statement.bindNull(len++);
			} else {
				statement.bindLong(len++, creation_date.getTime() / 1000);
			}

			Boolean is_valid = model.getis_valid();
			if (is_valid == null) {
				statement.bindNull(len++);
			} else {
				statement.bindLong(len++, is_valid.booleanValue() ? 1 : 0);
			}

			Date last_edit_date = model.getlast_edit_date();
			if (last_edit_date == null) {
				statement.bindNull(len++);
			} else {
				statement.bindLong(len++, last_edit_date.getTime() / 1000);
			}

			Double latitude = model.getlatitude();
			if (latitude == null) {
				statement.bindNull(len++);
			} else {
				statement.bindDouble(len++, latitude);
			}

			Double longitude = model.getlongitude();
			if (longitude == null) {
				statement.bindNull(len++);
			} else {
				statement.bindDouble(len++, longitude);
			}

			Byte market_area_id = model.getmarket_area_id();
			if (market_area_id == null) {
				statement.bindNull(len++);
			} else {
				statement.bindLong(len++, market_area_id.byteValue());
			}

			String name = model.getname();
			if (name == null) {
				statement.bindNull(len++);
			} else {
				statement.bindString(len++, name.toString());
			}

			String pinyin_name = model.getpinyin_name();
			if (pinyin_name == null) {
				statement.bindNull(len++);
			} else {
				statement.bindString(len++, pinyin_name.toString());
			}

			Integer position_index = model.getposition_index();
			if (position_index == null) {
				statement.bindNull(len++);
			} else {
				statement.bindLong(len++, position_index.intValue());
			}

			String province_code = model.getprovince_code();
			if (province_code == null) {
				statement.bindNull(len++);
			} else {
				statement.bindString(len++, province_code.toString());
			}

			String short_name = model.getshort_name();
			if (short_name == null) {
				statement.bindNull(len++);
			} else {
				statement.bindString(len++, short_name.toString());
			}

		} else {

			// The plain script compares with =, and city_code = NULL is never true, so a model
			// with a null city_code deletes nothing.
			String city_code = model.getcity_code();
			if (city_code == null) {
				statement.bindNull(len++);
			} else {
				statement.bindString(len++, city_code.toString());
			}

		}

		// executeUpdateDelete returns the number of rows affected; false means no row matched, for
		// example after another write changed a checked column.
		long n = statement.executeUpdateDelete();
		return n > 0;
	}
	
	/**
	 * 更新数据
	 */
	public boolean update(T_CODE_COM_CITY model, IModelTracker tracker, boolean enableUpdateCheck) throws Exception {
		
		// Unlike insert and delete, update gets its own connection and compiles a statement here,
		// because its SQL depends on which fields changed.
		SQLiteDatabase connection=getSqlSession();
		
		Map<String, Object> changes = tracker.getChanges();
		boolean updateAll=tracker.isUpdateAll();
		
		// With nothing to write, it returns false without touching the database.
		if (!updateAll && (changes == null || changes.size() <= 0)) {			
			return false;
		}
		
		// A full update always uses the plain WHERE city_code=? form. The check branch below reads
		// changes without a null test, while the plain branch tolerates a null map.
		if (updateAll) {
			enableUpdateCheck = false;
		}
		
		// city_code is never added to the SET list, so the key column is not rewritten. Columns
		// appear in this fixed order, not in map order: changes holding name and latitude give
		// "latitude=?,name=?,".
		StringBuilder columns = new StringBuilder();
		if (updateAll || changes.containsKey("creation_date")) {
			columns.append("creation_date=?,");
		}
		if (updateAll || changes.containsKey("is_valid")) {
			columns.append("is_valid=?,");
		}
		if (updateAll || changes.containsKey("last_edit_date")) {
			columns.append("last_edit_date=?,");
		}
		if (updateAll || changes.containsKey("latitude")) {
			columns.append("latitude=?,");
		}
		if (updateAll || changes.containsKey("longitude")) {
			columns.append("longitude=?,");
		}
		if (updateAll || changes.containsKey("market_area_id")) {
			columns.append("market_area_id=?,");
		}
		if (updateAll || changes.containsKey("name")) {
			columns.append("name=?,");
		}
		if (updateAll || changes.containsKey("pinyin_name")) {
			columns.append("pinyin_name=?,");
		}
		if (updateAll || changes.containsKey("position_index")) {
			columns.append("position_index=?,");
		}
		if (updateAll || changes.containsKey("province_code")) {
			columns.append("province_code=?,");
		}
		if (updateAll || changes.containsKey("short_name")) {
			columns.append("short_name=?,");
		}
		// The list can still be empty when the map holds only keys not listed above, such as
		// city_code alone; false is then returned without compiling anything.
		if (columns.length() == 0) {
			return false;
		}
		// Removes the trailing comma, so "latitude=?,name=?," becomes "latitude=?,name=?".
		columns.deleteCharAt(columns.length() - 1);
		
		String script=enableUpdateCheck ? SCRIPT_UPDATE_WITH_CHECK : SCRIPT_UPDATE;
		// The {0} in the chosen script is the slot meant for the SET list built above.
		script = JavaUtility.String_Format(script, columns.toString());
		
		// Closed in the finally block, so the statement is released even if binding, a cast or
		// execution throws.
		SQLiteStatement statement=connection.compileStatement(script);
		
		try {
			
			// len keeps counting past the SET parameters, so the WHERE parameters follow them.
			// With two changed columns, those take indexes 1 and 2, and city_code takes 3 in plain
			// mode, or indexes 3 to 14 hold the checked columns.
			int len=1;
			
			// Each guard repeats its SET-list condition exactly, so the number and order of binds
			// line up with the placeholders built above.
			if (updateAll || changes.containsKey("creation_date")) {
				Date creation_date = model.getcreation_date();
				if (creation_date == null) {
					statement.bindNull(len++);
				} else {
					statement.bindLong(len++, creation_date.getTime() / 1000);
				}
			}

			if (updateAll || changes.containsKey("is_valid")) {
				Boolean is_valid = model.getis_valid();
				if (is_valid == null) {
					statement.bindNull(len++);
				} else {
					statement.bindLong(len++, is_valid.booleanValue() ? 1 : 0);
				}
			}

			if (updateAll || changes.containsKey("last_edit_date")) {
				Date last_edit_date = model.getlast_edit_date();
				if (last_edit_date == null) {
					statement.bindNull(len++);
				} else {
					statement.bindLong(len++, last_edit_date.getTime() / 1000);
				}
			}

			if (updateAll || changes.containsKey("latitude")) {
				Double latitude = model.getlatitude();
				if (latitude == null) {
					statement.bindNull(len++);
				} else {
					statement.bindDouble(len++, latitude);
				}
			}

			if (updateAll || changes.containsKey("longitude")) {
				Double longitude = model.getlongitude();
				if (longitude == null) {
					statement.bindNull(len++);
				} else {
					statement.bindDouble(len++, longitude);
				}
			}

			if (updateAll || changes.containsKey("market_area_id")) {
				Byte market_area_id = model.getmarket_area_id();
				if (market_area_id == null) {
					statement.bindNull(len++);
				} else {
					statement.bindLong(len++, market_area_id.byteValue());
				}
			}

			if (updateAll || changes.containsKey("name")) {
				String name = model.getname();
				if (name == null) {
					statement.bindNull(len++);
				} else {
					statement.bindString(len++, name.toString());
				}
			}

			if (updateAll || changes.containsKey("pinyin_name")) {
				String pinyin_name = model.getpinyin_name();
				if (pinyin_name == null) {
					statement.bindNull(len++);
				} else {
					statement.bindString(len++, pinyin_name.toString());
				}
			}

			if (updateAll || changes.containsKey("position_index")) {
				Integer position_index = model.getposition_index();
				if (position_index == null) {
					statement.bindNull(len++);
				} else {
					statement.bindLong(len++, position_index.intValue());
				}
			}

			if (updateAll || changes.containsKey("province_code")) {
				String province_code = model.getprovince_code();
				if (province_code == null) {
					statement.bindNull(len++);
				} else {
					statement.bindString(len++, province_code.toString());
				}
			}

			if (updateAll || changes.containsKey("short_name")) {
				String short_name = model.getshort_name();
				if (short_name == null) {
					statement.bindNull(len++);
				} else {
					statement.bindString(len++, short_name.toString());
				}
			}
			
			// For each of the twelve columns, the value stored in the change map for that key is
			// used if present, else the model's current value. A map value must have the field's
			// own type (Date, Boolean, Double, Byte, Integer), or the cast throws
			// ClassCastException. Text columns go through toString and accept any type.
			if (enableUpdateCheck) {
				
				// Looking city_code up in the map first lets the WHERE clause target the row under
				// the key recorded there, rather than the model's present key.
				Object city_code = changes.containsKey("city_code") ? changes.get("city_code") : model.getcity_code();
				if (city_code == null) {
					statement.bindNull(len++);
				} else {
					statement.bindString(len++, city_code.toString());
				}

				Object creation_date = changes.containsKey("creation_date") ? changes.get("creation_date") : model.getcreation_date();
				if (creation_date == null) {
					statement.bindNull(len++);
				} else {
					statement.bindLong(len++, ((Date)creation_date).getTime() / 1000);
				}

				Object is_valid = changes.containsKey("is_valid") ? changes.get("is_valid") : model.getis_valid();
				if (is_valid == null) {
					statement.bindNull(len++);
				} else {
					statement.bindLong(len++, ((Boolean)is_valid).booleanValue() ? 1 : 0);
				}

				Object last_edit_date = changes.containsKey("last_edit_date") ? changes.get("last_edit_date") : model.getlast_edit_date();
				if (last_edit_date == null) {
					statement.bindNull(len++);
				} else {
					statement.bindLong(len++, ((Date)last_edit_date).getTime() / 1000);
				}

				Object latitude = changes.containsKey("latitude") ? changes.get("latitude") : model.getlatitude();
				if (latitude == null) {
					statement.bindNull(len++);
				} else {
					statement.bindDouble(len++, (Double)latitude);
				}

				Object longitude = changes.containsKey("longitude") ? changes.get("longitude") : model.getlongitude();
				if (longitude == null) {
					statement.bindNull(len++);
				} else {
					statement.bindDouble(len++, (Double)longitude);
				}

				Object market_area_id = changes.containsKey("market_area_id") ? changes.get("market_area_id") : model.getmarket_area_id();
				if (market_area_id == null) {
					statement.bindNull(len++);
				} else {
					statement.bindLong(len++, ((Byte)market_area_id).byteValue());
				}

				Object name = changes.containsKey("name") ? changes.get("name") : model.getname();
				if (name == null) {
					statement.bindNull(len++);
				} else {
					statement.bindString(len++, name.toString());
				}

				Object pinyin_name = changes.containsKey("pinyin_name") ? changes.get("pinyin_name") : model.getpinyin_name();
				if (pinyin_name == null) {
					statement.bindNull(len++);
				} else {
					statement.bindString(len++, pinyin_name.toString());
				}

				Object position_index = changes.containsKey("position_index") ? changes.get("position_index") : model.getposition_index();
				if (position_index == null) {
					statement.bindNull(len++);
				} else {
					statement.bindLong(len++, ((Integer)position_index).intValue());
				}

				Object province_code = changes.containsKey("province_code") ? changes.get("province_code") : model.getprovince_code();
				if (province_code == null) {
					statement.bindNull(len++);
				} else {
					statement.bindString(len++, province_code.toString());
				}

				Object short_name = changes.containsKey("short_name") ? changes.get("short_name") : model.getshort_name();
				if (short_name == null) {
					statement.bindNull(len++);
				} else {
					statement.bindString(len++, short_name.toString());
				}

			} else {
				// Here changes may be null, since a full update skips the empty-map return and
				// forces this branch, hence the explicit null test.
				Object city_code = changes != null && changes.containsKey("city_code") ? changes.get("city_code") : model.getcity_code();
				if (city_code == null) {
					statement.bindNull(len++);
				} else {
					statement.bindString(len++, city_code.toString());
				}
			}
			
			// Returns true when at least one row changed. With the check, a row whose stored
			// values differ from the expected ones matches nothing, and false is returned.
			return statement.executeUpdateDelete() > 0;

		} finally {
			statement.close();
		}
	}

}
