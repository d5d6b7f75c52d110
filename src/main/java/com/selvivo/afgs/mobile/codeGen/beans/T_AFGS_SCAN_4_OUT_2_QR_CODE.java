/*
 * Holds one row of the T_AFGS_SCAN_4_OUT_2_QR_CODE table as nullable boxed fields, read and
 * written through get/set pairs. Most setters report each change to BaseBean through
 * propertyChanged with the property name, old value and new value. setqr_code and setscan_4_out_id
 * assign without reporting. fromJson loads every field from a JSONObject, or clears them all when
 * it is a JSON null, and toJson writes them back under the same keys. Both then pass the object on
 * to the BaseBean versions, so the base class works on the same JSONObject after the fields are
 * handled.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.interfaces.ICreationDate2;
import com.selvivo.interfaces.ILastEditDate2;
import com.selvivo.interfaces.ILastEditUserId2;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

import net.sf.json.JSONObject;

/**
 * T_AFGS_SCAN_4_OUT_2_QR_CODE Bean
 */
public class T_AFGS_SCAN_4_OUT_2_QR_CODE extends BaseBean implements ICreationDate2,ILastEditDate2,ILastEditUserId2
{
	private static final long serialVersionUID = 1L;

    /**
     * Table Name
     */
	public static final String TABLE_NAME="T_AFGS_SCAN_4_OUT_2_QR_CODE";

    /**
     * return TABLE_NAME
     */
	public String getDataTableName() {
		return TABLE_NAME;
	}

	/**
	 * The fields are protected and boxed, so null means "no value". Subclasses can assign them
	 * directly, which skips the propertyChanged call that the matching setter would make.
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

	protected String _material_no;

	protected Integer _net_weight;

	protected String _order_id;

	protected String _point_id;

	protected Long _position_index;

	protected String _product_id;

	protected String _product_name;

	protected String _production_batch_no;

	protected String _production_certificate;

	protected String _qr_code;

	protected Short _qrcluster_4_in_count;

	protected String _qrcluster_4_in_id;

	protected String _qrcode_4_case_id;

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
	 * Every notifying setter follows this pattern. The != test compares references, not contents,
	 * so a distinct String with the same text still counts as a change and fires propertyChanged.
	 * Setting the same instance again, or null over null, changes nothing and fires nothing. The
	 * old value is captured before the field is overwritten, because propertyChanged receives both
	 * values.
	 */
	public void setbar_code(String value) {
		if(_bar_code != value){
			String tOldValue = _bar_code;
	
			_bar_code = value;
	
			propertyChanged("bar_code",tOldValue,value);
		}
	}

	public Short getbrand_code() {
		return _brand_code;
	}
	
	/**
	 * Autoboxed Short values from -128 to 127 come from a shared cache, so repeating brand_code 5
	 * is the same instance and fires nothing. A value such as 1000 can be a fresh object each time
	 * and fire on every call.
	 */
	public void setbrand_code(Short value) {
		if(_brand_code != value){
			Short tOldValue = _brand_code;
	
			_brand_code = value;
	
			propertyChanged("brand_code",tOldValue,value);
		}
	}

	public String getcluster_qr_code() {
		return _cluster_qr_code;
	}
	
	public void setcluster_qr_code(String value) {
		if(_cluster_qr_code != value){
			String tOldValue = _cluster_qr_code;
	
			_cluster_qr_code = value;
	
			propertyChanged("cluster_qr_code",tOldValue,value);
		}
	}

	/**
	 * This getter and setter, and those for last_edit_date and last_edit_user_id, are the members
	 * required by ICreationDate2, ILastEditDate2 and ILastEditUserId2. Code that works through
	 * those interfaces reaches these fields.
	 */
	@Override
	public Date getcreation_date() {
		return _creation_date;
	}
	
	@Override
	public void setcreation_date(Date value) {
		// Date is mutable and compared by reference. Changing the stored Date object in place
		// never goes through this setter, so no propertyChanged call is made for such an edit.
		if(_creation_date != value){
			Date tOldValue = _creation_date;
	
			_creation_date = value;
	
			propertyChanged("creation_date",tOldValue,value);
		}
	}

	public String getcreation_user_id() {
		return _creation_user_id;
	}
	
	public void setcreation_user_id(String value) {
		if(_creation_user_id != value){
			String tOldValue = _creation_user_id;
	
			_creation_user_id = value;
	
			propertyChanged("creation_user_id",tOldValue,value);
		}
	}

	public String getdepartment_id() {
		return _department_id;
	}
	
	public void setdepartment_id(String value) {
		if(_department_id != value){
			String tOldValue = _department_id;
	
			_department_id = value;
	
			propertyChanged("department_id",tOldValue,value);
		}
	}

	public Date getexpiration_date() {
		return _expiration_date;
	}
	
	public void setexpiration_date(Date value) {
		if(_expiration_date != value){
			Date tOldValue = _expiration_date;
	
			_expiration_date = value;
	
			propertyChanged("expiration_date",tOldValue,value);
		}
	}

	public Integer getexpiration_days() {
		return _expiration_days;
	}
	
	/**
	 * Integer uses the same reference test. For example, an autoboxed 30 is a cached instance, so
	 * setting 30 twice fires once, while a larger value may be boxed afresh and fire every time.
	 */
	public void setexpiration_days(Integer value) {
		if(_expiration_days != value){
			Integer tOldValue = _expiration_days;
	
			_expiration_days = value;
	
			propertyChanged("expiration_days",tOldValue,value);
		}
	}

	public Boolean getis_qrcode_2_product_changed() {
		return _is_qrcode_2_product_changed;
	}
	
	/**
	 * Autoboxing a boolean yields one of the two shared Boolean constants, so setting the same
	 * autoboxed value twice fires propertyChanged only once.
	 */
	public void setis_qrcode_2_product_changed(Boolean value) {
		if(_is_qrcode_2_product_changed != value){
			Boolean tOldValue = _is_qrcode_2_product_changed;
	
			_is_qrcode_2_product_changed = value;
	
			propertyChanged("is_qrcode_2_product_changed",tOldValue,value);
		}
	}

	public String getlaser_code() {
		return _laser_code;
	}
	
	public void setlaser_code(String value) {
		if(_laser_code != value){
			String tOldValue = _laser_code;
	
			_laser_code = value;
	
			propertyChanged("laser_code",tOldValue,value);
		}
	}

	@Override
	public Date getlast_edit_date() {
		return _last_edit_date;
	}
	
	@Override
	public void setlast_edit_date(Date value) {
		if(_last_edit_date != value){
			Date tOldValue = _last_edit_date;
	
			_last_edit_date = value;
	
			propertyChanged("last_edit_date",tOldValue,value);
		}
	}

	@Override
	public String getlast_edit_user_id() {
		return _last_edit_user_id;
	}
	
	/**
	 * Part of the ILastEditUserId2 contract. It reports the change like the other notifying
	 * setters.
	 */
	@Override
	public void setlast_edit_user_id(String value) {
		if(_last_edit_user_id != value){
			String tOldValue = _last_edit_user_id;
	
			_last_edit_user_id = value;
	
			propertyChanged("last_edit_user_id",tOldValue,value);
		}
	}

	public String getmaterial_no() {
		return _material_no;
	}
	
	public void setmaterial_no(String value) {
		if(_material_no != value){
			String tOldValue = _material_no;
	
			_material_no = value;
	
			propertyChanged("material_no",tOldValue,value);
		}
	}

	public Integer getnet_weight() {
		return _net_weight;
	}
	
	public void setnet_weight(Integer value) {
		if(_net_weight != value){
			Integer tOldValue = _net_weight;
	
			_net_weight = value;
	
			propertyChanged("net_weight",tOldValue,value);
		}
	}

	public String getorder_id() {
		return _order_id;
	}
	
	public void setorder_id(String value) {
		if(_order_id != value){
			String tOldValue = _order_id;
	
			_order_id = value;
	
			propertyChanged("order_id",tOldValue,value);
		}
	}

	public String getpoint_id() {
		return _point_id;
	}
	
	public void setpoint_id(String value) {
		if(_point_id != value){
			String tOldValue = _point_id;
	
			_point_id = value;
	
			propertyChanged("point_id",tOldValue,value);
		}
	}

	public Long getposition_index() {
		return _position_index;
	}
	
	/**
	 * Long autoboxing caches only -128 to 127. A position_index outside that range can be a new
	 * object on each call and be treated as a change even when the number is the same.
	 */
	public void setposition_index(Long value) {
		if(_position_index != value){
			Long tOldValue = _position_index;
	
			_position_index = value;
	
			propertyChanged("position_index",tOldValue,value);
		}
	}

	public String getproduct_id() {
		return _product_id;
	}
	
	public void setproduct_id(String value) {
		if(_product_id != value){
			String tOldValue = _product_id;
	
			_product_id = value;
	
			propertyChanged("product_id",tOldValue,value);
		}
	}

	public String getproduct_name() {
		return _product_name;
	}
	
	public void setproduct_name(String value) {
		if(_product_name != value){
			String tOldValue = _product_name;
	
			_product_name = value;
	
			propertyChanged("product_name",tOldValue,value);
		}
	}

	public String getproduction_batch_no() {
		return _production_batch_no;
	}
	
	public void setproduction_batch_no(String value) {
		if(_production_batch_no != value){
			String tOldValue = _production_batch_no;
	
			_production_batch_no = value;
	
			propertyChanged("production_batch_no",tOldValue,value);
		}
	}

	public String getproduction_certificate() {
		return _production_certificate;
	}
	
	public void setproduction_certificate(String value) {
		if(_production_certificate != value){
			String tOldValue = _production_certificate;
	
			_production_certificate = value;
	
			propertyChanged("production_certificate",tOldValue,value);
		}
	}

	public String getqr_code() {
		return _qr_code;
	}
	
	/**
	 * Assigned without change notification.
	 */
	public void setqr_code(String value) {
			// Unlike the other setters, this skips the reference test and propertyChanged.
			// Replacing qr_code leaves BaseBean with no record of the old value.
			_qr_code =  value;
	}

	public Short getqrcluster_4_in_count() {
		return _qrcluster_4_in_count;
	}
	
	public void setqrcluster_4_in_count(Short value) {
		if(_qrcluster_4_in_count != value){
			Short tOldValue = _qrcluster_4_in_count;
	
			_qrcluster_4_in_count = value;
	
			propertyChanged("qrcluster_4_in_count",tOldValue,value);
		}
	}

	public String getqrcluster_4_in_id() {
		return _qrcluster_4_in_id;
	}
	
	public void setqrcluster_4_in_id(String value) {
		if(_qrcluster_4_in_id != value){
			String tOldValue = _qrcluster_4_in_id;
	
			_qrcluster_4_in_id = value;
	
			propertyChanged("qrcluster_4_in_id",tOldValue,value);
		}
	}

	public String getqrcode_4_case_id() {
		return _qrcode_4_case_id;
	}
	
	public void setqrcode_4_case_id(String value) {
		if(_qrcode_4_case_id != value){
			String tOldValue = _qrcode_4_case_id;
	
			_qrcode_4_case_id = value;
	
			propertyChanged("qrcode_4_case_id",tOldValue,value);
		}
	}

	public Byte getresult_code() {
		return _result_code;
	}
	
	/**
	 * Byte.valueOf caches all 256 byte values, so any autoboxed result_code repeated with the same
	 * number is the same instance and fires nothing.
	 */
	public void setresult_code(Byte value) {
		if(_result_code != value){
			Byte tOldValue = _result_code;
	
			_result_code = value;
	
			propertyChanged("result_code",tOldValue,value);
		}
	}

	public String getresult_description() {
		return _result_description;
	}
	
	public void setresult_description(String value) {
		if(_result_description != value){
			String tOldValue = _result_description;
	
			_result_description = value;
	
			propertyChanged("result_description",tOldValue,value);
		}
	}

	public String getscan_4_out_id() {
		return _scan_4_out_id;
	}
	
	/**
	 * Assigned without change notification.
	 */
	public void setscan_4_out_id(String value) {
			// Like setqr_code, this assigns with no comparison and no propertyChanged call.
			// scan_4_out_id and qr_code are the only two fields handled this way.
			_scan_4_out_id =  value;
	}

	public Byte getstatus_code() {
		return _status_code;
	}
	
	public void setstatus_code(Byte value) {
		if(_status_code != value){
			Byte tOldValue = _status_code;
	
			_status_code = value;
	
			propertyChanged("status_code",tOldValue,value);
		}
	}

	public String getstock_out_details_id() {
		return _stock_out_details_id;
	}
	
	public void setstock_out_details_id(String value) {
		if(_stock_out_details_id != value){
			String tOldValue = _stock_out_details_id;
	
			_stock_out_details_id = value;
	
			propertyChanged("stock_out_details_id",tOldValue,value);
		}
	}

	public String getstock_out_id() {
		return _stock_out_id;
	}
	
	public void setstock_out_id(String value) {
		if(_stock_out_id != value){
			String tOldValue = _stock_out_id;
	
			_stock_out_id = value;
	
			propertyChanged("stock_out_id",tOldValue,value);
		}
	}

	public String getupc_bar_code() {
		return _upc_bar_code;
	}
	
	public void setupc_bar_code(String value) {
		if(_upc_bar_code != value){
			String tOldValue = _upc_bar_code;
	
			_upc_bar_code = value;
	
			propertyChanged("upc_bar_code",tOldValue,value);
		}
	}

	public Date getupload_date() {
		return _upload_date;
	}
	
	/**
	 * Last of the notifying setters. Like the other Date fields, upload_date is compared by
	 * reference and stored as the caller's own object.
	 */
	public void setupload_date(Date value) {
		if(_upload_date != value){
			Date tOldValue = _upload_date;
	
			_upload_date = value;
	
			propertyChanged("upload_date",tOldValue,value);
		}
	}

	@Override
	public void fromJson(JSONObject jsonObject) {
		// isNullObject is the net.sf.json test for an object that stands for JSON null. That case
		// resets all fields to null instead of reading keys from it.
		if(jsonObject.isNullObject()){
			_bar_code=null;
			_brand_code=null;
			_cluster_qr_code=null;
			_creation_date=null;
			_creation_user_id=null;
			_department_id=null;
			_expiration_date=null;
			_expiration_days=null;
			_is_qrcode_2_product_changed=null;
			_laser_code=null;
			_last_edit_date=null;
			_last_edit_user_id=null;
			_material_no=null;
			_net_weight=null;
			_order_id=null;
			_point_id=null;
			_position_index=null;
			_product_id=null;
			_product_name=null;
			_production_batch_no=null;
			_production_certificate=null;
			_qr_code=null;
			_qrcluster_4_in_count=null;
			_qrcluster_4_in_id=null;
			_qrcode_4_case_id=null;
			_result_code=null;
			_result_description=null;
			_scan_4_out_id=null;
			_status_code=null;
			_stock_out_details_id=null;
			_stock_out_id=null;
			_upc_bar_code=null;
			_upload_date=null;
		}
		else{
			
			// Each field is read with the JavaUtility helper that matches its declared type:
			// String, Short, Date, Int, Boolean, Long or Byte. The third argument is true for most
			// keys.
			_bar_code = JavaUtility.JSONObject_GetString(jsonObject,"bar_code",true);
			
			
			_brand_code = JavaUtility.JSONObject_GetShort(jsonObject,"brand_code",true);
			
			
			_cluster_qr_code = JavaUtility.JSONObject_GetString(jsonObject,"cluster_qr_code",true);
			
			
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject,"creation_date",true);
			
			
			// The third argument is false here and for qr_code, scan_4_out_id and stock_out_id.
			// Those are the only four keys read this way.
			_creation_user_id = JavaUtility.JSONObject_GetString(jsonObject,"creation_user_id",false);
			
			
			_department_id = JavaUtility.JSONObject_GetString(jsonObject,"department_id",true);
			
			
			_expiration_date = JavaUtility.JSONObject_GetDate(jsonObject,"expiration_date",true);
			
			
			_expiration_days = JavaUtility.JSONObject_GetInt(jsonObject,"expiration_days",true);
			
			
			_is_qrcode_2_product_changed = JavaUtility.JSONObject_GetBoolean(jsonObject,"is_qrcode_2_product_changed",true);
			
			
			_laser_code = JavaUtility.JSONObject_GetString(jsonObject,"laser_code",true);
			
			
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject,"last_edit_date",true);
			
			
			_last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject,"last_edit_user_id",true);
			
			
			_material_no = JavaUtility.JSONObject_GetString(jsonObject,"material_no",true);
			
			
			_net_weight = JavaUtility.JSONObject_GetInt(jsonObject,"net_weight",true);
			
			
			_order_id = JavaUtility.JSONObject_GetString(jsonObject,"order_id",true);
			
			
			_point_id = JavaUtility.JSONObject_GetString(jsonObject,"point_id",true);
			
			
			_position_index = JavaUtility.JSONObject_GetLong(jsonObject,"position_index",true);
			
			
			_product_id = JavaUtility.JSONObject_GetString(jsonObject,"product_id",true);
			
			
			_product_name = JavaUtility.JSONObject_GetString(jsonObject,"product_name",true);
			
			
			_production_batch_no = JavaUtility.JSONObject_GetString(jsonObject,"production_batch_no",true);
			
			
			_production_certificate = JavaUtility.JSONObject_GetString(jsonObject,"production_certificate",true);
			
			
			// Read with false like creation_user_id. qr_code is also one of the two fields whose
			// setter skips change notification.
			_qr_code = JavaUtility.JSONObject_GetString(jsonObject,"qr_code",false);
			
			
			_qrcluster_4_in_count = JavaUtility.JSONObject_GetShort(jsonObject,"qrcluster_4_in_count",true);
			
			
			_qrcluster_4_in_id = JavaUtility.JSONObject_GetString(jsonObject,"qrcluster_4_in_id",true);
			
			
			_qrcode_4_case_id = JavaUtility.JSONObject_GetString(jsonObject,"qrcode_4_case_id",true);
			
			
			_result_code = JavaUtility.JSONObject_GetByte(jsonObject,"result_code",true);
			
			
			_result_description = JavaUtility.JSONObject_GetString(jsonObject,"result_description",true);
			
			
			// Read with false like qr_code. scan_4_out_id is the other field whose setter assigns
			// silently.
			_scan_4_out_id = JavaUtility.JSONObject_GetString(jsonObject,"scan_4_out_id",false);
			
			
			_status_code = JavaUtility.JSONObject_GetByte(jsonObject,"status_code",true);
			
			
			_stock_out_details_id = JavaUtility.JSONObject_GetString(jsonObject,"stock_out_details_id",true);
			
			
			// The fourth and last key read with false. stock_out_id's setter still notifies.
			_stock_out_id = JavaUtility.JSONObject_GetString(jsonObject,"stock_out_id",false);
			
			
			_upc_bar_code = JavaUtility.JSONObject_GetString(jsonObject,"upc_bar_code",true);
			
			
			// upload_date is the last field read, which completes the set of fields cleared in the
			// null branch above.
			_upload_date = JavaUtility.JSONObject_GetDate(jsonObject,"upload_date",true);

		}
		// Called after this class's fields are set or cleared, in both branches, so BaseBean reads
		// from the same JSONObject after the fields are handled.
		super.fromJson(jsonObject);
	}
	
	@Override
	public void toJson(JSONObject jsonObject) {
		
				// Plain values go straight to VGUtility.JSONOBject_SetObject with no type
				// conversion. The boxed Short, Integer, Long, Byte and Boolean objects are passed
				// as they are.
				VGUtility.JSONOBject_SetObject(jsonObject,"bar_code", _bar_code);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"brand_code", _brand_code);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"cluster_qr_code", _cluster_qr_code);
			
			
				// A Date is written only when it is non-null, as text from
				// formatDateTimeAsJsonSeconds with true as the second argument. A null date leaves
				// its key unwritten by this method. The same rule applies to expiration_date,
				// last_edit_date and upload_date.
				if (_creation_date != null) {
					VGUtility.JSONOBject_SetObject(jsonObject,"creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date,true));
				}
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"creation_user_id", _creation_user_id);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"department_id", _department_id);
			
			
				if (_expiration_date != null) {
					VGUtility.JSONOBject_SetObject(jsonObject,"expiration_date", VGUtility.formatDateTimeAsJsonSeconds(_expiration_date,true));
				}
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"expiration_days", _expiration_days);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"is_qrcode_2_product_changed", _is_qrcode_2_product_changed);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"laser_code", _laser_code);
			
			
				if (_last_edit_date != null) {
					VGUtility.JSONOBject_SetObject(jsonObject,"last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date,true));
				}
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"last_edit_user_id", _last_edit_user_id);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"material_no", _material_no);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"net_weight", _net_weight);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"order_id", _order_id);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"point_id", _point_id);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"position_index", _position_index);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"product_id", _product_id);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"product_name", _product_name);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"production_batch_no", _production_batch_no);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"production_certificate", _production_certificate);
			
			
				// qr_code and scan_4_out_id are written here like any other field, even though
				// their setters do not notify.
				VGUtility.JSONOBject_SetObject(jsonObject,"qr_code", _qr_code);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"qrcluster_4_in_count", _qrcluster_4_in_count);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"qrcluster_4_in_id", _qrcluster_4_in_id);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"qrcode_4_case_id", _qrcode_4_case_id);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"result_code", _result_code);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"result_description", _result_description);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"scan_4_out_id", _scan_4_out_id);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"status_code", _status_code);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"stock_out_details_id", _stock_out_details_id);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"stock_out_id", _stock_out_id);
			
			
				VGUtility.JSONOBject_SetObject(jsonObject,"upc_bar_code", _upc_bar_code);
			
			
				// upload_date is the last date handled with the non-null check, matching
				// creation_date, expiration_date and last_edit_date.
				if (_upload_date != null) {
					VGUtility.JSONOBject_SetObject(jsonObject,"upload_date", VGUtility.formatDateTimeAsJsonSeconds(_upload_date,true));
				}

		// Runs after all fields of this class are written, so BaseBean adds its own entries to the
		// same JSONObject afterwards.
		super.toJson(jsonObject);
	}

}
