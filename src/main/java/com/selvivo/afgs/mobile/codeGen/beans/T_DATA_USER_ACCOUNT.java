/*
 * Holds one row of the T_DATA_USER_ACCOUNT table as a bean, with one field per column: reference
 * types that may be null, plus two primitive boolean flags. Each column has a get/set pair, and
 * every setter except setuser_id reports a change to BaseBean through propertyChanged, passing the
 * column name, the old value and the new value. fromJson fills every field straight from a
 * JSONObject without going through the setters. toJson writes the fields back under the same keys,
 * and both methods call the BaseBean version last. The creation and last-edit date and user id
 * pairs implement the four audit interfaces.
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

public class T_DATA_USER_ACCOUNT extends BaseBean implements ICreationDate2, ILastEditDate2,ICreationUserId2, ILastEditUserId2 {
	private static final long serialVersionUID = 1L;
	/**
	 * getDataTableName returns this constant whatever the field values are. The JSON keys used by
	 * fromJson and toJson are a separate set: each is its field's name without the leading
	 * underscore.
	 */
	public final static String TABLE_NAME = "T_DATA_USER_ACCOUNT";

	/**
	 * Codes are boxed Byte or Short, so they stay null until set or loaded. fromJson reads them
	 * with JSONObject_GetByte or JSONObject_GetShort, and toJson passes them on as boxed objects,
	 * null included.
	 */
	protected  Byte _account_status_code;
	protected  String _address;
	protected  Short _app_type_code;
	protected  String _aspnet_id;
	protected  Date _audit_time;
	protected  Date _birthday;
	protected  String _company_id;
	protected  Date _creation_date;
	protected  String _creation_user_id;
	protected  String _default_role_id;
	protected  String _department_id;
	protected  Byte _department_type_code;
	protected  String _email;
	protected  Date _expired_date;
	protected  Short _fail_password_attampt_count;
	protected  Date _fail_password_attampt_start_time;
	/**
	 * _gendar and _is_online are primitive booleans, so they can never be null. They start as
	 * false, the null-object branch of fromJson sets them back to false, and toJson always writes
	 * them.
	 */
	protected  boolean _gendar;
	protected  String _group_id;
	protected  String _id_card;
	protected  boolean _is_online;
	protected  Date _last_active_time;
	protected  String _last_device_id;
	protected  Date _last_edit_date;
	protected  String _last_edit_user_id;
	protected  Date _last_lock_out_time;
	protected  String _last_logon_id;
	protected  Date _last_logon_time;
	protected  Date _last_password_change_time;
	protected  Date _last_visit_time;
	protected  String _line_id;
	protected  String _mobile_phone;
	protected  String _name;
	protected  String _nick_name;
	protected  String _owner_department_name;
	protected  String _owner_id;
	protected  String _password;
	protected  String _password_salt;
	protected  String _photo_attach_id;
	protected  String _pinyin_name;
	protected  String _point_id;
	protected  Date _register_time;
	protected  String _remark;
	protected  String _roles_set_code;
	protected  String _security_card_id;
	protected  String _security_code;
	protected  String _title_name;
	/**
	 * The setter for this column does no change check and makes no propertyChanged call, unlike
	 * every other column here.
	 */
	protected  String _user_id;
	protected  String _user_name;
	protected  Byte _user_type_code;
	protected  String _work_phone;


	/**
	 * 获取数据库表的名称
	 * @return
	 */
	public String getDataTableName(){
		return TABLE_NAME;
	}

	public Byte getaccount_status_code(){
		return _account_status_code;
	}
	public void setaccount_status_code(Byte value){
		// The != test compares object references, not values. Autoboxing always takes a Byte from
		// Java's shared cache, so setting 3 twice finds the same object and the second call does
		// nothing. When the references differ, the field is assigned before propertyChanged is
		// called with the column name, the old value and the new value.
		if(_account_status_code != value){
			// The previous value is kept only so that propertyChanged receives both sides of the
			// change.
			Byte tOldValue = _account_status_code;
			_account_status_code = value;
			propertyChanged("account_status_code", tOldValue, value);
		}
	}

	public String getaddress(){
		return _address;
	}
	public void setaddress(String value){
		// For Strings the reference test means two distinct String objects with equal text still
		// count as a change and raise propertyChanged. An example is one string built at run time
		// and a literal with the same characters. Passing the very same reference again is
		// skipped.
		if(_address != value){
			String tOldValue = _address;
			_address = value;
			propertyChanged("address", tOldValue, value);
		}
	}

	public Short getapp_type_code(){
		return _app_type_code;
	}
	public void setapp_type_code(Short value){
		// Short boxing shares objects only for -128 to 127. Setting 5 twice by autoboxing reuses
		// one object, so the second call is skipped. Setting 200 twice creates two objects, so
		// both calls report a change, the second with old and new both 200.
		if(_app_type_code != value){
			Short tOldValue = _app_type_code;
			_app_type_code = value;
			propertyChanged("app_type_code", tOldValue, value);
		}
	}

	public String getaspnet_id(){
		return _aspnet_id;
	}
	public void setaspnet_id(String value){
		if(_aspnet_id != value){
			String tOldValue = _aspnet_id;
			_aspnet_id = value;
			propertyChanged("aspnet_id", tOldValue, value);
		}
	}

	public Date getaudit_time(){
		return _audit_time;
	}
	public void setaudit_time(Date value){
		// Date objects can be changed in place and are compared here by reference. Altering the
		// held Date through its own setters changes the stored value without any propertyChanged
		// call. Only passing in a different Date object counts as a change.
		if(_audit_time != value){
			Date tOldValue = _audit_time;
			_audit_time = value;
			propertyChanged("audit_time", tOldValue, value);
		}
	}

	public Date getbirthday(){
		return _birthday;
	}
	public void setbirthday(Date value){
		if(_birthday != value){
			Date tOldValue = _birthday;
			_birthday = value;
			propertyChanged("birthday", tOldValue, value);
		}
	}

	public String getcompany_id(){
		return _company_id;
	}
	public void setcompany_id(String value){
		if(_company_id != value){
			String tOldValue = _company_id;
			_company_id = value;
			propertyChanged("company_id", tOldValue, value);
		}
	}

	/**
	 * This pair implements ICreationDate2. Its bodies follow the same reference check and
	 * notification as the other columns.
	 */
	@Override
	public Date getcreation_date(){
		return _creation_date;
	}
	@Override
	public void setcreation_date(Date value){
		if(_creation_date != value){
			Date tOldValue = _creation_date;
			_creation_date = value;
			propertyChanged("creation_date", tOldValue, value);
		}
	}

	/**
	 * This pair implements ICreationUserId2, with the same reference check on the String.
	 */
	@Override
	public String getcreation_user_id(){
		return _creation_user_id;
	}
	@Override
	public void setcreation_user_id(String value){
		if(_creation_user_id != value){
			String tOldValue = _creation_user_id;
			_creation_user_id = value;
			propertyChanged("creation_user_id", tOldValue, value);
		}
	}

	public String getdefault_role_id(){
		return _default_role_id;
	}
	public void setdefault_role_id(String value){
		if(_default_role_id != value){
			String tOldValue = _default_role_id;
			_default_role_id = value;
			propertyChanged("default_role_id", tOldValue, value);
		}
	}

	public String getdepartment_id(){
		return _department_id;
	}
	public void setdepartment_id(String value){
		if(_department_id != value){
			String tOldValue = _department_id;
			_department_id = value;
			propertyChanged("department_id", tOldValue, value);
		}
	}

	public Byte getdepartment_type_code(){
		return _department_type_code;
	}
	public void setdepartment_type_code(Byte value){
		if(_department_type_code != value){
			Byte tOldValue = _department_type_code;
			_department_type_code = value;
			propertyChanged("department_type_code", tOldValue, value);
		}
	}

	public String getemail(){
		return _email;
	}
	public void setemail(String value){
		if(_email != value){
			String tOldValue = _email;
			_email = value;
			propertyChanged("email", tOldValue, value);
		}
	}

	public Date getexpired_date(){
		return _expired_date;
	}
	public void setexpired_date(Date value){
		if(_expired_date != value){
			Date tOldValue = _expired_date;
			_expired_date = value;
			propertyChanged("expired_date", tOldValue, value);
		}
	}

	public Short getfail_password_attampt_count(){
		return _fail_password_attampt_count;
	}
	public void setfail_password_attampt_count(Short value){
		// Null and non-null values always differ by reference. Going from null to any count, or
		// from a count back to null, therefore always calls propertyChanged, even for the cached
		// small values.
		if(_fail_password_attampt_count != value){
			Short tOldValue = _fail_password_attampt_count;
			_fail_password_attampt_count = value;
			propertyChanged("fail_password_attampt_count", tOldValue, value);
		}
	}

	public Date getfail_password_attampt_start_time(){
		return _fail_password_attampt_start_time;
	}
	public void setfail_password_attampt_start_time(Date value){
		if(_fail_password_attampt_start_time != value){
			Date tOldValue = _fail_password_attampt_start_time;
			_fail_password_attampt_start_time = value;
			propertyChanged("fail_password_attampt_start_time", tOldValue, value);
		}
	}

	public boolean getgendar(){
		return _gendar;
	}
	public void setgendar(boolean value){
		// Primitive booleans are compared by value, so only a real flip from true to false or back
		// reaches propertyChanged. Setting false on a field that is already false does nothing.
		if(_gendar != value){
			boolean tOldValue = _gendar;
			_gendar = value;
			propertyChanged("gendar", tOldValue, value);
		}
	}

	public String getgroup_id(){
		return _group_id;
	}
	public void setgroup_id(String value){
		if(_group_id != value){
			String tOldValue = _group_id;
			_group_id = value;
			propertyChanged("group_id", tOldValue, value);
		}
	}

	public String getid_card(){
		return _id_card;
	}
	public void setid_card(String value){
		if(_id_card != value){
			String tOldValue = _id_card;
			_id_card = value;
			propertyChanged("id_card", tOldValue, value);
		}
	}

	public boolean getis_online(){
		return _is_online;
	}
	public void setis_online(boolean value){
		// Same value comparison as setgendar: only a real change of the online flag is reported.
		if(_is_online != value){
			boolean tOldValue = _is_online;
			_is_online = value;
			propertyChanged("is_online", tOldValue, value);
		}
	}

	public Date getlast_active_time(){
		return _last_active_time;
	}
	public void setlast_active_time(Date value){
		if(_last_active_time != value){
			Date tOldValue = _last_active_time;
			_last_active_time = value;
			propertyChanged("last_active_time", tOldValue, value);
		}
	}

	public String getlast_device_id(){
		return _last_device_id;
	}
	public void setlast_device_id(String value){
		if(_last_device_id != value){
			String tOldValue = _last_device_id;
			_last_device_id = value;
			propertyChanged("last_device_id", tOldValue, value);
		}
	}

	/**
	 * This pair implements ILastEditDate2. The Date is compared by reference like the other date
	 * columns.
	 */
	@Override
	public Date getlast_edit_date(){
		return _last_edit_date;
	}
	@Override
	public void setlast_edit_date(Date value){
		if(_last_edit_date != value){
			Date tOldValue = _last_edit_date;
			_last_edit_date = value;
			propertyChanged("last_edit_date", tOldValue, value);
		}
	}

	/**
	 * This pair implements ILastEditUserId2.
	 */
	@Override
	public String getlast_edit_user_id(){
		return _last_edit_user_id;
	}
	@Override
	public void setlast_edit_user_id(String value){
		if(_last_edit_user_id != value){
			String tOldValue = _last_edit_user_id;
			_last_edit_user_id = value;
			propertyChanged("last_edit_user_id", tOldValue, value);
		}
	}

	public Date getlast_lock_out_time(){
		return _last_lock_out_time;
	}
	public void setlast_lock_out_time(Date value){
		if(_last_lock_out_time != value){
			Date tOldValue = _last_lock_out_time;
			_last_lock_out_time = value;
			propertyChanged("last_lock_out_time", tOldValue, value);
		}
	}

	public String getlast_logon_id(){
		return _last_logon_id;
	}
	public void setlast_logon_id(String value){
		if(_last_logon_id != value){
			String tOldValue = _last_logon_id;
			_last_logon_id = value;
			propertyChanged("last_logon_id", tOldValue, value);
		}
	}

	public Date getlast_logon_time(){
		return _last_logon_time;
	}
	public void setlast_logon_time(Date value){
		if(_last_logon_time != value){
			Date tOldValue = _last_logon_time;
			_last_logon_time = value;
			propertyChanged("last_logon_time", tOldValue, value);
		}
	}

	public Date getlast_password_change_time(){
		return _last_password_change_time;
	}
	public void setlast_password_change_time(Date value){
		if(_last_password_change_time != value){
			Date tOldValue = _last_password_change_time;
			_last_password_change_time = value;
			propertyChanged("last_password_change_time", tOldValue, value);
		}
	}

	public Date getlast_visit_time(){
		return _last_visit_time;
	}
	public void setlast_visit_time(Date value){
		if(_last_visit_time != value){
			Date tOldValue = _last_visit_time;
			_last_visit_time = value;
			propertyChanged("last_visit_time", tOldValue, value);
		}
	}

	public String getline_id(){
		return _line_id;
	}
	public void setline_id(String value){
		if(_line_id != value){
			String tOldValue = _line_id;
			_line_id = value;
			propertyChanged("line_id", tOldValue, value);
		}
	}

	public String getmobile_phone(){
		return _mobile_phone;
	}
	public void setmobile_phone(String value){
		if(_mobile_phone != value){
			String tOldValue = _mobile_phone;
			_mobile_phone = value;
			propertyChanged("mobile_phone", tOldValue, value);
		}
	}

	public String getname(){
		return _name;
	}
	public void setname(String value){
		if(_name != value){
			String tOldValue = _name;
			_name = value;
			propertyChanged("name", tOldValue, value);
		}
	}

	public String getnick_name(){
		return _nick_name;
	}
	public void setnick_name(String value){
		if(_nick_name != value){
			String tOldValue = _nick_name;
			_nick_name = value;
			propertyChanged("nick_name", tOldValue, value);
		}
	}

	public String getowner_department_name(){
		return _owner_department_name;
	}
	public void setowner_department_name(String value){
		if(_owner_department_name != value){
			String tOldValue = _owner_department_name;
			_owner_department_name = value;
			propertyChanged("owner_department_name", tOldValue, value);
		}
	}

	public String getowner_id(){
		return _owner_id;
	}
	public void setowner_id(String value){
		if(_owner_id != value){
			String tOldValue = _owner_id;
			_owner_id = value;
			propertyChanged("owner_id", tOldValue, value);
		}
	}

	public String getpassword(){
		return _password;
	}
	public void setpassword(String value){
		// The password string goes through the same reference check and propertyChanged call as
		// any other column. The old and new strings are the values passed to propertyChanged.
		if(_password != value){
			String tOldValue = _password;
			_password = value;
			propertyChanged("password", tOldValue, value);
		}
	}

	public String getpassword_salt(){
		return _password_salt;
	}
	public void setpassword_salt(String value){
		// The salt is held and reported the same way as the password. Nothing in this class links
		// the two values.
		if(_password_salt != value){
			String tOldValue = _password_salt;
			_password_salt = value;
			propertyChanged("password_salt", tOldValue, value);
		}
	}

	public String getphoto_attach_id(){
		return _photo_attach_id;
	}
	public void setphoto_attach_id(String value){
		if(_photo_attach_id != value){
			String tOldValue = _photo_attach_id;
			_photo_attach_id = value;
			propertyChanged("photo_attach_id", tOldValue, value);
		}
	}

	public String getpinyin_name(){
		return _pinyin_name;
	}
	public void setpinyin_name(String value){
		if(_pinyin_name != value){
			String tOldValue = _pinyin_name;
			_pinyin_name = value;
			propertyChanged("pinyin_name", tOldValue, value);
		}
	}

	public String getpoint_id(){
		return _point_id;
	}
	public void setpoint_id(String value){
		if(_point_id != value){
			String tOldValue = _point_id;
			_point_id = value;
			propertyChanged("point_id", tOldValue, value);
		}
	}

	public Date getregister_time(){
		return _register_time;
	}
	public void setregister_time(Date value){
		if(_register_time != value){
			Date tOldValue = _register_time;
			_register_time = value;
			propertyChanged("register_time", tOldValue, value);
		}
	}

	public String getremark(){
		return _remark;
	}
	public void setremark(String value){
		if(_remark != value){
			String tOldValue = _remark;
			_remark = value;
			propertyChanged("remark", tOldValue, value);
		}
	}

	public String getroles_set_code(){
		return _roles_set_code;
	}
	public void setroles_set_code(String value){
		if(_roles_set_code != value){
			String tOldValue = _roles_set_code;
			_roles_set_code = value;
			propertyChanged("roles_set_code", tOldValue, value);
		}
	}

	public String getsecurity_card_id(){
		return _security_card_id;
	}
	public void setsecurity_card_id(String value){
		if(_security_card_id != value){
			String tOldValue = _security_card_id;
			_security_card_id = value;
			propertyChanged("security_card_id", tOldValue, value);
		}
	}

	public String getsecurity_code(){
		return _security_code;
	}
	public void setsecurity_code(String value){
		if(_security_code != value){
			String tOldValue = _security_code;
			_security_code = value;
			propertyChanged("security_code", tOldValue, value);
		}
	}

	public String gettitle_name(){
		return _title_name;
	}
	public void settitle_name(String value){
		if(_title_name != value){
			String tOldValue = _title_name;
			_title_name = value;
			propertyChanged("title_name", tOldValue, value);
		}
	}

	public String getuser_id(){
		return _user_id;
	}
	public void setuser_id(String value){
			// The value is assigned with no comparison and no propertyChanged call, unlike every
			// other setter in this class. A new user id therefore reaches the field and toJson
			// without any change notice.
			_user_id = value;
	}

	public String getuser_name(){
		return _user_name;
	}
	public void setuser_name(String value){
		if(_user_name != value){
			String tOldValue = _user_name;
			_user_name = value;
			propertyChanged("user_name", tOldValue, value);
		}
	}

	public Byte getuser_type_code(){
		return _user_type_code;
	}
	public void setuser_type_code(Byte value){
		// The user type code uses the same Byte reference check as account_status_code, so
		// repeated autoboxed values are skipped.
		if(_user_type_code != value){
			Byte tOldValue = _user_type_code;
			_user_type_code = value;
			propertyChanged("user_type_code", tOldValue, value);
		}
	}

	public String getwork_phone(){
		return _work_phone;
	}
	public void setwork_phone(String value){
		// Last column pair, with the same pattern: a change from null to text or from text to null
		// is always reported.
		if(_work_phone != value){
			String tOldValue = _work_phone;
			_work_phone = value;
			propertyChanged("work_phone", tOldValue, value);
		}
	}
	/**
	 * Replaces the whole state of the bean from the JSON object by assigning fields directly.
	 * Because the setters are not called, no propertyChanged is raised for any loaded value, and
	 * the user_id special case makes no difference here. BaseBean.fromJson is called at the end in
	 * both branches.
	 */
	@Override
	public void fromJson(JSONObject jsonObject){
		// A JSON null object clears the bean: each reference field becomes null and the two
		// booleans become false, matching the Java defaults of these fields.
		if(jsonObject.isNullObject())
		{
			_account_status_code = null;
			_address = null;
			_app_type_code = null;
			_aspnet_id = null;
			_audit_time = null;
			_birthday = null;
			_company_id = null;
			_creation_date = null;
			_creation_user_id = null;
			_default_role_id = null;
			_department_id = null;
			_department_type_code = null;
			_email = null;
			_expired_date = null;
			_fail_password_attampt_count = null;
			_fail_password_attampt_start_time = null;
			_gendar = false;
			_group_id = null;
			_id_card = null;
			_is_online = false;
			_last_active_time = null;
			_last_device_id = null;
			_last_edit_date = null;
			_last_edit_user_id = null;
			_last_lock_out_time = null;
			_last_logon_id = null;
			_last_logon_time = null;
			_last_password_change_time = null;
			_last_visit_time = null;
			_line_id = null;
			_mobile_phone = null;
			_name = null;
			_nick_name = null;
			_owner_department_name = null;
			_owner_id = null;
			_password = null;
			_password_salt = null;
			_photo_attach_id = null;
			_pinyin_name = null;
			_point_id = null;
			_register_time = null;
			_remark = null;
			_roles_set_code = null;
			_security_card_id = null;
			_security_code = null;
			_title_name = null;
			_user_id = null;
			_user_name = null;
			_user_type_code = null;
			_work_phone = null;
		}
		else
		{

			// Each field is read with the JavaUtility getter for its type, under the same key that
			// toJson writes. The last argument is true for most keys and false for gendar,
			// is_online, name, user_id and user_name; what that flag changes is decided inside
			// JavaUtility.
			_account_status_code = JavaUtility.JSONObject_GetByte(jsonObject, "account_status_code", true);
			_address = JavaUtility.JSONObject_GetString(jsonObject, "address", true);
			_app_type_code = JavaUtility.JSONObject_GetShort(jsonObject, "app_type_code", true);
			_aspnet_id = JavaUtility.JSONObject_GetString(jsonObject, "aspnet_id", true);
			_audit_time = JavaUtility.JSONObject_GetDate(jsonObject, "audit_time", true);
			_birthday = JavaUtility.JSONObject_GetDate(jsonObject, "birthday", true);
			_company_id = JavaUtility.JSONObject_GetString(jsonObject, "company_id", true);
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", true);
			_creation_user_id = JavaUtility.JSONObject_GetString(jsonObject, "creation_user_id", true);
			_default_role_id = JavaUtility.JSONObject_GetString(jsonObject, "default_role_id", true);
			_department_id = JavaUtility.JSONObject_GetString(jsonObject, "department_id", true);
			_department_type_code = JavaUtility.JSONObject_GetByte(jsonObject, "department_type_code", true);
			_email = JavaUtility.JSONObject_GetString(jsonObject, "email", true);
			_expired_date = JavaUtility.JSONObject_GetDate(jsonObject, "expired_date", true);
			_fail_password_attampt_count = JavaUtility.JSONObject_GetShort(jsonObject, "fail_password_attampt_count", true);
			_fail_password_attampt_start_time = JavaUtility.JSONObject_GetDate(jsonObject, "fail_password_attampt_start_time", true);
			// The result is stored in a primitive boolean field, unlike the boxed reads around it.
			_gendar = JavaUtility.JSONObject_GetBoolean(jsonObject, "gendar", false);
			_group_id = JavaUtility.JSONObject_GetString(jsonObject, "group_id", true);
			_id_card = JavaUtility.JSONObject_GetString(jsonObject, "id_card", true);
			_is_online = JavaUtility.JSONObject_GetBoolean(jsonObject, "is_online", false);
			_last_active_time = JavaUtility.JSONObject_GetDate(jsonObject, "last_active_time", true);
			_last_device_id = JavaUtility.JSONObject_GetString(jsonObject, "last_device_id", true);
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date", true);
			_last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_edit_user_id", true);
			_last_lock_out_time = JavaUtility.JSONObject_GetDate(jsonObject, "last_lock_out_time", true);
			_last_logon_id = JavaUtility.JSONObject_GetString(jsonObject, "last_logon_id", true);
			_last_logon_time = JavaUtility.JSONObject_GetDate(jsonObject, "last_logon_time", true);
			_last_password_change_time = JavaUtility.JSONObject_GetDate(jsonObject, "last_password_change_time", true);
			_last_visit_time = JavaUtility.JSONObject_GetDate(jsonObject, "last_visit_time", true);
			_line_id = JavaUtility.JSONObject_GetString(jsonObject, "line_id", true);
			_mobile_phone = JavaUtility.JSONObject_GetString(jsonObject, "mobile_phone", true);
			_name = JavaUtility.JSONObject_GetString(jsonObject, "name", false);
			_nick_name = JavaUtility.JSONObject_GetString(jsonObject, "nick_name", true);
			_owner_department_name = JavaUtility.JSONObject_GetString(jsonObject, "owner_department_name", true);
			_owner_id = JavaUtility.JSONObject_GetString(jsonObject, "owner_id", true);
			_password = JavaUtility.JSONObject_GetString(jsonObject, "password", true);
			_password_salt = JavaUtility.JSONObject_GetString(jsonObject, "password_salt", true);
			_photo_attach_id = JavaUtility.JSONObject_GetString(jsonObject, "photo_attach_id", true);
			_pinyin_name = JavaUtility.JSONObject_GetString(jsonObject, "pinyin_name", true);
			_point_id = JavaUtility.JSONObject_GetString(jsonObject, "point_id", true);
			_register_time = JavaUtility.JSONObject_GetDate(jsonObject, "register_time", true);
			_remark = JavaUtility.JSONObject_GetString(jsonObject, "remark", true);
			_roles_set_code = JavaUtility.JSONObject_GetString(jsonObject, "roles_set_code", true);
			_security_card_id = JavaUtility.JSONObject_GetString(jsonObject, "security_card_id", true);
			_security_code = JavaUtility.JSONObject_GetString(jsonObject, "security_code", true);
			_title_name = JavaUtility.JSONObject_GetString(jsonObject, "title_name", true);
			// user_id and user_name are read with the flag false, together with name, apart from
			// the other string columns.
			_user_id = JavaUtility.JSONObject_GetString(jsonObject, "user_id", false);
			_user_name = JavaUtility.JSONObject_GetString(jsonObject, "user_name", false);
			_user_type_code = JavaUtility.JSONObject_GetByte(jsonObject, "user_type_code", true);
			_work_phone = JavaUtility.JSONObject_GetString(jsonObject, "work_phone", true);
		}
		// This line is reached from both branches, after this class has set its own fields. The
		// base class therefore processes the same JSON object last.
		super.fromJson(jsonObject);
	}
	/**
	 * Writes every column of this bean into the caller's JSONObject under its column name, then
	 * calls BaseBean.toJson. Non-date fields, including nulls and boxed codes, are passed as they
	 * are to VGUtility.JSONOBject_SetObject, which decides how each is stored.
	 */
	@Override
	public void toJson(JSONObject jsonObject){

		VGUtility.JSONOBject_SetObject(jsonObject, "account_status_code", _account_status_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "address", _address);
		VGUtility.JSONOBject_SetObject(jsonObject, "app_type_code", _app_type_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "aspnet_id", _aspnet_id);
		// Date columns are written only when set. For a null date no call is made, so the key is
		// left absent, or keeps whatever value the caller's object already had. A set date is
		// passed through formatDateTimeAsJsonSeconds with the flag true before being stored.
		if(_audit_time != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "audit_time", VGUtility.formatDateTimeAsJsonSeconds(_audit_time, true));
		}
		if(_birthday != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "birthday", VGUtility.formatDateTimeAsJsonSeconds(_birthday, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "company_id", _company_id);
		if(_creation_date != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id", _creation_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "default_role_id", _default_role_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "department_id", _department_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "department_type_code", _department_type_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "email", _email);
		if(_expired_date != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "expired_date", VGUtility.formatDateTimeAsJsonSeconds(_expired_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "fail_password_attampt_count", _fail_password_attampt_count);
		if(_fail_password_attampt_start_time != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "fail_password_attampt_start_time", VGUtility.formatDateTimeAsJsonSeconds(_fail_password_attampt_start_time, true));
		}
		// Both primitive flags are written on every call, as true or false, because they cannot be
		// null.
		VGUtility.JSONOBject_SetObject(jsonObject, "gendar", _gendar);
		VGUtility.JSONOBject_SetObject(jsonObject, "group_id", _group_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "id_card", _id_card);
		VGUtility.JSONOBject_SetObject(jsonObject, "is_online", _is_online);
		if(_last_active_time != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "last_active_time", VGUtility.formatDateTimeAsJsonSeconds(_last_active_time, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "last_device_id", _last_device_id);
		if(_last_edit_date != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_user_id", _last_edit_user_id);
		if(_last_lock_out_time != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "last_lock_out_time", VGUtility.formatDateTimeAsJsonSeconds(_last_lock_out_time, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "last_logon_id", _last_logon_id);
		if(_last_logon_time != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "last_logon_time", VGUtility.formatDateTimeAsJsonSeconds(_last_logon_time, true));
		}
		// last_password_change_time and last_visit_time have no key between them, so two checked
		// dates run back to back here.
		if(_last_password_change_time != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "last_password_change_time", VGUtility.formatDateTimeAsJsonSeconds(_last_password_change_time, true));
		}
		if(_last_visit_time != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "last_visit_time", VGUtility.formatDateTimeAsJsonSeconds(_last_visit_time, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "line_id", _line_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "mobile_phone", _mobile_phone);
		VGUtility.JSONOBject_SetObject(jsonObject, "name", _name);
		VGUtility.JSONOBject_SetObject(jsonObject, "nick_name", _nick_name);
		VGUtility.JSONOBject_SetObject(jsonObject, "owner_department_name", _owner_department_name);
		VGUtility.JSONOBject_SetObject(jsonObject, "owner_id", _owner_id);
		// The password and salt strings are added to the output like any other column, under
		// password and password_salt.
		VGUtility.JSONOBject_SetObject(jsonObject, "password", _password);
		VGUtility.JSONOBject_SetObject(jsonObject, "password_salt", _password_salt);
		VGUtility.JSONOBject_SetObject(jsonObject, "photo_attach_id", _photo_attach_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "pinyin_name", _pinyin_name);
		VGUtility.JSONOBject_SetObject(jsonObject, "point_id", _point_id);
		// register_time is the last date column and gets the same null check and formatting as the
		// others.
		if(_register_time != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "register_time", VGUtility.formatDateTimeAsJsonSeconds(_register_time, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "remark", _remark);
		VGUtility.JSONOBject_SetObject(jsonObject, "roles_set_code", _roles_set_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "security_card_id", _security_card_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "security_code", _security_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "title_name", _title_name);
		// The current field value is written even when it was stored through setuser_id, which
		// gave no change notice.
		VGUtility.JSONOBject_SetObject(jsonObject, "user_id", _user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "user_name", _user_name);
		VGUtility.JSONOBject_SetObject(jsonObject, "user_type_code", _user_type_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "work_phone", _work_phone);
		// Runs only after every column key of this class has been handed to VGUtility.
		super.toJson(jsonObject);
	}

}
