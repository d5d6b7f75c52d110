/*
 * Holds one record of ten columns, including creation and last-edit stamps, as protected fields
 * that the accessors, fromJson and toJson all read and write. Most setters store a new value and
 * pass the old and new values to the inherited propertyChanged, but only when the reference
 * differs. fromJson fills every field directly from a net.sf.json object, so it raises no change
 * reports, and toJson writes the fields back under the same keys. Both JSON methods end by passing
 * the same object to the BaseBean implementation, after this class's own fields are handled.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.interfaces.ICreationDate2;
import com.selvivo.interfaces.ICreationUserId2;
import com.selvivo.interfaces.ILastEditDate2;
import com.selvivo.interfaces.ILastEditUserId2;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import net.sf.json.JSONObject;

public class T_AFGS_ORG_GROUP extends BaseBean implements ICreationDate2, ILastEditDate2, ICreationUserId2, ILastEditUserId2
{
	private static final long serialVersionUID = 1L;

	/**
	 * Same text that getDataTableName returns as a literal, so the two must be kept in step if the
	 * table name changes.
	 */
	public final static String TABLE_NAME = "T_AFGS_ORG_GROUP";

	protected java.util.Date _creation_date;
	protected String _creation_user_id;
	protected String _department_id;
	protected String _group_id;
	protected Byte _group_type_code;
	protected java.util.Date _last_edit_date;
	protected String _last_edit_user_id;
	protected String _manager_user_id;
	protected String _manager_user_id2;
	protected String _name;

	public String getDataTableName()
	{
		return "T_AFGS_ORG_GROUP";
	}

	public java.util.Date getcreation_date()
	{
		return _creation_date;
	}

	public void setcreation_date(java.util.Date value)
	{
		// Compares references, not equals: a different Date object holding the same instant still
		// counts as a change and is reported, while setting the same object again reports nothing.
		if (_creation_date != value)
		{
			java.util.Date tOldValue = _creation_date;
			_creation_date = value;
			propertyChanged("creation_date", tOldValue, value);
		}
	}

	public String getcreation_user_id()
	{
		return _creation_user_id;
	}

	public void setcreation_user_id(String value)
	{
		if (_creation_user_id != value)
		{
			String tOldValue = _creation_user_id;
			_creation_user_id = value;
			propertyChanged("creation_user_id", tOldValue, value);
		}
	}

	public String getdepartment_id()
	{
		return _department_id;
	}

	public void setdepartment_id(String value)
	{
		if (_department_id != value)
		{
			String tOldValue = _department_id;
			_department_id = value;
			propertyChanged("department_id", tOldValue, value);
		}
	}

	public String getgroup_id()
	{
		return _group_id;
	}

	/**
	 * Unlike the other setters, this stores the value without comparing it and without calling
	 * propertyChanged, so listeners never hear of group_id changes made here.
	 */
	public void setgroup_id(String value)
	{
		_group_id = value;
	}

	public Byte getgroup_type_code()
	{
		return _group_type_code;
	}

	public void setgroup_type_code(Byte value)
	{
		// Byte references are compared; values from autoboxing or Byte.valueOf share one cached
		// instance per value, so equal codes made that way are not reported, but a Byte built with
		// new counts as a change.
		if (_group_type_code != value)
		{
			Byte tOldValue = _group_type_code;
			_group_type_code = value;
			propertyChanged("group_type_code", tOldValue, value);
		}
	}

	public java.util.Date getlast_edit_date()
	{
		return _last_edit_date;
	}

	public void setlast_edit_date(java.util.Date value)
	{
		if (_last_edit_date != value)
		{
			java.util.Date tOldValue = _last_edit_date;
			_last_edit_date = value;
			propertyChanged("last_edit_date", tOldValue, value);
		}
	}

	public String getlast_edit_user_id()
	{
		return _last_edit_user_id;
	}

	public void setlast_edit_user_id(String value)
	{
		if (_last_edit_user_id != value)
		{
			String tOldValue = _last_edit_user_id;
			_last_edit_user_id = value;
			propertyChanged("last_edit_user_id", tOldValue, value);
		}
	}

	public String getmanager_user_id()
	{
		return _manager_user_id;
	}

	public void setmanager_user_id(String value)
	{
		if (_manager_user_id != value)
		{
			String tOldValue = _manager_user_id;
			_manager_user_id = value;
			propertyChanged("manager_user_id", tOldValue, value);
		}
	}

	public String getmanager_user_id2()
	{
		return _manager_user_id2;
	}

	public void setmanager_user_id2(String value)
	{
		if (_manager_user_id2 != value)
		{
			String tOldValue = _manager_user_id2;
			_manager_user_id2 = value;
			propertyChanged("manager_user_id2", tOldValue, value);
		}
	}

	public String getname()
	{
		return _name;
	}

	public void setname(String value)
	{
		if (_name != value)
		{
			String tOldValue = _name;
			_name = value;
			propertyChanged("name", tOldValue, value);
		}
	}

	public void fromJson(JSONObject jsonObject)
	{
		// A JSON null clears every field instead of keeping earlier values, and control still
		// falls through to the base class.
		if (jsonObject.isNullObject())
		{
			_creation_date = null;
			_creation_user_id = null;
			_department_id = null;
			_group_id = null;
			_group_type_code = null;
			_last_edit_date = null;
			_last_edit_user_id = null;
			_manager_user_id = null;
			_manager_user_id2 = null;
			_name = null;
		}
		else
		{
			// Fields are assigned directly instead of through the setters, so loading never
			// triggers propertyChanged; group_id and name pass false to the helper where the other
			// keys pass true.
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", true);
			_creation_user_id = JavaUtility.JSONObject_GetString(jsonObject, "creation_user_id", true);
			_department_id = JavaUtility.JSONObject_GetString(jsonObject, "department_id", true);
			_group_id = JavaUtility.JSONObject_GetString(jsonObject, "group_id", false);
			_group_type_code = JavaUtility.JSONObject_GetByte(jsonObject, "group_type_code", true);
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date", true);
			_last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_edit_user_id", true);
			_manager_user_id = JavaUtility.JSONObject_GetString(jsonObject, "manager_user_id", true);
			_manager_user_id2 = JavaUtility.JSONObject_GetString(jsonObject, "manager_user_id2", true);
			_name = JavaUtility.JSONObject_GetString(jsonObject, "name", false);
		}

		// Runs after this class's fields are set, in both the null and the non-null case.
		super.fromJson(jsonObject);
	}

	public void toJson(JSONObject jsonObject)
	{
		// A date is written only when set, as text from formatDateTimeAsJsonSeconds; a null date
		// leaves its key out, whereas the other fields are handed to JSONOBject_SetObject even
		// when null.
		if (_creation_date != null) VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));
		VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id", _creation_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "department_id", _department_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "group_id", _group_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "group_type_code", _group_type_code);
		if (_last_edit_date != null) VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));
		VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_user_id", _last_edit_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "manager_user_id", _manager_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "manager_user_id2", _manager_user_id2);
		VGUtility.JSONOBject_SetObject(jsonObject, "name", _name);

		// Inherited properties are added after this class's keys, on the same object the caller
		// passed in.
		super.toJson(jsonObject);
	}
}
