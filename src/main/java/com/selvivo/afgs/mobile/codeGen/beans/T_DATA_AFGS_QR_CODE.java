/*
 * Holds one row of the T_DATA_AFGS_QR_CODE table as a bean: a QR code with its laser code, the
 * group, order, point, line, product, department, store and sales ids it is tied to, three cluster
 * ids, eight timestamps, a status and a query counter. Every value has a getter and setter. All
 * setters except qr_code's call BaseBean.propertyChanged with old and new values when the new
 * value differs from the held one. fromJson fills the fields directly from a json-lib JSONObject,
 * and toJson writes them back, adding dates only when set. Both methods end by passing the object
 * to BaseBean.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.interfaces.ICreationDate2;
import com.selvivo.interfaces.ILastEditDate2;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import net.sf.json.JSONObject;

public class T_DATA_AFGS_QR_CODE extends BaseBean implements ICreationDate2,
		ILastEditDate2 {

	/**
	 * Fixed at 1, so Java serialization accepts streams written by any form of this class that
	 * keeps this value.
	 */
	private static final long serialVersionUID = 1L;
	public static final String TABLE_NAME = "T_DATA_AFGS_QR_CODE";

	/**
	 * Returns the constant, so every instance reports the same table name whatever its field
	 * values.
	 */
	public String getDataTableName() {
		return TABLE_NAME;
	}

	/*************************************************************************
	 * Public Property qr_code
	 */
	protected java.lang.String _qr_code;
	/**
	 * 二维码
	 */
	public java.lang.String getqr_code() {
		return _qr_code;
	}
	/**
	 * 二维码
	 */
	public void setqr_code(java.lang.String value) {
		// This is the only setter in the class that assigns without comparing and never calls
		// propertyChanged, so a changed QR code is not reported through BaseBean.
		_qr_code = value;
	}


	/*************************************************************************
	 * Public Property laser_code
	 */
	protected java.lang.String _laser_code;
	/**
	 * 激光码
	 */
	public java.lang.String getlaser_code() {
		return _laser_code;
	}
	/**
	 * 激光码
	 */
	public void setlaser_code(java.lang.String value) {
		// The test compares references. Passing the very String already held does nothing, but an
		// equal String in another object is still reported as a change.
		if (_laser_code != value) {
			// The old value is saved first because propertyChanged needs both values and the next
			// line overwrites the field.
			java.lang.String tOldValue = _laser_code;
			_laser_code = value;
			// Runs after the assignment, so anything reached from propertyChanged that reads
			// getlaser_code sees the new value.
			propertyChanged("laser_code", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property group_id
	 */
	protected java.lang.String _group_id;
	/**
	 * 組別
	 */
	public java.lang.String getgroup_id() {
		return _group_id;
	}
	/**
	 * 組別
	 */
	public void setgroup_id(java.lang.String value) {
		if (_group_id != value) {
			java.lang.String tOldValue = _group_id;
			_group_id = value;
			propertyChanged("group_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property order_id
	 */
	protected java.lang.String _order_id;
	/**
	 * 订单ID
	 */
	public java.lang.String getorder_id() {
		return _order_id;
	}
	/**
	 * 订单ID
	 */
	public void setorder_id(java.lang.String value) {
		if (_order_id != value) {
			java.lang.String tOldValue = _order_id;
			_order_id = value;
			propertyChanged("order_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property point_id
	 */
	protected java.lang.String _point_id;
	/**
	 * point id
	 */
	public java.lang.String getpoint_id() {
		return _point_id;
	}
	/**
	 * point id
	 */
	public void setpoint_id(java.lang.String value) {
		if (_point_id != value) {
			java.lang.String tOldValue = _point_id;
			_point_id = value;
			propertyChanged("point_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property line_id
	 */
	protected java.lang.String _line_id;
	/**
	 * 触点ID
	 */
	public java.lang.String getline_id() {
		return _line_id;
	}
	/**
	 * 触点ID
	 */
	public void setline_id(java.lang.String value) {
		if (_line_id != value) {
			java.lang.String tOldValue = _line_id;
			_line_id = value;
			propertyChanged("line_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property product_id
	 */
	protected java.lang.String _product_id;
	/**
	 * 产品ID
	 */
	public java.lang.String getproduct_id() {
		return _product_id;
	}
	/**
	 * 产品ID
	 */
	public void setproduct_id(java.lang.String value) {
		if (_product_id != value) {
			java.lang.String tOldValue = _product_id;
			_product_id = value;
			propertyChanged("product_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property department_id
	 */
	protected java.lang.String _department_id;
	/**
	 * 部门ID
	 */
	public java.lang.String getdepartment_id() {
		return _department_id;
	}
	/**
	 * 部门ID
	 */
	public void setdepartment_id(java.lang.String value) {
		if (_department_id != value) {
			java.lang.String tOldValue = _department_id;
			_department_id = value;
			propertyChanged("department_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property qrcluster_4_prod_id
	 */
	protected java.lang.String _qrcluster_4_prod_id;
	/**
	 * 产品集合单ID
	 */
	public java.lang.String getqrcluster_4_prod_id() {
		return _qrcluster_4_prod_id;
	}
	/**
	 * 产品集合单ID
	 */
	public void setqrcluster_4_prod_id(java.lang.String value) {
		if (_qrcluster_4_prod_id != value) {
			java.lang.String tOldValue = _qrcluster_4_prod_id;
			_qrcluster_4_prod_id = value;
			propertyChanged("qrcluster_4_prod_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property qrcluster_4_in_id
	 */
	protected java.lang.String _qrcluster_4_in_id;
	/**
	 * 入库集合单ID
	 */
	public java.lang.String getqrcluster_4_in_id() {
		return _qrcluster_4_in_id;
	}
	/**
	 * 入库集合单ID
	 */
	public void setqrcluster_4_in_id(java.lang.String value) {
		// This field uses the same key name, qrcluster_4_in_id, that T_DATA_AFGS_QRCLUSTER_4_IN
		// uses for its own id, and toJson writes it under that key.
		if (_qrcluster_4_in_id != value) {
			java.lang.String tOldValue = _qrcluster_4_in_id;
			_qrcluster_4_in_id = value;
			propertyChanged("qrcluster_4_in_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property qrcluster_4_out_id
	 */
	protected java.lang.String _qrcluster_4_out_id;
	/**
	 * 出库集合單ID
	 */
	public java.lang.String getqrcluster_4_out_id() {
		return _qrcluster_4_out_id;
	}
	/**
	 * 出库集合單ID
	 */
	public void setqrcluster_4_out_id(java.lang.String value) {
		if (_qrcluster_4_out_id != value) {
			java.lang.String tOldValue = _qrcluster_4_out_id;
			_qrcluster_4_out_id = value;
			propertyChanged("qrcluster_4_out_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property store_id
	 */
	protected java.lang.String _store_id;
	/**
	 * 仓位ID
	 */
	public java.lang.String getstore_id() {
		return _store_id;
	}
	/**
	 * 仓位ID
	 */
	public void setstore_id(java.lang.String value) {
		if (_store_id != value) {
			java.lang.String tOldValue = _store_id;
			_store_id = value;
			propertyChanged("store_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property sale_agency_id
	 */
	protected java.lang.String _sale_agency_id;
	/**
	 * 销售渠道ID
	 */
	public java.lang.String getsale_agency_id() {
		return _sale_agency_id;
	}
	/**
	 * 销售渠道ID
	 */
	public void setsale_agency_id(java.lang.String value) {
		if (_sale_agency_id != value) {
			java.lang.String tOldValue = _sale_agency_id;
			_sale_agency_id = value;
			propertyChanged("sale_agency_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property sale_city_code
	 */
	protected java.lang.String _sale_city_code;
	/**
	 * 销售城市代码
	 */
	public java.lang.String getsale_city_code() {
		return _sale_city_code;
	}
	/**
	 * 销售城市代码
	 */
	public void setsale_city_code(java.lang.String value) {
		if (_sale_city_code != value) {
			java.lang.String tOldValue = _sale_city_code;
			_sale_city_code = value;
			propertyChanged("sale_city_code", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property status_code
	 */
	protected java.lang.Byte _status_code;
	/**
	 * 状态代码
	 */
	public java.lang.Byte getstatus_code() {
		return _status_code;
	}
	/**
	 * 状态代码
	 */
	public void setstatus_code(java.lang.Byte value) {
		// Autoboxing caches every byte value. Equal status codes boxed that way are the same
		// object, so setting the same code again fires nothing.
		if (_status_code != value) {
			java.lang.Byte tOldValue = _status_code;
			_status_code = value;
			propertyChanged("status_code", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property check_date
	 */
	protected java.util.Date _check_date;
	/**
	 * 检查时间
	 */
	public java.util.Date getcheck_date() {
		return _check_date;
	}
	/**
	 * 检查时间
	 */
	public void setcheck_date(java.util.Date value) {
		// Date setters test references too. A new Date for the same instant is reported, while
		// changing the held Date in place is not, because the field still points at the same
		// object.
		if (_check_date != value) {
			java.util.Date tOldValue = _check_date;
			_check_date = value;
			propertyChanged("check_date", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property expiration_date
	 */
	protected java.util.Date _expiration_date;
	/**
	 * 有效期
	 */
	public java.util.Date getexpiration_date() {
		return _expiration_date;
	}
	/**
	 * 有效期
	 */
	public void setexpiration_date(java.util.Date value) {
		if (_expiration_date != value) {
			java.util.Date tOldValue = _expiration_date;
			_expiration_date = value;
			propertyChanged("expiration_date", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property init_date
	 */
	protected java.util.Date _init_date;
	/**
	 * 初始化日期
	 */
	public java.util.Date getinit_date() {
		return _init_date;
	}
	/**
	 * 初始化日期
	 */
	public void setinit_date(java.util.Date value) {
		if (_init_date != value) {
			java.util.Date tOldValue = _init_date;
			_init_date = value;
			propertyChanged("init_date", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property print_date
	 */
	protected java.util.Date _print_date;
	/**
	 * 打印时间
	 */
	public java.util.Date getprint_date() {
		return _print_date;
	}
	/**
	 * 打印时间
	 */
	public void setprint_date(java.util.Date value) {
		if (_print_date != value) {
			java.util.Date tOldValue = _print_date;
			_print_date = value;
			propertyChanged("print_date", tOldValue, value);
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
	 * Public Property current_department_id
	 */
	protected java.lang.String _current_department_id;
	/**
	 * 当前BUID
	 */
	public java.lang.String getcurrent_department_id() {
		return _current_department_id;
	}
	/**
	 * 当前BUID
	 */
	public void setcurrent_department_id(java.lang.String value) {
		if (_current_department_id != value) {
			java.lang.String tOldValue = _current_department_id;
			_current_department_id = value;
			propertyChanged("current_department_id", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property query_count
	 */
	protected int _query_count;
	/**
	 * 查询次数
	 */
	public int getquery_count() {
		// query_count is a primitive int, so it is never null. A new bean returns 0, and
		// fromJson's null branch also resets it to 0.
		return _query_count;
	}
	/**
	 * 查询次数
	 */
	public void setquery_count(int value) {
		// For this int field, != compares values rather than references. Setting the count it
		// already holds never reaches propertyChanged, while a change from 3 to 4 reports old 3
		// and new 4.
		if (_query_count != value) {
			int tOldValue = _query_count;
			_query_count = value;
			propertyChanged("query_count", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property last_query_time
	 */
	protected java.util.Date _last_query_time;
	/**
	 * 最近一次查询时间
	 */
	public java.util.Date getlast_query_time() {
		return _last_query_time;
	}
	/**
	 * 最近一次查询时间
	 */
	public void setlast_query_time(java.util.Date value) {
		if (_last_query_time != value) {
			java.util.Date tOldValue = _last_query_time;
			_last_query_time = value;
			propertyChanged("last_query_time", tOldValue, value);
		}
	}


	/*************************************************************************
	 * Public Property creation_date
	 */
	protected java.util.Date _creation_date;
	/**
	 * 创建日期
	 */
	public java.util.Date getcreation_date() {
		return _creation_date;
	}
	/**
	 * 创建日期
	 */
	public void setcreation_date(java.util.Date value) {
		// The same reference test applies. Setting creation_date to a new Date object with an
		// identical time is still reported as a change.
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
	 * 最新编辑日期
	 */
	public java.util.Date getlast_edit_date() {
		return _last_edit_date;
	}
	/**
	 * 最新编辑日期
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
		// A JSON null clears all twenty-five fields instead of reading them. Twenty-four are set
		// to null, so a reused bean keeps nothing from its previous contents.
		if (jsonObject.isNullObject()) {
			_check_date = null;
			_creation_date = null;
			_current_department_id = null;
			_department_id = null;
			_expiration_date = null;
			_group_id = null;
			_init_date = null;
			_laser_code = null;
			_last_edit_date = null;
			_last_query_time = null;
			_line_id = null;
			_order_id = null;
			_point_id = null;
			_print_date = null;
			_product_id = null;
			_qr_code = null;
			_qrcluster_4_in_id = null;
			_qrcluster_4_out_id = null;
			_qrcluster_4_prod_id = null;
			// The primitive counter cannot hold null, so it is set to 0, the same value a fresh
			// instance starts with.
			_query_count = 0;
			_sale_agency_id = null;
			_sale_city_code = null;
			_status_code = null;
			_store_id = null;
			_upload_date = null;
		} else {
			// Fields are assigned directly rather than through the setters, so loading never calls
			// propertyChanged. The keys are read in alphabetical order, not field order. Each read
			// is independent, so the order carries no meaning.
			_check_date = JavaUtility.JSONObject_GetDate(jsonObject, "check_date", true);
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", true);
			_current_department_id = JavaUtility.JSONObject_GetString(jsonObject, "current_department_id", true);
			_department_id = JavaUtility.JSONObject_GetString(jsonObject, "department_id", true);
			_expiration_date = JavaUtility.JSONObject_GetDate(jsonObject, "expiration_date", true);
			_group_id = JavaUtility.JSONObject_GetString(jsonObject, "group_id", true);
			_init_date = JavaUtility.JSONObject_GetDate(jsonObject, "init_date", true);
			_laser_code = JavaUtility.JSONObject_GetString(jsonObject, "laser_code", true);
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date", true);
			_last_query_time = JavaUtility.JSONObject_GetDate(jsonObject, "last_query_time", true);
			_line_id = JavaUtility.JSONObject_GetString(jsonObject, "line_id", true);
			_order_id = JavaUtility.JSONObject_GetString(jsonObject, "order_id", true);
			_point_id = JavaUtility.JSONObject_GetString(jsonObject, "point_id", true);
			_print_date = JavaUtility.JSONObject_GetDate(jsonObject, "print_date", true);
			_product_id = JavaUtility.JSONObject_GetString(jsonObject, "product_id", true);
			// qr_code and query_count are the only two keys read with false as the last argument.
			// Every other key in this method passes true.
			_qr_code = JavaUtility.JSONObject_GetString(jsonObject, "qr_code", false);
			_qrcluster_4_in_id = JavaUtility.JSONObject_GetString(jsonObject, "qrcluster_4_in_id", true);
			_qrcluster_4_out_id = JavaUtility.JSONObject_GetString(jsonObject, "qrcluster_4_out_id", true);
			_qrcluster_4_prod_id = JavaUtility.JSONObject_GetString(jsonObject, "qrcluster_4_prod_id", true);
			// The result goes into the primitive field, so after loading, getquery_count returns a
			// plain int.
			_query_count = JavaUtility.JSONObject_GetInt(jsonObject, "query_count", false);
			_sale_agency_id = JavaUtility.JSONObject_GetString(jsonObject, "sale_agency_id", true);
			_sale_city_code = JavaUtility.JSONObject_GetString(jsonObject, "sale_city_code", true);
			_status_code = JavaUtility.JSONObject_GetByte(jsonObject, "status_code", true);
			_store_id = JavaUtility.JSONObject_GetString(jsonObject, "store_id", true);
			_upload_date = JavaUtility.JSONObject_GetDate(jsonObject, "upload_date", true);
		}
		// The base class reads the same JSON object only after this class's fields are filled,
		// whichever branch ran.
		super.fromJson(jsonObject);
	}

	@Override
	public void toJson(JSONObject jsonObject) {
		// Each of the eight date fields is written only when it is set, so a null date leaves its
		// key as the caller left it. The formatted form has to be one that JSONObject_GetDate in
		// fromJson reads back.
		if (_check_date != null) {
			VGUtility.JSONOBject_SetObject(jsonObject, "check_date", VGUtility.formatDateTimeAsJsonSeconds(_check_date, true));
		}
		if (_creation_date != null) {
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));
		}
		// Non-date fields are passed to JSONOBject_SetObject unconditionally, null values
		// included, with no conversion.
		VGUtility.JSONOBject_SetObject(jsonObject, "current_department_id", _current_department_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "department_id", _department_id);
		if (_expiration_date != null) {
			VGUtility.JSONOBject_SetObject(jsonObject, "expiration_date", VGUtility.formatDateTimeAsJsonSeconds(_expiration_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "group_id", _group_id);
		if (_init_date != null) {
			VGUtility.JSONOBject_SetObject(jsonObject, "init_date", VGUtility.formatDateTimeAsJsonSeconds(_init_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "laser_code", _laser_code);
		if (_last_edit_date != null) {
			VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));
		}
		if (_last_query_time != null) {
			VGUtility.JSONOBject_SetObject(jsonObject, "last_query_time", VGUtility.formatDateTimeAsJsonSeconds(_last_query_time, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "line_id", _line_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "order_id", _order_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "point_id", _point_id);
		if (_print_date != null) {
			VGUtility.JSONOBject_SetObject(jsonObject, "print_date", VGUtility.formatDateTimeAsJsonSeconds(_print_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "product_id", _product_id);
		// qr_code is written like any other String, with no check, so a bean whose code was never
		// set still passes a null under this key.
		VGUtility.JSONOBject_SetObject(jsonObject, "qr_code", _qr_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "qrcluster_4_in_id", _qrcluster_4_in_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "qrcluster_4_out_id", _qrcluster_4_out_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "qrcluster_4_prod_id", _qrcluster_4_prod_id);
		// The counter is passed on every call, 0 included, because the primitive field is never
		// null.
		VGUtility.JSONOBject_SetObject(jsonObject, "query_count", _query_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "sale_agency_id", _sale_agency_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "sale_city_code", _sale_city_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "status_code", _status_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "store_id", _store_id);
		if (_upload_date != null) {
			VGUtility.JSONOBject_SetObject(jsonObject, "upload_date", VGUtility.formatDateTimeAsJsonSeconds(_upload_date, true));
		}
		// The base class adds its part to the same object after every key of this class is
		// written.
		super.toJson(jsonObject);
	}
}
