/*
 * Holds one row of the T_DATA_AFGS_PRODUCT table as nullable boxed fields and moves it between
 * JSON and the object. Each setter except the one for product_id reports a change through the
 * inherited propertyChanged, passing the property name, the old value and the new value. fromJson
 * fills the fields straight from a JSONObject without going through the setters, and toJson writes
 * them back under the same keys. Both JSON methods hand the same JSONObject to the base class
 * after the product fields, so BaseBean's own keys share one object with this class's keys. The
 * creation and last-edit accessors are the ones required by the four date and user-id interfaces.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.interfaces.ICreationDate2;
import com.selvivo.interfaces.ICreationUserId2;
import com.selvivo.interfaces.ILastEditDate2;
import com.selvivo.interfaces.ILastEditUserId2;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

import net.sf.json.JSONObject;

/**
 * The four interfaces are met by the overridden creation_date, last_edit_date, creation_user_id
 * and last_edit_user_id accessors, so code that only knows those interfaces can stamp audit data
 * on a product.
 */
public class T_DATA_AFGS_PRODUCT extends BaseBean implements ICreationDate2, ILastEditDate2, ICreationUserId2, ILastEditUserId2 {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The getDataTableName method returns this constant, so the table name is kept in one place
	 * for the class.
	 */
	public static final String TABLE_NAME = "T_DATA_AFGS_PRODUCT";
	
	public String getDataTableName(){
		return TABLE_NAME;
	}
	
	/**
	 * All 33 fields are boxed or reference types, so null can mean that the value is absent.
	 * fromJson sets every one of them to null when it gets a JSON null object.
	 */
	protected String _bar_code;
	protected String _bottle_du_code;
	protected String _bottle_pm_material_code;
	protected String _bottle_prefix_qr_code;
	protected Short _brand_code;
	protected String _case_du_code;
	protected String _case_pm_material_code;
	protected String _case_prefix_qr_code;
	protected Short _count_4_each_case;
	protected Short _count_4_each_cluster;
	/**
	 * The three Date fields are the only ones that toJson leaves out when they are null, and it
	 * formats them before writing them.
	 */
	protected Date _creation_date;
	protected String _creation_user_id;
	protected String _description;
	protected Integer _expiration_days;
	protected Boolean _is_enable_stock_int;
	protected Boolean _is_enable_stock_out;
	protected Boolean _is_valid;
	protected Date _last_edit_date;
	protected String _last_edit_user_id;
	protected String _material_type_code;
	protected String _name;
	protected Double _net_price;
	protected Integer _net_weight;
	protected String _package_style_name;
	protected Integer _position_index;
	protected Short _product_category_code;
	protected String _product_id;
	protected String _production_certificate;
	protected String _third_id;
	protected String _unit_code;
	protected Double _unit_price;
	protected String _upc_bar_code;
	protected Date _upload_date;
	
	public String getbar_code() {
		return _bar_code;
	}
		
	/**
	 * The guard compares references, not values. If the same object is set again, nothing changes
	 * and nothing is reported. An equal but distinct String counts as a change, so the field is
	 * replaced and propertyChanged fires. The old value is captured before the assignment so the
	 * notification can carry both the old and the new value.
	 */
	public void setbar_code(String value) {
		if(_bar_code != value) {
			String tOldValue = _bar_code;
			_bar_code = value;
			propertyChanged("bar_code",tOldValue,value);
		}
	}
	
	public String getbottle_du_code() {
		return _bottle_du_code;
	}
		
	public void setbottle_du_code(String value) {
		if(_bottle_du_code != value) {
			String tOldValue = _bottle_du_code;
			_bottle_du_code = value;
			propertyChanged("bottle_du_code",tOldValue,value);
		}
	}
	
	public String getbottle_pm_material_code() {
		return _bottle_pm_material_code;
	}
		
	public void setbottle_pm_material_code(String value) {
		if(_bottle_pm_material_code != value) {
			String tOldValue = _bottle_pm_material_code;
			_bottle_pm_material_code = value;
			propertyChanged("bottle_pm_material_code",tOldValue,value);
		}
	}
	
	public String getbottle_prefix_qr_code() {
		return _bottle_prefix_qr_code;
	}
		
	public void setbottle_prefix_qr_code(String value) {
		if(_bottle_prefix_qr_code != value) {
			String tOldValue = _bottle_prefix_qr_code;
			_bottle_prefix_qr_code = value;
			propertyChanged("bottle_prefix_qr_code",tOldValue,value);
		}
	}
	
	public Short getbrand_code() {
		return _brand_code;
	}
		
	/**
	 * The Short, Integer, Double and Boolean setters use the same reference guard. Passing a
	 * separately boxed copy of an equal number therefore still replaces the field and calls
	 * propertyChanged.
	 */
	public void setbrand_code(Short value) {
		if(_brand_code != value) {
			Short tOldValue = _brand_code;
			_brand_code = value;
			propertyChanged("brand_code",tOldValue,value);
		}
	}
	
	public String getcase_du_code() {
		return _case_du_code;
	}
		
	public void setcase_du_code(String value) {
		if(_case_du_code != value) {
			String tOldValue = _case_du_code;
			_case_du_code = value;
			propertyChanged("case_du_code",tOldValue,value);
		}
	}
	
	public String getcase_pm_material_code() {
		return _case_pm_material_code;
	}
		
	public void setcase_pm_material_code(String value) {
		if(_case_pm_material_code != value) {
			String tOldValue = _case_pm_material_code;
			_case_pm_material_code = value;
			propertyChanged("case_pm_material_code",tOldValue,value);
		}
	}
	
	public String getcase_prefix_qr_code() {
		return _case_prefix_qr_code;
	}
		
	public void setcase_prefix_qr_code(String value) {
		if(_case_prefix_qr_code != value) {
			String tOldValue = _case_prefix_qr_code;
			_case_prefix_qr_code = value;
			propertyChanged("case_prefix_qr_code",tOldValue,value);
		}
	}
	
	public Short getcount_4_each_case() {
		return _count_4_each_case;
	}
		
	public void setcount_4_each_case(Short value) {
		if(_count_4_each_case != value) {
			Short tOldValue = _count_4_each_case;
			_count_4_each_case = value;
			propertyChanged("count_4_each_case",tOldValue,value);
		}
	}
	
	public Short getcount_4_each_cluster() {
		return _count_4_each_cluster;
	}
		
	public void setcount_4_each_cluster(Short value) {
		if(_count_4_each_cluster != value) {
			Short tOldValue = _count_4_each_cluster;
			_count_4_each_cluster = value;
			propertyChanged("count_4_each_cluster",tOldValue,value);
		}
	}
	
	@Override
	public Date getcreation_date() {
		return _creation_date;
	}
		
	@Override
	public void setcreation_date(Date value) {
		// Date objects are mutable and compared by identity here. Changing the stored Date in
		// place does not go through this setter and is never reported. Only assigning a different
		// Date instance is reported.
		if(_creation_date != value) {
			Date tOldValue = _creation_date;
			_creation_date = value;
			propertyChanged("creation_date",tOldValue,value);
		}
	}
	
	@Override
	public String getcreation_user_id() {
		return _creation_user_id;
	}
		
	@Override
	public void setcreation_user_id(String value) {
		// The value assigned through this override comes from the ICreationUserId2 interface. Like
		// the other audited fields, it is reported under its plain column name,
		// "creation_user_id".
		if(_creation_user_id != value) {
			String tOldValue = _creation_user_id;
			_creation_user_id = value;
			propertyChanged("creation_user_id",tOldValue,value);
		}
	}
	
	public String getdescription() {
		return _description;
	}
		
	public void setdescription(String value) {
		if(_description != value) {
			String tOldValue = _description;
			_description = value;
			propertyChanged("description",tOldValue,value);
		}
	}
	
	public Integer getexpiration_days() {
		return _expiration_days;
	}
		
	public void setexpiration_days(Integer value) {
		if(_expiration_days != value) {
			Integer tOldValue = _expiration_days;
			_expiration_days = value;
			propertyChanged("expiration_days",tOldValue,value);
		}
	}
	
	public Boolean getis_enable_stock_int() {
		return _is_enable_stock_int;
	}
		
	public void setis_enable_stock_int(Boolean value) {
		// The property name reported here is "is_enable_stock_int". It matches the field and the
		// JSON key, so listeners and serialization use the same spelling.
		if(_is_enable_stock_int != value) {
			Boolean tOldValue = _is_enable_stock_int;
			_is_enable_stock_int = value;
			propertyChanged("is_enable_stock_int",tOldValue,value);
		}
	}
	
	public Boolean getis_enable_stock_out() {
		return _is_enable_stock_out;
	}
		
	public void setis_enable_stock_out(Boolean value) {
		if(_is_enable_stock_out != value) {
			Boolean tOldValue = _is_enable_stock_out;
			_is_enable_stock_out = value;
			propertyChanged("is_enable_stock_out",tOldValue,value);
		}
	}
	
	public Boolean getis_valid() {
		return _is_valid;
	}
		
	public void setis_valid(Boolean value) {
		if(_is_valid != value) {
			Boolean tOldValue = _is_valid;
			_is_valid = value;
			propertyChanged("is_valid",tOldValue,value);
		}
	}
	
	@Override
	public Date getlast_edit_date() {
		return _last_edit_date;
	}
		
	@Override
	public void setlast_edit_date(Date value) {
		if(_last_edit_date != value) {
			Date tOldValue = _last_edit_date;
			_last_edit_date = value;
			propertyChanged("last_edit_date",tOldValue,value);
		}
	}
	
	@Override
	public String getlast_edit_user_id() {
		return _last_edit_user_id;
	}
		
	@Override
	public void setlast_edit_user_id(String value) {
		if(_last_edit_user_id != value) {
			String tOldValue = _last_edit_user_id;
			_last_edit_user_id = value;
			propertyChanged("last_edit_user_id",tOldValue,value);
		}
	}
	
	public String getmaterial_type_code() {
		return _material_type_code;
	}
		
	public void setmaterial_type_code(String value) {
		if(_material_type_code != value) {
			String tOldValue = _material_type_code;
			_material_type_code = value;
			propertyChanged("material_type_code",tOldValue,value);
		}
	}
	
	public String getname() {
		return _name;
	}
		
	public void setname(String value) {
		if(_name != value) {
			String tOldValue = _name;
			_name = value;
			propertyChanged("name",tOldValue,value);
		}
	}
	
	public Double getnet_price() {
		return _net_price;
	}
		
	public void setnet_price(Double value) {
		// For net_price and unit_price the guard compares Double objects by reference. Two
		// distinct Double objects holding the same value still count as a change.
		if(_net_price != value) {
			Double tOldValue = _net_price;
			_net_price = value;
			propertyChanged("net_price",tOldValue,value);
		}
	}
	
	public Integer getnet_weight() {
		return _net_weight;
	}
		
	public void setnet_weight(Integer value) {
		if(_net_weight != value) {
			Integer tOldValue = _net_weight;
			_net_weight = value;
			propertyChanged("net_weight",tOldValue,value);
		}
	}
	
	public String getpackage_style_name() {
		return _package_style_name;
	}
		
	public void setpackage_style_name(String value) {
		if(_package_style_name != value) {
			String tOldValue = _package_style_name;
			_package_style_name = value;
			propertyChanged("package_style_name",tOldValue,value);
		}
	}
	
	public Integer getposition_index() {
		return _position_index;
	}
		
	public void setposition_index(Integer value) {
		if(_position_index != value) {
			Integer tOldValue = _position_index;
			_position_index = value;
			propertyChanged("position_index",tOldValue,value);
		}
	}
	
	public Short getproduct_category_code() {
		return _product_category_code;
	}
		
	public void setproduct_category_code(Short value) {
		if(_product_category_code != value) {
			Short tOldValue = _product_category_code;
			_product_category_code = value;
			propertyChanged("product_category_code",tOldValue,value);
		}
	}
	
	public String getproduct_id() {
		return _product_id;
	}
		
	/**
	 * Unlike the other setters, this one assigns directly with no comparison and no
	 * propertyChanged call. Changing product_id is therefore never passed to propertyChanged.
	 */
	public void setproduct_id(String value) {
		_product_id = value;
	}
	
	public String getproduction_certificate() {
		return _production_certificate;
	}
		
	public void setproduction_certificate(String value) {
		if(_production_certificate != value) {
			String tOldValue = _production_certificate;
			_production_certificate = value;
			propertyChanged("production_certificate",tOldValue,value);
		}
	}
	
	public String getthird_id() {
		return _third_id;
	}
		
	public void setthird_id(String value) {
		if(_third_id != value) {
			String tOldValue = _third_id;
			_third_id = value;
			propertyChanged("third_id",tOldValue,value);
		}
	}
	
	public String getunit_code() {
		return _unit_code;
	}
		
	public void setunit_code(String value) {
		if(_unit_code != value) {
			String tOldValue = _unit_code;
			_unit_code = value;
			propertyChanged("unit_code",tOldValue,value);
		}
	}
	
	public Double getunit_price() {
		return _unit_price;
	}
		
	public void setunit_price(Double value) {
		if(_unit_price != value) {
			Double tOldValue = _unit_price;
			_unit_price = value;
			propertyChanged("unit_price",tOldValue,value);
		}
	}
	
	public String getupc_bar_code() {
		return _upc_bar_code;
	}
		
	public void setupc_bar_code(String value) {
		if(_upc_bar_code != value) {
			String tOldValue = _upc_bar_code;
			_upc_bar_code = value;
			propertyChanged("upc_bar_code",tOldValue,value);
		}
	}
	
	public Date getupload_date() {
		return _upload_date;
	}
		
	public void setupload_date(Date value) {
		if(_upload_date != value) {
			Date tOldValue = _upload_date;
			_upload_date = value;
			propertyChanged("upload_date",tOldValue,value);
		}
	}
	
	/**
	 * Assigns the fields directly instead of through the setters, so loading a record raises no
	 * propertyChanged calls for the product fields. After either branch, the same object is passed
	 * to BaseBean.fromJson.
	 */
	@Override
	public void fromJson(JSONObject jsonObject){
	
		// A net.sf.json null object reports true from isNullObject. In that case every product
		// field is cleared, so nothing from an earlier load is left behind.
		if(jsonObject.isNullObject()) {
		
			_bar_code = null;
		
			_bottle_du_code = null;
		
			_bottle_pm_material_code = null;
		
			_bottle_prefix_qr_code = null;
		
			_brand_code = null;
		
			_case_du_code = null;
		
			_case_pm_material_code = null;
		
			_case_prefix_qr_code = null;
		
			_count_4_each_case = null;
		
			_count_4_each_cluster = null;
		
			_creation_date = null;
		
			_creation_user_id = null;
		
			_description = null;
		
			_expiration_days = null;
		
			_is_enable_stock_int = null;
		
			_is_enable_stock_out = null;
		
			_is_valid = null;
		
			_last_edit_date = null;
		
			_last_edit_user_id = null;
		
			_material_type_code = null;
		
			_name = null;
		
			_net_price = null;
		
			_net_weight = null;
		
			_package_style_name = null;
		
			_position_index = null;
		
			_product_category_code = null;
		
			_product_id = null;
		
			_production_certificate = null;
		
			_third_id = null;
		
			_unit_code = null;
		
			_unit_price = null;
		
			_upc_bar_code = null;
		
			_upload_date = null;
		
		}
		else {
		
			// Each field is read by the JavaUtility getter that matches its Java type: String,
			// Short, Int, Boolean, Double or Date. The third argument is true for every key except
			// name and product_id.
			_bar_code = JavaUtility.JSONObject_GetString(jsonObject,"bar_code",true);
		
			_bottle_du_code = JavaUtility.JSONObject_GetString(jsonObject,"bottle_du_code",true);
		
			_bottle_pm_material_code = JavaUtility.JSONObject_GetString(jsonObject,"bottle_pm_material_code",true);
		
			_bottle_prefix_qr_code = JavaUtility.JSONObject_GetString(jsonObject,"bottle_prefix_qr_code",true);
		
			// brand_code, count_4_each_case, count_4_each_cluster and product_category_code are
			// read as Short. They have to stay in step with the Short setters and with how toJson
			// writes them back.
			_brand_code = JavaUtility.JSONObject_GetShort(jsonObject,"brand_code",true);
		
			_case_du_code = JavaUtility.JSONObject_GetString(jsonObject,"case_du_code",true);
		
			_case_pm_material_code = JavaUtility.JSONObject_GetString(jsonObject,"case_pm_material_code",true);
		
			_case_prefix_qr_code = JavaUtility.JSONObject_GetString(jsonObject,"case_prefix_qr_code",true);
		
			_count_4_each_case = JavaUtility.JSONObject_GetShort(jsonObject,"count_4_each_case",true);
		
			_count_4_each_cluster = JavaUtility.JSONObject_GetShort(jsonObject,"count_4_each_cluster",true);
		
			// The three Date fields are read with JSONObject_GetDate. toJson writes these same
			// keys as strings from formatDateTimeAsJsonSeconds, so a round trip depends on GetDate
			// accepting that format.
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject,"creation_date",true);
		
			_creation_user_id = JavaUtility.JSONObject_GetString(jsonObject,"creation_user_id",true);
		
			_description = JavaUtility.JSONObject_GetString(jsonObject,"description",true);
		
			_expiration_days = JavaUtility.JSONObject_GetInt(jsonObject,"expiration_days",true);
		
			_is_enable_stock_int = JavaUtility.JSONObject_GetBoolean(jsonObject,"is_enable_stock_int",true);
		
			_is_enable_stock_out = JavaUtility.JSONObject_GetBoolean(jsonObject,"is_enable_stock_out",true);
		
			_is_valid = JavaUtility.JSONObject_GetBoolean(jsonObject,"is_valid",true);
		
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject,"last_edit_date",true);
		
			_last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject,"last_edit_user_id",true);
		
			_material_type_code = JavaUtility.JSONObject_GetString(jsonObject,"material_type_code",true);
		
			// name is one of only two keys read with false as the last argument. The other is
			// product_id. Changing this flag changes how that key is handled compared with the
			// rest of the fields.
			_name = JavaUtility.JSONObject_GetString(jsonObject,"name",false);
		
			_net_price = JavaUtility.JSONObject_GetDouble(jsonObject,"net_price",true);
		
			_net_weight = JavaUtility.JSONObject_GetInt(jsonObject,"net_weight",true);
		
			_package_style_name = JavaUtility.JSONObject_GetString(jsonObject,"package_style_name",true);
		
			_position_index = JavaUtility.JSONObject_GetInt(jsonObject,"position_index",true);
		
			_product_category_code = JavaUtility.JSONObject_GetShort(jsonObject,"product_category_code",true);
		
			// product_id is also read with false, like name. It is assigned directly here just as
			// the other fields are, so loading it raises no propertyChanged call.
			_product_id = JavaUtility.JSONObject_GetString(jsonObject,"product_id",false);
		
			_production_certificate = JavaUtility.JSONObject_GetString(jsonObject,"production_certificate",true);
		
			_third_id = JavaUtility.JSONObject_GetString(jsonObject,"third_id",true);
		
			_unit_code = JavaUtility.JSONObject_GetString(jsonObject,"unit_code",true);
		
			_unit_price = JavaUtility.JSONObject_GetDouble(jsonObject,"unit_price",true);
		
			_upc_bar_code = JavaUtility.JSONObject_GetString(jsonObject,"upc_bar_code",true);
		
			_upload_date = JavaUtility.JSONObject_GetDate(jsonObject,"upload_date",true);
		
		}		
	
		// This call runs after the product fields in both branches. Whatever the base class reads
		// from the object is applied once the fields of this class are already set.
		super.fromJson(jsonObject);
	}

	/**
	 * Writes into the JSONObject passed in by the caller rather than creating a new one. Keys use
	 * the same names that fromJson reads, and the base class adds its own keys at the end.
	 */
	@Override
	public void toJson(JSONObject jsonObject) {
		// Non-date fields are passed to JSONOBject_SetObject even when they are null. How a null
		// is stored is left to that helper, unlike the date fields, which are skipped when null.
		VGUtility.JSONOBject_SetObject(jsonObject, "bar_code" ,_bar_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "bottle_du_code" ,_bottle_du_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "bottle_pm_material_code" ,_bottle_pm_material_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "bottle_prefix_qr_code" ,_bottle_prefix_qr_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "brand_code" ,_brand_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "case_du_code" ,_case_du_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "case_pm_material_code" ,_case_pm_material_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "case_prefix_qr_code" ,_case_prefix_qr_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "count_4_each_case" ,_count_4_each_case);
		VGUtility.JSONOBject_SetObject(jsonObject, "count_4_each_cluster" ,_count_4_each_cluster);
		// A Date is turned into a string by formatDateTimeAsJsonSeconds before it is stored. The
		// check is needed because the formatter is only called when a value exists. A null
		// creation_date leaves the "creation_date" key untouched.
		if(_creation_date != null)
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_date" ,VGUtility.formatDateTimeAsJsonSeconds(_creation_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id" ,_creation_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "description" ,_description);
		VGUtility.JSONOBject_SetObject(jsonObject, "expiration_days" ,_expiration_days);
		VGUtility.JSONOBject_SetObject(jsonObject, "is_enable_stock_int" ,_is_enable_stock_int);
		VGUtility.JSONOBject_SetObject(jsonObject, "is_enable_stock_out" ,_is_enable_stock_out);
		VGUtility.JSONOBject_SetObject(jsonObject, "is_valid" ,_is_valid);
		// last_edit_date follows the same rule as creation_date. When it is null, no
		// "last_edit_date" key is written, and any value already in the object under that key
		// stays as it was.
		if(_last_edit_date != null)
			VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date" ,VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_user_id" ,_last_edit_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "material_type_code" ,_material_type_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "name" ,_name);
		VGUtility.JSONOBject_SetObject(jsonObject, "net_price" ,_net_price);
		VGUtility.JSONOBject_SetObject(jsonObject, "net_weight" ,_net_weight);
		VGUtility.JSONOBject_SetObject(jsonObject, "package_style_name" ,_package_style_name);
		VGUtility.JSONOBject_SetObject(jsonObject, "position_index" ,_position_index);
		VGUtility.JSONOBject_SetObject(jsonObject, "product_category_code" ,_product_category_code);
		// product_id is written in the same way as the other strings, although its setter raises
		// no change report.
		VGUtility.JSONOBject_SetObject(jsonObject, "product_id" ,_product_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "production_certificate" ,_production_certificate);
		VGUtility.JSONOBject_SetObject(jsonObject, "third_id" ,_third_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "unit_code" ,_unit_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "unit_price" ,_unit_price);
		VGUtility.JSONOBject_SetObject(jsonObject, "upc_bar_code" ,_upc_bar_code);
		// upload_date is the third and last date field handled by this null check. It is also
		// formatted to seconds with the same true flag as the audit dates.
		if(_upload_date != null)
			VGUtility.JSONOBject_SetObject(jsonObject, "upload_date" ,VGUtility.formatDateTimeAsJsonSeconds(_upload_date,true));
		// The base class writes last, so if it uses a key that this class also wrote, the base
		// class value is the one that remains in the object.
		super.toJson(jsonObject);
	}

	
	
}
