/*
 * Maps one row of the T_AFGS_SCAN_4_OUT table onto a bean with thirty nullable fields, each behind
 * a getter and a setter. Every setter except setscan_4_out_id stores the new value and then passes
 * the field name, old value and new value to the inherited propertyChanged, but only when the
 * reference differs. fromJson fills every field straight from a JSONObject, bypassing the setters
 * so no change is reported, and toJson writes them back under the same keys with dates formatted
 * as seconds. Both JSON methods handle this class's fields first and then hand the same object to
 * the BaseBean implementation.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.interfaces.ILastEditDate2;
import com.selvivo.interfaces.ILastEditUserId2;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

import net.sf.json.JSONObject;

/**
 * Field names, JSON keys and the property names passed to propertyChanged all use the same
 * lower-case column spelling, so renaming one field means changing its setter string, its fromJson
 * key and its toJson key together.
 */
public class T_AFGS_SCAN_4_OUT extends BaseBean implements ILastEditDate2, ILastEditUserId2 {
	public static final String TABLE_NAME = "T_AFGS_SCAN_4_OUT";

	/**
	 * Returns the constant rather than anything per instance, so every instance reports the same
	 * table.
	 */
	public String getDataTableName() {
		return TABLE_NAME;
	}

	/**
	 * Java serialization compares this value when reading a stream, so changing it makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1l;

	/**
	 * Every field is a boxed or reference type, so null can stand for an absent column value and
	 * no primitive default such as 0 or false appears unless assigned.
	 */
	protected String _bar_code;
	protected Short _brand_code;
	protected String _cluster_qr_code;
	protected Date _creation_date;
	protected String _creation_user_id;
	protected String _department_id;
	protected Date _expiration_date;
	protected Integer _expiration_days;
	protected Boolean _is_qrcode_2_product_changed;
	protected String _laser_code;
	protected Date _last_edit_date;
	protected String _last_edit_user_id;
	protected Integer _net_weight;
	protected String _point_id;
	protected Long _position_index;
	protected String _product_id;
	protected String _product_name;
	protected String _production_batch_no;
	protected String _production_certificate;
	protected String _qr_code;
	protected Short _qrcluster_4_in_count;
	protected String _qrcluster_4_in_id;
	protected Byte _result_code;
	protected String _result_description;
	protected String _scan_4_out_id;
	protected Byte _status_code;
	protected String _stock_out_details_id;
	protected String _stock_out_id;
	protected String _upc_bar_code;
	protected Date _upload_date;

	public String getbar_code() {
		return _bar_code;
	}

	/**
	 * Setters share one pattern: skip when the argument is the very object already stored,
	 * otherwise keep the old value, assign, then report. Because assignment comes before
	 * propertyChanged, anything it triggers that calls getbar_code sees the new value, while
	 * tOldValue still carries the previous one.
	 */
	public void setbar_code(String value) {
		// Comparison is by reference, not equals: a String with the same characters held in a
		// different object counts as a change and is reported, while passing the stored instance
		// again does nothing.
		if (_bar_code != value) {
			String tOldValue = _bar_code;
			_bar_code = value;
			propertyChanged("bar_code", tOldValue, value);
		}
	}

	public Short getbrand_code() {
		return _brand_code;
	}

	public void setbrand_code(Short value) {
		// Autoboxed Short values from -128 to 127 come from a shared cache, so calling
		// setbrand_code((short) 5) twice reports only once. Calling setbrand_code((short) 300)
		// twice boxes two distinct objects, so the second call is reported again with equal old
		// and new values.
		if (_brand_code != value) {
			Short tOldValue = _brand_code;
			_brand_code = value;
			propertyChanged("brand_code", tOldValue, value);
		}
	}

	public String getcluster_qr_code() {
		return _cluster_qr_code;
	}

	public void setcluster_qr_code(String value) {
		if (_cluster_qr_code != value) {
			String tOldValue = _cluster_qr_code;
			_cluster_qr_code = value;
			propertyChanged("cluster_qr_code", tOldValue, value);
		}
	}

	public Date getcreation_date() {
		return _creation_date;
	}

	/**
	 * Date is mutable and compared by reference, so changing the stored Date object in place
	 * through its own methods bypasses this check and raises no report.
	 */
	public void setcreation_date(Date value) {
		if (_creation_date != value) {
			Date tOldValue = _creation_date;
			_creation_date = value;
			propertyChanged("creation_date", tOldValue, value);
		}
	}

	public String getcreation_user_id() {
		return _creation_user_id;
	}

	public void setcreation_user_id(String value) {
		if (_creation_user_id != value) {
			String tOldValue = _creation_user_id;
			_creation_user_id = value;
			propertyChanged("creation_user_id", tOldValue, value);
		}
	}

	public String getdepartment_id() {
		return _department_id;
	}

	public void setdepartment_id(String value) {
		if (_department_id != value) {
			String tOldValue = _department_id;
			_department_id = value;
			propertyChanged("department_id", tOldValue, value);
		}
	}

	public Date getexpiration_date() {
		return _expiration_date;
	}

	public void setexpiration_date(Date value) {
		if (_expiration_date != value) {
			Date tOldValue = _expiration_date;
			_expiration_date = value;
			propertyChanged("expiration_date", tOldValue, value);
		}
	}

	public Integer getexpiration_days() {
		return _expiration_days;
	}

	public void setexpiration_days(Integer value) {
		// The same cache rule applies to autoboxed Integer: passing 30 twice skips the second
		// call, passing 1000 twice reports both.
		if (_expiration_days != value) {
			Integer tOldValue = _expiration_days;
			_expiration_days = value;
			propertyChanged("expiration_days", tOldValue, value);
		}
	}

	public Boolean getis_qrcode_2_product_changed() {
		return _is_qrcode_2_product_changed;
	}

	public void setis_qrcode_2_product_changed(Boolean value) {
		// Autoboxed true and false always resolve to Boolean.TRUE and Boolean.FALSE, so for
		// autoboxed arguments this check reports only a real move between true, false and null.
		if (_is_qrcode_2_product_changed != value) {
			Boolean tOldValue = _is_qrcode_2_product_changed;
			_is_qrcode_2_product_changed = value;
			propertyChanged("is_qrcode_2_product_changed", tOldValue, value);
		}
	}

	public String getlaser_code() {
		return _laser_code;
	}

	public void setlaser_code(String value) {
		if (_laser_code != value) {
			String tOldValue = _laser_code;
			_laser_code = value;
			propertyChanged("laser_code", tOldValue, value);
		}
	}

	public Date getlast_edit_date() {
		return _last_edit_date;
	}

	public void setlast_edit_date(Date value) {
		if (_last_edit_date != value) {
			Date tOldValue = _last_edit_date;
			_last_edit_date = value;
			propertyChanged("last_edit_date", tOldValue, value);
		}
	}

	public String getlast_edit_user_id() {
		return _last_edit_user_id;
	}

	public void setlast_edit_user_id(String value) {
		if (_last_edit_user_id != value) {
			String tOldValue = _last_edit_user_id;
			_last_edit_user_id = value;
			propertyChanged("last_edit_user_id", tOldValue, value);
		}
	}

	public Integer getnet_weight() {
		return _net_weight;
	}

	public void setnet_weight(Integer value) {
		if (_net_weight != value) {
			Integer tOldValue = _net_weight;
			_net_weight = value;
			propertyChanged("net_weight", tOldValue, value);
		}
	}

	public String getpoint_id() {
		return _point_id;
	}

	public void setpoint_id(String value) {
		if (_point_id != value) {
			String tOldValue = _point_id;
			_point_id = value;
			propertyChanged("point_id", tOldValue, value);
		}
	}

	public Long getposition_index() {
		return _position_index;
	}

	public void setposition_index(Long value) {
		if (_position_index != value) {
			Long tOldValue = _position_index;
			_position_index = value;
			propertyChanged("position_index", tOldValue, value);
		}
	}

	public String getproduct_id() {
		return _product_id;
	}

	public void setproduct_id(String value) {
		if (_product_id != value) {
			String tOldValue = _product_id;
			_product_id = value;
			propertyChanged("product_id", tOldValue, value);
		}
	}

	public String getproduct_name() {
		return _product_name;
	}

	public void setproduct_name(String value) {
		if (_product_name != value) {
			String tOldValue = _product_name;
			_product_name = value;
			propertyChanged("product_name", tOldValue, value);
		}
	}

	public String getproduction_batch_no() {
		return _production_batch_no;
	}

	public void setproduction_batch_no(String value) {
		if (_production_batch_no != value) {
			String tOldValue = _production_batch_no;
			_production_batch_no = value;
			propertyChanged("production_batch_no", tOldValue, value);
		}
	}

	public String getproduction_certificate() {
		return _production_certificate;
	}

	public void setproduction_certificate(String value) {
		if (_production_certificate != value) {
			String tOldValue = _production_certificate;
			_production_certificate = value;
			propertyChanged("production_certificate", tOldValue, value);
		}
	}

	public String getqr_code() {
		return _qr_code;
	}

	public void setqr_code(String value) {
		if (_qr_code != value) {
			String tOldValue = _qr_code;
			_qr_code = value;
			propertyChanged("qr_code", tOldValue, value);
		}
	}

	public Short getqrcluster_4_in_count() {
		return _qrcluster_4_in_count;
	}

	public void setqrcluster_4_in_count(Short value) {
		if (_qrcluster_4_in_count != value) {
			Short tOldValue = _qrcluster_4_in_count;
			_qrcluster_4_in_count = value;
			propertyChanged("qrcluster_4_in_count", tOldValue, value);
		}
	}

	public String getqrcluster_4_in_id() {
		return _qrcluster_4_in_id;
	}

	public void setqrcluster_4_in_id(String value) {
		if (_qrcluster_4_in_id != value) {
			String tOldValue = _qrcluster_4_in_id;
			_qrcluster_4_in_id = value;
			propertyChanged("qrcluster_4_in_id", tOldValue, value);
		}
	}

	public Byte getresult_code() {
		return _result_code;
	}

	public void setresult_code(Byte value) {
		// Every byte value is cached when autoboxed, so for autoboxed arguments this reference
		// check acts as a value comparison across the whole range from -128 to 127.
		if (_result_code != value) {
			Byte tOldValue = _result_code;
			_result_code = value;
			propertyChanged("result_code", tOldValue, value);
		}
	}

	public String getresult_description() {
		return _result_description;
	}

	public void setresult_description(String value) {
		if (_result_description != value) {
			String tOldValue = _result_description;
			_result_description = value;
			propertyChanged("result_description", tOldValue, value);
		}
	}

	public String getscan_4_out_id() {
		return _scan_4_out_id;
	}

	/**
	 * Unlike every other setter here, this one assigns without comparing and never calls
	 * propertyChanged, so setting the id is not reported as a change.
	 */
	public void setscan_4_out_id(String value) {
		_scan_4_out_id = value;
	}

	public Byte getstatus_code() {
		return _status_code;
	}

	public void setstatus_code(Byte value) {
		if (_status_code != value) {
			Byte tOldValue = _status_code;
			_status_code = value;
			propertyChanged("status_code", tOldValue, value);
		}
	}

	public String getstock_out_details_id() {
		return _stock_out_details_id;
	}

	public void setstock_out_details_id(String value) {
		if (_stock_out_details_id != value) {
			String tOldValue = _stock_out_details_id;
			_stock_out_details_id = value;
			propertyChanged("stock_out_details_id", tOldValue, value);
		}
	}

	public String getstock_out_id() {
		return _stock_out_id;
	}

	public void setstock_out_id(String value) {
		if (_stock_out_id != value) {
			String tOldValue = _stock_out_id;
			_stock_out_id = value;
			propertyChanged("stock_out_id", tOldValue, value);
		}
	}

	public String getupc_bar_code() {
		return _upc_bar_code;
	}

	public void setupc_bar_code(String value) {
		if (_upc_bar_code != value) {
			String tOldValue = _upc_bar_code;
			_upc_bar_code = value;
			propertyChanged("upc_bar_code", tOldValue, value);
		}
	}

	public Date getupload_date() {
		return _upload_date;
	}

	public void setupload_date(Date value) {
		if (_upload_date != value) {
			Date tOldValue = _upload_date;
			_upload_date = value;
			propertyChanged("upload_date", tOldValue, value);
		}
	}

	/**
	 * Assigns each backing field directly instead of calling the setters, so loading from JSON
	 * produces no propertyChanged reports, and setscan_4_out_id's special case plays no part.
	 */
	public void fromJson(JSONObject jsonObject) {
		// A JSON null object resets the bean: every field becomes null except creation_date.
		if (jsonObject.isNullObject()) {
			this._bar_code = null;
			this._brand_code = null;
			this._cluster_qr_code = null;
			// creation_date gets the time fromJson ran, so a bean reset from a JSON null still
			// carries a non-null creation time that toJson will then write out.
			this._creation_date = new Date();
			this._creation_user_id = null;
			this._department_id = null;
			this._expiration_date = null;
			this._expiration_days = null;
			this._is_qrcode_2_product_changed = null;
			this._laser_code = null;
			this._last_edit_date = null;
			this._last_edit_user_id = null;
			this._net_weight = null;
			this._point_id = null;
			this._position_index = null;
			this._product_id = null;
			this._product_name = null;
			this._production_batch_no = null;
			this._production_certificate = null;
			this._qr_code = null;
			this._qrcluster_4_in_count = null;
			this._qrcluster_4_in_id = null;
			this._result_code = null;
			this._result_description = null;
			this._scan_4_out_id = null;
			this._status_code = null;
			this._stock_out_details_id = null;
			this._stock_out_id = null;
			this._upc_bar_code = null;
			this._upload_date = null;
		} else {
			// Each value comes from a typed JavaUtility getter matching the field's type. The
			// third argument is true for most keys and false for six: creation_date,
			// creation_user_id, laser_code, scan_4_out_id, stock_out_details_id and stock_out_id.
			this._bar_code = JavaUtility.JSONObject_GetString(jsonObject, "bar_code", true);
			this._brand_code = JavaUtility.JSONObject_GetShort(jsonObject, "brand_code", true);
			this._cluster_qr_code = JavaUtility.JSONObject_GetString(jsonObject, "cluster_qr_code", true);
			this._creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", false);
			this._creation_user_id = JavaUtility.JSONObject_GetString(jsonObject, "creation_user_id", false);
			this._department_id = JavaUtility.JSONObject_GetString(jsonObject, "department_id", true);
			this._expiration_date = JavaUtility.JSONObject_GetDate(jsonObject, "expiration_date", true);
			this._expiration_days = JavaUtility.JSONObject_GetInt(jsonObject, "expiration_days", true);
			this._is_qrcode_2_product_changed = JavaUtility.JSONObject_GetBoolean(jsonObject, "is_qrcode_2_product_changed", true);
			this._laser_code = JavaUtility.JSONObject_GetString(jsonObject, "laser_code", false);
			this._last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date", true);
			this._last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_edit_user_id", true);
			this._net_weight = JavaUtility.JSONObject_GetInt(jsonObject, "net_weight", true);
			this._point_id = JavaUtility.JSONObject_GetString(jsonObject, "point_id", true);
			this._position_index = JavaUtility.JSONObject_GetLong(jsonObject, "position_index", true);
			this._product_id = JavaUtility.JSONObject_GetString(jsonObject, "product_id", true);
			this._product_name = JavaUtility.JSONObject_GetString(jsonObject, "product_name", true);
			this._production_batch_no = JavaUtility.JSONObject_GetString(jsonObject, "production_batch_no", true);
			this._production_certificate = JavaUtility.JSONObject_GetString(jsonObject, "production_certificate", true);
			this._qr_code = JavaUtility.JSONObject_GetString(jsonObject, "qr_code", true);
			this._qrcluster_4_in_count = JavaUtility.JSONObject_GetShort(jsonObject, "qrcluster_4_in_count", true);
			this._qrcluster_4_in_id = JavaUtility.JSONObject_GetString(jsonObject, "qrcluster_4_in_id", true);
			this._result_code = JavaUtility.JSONObject_GetByte(jsonObject, "result_code", true);
			this._result_description = JavaUtility.JSONObject_GetString(jsonObject, "result_description", true);
			this._scan_4_out_id = JavaUtility.JSONObject_GetString(jsonObject, "scan_4_out_id", false);
			this._status_code = JavaUtility.JSONObject_GetByte(jsonObject, "status_code", true);
			this._stock_out_details_id = JavaUtility.JSONObject_GetString(jsonObject, "stock_out_details_id", false);
			this._stock_out_id = JavaUtility.JSONObject_GetString(jsonObject, "stock_out_id", false);
			this._upc_bar_code = JavaUtility.JSONObject_GetString(jsonObject, "upc_bar_code", true);
			this._upload_date = JavaUtility.JSONObject_GetDate(jsonObject, "upload_date", true);
		}
		// The base class reads from the same JSONObject only after all of this class's fields are
		// set, and it runs on both branches, including the null-object one.
		super.fromJson(jsonObject);
	}

	/**
	 * Uses exactly the keys fromJson reads, one per field, so the two methods must be kept in step
	 * when a column is added or renamed.
	 */
	public void toJson(JSONObject jsonObject) {
		// Non-date fields are handed to JSONOBject_SetObject even when null, so whatever that
		// helper does with a null value applies to every such key.
		VGUtility.JSONOBject_SetObject(jsonObject, "bar_code", this._bar_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "brand_code", this._brand_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "cluster_qr_code", this._cluster_qr_code);
		// Date fields are written only when non-null, formatted by formatDateTimeAsJsonSeconds. A
		// null date makes this method leave its key untouched, so a value already present in a
		// reused JSONObject stays there.
		if (this._creation_date != null) VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(this._creation_date, true));
		VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id", this._creation_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "department_id", this._department_id);
		if (this._expiration_date != null) VGUtility.JSONOBject_SetObject(jsonObject, "expiration_date", VGUtility.formatDateTimeAsJsonSeconds(this._expiration_date, true));
		VGUtility.JSONOBject_SetObject(jsonObject, "expiration_days", this._expiration_days);
		VGUtility.JSONOBject_SetObject(jsonObject, "is_qrcode_2_product_changed", this._is_qrcode_2_product_changed);
		VGUtility.JSONOBject_SetObject(jsonObject, "laser_code", this._laser_code);
		if (this._last_edit_date != null) VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(this._last_edit_date, true));
		VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_user_id", this._last_edit_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "net_weight", this._net_weight);
		VGUtility.JSONOBject_SetObject(jsonObject, "point_id", this._point_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "position_index", this._position_index);
		VGUtility.JSONOBject_SetObject(jsonObject, "product_id", this._product_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "product_name", this._product_name);
		VGUtility.JSONOBject_SetObject(jsonObject, "production_batch_no", this._production_batch_no);
		VGUtility.JSONOBject_SetObject(jsonObject, "production_certificate", this._production_certificate);
		VGUtility.JSONOBject_SetObject(jsonObject, "qr_code", this._qr_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "qrcluster_4_in_count", this._qrcluster_4_in_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "qrcluster_4_in_id", this._qrcluster_4_in_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "result_code", this._result_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "result_description", this._result_description);
		VGUtility.JSONOBject_SetObject(jsonObject, "scan_4_out_id", this._scan_4_out_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "status_code", this._status_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "stock_out_details_id", this._stock_out_details_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "stock_out_id", this._stock_out_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "upc_bar_code", this._upc_bar_code);
		if (this._upload_date != null) VGUtility.JSONOBject_SetObject(jsonObject, "upload_date", VGUtility.formatDateTimeAsJsonSeconds(this._upload_date, true));
		// The base class writes its keys last, on the same object, after every field of this class
		// has been written.
		super.toJson(jsonObject);
	}
}
