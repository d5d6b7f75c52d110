/*
 * Holds one row of the T_AFGS_ORG_DEPARTMENT table as a bean: a department id, a department type
 * code, a name, two manager user ids, and creation and last-edit stamps. Setters for every field
 * but department_id report a real change through the inherited propertyChanged with the old and
 * new value. fromJson fills the fields from a JSONObject and toJson writes them back, each then
 * handing the same object to the BaseBean version.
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

public class T_AFGS_ORG_DEPARTMENT extends BaseBean implements ICreationDate2, ILastEditDate2, ICreationUserId2, ILastEditUserId2
{
	public static final String TABLE_NAME = "T_AFGS_ORG_DEPARTMENT";
	
  	private static final long serialVersionUID = 1L;
	public String getDataTableName() {return TABLE_NAME; }
 
	protected Date _creation_date;
	public Date getcreation_date() {return _creation_date;}
	public void setcreation_date(Date value) 
	{
	 	// The comparison is by reference, so a separate Date object with the same time is still
	 	// reported as a change.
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

	protected String _department_id;
	public String getdepartment_id() {return _department_id;}
	/**
	 * The id setter assigns without a change check and fires no propertyChanged.
	 */
	public void setdepartment_id(String value) 
	{
		_department_id = value;
	}

	protected Byte _department_type_code;
	public Byte getdepartment_type_code() {return _department_type_code;}
	public void setdepartment_type_code(Byte value) 
	{
	 	// Boxed Byte values from autoboxing are shared cached instances, so setting the same code
	 	// again usually fires nothing. A newly constructed Byte of equal value would still be seen
	 	// as different.
	 	if (_department_type_code != value) 
	 	{
	 		Byte tOldValue = _department_type_code;
	 		_department_type_code = value;
	 		propertyChanged("department_type_code", tOldValue, value);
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
		// A JSON null object clears all nine fields to null; none is primitive, so no zero default
		// is needed.
		if (jsonObject.isNullObject())
		{
			_creation_date = null;
			_creation_user_id = null;
			_department_id = null;
			_department_type_code = null;
			_last_edit_date = null;
			_last_edit_user_id = null;
			_manager_user_id = null;
			_manager_user_id2 = null;
			_name = null;
		}
		else
		{
			// Assigning fields directly keeps loading from firing propertyChanged. The third
			// argument is false for department_id and name and true for the rest.
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject,"creation_date",true);
			_creation_user_id = JavaUtility.JSONObject_GetString(jsonObject,"creation_user_id",true);
			_department_id = JavaUtility.JSONObject_GetString(jsonObject,"department_id",false);
			_department_type_code = JavaUtility.JSONObject_GetByte(jsonObject,"department_type_code",true);
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject,"last_edit_date",true);
			_last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject,"last_edit_user_id",true);
			_manager_user_id = JavaUtility.JSONObject_GetString(jsonObject,"manager_user_id",true);
			_manager_user_id2 = JavaUtility.JSONObject_GetString(jsonObject,"manager_user_id2",true);
			_name = JavaUtility.JSONObject_GetString(jsonObject,"name",false);
		}
		// Runs after the fields are set, so the base class works on a loaded bean.
		super.fromJson(jsonObject);
	}

	@Override
	public void toJson(JSONObject jsonObject)
	{
		// Each date is written only when non-null, as a string from formatDateTimeAsJsonSeconds.
		// Every other field is passed on even when it is null.
		if (_creation_date != null) VGUtility.JSONOBject_SetObject(jsonObject,"creation_date",VGUtility.formatDateTimeAsJsonSeconds(_creation_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject,"creation_user_id",_creation_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject,"department_id",_department_id);
		VGUtility.JSONOBject_SetObject(jsonObject,"department_type_code",_department_type_code);
		if (_last_edit_date != null) VGUtility.JSONOBject_SetObject(jsonObject,"last_edit_date",VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject,"last_edit_user_id",_last_edit_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject,"manager_user_id",_manager_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject,"manager_user_id2",_manager_user_id2);
		VGUtility.JSONOBject_SetObject(jsonObject,"name",_name);
		// Called last, so the base class adds its own keys after this class's nine.
		super.toJson(jsonObject);
	}

}
