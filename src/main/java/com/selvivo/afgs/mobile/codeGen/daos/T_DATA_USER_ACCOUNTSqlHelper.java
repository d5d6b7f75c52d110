/*
 * Maps account rows between the T_DATA_USER_ACCOUNT bean and a SQLite table of the same name. It
 * holds the SQL text for create, insert, delete, select and update, and binds bean properties to
 * statement parameters by position. Insert and delete fill a SQLiteStatement the caller compiled
 * from the matching script; update compiles, runs and closes its own statement on the connection
 * from getSqlSession. The column order written in the scripts is the contract the bind sequences
 * follow: parameter i carries the i-th listed column, so a new column must go at the same position
 * in every script and bind sequence. Dates are stored as whole seconds, booleans as 1 or 0, and
 * nulls as SQL NULL.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_DATA_USER_ACCOUNT;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * BeanSqlHelper_CodeGen
 */
public class T_DATA_USER_ACCOUNTSqlHelper
        extends BaseSqlHelper<T_DATA_USER_ACCOUNT> {

    /**
     * Version id for Java serialization; if it changes, instances serialized under the old value
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Table name shared by every script below and returned by getTableName. Changing it renames
     * the table for create, insert, delete, select and update together, but a table already
     * created under the old name is not renamed.
     */
    public static final String TABLE_NAME = "T_DATA_USER_ACCOUNT";
    /**
     * Lists the 50 columns in the same order that insert binds them, from account_status_code as
     * parameter 1 to work_phone as parameter 50. No column is skipped, so a row written here holds
     * every bean property, and null properties are stored as SQL NULL.
     */
    public static final String SCRIPT_INSERT = "INSERT INTO "
            + TABLE_NAME + "(account_status_code,address,app_type_code,aspnet_id,audit_time,birthday,company_id,creation_date,creation_user_id,default_role_id,department_id,department_type_code,email,expired_date,fail_password_attampt_count,fail_password_attampt_start_time,gendar,group_id,id_card,is_online,last_active_time,last_device_id,last_edit_date,last_edit_user_id,last_lock_out_time,last_logon_id,last_logon_time,last_password_change_time,last_visit_time,line_id,mobile_phone,name,nick_name,owner_department_name,owner_id,password,password_salt,photo_attach_id,pinyin_name,point_id,register_time,remark,roles_set_code,security_card_id,security_code,title_name,user_id,user_name,user_type_code,work_phone) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * Plain delete locates rows by user_id alone and takes one parameter. The table declares no
     * key or unique constraint on user_id, so every row carrying that value is removed. A null
     * user_id matches nothing, because = is never true against NULL in SQL.
     */
    public static final String SCRIPT_DELETE = "DELETE FROM " + TABLE_NAME + " WHERE user_id=?";
    /**
     * Checked delete requires every column to equal its bound value. It uses IS, so a NULL
     * parameter matches a NULL column, which = would not. The 50 parameters follow the insert
     * column order. A row that differs in any single column is left in place, and delete then
     * returns false.
     */
    public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM " + TABLE_NAME + " WHERE account_status_code IS ? AND address IS ? AND app_type_code IS ? AND aspnet_id IS ? AND audit_time IS ? AND birthday IS ? AND company_id IS ? AND creation_date IS ? AND creation_user_id IS ? AND default_role_id IS ? AND department_id IS ? AND department_type_code IS ? AND email IS ? AND expired_date IS ? AND fail_password_attampt_count IS ? AND fail_password_attampt_start_time IS ? AND gendar IS ? AND group_id IS ? AND id_card IS ? AND is_online IS ? AND last_active_time IS ? AND last_device_id IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND last_lock_out_time IS ? AND last_logon_id IS ? AND last_logon_time IS ? AND last_password_change_time IS ? AND last_visit_time IS ? AND line_id IS ? AND mobile_phone IS ? AND name IS ? AND nick_name IS ? AND owner_department_name IS ? AND owner_id IS ? AND password IS ? AND password_salt IS ? AND photo_attach_id IS ? AND pinyin_name IS ? AND point_id IS ? AND register_time IS ? AND remark IS ? AND roles_set_code IS ? AND security_card_id IS ? AND security_code IS ? AND title_name IS ? AND user_id IS ? AND user_name IS ? AND user_type_code IS ? AND work_phone IS ?";
    /**
     * Selects the columns in insert order, so a reader can treat result column k as the k-th
     * insert column. The always-true WHERE (1=1) lets callers append further conditions as " AND
     * ..." without treating the first condition differently.
     */
    public static final String SCRIPT_SELECT = "SELECT account_status_code,address,app_type_code,aspnet_id,audit_time,birthday,company_id,creation_date,creation_user_id,default_role_id,department_id,department_type_code,email,expired_date,fail_password_attampt_count,fail_password_attampt_start_time,gendar,group_id,id_card,is_online,last_active_time,last_device_id,last_edit_date,last_edit_user_id,last_lock_out_time,last_logon_id,last_logon_time,last_password_change_time,last_visit_time,line_id,mobile_phone,name,nick_name,owner_department_name,owner_id,password,password_salt,photo_attach_id,pinyin_name,point_id,register_time,remark,roles_set_code,security_card_id,security_code,title_name,user_id,user_name,user_type_code,work_phone FROM " + TABLE_NAME + " WHERE (1=1)";
    /**
     * Holds the same text as SCRIPT_SELECT: identical column list, order and always-true WHERE
     * clause. Either constant therefore returns the same rows with the same column indexes.
     */
    public static final String SCRIPT_SELECT_WITH_ALL = "SELECT account_status_code,address,app_type_code,aspnet_id,audit_time,birthday,company_id,creation_date,creation_user_id,default_role_id,department_id,department_type_code,email,expired_date,fail_password_attampt_count,fail_password_attampt_start_time,gendar,group_id,id_card,is_online,last_active_time,last_device_id,last_edit_date,last_edit_user_id,last_lock_out_time,last_logon_id,last_logon_time,last_password_change_time,last_visit_time,line_id,mobile_phone,name,nick_name,owner_department_name,owner_id,password,password_salt,photo_attach_id,pinyin_name,point_id,register_time,remark,roles_set_code,security_card_id,security_code,title_name,user_id,user_name,user_type_code,work_phone FROM " + TABLE_NAME + " WHERE (1=1)";
    /**
     * Plain update template. The {0} slot takes the comma-separated SET list built in update, and
     * the single WHERE parameter comes after all SET parameters. With k assignments, user_id is
     * parameter k+1; for example, with two changed columns it is parameter 3.
     */
    public static final String SCRIPT_UPDATE = "UPDATE " + TABLE_NAME + " SET {0} WHERE user_id=?";
    /**
     * Checked update template. After the k SET parameters come 50 WHERE parameters in insert
     * column order. With k = 2, the check runs from parameter 3 (account_status_code) to parameter
     * 52 (work_phone). IS makes NULL equal NULL, and one differing column leaves the row
     * untouched, so update returns false.
     */
    public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE " + TABLE_NAME + " SET {0} WHERE account_status_code IS ? AND address IS ? AND app_type_code IS ? AND aspnet_id IS ? AND audit_time IS ? AND birthday IS ? AND company_id IS ? AND creation_date IS ? AND creation_user_id IS ? AND default_role_id IS ? AND department_id IS ? AND department_type_code IS ? AND email IS ? AND expired_date IS ? AND fail_password_attampt_count IS ? AND fail_password_attampt_start_time IS ? AND gendar IS ? AND group_id IS ? AND id_card IS ? AND is_online IS ? AND last_active_time IS ? AND last_device_id IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND last_lock_out_time IS ? AND last_logon_id IS ? AND last_logon_time IS ? AND last_password_change_time IS ? AND last_visit_time IS ? AND line_id IS ? AND mobile_phone IS ? AND name IS ? AND nick_name IS ? AND owner_department_name IS ? AND owner_id IS ? AND password IS ? AND password_salt IS ? AND photo_attach_id IS ? AND pinyin_name IS ? AND point_id IS ? AND register_time IS ? AND remark IS ? AND roles_set_code IS ? AND security_card_id IS ? AND security_code IS ? AND title_name IS ? AND user_id IS ? AND user_name IS ? AND user_type_code IS ? AND work_phone IS ?";

    /**
     * TableName: 表名
     */
    public String getTableName() {
        // Returns the constant that every script embeds, so SQL built elsewhere with this name
        // addresses the same table as the scripts here.
        return TABLE_NAME;
    }

    /**
     * InsertScript:插入
     */
    public String getInsertScript() {
        // Callers compile this text into a SQLiteStatement and pass it to insert, which binds all
        // parameters in the column order of this script.
        return SCRIPT_INSERT;
    }

    /**
     * DeleteScript:删除
     */
    public String getDeleteScript(boolean withCheck) {
        // The flag chosen here must be the same one later passed to delete. The checked text has
        // 50 parameters and the plain text has one, and delete binds exactly as many as its own
        // flag dictates, so a mismatch misaligns the parameters with the SQL.
        return withCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
    }

    /**
     * CreatTableScript: 建表
     */
    public String getTableCreationScript() {
        // Builds the CREATE TABLE text from fixed pieces. The text has no IF NOT EXISTS clause, so
        // running it where the table already exists makes SQLite report an error.
        StringBuilder queryString = new StringBuilder();

        queryString.append("CREATE TABLE ");
        queryString.append(TABLE_NAME);
        // Strings map to TEXT, while Byte, Short, Boolean and Date properties all map to INTEGER,
        // matching how the bind code stores them (Date as seconds, Boolean as 1 or 0). No column
        // carries PRIMARY KEY, NOT NULL or UNIQUE, so SQLite keeps its implicit rowid, and any
        // column, user_id included, may be NULL or repeat across rows.
        queryString.append("(account_status_code INTEGER ,address TEXT ,app_type_code INTEGER ,aspnet_id TEXT ,audit_time INTEGER ,birthday INTEGER ,company_id TEXT ,creation_date INTEGER ,creation_user_id TEXT ,default_role_id TEXT ,department_id TEXT ,department_type_code INTEGER ,email TEXT ,expired_date INTEGER ,fail_password_attampt_count INTEGER ,fail_password_attampt_start_time INTEGER ,gendar INTEGER ,group_id TEXT ,id_card TEXT ,is_online INTEGER ,last_active_time INTEGER ,last_device_id TEXT ,last_edit_date INTEGER ,last_edit_user_id TEXT ,last_lock_out_time INTEGER ,last_logon_id TEXT ,last_logon_time INTEGER ,last_password_change_time INTEGER ,last_visit_time INTEGER ,line_id TEXT ,mobile_phone TEXT ,name TEXT ,nick_name TEXT ,owner_department_name TEXT ,owner_id TEXT ,password TEXT ,password_salt TEXT ,photo_attach_id TEXT ,pinyin_name TEXT ,point_id TEXT ,register_time INTEGER ,remark TEXT ,roles_set_code TEXT ,security_card_id TEXT ,security_code TEXT ,title_name TEXT ,user_id TEXT ,user_name TEXT ,user_type_code INTEGER ,work_phone TEXT )");

        return queryString.toString();
    }

    /**
     * Binds every bean property to a statement compiled from SCRIPT_INSERT, then runs it. The
     * caller owns the statement: it is neither compiled nor closed here. Because all 50 slots are
     * rebound on each call, no value from a previous item stays bound when the same statement is
     * reused. Returns true when executeInsert reports a positive row id; on failure executeInsert
     * reports -1, which yields false.
     */
    public boolean insert(SQLiteStatement statement, T_DATA_USER_ACCOUNT item) throws Exception {

        // i is the 1-based parameter index, since SQLite numbers parameters from 1. Each block
        // below binds slot i and then advances it, so the order of the blocks alone decides which
        // column receives each value.
        int i = 1;

        // account_status_code
        Byte account_status_code = item.getaccount_status_code();
        // account_status_code is slot 1. A Byte code widens to long for bindLong, so the stored
        // value stays within -128 to 127. A null Byte becomes SQL NULL rather than 0, which keeps
        // "unset" distinct from code 0.
        if (account_status_code == null) {
            statement.bindNull(i);
        } else {
            statement.bindLong(i, account_status_code.byteValue());
        }
        i++;
        // address
        String address = item.getaddress();
        // address is slot 2 and binds as TEXT. A null string must go through bindNull, because
        // Android's bindString rejects a null argument with an IllegalArgumentException.
        if (address == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, address.toString());
        }
        i++;
        // app_type_code
        Short app_type_code = item.getapp_type_code();
        // app_type_code is slot 3. A Short code widens to long, so the stored range is -32768 to
        // 32767; a code of 300 binds as 300, which a Byte could not hold.
        if (app_type_code == null) {
            statement.bindNull(i);
        } else {
            statement.bindLong(i, app_type_code.shortValue());
        }
        i++;
        // aspnet_id
        String aspnet_id = item.getaspnet_id();
        if (aspnet_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, aspnet_id.toString());
        }
        i++;
        // audit_time
        Date audit_time = item.getaudit_time();
        if (audit_time == null) {
            statement.bindNull(i);
        } else {
            // Dates are stored as whole seconds since the epoch. getTime gives milliseconds and
            // integer division drops the remainder, so 1 700 000 999 ms binds as 1 700 000 and the
            // 999 ms are lost. Negative times truncate toward zero, so -1500 ms binds as -1.
            statement.bindLong(i, audit_time.getTime() / 1000L);
        }
        i++;
        // birthday
        Date birthday = item.getbirthday();
        if (birthday == null) {
            statement.bindNull(i);
        } else {
            // birthday is slot 6 and uses the same seconds conversion; a getTime of 86 400 000 ms
            // binds as 86 400.
            statement.bindLong(i, birthday.getTime() / 1000L);
        }
        i++;
        // company_id
        String company_id = item.getcompany_id();
        if (company_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, company_id.toString());
        }
        i++;
        // creation_date
        Date creation_date = item.getcreation_date();
        if (creation_date == null) {
            statement.bindNull(i);
        } else {
            statement.bindLong(i, creation_date.getTime() / 1000L);
        }
        i++;
        // creation_user_id
        String creation_user_id = item.getcreation_user_id();
        if (creation_user_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, creation_user_id.toString());
        }
        i++;
        // default_role_id
        String default_role_id = item.getdefault_role_id();
        if (default_role_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, default_role_id.toString());
        }
        i++;
        // department_id
        String department_id = item.getdepartment_id();
        if (department_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, department_id.toString());
        }
        i++;
        // department_type_code
        Byte department_type_code = item.getdepartment_type_code();
        if (department_type_code == null) {
            statement.bindNull(i);
        } else {
            // department_type_code is slot 12, between department_id at 11 and email at 13. Like
            // the other Byte codes, its value lies in -128..127.
            statement.bindLong(i, department_type_code.byteValue());
        }
        i++;
        // email
        String email = item.getemail();
        if (email == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, email.toString());
        }
        i++;
        // expired_date
        Date expired_date = item.getexpired_date();
        if (expired_date == null) {
            statement.bindNull(i);
        } else {
            statement.bindLong(i, expired_date.getTime() / 1000L);
        }
        i++;
        // fail_password_attampt_count
        Short fail_password_attampt_count = item.getfail_password_attampt_count();
        if (fail_password_attampt_count == null) {
            statement.bindNull(i);
        } else {
            // fail_password_attampt_count is slot 15 and binds as a Short widened to long. A count
            // of 40 binds 40, and null binds NULL rather than 0, so "no count recorded" stays
            // distinguishable from zero attempts.
            statement.bindLong(i, fail_password_attampt_count.shortValue());
        }
        i++;
        // fail_password_attampt_start_time
        Date fail_password_attampt_start_time = item.getfail_password_attampt_start_time();
        if (fail_password_attampt_start_time == null) {
            statement.bindNull(i);
        } else {
            // fail_password_attampt_start_time is slot 16 and is stored in seconds, so 7 250 ms
            // binds as 7.
            statement.bindLong(i, fail_password_attampt_start_time.getTime() / 1000L);
        }
        i++;
        // gendar
        Boolean gendar = item.getgendar();
        if (gendar == null) {
            statement.bindNull(i);
        } else {
            // gendar is slot 17 and maps true to 1 and false to 0. Every method in this class uses
            // this same Boolean encoding, so values written here compare equal under the checked
            // WHERE forms of delete and update.
            statement.bindLong(i, gendar.booleanValue() ? 1L : 0L);
        }
        i++;
        // group_id
        String group_id = item.getgroup_id();
        if (group_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, group_id.toString());
        }
        i++;
        // id_card
        String id_card = item.getid_card();
        if (id_card == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, id_card.toString());
        }
        i++;
        // is_online
        Boolean is_online = item.getis_online();
        if (is_online == null) {
            statement.bindNull(i);
        } else {
            // is_online is slot 20. Like gendar, it has three possible stored states: 1, 0 or NULL
            // for a null Boolean.
            statement.bindLong(i, is_online.booleanValue() ? 1L : 0L);
        }
        i++;
        // last_active_time
        Date last_active_time = item.getlast_active_time();
        if (last_active_time == null) {
            statement.bindNull(i);
        } else {
            statement.bindLong(i, last_active_time.getTime() / 1000L);
        }
        i++;
        // last_device_id
        String last_device_id = item.getlast_device_id();
        if (last_device_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, last_device_id.toString());
        }
        i++;
        // last_edit_date
        Date last_edit_date = item.getlast_edit_date();
        if (last_edit_date == null) {
            statement.bindNull(i);
        } else {
            statement.bindLong(i, last_edit_date.getTime() / 1000L);
        }
        i++;
        // last_edit_user_id
        String last_edit_user_id = item.getlast_edit_user_id();
        if (last_edit_user_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, last_edit_user_id.toString());
        }
        i++;
        // last_lock_out_time
        Date last_lock_out_time = item.getlast_lock_out_time();
        if (last_lock_out_time == null) {
            statement.bindNull(i);
        } else {
            statement.bindLong(i, last_lock_out_time.getTime() / 1000L);
        }
        i++;
        // last_logon_id
        String last_logon_id = item.getlast_logon_id();
        if (last_logon_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, last_logon_id.toString());
        }
        i++;
        // last_logon_time
        Date last_logon_time = item.getlast_logon_time();
        if (last_logon_time == null) {
            statement.bindNull(i);
        } else {
            statement.bindLong(i, last_logon_time.getTime() / 1000L);
        }
        i++;
        // last_password_change_time
        Date last_password_change_time = item.getlast_password_change_time();
        if (last_password_change_time == null) {
            statement.bindNull(i);
        } else {
            statement.bindLong(i, last_password_change_time.getTime() / 1000L);
        }
        i++;
        // last_visit_time
        Date last_visit_time = item.getlast_visit_time();
        if (last_visit_time == null) {
            statement.bindNull(i);
        } else {
            statement.bindLong(i, last_visit_time.getTime() / 1000L);
        }
        i++;
        // line_id
        String line_id = item.getline_id();
        if (line_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, line_id.toString());
        }
        i++;
        // mobile_phone
        String mobile_phone = item.getmobile_phone();
        if (mobile_phone == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, mobile_phone.toString());
        }
        i++;
        // name
        String name = item.getname();
        if (name == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, name.toString());
        }
        i++;
        // nick_name
        String nick_name = item.getnick_name();
        if (nick_name == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, nick_name.toString());
        }
        i++;
        // owner_department_name
        String owner_department_name = item.getowner_department_name();
        if (owner_department_name == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, owner_department_name.toString());
        }
        i++;
        // owner_id
        String owner_id = item.getowner_id();
        if (owner_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, owner_id.toString());
        }
        i++;
        // password
        String password = item.getpassword();
        if (password == null) {
            statement.bindNull(i);
        } else {
            // password is slot 36 and password_salt is slot 37. Both are bound as the bean holds
            // them, with no transformation in this class.
            statement.bindString(i, password.toString());
        }
        i++;
        // password_salt
        String password_salt = item.getpassword_salt();
        if (password_salt == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, password_salt.toString());
        }
        i++;
        // photo_attach_id
        String photo_attach_id = item.getphoto_attach_id();
        if (photo_attach_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, photo_attach_id.toString());
        }
        i++;
        // pinyin_name
        String pinyin_name = item.getpinyin_name();
        if (pinyin_name == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, pinyin_name.toString());
        }
        i++;
        // point_id
        String point_id = item.getpoint_id();
        if (point_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, point_id.toString());
        }
        i++;
        // register_time
        Date register_time = item.getregister_time();
        if (register_time == null) {
            statement.bindNull(i);
        } else {
            statement.bindLong(i, register_time.getTime() / 1000L);
        }
        i++;
        // remark
        String remark = item.getremark();
        if (remark == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, remark.toString());
        }
        i++;
        // roles_set_code
        String roles_set_code = item.getroles_set_code();
        if (roles_set_code == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, roles_set_code.toString());
        }
        i++;
        // security_card_id
        String security_card_id = item.getsecurity_card_id();
        if (security_card_id == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, security_card_id.toString());
        }
        i++;
        // security_code
        String security_code = item.getsecurity_code();
        if (security_code == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, security_code.toString());
        }
        i++;
        // title_name
        String title_name = item.gettitle_name();
        if (title_name == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, title_name.toString());
        }
        i++;
        // user_id
        String user_id = item.getuser_id();
        if (user_id == null) {
            statement.bindNull(i);
        } else {
            // user_id is slot 47. Nothing in the schema makes it unique, so inserting the same
            // user_id twice produces two rows, and the plain delete and plain update then both
            // affect each of them.
            statement.bindString(i, user_id.toString());
        }
        i++;
        // user_name
        String user_name = item.getuser_name();
        if (user_name == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, user_name.toString());
        }
        i++;
        // user_type_code
        Byte user_type_code = item.getuser_type_code();
        if (user_type_code == null) {
            statement.bindNull(i);
        } else {
            // user_type_code is slot 49, the last Byte code, with the same -128..127 range and
            // null handling as account_status_code.
            statement.bindLong(i, user_type_code.byteValue());
        }
        i++;
        // work_phone
        String work_phone = item.getwork_phone();
        if (work_phone == null) {
            statement.bindNull(i);
        } else {
            // work_phone is slot 50, the final parameter of SCRIPT_INSERT; binding it completes
            // the full set before execution.
            statement.bindString(i, work_phone.toString());
        }
        i++;


        // executeInsert returns the new rowid. Because the table uses SQLite's implicit rowid, a
        // successful insert yields a positive value, and -1 signals failure.
        long n = statement.executeInsert();
        return n > 0;
    }

    /**
     * Binds the parameters of a statement compiled from getDeleteScript and runs it. withCheck
     * must be the flag used to fetch that script, because the checked branch binds 50 slots and
     * the plain branch binds one. The statement belongs to the caller and is not closed here.
     * Returns true when at least one row was deleted.
     */
    public boolean delete(SQLiteStatement statement, T_DATA_USER_ACCOUNT item,
                          boolean withCheck) throws Exception {
        // The 1-based parameter counter; in the checked branch it reaches slot 50, and in the
        // plain branch only slot 1 is bound.
        int i = 1;

        // The checked branch binds every column in insert order with the same conversions as
        // insert, so it matches a row written from identical property values. For example, a Date
        // of 12 345 ms matches a stored 12, because both sides are truncated to seconds.
        if (withCheck) {
            // account_status_code
            Byte account_status_code = item.getaccount_status_code();
            if (account_status_code == null) {
                statement.bindNull(i);
            } else {
                // A null code binds NULL, and under IS the row matches only where
                // account_status_code is also NULL; under = a NULL parameter could never match.
                statement.bindLong(i, account_status_code.byteValue());
            }
            i++;
            // address
            String address = item.getaddress();
            if (address == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, address.toString());
            }
            i++;
            // app_type_code
            Short app_type_code = item.getapp_type_code();
            if (app_type_code == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, app_type_code.shortValue());
            }
            i++;
            // aspnet_id
            String aspnet_id = item.getaspnet_id();
            if (aspnet_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, aspnet_id.toString());
            }
            i++;
            // audit_time
            Date audit_time = item.getaudit_time();
            if (audit_time == null) {
                statement.bindNull(i);
            } else {
                // audit_time is compared in seconds, so two Dates in the same second, such as 4
                // 100 ms and 4 400 ms, both bind 4 and match the same stored row.
                statement.bindLong(i, audit_time.getTime() / 1000L);
            }
            i++;
            // birthday
            Date birthday = item.getbirthday();
            if (birthday == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, birthday.getTime() / 1000L);
            }
            i++;
            // company_id
            String company_id = item.getcompany_id();
            if (company_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, company_id.toString());
            }
            i++;
            // creation_date
            Date creation_date = item.getcreation_date();
            if (creation_date == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, creation_date.getTime() / 1000L);
            }
            i++;
            // creation_user_id
            String creation_user_id = item.getcreation_user_id();
            if (creation_user_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, creation_user_id.toString());
            }
            i++;
            // default_role_id
            String default_role_id = item.getdefault_role_id();
            if (default_role_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, default_role_id.toString());
            }
            i++;
            // department_id
            String department_id = item.getdepartment_id();
            if (department_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, department_id.toString());
            }
            i++;
            // department_type_code
            Byte department_type_code = item.getdepartment_type_code();
            if (department_type_code == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, department_type_code.byteValue());
            }
            i++;
            // email
            String email = item.getemail();
            if (email == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, email.toString());
            }
            i++;
            // expired_date
            Date expired_date = item.getexpired_date();
            if (expired_date == null) {
                statement.bindNull(i);
            } else {
                // expired_date is slot 14 in the checked form, the same position it has in
                // SCRIPT_INSERT, because both lists use the same column order.
                statement.bindLong(i, expired_date.getTime() / 1000L);
            }
            i++;
            // fail_password_attampt_count
            Short fail_password_attampt_count = item.getfail_password_attampt_count();
            if (fail_password_attampt_count == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, fail_password_attampt_count.shortValue());
            }
            i++;
            // fail_password_attampt_start_time
            Date fail_password_attampt_start_time = item.getfail_password_attampt_start_time();
            if (fail_password_attampt_start_time == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, fail_password_attampt_start_time.getTime() / 1000L);
            }
            i++;
            // gendar
            Boolean gendar = item.getgendar();
            if (gendar == null) {
                statement.bindNull(i);
            } else {
                // gendar compares as 1, 0 or NULL, so a Boolean false matches a stored 0 but not a
                // stored NULL.
                statement.bindLong(i, gendar.booleanValue() ? 1L : 0L);
            }
            i++;
            // group_id
            String group_id = item.getgroup_id();
            if (group_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, group_id.toString());
            }
            i++;
            // id_card
            String id_card = item.getid_card();
            if (id_card == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, id_card.toString());
            }
            i++;
            // is_online
            Boolean is_online = item.getis_online();
            if (is_online == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, is_online.booleanValue() ? 1L : 0L);
            }
            i++;
            // last_active_time
            Date last_active_time = item.getlast_active_time();
            if (last_active_time == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, last_active_time.getTime() / 1000L);
            }
            i++;
            // last_device_id
            String last_device_id = item.getlast_device_id();
            if (last_device_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, last_device_id.toString());
            }
            i++;
            // last_edit_date
            Date last_edit_date = item.getlast_edit_date();
            if (last_edit_date == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, last_edit_date.getTime() / 1000L);
            }
            i++;
            // last_edit_user_id
            String last_edit_user_id = item.getlast_edit_user_id();
            if (last_edit_user_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, last_edit_user_id.toString());
            }
            i++;
            // last_lock_out_time
            Date last_lock_out_time = item.getlast_lock_out_time();
            if (last_lock_out_time == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, last_lock_out_time.getTime() / 1000L);
            }
            i++;
            // last_logon_id
            String last_logon_id = item.getlast_logon_id();
            if (last_logon_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, last_logon_id.toString());
            }
            i++;
            // last_logon_time
            Date last_logon_time = item.getlast_logon_time();
            if (last_logon_time == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, last_logon_time.getTime() / 1000L);
            }
            i++;
            // last_password_change_time
            Date last_password_change_time = item.getlast_password_change_time();
            if (last_password_change_time == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, last_password_change_time.getTime() / 1000L);
            }
            i++;
            // last_visit_time
            Date last_visit_time = item.getlast_visit_time();
            if (last_visit_time == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, last_visit_time.getTime() / 1000L);
            }
            i++;
            // line_id
            String line_id = item.getline_id();
            if (line_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, line_id.toString());
            }
            i++;
            // mobile_phone
            String mobile_phone = item.getmobile_phone();
            if (mobile_phone == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, mobile_phone.toString());
            }
            i++;
            // name
            String name = item.getname();
            if (name == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, name.toString());
            }
            i++;
            // nick_name
            String nick_name = item.getnick_name();
            if (nick_name == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, nick_name.toString());
            }
            i++;
            // owner_department_name
            String owner_department_name = item.getowner_department_name();
            if (owner_department_name == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, owner_department_name.toString());
            }
            i++;
            // owner_id
            String owner_id = item.getowner_id();
            if (owner_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, owner_id.toString());
            }
            i++;
            // password
            String password = item.getpassword();
            if (password == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, password.toString());
            }
            i++;
            // password_salt
            String password_salt = item.getpassword_salt();
            if (password_salt == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, password_salt.toString());
            }
            i++;
            // photo_attach_id
            String photo_attach_id = item.getphoto_attach_id();
            if (photo_attach_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, photo_attach_id.toString());
            }
            i++;
            // pinyin_name
            String pinyin_name = item.getpinyin_name();
            if (pinyin_name == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, pinyin_name.toString());
            }
            i++;
            // point_id
            String point_id = item.getpoint_id();
            if (point_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, point_id.toString());
            }
            i++;
            // register_time
            Date register_time = item.getregister_time();
            if (register_time == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, register_time.getTime() / 1000L);
            }
            i++;
            // remark
            String remark = item.getremark();
            if (remark == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, remark.toString());
            }
            i++;
            // roles_set_code
            String roles_set_code = item.getroles_set_code();
            if (roles_set_code == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, roles_set_code.toString());
            }
            i++;
            // security_card_id
            String security_card_id = item.getsecurity_card_id();
            if (security_card_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, security_card_id.toString());
            }
            i++;
            // security_code
            String security_code = item.getsecurity_code();
            if (security_code == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, security_code.toString());
            }
            i++;
            // title_name
            String title_name = item.gettitle_name();
            if (title_name == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, title_name.toString());
            }
            i++;
            // user_id
            String user_id = item.getuser_id();
            if (user_id == null) {
                statement.bindNull(i);
            } else {
                // In the checked form user_id is slot 47, not slot 1 as in the plain form, though
                // both read the same property.
                statement.bindString(i, user_id.toString());
            }
            i++;
            // user_name
            String user_name = item.getuser_name();
            if (user_name == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, user_name.toString());
            }
            i++;
            // user_type_code
            Byte user_type_code = item.getuser_type_code();
            if (user_type_code == null) {
                statement.bindNull(i);
            } else {
                // user_type_code is slot 49. A stored value outside the Byte range could never be
                // matched here, because the bound value is limited to -128..127.
                statement.bindLong(i, user_type_code.byteValue());
            }
            i++;
            // work_phone
            String work_phone = item.getwork_phone();
            if (work_phone == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, work_phone.toString());
            }
            i++;

        } else {
            // user_id
            String user_id = item.getuser_id();
            // The plain delete binds only user_id, at slot 1. A null binds NULL, and WHERE
            // user_id=NULL matches no row, so delete returns false.
            if (user_id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, user_id.toString());
            }
            i++;

        }

        // executeUpdateDelete returns the number of deleted rows. In the plain form several rows
        // can share one user_id and all of them are removed; in the checked form zero means no row
        // held exactly these 50 values.
        long n = statement.executeUpdateDelete();
        return n > 0;
    }

    /**
     * Writes the columns the tracker reports as changed, or every assignable column when the
     * tracker asks for a full update. It builds the SET list, fills it into the plain or checked
     * template, then binds the SET values followed by the WHERE values. The statement is compiled
     * and closed here. Returns true when at least one row changed.
     */
    public boolean update(T_DATA_USER_ACCOUNT item, IModelTracker tracker,
                          boolean withCheck) throws Exception {
        // r stays false unless execution completes. If a bind or the execution throws, the
        // exception propagates after the finally block closes the statement, so a false return
        // comes only from the early exits or a zero row count.
        boolean r = false;
        int i;

        // The connection comes from the base class. Unlike insert and delete, which are handed a
        // statement, update compiles its own statement on this connection.
        SQLiteDatabase db = getSqlSession();
        // The change map decides which columns are written. In the checked form its entries also
        // supply the expected values that the WHERE clause compares against.
        Map<String, Object> updatedValues = tracker.getChanges();

        // isUpdateAll overrides the map: every assignable column is written from the item's
        // getters, whatever the map contains.
        boolean isFullUpdate = tracker.isUpdateAll();
        // A partial update with no tracked change returns false before any SQL is built or run,
        // and a null map counts as no change. A full update skips this test; on that path the map
        // is reached only through a null-checked expression, so a null map is tolerated.
        if (!isFullUpdate && (updatedValues == null || updatedValues.size() <= 0)) {
            return false; // 没有任何更新内容
        }

        // The checked branch calls containsKey on the map without a null test. Forcing the plain
        // form for a full update keeps that branch from being reached with the possibly null map a
        // full update allows.
        if (isFullUpdate) {
            withCheck = false;
        }

        // Each tracked column appends "name=?," in insert column order. The bind blocks below test
        // the same conditions in the same order, so the k-th assignment here is parameter k there.
        // For changes {email, remark}, the list becomes "email=?,remark=?,".
        StringBuilder query = new StringBuilder();
        // Map keys are compared with the column names written in these tests, so a key that
        // differs from its column name never produces an assignment.
        if (isFullUpdate || updatedValues.containsKey("account_status_code")) {
            query.append("account_status_code=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("address")) {
            query.append("address=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("app_type_code")) {
            query.append("app_type_code=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("aspnet_id")) {
            query.append("aspnet_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("audit_time")) {
            query.append("audit_time=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("birthday")) {
            query.append("birthday=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("company_id")) {
            query.append("company_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("creation_date")) {
            query.append("creation_date=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("creation_user_id")) {
            query.append("creation_user_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("default_role_id")) {
            query.append("default_role_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("department_id")) {
            query.append("department_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("department_type_code")) {
            query.append("department_type_code=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("email")) {
            query.append("email=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("expired_date")) {
            query.append("expired_date=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("fail_password_attampt_count")) {
            query.append("fail_password_attampt_count=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("fail_password_attampt_start_time")) {
            query.append("fail_password_attampt_start_time=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("gendar")) {
            query.append("gendar=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("group_id")) {
            query.append("group_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("id_card")) {
            query.append("id_card=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("is_online")) {
            query.append("is_online=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("last_active_time")) {
            query.append("last_active_time=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("last_device_id")) {
            query.append("last_device_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("last_edit_date")) {
            query.append("last_edit_date=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("last_edit_user_id")) {
            query.append("last_edit_user_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("last_lock_out_time")) {
            query.append("last_lock_out_time=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("last_logon_id")) {
            query.append("last_logon_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("last_logon_time")) {
            query.append("last_logon_time=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("last_password_change_time")) {
            query.append("last_password_change_time=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("last_visit_time")) {
            query.append("last_visit_time=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("line_id")) {
            query.append("line_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("mobile_phone")) {
            query.append("mobile_phone=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("name")) {
            query.append("name=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("nick_name")) {
            query.append("nick_name=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("owner_department_name")) {
            query.append("owner_department_name=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("owner_id")) {
            query.append("owner_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("password")) {
            query.append("password=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("password_salt")) {
            query.append("password_salt=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("photo_attach_id")) {
            query.append("photo_attach_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("pinyin_name")) {
            query.append("pinyin_name=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("point_id")) {
            query.append("point_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("register_time")) {
            query.append("register_time=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("remark")) {
            query.append("remark=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("roles_set_code")) {
            query.append("roles_set_code=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("security_card_id")) {
            query.append("security_card_id=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("security_code")) {
            query.append("security_code=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("title_name")) {
            query.append("title_name=?,");
        }
        // user_id has no SET entry, even on a full update: title_name is followed directly by
        // user_name. update therefore never changes a row's user_id, and a full update assigns 49
        // columns.
        if (isFullUpdate || updatedValues.containsKey("user_name")) {
            query.append("user_name=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("user_type_code")) {
            query.append("user_type_code=?,");
        }
        if (isFullUpdate || updatedValues.containsKey("work_phone")) {
            query.append("work_phone=?,");
        }


        // The list can be empty with a non-empty map when every tracked key falls outside the 49
        // assignable columns, for example a map holding only user_id. No SQL runs and false is
        // returned.
        if (query.length() == 0) {
            return false;
        }
        // Drops the trailing comma left by the last "name=?," piece, so "email=?,remark=?,"
        // becomes "email=?,remark=?"; a dangling comma before WHERE would be a syntax error.
        query.deleteCharAt(query.length() - 1);

        String sql;
        // withCheck is already false here for a full update, so the checked template is used only
        // for a partial update with a non-empty map.
        if (withCheck) {
            sql = SCRIPT_UPDATE_WITH_CHECK;
        } else {
           sql = SCRIPT_UPDATE;
        }
        // JavaUtility.String_Format receives the template and the SET list. The template's only
        // placeholder is {0}, which marks where the assignments belong.
        sql = JavaUtility.String_Format(sql, query.toString());

        // Compiled on each call because the SET list varies with the tracked changes. The
        // try/finally below closes it even when a bind or the execution throws, and it is never
        // returned to the caller.
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            // Restarts at 1 for the SET parameters. After the SET blocks, i equals k+1, which is
            // where the WHERE parameters begin.
            i = 1;

            // Each SET bind repeats exactly the condition that appended its assignment, so a
            // column gets a parameter here only when its "=?" is in the SQL. Changing one
            // condition without the other shifts every later parameter by one slot.
            if (isFullUpdate || updatedValues.containsKey("account_status_code")) {
                // The value written is the item's current getter value; the change map decides
                // only whether the column is written, not what is written.
                Byte val = item.getaccount_status_code();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.byteValue());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("address")) {
                String val = item.getaddress();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("app_type_code")) {
                Short val = item.getapp_type_code();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.shortValue());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("aspnet_id")) {
                String val = item.getaspnet_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("audit_time")) {
                Date val = item.getaudit_time();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    // Stored in seconds, as in insert, so a Date of 59 999 ms is written as 59.
                    statement.bindLong(i, val.getTime() / 1000L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("birthday")) {
                Date val = item.getbirthday();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.getTime() / 1000L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("company_id")) {
                String val = item.getcompany_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("creation_date")) {
                Date val = item.getcreation_date();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.getTime() / 1000L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("creation_user_id")) {
                String val = item.getcreation_user_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("default_role_id")) {
                String val = item.getdefault_role_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("department_id")) {
                String val = item.getdepartment_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("department_type_code")) {
                Byte val = item.getdepartment_type_code();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.byteValue());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("email")) {
                String val = item.getemail();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("expired_date")) {
                Date val = item.getexpired_date();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.getTime() / 1000L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("fail_password_attampt_count")) {
                // The Short count widens to long; a null writes NULL, which clears any stored
                // count rather than setting it to zero.
                Short val = item.getfail_password_attampt_count();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.shortValue());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("fail_password_attampt_start_time")) {
                Date val = item.getfail_password_attampt_start_time();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.getTime() / 1000L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("gendar")) {
                Boolean val = item.getgendar();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    // true writes 1, false writes 0, and a null Boolean writes NULL, so all three
                    // states survive in the column.
                    statement.bindLong(i, val.booleanValue() ? 1L : 0L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("group_id")) {
                String val = item.getgroup_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("id_card")) {
                String val = item.getid_card();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("is_online")) {
                Boolean val = item.getis_online();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.booleanValue() ? 1L : 0L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("last_active_time")) {
                Date val = item.getlast_active_time();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.getTime() / 1000L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("last_device_id")) {
                String val = item.getlast_device_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("last_edit_date")) {
                Date val = item.getlast_edit_date();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.getTime() / 1000L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("last_edit_user_id")) {
                String val = item.getlast_edit_user_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("last_lock_out_time")) {
                Date val = item.getlast_lock_out_time();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.getTime() / 1000L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("last_logon_id")) {
                String val = item.getlast_logon_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("last_logon_time")) {
                Date val = item.getlast_logon_time();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.getTime() / 1000L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("last_password_change_time")) {
                Date val = item.getlast_password_change_time();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.getTime() / 1000L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("last_visit_time")) {
                Date val = item.getlast_visit_time();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.getTime() / 1000L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("line_id")) {
                String val = item.getline_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("mobile_phone")) {
                String val = item.getmobile_phone();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("name")) {
                String val = item.getname();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("nick_name")) {
                String val = item.getnick_name();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("owner_department_name")) {
                String val = item.getowner_department_name();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("owner_id")) {
                String val = item.getowner_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("password")) {
                // The password is written as the bean holds it, with no transformation here, and
                // only when tracked or on a full update.
                String val = item.getpassword();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("password_salt")) {
                String val = item.getpassword_salt();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("photo_attach_id")) {
                String val = item.getphoto_attach_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("pinyin_name")) {
                String val = item.getpinyin_name();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("point_id")) {
                String val = item.getpoint_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("register_time")) {
                // register_time is written in seconds, so 3 000 ms and 3 999 ms both store 3.
                Date val = item.getregister_time();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.getTime() / 1000L);
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("remark")) {
                String val = item.getremark();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("roles_set_code")) {
                String val = item.getroles_set_code();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("security_card_id")) {
                String val = item.getsecurity_card_id();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("security_code")) {
                String val = item.getsecurity_code();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("title_name")) {
                String val = item.gettitle_name();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            // The slot number depends on the changes. On a full update user_name is parameter 47
            // because user_id is absent, one less than its 48 in insert order.
            if (isFullUpdate || updatedValues.containsKey("user_name")) {
                String val = item.getuser_name();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("user_type_code")) {
                Byte val = item.getuser_type_code();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, val.byteValue());
                }
                i++;
            }
            if (isFullUpdate || updatedValues.containsKey("work_phone")) {
                // work_phone is the last SET candidate. On a full update it is parameter 49, and
                // the plain WHERE user_id parameter follows as 50.
                String val = item.getwork_phone();
                if (val == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, val.toString());
                }
                i++;
            }


            // The checked WHERE parameters cover all 50 columns in insert order, starting at slot
            // k+1. This branch runs only with a non-null map, because a full update forced
            // withCheck to false and a partial update returned early on a null map.
            if (withCheck) {
                // Declared as Object so one variable can hold the differently typed values taken
                // either from the map or from the getters.
                Object preValue;
                // account_status_code
                preValue = updatedValues.containsKey("account_status_code")
                        ? updatedValues.get("account_status_code") : item.getaccount_status_code();
                // For a tracked column, the expected value is the map's entry for that key, while
                // the SET clause above wrote the item's getter value; an untracked column is
                // compared with its getter value. A map entry that is null binds NULL, so the
                // check then requires the stored column to be NULL.
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    // The cast requires the map to hold a Byte for this key. Any other boxed type,
                    // such as an Integer, throws ClassCastException before the statement runs, and
                    // the finally block still closes the statement.
                    statement.bindLong(i, ((Byte) preValue).byteValue());
                }
                i++;
                // address
                preValue = updatedValues.containsKey("address")
                        ? updatedValues.get("address") : item.getaddress();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    // String columns bind through toString with no cast. Unlike the numeric
                    // columns, a string column accepts any non-null entry type without a cast
                    // error, and the comparison uses that entry's text form.
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // app_type_code
                preValue = updatedValues.containsKey("app_type_code")
                        ? updatedValues.get("app_type_code") : item.getapp_type_code();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    // The cast requires a Short here; a Byte or Integer entry for app_type_code
                    // throws ClassCastException rather than being widened.
                    statement.bindLong(i, ((Short) preValue).shortValue());
                }
                i++;
                // aspnet_id
                preValue = updatedValues.containsKey("aspnet_id")
                        ? updatedValues.get("aspnet_id") : item.getaspnet_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // audit_time
                preValue = updatedValues.containsKey("audit_time")
                        ? updatedValues.get("audit_time") : item.getaudit_time();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    // A Date entry is converted to seconds exactly as when it was written, so
                    // equality holds against the stored truncated value: an expected Date of 5 999
                    // ms compares as 5.
                    statement.bindLong(i, ((Date) preValue).getTime() / 1000L);
                }
                i++;
                // birthday
                preValue = updatedValues.containsKey("birthday")
                        ? updatedValues.get("birthday") : item.getbirthday();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Date) preValue).getTime() / 1000L);
                }
                i++;
                // company_id
                preValue = updatedValues.containsKey("company_id")
                        ? updatedValues.get("company_id") : item.getcompany_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // creation_date
                preValue = updatedValues.containsKey("creation_date")
                        ? updatedValues.get("creation_date") : item.getcreation_date();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Date) preValue).getTime() / 1000L);
                }
                i++;
                // creation_user_id
                preValue = updatedValues.containsKey("creation_user_id")
                        ? updatedValues.get("creation_user_id") : item.getcreation_user_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // default_role_id
                preValue = updatedValues.containsKey("default_role_id")
                        ? updatedValues.get("default_role_id") : item.getdefault_role_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // department_id
                preValue = updatedValues.containsKey("department_id")
                        ? updatedValues.get("department_id") : item.getdepartment_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // department_type_code
                preValue = updatedValues.containsKey("department_type_code")
                        ? updatedValues.get("department_type_code") : item.getdepartment_type_code();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Byte) preValue).byteValue());
                }
                i++;
                // email
                preValue = updatedValues.containsKey("email")
                        ? updatedValues.get("email") : item.getemail();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // expired_date
                preValue = updatedValues.containsKey("expired_date")
                        ? updatedValues.get("expired_date") : item.getexpired_date();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Date) preValue).getTime() / 1000L);
                }
                i++;
                // fail_password_attampt_count
                preValue = updatedValues.containsKey("fail_password_attampt_count")
                        ? updatedValues.get("fail_password_attampt_count") : item.getfail_password_attampt_count();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Short) preValue).shortValue());
                }
                i++;
                // fail_password_attampt_start_time
                preValue = updatedValues.containsKey("fail_password_attampt_start_time")
                        ? updatedValues.get("fail_password_attampt_start_time") : item.getfail_password_attampt_start_time();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Date) preValue).getTime() / 1000L);
                }
                i++;
                // gendar
                preValue = updatedValues.containsKey("gendar")
                        ? updatedValues.get("gendar") : item.getgendar();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    // The cast requires a Boolean, which then compares as 1 or 0; an entry stored
                    // as the number 1 instead would throw ClassCastException.
                    statement.bindLong(i, ((Boolean) preValue).booleanValue() ? 1L : 0L);
                }
                i++;
                // group_id
                preValue = updatedValues.containsKey("group_id")
                        ? updatedValues.get("group_id") : item.getgroup_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // id_card
                preValue = updatedValues.containsKey("id_card")
                        ? updatedValues.get("id_card") : item.getid_card();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // is_online
                preValue = updatedValues.containsKey("is_online")
                        ? updatedValues.get("is_online") : item.getis_online();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Boolean) preValue).booleanValue() ? 1L : 0L);
                }
                i++;
                // last_active_time
                preValue = updatedValues.containsKey("last_active_time")
                        ? updatedValues.get("last_active_time") : item.getlast_active_time();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Date) preValue).getTime() / 1000L);
                }
                i++;
                // last_device_id
                preValue = updatedValues.containsKey("last_device_id")
                        ? updatedValues.get("last_device_id") : item.getlast_device_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // last_edit_date
                preValue = updatedValues.containsKey("last_edit_date")
                        ? updatedValues.get("last_edit_date") : item.getlast_edit_date();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Date) preValue).getTime() / 1000L);
                }
                i++;
                // last_edit_user_id
                preValue = updatedValues.containsKey("last_edit_user_id")
                        ? updatedValues.get("last_edit_user_id") : item.getlast_edit_user_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // last_lock_out_time
                preValue = updatedValues.containsKey("last_lock_out_time")
                        ? updatedValues.get("last_lock_out_time") : item.getlast_lock_out_time();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Date) preValue).getTime() / 1000L);
                }
                i++;
                // last_logon_id
                preValue = updatedValues.containsKey("last_logon_id")
                        ? updatedValues.get("last_logon_id") : item.getlast_logon_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // last_logon_time
                preValue = updatedValues.containsKey("last_logon_time")
                        ? updatedValues.get("last_logon_time") : item.getlast_logon_time();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Date) preValue).getTime() / 1000L);
                }
                i++;
                // last_password_change_time
                preValue = updatedValues.containsKey("last_password_change_time")
                        ? updatedValues.get("last_password_change_time") : item.getlast_password_change_time();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Date) preValue).getTime() / 1000L);
                }
                i++;
                // last_visit_time
                preValue = updatedValues.containsKey("last_visit_time")
                        ? updatedValues.get("last_visit_time") : item.getlast_visit_time();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Date) preValue).getTime() / 1000L);
                }
                i++;
                // line_id
                preValue = updatedValues.containsKey("line_id")
                        ? updatedValues.get("line_id") : item.getline_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // mobile_phone
                preValue = updatedValues.containsKey("mobile_phone")
                        ? updatedValues.get("mobile_phone") : item.getmobile_phone();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // name
                preValue = updatedValues.containsKey("name")
                        ? updatedValues.get("name") : item.getname();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // nick_name
                preValue = updatedValues.containsKey("nick_name")
                        ? updatedValues.get("nick_name") : item.getnick_name();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // owner_department_name
                preValue = updatedValues.containsKey("owner_department_name")
                        ? updatedValues.get("owner_department_name") : item.getowner_department_name();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // owner_id
                preValue = updatedValues.containsKey("owner_id")
                        ? updatedValues.get("owner_id") : item.getowner_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // password
                preValue = updatedValues.containsKey("password")
                        ? updatedValues.get("password") : item.getpassword();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // password_salt
                preValue = updatedValues.containsKey("password_salt")
                        ? updatedValues.get("password_salt") : item.getpassword_salt();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // photo_attach_id
                preValue = updatedValues.containsKey("photo_attach_id")
                        ? updatedValues.get("photo_attach_id") : item.getphoto_attach_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // pinyin_name
                preValue = updatedValues.containsKey("pinyin_name")
                        ? updatedValues.get("pinyin_name") : item.getpinyin_name();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // point_id
                preValue = updatedValues.containsKey("point_id")
                        ? updatedValues.get("point_id") : item.getpoint_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // register_time
                preValue = updatedValues.containsKey("register_time")
                        ? updatedValues.get("register_time") : item.getregister_time();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, ((Date) preValue).getTime() / 1000L);
                }
                i++;
                // remark
                preValue = updatedValues.containsKey("remark")
                        ? updatedValues.get("remark") : item.getremark();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // roles_set_code
                preValue = updatedValues.containsKey("roles_set_code")
                        ? updatedValues.get("roles_set_code") : item.getroles_set_code();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // security_card_id
                preValue = updatedValues.containsKey("security_card_id")
                        ? updatedValues.get("security_card_id") : item.getsecurity_card_id();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // security_code
                preValue = updatedValues.containsKey("security_code")
                        ? updatedValues.get("security_code") : item.getsecurity_code();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // title_name
                preValue = updatedValues.containsKey("title_name")
                        ? updatedValues.get("title_name") : item.gettitle_name();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // user_id
                preValue = updatedValues.containsKey("user_id")
                        ? updatedValues.get("user_id") : item.getuser_id();
                // user_id appears in the check even though update never assigns it; a tracked
                // user_id value, if present, is used here instead of the getter.
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // user_name
                preValue = updatedValues.containsKey("user_name")
                        ? updatedValues.get("user_name") : item.getuser_name();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;
                // user_type_code
                preValue = updatedValues.containsKey("user_type_code")
                        ? updatedValues.get("user_type_code") : item.getuser_type_code();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    // The final numeric check, slot k+49. A non-Byte entry for user_type_code
                    // throws ClassCastException as with the other codes.
                    statement.bindLong(i, ((Byte) preValue).byteValue());
                }
                i++;
                // work_phone
                preValue = updatedValues.containsKey("work_phone")
                        ? updatedValues.get("work_phone") : item.getwork_phone();
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    // work_phone is the last WHERE parameter, slot k+50; with k = 3 that is
                    // parameter 53.
                    statement.bindString(i, preValue.toString());
                }
                i++;

            } else {
                // The plain WHERE user_id=? takes one parameter, at slot k+1. The null test on the
                // map is needed because a full update reaches this branch with whatever map the
                // tracker returned, which may be null. With changes {email, remark}, user_id binds
                // at slot 3.
                Object preValue;
                // user_id
                preValue = updatedValues != null && updatedValues.containsKey("user_id")
                        ? updatedValues.get("user_id") : item.getuser_id();
                // A null user_id binds NULL, and user_id=NULL is never true in SQL, so nothing is
                // updated and update returns false.
                if (preValue == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, preValue.toString());
                }
                i++;

            }

            // executeUpdateDelete gives the number of rows changed. In the checked form, zero
            // means some column no longer matched the expected values; in the plain form it means
            // no row has that user_id. More than one row can change in the plain form, because
            // user_id is not unique in the schema.
            int n = statement.executeUpdateDelete();
            r = n > 0;
        } finally {
            // Releases the statement compiled above, on success and on exception alike, since it
            // is local to this call.
            statement.close();
        }
        // Reached only after the statement ran and was closed; true means at least one row
        // changed.
        return r;
    }

}
