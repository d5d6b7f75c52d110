/*
 * Holds one row of the T_AFGS_ORG_POINT table as a bean, with one protected field per column. Each
 * field has a getter and a setter, and the setter passes the old and new values to the inherited
 * propertyChanged under the column name. fromJson fills every field straight from a json-lib
 * JSONObject and bypasses the setters, so no change events fire. toJson writes the fields back out
 * under the same keys, formatting dates as text first. Both methods handle the fields declared
 * here and then hand the same JSONObject to the BaseBean version, so the base class always runs
 * after them.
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
 * Every field is a wrapper type, String or Date, so null marks a column with no value. fromJson
 * relies on this to clear the bean, and any caller unboxing a Byte getter result must check for
 * null first.
 */
public  class  T_AFGS_ORG_POINT extends   BaseBean implements    ICreationDate2,   ILastEditDate2,   ICreationUserId2,   ILastEditUserId2
{
    private   static   final    long         serialVersionUID   =   1;
    
    /**  数据库表名称                        **/
    public    static   final    String       TABLE_NAME         =   "T_AFGS_ORG_POINT";
	/**  构造函数                            **/
    public T_AFGS_ORG_POINT()
    {
    }

    /**  数据库表名称
    *   结果：   T_AFGS_ORG_POINT
    **/
    public String getDataTableName()
    {
        // Returns the constant, so the table name never varies per instance and always equals the
        // simple class name.
        return TABLE_NAME;
    }


    /**  APP类型码                             
    *   ID:INT16:APP类型码
    *   真实数据库的数据列名称为：   app_type_code
    **/
    protected Byte  _app_type_code;
	/**
	 * Returns null when the value was never set or when fromJson cleared the bean; auto-unboxing
	 * that result to byte throws NullPointerException.
	 */
	public  Byte  getapp_type_code() 
	{ 
	    return _app_type_code;
    } 
	/**
	 * The guard compares references, not equals. Autoboxed Byte values come from a cache that
	 * covers all 256 byte values, so setting (byte) 3 twice reuses one instance and the second
	 * call fires nothing. A Byte built with new Byte((byte) 3) would pass the check despite the
	 * equal value and raise a change event.
	 */
	public  void  setapp_type_code(Byte value) 
	{ 
		if( _app_type_code  !=   value )
		{
		    // The old value is saved before the assignment because propertyChanged needs both
		    // values, and the field already holds the new one when it is called.
		    Byte  tOldValue =  _app_type_code;
		    _app_type_code  = value;
		    // The event name is the same string that fromJson and toJson use as the JSON key, so
		    // renaming the column means changing all three places together.
		    propertyChanged("app_type_code", tOldValue, value );
		}	    
	}

    /**  负责人用户ID                             
    *   ID:VARSTRING(32):
    * 云专线代维或集客代维的负责人
    *   真实数据库的数据列名称为：   charger_user_id
    **/
    protected  String  _charger_user_id;
	public  String   getcharger_user_id()
	{
		return  _charger_user_id;
	}

	/**
	 * Strings are compared by reference: setting "a" and then new String("a") counts as a change
	 * and fires propertyChanged, while passing the identical instance again does nothing. Null to
	 * null is skipped; null to a value, or a value to null, always fires.
	 */
	public  void      setcharger_user_id(String value)
	{
	    if( _charger_user_id   != value )
	    {
		    String tOldValue =  _charger_user_id;
		    _charger_user_id = value;
		  
		    propertyChanged("charger_user_id", tOldValue, value );
	    }
	}    

    /**  负责人用户ID2                             
    *   ID:VARSTRING(32):
    * 集客代维专用
    *   真实数据库的数据列名称为：   charger_user_id2
    **/
    protected  String  _charger_user_id2;
	public  String   getcharger_user_id2()
	{
		return  _charger_user_id2;
	}

	public  void      setcharger_user_id2(String value)
	{
	    if( _charger_user_id2   != value )
	    {
		    String tOldValue =  _charger_user_id2;
		    _charger_user_id2 = value;
		  
		    propertyChanged("charger_user_id2", tOldValue, value );
	    }
	}    

    /**  创建日期
    *   ID:DATETIME:创建日期
    *   真实数据库的数据列名称为：   creation_date
    **/
    protected  Date    _creation_date;
	public  Date    getcreation_date()
	{
		return  _creation_date;
	}

	/**
	 * Keeps the caller's Date object itself. Date is mutable, so altering that object afterwards
	 * changes this bean's value with no event, and handing the same altered instance back is
	 * skipped by the reference check.
	 */
	public  void      setcreation_date(Date value)
	{
	    if( _creation_date   != value )
	    {
		    Date tOldValue =  _creation_date;
		    _creation_date = value;
		  
		    propertyChanged("creation_date", tOldValue, value );
	    }
	}    

    /**  创建用户ID
    *   ID:VARSTRING(32):创建用户ID
    *   真实数据库的数据列名称为：   creation_user_id
    **/
    protected  String  _creation_user_id;
	public  String   getcreation_user_id()
	{
		return  _creation_user_id;
	}

	public  void      setcreation_user_id(String value)
	{
	    if( _creation_user_id   != value )
	    {
		    String tOldValue =  _creation_user_id;
		    _creation_user_id = value;
		  
		    propertyChanged("creation_user_id", tOldValue, value );
	    }
	}    

    /**  当前登录日期
    *   ID:DATETIME:当前登录日期
    * 显示是否登录
    *   真实数据库的数据列名称为：   current_logon_date
    **/
    protected Date  _current_logon_date;
	public  Date  getcurrent_logon_date() 
	{ 
	    return _current_logon_date;
    } 
	/**
	 * Same shared-instance behaviour as setcreation_date: the stored Date is the caller's object,
	 * and the guard only notices a different instance.
	 */
	public  void  setcurrent_logon_date(Date value) 
	{ 
		if( _current_logon_date  !=   value )
		{
		    Date  tOldValue =  _current_logon_date;
		    _current_logon_date  = value;
		    propertyChanged("current_logon_date", tOldValue, value );
		}	    
	}

    /**  当前登录用户ID
    *   ID:VARSTRING(32):当前登录用户ID
    *   真实数据库的数据列名称为：   current_logon_user_id
    **/
    protected  String  _current_logon_user_id;
	public  String   getcurrent_logon_user_id()
	{
		return  _current_logon_user_id;
	}

	public  void      setcurrent_logon_user_id(String value)
	{
	    if( _current_logon_user_id   != value )
	    {
		    String tOldValue =  _current_logon_user_id;
		    _current_logon_user_id = value;
		  
		    propertyChanged("current_logon_user_id", tOldValue, value );
	    }
	}    

    /**  当前正在绑定产品订单ID                             
    *   ID:VARSTRING(64):当前正在绑定产品订单ID
    *   真实数据库的数据列名称为：   current_product_order_id
    **/
    protected  String  _current_product_order_id;
	public  String   getcurrent_product_order_id()
	{
		return  _current_product_order_id;
	}

	public  void      setcurrent_product_order_id(String value)
	{
	    if( _current_product_order_id   != value )
	    {
		    String tOldValue =  _current_product_order_id;
		    _current_product_order_id = value;
		  
		    propertyChanged("current_product_order_id", tOldValue, value );
	    }
	}    

    /**  所属部门ID                             
    *   ID:VARSTRING(32):所属部门
    *   真实数据库的数据列名称为：   department_id
    **/
    protected  String  _department_id;
	public  String   getdepartment_id()
	{
		return  _department_id;
	}

	public  void      setdepartment_id(String value)
	{
	    if( _department_id   != value )
	    {
		    String tOldValue =  _department_id;
		    _department_id = value;
		  
		    propertyChanged("department_id", tOldValue, value );
	    }
	}    

    /**  所属集团ID                             
    *   ID:VARSTRING(32):集团ID
    *   真实数据库的数据列名称为：   group_id
    **/
    protected  String  _group_id;
	public  String   getgroup_id()
	{
		return  _group_id;
	}

	public  void      setgroup_id(String value)
	{
	    if( _group_id   != value )
	    {
		    String tOldValue =  _group_id;
		    _group_id = value;
		  
		    propertyChanged("group_id", tOldValue, value );
	    }
	}    

    /**  IP地址                             
    *   ID:VARSTRING(32):IP地址
    *   真实数据库的数据列名称为：   ip_address
    **/
    protected  String  _ip_address;
	public  String   getip_address()
	{
		return  _ip_address;
	}

	public  void      setip_address(String value)
	{
	    if( _ip_address   != value )
	    {
		    String tOldValue =  _ip_address;
		    _ip_address = value;
		  
		    propertyChanged("ip_address", tOldValue, value );
	    }
	}    

    /**  最后编辑日期
    *   ID:DATETIME:最后编辑日期
    *   真实数据库的数据列名称为：   last_edit_date
    **/
    protected  Date    _last_edit_date;
	public  Date    getlast_edit_date()
	{
		return  _last_edit_date;
	}

	/**
	 * Shares the Date rules of setcreation_date. A caller refreshing the edit time must pass a new
	 * Date object, since updating the stored one in place is neither detected nor reported.
	 */
	public  void      setlast_edit_date(Date value)
	{
	    if( _last_edit_date   != value )
	    {
		    Date tOldValue =  _last_edit_date;
		    _last_edit_date = value;
		  
		    propertyChanged("last_edit_date", tOldValue, value );
	    }
	}    

    /**  最后编辑用户ID
    *   ID:VARSTRING(32):最后编辑用户ID
    *   真实数据库的数据列名称为：   last_edit_user_id
    **/
    protected  String  _last_edit_user_id;
	public  String   getlast_edit_user_id()
	{
		return  _last_edit_user_id;
	}

	public  void      setlast_edit_user_id(String value)
	{
	    if( _last_edit_user_id   != value )
	    {
		    String tOldValue =  _last_edit_user_id;
		    _last_edit_user_id = value;
		  
		    propertyChanged("last_edit_user_id", tOldValue, value );
	    }
	}    

    /**  手机端个人最近一次刷新日期
    *   ID:DATETIME:手机端个人最近一次刷新日期
    * 手机端个人暂时不用
    *   真实数据库的数据列名称为：   last_refresh_date
    **/
    protected Date  _last_refresh_date;
	public  Date  getlast_refresh_date() 
	{ 
	    return _last_refresh_date;
    } 
	public  void  setlast_refresh_date(Date value) 
	{ 
		if( _last_refresh_date  !=   value )
		{
		    Date  tOldValue =  _last_refresh_date;
		    _last_refresh_date  = value;
		    propertyChanged("last_refresh_date", tOldValue, value );
		}	    
	}

    /**  所属业务线ID                             
    *   ID:VARSTRING(32):业务线ID
    *   真实数据库的数据列名称为：   line_id
    **/
    protected  String  _line_id;
	public  String   getline_id()
	{
		return  _line_id;
	}

	public  void      setline_id(String value)
	{
	    if( _line_id   != value )
	    {
		    String tOldValue =  _line_id;
		    _line_id = value;
		  
		    propertyChanged("line_id", tOldValue, value );
	    }
	}    

    /**  MAC地址                             
    *   ID:VARSTRING(32):MAC地址
    * MAC地址集合
    *   真实数据库的数据列名称为：   mac_address
    **/
    protected  String  _mac_address;
	public  String   getmac_address()
	{
		return  _mac_address;
	}

	public  void      setmac_address(String value)
	{
	    if( _mac_address   != value )
	    {
		    String tOldValue =  _mac_address;
		    _mac_address = value;
		  
		    propertyChanged("mac_address", tOldValue, value );
	    }
	}    

    /**  点位名称                             
    *   ID:VARSTRING(64):点位名称
    *   真实数据库的数据列名称为：   name
    **/
    protected  String  _name;
	public  String   getname()
	{
		return  _name;
	}

	public  void      setname(String value)
	{
	    if( _name   != value )
	    {
		    String tOldValue =  _name;
		    _name = value;
		  
		    propertyChanged("name", tOldValue, value );
	    }
	}    

    /**  登录设备的操作系统英文名称
    *   ID:VARSTRING(32):登录设备的操作系统英文名称
    *   真实数据库的数据列名称为：   os_type
    **/
    protected  String  _os_type;
	public  String   getos_type()
	{
		return  _os_type;
	}

	public  void      setos_type(String value)
	{
	    if( _os_type   != value )
	    {
		    String tOldValue =  _os_type;
		    _os_type = value;
		  
		    propertyChanged("os_type", tOldValue, value );
	    }
	}    

    /**  点位ID(由后台生成的唯一标识)                             
    *   ID:VARSTRING(32):点位ID
    * 例如：CKDW-xxxx-xxxx-xxxx-xxxx
    *   真实数据库的数据列名称为：   point_id
    **/
    protected  String  _point_id;
	public  String   getpoint_id()
	{
		return  _point_id;
	}

	/**
	 * Unlike every other setter in this class, assigns directly with no comparison and no
	 * propertyChanged call, so a change to point_id is never reported through the change event.
	 */
	public  void      setpoint_id(String value)
	{
	   _point_id = value;
	}    

    /**  点位Identify，唯一ID                             
    *   ID:VARSTRING(512):点位Identify，唯一ID。
    * 例如：
    * 集客代维：渠道编码 + 集团IMSI + 点位名称 + 点位地址
    * 云专线代维：渠道编码 + 设备射频 + 设备MAC地址
    * 1. 渠道编码由后台告之
    * 2. 在APP端生成 
    *   真实数据库的数据列名称为：   point_identify
    **/
    protected  String  _point_identify;
	public  String   getpoint_identify()
	{
		return  _point_identify;
	}

	/**
	 * Guarded and reported like the other String setters, unlike setpoint_id just above; the
	 * reference rule described at setcharger_user_id applies here too.
	 */
	public  void      setpoint_identify(String value)
	{
	    if( _point_identify   != value )
	    {
		    String tOldValue =  _point_identify;
		    _point_identify = value;
		  
		    propertyChanged("point_identify", tOldValue, value );
	    }
	}    

    /**  安全码（记录本点位使用什么安全方式访问ftp。）                             
    *   ID:VARSTRING(32):安全码
    * OTA: 
    * 格式：截取身份证的最后6位
    * 规则：2个英文字母-4位数字
    * 生成逻辑：ABBBB     
    * A：截取身份证的最后1位(X用0代替)
    * BBBB：截取身份证的最后5-2位 
    *   真实数据库的数据列名称为：   security_code
    **/
    protected  String  _security_code;
	public  String   getsecurity_code()
	{
		return  _security_code;
	}

	public  void      setsecurity_code(String value)
	{
	    if( _security_code   != value )
	    {
		    String tOldValue =  _security_code;
		    _security_code = value;
		  
		    propertyChanged("security_code", tOldValue, value );
	    }
	}    

    /**  记录状态（见文档：1.表数据中的status_*信息）
    *   ID:INT16:（见文档：1.表数据中的status_*信息）
    *   真实数据库的数据列名称为：   status_code
    **/
    protected Byte  _status_code;
	public  Byte  getstatus_code() 
	{ 
	    return _status_code;
    } 
	/**
	 * Same Byte reference guard as setapp_type_code. Autoboxed status values share cached
	 * instances, so repeating the current status is a no-op, while going from null to a status or
	 * back fires.
	 */
	public  void  setstatus_code(Byte value) 
	{ 
		if( _status_code  !=   value )
		{
		    Byte  tOldValue =  _status_code;
		    _status_code  = value;
		    propertyChanged("status_code", tOldValue, value );
		}	    
	}


    /**  从JSON对象中装载数据。
    * @param jsonObject : JSON对象形式的数据。
    **/
    public void fromJson(JSONObject jsonObject)
    {
		//如果json对象本身为 null， 则清空本对象所有属性，代表 object 不存在。
		if (jsonObject.isNullObject())
		{
// Reached when the JSONObject is in json-lib's null state. Every field declared in this class is
// reset to null by direct assignment, so no propertyChanged events fire. A plain Java null
// argument never gets here, because calling isNullObject on it throws NullPointerException.
_app_type_code = null; 
_charger_user_id = null; 
_charger_user_id2 = null; 
_creation_date = null; 
_creation_user_id = null; 
_current_logon_date = null; 
_current_logon_user_id = null; 
_current_product_order_id = null; 
_department_id = null; 
_group_id = null; 
_ip_address = null; 
_last_edit_date = null; 
_last_edit_user_id = null; 
_last_refresh_date = null; 
_line_id = null; 
_mac_address = null; 
_name = null; 
_os_type = null; 
_point_id = null; 
_point_identify = null; 
_security_code = null; 
_status_code = null; 
        }
        else
        {
// Each field is overwritten from the key of the same name using JavaUtility's typed readers for
// Byte, String and Date. This again goes through the fields rather than the setters, so a load
// replaces state silently. The third argument is true for every key except name and point_id.
_app_type_code = JavaUtility.JSONObject_GetByte(jsonObject, "app_type_code", true);
_charger_user_id = JavaUtility.JSONObject_GetString(jsonObject, "charger_user_id", true);
_charger_user_id2 = JavaUtility.JSONObject_GetString(jsonObject, "charger_user_id2", true);
_creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", true);
_creation_user_id = JavaUtility.JSONObject_GetString(jsonObject, "creation_user_id", true);
_current_logon_date = JavaUtility.JSONObject_GetDate(jsonObject, "current_logon_date", true);
_current_logon_user_id = JavaUtility.JSONObject_GetString(jsonObject, "current_logon_user_id", true);
_current_product_order_id = JavaUtility.JSONObject_GetString(jsonObject, "current_product_order_id", true);
_department_id = JavaUtility.JSONObject_GetString(jsonObject, "department_id", true);
_group_id = JavaUtility.JSONObject_GetString(jsonObject, "group_id", true);
_ip_address = JavaUtility.JSONObject_GetString(jsonObject, "ip_address", true);
_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date", true);
_last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_edit_user_id", true);
_last_refresh_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_refresh_date", true);
_line_id = JavaUtility.JSONObject_GetString(jsonObject, "line_id", true);
_mac_address = JavaUtility.JSONObject_GetString(jsonObject, "mac_address", true);
_name = JavaUtility.JSONObject_GetString(jsonObject, "name", false);
_os_type = JavaUtility.JSONObject_GetString(jsonObject, "os_type", true);
// Like name, point_id is read with false. Because setpoint_id also skips propertyChanged, no route
// in this class reports a change to point_id.
_point_id = JavaUtility.JSONObject_GetString(jsonObject, "point_id", false);
_point_identify = JavaUtility.JSONObject_GetString(jsonObject, "point_identify", true);
_security_code = JavaUtility.JSONObject_GetString(jsonObject, "security_code", true);
// status_code goes through the same Byte reader as app_type_code, so both end up as Byte objects
// or null.
_status_code = JavaUtility.JSONObject_GetByte(jsonObject, "status_code", true);
        }
        // Runs after either branch, so BaseBean's own reading of the same object always comes
        // after the fields here are set.
        super.fromJson(jsonObject);
    }

    /**
    * 将该对象输出为JSON对象。
    * @param jsonObject 数据输出的目标JSON对象，该JSON对象在调用该方法前可包括其它内容。
    */
    public void toJson(JSONObject jsonObject)
    {
			// Non-date fields are passed to JSONOBject_SetObject as they are, null included, so
			// each of their keys is handed over on every call regardless of value.
			VGUtility.JSONOBject_SetObject(jsonObject, "app_type_code", _app_type_code);
			VGUtility.JSONOBject_SetObject(jsonObject, "charger_user_id", _charger_user_id);
			VGUtility.JSONOBject_SetObject(jsonObject, "charger_user_id2", _charger_user_id2);
	   // Dates are written only when non-null, as text from formatDateTimeAsJsonSeconds. For a
	   // null date this method writes nothing under that key, so any value the caller's JSONObject
	   // already held there is left as it was. The same applies to the other three date keys.
	   if (_creation_date != null)
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id", _creation_user_id);
	   if (_current_logon_date != null)
			VGUtility.JSONOBject_SetObject(jsonObject, "current_logon_date", VGUtility.formatDateTimeAsJsonSeconds(_current_logon_date, true));
			VGUtility.JSONOBject_SetObject(jsonObject, "current_logon_user_id", _current_logon_user_id);
			VGUtility.JSONOBject_SetObject(jsonObject, "current_product_order_id", _current_product_order_id);
			VGUtility.JSONOBject_SetObject(jsonObject, "department_id", _department_id);
			VGUtility.JSONOBject_SetObject(jsonObject, "group_id", _group_id);
			VGUtility.JSONOBject_SetObject(jsonObject, "ip_address", _ip_address);
	   if (_last_edit_date != null)
			VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));
			VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_user_id", _last_edit_user_id);
	   if (_last_refresh_date != null)
			VGUtility.JSONOBject_SetObject(jsonObject, "last_refresh_date", VGUtility.formatDateTimeAsJsonSeconds(_last_refresh_date, true));
			VGUtility.JSONOBject_SetObject(jsonObject, "line_id", _line_id);
			VGUtility.JSONOBject_SetObject(jsonObject, "mac_address", _mac_address);
			VGUtility.JSONOBject_SetObject(jsonObject, "name", _name);
			VGUtility.JSONOBject_SetObject(jsonObject, "os_type", _os_type);
			VGUtility.JSONOBject_SetObject(jsonObject, "point_id", _point_id);
			VGUtility.JSONOBject_SetObject(jsonObject, "point_identify", _point_identify);
			VGUtility.JSONOBject_SetObject(jsonObject, "security_code", _security_code);
			VGUtility.JSONOBject_SetObject(jsonObject, "status_code", _status_code);
        // Called after all fields of this class are written, so BaseBean works on the same target
        // last.
        super.toJson(jsonObject);
    }




}
