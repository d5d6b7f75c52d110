/*
 * Holds one record of the T_AFGS_SCAN_4_IN table as a bean of 29 fields: order, product, batch,
 * location, code, result and audit data. Most setters pass the property name, old value and new
 * value to the inherited propertyChanged, but only when the stored value differs. fromJson fills
 * every field straight from a JSONObject, bypassing the setters, and then hands the same object to
 * BaseBean. toJson writes every field back under the same key names, then lets BaseBean add its
 * own part. Keys are the column names without the leading underscore, so each field name, setter
 * property name and JSON key must stay in step.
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
 * Extends BaseBean for the change-notification and base JSON handling used below, and declares
 * ILastEditDate2 and ILastEditUserId2.
 */
public class T_AFGS_SCAN_4_IN extends BaseBean implements ILastEditDate2, ILastEditUserId2 {
	
	/**
	 * The table name string is kept identical to the class name and is what getDataTableName
	 * reports.
	 */
	public static final String TABLE_NAME = "T_AFGS_SCAN_4_IN";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Returns the constant rather than a per-instance value, so every instance reports the same
	 * table.
	 */
	public String getDataTableName() {
		return TABLE_NAME;
	}

	/**
	 * Boxed Short, so the field can hold null, and fromJson does set it to null when the JSON
	 * object is null.
	 */
	protected Short _brand_code;
	public Short getbrand_code() {
		return _brand_code;
	}
	/**
	 * The != guard keeps repeated assignments quiet: calling setbrand_code(null) while the field
	 * is already null changes nothing and fires no event, while going from null to 5 stores 5 and
	 * reports old null, new 5. The old value is captured before the assignment so propertyChanged
	 * sees both sides.
	 */
	public void setbrand_code(Short value) {
		if (_brand_code != value) {
			Short tOldValue = _brand_code;
			_brand_code = value;
			propertyChanged("brand_code", tOldValue, value);
		}
	}

	/**
	 * Unlike the other fields, a null JSON object resets this one to the current time rather than
	 * to null.
	 */
	protected Date _creation_date;
	public Date getcreation_date() {
		return _creation_date;
	}
	public void setcreation_date(Date value) {
		if (_creation_date != value) {
			Date tOldValue = _creation_date;
			_creation_date = value;
			propertyChanged("creation_date", tOldValue, value);
		}
	}

	protected String _creation_user_id;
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

	protected String _department_id;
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

	protected String _laser_code;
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

	/**
	 * Together with _last_edit_user_id, this is parsed with the trailing flag true in fromJson.
	 * The creation fields use false.
	 */
	protected Date _last_edit_date;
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

	protected String _last_edit_user_id;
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

	protected String _line_id;
	public String getline_id() {
		return _line_id;
	}
	public void setline_id(String value) {
		if (_line_id != value) {
			String tOldValue = _line_id;
			_line_id = value;
			propertyChanged("line_id", tOldValue, value);
		}
	}

	/**
	 * The property name passed to propertyChanged and the JSON key both use the spelling
	 * max_capcity, so renaming the field alone would split it from its key.
	 */
	protected Short _max_capcity;
	public Short getmax_capcity() {
		return _max_capcity;
	}
	public void setmax_capcity(Short value) {
		if (_max_capcity != value) {
			Short tOldValue = _max_capcity;
			_max_capcity = value;
			propertyChanged("max_capcity", tOldValue, value);
		}
	}

	protected String _order_bar_code;
	public String getorder_bar_code() {
		return _order_bar_code;
	}
	public void setorder_bar_code(String value) {
		if (_order_bar_code != value) {
			String tOldValue = _order_bar_code;
			_order_bar_code = value;
			propertyChanged("order_bar_code", tOldValue, value);
		}
	}

	protected Date _order_expiration_date;
	public Date getorder_expiration_date() {
		return _order_expiration_date;
	}
	public void setorder_expiration_date(Date value) {
		if (_order_expiration_date != value) {
			Date tOldValue = _order_expiration_date;
			_order_expiration_date = value;
			propertyChanged("order_expiration_date", tOldValue, value);
		}
	}

	/**
	 * Integer rather than Short, matching the JSONObject_GetInt call used to read it.
	 */
	protected Integer _order_expiration_days;
	public Integer getorder_expiration_days() {
		return _order_expiration_days;
	}
	public void setorder_expiration_days(Integer value) {
		if (_order_expiration_days != value) {
			Integer tOldValue = _order_expiration_days;
			_order_expiration_days = value;
			propertyChanged("order_expiration_days", tOldValue, value);
		}
	}

	protected String _order_id;
	public String getorder_id() {
		return _order_id;
	}
	public void setorder_id(String value) {
		if (_order_id != value) {
			String tOldValue = _order_id;
			_order_id = value;
			propertyChanged("order_id", tOldValue, value);
		}
	}

	/**
	 * Read with JSONObject_GetInt like _order_expiration_days, so it carries a full int range
	 * where the Short fields do not.
	 */
	protected Integer _order_net_weight;
	public Integer getorder_net_weight() {
		return _order_net_weight;
	}
	public void setorder_net_weight(Integer value) {
		if (_order_net_weight != value) {
			Integer tOldValue = _order_net_weight;
			_order_net_weight = value;
			propertyChanged("order_net_weight", tOldValue, value);
		}
	}

	protected String _order_production_certificate;
	public String getorder_production_certificate() {
		return _order_production_certificate;
	}
	public void setorder_production_certificate(String value) {
		if (_order_production_certificate != value) {
			String tOldValue = _order_production_certificate;
			_order_production_certificate = value;
			propertyChanged("order_production_certificate", tOldValue, value);
		}
	}

	protected Date _order_production_date;
	public Date getorder_production_date() {
		return _order_production_date;
	}
	public void setorder_production_date(Date value) {
		if (_order_production_date != value) {
			Date tOldValue = _order_production_date;
			_order_production_date = value;
			propertyChanged("order_production_date", tOldValue, value);
		}
	}

	protected String _point_id;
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

	/**
	 * The only primitive field in the bean, so it can never be null. A null JSON object resets it
	 * to 0 instead.
	 */
	protected short _position_index;
	public short getposition_index() {
		return _position_index;
	}
	/**
	 * Compared as a primitive, so setting 3 over 3 fires nothing, while 3 to 4 reports old 3 and
	 * new 4.
	 */
	public void setposition_index(short value) {
		if (_position_index != value) {
			short tOldValue = _position_index;
			_position_index = value;
			propertyChanged("position_index", tOldValue, value);
		}
	}

	protected String _product_id;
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

	protected String _product_name;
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

	protected String _production_batch_no;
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

	protected String _qr_code;
	public String getqr_code() {
		return _qr_code;
	}
	public void setqr_code(String value) {
			_qr_code = value;
	}

	protected String _qrcluster_4_in_id;
	public String getqrcluster_4_in_id() {
		return _qrcluster_4_in_id;
	}
	public void setqrcluster_4_in_id(String value) {
			_qrcluster_4_in_id = value;
	}

	protected Short _real_count;
	public Short getreal_count() {
		return _real_count;
	}
	public void setreal_count(Short value) {
		if (_real_count != value) {
			Short tOldValue = _real_count;
			_real_count = value;
			propertyChanged("real_count", tOldValue, value);
		}
	}

	/**
	 * Byte, read through JSONObject_GetByte. Together with _status_code, these are the two
	 * single-byte codes in the record.
	 */
	protected Byte _result_code;
	public Byte getresult_code() {
		return _result_code;
	}
	public void setresult_code(Byte value) {
		if (_result_code != value) {
			Byte tOldValue = _result_code;
			_result_code = value;
			propertyChanged("result_code", tOldValue, value);
		}
	}

	protected String _result_description;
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

	protected String _scan_4_out_id;
	public String getscan_4_out_id() {
		return _scan_4_out_id;
	}
	public void setscan_4_out_id(String value) {
		if (_scan_4_out_id != value) {
			String tOldValue = _scan_4_out_id;
			_scan_4_out_id = value;
			propertyChanged("scan_4_out_id", tOldValue, value);
		}
	}

	protected Byte _status_code;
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

	protected Date _upload_date;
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
	 * Loads every field from the given object in a single pass of direct assignments. No
	 * propertyChanged events fire while loading, and an earlier value is always overwritten, even
	 * if the key is missing from the JSON.
	 */
	@Override
	public void fromJson(JSONObject jsonObject) {
		// isNullObject is json-lib's test for an object that stands for JSON null. In that case no
		// keys are read and every field goes back to its empty state.
		if (jsonObject.isNullObject()) {
			_brand_code=null;
			// The creation timestamp is the one field given a live value on reset, so a bean built
			// from JSON null still carries a creation time.
			_creation_date=new Date();
			_creation_user_id=null;
			_department_id=null;
			_laser_code=null;
			_last_edit_date=null;
			_last_edit_user_id=null;
			_line_id=null;
			_max_capcity=null;
			_order_bar_code=null;
			_order_expiration_date=null;
			_order_expiration_days=null;
			_order_id=null;
			_order_net_weight=null;
			_order_production_certificate=null;
			_order_production_date=null;
			_point_id=null;
			// Zero is used because a primitive short cannot take null like the other fields.
			_position_index=0;
			_product_id=null;
			_product_name=null;
			_production_batch_no=null;
			_qr_code=null;
			_qrcluster_4_in_id=null;
			_real_count=null;
			_result_code=null;
			_result_description=null;
			_scan_4_out_id=null;
			_status_code=null;
			_upload_date=null;
		} else {
			// The trailing boolean is false for creation_date, creation_user_id, laser_code,
			// order_id, position_index, qr_code and qrcluster_4_in_id, and true for every other
			// key. A new column has to choose its flag in the same way.
			_brand_code = 					JavaUtility.JSONObject_GetShort(jsonObject,"brand_code", true);
			_creation_date = 					JavaUtility.JSONObject_GetDate(jsonObject,"creation_date", false);
			_creation_user_id = 					JavaUtility.JSONObject_GetString(jsonObject,"creation_user_id", false);
			_department_id = 					JavaUtility.JSONObject_GetString(jsonObject,"department_id", true);
			_laser_code = 					JavaUtility.JSONObject_GetString(jsonObject,"laser_code", false);
			_last_edit_date = 					JavaUtility.JSONObject_GetDate(jsonObject,"last_edit_date", true);
			_last_edit_user_id = 					JavaUtility.JSONObject_GetString(jsonObject,"last_edit_user_id", true);
			_line_id = 					JavaUtility.JSONObject_GetString(jsonObject,"line_id", true);
			_max_capcity = 					JavaUtility.JSONObject_GetShort(jsonObject,"max_capcity", true);
			_order_bar_code = 					JavaUtility.JSONObject_GetString(jsonObject,"order_bar_code", true);
			_order_expiration_date = 					JavaUtility.JSONObject_GetDate(jsonObject,"order_expiration_date", true);
			_order_expiration_days = 					JavaUtility.JSONObject_GetInt(jsonObject,"order_expiration_days", true);
			_order_id = 					JavaUtility.JSONObject_GetString(jsonObject,"order_id", false);
			_order_net_weight = 					JavaUtility.JSONObject_GetInt(jsonObject,"order_net_weight", true);
			_order_production_certificate = 					JavaUtility.JSONObject_GetString(jsonObject,"order_production_certificate", true);
			_order_production_date = 					JavaUtility.JSONObject_GetDate(jsonObject,"order_production_date", true);
			_point_id = 					JavaUtility.JSONObject_GetString(jsonObject,"point_id", true);
			// The result is stored into the primitive _position_index, so the value from
			// JSONObject_GetShort is converted to short here.
			_position_index = 					JavaUtility.JSONObject_GetShort(jsonObject,"position_index", false);
			_product_id = 					JavaUtility.JSONObject_GetString(jsonObject,"product_id", true);
			_product_name = 					JavaUtility.JSONObject_GetString(jsonObject,"product_name", true);
			_production_batch_no = 					JavaUtility.JSONObject_GetString(jsonObject,"production_batch_no", true);
			_qr_code = 					JavaUtility.JSONObject_GetString(jsonObject,"qr_code", false);
			_qrcluster_4_in_id = 					JavaUtility.JSONObject_GetString(jsonObject,"qrcluster_4_in_id", false);
			_real_count = 					JavaUtility.JSONObject_GetShort(jsonObject,"real_count", true);
			_result_code = 					JavaUtility.JSONObject_GetByte(jsonObject,"result_code", true);
			_result_description = 					JavaUtility.JSONObject_GetString(jsonObject,"result_description", true);
			_scan_4_out_id = 					JavaUtility.JSONObject_GetString(jsonObject,"scan_4_out_id", true);
			_status_code = 					JavaUtility.JSONObject_GetByte(jsonObject,"status_code", true);
			_upload_date = 					JavaUtility.JSONObject_GetDate(jsonObject,"upload_date", true);
		}
		
		// Runs after the fields are set on both branches, so BaseBean sees the same JSONObject
		// whether it was null or not.
		super.fromJson(jsonObject);
	}
	
	/**
	 * Writes keys in field order into the caller's object. BaseBean adds its part last, after all
	 * of this bean's keys are in place.
	 */
	@Override
	public void toJson(JSONObject jsonObject) {
		// Non-date fields go through JSONOBject_SetObject as they are, even when null. What ends
		// up in the object for a null is decided inside that helper.
		VGUtility.JSONOBject_SetObject(jsonObject, "brand_code",_brand_code);
		// Date fields are the only ones guarded: a null date writes no key at all, and a present
		// one is first formatted with formatDateTimeAsJsonSeconds(…, true) before being set.
		if (_creation_date != null ) {
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_date",VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));			
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id",_creation_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "department_id",_department_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "laser_code",_laser_code);
		if (_last_edit_date != null ) {
			VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date",VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));			
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_user_id",_last_edit_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "line_id",_line_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "max_capcity",_max_capcity);
		VGUtility.JSONOBject_SetObject(jsonObject, "order_bar_code",_order_bar_code);
		if (_order_expiration_date != null ) {
			VGUtility.JSONOBject_SetObject(jsonObject, "order_expiration_date",VGUtility.formatDateTimeAsJsonSeconds(_order_expiration_date, true));			
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "order_expiration_days",_order_expiration_days);
		VGUtility.JSONOBject_SetObject(jsonObject, "order_id",_order_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "order_net_weight",_order_net_weight);
		VGUtility.JSONOBject_SetObject(jsonObject, "order_production_certificate",_order_production_certificate);
		if (_order_production_date != null ) {
			VGUtility.JSONOBject_SetObject(jsonObject, "order_production_date",VGUtility.formatDateTimeAsJsonSeconds(_order_production_date, true));			
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "point_id",_point_id);
		// Passes the primitive short, which Java boxes to Short for the Object-typed helper, so
		// position_index is always written, 0 included.
		VGUtility.JSONOBject_SetObject(jsonObject, "position_index",_position_index);
		VGUtility.JSONOBject_SetObject(jsonObject, "product_id",_product_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "product_name",_product_name);
		VGUtility.JSONOBject_SetObject(jsonObject, "production_batch_no",_production_batch_no);
		VGUtility.JSONOBject_SetObject(jsonObject, "qr_code",_qr_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "qrcluster_4_in_id",_qrcluster_4_in_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "real_count",_real_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "result_code",_result_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "result_description",_result_description);
		VGUtility.JSONOBject_SetObject(jsonObject, "scan_4_out_id",_scan_4_out_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "status_code",_status_code);
		// Same guard as the other dates: a bean with no upload date produces JSON with no
		// upload_date key, and fromJson then reads that key with the trailing flag true.
		if (_upload_date != null ) {
			VGUtility.JSONOBject_SetObject(jsonObject, "upload_date",VGUtility.formatDateTimeAsJsonSeconds(_upload_date, true));			
		}
		// Called after all field keys are written. Any key that BaseBean writes under one of the
		// same names would replace the value set above.
		super.toJson(jsonObject);
	}
}
