/*
 * Maps rows of T_AFGS_SALE_AREA_2_CITY, a table of three text columns, to and from entity objects
 * in an Android SQLite database. The script getters give the base class SQL text to compile.
 * insert and delete then bind the entity's fields onto that compiled statement in placeholder
 * order, writing SQL NULL for null fields and the toString value otherwise. update builds and
 * compiles its own statement from the tracker's changed columns, so only sale_area_id is ever SET,
 * while agency_id and city_code locate the row.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_SALE_AREA_2_CITY;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Map;

/**
 * SQL helper for [T_AFGS_SALE_AREA_2_CITY]
 *
 */
public class T_AFGS_SALE_AREA_2_CITYSqlHelper extends BaseSqlHelper<T_AFGS_SALE_AREA_2_CITY> {


    private static final long serialVersionUID = 1L;
    /**
     * TABLE NAME
     */
    public static final String TABLE_NAME = "T_AFGS_SALE_AREA_2_CITY";
    /**
     * The script to select data from [T_AFGS_SALE_AREA_2_CITY]
     */
    public static final String SCRIPT_SELECT = "SELECT agency_id,city_code,sale_area_id FROM T_AFGS_SALE_AREA_2_CITY WHERE (1=1)";
    /**
     * The script to select data from [T_AFGS_SALE_AREA_2_CITY] with all Columns
     */
    public static final String SCRIPT_SELECT_WITH_ALL = "SELECT agency_id,city_code,sale_area_id FROM T_AFGS_SALE_AREA_2_CITY WHERE (1=1)";
    /**
     * The script to update [T_AFGS_SALE_AREA_2_CITY] without check column
     */
    public static final String SCRIPT_UPDATE = "UPDATE T_AFGS_SALE_AREA_2_CITY SET {0} WHERE agency_id=? AND city_code=?";
    /**
     * The script to update [T_AFGS_SALE_AREA_2_CITY] with check column list
     */
    public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_AFGS_SALE_AREA_2_CITY SET {0} WHERE agency_id IS ? AND city_code IS ? AND sale_area_id IS ?";
    /**
     * The script to insert into [T_AFGS_SALE_AREA_2_CITY]
     */
    public static final String SCRIPT_INSERT = "INSERT INTO T_AFGS_SALE_AREA_2_CITY(agency_id,city_code,sale_area_id) values(?,?,?)";
    /**
     * The script to delete from [T_AFGS_SALE_AREA_2_CITY] without check column
     */    
    public static final String SCRIPT_DELETE = "DELETE FROM T_AFGS_SALE_AREA_2_CITY WHERE agency_id=? AND city_code=?";
    /**
     * The script to delete from [T_AFGS_SALE_AREA_2_CITY] with check column list
     */
    public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_AFGS_SALE_AREA_2_CITY WHERE agency_id IS ? AND city_code IS ? AND sale_area_id IS ?";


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
        return enableDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
    }
    
    @Override
    public String getTableCreationScript()
    {
        // No primary key or constraint is declared, so this schema does not itself reject two rows
        // with the same agency_id and city_code.
        return "CREATE TABLE T_AFGS_SALE_AREA_2_CITY(agency_id TEXT ,city_code TEXT ,sale_area_id TEXT )";
    }

	/**
	 * executeInsert returns the new row id, or -1 on failure, so the method returns true only when
	 * that id is positive.
	 */
	@Override
	public boolean insert(SQLiteStatement sqlCmd, T_AFGS_SALE_AREA_2_CITY entity) throws Exception
	{
		// Pre-increment makes the first bind use index 1, because SQLite parameter indexes start
		// at 1, not 0.
		int index = 0;
		Object o = null;
		o = entity.getagency_id();
		if (o == null)
			sqlCmd.bindNull(++index);
		else
			sqlCmd.bindString(++index, o.toString());
		o = entity.getcity_code();
		if (o == null)
			sqlCmd.bindNull(++index);
		else
			sqlCmd.bindString(++index, o.toString());
		o = entity.getsale_area_id();
		if (o == null)
			sqlCmd.bindNull(++index);
		else
			sqlCmd.bindString(++index, o.toString());

		return ((sqlCmd.executeInsert() > 0));
	}
	
	/**
	 * The deleteCheck flag must match the flag given to getDeleteScript for this statement, since
	 * the check script has three placeholders and the plain script has two.
	 */
	@Override
	public boolean delete(SQLiteStatement sqlCmd, T_AFGS_SALE_AREA_2_CITY entity, boolean deleteCheck) throws Exception
	{
		int index = 0;
		Object o = null;
		if (deleteCheck)
		{
			o = entity.getagency_id();
			if (o == null)
				sqlCmd.bindNull(++index);
			else
				sqlCmd.bindString(++index, o.toString());
			o = entity.getcity_code();
			if (o == null)
				sqlCmd.bindNull(++index);
			else
				sqlCmd.bindString(++index, o.toString());
			o = entity.getsale_area_id();
			if (o == null)
				sqlCmd.bindNull(++index);
			else
				sqlCmd.bindString(++index, o.toString());
		}
		else
		{
			o = entity.getagency_id();
			if (o == null)
				sqlCmd.bindNull(++index);
			else
				sqlCmd.bindString(++index, o.toString());
			o = entity.getcity_code();
			if (o == null)
				sqlCmd.bindNull(++index);
			else
				sqlCmd.bindString(++index, o.toString());
		}

		// A delete that matches no row returns false rather than throwing.
		return ((sqlCmd.executeUpdateDelete() > 0));
	}
	

    @Override
    public boolean update(T_AFGS_SALE_AREA_2_CITY entity, IModelTracker tracker, boolean enableUpdateCheck) throws Exception {
        boolean result = false;
        SQLiteDatabase db = getSqlSession();
        Map<String, Object> changes = tracker.getChanges();
        boolean updateAll = tracker.isUpdateAll();
        // With nothing tracked and no full update requested, the method returns false without
        // touching the database.
        if (!updateAll && (changes == null || changes.size() <= 0)) return result;
        if (updateAll) enableUpdateCheck = false;
        StringBuilder builder = new StringBuilder();
        if (updateAll || changes.containsKey("sale_area_id")) builder.append("sale_area_id=?,");
        // Only key columns tracked leaves nothing to SET, so no statement is compiled.
        if (builder.length() == 0) return result;
        // Drops the trailing comma, so the SET list "sale_area_id=?," becomes "sale_area_id=?".
        builder.deleteCharAt(builder.length() - 1);

        String script = enableUpdateCheck ? SCRIPT_UPDATE_WITH_CHECK : SCRIPT_UPDATE;
        // With changes {sale_area_id: "A1"} and no check, the result is "UPDATE ... SET
        // sale_area_id=? WHERE agency_id=? AND city_code=?", bound as 1 = entity's sale_area_id, 2
        // = agency_id, 3 = city_code.
        script = JavaUtility.String_Format(script, builder.toString());

        SQLiteStatement sqlCmd = db.compileStatement(script);
        try {
            int index = 0;
            Object value = null;
            if (updateAll || changes.containsKey("sale_area_id")) {
                value = entity.getsale_area_id();
                if (value == null)
                    sqlCmd.bindNull(++index);
                else
                    sqlCmd.bindString(++index, value.toString());
            }
            // Key columns are bound from the tracked original values when present
            if (enableUpdateCheck) {
                value = changes.containsKey("agency_id") ? changes.get("agency_id") : entity.getagency_id();
                if (value == null)
                    sqlCmd.bindNull(++index);
                else
                    sqlCmd.bindString(++index, value.toString());
                value = changes.containsKey("city_code") ? changes.get("city_code") : entity.getcity_code();
                if (value == null)
                    sqlCmd.bindNull(++index);
                else
                    sqlCmd.bindString(++index, value.toString());
                // When sale_area_id has changed, the SET uses the entity's current value while
                // this WHERE slot (index 4) uses the value stored in changes.
                value = changes.containsKey("sale_area_id") ? changes.get("sale_area_id") : entity.getsale_area_id();
                if (value == null)
                    sqlCmd.bindNull(++index);
                else
                    sqlCmd.bindString(++index, value.toString());
            } else {
                // The null guard is needed here because a full update can reach this branch with
                // changes being null.
                value = changes != null && changes.containsKey("agency_id") ? changes.get("agency_id") : entity.getagency_id();
                if (value == null)
                    sqlCmd.bindNull(++index);
                else
                    sqlCmd.bindString(++index, value.toString());
                value = changes != null && changes.containsKey("city_code") ? changes.get("city_code") : entity.getcity_code();
                if (value == null)
                    sqlCmd.bindNull(++index);
                else
                    sqlCmd.bindString(++index, value.toString());
            }
            int count = sqlCmd.executeUpdateDelete();
            // Zero matched rows, for example after another writer changed a checked column, gives
            // false.
            result = count > 0;
        } finally {
            sqlCmd.close();
        }
        return result;
	}

}
