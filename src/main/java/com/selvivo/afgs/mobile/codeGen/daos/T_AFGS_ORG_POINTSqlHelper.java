/*
 * Maps one bean type onto a 22-column SQLite table on Android. It holds the SQL text as constants,
 * and its methods bind the bean's getters to the "?" placeholders in a fixed column order and then
 * run the statement. insert and delete bind into a statement the caller has already compiled,
 * which must come from getInsertScript, or from getDeleteScript with the same check flag, so that
 * the number and order of placeholders match what is bound. update builds its own SET list from
 * the tracker's changed columns, then compiles, runs and closes its own statement on the
 * connection from getSqlSession. Dates are stored as whole seconds since the epoch, Byte codes as
 * integers and other fields as text, and a null getter becomes SQL NULL.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_POINT;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

/**
 * SQL语句辅助类。 对应表: T_AFGS_ORG_POINT
 */
public class T_AFGS_ORG_POINTSqlHelper extends BaseSqlHelper<T_AFGS_ORG_POINT> {
    /**
     * Table name returned by getTableName; every script below also spells the name out in full, so
     * a rename has to change each of them together with this constant.
     */
    public final static String TABLE_NAME = "T_AFGS_ORG_POINT";
    /**
     * Lists the columns in the same order as the insert and creation scripts. The always-true
     * (1=1) condition means any further filter can be appended as "AND ..." without first testing
     * whether a WHERE clause is already present.
     */
    public final static String SCRIPT_SELECT = "SELECT app_type_code,charger_user_id,charger_user_id2,creation_date,creation_user_id,current_logon_date,current_logon_user_id,current_product_order_id,department_id,group_id,ip_address,last_edit_date,last_edit_user_id,last_refresh_date,line_id,mac_address,name,os_type,point_id,point_identify,security_code,status_code FROM T_AFGS_ORG_POINT WHERE (1=1)";
    /**
     * Selects the same 22 columns, in the same order and with the same always-true condition, as
     * SCRIPT_SELECT.
     */
    public final static String SCRIPT_SELECT_WITH_ALL = "SELECT app_type_code,charger_user_id,charger_user_id2,creation_date,creation_user_id,current_logon_date,current_logon_user_id,current_product_order_id,department_id,group_id,ip_address,last_edit_date,last_edit_user_id,last_refresh_date,line_id,mac_address,name,os_type,point_id,point_identify,security_code,status_code FROM T_AFGS_ORG_POINT WHERE (1=1)";
    /**
     * One placeholder per column, 22 in all. insert binds them by position 1 to 22 in exactly this
     * column order, so adding or moving a column means changing this list, the creation script and
     * the binding sequence together.
     */
    public final static String SCRIPT_INSERT = "INSERT INTO T_AFGS_ORG_POINT(app_type_code,charger_user_id,charger_user_id2,creation_date,creation_user_id,current_logon_date,current_logon_user_id,current_product_order_id,department_id,group_id,ip_address,last_edit_date,last_edit_user_id,last_refresh_date,line_id,mac_address,name,os_type,point_id,point_identify,security_code,status_code) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * "{0}" is replaced in update by a comma-separated "column=?" list. The point_id placeholder
     * therefore comes after every SET placeholder and is bound last.
     */
    public final static String SCRIPT_UPDATE = "UPDATE T_AFGS_ORG_POINT SET {0} WHERE point_id=?";
    /**
     * Matches the row on all 22 columns, point_id included, using IS instead of =. In SQLite "x IS
     * ?" is true when both sides are NULL, whereas "x = NULL" never matches, so a row with empty
     * fields can still be found. These placeholders follow table order and are numbered after
     * those of the SET list.
     */
    public final static String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_AFGS_ORG_POINT SET {0} WHERE app_type_code IS ? AND charger_user_id IS ? AND charger_user_id2 IS ? AND creation_date IS ? AND creation_user_id IS ? AND current_logon_date IS ? AND current_logon_user_id IS ? AND current_product_order_id IS ? AND department_id IS ? AND group_id IS ? AND ip_address IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND last_refresh_date IS ? AND line_id IS ? AND mac_address IS ? AND name IS ? AND os_type IS ? AND point_id IS ? AND point_identify IS ? AND security_code IS ? AND status_code IS ?";
    /**
     * Plain delete that binds only point_id at index 1. The creation script declares no key or
     * uniqueness on point_id, so every row that holds the given value is removed.
     */
    public final static String SCRIPT_DELETE = "DELETE FROM T_AFGS_ORG_POINT WHERE point_id=?";
    /**
     * Same all-column IS match as the update check. With enableDeleteCheck, delete binds all 22
     * values in exactly this order.
     */
    public final static String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_AFGS_ORG_POINT WHERE app_type_code IS ? AND charger_user_id IS ? AND charger_user_id2 IS ? AND creation_date IS ? AND creation_user_id IS ? AND current_logon_date IS ? AND current_logon_user_id IS ? AND current_product_order_id IS ? AND department_id IS ? AND group_id IS ? AND ip_address IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND last_refresh_date IS ? AND line_id IS ? AND mac_address IS ? AND name IS ? AND os_type IS ? AND point_id IS ? AND point_identify IS ? AND security_code IS ? AND status_code IS ?";

    private static final long serialVersionUID = 1L;

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getInsertScript() {
        return SCRIPT_INSERT;
    }

    /**
     * The flag passed here must equal the one later passed to delete. The two scripts take 22 and
     * 1 parameters, and delete binds according to its own flag, not according to the script the
     * statement was compiled from.
     */
    @Override
    public String getDeleteScript(boolean enableDeleteCheck) {
        return enableDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
    }

    /**
     * Byte fields map to INTEGER columns, Date fields to INTEGER columns holding seconds, and
     * String fields to TEXT. No column carries a primary key, NOT NULL or UNIQUE constraint, so
     * nulls and repeated point_id values are accepted.
     */
    @Override
    public String getTableCreationScript() {
        return "CREATE TABLE T_AFGS_ORG_POINT(app_type_code INTEGER ,charger_user_id TEXT ,charger_user_id2 TEXT ,creation_date INTEGER ,creation_user_id TEXT ,current_logon_date INTEGER ,current_logon_user_id TEXT ,current_product_order_id TEXT ,department_id TEXT ,group_id TEXT ,ip_address TEXT ,last_edit_date INTEGER ,last_edit_user_id TEXT ,last_refresh_date INTEGER ,line_id TEXT ,mac_address TEXT ,name TEXT ,os_type TEXT ,point_id TEXT ,point_identify TEXT ,security_code TEXT ,status_code INTEGER )";
    }

    /**
     * Binds all 22 bean fields in SCRIPT_INSERT column order to a statement the caller compiled
     * and still owns; this method neither compiles nor closes it. The bound values stay on the
     * statement until they are rebound or cleared by the caller.
     */
    @Override
    public boolean insert(SQLiteStatement stmt, T_AFGS_ORG_POINT bean) throws Exception {
        // SQLite parameter indices start at 1. Each field advances columnIndex exactly once,
        // whether it bound a value or NULL, so later fields keep their slots when an earlier one
        // is null.
        int columnIndex = 1;
        Byte appTypeCode = bean.getapp_type_code();
        if (appTypeCode == null) {
            // A null getter is bound explicitly with bindNull, because Android's bindString and
            // bindLong require a non-null value.
            stmt.bindNull(columnIndex);
        } else {
            // The Byte is widened to long with its sign kept, so a code of -3 is stored as -3 and
            // 100 as 100. Stored values therefore stay within -128 to 127.
            stmt.bindLong(columnIndex, appTypeCode.byteValue());
        }
        columnIndex++;
        String chargerUserId = bean.getcharger_user_id();
        if (chargerUserId == null) {
            stmt.bindNull(columnIndex);
        } else {
            // toString on a String yields the same text, so the value is bound unchanged.
            stmt.bindString(columnIndex, chargerUserId.toString());
        }
        columnIndex++;
        String chargerUserId2 = bean.getcharger_user_id2();
        if (chargerUserId2 == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, chargerUserId2.toString());
        }
        columnIndex++;
        Date creationDate = bean.getcreation_date();
        if (creationDate == null) {
            stmt.bindNull(columnIndex);
        } else {
            // getTime() gives milliseconds, and integer division by 1000 drops the remainder:
            // 12345 ms is stored as 12. Java division truncates toward zero, so -1500 ms is stored
            // as -1. A value read back and multiplied by 1000 loses its sub-second part.
            stmt.bindLong(columnIndex, creationDate.getTime() / 1000);
        }
        columnIndex++;
        String creationUserId = bean.getcreation_user_id();
        if (creationUserId == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, creationUserId.toString());
        }
        columnIndex++;
        Date currentLogonDate = bean.getcurrent_logon_date();
        if (currentLogonDate == null) {
            stmt.bindNull(columnIndex);
        } else {
            // Same seconds conversion as creation_date. The check variants of delete and update
            // divide the same way, so their comparisons also work at whole-second precision.
            stmt.bindLong(columnIndex, currentLogonDate.getTime() / 1000);
        }
        columnIndex++;
        String currentLogonUserId = bean.getcurrent_logon_user_id();
        if (currentLogonUserId == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, currentLogonUserId.toString());
        }
        columnIndex++;
        String currentProductOrderId = bean.getcurrent_product_order_id();
        if (currentProductOrderId == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, currentProductOrderId.toString());
        }
        columnIndex++;
        String departmentId = bean.getdepartment_id();
        if (departmentId == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, departmentId.toString());
        }
        columnIndex++;
        String groupId = bean.getgroup_id();
        if (groupId == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, groupId.toString());
        }
        columnIndex++;
        String ipAddress = bean.getip_address();
        if (ipAddress == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, ipAddress.toString());
        }
        columnIndex++;
        // last_edit_date goes into slot 12, the twelfth column of SCRIPT_INSERT.
        Date lastEditDate = bean.getlast_edit_date();
        if (lastEditDate == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindLong(columnIndex, lastEditDate.getTime() / 1000);
        }
        columnIndex++;
        String lastEditUserId = bean.getlast_edit_user_id();
        if (lastEditUserId == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, lastEditUserId.toString());
        }
        columnIndex++;
        // last_refresh_date is converted to whole seconds like the other three date columns.
        Date lastRefreshDate = bean.getlast_refresh_date();
        if (lastRefreshDate == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindLong(columnIndex, lastRefreshDate.getTime() / 1000);
        }
        columnIndex++;
        String lineId = bean.getline_id();
        if (lineId == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, lineId.toString());
        }
        columnIndex++;
        String macAddress = bean.getmac_address();
        if (macAddress == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, macAddress.toString());
        }
        columnIndex++;
        String name = bean.getname();
        if (name == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, name.toString());
        }
        columnIndex++;
        String osType = bean.getos_type();
        if (osType == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, osType.toString());
        }
        columnIndex++;
        // point_id is bound at slot 19 like any other column. Nothing here generates it, and a
        // null id is accepted by the table.
        String pointId = bean.getpoint_id();
        if (pointId == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, pointId.toString());
        }
        columnIndex++;
        String pointIdentify = bean.getpoint_identify();
        if (pointIdentify == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, pointIdentify.toString());
        }
        columnIndex++;
        // security_code is bound as plain text, like the other String columns.
        String securityCode = bean.getsecurity_code();
        if (securityCode == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindString(columnIndex, securityCode.toString());
        }
        columnIndex++;
        // status_code is the last slot, 22, and uses the same Byte widening as app_type_code in
        // slot 1.
        Byte statusCode = bean.getstatus_code();
        if (statusCode == null) {
            stmt.bindNull(columnIndex);
        } else {
            stmt.bindLong(columnIndex, statusCode.byteValue());
        }
        columnIndex++;
        // Android's executeInsert returns the new row's ID, or -1 when no row was inserted. Any
        // positive row ID yields true, -1 yields false, and database errors propagate through the
        // throws clause.
        long stmtValue = stmt.executeInsert();
        return stmtValue > 0;
    }

    /**
     * Removes the bean's row using a caller-compiled statement, whose script must come from
     * getDeleteScript with the same flag. With the check on, the row is removed only if every
     * stored column still equals the bean's value, so a row edited elsewhere since it was read is
     * left in place and the method returns false.
     */
    @Override
    public boolean delete(SQLiteStatement stmt, T_AFGS_ORG_POINT bean, boolean enableDeleteCheck) throws Exception {
        int columnIndex = 1;
        // Check mode binds the 22 values in SCRIPT_DELETE_WITH_CHECK order; the else branch binds
        // only point_id at index 1.
        if (enableDeleteCheck) {
            Byte appTypeCode = bean.getapp_type_code();
            if (appTypeCode == null) {
                stmt.bindNull(columnIndex);
            } else {
                // app_type_code fills slot 1 of the check WHERE clause, widened from Byte as in
                // insert.
                stmt.bindLong(columnIndex, appTypeCode.byteValue());
            }
            columnIndex++;
            String chargerUserId = bean.getcharger_user_id();
            if (chargerUserId == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, chargerUserId.toString());
            }
            columnIndex++;
            String chargerUserId2 = bean.getcharger_user_id2();
            if (chargerUserId2 == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, chargerUserId2.toString());
            }
            columnIndex++;
            Date creationDate = bean.getcreation_date();
            if (creationDate == null) {
                stmt.bindNull(columnIndex);
            } else {
                // Uses the same division as insert, so a date inserted as 12345 ms was stored as
                // 12 and is compared here as 12. An otherwise identical bean therefore still
                // matches.
                stmt.bindLong(columnIndex, creationDate.getTime() / 1000);
            }
            columnIndex++;
            String creationUserId = bean.getcreation_user_id();
            if (creationUserId == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, creationUserId.toString());
            }
            columnIndex++;
            Date currentLogonDate = bean.getcurrent_logon_date();
            if (currentLogonDate == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindLong(columnIndex, currentLogonDate.getTime() / 1000);
            }
            columnIndex++;
            String currentLogonUserId = bean.getcurrent_logon_user_id();
            if (currentLogonUserId == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, currentLogonUserId.toString());
            }
            columnIndex++;
            String currentProductOrderId = bean.getcurrent_product_order_id();
            if (currentProductOrderId == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, currentProductOrderId.toString());
            }
            columnIndex++;
            String departmentId = bean.getdepartment_id();
            if (departmentId == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, departmentId.toString());
            }
            columnIndex++;
            String groupId = bean.getgroup_id();
            if (groupId == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, groupId.toString());
            }
            columnIndex++;
            String ipAddress = bean.getip_address();
            if (ipAddress == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, ipAddress.toString());
            }
            columnIndex++;
            // last_edit_date is compared at whole-second precision, like the other dates.
            Date lastEditDate = bean.getlast_edit_date();
            if (lastEditDate == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindLong(columnIndex, lastEditDate.getTime() / 1000);
            }
            columnIndex++;
            String lastEditUserId = bean.getlast_edit_user_id();
            if (lastEditUserId == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, lastEditUserId.toString());
            }
            columnIndex++;
            Date lastRefreshDate = bean.getlast_refresh_date();
            if (lastRefreshDate == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindLong(columnIndex, lastRefreshDate.getTime() / 1000);
            }
            columnIndex++;
            String lineId = bean.getline_id();
            if (lineId == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, lineId.toString());
            }
            columnIndex++;
            String macAddress = bean.getmac_address();
            if (macAddress == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, macAddress.toString());
            }
            columnIndex++;
            String name = bean.getname();
            if (name == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, name.toString());
            }
            columnIndex++;
            String osType = bean.getos_type();
            if (osType == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, osType.toString());
            }
            columnIndex++;
            // In check mode point_id sits at slot 19; in plain mode it is the only parameter, at
            // slot 1.
            String pointId = bean.getpoint_id();
            if (pointId == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, pointId.toString());
            }
            columnIndex++;
            String pointIdentify = bean.getpoint_identify();
            if (pointIdentify == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, pointIdentify.toString());
            }
            columnIndex++;
            String securityCode = bean.getsecurity_code();
            if (securityCode == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, securityCode.toString());
            }
            columnIndex++;
            // status_code fills the last check slot, 22; a null code matches a NULL column because
            // the script uses IS.
            Byte statusCode = bean.getstatus_code();
            if (statusCode == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindLong(columnIndex, statusCode.byteValue());
            }
            columnIndex++;
        } else {
            // Only the key is bound; the other 21 fields of the bean play no part in which rows
            // are removed.
            String pointId = bean.getpoint_id();
            if (pointId == null) {
                stmt.bindNull(columnIndex);
            } else {
                stmt.bindString(columnIndex, pointId.toString());
            }
            columnIndex++;
        }
        // executeUpdateDelete returns the number of rows removed. 0 gives false; 1, or 2 when two
        // rows share a point_id, gives true.
        long stmtValue = stmt.executeUpdateDelete();
        return stmtValue > 0;
    }

    /**
     * Writes the bean's new values for the columns the tracker marks as changed, or for all 21
     * non-key columns when isUpdateAll is set. It compiles the statement itself, binds the SET
     * values from the bean and then the WHERE values, runs the statement and closes it. It returns
     * false without executing anything when there is nothing to set; otherwise it returns true
     * when at least one row changed.
     */
    @Override
    public boolean update(T_AFGS_ORG_POINT bean, IModelTracker modelTracker, boolean enableUpdateCheck) throws Exception {
        // The connection comes from the base class and is not closed here; only the statement
        // compiled below is released.
        SQLiteDatabase connection = this.getSqlSession();
        // Keys are column names. The check branch below uses each value as the value the column
        // held before the edit, while the bean supplies the new value for SET.
        Map<String, Object> changes = modelTracker.getChanges();
        boolean updateAll = modelTracker.isUpdateAll();
        // With neither a full update nor a non-empty map, control falls through to the final
        // return false.
        if (updateAll || (changes != null && changes.size() > 0)) {
            if (updateAll) {
                // With a full update the WHERE clause matches on point_id alone. The check branch
                // reads the changes map without a null test, and turning the check off here keeps
                // that branch from running when the tracker asks for a full update; the map may
                // then be null.
                enableUpdateCheck = false;
            }
            StringBuilder sbBuilder = new StringBuilder();
            // Each test short-circuits on updateAll, so the map is not dereferenced during a full
            // update. The order of these appends fixes the SET placeholder order and must match
            // the bind blocks further down.
            if (updateAll || changes.containsKey("app_type_code")) sbBuilder.append("app_type_code=?,");
            if (updateAll || changes.containsKey("charger_user_id")) sbBuilder.append("charger_user_id=?,");
            if (updateAll || changes.containsKey("charger_user_id2")) sbBuilder.append("charger_user_id2=?,");
            if (updateAll || changes.containsKey("creation_date")) sbBuilder.append("creation_date=?,");
            if (updateAll || changes.containsKey("creation_user_id")) sbBuilder.append("creation_user_id=?,");
            if (updateAll || changes.containsKey("current_logon_date")) sbBuilder.append("current_logon_date=?,");
            if (updateAll || changes.containsKey("current_logon_user_id")) sbBuilder.append("current_logon_user_id=?,");
            if (updateAll || changes.containsKey("current_product_order_id")) sbBuilder.append("current_product_order_id=?,");
            if (updateAll || changes.containsKey("department_id")) sbBuilder.append("department_id=?,");
            if (updateAll || changes.containsKey("group_id")) sbBuilder.append("group_id=?,");
            if (updateAll || changes.containsKey("ip_address")) sbBuilder.append("ip_address=?,");
            if (updateAll || changes.containsKey("last_edit_date")) sbBuilder.append("last_edit_date=?,");
            if (updateAll || changes.containsKey("last_edit_user_id")) sbBuilder.append("last_edit_user_id=?,");
            if (updateAll || changes.containsKey("last_refresh_date")) sbBuilder.append("last_refresh_date=?,");
            if (updateAll || changes.containsKey("line_id")) sbBuilder.append("line_id=?,");
            if (updateAll || changes.containsKey("mac_address")) sbBuilder.append("mac_address=?,");
            // name is the seventeenth of the 21 SET candidates; after a change to name alone, the
            // list is just "name=?,".
            if (updateAll || changes.containsKey("name")) sbBuilder.append("name=?,");
            if (updateAll || changes.containsKey("os_type")) sbBuilder.append("os_type=?,");
            // There is no line for point_id: the key is never written. A tracked point_id only
            // affects which row the WHERE clause matches.
            if (updateAll || changes.containsKey("point_identify")) sbBuilder.append("point_identify=?,");
            if (updateAll || changes.containsKey("security_code")) sbBuilder.append("security_code=?,");
            if (updateAll || changes.containsKey("status_code")) sbBuilder.append("status_code=?,");
            // Reached when the map has keys but none of them is one of the 21 settable columns,
            // e.g. only "point_id" or an unknown name. The method then returns false without
            // compiling anything.
            if (sbBuilder.length() == 0) {
                return false;
            }
            // Drops the trailing comma: "name=?,status_code=?," becomes "name=?,status_code=?".
            sbBuilder.deleteCharAt(sbBuilder.length() - 1);
            // The script is chosen only after updateAll may have cleared the check flag.
            String updateScript = enableUpdateCheck ? SCRIPT_UPDATE_WITH_CHECK : SCRIPT_UPDATE;
            // Fills {0} with the SET list, e.g. "UPDATE T_AFGS_ORG_POINT SET name=?,status_code=?
            // WHERE point_id=?".
            updateScript = JavaUtility.String_Format(updateScript, sbBuilder.toString());
            // Compiled here, so this method owns the statement; the finally block closes it even
            // when binding or execution throws.
            SQLiteStatement stmt = connection.compileStatement(updateScript);
            // SET values take indices 1 to n in append order, and WHERE values start at n+1. With
            // changes {name, status_code} and no check, name is bound at 1, status_code at 2 and
            // point_id at 3.
            int columnIndex = 1;
            try {
                // Each block repeats the condition used when building the SET list, so every
                // "column=?" appended above receives exactly one bind, and in the same order.
                if (updateAll || changes.containsKey("app_type_code")) {
                    Byte appTypeCode = bean.getapp_type_code();
                    if (appTypeCode == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindLong(columnIndex, appTypeCode.byteValue());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("charger_user_id")) {
                    String chargerUserId = bean.getcharger_user_id();
                    if (chargerUserId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, chargerUserId.toString());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("charger_user_id2")) {
                    String chargerUserId2 = bean.getcharger_user_id2();
                    if (chargerUserId2 == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, chargerUserId2.toString());
                    }
                    columnIndex++;
                }
                // Dates in SET use the same seconds conversion as insert, so the stored form stays
                // consistent across both paths.
                if (updateAll || changes.containsKey("creation_date")) {
                    Date creationDate = bean.getcreation_date();
                    if (creationDate == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindLong(columnIndex, creationDate.getTime() / 1000);
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("creation_user_id")) {
                    String creationUserId = bean.getcreation_user_id();
                    if (creationUserId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, creationUserId.toString());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("current_logon_date")) {
                    Date currentLogonDate = bean.getcurrent_logon_date();
                    if (currentLogonDate == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindLong(columnIndex, currentLogonDate.getTime() / 1000);
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("current_logon_user_id")) {
                    String currentLogonUserId = bean.getcurrent_logon_user_id();
                    if (currentLogonUserId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, currentLogonUserId.toString());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("current_product_order_id")) {
                    String currentProductOrderId = bean.getcurrent_product_order_id();
                    if (currentProductOrderId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, currentProductOrderId.toString());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("department_id")) {
                    String departmentId = bean.getdepartment_id();
                    if (departmentId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, departmentId.toString());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("group_id")) {
                    String groupId = bean.getgroup_id();
                    if (groupId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, groupId.toString());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("ip_address")) {
                    String ipAddress = bean.getip_address();
                    if (ipAddress == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, ipAddress.toString());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("last_edit_date")) {
                    Date lastEditDate = bean.getlast_edit_date();
                    if (lastEditDate == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindLong(columnIndex, lastEditDate.getTime() / 1000);
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("last_edit_user_id")) {
                    String lastEditUserId = bean.getlast_edit_user_id();
                    if (lastEditUserId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, lastEditUserId.toString());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("last_refresh_date")) {
                    // last_refresh_date is set in seconds, the same form the check clause compares
                    // against.
                    Date lastRefreshDate = bean.getlast_refresh_date();
                    if (lastRefreshDate == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindLong(columnIndex, lastRefreshDate.getTime() / 1000);
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("line_id")) {
                    String lineId = bean.getline_id();
                    if (lineId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, lineId.toString());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("mac_address")) {
                    String macAddress = bean.getmac_address();
                    if (macAddress == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, macAddress.toString());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("name")) {
                    String name = bean.getname();
                    if (name == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, name.toString());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("os_type")) {
                    String osType = bean.getos_type();
                    if (osType == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, osType.toString());
                    }
                    columnIndex++;
                }
                // point_identify is the last text column in the SET list; after it, only
                // status_code can follow.
                if (updateAll || changes.containsKey("point_identify")) {
                    String pointIdentify = bean.getpoint_identify();
                    if (pointIdentify == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, pointIdentify.toString());
                    }
                    columnIndex++;
                }
                if (updateAll || changes.containsKey("security_code")) {
                    String securityCode = bean.getsecurity_code();
                    if (securityCode == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, securityCode.toString());
                    }
                    columnIndex++;
                }
                // status_code is the final SET candidate, so during a full update it lands at
                // index 21.
                if (updateAll || changes.containsKey("status_code")) {
                    Byte statusCode = bean.getstatus_code();
                    if (statusCode == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindLong(columnIndex, statusCode.byteValue());
                    }
                    columnIndex++;
                }
                // Binds all 22 check values in SCRIPT_UPDATE_WITH_CHECK order. A changed column
                // uses the map's prior value and an unchanged column uses the bean. If name
                // changed from "A" to "B", SET binds "B" and WHERE binds "A", so the row is
                // matched only if the database still holds "A". With two SET columns there are 24
                // binds in all.
                if (enableUpdateCheck) {
                    // The map value is cast to Byte, so a value of any other type stored under
                    // this key throws ClassCastException. Text columns use toString and accept any
                    // type.
                    Object appTypeCode = changes.containsKey("app_type_code") ? changes.get("app_type_code") : bean.getapp_type_code();
                    if (appTypeCode == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindLong(columnIndex, ((Byte) appTypeCode).byteValue());
                    }
                    columnIndex++;
                    // For text columns, the prior value in the map is turned into text with
                    // toString before binding.
                    Object chargerUserId = changes.containsKey("charger_user_id") ? changes.get("charger_user_id") : bean.getcharger_user_id();
                    if (chargerUserId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, chargerUserId.toString());
                    }
                    columnIndex++;
                    Object chargerUserId2 = changes.containsKey("charger_user_id2") ? changes.get("charger_user_id2") : bean.getcharger_user_id2();
                    if (chargerUserId2 == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, chargerUserId2.toString());
                    }
                    columnIndex++;
                    // Date prior values are cast and reduced to seconds, as on insert, so the
                    // comparison works at the same whole-second precision as the stored data.
                    Object creationDate = changes.containsKey("creation_date") ? changes.get("creation_date") : bean.getcreation_date();
                    if (creationDate == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindLong(columnIndex, ((Date) creationDate).getTime() / 1000);
                    }
                    columnIndex++;
                    Object creationUserId = changes.containsKey("creation_user_id") ? changes.get("creation_user_id") : bean.getcreation_user_id();
                    if (creationUserId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, creationUserId.toString());
                    }
                    columnIndex++;
                    Object currentLogonDate = changes.containsKey("current_logon_date") ? changes.get("current_logon_date") : bean.getcurrent_logon_date();
                    if (currentLogonDate == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindLong(columnIndex, ((Date) currentLogonDate).getTime() / 1000);
                    }
                    columnIndex++;
                    Object currentLogonUserId = changes.containsKey("current_logon_user_id") ? changes.get("current_logon_user_id") : bean.getcurrent_logon_user_id();
                    if (currentLogonUserId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, currentLogonUserId.toString());
                    }
                    columnIndex++;
                    Object currentProductOrderId = changes.containsKey("current_product_order_id") ? changes.get("current_product_order_id") : bean.getcurrent_product_order_id();
                    if (currentProductOrderId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, currentProductOrderId.toString());
                    }
                    columnIndex++;
                    Object departmentId = changes.containsKey("department_id") ? changes.get("department_id") : bean.getdepartment_id();
                    if (departmentId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, departmentId.toString());
                    }
                    columnIndex++;
                    Object groupId = changes.containsKey("group_id") ? changes.get("group_id") : bean.getgroup_id();
                    if (groupId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, groupId.toString());
                    }
                    columnIndex++;
                    Object ipAddress = changes.containsKey("ip_address") ? changes.get("ip_address") : bean.getip_address();
                    if (ipAddress == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, ipAddress.toString());
                    }
                    columnIndex++;
                    Object lastEditDate = changes.containsKey("last_edit_date") ? changes.get("last_edit_date") : bean.getlast_edit_date();
                    if (lastEditDate == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindLong(columnIndex, ((Date) lastEditDate).getTime() / 1000);
                    }
                    columnIndex++;
                    Object lastEditUserId = changes.containsKey("last_edit_user_id") ? changes.get("last_edit_user_id") : bean.getlast_edit_user_id();
                    if (lastEditUserId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, lastEditUserId.toString());
                    }
                    columnIndex++;
                    Object lastRefreshDate = changes.containsKey("last_refresh_date") ? changes.get("last_refresh_date") : bean.getlast_refresh_date();
                    if (lastRefreshDate == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindLong(columnIndex, ((Date) lastRefreshDate).getTime() / 1000);
                    }
                    columnIndex++;
                    Object lineId = changes.containsKey("line_id") ? changes.get("line_id") : bean.getline_id();
                    if (lineId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, lineId.toString());
                    }
                    columnIndex++;
                    Object macAddress = changes.containsKey("mac_address") ? changes.get("mac_address") : bean.getmac_address();
                    if (macAddress == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, macAddress.toString());
                    }
                    columnIndex++;
                    Object name = changes.containsKey("name") ? changes.get("name") : bean.getname();
                    if (name == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, name.toString());
                    }
                    columnIndex++;
                    Object osType = changes.containsKey("os_type") ? changes.get("os_type") : bean.getos_type();
                    if (osType == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, osType.toString());
                    }
                    columnIndex++;
                    // point_id takes its prior value from the map when the map tracks it, so the
                    // row is located by the old key even though SET never writes this column.
                    Object pointId = changes.containsKey("point_id") ? changes.get("point_id") : bean.getpoint_id();
                    if (pointId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, pointId.toString());
                    }
                    columnIndex++;
                    Object pointIdentify = changes.containsKey("point_identify") ? changes.get("point_identify") : bean.getpoint_identify();
                    if (pointIdentify == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, pointIdentify.toString());
                    }
                    columnIndex++;
                    Object securityCode = changes.containsKey("security_code") ? changes.get("security_code") : bean.getsecurity_code();
                    if (securityCode == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, securityCode.toString());
                    }
                    columnIndex++;
                    // status_code is the last check value, at index n+22.
                    Object statusCode = changes.containsKey("status_code") ? changes.get("status_code") : bean.getstatus_code();
                    if (statusCode == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindLong(columnIndex, ((Byte) statusCode).byteValue());
                    }
                    columnIndex++;
                } else {
                    // Non-check path: point_id comes from the map when it is tracked, otherwise
                    // from the bean. Here the map is tested for null, since during a full update
                    // it may be absent; with all 21 SET columns, point_id is bound at index 22.
                    Object pointId = changes != null && changes.containsKey("point_id") ? changes.get("point_id") : bean.getpoint_id();
                    if (pointId == null) {
                        stmt.bindNull(columnIndex);
                    } else {
                        stmt.bindString(columnIndex, pointId.toString());
                    }
                    columnIndex++;
                }
                // executeUpdateDelete returns the number of rows changed. Zero, including a
                // check-mode mismatch, gives false.
                long stmtValue = stmt.executeUpdateDelete();
                return stmtValue > 0;
            } finally {
                // Releases the compiled statement whether the binds and the execution succeed or
                // throw.
                stmt.close();
            }
        }
        // No full update and no tracked changes: nothing is compiled or executed.
        return false;
    }
}
