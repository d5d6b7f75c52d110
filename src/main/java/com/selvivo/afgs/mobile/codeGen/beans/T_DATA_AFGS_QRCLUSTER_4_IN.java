/*
 * Holds one row of the T_DATA_AFGS_QRCLUSTER_4_IN table as a bean and converts it to and from a
 * json-lib JSONObject. Each value sits in a protected field with its own getter and setter. Every
 * setter except the id's calls BaseBean.propertyChanged with the old and new values, and only when
 * the new reference differs from the held one. fromJson fills the fields directly from the JSON
 * object, so loading reports nothing. toJson writes them back, adding each date only when it is
 * set. Both methods pass the same JSONObject on to the BaseBean version as their last step.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.interfaces.ICreationDate2;
import com.selvivo.interfaces.ILastEditDate2;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import net.sf.json.JSONObject;

public class T_DATA_AFGS_QRCLUSTER_4_IN extends BaseBean implements ICreationDate2,
		ILastEditDate2 {

	/**
	 * Fixed at 1, so Java serialization accepts streams written by any form of this class that
	 * keeps the same value.
	 */
	private static final long serialVersionUID = 1L;
	public static final String TABLE_NAME = "T_DATA_AFGS_QRCLUSTER_4_IN";

	/**
	 * Returns the constant rather than a computed name, so every instance gives the same string.
	 */
	public String getDataTableName() {
		return TABLE_NAME;
	}

	/*************************************************************************
	 * Public Property qrcluster_4_in_id
	 */
	protected java.lang.String _qrcluster_4_in_id;
	/**
	 * 集合单ID
	 */
	public java.lang.String getqrcluster_4_in_id() {
		return _qrcluster_4_in_id;
	}
	/**
	 * 集合单ID
	 */
	public void setqrcluster_4_in_id(java.lang.String value) {
		// Unlike every other setter here, this one assigns without comparing and never calls
		// propertyChanged, so a change of id is not reported through BaseBean.
		_qrcluster_4_in_id = value;
	}


	/*************************************************************************
	 * Public Property stock_in_id
	 */
	protected java.lang.String _stock_in_id;
	/**
	 * 入库单ID
	 */
	public java.lang.String getstock_in_id() {
		return _stock_in_id;
	}
	/**
	 * 入库单ID
	 */
	public void setstock_in_id(java.lang.String value) {
		// The test compares references. Passing the very object already held does nothing, while a
		// different String object with the same characters still counts as a change and is
		// reported.
		if (_stock_in_id != value) {
			// The old value is captured before the field is overwritten, because propertyChanged
			// receives both the previous and the new value.
			java.lang.String tOldValue = _stock_in_id;
			_stock_in_id = value;
			// Runs after the field is set, so any code reached from propertyChanged that calls
			// getstock_in_id already sees the new value.
			propertyChanged("stock_in_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property upload_date
	 */
	protected java.util.Date _upload_date;
	/**
	 * 上传时间
	 */
	public java.util.Date getupload_date() {
		return _upload_date;
	}
	/**
	 * 上传时间
	 */
	public void setupload_date(java.util.Date value) {
		if (_upload_date != value) {
			java.util.Date tOldValue = _upload_date;
			_upload_date = value;
			propertyChanged("upload_date", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property product_id
	 */
	protected java.lang.String _product_id;
	/**
	 * 物料ID
	 */
	public java.lang.String getproduct_id() {
		return _product_id;
	}
	/**
	 * 物料ID
	 */
	public void setproduct_id(java.lang.String value) {
		if (_product_id != value) {
			java.lang.String tOldValue = _product_id;
			_product_id = value;
			propertyChanged("product_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property point_id
	 */
	protected java.lang.String _point_id;
	/**
	 * 点ID
	 */
	public java.lang.String getpoint_id() {
		return _point_id;
	}
	/**
	 * 点ID
	 */
	public void setpoint_id(java.lang.String value) {
		if (_point_id != value) {
			java.lang.String tOldValue = _point_id;
			_point_id = value;
			propertyChanged("point_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property last_qr_code
	 */
	protected java.lang.String _last_qr_code;
	/**
	 * 最新扫描的二维码
	 */
	public java.lang.String getlast_qr_code() {
		return _last_qr_code;
	}
	/**
	 * 最新扫描的二维码
	 */
	public void setlast_qr_code(java.lang.String value) {
		if (_last_qr_code != value) {
			java.lang.String tOldValue = _last_qr_code;
			_last_qr_code = value;
			propertyChanged("last_qr_code", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property last_scan_date
	 */
	protected java.util.Date _last_scan_date;
	/**
	 * 最新扫描时间
	 */
	public java.util.Date getlast_scan_date() {
		return _last_scan_date;
	}
	/**
	 * 最新扫描时间
	 */
	public void setlast_scan_date(java.util.Date value) {
		if (_last_scan_date != value) {
			java.util.Date tOldValue = _last_scan_date;
			_last_scan_date = value;
			propertyChanged("last_scan_date", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property current_scan_count
	 */
	protected java.lang.Short _current_scan_count;
	/**
	 * 扫描数量
	 */
	public java.lang.Short getcurrent_scan_count() {
		return _current_scan_count;
	}
	/**
	 * 扫描数量
	 */
	public void setcurrent_scan_count(java.lang.Short value) {
		// With Short, the reference test depends on boxing. Autoboxed values from -128 to 127 come
		// from a shared cache, so setting an autoboxed 12 while 12 is held that way fires nothing.
		// Two separately autoboxed 300s are distinct objects, so that case fires a change.
		if (_current_scan_count != value) {
			java.lang.Short tOldValue = _current_scan_count;
			_current_scan_count = value;
			propertyChanged("current_scan_count", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property department_id
	 */
	protected java.lang.String _department_id;
	/**
	 * BU ID
	 */
	public java.lang.String getdepartment_id() {
		return _department_id;
	}
	/**
	 * BU ID
	 */
	public void setdepartment_id(java.lang.String value) {
		if (_department_id != value) {
			java.lang.String tOldValue = _department_id;
			_department_id = value;
			propertyChanged("department_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property real_count
	 */
	protected java.lang.Short _real_count;
	/**
	 * 实际数量
	 */
	public java.lang.Short getreal_count() {
		return _real_count;
	}
	/**
	 * 实际数量
	 */
	public void setreal_count(java.lang.Short value) {
		if (_real_count != value) {
			java.lang.Short tOldValue = _real_count;
			_real_count = value;
			propertyChanged("real_count", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property max_capcity
	 */
	protected java.lang.Short _max_capcity;
	/**
	 * 最大容量
	 */
	public java.lang.Short getmax_capcity() {
		return _max_capcity;
	}
	/**
	 * 最大容量
	 */
	public void setmax_capcity(java.lang.Short value) {
		if (_max_capcity != value) {
			java.lang.Short tOldValue = _max_capcity;
			_max_capcity = value;
			propertyChanged("max_capcity", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property status_code
	 */
	protected java.lang.Byte _status_code;
	/**
	 * 状态
	 */
	public java.lang.Byte getstatus_code() {
		return _status_code;
	}
	/**
	 * 状态
	 */
	public void setstatus_code(java.lang.Byte value) {
		// Autoboxing caches every byte value. Two equal status codes boxed that way are the same
		// instance, so setting the same code again is not reported.
		if (_status_code != value) {
			java.lang.Byte tOldValue = _status_code;
			_status_code = value;
			propertyChanged("status_code", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property creation_date
	 */
	protected java.util.Date _creation_date;
	/**
	 * 创建时间
	 */
	public java.util.Date getcreation_date() {
		return _creation_date;
	}
	/**
	 * 创建时间
	 */
	public void setcreation_date(java.util.Date value) {
		// Dates use the same reference test. A new Date object for the same instant is reported as
		// a change. Mutating the held Date in place is not, because the field keeps its reference.
		if (_creation_date != value) {
			java.util.Date tOldValue = _creation_date;
			_creation_date = value;
			propertyChanged("creation_date", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property last_edit_date
	 */
	protected java.util.Date _last_edit_date;
	/**
	 * 最新编辑时间
	 */
	public java.util.Date getlast_edit_date() {
		return _last_edit_date;
	}
	/**
	 * 最新编辑时间
	 */
	public void setlast_edit_date(java.util.Date value) {
		if (_last_edit_date != value) {
			java.util.Date tOldValue = _last_edit_date;
			_last_edit_date = value;
			propertyChanged("last_edit_date", tOldValue, value);
		}
	}

	@Override
	public void fromJson(JSONObject jsonObject) {
		// isNullObject marks a JSON null in json-lib. In that case every field is cleared to null
		// instead of being read, so a reused bean keeps none of its earlier values.
		if (jsonObject.isNullObject()) {
			_creation_date = null;
			_current_scan_count = null;
			_department_id = null;
			_last_edit_date = null;
			_last_qr_code = null;
			_last_scan_date = null;
			_max_capcity = null;
			_point_id = null;
			_product_id = null;
			_qrcluster_4_in_id = null;
			_real_count = null;
			_status_code = null;
			_stock_in_id = null;
			_upload_date = null;
		} else {
			// Values are assigned directly instead of through the setters, so loading from JSON
			// never calls propertyChanged.
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", true);
			_current_scan_count = JavaUtility.JSONObject_GetShort(jsonObject, "current_scan_count", true);
			_department_id = JavaUtility.JSONObject_GetString(jsonObject, "department_id", true);
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date", true);
			_last_qr_code = JavaUtility.JSONObject_GetString(jsonObject, "last_qr_code", true);
			_last_scan_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_scan_date", true);
			_max_capcity = JavaUtility.JSONObject_GetShort(jsonObject, "max_capcity", true);
			_point_id = JavaUtility.JSONObject_GetString(jsonObject, "point_id", true);
			_product_id = JavaUtility.JSONObject_GetString(jsonObject, "product_id", true);
			// The id is the only key read with false as the last argument. The other thirteen keys
			// all pass true.
			_qrcluster_4_in_id = JavaUtility.JSONObject_GetString(jsonObject, "qrcluster_4_in_id", false);
			_real_count = JavaUtility.JSONObject_GetShort(jsonObject, "real_count", true);
			_status_code = JavaUtility.JSONObject_GetByte(jsonObject, "status_code", true);
			_stock_in_id = JavaUtility.JSONObject_GetString(jsonObject, "stock_in_id", true);
			_upload_date = JavaUtility.JSONObject_GetDate(jsonObject, "upload_date", true);
		}
		// The base class sees the JSON object only after this class's fields are filled, in both
		// the null branch and the normal branch.
		super.fromJson(jsonObject);
	}

	@Override
	public void toJson(JSONObject jsonObject) {
		// Each date key is written only when its field is set. A null date leaves that key as the
		// caller left it, whereas the non-date fields below are passed to JSONOBject_SetObject
		// even when null.
		if (_creation_date != null) {
			// Dates go out through formatDateTimeAsJsonSeconds with true and come back in fromJson
			// through JSONObject_GetDate. A round trip therefore restores the date only if those
			// two formats agree.
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));
		}
		// Short, String and Byte fields are handed over as they are, with no conversion and no
		// null check.
		VGUtility.JSONOBject_SetObject(jsonObject, "current_scan_count", _current_scan_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "department_id", _department_id);
		if (_last_edit_date != null) {
			VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "last_qr_code", _last_qr_code);
		if (_last_scan_date != null) {
			VGUtility.JSONOBject_SetObject(jsonObject, "last_scan_date", VGUtility.formatDateTimeAsJsonSeconds(_last_scan_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "max_capcity", _max_capcity);
		VGUtility.JSONOBject_SetObject(jsonObject, "point_id", _point_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "product_id", _product_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "qrcluster_4_in_id", _qrcluster_4_in_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "real_count", _real_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "status_code", _status_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "stock_in_id", _stock_in_id);
		if (_upload_date != null) {
			VGUtility.JSONOBject_SetObject(jsonObject, "upload_date", VGUtility.formatDateTimeAsJsonSeconds(_upload_date, true));
		}
		// The base class adds its part to the same object after all of this class's keys are
		// written.
		super.toJson(jsonObject);
	}
}
