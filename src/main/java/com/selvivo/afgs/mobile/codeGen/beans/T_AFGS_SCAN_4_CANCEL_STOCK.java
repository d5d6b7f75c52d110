/*
 * Holds one row of the T_AFGS_SCAN_4_CANCEL_STOCK table as a bean with a getter and setter per
 * column, and copies that row to and from a JSON object. Most setters pass the old and new value
 * to the inherited propertyChanged when the value changes. fromJson fills the fields directly
 * without that notification, then hands the same JSON object to BaseBean.fromJson. toJson writes
 * each column, turning dates into text, then calls BaseBean.toJson on the same object.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.interfaces.ILastEditDate2;
import com.selvivo.interfaces.ILastEditUserId2;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

import net.sf.json.JSONObject;

public class T_AFGS_SCAN_4_CANCEL_STOCK extends BaseBean implements ILastEditDate2, ILastEditUserId2 {

	public static final String TABLE_NAME = "T_AFGS_SCAN_4_CANCEL_STOCK";
	private static final long serialVersionUID = 1L;

	public T_AFGS_SCAN_4_CANCEL_STOCK() {
	}

	/**
	 * Returns the class constant, so every instance reports the same table name whatever its
	 * contents.
	 */
	public String getDataTableName(){ return TABLE_NAME; }

	protected Date _creation_date;
	public Date getcreation_date() { return _creation_date; }
	public void setcreation_date(Date value) {
		// The check compares references, so propertyChanged runs only when a different object is
		// assigned or null is swapped for a value or back. Assigning the instance already held
		// does nothing. The remaining setters follow the same pattern except
		// setscan_4_cancel_stock_id.
		if (_creation_date != value) {
			Date tOldValue = _creation_date;
			_creation_date = value;
			propertyChanged("creation_date", tOldValue, value);
		}
	}

	protected String _creation_user_id;
	public String getcreation_user_id() { return _creation_user_id; }
	public void setcreation_user_id(String value) {
		if (_creation_user_id != value) {
			String tOldValue = _creation_user_id;
			_creation_user_id = value;
			propertyChanged("creation_user_id", tOldValue, value);
		}
	}

	protected String _department_id;
	public String getdepartment_id() { return _department_id; }
	public void setdepartment_id(String value) {
		if (_department_id != value) {
			String tOldValue = _department_id;
			_department_id = value;
			propertyChanged("department_id", tOldValue, value);
		}
	}

	protected Date _last_edit_date;
	/**
	 * 最終更新日時
	 */
	public Date getlast_edit_date() { return _last_edit_date; }
	/**
	 * 最終更新日時
	 */
	public void setlast_edit_date(Date value) {
		if (_last_edit_date != value) {
			Date tOldValue = _last_edit_date;
			_last_edit_date = value;
			propertyChanged("last_edit_date", tOldValue, value);
		}
	}

	protected String _last_edit_user_id;
	/**
	 * 最終更新アカウントID
	 */
	public String getlast_edit_user_id() { return _last_edit_user_id; }
	/**
	 * 最終更新アカウントID
	 */
	public void setlast_edit_user_id(String value) {
		if (_last_edit_user_id != value) {
			String tOldValue = _last_edit_user_id;
			_last_edit_user_id = value;
			propertyChanged("last_edit_user_id", tOldValue, value);
		}
	}

	protected String _point_id;
	public String getpoint_id() { return _point_id; }
	public void setpoint_id(String value) {
		if (_point_id != value) {
			String tOldValue = _point_id;
			_point_id = value;
			propertyChanged("point_id", tOldValue, value);
		}
	}

	protected Integer _position_index;
	/**
	 * 位置
	 */
	public Integer getposition_index() { return _position_index; }
	/**
	 * 位置
	 */
	public void setposition_index(Integer value) {
		if (_position_index != value) {
			Integer tOldValue = _position_index;
			_position_index = value;
			propertyChanged("position_index", tOldValue, value);
		}
	}

	protected String _qr_code;
	public String getqr_code() { return _qr_code; }
	public void setqr_code(String value) {
		if (_qr_code != value) {
			String tOldValue = _qr_code;
			_qr_code = value;
			propertyChanged("qr_code", tOldValue, value);
		}
	}

	protected String _qrcode_4_case_id;
	/**
	 * Case
	 */
	public String getqrcode_4_case_id() { return _qrcode_4_case_id; }
	/**
	 * Case
	 */
	public void setqrcode_4_case_id(String value) {
		if (_qrcode_4_case_id != value) {
			String tOldValue = _qrcode_4_case_id;
			_qrcode_4_case_id = value;
			propertyChanged("qrcode_4_case_id", tOldValue, value);
		}
	}

	protected String _scan_4_cancel_stock_id;
	public String getscan_4_cancel_stock_id() { return _scan_4_cancel_stock_id; }
	public void setscan_4_cancel_stock_id(String value) {
		// Unlike every other setter here, this one assigns with no comparison and never calls
		// propertyChanged, so a change of this id is not reported as a property change.
		_scan_4_cancel_stock_id = value;
	}

	/**
	 * Kept as a Byte: fromJson reads it with JSONObject_GetByte and toJson writes the object as it
	 * is, without conversion.
	 */
	protected Byte _status_code;
	/**
	 * status codeナンバー
	 */
	public Byte getstatus_code() { return _status_code; }
	/**
	 * status codeナンバー
	 */
	public void setstatus_code(Byte value) {
		if (_status_code != value) {
			Byte tOldValue = _status_code;
			_status_code = value;
			propertyChanged("status_code", tOldValue, value);
		}
	}

	protected String _stock_out_id;
	/**
	 * 在庫出庫ＩＤ
	 */
	public String getstock_out_id() { return _stock_out_id; }
	/**
	 * 在庫出庫ＩＤ
	 */
	public void setstock_out_id(String value) {
		if (_stock_out_id != value) {
			String tOldValue = _stock_out_id;
			_stock_out_id = value;
			propertyChanged("stock_out_id", tOldValue, value);
		}
	}

	protected Date _upload_date;
	/**
	 * モバイルからアップロードタイミング
	 */
	public Date getupload_date() { return _upload_date; }
	/**
	 * モバイルからアップロードタイミング
	 */
	public void setupload_date(Date value) {
		if (_upload_date != value) {
			Date tOldValue = _upload_date;
			_upload_date = value;
			propertyChanged("upload_date", tOldValue, value);
		}
	}


	@Override
	public void fromJson(JSONObject JSONOBject) {
		// A JSON null resets the bean. creation_date becomes the current time and every other
		// column becomes null, so a bean built from null still carries a creation timestamp.
		if (JSONOBject.isNullObject()) {
			_creation_date = new Date();
			_creation_user_id = null;
			_department_id = null;
			_last_edit_date = null;
			_last_edit_user_id = null;
			_point_id = null;
			_position_index = null;
			_qr_code = null;
			_qrcode_4_case_id = null;
			_scan_4_cancel_stock_id = null;
			_status_code = null;
			_stock_out_id = null;
			_upload_date = null;
		} else {
			// Each key is read through JavaUtility with a final flag that is false only for
			// creation_date, creation_user_id, scan_4_cancel_stock_id and stock_out_id, and true
			// for the other nine keys. The fields are assigned directly rather than through the
			// setters, so loading fires no propertyChanged.
			_creation_date = JavaUtility.JSONObject_GetDate(JSONOBject, "creation_date", false);
			_creation_user_id = JavaUtility.JSONObject_GetString(JSONOBject, "creation_user_id", false);
			_department_id = JavaUtility.JSONObject_GetString(JSONOBject, "department_id", true);
			_last_edit_date = JavaUtility.JSONObject_GetDate(JSONOBject, "last_edit_date", true);
			_last_edit_user_id = JavaUtility.JSONObject_GetString(JSONOBject, "last_edit_user_id", true);
			_point_id = JavaUtility.JSONObject_GetString(JSONOBject, "point_id", true);
			// position_index goes through JSONObject_GetInt and lands in an Integer field. The
			// field is left null when the branch above handles a JSON null.
			_position_index = JavaUtility.JSONObject_GetInt(JSONOBject, "position_index", true);
			_qr_code = JavaUtility.JSONObject_GetString(JSONOBject, "qr_code", true);
			_qrcode_4_case_id = JavaUtility.JSONObject_GetString(JSONOBject, "qrcode_4_case_id", true);
			_scan_4_cancel_stock_id = JavaUtility.JSONObject_GetString(JSONOBject, "scan_4_cancel_stock_id", false);
			_status_code = JavaUtility.JSONObject_GetByte(JSONOBject, "status_code", true);
			_stock_out_id = JavaUtility.JSONObject_GetString(JSONOBject, "stock_out_id", false);
			_upload_date = JavaUtility.JSONObject_GetDate(JSONOBject, "upload_date", true);
		}

		// Runs after either branch has filled the columns, so BaseBean receives the same JSON
		// object in both cases.
		super.fromJson(JSONOBject);
	}

	@Override
	public void toJson(JSONObject JSONOBject) {
		// A date is written only when it is set, as text from formatDateTimeAsJsonSeconds with the
		// flag true. A null date leaves its key unwritten. The non-date columns below go to
		// JSONOBject_SetObject even when they are null.
		if (_creation_date != null) VGUtility.JSONOBject_SetObject(JSONOBject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));
		VGUtility.JSONOBject_SetObject(JSONOBject, "creation_user_id", _creation_user_id);
		VGUtility.JSONOBject_SetObject(JSONOBject, "department_id", _department_id);
		if (_last_edit_date != null) VGUtility.JSONOBject_SetObject(JSONOBject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));
		VGUtility.JSONOBject_SetObject(JSONOBject, "last_edit_user_id", _last_edit_user_id);
		VGUtility.JSONOBject_SetObject(JSONOBject, "point_id", _point_id);
		VGUtility.JSONOBject_SetObject(JSONOBject, "position_index", _position_index);
		VGUtility.JSONOBject_SetObject(JSONOBject, "qr_code", _qr_code);
		VGUtility.JSONOBject_SetObject(JSONOBject, "qrcode_4_case_id", _qrcode_4_case_id);
		VGUtility.JSONOBject_SetObject(JSONOBject, "scan_4_cancel_stock_id", _scan_4_cancel_stock_id);
		VGUtility.JSONOBject_SetObject(JSONOBject, "status_code", _status_code);
		VGUtility.JSONOBject_SetObject(JSONOBject, "stock_out_id", _stock_out_id);
		// upload_date follows the same rule as the other two dates: it is skipped when null and
		// otherwise formatted to seconds.
		if (_upload_date != null) VGUtility.JSONOBject_SetObject(JSONOBject, "upload_date", VGUtility.formatDateTimeAsJsonSeconds(_upload_date, true));

		// Called last, after this bean's columns have been set on the same JSON object, so
		// BaseBean adds its own entries to it.
		super.toJson(JSONOBject);
	}
}
