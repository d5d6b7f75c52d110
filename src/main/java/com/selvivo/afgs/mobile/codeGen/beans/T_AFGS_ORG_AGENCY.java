/*
 * Holds one row of the T_AFGS_ORG_AGENCY table as a bean. It carries an agency id, type and
 * department type codes, a default city code, a name and description, two manager user ids, and
 * creation and last-edit stamps. Setters for every field but agency_id report a real change
 * through the inherited propertyChanged with the old and new value. fromJson loads the fields
 * straight from a JSONObject without those events and toJson writes them back. Both end by passing
 * the same object to the BaseBean version, which therefore runs after this class's keys are
 * handled.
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

public class T_AFGS_ORG_AGENCY extends BaseBean implements ICreationDate2, ILastEditDate2, ICreationUserId2, ILastEditUserId2
{
	public static final String TABLE_NAME = "T_AFGS_ORG_AGENCY";
	
  	private static final long serialVersionUID = 1L;
	public String getDataTableName() {return TABLE_NAME; }
 
	protected String _agency_id;
	public String getagency_id() {return _agency_id;}
	/**
	 * The id setter skips the change check and fires no propertyChanged, unlike the other setters
	 * here.
	 */
	public void setagency_id(String value) 
	{
		_agency_id = value;
	}

	protected Byte _agency_type_code;
	public Byte getagency_type_code() {return _agency_type_code;}
	public void setagency_type_code(Byte value) 
	{
	 	// Byte fields compare by reference; autoboxed bytes come from a shared cache covering all
	 	// 256 values, so an equal boxed value usually fires nothing. An explicitly constructed new
	 	// Byte with the same value would still count as a change.
	 	if (_agency_type_code != value) 
	 	{
	 		Byte tOldValue = _agency_type_code;
	 		_agency_type_code = value;
	 		propertyChanged("agency_type_code", tOldValue, value);
	 	}
	}

	protected Date _creation_date;
	public Date getcreation_date() {return _creation_date;}
	public void setcreation_date(Date value) 
	{
	 	// An equal but separate Date object passes this reference test and is reported as a
	 	// change.
	 	if (_creation_date != value) 
	 	{
	 		Date tOldValue = _creation_date;
	 		_creation_date = value;
	 		propertyChanged("creation_date", tOldValue, value);
	 	}
	}

	protected String _creation_user_id;
	public String getcreation_user_id() {return _creation_user_id;}
	public void setcreation_user_id(String value) 
	{
	 	if (_creation_user_id != value) 
	 	{
	 		String tOldValue = _creation_user_id;
	 		_creation_user_id = value;
	 		propertyChanged("creation_user_id", tOldValue, value);
	 	}
	}

	protected String _default_city_code;
	public String getdefault_city_code() {return _default_city_code;}
	public void setdefault_city_code(String value) 
	{
	 	if (_default_city_code != value) 
	 	{
	 		String tOldValue = _default_city_code;
	 		_default_city_code = value;
	 		propertyChanged("default_city_code", tOldValue, value);
	 	}
	}

	protected Byte _department_type_code;
	public Byte getdepartment_type_code() {return _department_type_code;}
	public void setdepartment_type_code(Byte value) 
	{
	 	if (_department_type_code != value) 
	 	{
	 		Byte tOldValue = _department_type_code;
	 		_department_type_code = value;
	 		propertyChanged("department_type_code", tOldValue, value);
	 	}
	}

	protected String _description;
	public String getdescription() {return _description;}
	public void setdescription(String value) 
	{
	 	if (_description != value) 
	 	{
	 		String tOldValue = _description;
	 		_description = value;
	 		propertyChanged("description", tOldValue, value);
	 	}
	}

	protected Date _last_edit_date;
	public Date getlast_edit_date() {return _last_edit_date;}
	public void setlast_edit_date(Date value) 
	{
	 	if (_last_edit_date != value) 
	 	{
	 		Date tOldValue = _last_edit_date;
	 		_last_edit_date = value;
	 		propertyChanged("last_edit_date", tOldValue, value);
	 	}
	}

	protected String _last_edit_user_id;
	public String getlast_edit_user_id() {return _last_edit_user_id;}
	public void setlast_edit_user_id(String value) 
	{
	 	if (_last_edit_user_id != value) 
	 	{
	 		String tOldValue = _last_edit_user_id;
	 		_last_edit_user_id = value;
	 		propertyChanged("last_edit_user_id", tOldValue, value);
	 	}
	}

	protected String _manager_user_id;
	public String getmanager_user_id() {return _manager_user_id;}
	public void setmanager_user_id(String value) 
	{
	 	if (_manager_user_id != value) 
	 	{
	 		String tOldValue = _manager_user_id;
	 		_manager_user_id = value;
	 		propertyChanged("manager_user_id", tOldValue, value);
	 	}
	}

	protected String _manager_user_id2;
	public String getmanager_user_id2() {return _manager_user_id2;}
	public void setmanager_user_id2(String value) 
	{
	 	if (_manager_user_id2 != value) 
	 	{
	 		String tOldValue = _manager_user_id2;
	 		_manager_user_id2 = value;
	 		propertyChanged("manager_user_id2", tOldValue, value);
	 	}
	}

	protected String _name;
	public String getname() {return _name;}
	public void setname(String value) 
	{
	 	if (_name != value) 
	 	{
	 		String tOldValue = _name;
	 		_name = value;
	 		propertyChanged("name", tOldValue, value);
	 	}
	}

	
	@Override
	public void fromJson(JSONObject jsonObject)
	{
		// On a JSON null object every field is cleared to null; all fields here are object types,
		// so none needs a numeric fallback.
		if (jsonObject.isNullObject())
		{
			_agency_id = null;
			_agency_type_code = null;
			_creation_date = null;
			_creation_user_id = null;
			_default_city_code = null;
			_department_type_code = null;
			_description = null;
			_last_edit_date = null;
			_last_edit_user_id = null;
			_manager_user_id = null;
			_manager_user_id2 = null;
			_name = null;
		}
		else
		{
			// Direct field assignment bypasses the setters, so no propertyChanged fires while
			// loading. The third argument is false for agency_id and name and true for the other
			// ten keys.
			_agency_id = JavaUtility.JSONObject_GetString(jsonObject,"agency_id",false);
			_agency_type_code = JavaUtility.JSONObject_GetByte(jsonObject,"agency_type_code",true);
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject,"creation_date",true);
			_creation_user_id = JavaUtility.JSONObject_GetString(jsonObject,"creation_user_id",true);
			_default_city_code = JavaUtility.JSONObject_GetString(jsonObject,"default_city_code",true);
			_department_type_code = JavaUtility.JSONObject_GetByte(jsonObject,"department_type_code",true);
			_description = JavaUtility.JSONObject_GetString(jsonObject,"description",true);
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject,"last_edit_date",true);
			_last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject,"last_edit_user_id",true);
			_manager_user_id = JavaUtility.JSONObject_GetString(jsonObject,"manager_user_id",true);
			_manager_user_id2 = JavaUtility.JSONObject_GetString(jsonObject,"manager_user_id2",true);
			_name = JavaUtility.JSONObject_GetString(jsonObject,"name",false);
		}
		// Called last, so the base class sees the bean with all of this class's fields already
		// loaded.
		super.fromJson(jsonObject);
	}

	@Override
	public void toJson(JSONObject jsonObject)
	{
		VGUtility.JSONOBject_SetObject(jsonObject,"agency_id",_agency_id);
		VGUtility.JSONOBject_SetObject(jsonObject,"agency_type_code",_agency_type_code);
		// Dates are added only when set, converted to strings by formatDateTimeAsJsonSeconds. The
		// other fields, including the Byte codes, are passed on even when null.
		if (_creation_date != null) VGUtility.JSONOBject_SetObject(jsonObject,"creation_date",VGUtility.formatDateTimeAsJsonSeconds(_creation_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject,"creation_user_id",_creation_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject,"default_city_code",_default_city_code);
		VGUtility.JSONOBject_SetObject(jsonObject,"department_type_code",_department_type_code);
		VGUtility.JSONOBject_SetObject(jsonObject,"description",_description);
		if (_last_edit_date != null) VGUtility.JSONOBject_SetObject(jsonObject,"last_edit_date",VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject,"last_edit_user_id",_last_edit_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject,"manager_user_id",_manager_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject,"manager_user_id2",_manager_user_id2);
		VGUtility.JSONOBject_SetObject(jsonObject,"name",_name);
		// Lets the base class add its own keys to the same object after this class's twelve.
		super.toJson(jsonObject);
	}

}
