/*
 * Maps T_AFGS_SCAN_4_IN model objects onto a SQLite table of the same name on Android. The
 * constants hold the SELECT, INSERT, DELETE and UPDATE SQL and the CREATE TABLE text, and the
 * methods bind one model's 29 fields onto prepared statements in the column order those scripts
 * list. insert and delete bind into a statement the caller compiles and keeps open, while update
 * compiles, runs and closes its own statement on the connection from getSqlSession. A row is found
 * by the pair qr_code and qrcluster_4_in_id or, when the check flag is on, by all 29 columns at
 * once. update asks an IModelTracker which fields changed and writes only those unless the tracker
 * asks for all.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_IN;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * Keeps no instance state of its own. Each method works only on the statement, model and tracker
 * passed to it, and update also uses the connection from getSqlSession, so one helper can serve
 * any number of rows in sequence.
 */
public class T_AFGS_SCAN_4_INSqlHelper extends BaseSqlHelper<T_AFGS_SCAN_4_IN>
{

    /**
     * getTableName returns this name, and it also appears literally in every script below.
     * Renaming the table means changing this constant and each SQL string together.
     */
    public static final String TABLE_NAME = "T_AFGS_SCAN_4_IN";

    /**
     * Lists the 29 columns alphabetically, the same order insert binds them. The trailing "WHERE
     * (1=1)" is always true, so a filter can be appended as " AND col=?" without first checking
     * whether a WHERE clause is present.
     */
    public static final String SCRIPT_SELECT = "SELECT brand_code,creation_date,creation_user_id,department_id,laser_code,last_edit_date,last_edit_user_id,line_id,max_capcity,order_bar_code,order_expiration_date,order_expiration_days,order_id,order_net_weight,order_production_certificate,order_production_date,point_id,position_index,product_id,product_name,production_batch_no,qr_code,qrcluster_4_in_id,real_count,result_code,result_description,scan_4_out_id,status_code,upload_date FROM T_AFGS_SCAN_4_IN WHERE (1=1)";

    /**
     * Matches SCRIPT_SELECT character for character, so both return the same rows with the same
     * column order.
     */
    public static final String SCRIPT_SELECT_WITH_ALL = "SELECT brand_code,creation_date,creation_user_id,department_id,laser_code,last_edit_date,last_edit_user_id,line_id,max_capcity,order_bar_code,order_expiration_date,order_expiration_days,order_id,order_net_weight,order_production_certificate,order_production_date,point_id,position_index,product_id,product_name,production_batch_no,qr_code,qrcluster_4_in_id,real_count,result_code,result_description,scan_4_out_id,status_code,upload_date FROM T_AFGS_SCAN_4_IN WHERE (1=1)";

    /**
     * Has two placeholders, which the unchecked branch of delete binds as qr_code first and
     * qrcluster_4_in_id second. Under SQL "=" a comparison with NULL is never true, so a null in
     * either key deletes nothing.
     */
    public static final String SCRIPT_DELETE = "DELETE FROM T_AFGS_SCAN_4_IN WHERE qr_code=? AND qrcluster_4_in_id=?";

    /**
     * Holds 29 "IS ?" tests in the INSERT column order, one per column, and delete's checked
     * branch binds them in that order. With a non-null value IS behaves like "=", so a row is
     * removed only when every column still holds exactly the bound value.
     */
    public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_AFGS_SCAN_4_IN WHERE brand_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND department_id IS ? AND laser_code IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND line_id IS ? AND max_capcity IS ? AND order_bar_code IS ? AND order_expiration_date IS ? AND order_expiration_days IS ? AND order_id IS ? AND order_net_weight IS ? AND order_production_certificate IS ? AND order_production_date IS ? AND point_id IS ? AND position_index IS ? AND product_id IS ? AND product_name IS ? AND production_batch_no IS ? AND qr_code IS ? AND qrcluster_4_in_id IS ? AND real_count IS ? AND result_code IS ? AND result_description IS ? AND scan_4_out_id IS ? AND status_code IS ? AND upload_date IS ?";

    /**
     * This column list is the contract that insert follows. Adding a column means editing this
     * list, the SELECT lists, the creation script and each bind sequence at the same position, or
     * later values land in the wrong columns.
     */
    public static final String SCRIPT_INSERT = "INSERT INTO T_AFGS_SCAN_4_IN(brand_code,creation_date,creation_user_id,department_id,laser_code,last_edit_date,last_edit_user_id,line_id,max_capcity,order_bar_code,order_expiration_date,order_expiration_days,order_id,order_net_weight,order_production_certificate,order_production_date,point_id,position_index,product_id,product_name,production_batch_no,qr_code,qrcluster_4_in_id,real_count,result_code,result_description,scan_4_out_id,status_code,upload_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * {0} is the slot that update fills with its comma-separated "col=?" list. The SET
     * placeholders come first, so the two key placeholders are numbered after them: with three SET
     * columns the keys are the 4th and 5th parameters.
     */
    public static final String SCRIPT_UPDATE = "UPDATE T_AFGS_SCAN_4_IN SET {0} WHERE qr_code=? AND qrcluster_4_in_id=?";

    /**
     * Puts the same 29 IS tests as the checked delete after the SET list. With k SET columns the
     * statement has k+29 placeholders, so at most 27+29 = 56, because the SET list never includes
     * the two key columns.
     */
    public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_AFGS_SCAN_4_IN SET {0} WHERE brand_code IS ? AND creation_date IS ? AND creation_user_id IS ? AND department_id IS ? AND laser_code IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND line_id IS ? AND max_capcity IS ? AND order_bar_code IS ? AND order_expiration_date IS ? AND order_expiration_days IS ? AND order_id IS ? AND order_net_weight IS ? AND order_production_certificate IS ? AND order_production_date IS ? AND point_id IS ? AND position_index IS ? AND product_id IS ? AND product_name IS ? AND production_batch_no IS ? AND qr_code IS ? AND qrcluster_4_in_id IS ? AND real_count IS ? AND result_code IS ? AND result_description IS ? AND scan_4_out_id IS ? AND status_code IS ? AND upload_date IS ?";

    private static final long serialVersionUID = 1L;

    public String getTableName()
    {
        return TABLE_NAME;
    }

    /**
     * The statement passed to insert must be compiled from this text, because insert binds exactly
     * its 29 placeholders in this order.
     */
    public String getInsertScript()
    {
        return SCRIPT_INSERT;
    }

    /**
     * The statement compiled from the result must go to delete with the same flag value. true
     * yields 29 placeholders and false yields 2, and delete binds that many.
     */
    public String getDeleteScript(boolean enableDeleteCheck)
    {
        return enableDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
    }

    /**
     * Short, Byte, Integer and Date fields become INTEGER columns, and the String fields become
     * TEXT. The script declares no primary key, NOT NULL or UNIQUE constraint, so any column may
     * hold NULL and two rows may share the same qr_code and qrcluster_4_in_id pair.
     */
    public String getTableCreationScript()
    {
        return "CREATE TABLE T_AFGS_SCAN_4_IN(brand_code INTEGER ,creation_date INTEGER ,creation_user_id TEXT ,department_id TEXT ,laser_code TEXT ,last_edit_date INTEGER ,last_edit_user_id TEXT ,line_id TEXT ,max_capcity INTEGER ,order_bar_code TEXT ,order_expiration_date INTEGER ,order_expiration_days INTEGER ,order_id TEXT ,order_net_weight INTEGER ,order_production_certificate TEXT ,order_production_date INTEGER ,point_id TEXT ,position_index INTEGER ,product_id TEXT ,product_name TEXT ,production_batch_no TEXT ,qr_code TEXT ,qrcluster_4_in_id TEXT ,real_count INTEGER ,result_code INTEGER ,result_description TEXT ,scan_4_out_id TEXT ,status_code INTEGER ,upload_date INTEGER )";
    }

    /**
     * Binds the model's fields to parameters 1 to 29 and runs the statement. ps must come from
     * getInsertScript, and this method neither clears nor closes it, so the caller owns its
     * lifetime. Every index is rebound on each call, so no value from an earlier row carries over.
     * executeInsert returns the new row ID, or -1 if the insert fails, so true means a row was
     * written. Binding and SQLite errors propagate as exceptions.
     */
    public boolean insert(SQLiteStatement ps, T_AFGS_SCAN_4_IN data) throws Exception
    {
        // Dates are stored as seconds since the epoch.
        int i = 1;
        // bindLong widens the Short, so a brand_code of -5 is stored as the integer -5. A null
        // field binds SQL NULL and never turns into 0.
        Short brand_code = data.getbrand_code();
        if (brand_code == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, brand_code);
        }
        i++;
        // The division truncates: a getTime() of 1234567 ms is bound as 1234, so the 567 ms are
        // lost and a read-back Date lands on a whole second. Negative times truncate toward zero,
        // so -1500 ms becomes -1.
        Date creation_date = data.getcreation_date();
        if (creation_date == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, creation_date.getTime() / 1000L);
        }
        i++;
        // A non-null String is bound unchanged as TEXT. null becomes SQL NULL, so the column can
        // tell "no value" apart from any stored text.
        String creation_user_id = data.getcreation_user_id();
        if (creation_user_id == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, creation_user_id);
        }
        i++;
        String department_id = data.getdepartment_id();
        if (department_id == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, department_id);
        }
        i++;
        String laser_code = data.getlaser_code();
        if (laser_code == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, laser_code);
        }
        i++;
        // Uses the same second conversion as creation_date. The WHERE binds in delete and update
        // use this conversion too, so matches against stored dates compare the same truncated
        // seconds.
        Date last_edit_date = data.getlast_edit_date();
        if (last_edit_date == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, last_edit_date.getTime() / 1000L);
        }
        i++;
        String last_edit_user_id = data.getlast_edit_user_id();
        if (last_edit_user_id == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, last_edit_user_id);
        }
        i++;
        String line_id = data.getline_id();
        if (line_id == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, line_id);
        }
        i++;
        // bindLong widens the Short, which holds -32768 to 32767, to a 64-bit SQLite integer
        // without loss.
        Short max_capcity = data.getmax_capcity();
        if (max_capcity == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, max_capcity);
        }
        i++;
        String order_bar_code = data.getorder_bar_code();
        if (order_bar_code == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, order_bar_code);
        }
        i++;
        Date order_expiration_date = data.getorder_expiration_date();
        if (order_expiration_date == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, order_expiration_date.getTime() / 1000L);
        }
        i++;
        // Integer fields such as order_expiration_days are widened to long just as the Short
        // fields are. A null is still bound as NULL, not as 0 days.
        Integer order_expiration_days = data.getorder_expiration_days();
        if (order_expiration_days == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, order_expiration_days);
        }
        i++;
        String order_id = data.getorder_id();
        if (order_id == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, order_id);
        }
        i++;
        // order_net_weight is an Integer, so it can hold values beyond the Short range used by
        // max_capcity and real_count.
        Integer order_net_weight = data.getorder_net_weight();
        if (order_net_weight == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, order_net_weight);
        }
        i++;
        String order_production_certificate = data.getorder_production_certificate();
        if (order_production_certificate == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, order_production_certificate);
        }
        i++;
        Date order_production_date = data.getorder_production_date();
        if (order_production_date == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, order_production_date.getTime() / 1000L);
        }
        i++;
        String point_id = data.getpoint_id();
        if (point_id == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, point_id);
        }
        i++;
        // position_index keeps its slot between point_id and product_id. Moving a block here
        // shifts the values of every later column into the wrong placeholder.
        Short position_index = data.getposition_index();
        if (position_index == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, position_index);
        }
        i++;
        String product_id = data.getproduct_id();
        if (product_id == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, product_id);
        }
        i++;
        String product_name = data.getproduct_name();
        if (product_name == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, product_name);
        }
        i++;
        String production_batch_no = data.getproduction_batch_no();
        if (production_batch_no == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, production_batch_no);
        }
        i++;
        // qr_code and qrcluster_4_in_id are parameters 22 and 23, matching their place in the
        // INSERT list. Neither is checked for null, so a row can be inserted with a null key, and
        // SCRIPT_DELETE and SCRIPT_UPDATE cannot later reach it with "=".
        String qr_code = data.getqr_code();
        if (qr_code == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, qr_code);
        }
        i++;
        String qrcluster_4_in_id = data.getqrcluster_4_in_id();
        if (qrcluster_4_in_id == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, qrcluster_4_in_id);
        }
        i++;
        Short real_count = data.getreal_count();
        if (real_count == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, real_count);
        }
        i++;
        // The Byte value, -128 to 127, is widened to long. status_code below is handled the same
        // way.
        Byte result_code = data.getresult_code();
        if (result_code == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, result_code);
        }
        i++;
        String result_description = data.getresult_description();
        if (result_description == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, result_description);
        }
        i++;
        String scan_4_out_id = data.getscan_4_out_id();
        if (scan_4_out_id == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindString(i, scan_4_out_id);
        }
        i++;
        Byte status_code = data.getstatus_code();
        if (status_code == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, status_code);
        }
        i++;
        // upload_date is the 29th and last placeholder. A null here is stored as NULL, not as time
        // zero.
        Date upload_date = data.getupload_date();
        if (upload_date == null)
        {
            ps.bindNull(i);
        }
        else
        {
            ps.bindLong(i, upload_date.getTime() / 1000L);
        }
        // i ends at 30, one past the last placeholder. A mismatch between this count and the
        // script shows up only as a bind or execute failure.
        i++;

        // Whether a duplicate key pair is rejected depends only on table constraints. The creation
        // script here declares none, so a second insert of the same pair adds another row.
        return ps.executeInsert() > 0;
    }

    /**
     * Binds either all 29 columns or just the key pair into a statement that the caller compiled
     * from getDeleteScript with the same enableDeleteCheck value, then runs it. The statement is
     * not closed here. Returns true when at least one row was removed.
     */
    public boolean delete(SQLiteStatement ps, T_AFGS_SCAN_4_IN data, boolean enableDeleteCheck)
            throws Exception
    {
        int i = 1;
        // This branch decides how many parameters are bound: 29 here and 2 in the else branch.
        // Passing a flag that differs from the one used to pick the script leaves the bound values
        // out of step with the placeholders.
        if (enableDeleteCheck)
        {
            Short brand_code = data.getbrand_code();
            // With the check on, every column must equal the model's value. "col IS NULL"
            // matches a stored NULL, so a model with null fields still deletes its row.
            if (brand_code == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, brand_code);
            }
            i++;

            // In the checked branch each Date is converted to seconds just as insert does. A row
            // written by insert with the same model therefore compares equal here.
            Date creation_date = data.getcreation_date();
            if (creation_date == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, creation_date.getTime() / 1000L);
            }
            i++;

            String creation_user_id = data.getcreation_user_id();
            if (creation_user_id == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, creation_user_id);
            }
            i++;

            String department_id = data.getdepartment_id();
            if (department_id == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, department_id);
            }
            i++;

            String laser_code = data.getlaser_code();
            if (laser_code == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, laser_code);
            }
            i++;

            Date last_edit_date = data.getlast_edit_date();
            if (last_edit_date == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, last_edit_date.getTime() / 1000L);
            }
            i++;

            String last_edit_user_id = data.getlast_edit_user_id();
            if (last_edit_user_id == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, last_edit_user_id);
            }
            i++;

            String line_id = data.getline_id();
            if (line_id == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, line_id);
            }
            i++;

            // Every field, including ones that do not identify the row, must equal the stored
            // value. If any column changed since the model was read, nothing is deleted and the
            // method returns false.
            Short max_capcity = data.getmax_capcity();
            if (max_capcity == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, max_capcity);
            }
            i++;

            String order_bar_code = data.getorder_bar_code();
            if (order_bar_code == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, order_bar_code);
            }
            i++;

            Date order_expiration_date = data.getorder_expiration_date();
            if (order_expiration_date == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, order_expiration_date.getTime() / 1000L);
            }
            i++;

            Integer order_expiration_days = data.getorder_expiration_days();
            if (order_expiration_days == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, order_expiration_days);
            }
            i++;

            String order_id = data.getorder_id();
            if (order_id == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, order_id);
            }
            i++;

            // Integer and Short fields are compared through their widened long value. SQLite
            // compares that with the stored INTEGER, so a value of 0 matches only a stored 0 and
            // not a NULL.
            Integer order_net_weight = data.getorder_net_weight();
            if (order_net_weight == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, order_net_weight);
            }
            i++;

            String order_production_certificate = data.getorder_production_certificate();
            if (order_production_certificate == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, order_production_certificate);
            }
            i++;

            Date order_production_date = data.getorder_production_date();
            if (order_production_date == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, order_production_date.getTime() / 1000L);
            }
            i++;

            String point_id = data.getpoint_id();
            if (point_id == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, point_id);
            }
            i++;

            Short position_index = data.getposition_index();
            if (position_index == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, position_index);
            }
            i++;

            String product_id = data.getproduct_id();
            if (product_id == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, product_id);
            }
            i++;

            String product_name = data.getproduct_name();
            if (product_name == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, product_name);
            }
            i++;

            String production_batch_no = data.getproduction_batch_no();
            if (production_batch_no == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, production_batch_no);
            }
            i++;

            // In the checked order the key pair again sits at parameters 22 and 23, the same as in
            // insert, because SCRIPT_DELETE_WITH_CHECK lists the columns in that order.
            String qr_code = data.getqr_code();
            if (qr_code == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, qr_code);
            }
            i++;

            String qrcluster_4_in_id = data.getqrcluster_4_in_id();
            if (qrcluster_4_in_id == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, qrcluster_4_in_id);
            }
            i++;

            Short real_count = data.getreal_count();
            if (real_count == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, real_count);
            }
            i++;

            // result_code and status_code are Bytes widened to long. A value such as -1 is matched
            // as the integer -1.
            Byte result_code = data.getresult_code();
            if (result_code == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, result_code);
            }
            i++;

            String result_description = data.getresult_description();
            if (result_description == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, result_description);
            }
            i++;

            String scan_4_out_id = data.getscan_4_out_id();
            if (scan_4_out_id == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, scan_4_out_id);
            }
            i++;

            Byte status_code = data.getstatus_code();
            if (status_code == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, status_code);
            }
            i++;

            // After this last bind i is 30, covering all 29 IS tests in SCRIPT_DELETE_WITH_CHECK.
            Date upload_date = data.getupload_date();
            if (upload_date == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindLong(i, upload_date.getTime() / 1000L);
            }
            i++;

        }
        else
        {
            // Unchecked mode binds only the key pair, so the model's other fields play no part and
            // a row is removed even if its other columns differ. A null key binds NULL,
            // "qr_code=NULL" is never true, and the call removes nothing and returns false.
            String qr_code = data.getqr_code();
            if (qr_code == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, qr_code);
            }
            i++;

            String qrcluster_4_in_id = data.getqrcluster_4_in_id();
            if (qrcluster_4_in_id == null)
            {
                ps.bindNull(i);
            }
            else
            {
                ps.bindString(i, qrcluster_4_in_id);
            }
            i++;

        }
        // executeUpdateDelete returns the number of rows affected. If several rows share the key
        // pair, which the creation script allows, one call removes them all and still returns
        // true.
        return ps.executeUpdateDelete() > 0;
    }

    /**
     * Writes the model's changed fields, or all of them, to the row found by its key pair or by
     * all 29 recorded column values. It returns false without touching the database when nothing
     * is to be written, and otherwise returns whether at least one row changed. The SET list and
     * its binds both come from the same per-column tests on the tracker, so their order stays
     * aligned.
     */
    public boolean update(T_AFGS_SCAN_4_IN data, IModelTracker modelTracker,
            boolean enableUpdateCheck) throws Exception
    {
        // The connection is used only to compile the statement. The statement created from it is
        // closed in the finally block below, and the connection itself is left open.
        SQLiteDatabase db = this.getSqlSession();

        // The map is keyed by column name. SET values still come from the model's getters, while
        // in check mode the map's values feed the WHERE clause and are cast to the field's boxed
        // type.
        final Map<String, Object> dirty_values = modelTracker.getChanges();
        final boolean is_update_all = modelTracker.isUpdateAll();

        // With update-all off, a null or empty map returns false before any SQL is compiled. With
        // update-all on, the map may be null, and the code below reads it only behind an
        // is_update_all short-circuit or an explicit null test.
        if (!is_update_all && (dirty_values == null || dirty_values.size() <= 0))
        {
            return false;
        }

        if (is_update_all)
        {
            // With every column written, the WHERE uses only the key pair. Turning the check off
            // also keeps the checked WHERE branch, which reads the map without a null test, from
            // running while the map may be null.
            enableUpdateCheck = false;
        }

        // Builds "col=?," entries in alphabetical column order, up to 27 of them under update-all.
        // The bind loop below runs the same tests in the same order, because placeholders are
        // positional. For example, changes {line_id, status_code} give "line_id=?,status_code=?,"
        // and bind line_id first.
        StringBuilder strbCol = new StringBuilder();
        // Keys are matched by exact column name. A map key that names no column here adds nothing
        // to the SET list and is not bound.
        if (is_update_all || dirty_values.containsKey("brand_code"))
        {
            strbCol.append("brand_code=?,");
        }
        if (is_update_all || dirty_values.containsKey("creation_date"))
        {
            strbCol.append("creation_date=?,");
        }
        if (is_update_all || dirty_values.containsKey("creation_user_id"))
        {
            strbCol.append("creation_user_id=?,");
        }
        if (is_update_all || dirty_values.containsKey("department_id"))
        {
            strbCol.append("department_id=?,");
        }
        if (is_update_all || dirty_values.containsKey("laser_code"))
        {
            strbCol.append("laser_code=?,");
        }
        if (is_update_all || dirty_values.containsKey("last_edit_date"))
        {
            strbCol.append("last_edit_date=?,");
        }
        if (is_update_all || dirty_values.containsKey("last_edit_user_id"))
        {
            strbCol.append("last_edit_user_id=?,");
        }
        if (is_update_all || dirty_values.containsKey("line_id"))
        {
            strbCol.append("line_id=?,");
        }
        if (is_update_all || dirty_values.containsKey("max_capcity"))
        {
            strbCol.append("max_capcity=?,");
        }
        if (is_update_all || dirty_values.containsKey("order_bar_code"))
        {
            strbCol.append("order_bar_code=?,");
        }
        if (is_update_all || dirty_values.containsKey("order_expiration_date"))
        {
            strbCol.append("order_expiration_date=?,");
        }
        if (is_update_all || dirty_values.containsKey("order_expiration_days"))
        {
            strbCol.append("order_expiration_days=?,");
        }
        if (is_update_all || dirty_values.containsKey("order_id"))
        {
            strbCol.append("order_id=?,");
        }
        if (is_update_all || dirty_values.containsKey("order_net_weight"))
        {
            strbCol.append("order_net_weight=?,");
        }
        if (is_update_all || dirty_values.containsKey("order_production_certificate"))
        {
            strbCol.append("order_production_certificate=?,");
        }
        if (is_update_all || dirty_values.containsKey("order_production_date"))
        {
            strbCol.append("order_production_date=?,");
        }
        if (is_update_all || dirty_values.containsKey("point_id"))
        {
            strbCol.append("point_id=?,");
        }
        if (is_update_all || dirty_values.containsKey("position_index"))
        {
            strbCol.append("position_index=?,");
        }
        if (is_update_all || dirty_values.containsKey("product_id"))
        {
            strbCol.append("product_id=?,");
        }
        if (is_update_all || dirty_values.containsKey("product_name"))
        {
            strbCol.append("product_name=?,");
        }
        if (is_update_all || dirty_values.containsKey("production_batch_no"))
        {
            strbCol.append("production_batch_no=?,");
        }
        if (is_update_all || dirty_values.containsKey("real_count"))
        {
            strbCol.append("real_count=?,");
        }
        if (is_update_all || dirty_values.containsKey("result_code"))
        {
            strbCol.append("result_code=?,");
        }
        if (is_update_all || dirty_values.containsKey("result_description"))
        {
            strbCol.append("result_description=?,");
        }
        if (is_update_all || dirty_values.containsKey("scan_4_out_id"))
        {
            strbCol.append("scan_4_out_id=?,");
        }
        if (is_update_all || dirty_values.containsKey("status_code"))
        {
            strbCol.append("status_code=?,");
        }
        if (is_update_all || dirty_values.containsKey("upload_date"))
        {
            strbCol.append("upload_date=?,");
        }

        // This drops the trailing comma, so "line_id=?,status_code=?," becomes
        // "line_id=?,status_code=?". It needs at least one SET column. qr_code and
        // qrcluster_4_in_id are never appended, so if the changes name only those keys, the
        // builder is empty and the method returns false, as when there are no changes.
        if (strbCol.length() == 0)
        {
            return false;
        }
        strbCol.deleteCharAt(strbCol.length() - 1);

        // With k SET columns the chosen script ends up with k+2 placeholders unchecked, or k+29
        // checked.
        String sql = enableUpdateCheck ? SCRIPT_UPDATE_WITH_CHECK : SCRIPT_UPDATE;
        // Inserts the SET list into {0}. For the line_id and status_code example this gives
        // "UPDATE T_AFGS_SCAN_4_IN SET line_id=?,status_code=? WHERE qr_code=? AND
        // qrcluster_4_in_id=?".
        sql = JavaUtility.String_Format(sql, strbCol.toString());
        // If compiling fails, the exception leaves before the try block, so there is no statement
        // to close. After this point, every path out of the method goes through the finally block.
        SQLiteStatement ps = db.compileStatement(sql);
        try
        {
            // i numbers the SET placeholders from 1. After the SET binds it equals k+1, and the
            // WHERE binds continue from there.
            int i = 1;

            if (is_update_all || dirty_values.containsKey("brand_code"))
            {
                // SET values are read from the model's current getters and never from the map, so
                // the new value written is whatever the model holds now.
                Short brand_code = data.getbrand_code();
                if (brand_code == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, brand_code);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("creation_date"))
            {
                // Dates in the SET list use the same truncation to seconds as insert, so an
                // updated date reads back in whole seconds.
                Date creation_date = data.getcreation_date();
                if (creation_date == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, creation_date.getTime() / 1000L);
                }
                i++;
            }

            // Each block below is entered only under the same condition that added its "col=?"
            // above. That keeps the count of binds equal to k and in the same order.
            if (is_update_all || dirty_values.containsKey("creation_user_id"))
            {
                String creation_user_id = data.getcreation_user_id();
                if (creation_user_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, creation_user_id);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("department_id"))
            {
                String department_id = data.getdepartment_id();
                if (department_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, department_id);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("laser_code"))
            {
                String laser_code = data.getlaser_code();
                if (laser_code == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, laser_code);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("last_edit_date"))
            {
                Date last_edit_date = data.getlast_edit_date();
                if (last_edit_date == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, last_edit_date.getTime() / 1000L);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("last_edit_user_id"))
            {
                String last_edit_user_id = data.getlast_edit_user_id();
                if (last_edit_user_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, last_edit_user_id);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("line_id"))
            {
                String line_id = data.getline_id();
                if (line_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, line_id);
                }
                i++;
            }

            // max_capcity is bound only if it was added to the SET list. Skipping its block while
            // it is listed, or the reverse, shifts every later value one placeholder over.
            if (is_update_all || dirty_values.containsKey("max_capcity"))
            {
                Short max_capcity = data.getmax_capcity();
                if (max_capcity == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, max_capcity);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("order_bar_code"))
            {
                String order_bar_code = data.getorder_bar_code();
                if (order_bar_code == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, order_bar_code);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("order_expiration_date"))
            {
                Date order_expiration_date = data.getorder_expiration_date();
                if (order_expiration_date == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, order_expiration_date.getTime() / 1000L);
                }
                i++;
            }

            // An Integer bound here is widened to long exactly as in insert, so SET and WHERE
            // values of the same field compare consistently.
            if (is_update_all || dirty_values.containsKey("order_expiration_days"))
            {
                Integer order_expiration_days = data.getorder_expiration_days();
                if (order_expiration_days == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, order_expiration_days);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("order_id"))
            {
                String order_id = data.getorder_id();
                if (order_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, order_id);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("order_net_weight"))
            {
                Integer order_net_weight = data.getorder_net_weight();
                if (order_net_weight == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, order_net_weight);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("order_production_certificate"))
            {
                String order_production_certificate = data.getorder_production_certificate();
                if (order_production_certificate == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, order_production_certificate);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("order_production_date"))
            {
                Date order_production_date = data.getorder_production_date();
                if (order_production_date == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, order_production_date.getTime() / 1000L);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("point_id"))
            {
                String point_id = data.getpoint_id();
                if (point_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, point_id);
                }
                i++;
            }

            // position_index follows point_id here just as in the SET list. Both sequences skip
            // qr_code and qrcluster_4_in_id between production_batch_no and real_count.
            if (is_update_all || dirty_values.containsKey("position_index"))
            {
                Short position_index = data.getposition_index();
                if (position_index == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, position_index);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("product_id"))
            {
                String product_id = data.getproduct_id();
                if (product_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, product_id);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("product_name"))
            {
                String product_name = data.getproduct_name();
                if (product_name == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, product_name);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("production_batch_no"))
            {
                String production_batch_no = data.getproduction_batch_no();
                if (production_batch_no == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, production_batch_no);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("real_count"))
            {
                Short real_count = data.getreal_count();
                if (real_count == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, real_count);
                }
                i++;
            }

            // The Byte result_code is widened for the SET. In check mode the WHERE binds the same
            // column again, from the map or the model.
            if (is_update_all || dirty_values.containsKey("result_code"))
            {
                Byte result_code = data.getresult_code();
                if (result_code == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, result_code);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("result_description"))
            {
                String result_description = data.getresult_description();
                if (result_description == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, result_description);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("scan_4_out_id"))
            {
                String scan_4_out_id = data.getscan_4_out_id();
                if (scan_4_out_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, scan_4_out_id);
                }
                i++;
            }

            if (is_update_all || dirty_values.containsKey("status_code"))
            {
                Byte status_code = data.getstatus_code();
                if (status_code == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, status_code);
                }
                i++;
            }

            // upload_date is the last SET candidate. After it, i is k+1, whichever columns were
            // included.
            if (is_update_all || dirty_values.containsKey("upload_date"))
            {
                Date upload_date = data.getupload_date();
                if (upload_date == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, upload_date.getTime() / 1000L);
                }
                i++;
            }

            // The WHERE clause matches on the values the tracker recorded before the change.
            if (enableUpdateCheck)
            {
                // Each WHERE value comes from the map when the key is present, even when the map
                // holds null for it, which binds NULL. Otherwise it comes from the model. Example:
                // map {line_id: "L0"} and model line_id "L1" give SET line_id = "L1" and WHERE
                // line_id IS "L0". Here the map is non-null, because update-all is off and the
                // early return ruled out a null map.
                Object brand_code = dirty_values.containsKey("brand_code") ? dirty_values
                                        .get("brand_code") : data.getbrand_code();
                // A null binds NULL, and "col IS NULL" matches a stored NULL. With the check on, a
                // row holding a null in any of the 29 columns is still matched.
                if (brand_code == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    // The map value must be a Short. Any other type throws ClassCastException
                    // before execution, and the finally block still closes the statement.
                    ps.bindLong(i, (Short) brand_code);
                }
                i++;
            
                // A Date taken from the map is converted to seconds with the same division as
                // insert, so it matches a stored value written from that Date.
                Object creation_date = dirty_values.containsKey("creation_date") ? dirty_values
                                        .get("creation_date") : data.getcreation_date();
                if (creation_date == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, ((Date)creation_date).getTime() / 1000L);
                }
                i++;
            
                // Text columns take any non-null map value through toString(), so no cast is done
                // and a value of a different type becomes its string form.
                Object creation_user_id = dirty_values.containsKey("creation_user_id") ? dirty_values
                                        .get("creation_user_id") : data.getcreation_user_id();
                if (creation_user_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, creation_user_id.toString());
                }
                i++;
            
                Object department_id = dirty_values.containsKey("department_id") ? dirty_values
                                        .get("department_id") : data.getdepartment_id();
                if (department_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, department_id.toString());
                }
                i++;
            
                Object laser_code = dirty_values.containsKey("laser_code") ? dirty_values
                                        .get("laser_code") : data.getlaser_code();
                if (laser_code == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, laser_code.toString());
                }
                i++;
            
                // A map entry for last_edit_date must hold a java.util.Date. Otherwise the cast
                // fails, just as with the Short casts.
                Object last_edit_date = dirty_values.containsKey("last_edit_date") ? dirty_values
                                        .get("last_edit_date") : data.getlast_edit_date();
                if (last_edit_date == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, ((Date)last_edit_date).getTime() / 1000L);
                }
                i++;
            
                Object last_edit_user_id = dirty_values.containsKey("last_edit_user_id") ? dirty_values
                                        .get("last_edit_user_id") : data.getlast_edit_user_id();
                if (last_edit_user_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, last_edit_user_id.toString());
                }
                i++;
            
                Object line_id = dirty_values.containsKey("line_id") ? dirty_values
                                        .get("line_id") : data.getline_id();
                if (line_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, line_id.toString());
                }
                i++;
            
                // max_capcity from the map is cast to Short and then widened. A Long or Integer in
                // the map fails the cast rather than converting.
                Object max_capcity = dirty_values.containsKey("max_capcity") ? dirty_values
                                        .get("max_capcity") : data.getmax_capcity();
                if (max_capcity == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, (Short) max_capcity);
                }
                i++;
            
                Object order_bar_code = dirty_values.containsKey("order_bar_code") ? dirty_values
                                        .get("order_bar_code") : data.getorder_bar_code();
                if (order_bar_code == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, order_bar_code.toString());
                }
                i++;
            
                Object order_expiration_date = dirty_values.containsKey("order_expiration_date") ? dirty_values
                                        .get("order_expiration_date") : data.getorder_expiration_date();
                if (order_expiration_date == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, ((Date)order_expiration_date).getTime() / 1000L);
                }
                i++;
            
                Object order_expiration_days = dirty_values.containsKey("order_expiration_days") ? dirty_values
                                        .get("order_expiration_days") : data.getorder_expiration_days();
                if (order_expiration_days == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, (Integer) order_expiration_days);
                }
                i++;
            
                Object order_id = dirty_values.containsKey("order_id") ? dirty_values
                                        .get("order_id") : data.getorder_id();
                if (order_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, order_id.toString());
                }
                i++;
            
                // order_net_weight and order_expiration_days require an Integer in the map. Since
                // the model getters return Integer, values the tracker records from them satisfy
                // this.
                Object order_net_weight = dirty_values.containsKey("order_net_weight") ? dirty_values
                                        .get("order_net_weight") : data.getorder_net_weight();
                if (order_net_weight == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, (Integer) order_net_weight);
                }
                i++;
            
                Object order_production_certificate = dirty_values.containsKey("order_production_certificate") ? dirty_values
                                        .get("order_production_certificate") : data.getorder_production_certificate();
                if (order_production_certificate == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, order_production_certificate.toString());
                }
                i++;
            
                Object order_production_date = dirty_values.containsKey("order_production_date") ? dirty_values
                                        .get("order_production_date") : data.getorder_production_date();
                if (order_production_date == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, ((Date)order_production_date).getTime() / 1000L);
                }
                i++;
            
                Object point_id = dirty_values.containsKey("point_id") ? dirty_values
                                        .get("point_id") : data.getpoint_id();
                if (point_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, point_id.toString());
                }
                i++;
            
                // position_index is cast to Short like brand_code, max_capcity and real_count.
                Object position_index = dirty_values.containsKey("position_index") ? dirty_values
                                        .get("position_index") : data.getposition_index();
                if (position_index == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, (Short) position_index);
                }
                i++;
            
                Object product_id = dirty_values.containsKey("product_id") ? dirty_values
                                        .get("product_id") : data.getproduct_id();
                if (product_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, product_id.toString());
                }
                i++;
            
                Object product_name = dirty_values.containsKey("product_name") ? dirty_values
                                        .get("product_name") : data.getproduct_name();
                if (product_name == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, product_name.toString());
                }
                i++;
            
                Object production_batch_no = dirty_values.containsKey("production_batch_no") ? dirty_values
                                        .get("production_batch_no") : data.getproduction_batch_no();
                if (production_batch_no == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, production_batch_no.toString());
                }
                i++;
            
                // qr_code never appears in the SET list, yet its WHERE value still comes from the
                // map if the tracker lists it, so the row is looked up by that recorded value.
                Object qr_code = dirty_values.containsKey("qr_code") ? dirty_values
                                        .get("qr_code") : data.getqr_code();
                if (qr_code == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, qr_code.toString());
                }
                i++;
            
                // qrcluster_4_in_id, parameter k+23 in this branch, follows the same map-first
                // rule as qr_code.
                Object qrcluster_4_in_id = dirty_values.containsKey("qrcluster_4_in_id") ? dirty_values
                                        .get("qrcluster_4_in_id") : data.getqrcluster_4_in_id();
                if (qrcluster_4_in_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, qrcluster_4_in_id.toString());
                }
                i++;
            
                Object real_count = dirty_values.containsKey("real_count") ? dirty_values
                                        .get("real_count") : data.getreal_count();
                if (real_count == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, (Short) real_count);
                }
                i++;
            
                // result_code and status_code must be Bytes in the map. A boxed Integer of the
                // same number fails the cast.
                Object result_code = dirty_values.containsKey("result_code") ? dirty_values
                                        .get("result_code") : data.getresult_code();
                if (result_code == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, (Byte) result_code);
                }
                i++;
            
                Object result_description = dirty_values.containsKey("result_description") ? dirty_values
                                        .get("result_description") : data.getresult_description();
                if (result_description == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, result_description.toString());
                }
                i++;
            
                Object scan_4_out_id = dirty_values.containsKey("scan_4_out_id") ? dirty_values
                                        .get("scan_4_out_id") : data.getscan_4_out_id();
                if (scan_4_out_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, scan_4_out_id.toString());
                }
                i++;
            
                // A null status_code, from the map or the model, binds NULL and matches only a
                // stored NULL under IS.
                Object status_code = dirty_values.containsKey("status_code") ? dirty_values
                                        .get("status_code") : data.getstatus_code();
                if (status_code == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, (Byte) status_code);
                }
                i++;
            
                // After this bind i is k+30, so all 29 WHERE placeholders are filled.
                Object upload_date = dirty_values.containsKey("upload_date") ? dirty_values
                                        .get("upload_date") : data.getupload_date();
                if (upload_date == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindLong(i, ((Date)upload_date).getTime() / 1000L);
                }
                i++;
            
            }
            else
            {
                // Under update-all the map may be null, so it is tested before use, and the
                // model's key is bound instead. A null key binds NULL, "qr_code=NULL" matches
                // nothing, and the update returns false.
                Object qr_code = dirty_values != null && dirty_values.containsKey("qr_code") ? dirty_values
                                        .get("qr_code") : data.getqr_code();
                if (qr_code == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, qr_code.toString());
                }
                i++;
            
                // The map value is used when the tracker lists qrcluster_4_in_id, and the model's
                // value otherwise, so a model whose key field was changed is still matched on the
                // recorded value.
                Object qrcluster_4_in_id = dirty_values != null && dirty_values.containsKey("qrcluster_4_in_id") ? dirty_values
                                        .get("qrcluster_4_in_id") : data.getqrcluster_4_in_id();
                if (qrcluster_4_in_id == null)
                {
                    ps.bindNull(i);
                }
                else
                {
                    ps.bindString(i, qrcluster_4_in_id.toString());
                }
                i++;
            
            }

            // Returns true when one or more rows changed. The result is false when no row has the
            // key pair or, in check mode, when any stored column differs from the values bound to
            // the WHERE.
            return (ps.executeUpdateDelete() > 0);
        }
        finally
        {
            // Runs after the row count has been read and also when a bind or cast throws, so the
            // compiled statement is released on every path.
            ps.close();
        }
    }
}
