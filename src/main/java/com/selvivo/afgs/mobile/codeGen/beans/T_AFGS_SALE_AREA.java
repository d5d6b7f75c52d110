/*
 * Maps one row of the T_AFGS_SALE_AREA table to a bean with a field, getter and setter per column.
 * Each guarded setter hands the old and new values to the inherited propertyChanged under the
 * column name. fromJson loads every field from a json-lib JSONObject by direct assignment, without
 * change events. toJson writes the fields back under the same keys, formatting dates and skipping
 * null ones. Both methods finish by passing the same JSONObject to the BaseBean version.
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

public  class  T_AFGS_SALE_AREA extends   BaseBean implements    ICreationDate2,   ILastEditDate2,   ICreationUserId2,   ILastEditUserId2
{
    private   static   final    long         serialVersionUID   =   1;
    
    /**  数据库表名称                        **/
    public    static   final    String       TABLE_NAME         =   "T_AFGS_SALE_AREA";
	/**  构造函数                            **/
    public T_AFGS_SALE_AREA()
    {
    }

    /**  数据库表名称
    *   结果：   T_AFGS_SALE_AREA
    **/
    public String getDataTableName()
    {
        return TABLE_NAME;
    }


    /**  销售区域所属的渠道ID                             
    *   ID:VARSTRING(32):渠道ID
    *   真实数据库的数据列名称为：   agency_id
    **/
    protected  String  _agency_id;
	public  String   getagency_id()
	{
		return  _agency_id;
	}

	public  void      setagency_id(String value)
	{
	    // Uses a reference check like the other String setters, so an equal but distinct String
	    // still fires propertyChanged.
	    if( _agency_id   != value )
	    {
		    String tOldValue =  _agency_id;
		    _agency_id = value;
		  
		    propertyChanged("agency_id", tOldValue, value );
	    }
	}    

    /**  销售区域对应的城市编码
    *   ID:VARSTRING(255):城市编码
    *   真实数据库的数据列名称为：   city_code
    **/
    protected  String  _city_code;
	public  String   getcity_code()
	{
		return  _city_code;
	}

	public  void      setcity_code(String value)
	{
	    if( _city_code   != value )
	    {
		    String tOldValue =  _city_code;
		    _city_code = value;
		  
		    propertyChanged("city_code", tOldValue, value );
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

    /**  是否有效
    *   ID:BOOLEAN:是否有效
    *   真实数据库的数据列名称为：   is_valid
    **/
    protected Boolean  _is_valid;
	/**
	 * Returns null when unset; unboxing it to boolean in a condition without a check throws
	 * NullPointerException.
	 */
	public  Boolean  getis_valid() 
	{ 
	    return _is_valid;
    } 
	/**
	 * Boolean is guarded by reference too. Autoboxing and Boolean.valueOf return the shared TRUE
	 * and FALSE objects, so setting true twice fires once; an instance from new Boolean(true)
	 * would still count as a change.
	 */
	public  void  setis_valid(Boolean value) 
	{ 
		if( _is_valid  !=   value )
		{
		    Boolean  tOldValue =  _is_valid;
		    _is_valid  = value;
		    propertyChanged("is_valid", tOldValue, value );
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
	 * Stores the caller's Date object, so updating it in place afterwards is neither detected by
	 * the reference guard nor reported.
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

    /**  销售区域名称                             
    *   ID:VARSTRING(255):销售区域名称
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

    /**  销售区域在渠道内的排序值
    *   ID:INT32:排序值
    * 在业务员选择销售区域时有手动调整。
    *   真实数据库的数据列名称为：   position_index
    **/
    protected Integer  _position_index;
	/**
	 * May return null; unboxing it to int without a check throws NullPointerException.
	 */
	public  Integer  getposition_index() 
	{ 
	    return _position_index;
    } 
	/**
	 * Reference guard on Integer: autoboxing reuses cached objects only inside the Integer cache
	 * range, -128 to 127 by default. Setting 5 then 5 fires once, but setting 200 then 200 boxes
	 * two distinct objects and fires propertyChanged both times.
	 */
	public  void  setposition_index(Integer value) 
	{ 
		if( _position_index  !=   value )
		{
		    Integer  tOldValue =  _position_index;
		    _position_index  = value;
		    propertyChanged("position_index", tOldValue, value );
		}	    
	}

    /**  销售区域ID                             
    *   ID:VARSTRING(32):销售区域ID
    *   真实数据库的数据列名称为：   sale_area_id
    **/
    protected  String  _sale_area_id;
	public  String   getsale_area_id()
	{
		return  _sale_area_id;
	}

	/**
	 * The only setter in this class with no guard and no propertyChanged call, so changes to
	 * sale_area_id are never reported as events.
	 */
	public  void      setsale_area_id(String value)
	{
	   _sale_area_id = value;
	}    


    /**  从JSON对象中装载数据。
    * @param jsonObject : JSON对象形式的数据。
    **/
    public void fromJson(JSONObject jsonObject)
    {
		//如果json对象本身为 null， 则清空本对象所有属性，代表 object 不存在。
		if (jsonObject.isNullObject())
		{
// Taken for json-lib's null JSONObject: every field here goes to null by direct assignment. A Java
// null argument throws NullPointerException at isNullObject instead.
_agency_id = null; 
_city_code = null; 
_creation_date = null; 
_creation_user_id = null; 
_is_valid = null; 
_last_edit_date = null; 
_last_edit_user_id = null; 
_name = null; 
_position_index = null; 
_sale_area_id = null; 
        }
        else
        {
// Fields are overwritten from same-named keys with JavaUtility's typed readers. The third argument
// is false only for name and sale_area_id.
_agency_id = JavaUtility.JSONObject_GetString(jsonObject, "agency_id", true);
_city_code = JavaUtility.JSONObject_GetString(jsonObject, "city_code", true);
_creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", true);
_creation_user_id = JavaUtility.JSONObject_GetString(jsonObject, "creation_user_id", true);
_is_valid = JavaUtility.JSONObject_GetBoolean(jsonObject, "is_valid", true);
_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date", true);
_last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_edit_user_id", true);
_name = JavaUtility.JSONObject_GetString(jsonObject, "name", false);
_position_index = JavaUtility.JSONObject_GetInt(jsonObject, "position_index", true);
_sale_area_id = JavaUtility.JSONObject_GetString(jsonObject, "sale_area_id", false);
        }
        // Runs after either branch, so BaseBean reads the same object last.
        super.fromJson(jsonObject);
    }

    /**
    * 将该对象输出为JSON对象。
    * @param jsonObject 数据输出的目标JSON对象，该JSON对象在调用该方法前可包括其它内容。
    */
    public void toJson(JSONObject jsonObject)
    {
			VGUtility.JSONOBject_SetObject(jsonObject, "agency_id", _agency_id);
			VGUtility.JSONOBject_SetObject(jsonObject, "city_code", _city_code);
	   // The two dates are written only when non-null, formatted by formatDateTimeAsJsonSeconds. A
	   // null date leaves whatever the target already had under its key untouched by this method.
	   if (_creation_date != null)
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id", _creation_user_id);
			// is_valid is passed as a Boolean object, null included, like every other non-date
			// field.
			VGUtility.JSONOBject_SetObject(jsonObject, "is_valid", _is_valid);
	   if (_last_edit_date != null)
			VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));
			VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_user_id", _last_edit_user_id);
			VGUtility.JSONOBject_SetObject(jsonObject, "name", _name);
			VGUtility.JSONOBject_SetObject(jsonObject, "position_index", _position_index);
			VGUtility.JSONOBject_SetObject(jsonObject, "sale_area_id", _sale_area_id);
        // Called once all fields here are written, so BaseBean acts on the target last.
        super.toJson(jsonObject);
    }




}
