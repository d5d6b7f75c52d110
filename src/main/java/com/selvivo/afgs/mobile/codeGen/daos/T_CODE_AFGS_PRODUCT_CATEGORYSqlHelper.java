/*
 * Maps T_CODE_AFGS_PRODUCT_CATEGORY objects to a seven-column SQLite table, giving the base class
 * its SQL text and binding object fields into statements. Dates are stored as whole seconds since
 * the epoch (getTime() / 1000), Booleans as 1 or 0, and null fields as SQL NULL. insert and delete
 * bind into a statement handed in by the caller, so that statement must have the placeholder
 * layout of SCRIPT_INSERT or of the delete script picked with the same flag. update compiles its
 * own statement on getSqlSession(), building the SET list from the tracker's changed properties,
 * and closes it before returning.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_CODE_AFGS_PRODUCT_CATEGORY;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * The bind order in every method follows the column order written in the SQL constants, and any
 * column change must be made in both places.
 */
public class T_CODE_AFGS_PRODUCT_CATEGORYSqlHelper extends BaseSqlHelper<T_CODE_AFGS_PRODUCT_CATEGORY> {

    public static final String TABLE_NAME = "T_CODE_AFGS_PRODUCT_CATEGORY";

    
    /**
     * {0} is replaced by the SET list. IS rather than = lets a NULL old value match a NULL column,
     * so the row is changed only when all seven columns still hold the old values.
     */
    public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_CODE_AFGS_PRODUCT_CATEGORY SET {0} WHERE creation_date IS ? AND is_valid IS ? AND last_edit_date IS ? AND name IS ? AND position_index IS ? AND product_category_code IS ? AND short_name IS ?";
    /**
     * Rows are matched by product_category_code with =, so a NULL code matches no row; the SET
     * list never includes this column.
     */
    public static final String SCRIPT_UPDATE = "UPDATE T_CODE_AFGS_PRODUCT_CATEGORY SET {0} WHERE product_category_code=?";
    /**
     * (1=1) is always true, so as written this returns every row, and any further condition can
     * follow as AND.
     */
    public static final String SCRIPT_SELECT = "SELECT creation_date,is_valid,last_edit_date,name,position_index,product_category_code,short_name FROM T_CODE_AFGS_PRODUCT_CATEGORY WHERE (1=1)";
    public static final String SCRIPT_SELECT_WITH_ALL = "SELECT creation_date,is_valid,last_edit_date,name,position_index,product_category_code,short_name FROM T_CODE_AFGS_PRODUCT_CATEGORY WHERE (1=1)";
    public static final String SCRIPT_DELETE = "DELETE FROM T_CODE_AFGS_PRODUCT_CATEGORY WHERE product_category_code=?";
    /**
     * Uses the same IS comparison as SCRIPT_UPDATE_WITH_CHECK, so the row is removed only if every
     * column equals the object's values.
     */
    public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_CODE_AFGS_PRODUCT_CATEGORY WHERE creation_date IS ? AND is_valid IS ? AND last_edit_date IS ? AND name IS ? AND position_index IS ? AND product_category_code IS ? AND short_name IS ?";
    /**
     * The insert method binds its seven placeholders in this column order.
     */
    public static final String SCRIPT_INSERT = "INSERT INTO T_CODE_AFGS_PRODUCT_CATEGORY(creation_date,is_valid,last_edit_date,name,position_index,product_category_code,short_name) values(?,?,?,?,?,?,?)";

    private static final long serialVersionUID = 1L;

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
	// The caller must pass delete the same flag, because delete binds seven parameters when it is
	// true and one when it is false.
	return withDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
    }

    @Override
    public  String getTableCreationScript() {
	// No primary key or unique constraint is declared, so duplicate product_category_code values
	// are possible, and the key-based delete and update then affect every such row.
	StringBuilder fields = new StringBuilder();
	fields.append("creation_date INTEGER ,");
	fields.append("is_valid INTEGER ,");
	fields.append("last_edit_date INTEGER ,");
	fields.append("name TEXT ,");
	fields.append("position_index INTEGER ,");
	fields.append("product_category_code INTEGER ,");
	fields.append("short_name TEXT ");
	return "CREATE TABLE " + TABLE_NAME + "(" + fields.toString() + ")";
    }

    @Override
    public boolean insert(SQLiteStatement stm, T_CODE_AFGS_PRODUCT_CATEGORY obj)
			    throws Exception {
	// SQLite bind indexes start at 1.
	int pIndex = 1;

	Date creation_date = obj.getcreation_date();
        if (creation_date == null)
            stm.bindNull(pIndex);
        else
            stm.bindLong(pIndex, (creation_date.getTime() / 1000L));
        pIndex += 1;
        
	Boolean is_valid = obj.getis_valid();
        if (is_valid == null)
            stm.bindNull(pIndex);
        else
            stm.bindLong(pIndex, is_valid ? 1 : 0);
        pIndex += 1;
        
	Date last_edit_date = obj.getlast_edit_date();
        if (last_edit_date == null)
            stm.bindNull(pIndex);
        else
            stm.bindLong(pIndex, (last_edit_date.getTime() / 1000L));
        pIndex += 1;
        
	String name = obj.getname();
        if (name == null)
            stm.bindNull(pIndex);
        else
            stm.bindString(pIndex, name.toString());
        pIndex += 1;
        
	Integer position_index = obj.getposition_index();
        if (position_index == null)
            stm.bindNull(pIndex);
        else
            stm.bindLong(pIndex, position_index);
        pIndex += 1;
        
	Short product_category_code = obj.getproduct_category_code();
        if (product_category_code == null)
            stm.bindNull(pIndex);
        else
            stm.bindLong(pIndex, product_category_code);
        pIndex += 1;
        
	String short_name = obj.getshort_name();
        if (short_name == null)
            stm.bindNull(pIndex);
        else
            stm.bindString(pIndex, short_name.toString());
        pIndex += 1;


	// executeInsert returns the new row id, or -1 if the insert failed, so only a positive id
	// counts as success.
	long result = stm.executeInsert();

        return result > 0;
    }

    @Override
    public boolean delete(SQLiteStatement stm, T_CODE_AFGS_PRODUCT_CATEGORY obj,
			    boolean deleteCheck) throws Exception {
	int pIndex = 1;

	// Binds the object's seven current values in SCRIPT_DELETE_WITH_CHECK order.
	if (deleteCheck) {

		Date creation_date = obj.getcreation_date();
        if (creation_date == null)
            stm.bindNull(pIndex);
        else
            stm.bindLong(pIndex, (creation_date.getTime() / 1000L));
        pIndex += 1;
		
		Boolean is_valid = obj.getis_valid();
        if (is_valid == null)
            stm.bindNull(pIndex);
        else
            stm.bindLong(pIndex, is_valid ? 1 : 0);
        pIndex += 1;
		
		Date last_edit_date = obj.getlast_edit_date();
        if (last_edit_date == null)
            stm.bindNull(pIndex);
        else
            stm.bindLong(pIndex, (last_edit_date.getTime() / 1000L));
        pIndex += 1;
		
		String name = obj.getname();
        if (name == null)
            stm.bindNull(pIndex);
        else
            stm.bindString(pIndex, name.toString());
        pIndex += 1;
		
		Integer position_index = obj.getposition_index();
        if (position_index == null)
            stm.bindNull(pIndex);
        else
            stm.bindLong(pIndex, position_index);
        pIndex += 1;
		
		Short product_category_code = obj.getproduct_category_code();
        if (product_category_code == null)
            stm.bindNull(pIndex);
        else
            stm.bindLong(pIndex, product_category_code);
        pIndex += 1;
		
		String short_name = obj.getshort_name();
        if (short_name == null)
            stm.bindNull(pIndex);
        else
            stm.bindString(pIndex, short_name.toString());
        pIndex += 1;
		

	} else {

		// SCRIPT_DELETE has a single placeholder, the key.
		Short product_category_code = obj.getproduct_category_code();
        if (product_category_code == null)
            stm.bindNull(pIndex);
        else
            stm.bindLong(pIndex, product_category_code);
        pIndex += 1;
		

	}

	// Returns the number of rows removed. Any count above zero is success, including several rows
	// that share a duplicate code.
	long result = stm.executeUpdateDelete();

        return result > 0;
    }

    @Override
    public boolean update(T_CODE_AFGS_PRODUCT_CATEGORY obj,
			    IModelTracker modelTracker, boolean updateCheck)
			    throws Exception {
	SQLiteDatabase db = this.getSqlSession();

	// Keys are column names. The code reads each value as the property's value before the change,
	// because the check branch binds it as the expected old column value.
	Map<String, Object> modifyProperties = modelTracker.getChanges();
	boolean updateAll = modelTracker.isUpdateAll();

	// With nothing to write and no update-all request, the method returns false without touching
	// the database.
	if ((updateAll == false)
			&& (modifyProperties == null || modifyProperties.size() <= 0))
	    return false;
	// With updateAll the map may be null. Turning off the check keeps control out of the check
	// branch, which reads the map without a null test.
	if (updateAll)
	    updateCheck = false;

	// Columns are appended in a fixed order, and the binding block below must test the same
	// conditions in the same order so the placeholder indexes line up.
	StringBuilder updateFields = new StringBuilder();
	if (updateAll || modifyProperties.containsKey("creation_date") )
	    updateFields.append("creation_date=?,");

	if (updateAll || modifyProperties.containsKey("is_valid") )
	    updateFields.append("is_valid=?,");

	if (updateAll || modifyProperties.containsKey("last_edit_date") )
	    updateFields.append("last_edit_date=?,");

	if (updateAll || modifyProperties.containsKey("name") )
	    updateFields.append("name=?,");

	if (updateAll || modifyProperties.containsKey("position_index") )
	    updateFields.append("position_index=?,");

	if (updateAll || modifyProperties.containsKey("short_name") )
	    updateFields.append("short_name=?,");

	// No column to set, so no statement is run.
	if (updateFields.length() == 0)
	    return false;

	// Removes the trailing comma, e.g. "name=?,short_name=?," becomes "name=?,short_name=?".
	updateFields.deleteCharAt(updateFields.length() - 1);

	String finalScript = updateCheck ? T_CODE_AFGS_PRODUCT_CATEGORYSqlHelper.SCRIPT_UPDATE_WITH_CHECK
			: T_CODE_AFGS_PRODUCT_CATEGORYSqlHelper.SCRIPT_UPDATE;

	// With name and short_name changed and no check, this yields "UPDATE
	// T_CODE_AFGS_PRODUCT_CATEGORY SET name=?,short_name=? WHERE product_category_code=?".
	finalScript = JavaUtility.String_Format(finalScript,
			updateFields.toString());

	// This statement is owned here and closed in the finally block.
	SQLiteStatement stm = db.compileStatement(finalScript);

	// bind parameters in the order of the placeholders
	int pIndex = 1;
	try {
		// SET values take indexes 1 upward. With two changed columns they use 1 and 2, and the
		// WHERE parameters start at 3.
		if (updateAll || modifyProperties.containsKey("creation_date")) {

			Date creation_date = obj.getcreation_date();
            if (creation_date == null)
                stm.bindNull(pIndex);
            else
                stm.bindLong(pIndex, (creation_date.getTime() / 1000L));
            pIndex += 1;
            
		}

		if (updateAll || modifyProperties.containsKey("is_valid")) {

			Boolean is_valid = obj.getis_valid();
            if (is_valid == null)
                stm.bindNull(pIndex);
            else
                stm.bindLong(pIndex, is_valid ? 1 : 0);
            pIndex += 1;
            
		}

		if (updateAll || modifyProperties.containsKey("last_edit_date")) {

			Date last_edit_date = obj.getlast_edit_date();
            if (last_edit_date == null)
                stm.bindNull(pIndex);
            else
                stm.bindLong(pIndex, (last_edit_date.getTime() / 1000L));
         pIndex += 1;
            
		}

		if (updateAll || modifyProperties.containsKey("name")) {

			String name = obj.getname();
            if (name == null)
                stm.bindNull(pIndex);
            else
                stm.bindString(pIndex, name.toString());
            pIndex += 1;
            
		}

		if (updateAll || modifyProperties.containsKey("position_index")) {

			Integer position_index = obj.getposition_index();
            if (position_index == null)
                stm.bindNull(pIndex);
            else
                stm.bindLong(pIndex, position_index);
            pIndex += 1;
            
		}

		if (updateAll || modifyProperties.containsKey("short_name")) {

			String short_name = obj.getshort_name();
            if (short_name == null)
                stm.bindNull(pIndex);
            else
                stm.bindString(pIndex, short_name.toString());
            pIndex += 1;
            
		}

			// Binds all seven WHERE values. A changed column uses its old value from the map, and
			// an unchanged one uses the object's current value. E.g. if name changed from "A" to
			// "B", "B" is bound to SET name=? and "A" to WHERE name IS ?.
			if (updateCheck) {

				Object old_creation_date = modifyProperties
						.containsKey("creation_date") ? modifyProperties
						.get("creation_date") : obj.getcreation_date();

                if (old_creation_date == null)
                    stm.bindNull(pIndex);
                else
                    stm.bindLong(pIndex, (((Date) old_creation_date).getTime() / 1000L));
                pIndex += 1;
                
				Object old_is_valid = modifyProperties
						.containsKey("is_valid") ? modifyProperties
						.get("is_valid") : obj.getis_valid();

				 if (old_is_valid == null)
	                 stm.bindNull(pIndex);
	             else
	                 stm.bindLong(pIndex, ((Boolean) old_is_valid) ? 1 : 0);
	             pIndex += 1;

				Object old_last_edit_date = modifyProperties
						.containsKey("last_edit_date") ? modifyProperties
						.get("last_edit_date") : obj.getlast_edit_date();

				 if (old_last_edit_date == null)
	                 stm.bindNull(pIndex);
	             else
	                 stm.bindLong(pIndex, (((Date) old_last_edit_date).getTime() / 1000L));
	             pIndex += 1;
	             
				Object old_name = modifyProperties
						.containsKey("name") ? modifyProperties
						.get("name") : obj.getname();

				if (old_name == null)
                    stm.bindNull(pIndex);
                else
                    stm.bindString(pIndex, old_name.toString());
                pIndex += 1;

				Object old_position_index = modifyProperties
						.containsKey("position_index") ? modifyProperties
						.get("position_index") : obj.getposition_index();

				if (old_position_index == null)
                    stm.bindNull(pIndex);
                else
                    stm.bindLong(pIndex, (Integer) old_position_index);
                pIndex += 1;

				// If the key itself is tracked as changed, the WHERE clause matches its previous
				// value.
				Object old_product_category_code = modifyProperties
						.containsKey("product_category_code") ? modifyProperties
						.get("product_category_code") : obj.getproduct_category_code();

				if (old_product_category_code == null)
                    stm.bindNull(pIndex);
                else
                    stm.bindLong(pIndex, (Short) old_product_category_code);
                pIndex += 1;

				Object old_short_name = modifyProperties
						.containsKey("short_name") ? modifyProperties
						.get("short_name") : obj.getshort_name();

			if (old_short_name == null)
                stm.bindNull(pIndex);
            else
                stm.bindString(pIndex, old_short_name.toString());
            pIndex += 1;
            
			} else {

				// Takes the key from the map when it holds one, otherwise the object's current
				// code. The null test is needed because the map may be null when updateAll is set.
				Object old_product_category_code = modifyProperties != null && modifyProperties
						.containsKey("product_category_code") ? modifyProperties
						.get("product_category_code") : obj.getproduct_category_code();

				if (old_product_category_code == null)
                    stm.bindNull(pIndex);
                else
                    stm.bindLong(pIndex, (Short) old_product_category_code);
                pIndex += 1;

			}

		// Returns the number of rows changed. With the check on, zero means the stored row no
		// longer matches the old values, and the method returns false.
		long result = stm.executeUpdateDelete();

		return result > 0;
	} finally {
	    // Runs on success and on exceptions alike, so the compiled statement is always released.
	    stm.close();
	}

    }
}
