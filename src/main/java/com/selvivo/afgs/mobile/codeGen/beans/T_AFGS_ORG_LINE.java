/*
 * Holds one record of nine columns, among them group_id and line_id, as protected fields shared by
 * the accessors and the JSON methods. Most setters report changes through propertyChanged when the
 * reference differs, fromJson loads fields directly without reports, and toJson writes them key by
 * key. Here group_id is a notifying property and line_id is the one assigned silently. Both JSON
 * methods call the BaseBean version last.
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

public class T_AFGS_ORG_LINE extends BaseBean implements ICreationDate2, ILastEditDate2, ICreationUserId2, ILastEditUserId2
{
	private static final long serialVersionUID = 1L;

	public final static String TABLE_NAME = "T_AFGS_ORG_LINE";

	protected java.util.Date _creation_date;
	protected String _creation_user_id;
	protected String _group_id;
	protected java.util.Date _last_edit_date;
	protected String _last_edit_user_id;
	protected String _line_id;
	protected String _manager_user_id;
	protected String _manager_user_id2;
	protected String _name;

	/**
	 * Hard-coded copy of TABLE_NAME; changing one without the other makes the instance and the
	 * constant disagree.
	 */
	public String getDataTableName()
	{
		return "T_AFGS_ORG_LINE";
	}

	public java.util.Date getcreation_date()
	{
		return _creation_date;
	}

	public void setcreation_date(java.util.Date value)
	{
		// A new Date object equal to the stored one still passes this reference test and fires
		// propertyChanged with two equal values.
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

	public String getgroup_id()
	{
		return _group_id;
	}

	public void setgroup_id(String value)
	{
		// In this class group_id notifies listeners, unlike the group bean, where its setter
		// assigns silently.
		if (_group_id != value)
		{
			String tOldValue = _group_id;
			_group_id = value;
			propertyChanged("group_id", tOldValue, value);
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

	public String getline_id()
	{
		return _line_id;
	}

	/**
	 * Plain assignment with no comparison and no propertyChanged call; it is the only setter in
	 * this class that skips notification.
	 */
	public void setline_id(String value)
	{
		_line_id = value;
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
		// For a JSON null, all nine fields become null rather than keeping their earlier values.
		if (jsonObject.isNullObject())
		{
			_creation_date = null;
			_creation_user_id = null;
			_group_id = null;
			_last_edit_date = null;
			_last_edit_user_id = null;
			_line_id = null;
			_manager_user_id = null;
			_manager_user_id2 = null;
			_name = null;
		}
		else
		{
			// Direct field writes bypass the setters, so a load produces no change events; line_id
			// and name pass false to the helper where the others pass true.
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", true);
			_creation_user_id = JavaUtility.JSONObject_GetString(jsonObject, "creation_user_id", true);
			_group_id = JavaUtility.JSONObject_GetString(jsonObject, "group_id", true);
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date", true);
			_last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_edit_user_id", true);
			_line_id = JavaUtility.JSONObject_GetString(jsonObject, "line_id", false);
			_manager_user_id = JavaUtility.JSONObject_GetString(jsonObject, "manager_user_id", true);
			_manager_user_id2 = JavaUtility.JSONObject_GetString(jsonObject, "manager_user_id2", true);
			_name = JavaUtility.JSONObject_GetString(jsonObject, "name", false);
		}

		// Called on both branches, after this class's fields, so base-class state is loaded last.
		super.fromJson(jsonObject);
	}

	public void toJson(JSONObject jsonObject)
	{
		// Null dates are skipped entirely; set ones are sent as text from
		// formatDateTimeAsJsonSeconds with flag true, while strings go to JSONOBject_SetObject as
		// they are, null included.
		if (_creation_date != null) VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));
		VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id", _creation_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "group_id", _group_id);
		if (_last_edit_date != null) VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));
		VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_user_id", _last_edit_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "line_id", _line_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "manager_user_id", _manager_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "manager_user_id2", _manager_user_id2);
		VGUtility.JSONOBject_SetObject(jsonObject, "name", _name);

		// Base fields are added last to the caller's object, which this method fills in place and
		// does not return.
		super.toJson(jsonObject);
	}
}
