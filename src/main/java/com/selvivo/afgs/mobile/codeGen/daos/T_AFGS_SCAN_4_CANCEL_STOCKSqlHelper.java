/*
 * Maps T_AFGS_SCAN_4_CANCEL_STOCK beans to rows of a SQLite table of the same name that has
 * thirteen columns. It supplies the SQL text the base helper asks for and binds bean fields to
 * statement parameters. Every binding walks the columns in one fixed order, so the position of
 * each ? in the scripts and the order of the bind blocks must stay in step. Dates are stored as
 * whole seconds since the epoch, Strings as TEXT, and the Integer and Byte fields as INTEGER, with
 * a null field bound as SQL NULL. insert and delete fill a statement the caller compiled, while
 * update compiles, fills, runs and closes its own statement from the changes an IModelTracker
 * reports. The check variants match on every column rather than on scan_4_cancel_stock_id alone,
 * so a row altered since it was read is left untouched.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_CANCEL_STOCK;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Date;
import java.util.Map;

public class T_AFGS_SCAN_4_CANCEL_STOCKSqlHelper extends BaseSqlHelper<T_AFGS_SCAN_4_CANCEL_STOCK> {
	/**
	 * Matches on scan_4_cancel_stock_id alone; its single ? is filled by the else branch of
	 * delete.
	 */
	public static final String SCRIPT_DELETE = "DELETE FROM T_AFGS_SCAN_4_CANCEL_STOCK WHERE scan_4_cancel_stock_id=?";
	/**
	 * Every column is compared with "IS", so a bound null matches a stored null and a row
	 * holding a null in any column is still deleted.
	 */
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_AFGS_SCAN_4_CANCEL_STOCK WHERE creation_date IS ? AND creation_user_id IS ? AND department_id IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND point_id IS ? AND position_index IS ? AND qr_code IS ? AND qrcode_4_case_id IS ? AND scan_4_cancel_stock_id IS ? AND status_code IS ? AND stock_out_id IS ? AND upload_date IS ?";
	/**
	 * Thirteen placeholders, filled by insert as parameters 1 to 13 in exactly the listed column
	 * order.
	 */
	public static final String SCRIPT_INSERT = "INSERT INTO T_AFGS_SCAN_4_CANCEL_STOCK(creation_date,creation_user_id,department_id,last_edit_date,last_edit_user_id,point_id,position_index,qr_code,qrcode_4_case_id,scan_4_cancel_stock_id,status_code,stock_out_id,upload_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * WHERE (1=1) is always true, so further conditions can be appended as AND clauses whether or
	 * not any came before.
	 */
	public static final String SCRIPT_SELECT = "SELECT creation_date,creation_user_id,department_id,last_edit_date,last_edit_user_id,point_id,position_index,qr_code,qrcode_4_case_id,scan_4_cancel_stock_id,status_code,stock_out_id,upload_date FROM T_AFGS_SCAN_4_CANCEL_STOCK WHERE (1=1)";
	/**
	 * Same text as SCRIPT_SELECT, column for column.
	 */
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT creation_date,creation_user_id,department_id,last_edit_date,last_edit_user_id,point_id,position_index,qr_code,qrcode_4_case_id,scan_4_cancel_stock_id,status_code,stock_out_id,upload_date FROM T_AFGS_SCAN_4_CANCEL_STOCK WHERE (1=1)";
	/**
	 * {0} receives the comma-separated SET list that update builds; the key placeholder after it
	 * is bound last.
	 */
	public static final String SCRIPT_UPDATE = "UPDATE T_AFGS_SCAN_4_CANCEL_STOCK SET {0} WHERE scan_4_cancel_stock_id=?";
	/**
	 * The thirteen WHERE placeholders come after the SET placeholders, so their parameter numbers
	 * start right after the last SET one; with two changed columns they run from 3 to 15.
	 */
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_AFGS_SCAN_4_CANCEL_STOCK SET {0} WHERE creation_date IS ? AND creation_user_id IS ? AND department_id IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND point_id IS ? AND position_index IS ? AND qr_code IS ? AND qrcode_4_case_id IS ? AND scan_4_cancel_stock_id IS ? AND status_code IS ? AND stock_out_id IS ? AND upload_date IS ?";
	public static final String TABLE_NAME = "T_AFGS_SCAN_4_CANCEL_STOCK";
	private static final long serialVersionUID = 1l;
	
	@Override
    public String getTableName() {
    	return TABLE_NAME;
    }

	@Override
	public String getInsertScript() {
		return SCRIPT_INSERT;
	}

	/**
	 * The flag picks the script, and delete must later be called with the same value, since the
	 * two scripts need different numbers of parameters.
	 */
	@Override
	public String getDeleteScript(boolean withDeleteCheck) {
		return withDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}

	@Override
    public String getTableCreationScript() {
		// Declares only column types, with no key or NOT NULL constraint, so every column accepts
		// NULL, in line with the null branch of each bind block.
		return "CREATE TABLE T_AFGS_SCAN_4_CANCEL_STOCK(creation_date INTEGER ,creation_user_id TEXT ,department_id TEXT ,last_edit_date INTEGER ,last_edit_user_id TEXT ,point_id TEXT ,position_index INTEGER ,qr_code TEXT ,qrcode_4_case_id TEXT ,scan_4_cancel_stock_id TEXT ,status_code INTEGER ,stock_out_id TEXT ,upload_date INTEGER )";
	}

	/**
	 * Binds all thirteen fields into a statement compiled from SCRIPT_INSERT and runs it. The
	 * statement belongs to the caller and is neither cleared nor closed here, so each call
	 * overwrites bindings 1 to 13. executeInsert returns the new rowid, or -1 when no row was
	 * inserted, and only a positive value gives true.
	 */
	@Override
    public boolean insert(SQLiteStatement statement, T_AFGS_SCAN_4_CANCEL_STOCK value) throws Exception
    {
        // SQLite parameter numbers start at 1; each block below binds one column and then advances
        // the index.
        int parameterIndex = 1;
        {
            Date temp = value.getcreation_date();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				// Milliseconds are divided down to whole seconds and the remainder is dropped: a
				// Date of 1,700,000,000,999 ms is stored as 1,700,000,000, so the stored value
				// keeps no sub-second part.
				statement.bindLong(parameterIndex,temp.getTime() / 1000);
			}
            parameterIndex++;
        }
        {
            String temp = value.getcreation_user_id();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				statement.bindString(parameterIndex,temp.toString());
			}
            parameterIndex++;
        }
        {
            String temp = value.getdepartment_id();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				statement.bindString(parameterIndex,temp.toString());
			}
            parameterIndex++;
        }
        {
            Date temp = value.getlast_edit_date();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				statement.bindLong(parameterIndex,temp.getTime() / 1000);
			}
            parameterIndex++;
        }
        {
            String temp = value.getlast_edit_user_id();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				statement.bindString(parameterIndex,temp.toString());
			}
            parameterIndex++;
        }
        {
            String temp = value.getpoint_id();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				statement.bindString(parameterIndex,temp.toString());
			}
            parameterIndex++;
        }
        {
            Integer temp = value.getposition_index();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				// The Integer is unboxed and widened to long; a position of 42 is stored as 42.
				statement.bindLong(parameterIndex,((int)(temp)));
			}
            parameterIndex++;
        }
        {
            String temp = value.getqr_code();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				statement.bindString(parameterIndex,temp.toString());
			}
            parameterIndex++;
        }
        {
            String temp = value.getqrcode_4_case_id();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				statement.bindString(parameterIndex,temp.toString());
			}
            parameterIndex++;
        }
        {
            String temp = value.getscan_4_cancel_stock_id();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				statement.bindString(parameterIndex,temp.toString());
			}
            parameterIndex++;
        }
        {
            Byte temp = value.getstatus_code();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				// The Byte is widened with its sign, so a status of -1 is stored as -1 rather than
				// 255; values span -128 to 127.
				statement.bindLong(parameterIndex,temp.byteValue());
			}
            parameterIndex++;
        }
        {
            String temp = value.getstock_out_id();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				statement.bindString(parameterIndex,temp.toString());
			}
            parameterIndex++;
        }
        {
            Date temp = value.getupload_date();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				statement.bindLong(parameterIndex,temp.getTime() / 1000);
			}
            parameterIndex++;
        }
        
        return statement.executeInsert() > 0;
    }
	
	/**
	 * Fills a statement compiled from getDeleteScript. checkVersion must equal the withDeleteCheck
	 * passed there, because the check branch binds thirteen parameters and the other binds one.
	 * Returns true when at least one row was removed.
	 */
	@Override
    public boolean delete(SQLiteStatement statement, T_AFGS_SCAN_4_CANCEL_STOCK value, boolean checkVersion) throws Exception {
        int parameterIndex = 1;
        // Binds the bean's current values, so a row is deleted only if every column still equals
        // them, and for dates that means the same whole second.
        if(checkVersion) {
			{
	            Date temp = value.getcreation_date();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindLong(parameterIndex,temp.getTime() / 1000);
				}
	            parameterIndex++;
	        }
	        {
	            String temp = value.getcreation_user_id();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindString(parameterIndex,temp.toString());
				}
	            parameterIndex++;
	        }
	        {
	            String temp = value.getdepartment_id();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindString(parameterIndex,temp.toString());
				}
	            parameterIndex++;
	        }
	        {
	            Date temp = value.getlast_edit_date();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindLong(parameterIndex,temp.getTime() / 1000);
				}
	            parameterIndex++;
	        }
	        {
	            String temp = value.getlast_edit_user_id();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindString(parameterIndex,temp.toString());
				}
	            parameterIndex++;
	        }
	        {
	            String temp = value.getpoint_id();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindString(parameterIndex,temp.toString());
				}
	            parameterIndex++;
	        }
	        {
	            Integer temp = value.getposition_index();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindLong(parameterIndex,((int)(temp)));
				}
	            parameterIndex++;
	        }
	        {
	            String temp = value.getqr_code();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindString(parameterIndex,temp.toString());
				}
	            parameterIndex++;
	        }
	        {
	            String temp = value.getqrcode_4_case_id();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindString(parameterIndex,temp.toString());
				}
	            parameterIndex++;
	        }
	        {
	            String temp = value.getscan_4_cancel_stock_id();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindString(parameterIndex,temp.toString());
				}
	            parameterIndex++;
	        }
	        {
	            Byte temp = value.getstatus_code();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindLong(parameterIndex,temp.byteValue());
				}
	            parameterIndex++;
	        }
	        {
	            String temp = value.getstock_out_id();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindString(parameterIndex,temp.toString());
				}
	            parameterIndex++;
	        }
	        {
	            Date temp = value.getupload_date();
				if (temp == null) {
					statement.bindNull(parameterIndex);
				} else {
					statement.bindLong(parameterIndex,temp.getTime() / 1000);
				}
	            parameterIndex++;
	        }
		}
		else {
			// Only the key is bound, matching the single ? of SCRIPT_DELETE. A null key binds
			// NULL, and since = never matches NULL, nothing is deleted and the call returns false.
			String temp = value.getscan_4_cancel_stock_id();
			if (temp == null) {
				statement.bindNull(parameterIndex);
			} else {
				statement.bindString(parameterIndex,temp.toString());
			}
            parameterIndex++;
		}
		
		// executeUpdateDelete returns the number of rows affected; 0 means no row matched, which
		// is what the check variant gives when the stored row differs from the bean.
		return statement.executeUpdateDelete() > 0;
	}

	/**
	 * Writes the columns the tracker lists as changed, or all twelve non-key columns when
	 * isUpdateAll is set. The changes map is read in two ways: its keys choose the SET columns,
	 * and its values supply the WHERE values for changed columns, while the bean supplies the new
	 * values. Returns false without touching the database when there is nothing to write.
	 */
	@Override
	public boolean update(T_AFGS_SCAN_4_CANCEL_STOCK value, IModelTracker tracker, boolean checkVersion)
			throws Exception {
		// The statement compiled below runs on this connection; this method closes the statement
		// but not the connection.
		SQLiteDatabase connection = this.getSqlSession();
		{
			Map<String, Object> changes = tracker.getChanges();
			boolean updateAll = tracker.isUpdateAll();
			// With updateAll false, a null or empty changes map ends the call here; past this
			// check, changes is non-null whenever updateAll is false.
			if( !updateAll && (changes == null || changes.size() <= 0) ) {
				return false; // nothing need to been changed!
			}

			// The check branch below calls changes.containsKey with no null guard, and changes may
			// be null during a full update, so a full update always uses the key-only WHERE.
			if(updateAll){
				checkVersion = false;
			}

			// build SQL script
			{
				// Each test here is repeated in the same order in the binding section below, since
				// the n-th "=?," written here takes the n-th bound parameter. Example: changes
				// holding the keys qr_code and status_code gives "qr_code=?,status_code=?,".
				StringBuilder setValues = new StringBuilder();
				if (updateAll || changes.containsKey("creation_date")) {
					setValues.append("creation_date=?,");
				}
				if (updateAll || changes.containsKey("creation_user_id")) {
					setValues.append("creation_user_id=?,");
				}
				if (updateAll || changes.containsKey("department_id")) {
					setValues.append("department_id=?,");
				}
				if (updateAll || changes.containsKey("last_edit_date")) {
					setValues.append("last_edit_date=?,");
				}
				if (updateAll || changes.containsKey("last_edit_user_id")) {
					setValues.append("last_edit_user_id=?,");
				}
				if (updateAll || changes.containsKey("point_id")) {
					setValues.append("point_id=?,");
				}
				if (updateAll || changes.containsKey("position_index")) {
					setValues.append("position_index=?,");
				}
				if (updateAll || changes.containsKey("qr_code")) {
					setValues.append("qr_code=?,");
				}
				if (updateAll || changes.containsKey("qrcode_4_case_id")) {
					setValues.append("qrcode_4_case_id=?,");
				}
				if (updateAll || changes.containsKey("status_code")) {
					setValues.append("status_code=?,");
				}
				if (updateAll || changes.containsKey("stock_out_id")) {
					setValues.append("stock_out_id=?,");
				}
				if (updateAll || changes.containsKey("upload_date")) {
					setValues.append("upload_date=?,");
				}
				// Drops the trailing comma. If changes holds only keys absent from the list above,
				// such as scan_4_cancel_stock_id, the builder is empty and nothing is updated.
				if (setValues.length() == 0) {
					return false;
				}
				setValues.deleteCharAt(setValues.length() - 1);
				// The SET list is passed to JavaUtility.String_Format with the template, whose {0}
				// marks where it goes. In the running example the key-only script needs three
				// parameters in all, and the check script needs fifteen: two for SET and thirteen
				// for the IS comparisons.
				String scriptSQL = null;
				if(checkVersion){
					scriptSQL = JavaUtility.String_Format(T_AFGS_SCAN_4_CANCEL_STOCKSqlHelper.SCRIPT_UPDATE_WITH_CHECK, setValues.toString());
				}
				else {
					scriptSQL = JavaUtility.String_Format(T_AFGS_SCAN_4_CANCEL_STOCKSqlHelper.SCRIPT_UPDATE, setValues.toString());
				}
				// Compiled on each call, because the SET list differs from one set of changes to
				// the next; the finally block closes it even when a bind or the execute throws.
				SQLiteStatement statement = connection.compileStatement(scriptSQL);
	            try
	            {
	            	// Numbering starts at 1 and runs through the SET parameters first, then
	            	// continues through the WHERE parameters without resetting.
	            	int parameterIndex = 1;
					// The bean's getters give the new values written by SET; here the changes map
					// only decides which columns get bound.
					if (updateAll || changes.containsKey("creation_date")) {
						{
				            Date temp = value.getcreation_date();
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindLong(parameterIndex,temp.getTime() / 1000);
							}
				            parameterIndex++;
				        }
				    }
					if (updateAll || changes.containsKey("creation_user_id")) {
						{
				            String temp = value.getcreation_user_id();
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				    }
					if (updateAll || changes.containsKey("department_id")) {
						{
				            String temp = value.getdepartment_id();
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				    }
					if (updateAll || changes.containsKey("last_edit_date")) {
						{
				            Date temp = value.getlast_edit_date();
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindLong(parameterIndex,temp.getTime() / 1000);
							}
				            parameterIndex++;
				        }
				    }
					if (updateAll || changes.containsKey("last_edit_user_id")) {
						{
				            String temp = value.getlast_edit_user_id();
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				    }
					if (updateAll || changes.containsKey("point_id")) {
						{
				            String temp = value.getpoint_id();
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				    }
					if (updateAll || changes.containsKey("position_index")) {
						{
				            Integer temp = value.getposition_index();
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindLong(parameterIndex,((int)(temp)));
							}
				            parameterIndex++;
				        }
				    }
					if (updateAll || changes.containsKey("qr_code")) {
						{
				            String temp = value.getqr_code();
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				    }
					if (updateAll || changes.containsKey("qrcode_4_case_id")) {
						{
				            String temp = value.getqrcode_4_case_id();
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				    }
					if (updateAll || changes.containsKey("status_code")) {
						{
				            Byte temp = value.getstatus_code();
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindLong(parameterIndex,temp.byteValue());
							}
				            parameterIndex++;
				        }
				    }
					if (updateAll || changes.containsKey("stock_out_id")) {
						{
				            String temp = value.getstock_out_id();
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				    }
					if (updateAll || changes.containsKey("upload_date")) {
						{
				            Date temp = value.getupload_date();
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindLong(parameterIndex,temp.getTime() / 1000);
							}
				            parameterIndex++;
				        }
				    }
					if(checkVersion){	// where condition matches every column's original value
						{
							// For each column the value held in changes is used when its key is
							// present, otherwise the bean's value, which is taken as unchanged. In
							// the running example parameters 3 to 15 carry the thirteen columns,
							// with qr_code and status_code taken from changes.
							Object temp = null;
							if(changes.containsKey("creation_date")){
								temp = changes.get("creation_date");
							}
							else {
								temp = value.getcreation_date();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								// A changes value for a Date column must be a Date, or this cast
								// throws ClassCastException before the update runs; String columns
								// go through toString and accept any type.
								statement.bindLong(parameterIndex,((Date)temp).getTime() / 1000);
							}
				            parameterIndex++;
				        }
				        {
							Object temp = null;
							if(changes.containsKey("creation_user_id")){
								temp = changes.get("creation_user_id");
							}
							else {
								temp = value.getcreation_user_id();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				        {
							Object temp = null;
							if(changes.containsKey("department_id")){
								temp = changes.get("department_id");
							}
							else {
								temp = value.getdepartment_id();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				        {
							Object temp = null;
							if(changes.containsKey("last_edit_date")){
								temp = changes.get("last_edit_date");
							}
							else {
								temp = value.getlast_edit_date();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindLong(parameterIndex,((Date)temp).getTime() / 1000);
							}
				            parameterIndex++;
				        }
				        {
							Object temp = null;
							if(changes.containsKey("last_edit_user_id")){
								temp = changes.get("last_edit_user_id");
							}
							else {
								temp = value.getlast_edit_user_id();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				        {
							Object temp = null;
							if(changes.containsKey("point_id")){
								temp = changes.get("point_id");
							}
							else {
								temp = value.getpoint_id();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				        {
							Object temp = null;
							if(changes.containsKey("position_index")){
								temp = changes.get("position_index");
							}
							else {
								temp = value.getposition_index();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								// The recorded value must be an Integer here; null was already
								// routed to bindNull, so the unboxing never meets null.
								statement.bindLong(parameterIndex,((int)(Integer)temp));
							}
				            parameterIndex++;
				        }
				        {
							Object temp = null;
							if(changes.containsKey("qr_code")){
								temp = changes.get("qr_code");
							}
							else {
								temp = value.getqr_code();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				        {
							Object temp = null;
							if(changes.containsKey("qrcode_4_case_id")){
								temp = changes.get("qrcode_4_case_id");
							}
							else {
								temp = value.getqrcode_4_case_id();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				        {
							Object temp = null;
							// The key takes part in the check although SET never writes it; a key
							// recorded in changes is matched by that recorded value.
							if(changes.containsKey("scan_4_cancel_stock_id")){
								temp = changes.get("scan_4_cancel_stock_id");
							}
							else {
								temp = value.getscan_4_cancel_stock_id();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				        {
							Object temp = null;
							if(changes.containsKey("status_code")){
								temp = changes.get("status_code");
							}
							else {
								temp = value.getstatus_code();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								// The Byte is unboxed and widened to long, keeping its sign, so it
								// compares equal to the value insert wrote.
								statement.bindLong(parameterIndex,((byte)(Byte)temp));
							}
				            parameterIndex++;
				        }
				        {
							Object temp = null;
							if(changes.containsKey("stock_out_id")){
								temp = changes.get("stock_out_id");
							}
							else {
								temp = value.getstock_out_id();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
				        {
							Object temp = null;
							if(changes.containsKey("upload_date")){
								temp = changes.get("upload_date");
							}
							else {
								temp = value.getupload_date();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindLong(parameterIndex,((Date)temp).getTime() / 1000);
							}
				            parameterIndex++;
				        }
				    }
	            	else{	// where condition always is primary key
	            		{
							// This branch also runs when updateAll is true, so changes may be
							// null here. If the key was edited, its original value from changes
							// still locates the row, because the SET list never writes the key.
							Object temp = null;
							if(changes != null && changes.containsKey("scan_4_cancel_stock_id")){
								temp = changes.get("scan_4_cancel_stock_id");
							}
							else {
								temp = value.getscan_4_cancel_stock_id();
							}
							if (temp == null) {
								statement.bindNull(parameterIndex);
							} else {
								statement.bindString(parameterIndex,temp.toString());
							}
				            parameterIndex++;
				        }
			        }
	                // True when at least one row matched. With the check, a row that no longer
	                // holds the expected values yields 0, and the caller gets the same false as
	                // for an empty change set.
	                int rowCount = statement.executeUpdateDelete();
	                return rowCount > 0;
	            }
	            finally
	            {
	                // Releases the compiled statement on every path out of the try, including an
	                // exception thrown while binding.
	                statement.close();
	            }
			}
		}
	}
}
