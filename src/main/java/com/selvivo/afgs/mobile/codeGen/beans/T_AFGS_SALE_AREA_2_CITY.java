/*
 * Represents one row of T_AFGS_SALE_AREA_2_CITY, tying an agency_id and city_code pair to a
 * sale_area_id. Only setsale_area_id raises propertyChanged; the other two setters assign
 * directly. fromJson and toJson move all three values to and from a json-lib JSONObject, then
 * delegate to BaseBean with the same object.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import net.sf.json.JSONObject;

public  class  T_AFGS_SALE_AREA_2_CITY extends   BaseBean
{
    private   static   final    long         serialVersionUID   =   1;
    
    /**  数据库表名称                        **/
    public    static   final    String       TABLE_NAME         =   "T_AFGS_SALE_AREA_2_CITY";
	/**  构造函数                            **/
    public T_AFGS_SALE_AREA_2_CITY()
    {
    }

    /**  数据库表名称
    *   结果：   T_AFGS_SALE_AREA_2_CITY
    **/
    public String getDataTableName()
    {
        return TABLE_NAME;
    }


    /**  渠道ID                             
    *   ID:VARSTRING(32):渠道ID
    * 联合主键
    *   真实数据库的数据列名称为：   agency_id
    **/
    protected  String  _agency_id;
	public  String   getagency_id()
	{
		return  _agency_id;
	}

	/**
	 * Assigns with no comparison and no change event, as setcity_code below does.
	 */
	public  void      setagency_id(String value)
	{
	   _agency_id = value;
	}    

    /**  城市编码
    *   ID:VARSTRING(32):城市编码
    * 联合主键
    *   真实数据库的数据列名称为：   city_code
    **/
    protected  String  _city_code;
	public  String   getcity_code()
	{
		return  _city_code;
	}

	public  void      setcity_code(String value)
	{
	   _city_code = value;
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
	 * Reference guard: an equal but distinct String still fires propertyChanged, while null to
	 * null does not.
	 */
	public  void      setsale_area_id(String value)
	{
	    if( _sale_area_id   != value )
	    {
		    String tOldValue =  _sale_area_id;
		    _sale_area_id = value;
		  
		    propertyChanged("sale_area_id", tOldValue, value );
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
// For json-lib's null object, all three fields reset to null without events.
_agency_id = null; 
_city_code = null; 
_sale_area_id = null; 
        }
        else
        {
// agency_id and city_code are read with false, and sale_area_id with true.
_agency_id = JavaUtility.JSONObject_GetString(jsonObject, "agency_id", false);
_city_code = JavaUtility.JSONObject_GetString(jsonObject, "city_code", false);
_sale_area_id = JavaUtility.JSONObject_GetString(jsonObject, "sale_area_id", true);
        }
        // Runs after either branch, so BaseBean sees the object last.
        super.fromJson(jsonObject);
    }

    /**
    * 将该对象输出为JSON对象。
    * @param jsonObject 数据输出的目标JSON对象，该JSON对象在调用该方法前可包括其它内容。
    */
    public void toJson(JSONObject jsonObject)
    {
			// All three values are passed as they are, null included.
			VGUtility.JSONOBject_SetObject(jsonObject, "agency_id", _agency_id);
			VGUtility.JSONOBject_SetObject(jsonObject, "city_code", _city_code);
			VGUtility.JSONOBject_SetObject(jsonObject, "sale_area_id", _sale_area_id);
        // BaseBean writes into the same target after the three fields.
        super.toJson(jsonObject);
    }




}
