/*
 * Holds one row of the T_CODE_GLOBAL_CONFIG table, a name, value and description entry with
 * validity flag and audit columns, as a BaseBean. Most setters report changes through the
 * inherited propertyChanged. fromJson loads the fields directly before handing the object to the
 * superclass, and toJson writes this class's keys first. Creation and last-edit dates and user IDs
 * are exposed through the four audit interfaces it implements.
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

@SuppressWarnings({"unused"})
public class T_CODE_GLOBAL_CONFIG extends BaseBean implements ICreationDate2, ILastEditDate2, ICreationUserId2, ILastEditUserId2
{
	/**
	 * The name of the 'data' table associated with this bean.
	 */
	public static final String TABLE_NAME = "T_CODE_GLOBAL_CONFIG";

	private static final long serialVersionUID = 1L;

	/**
	 * Simple declaration of class variables
	 */
	protected String _config_name;
	protected String _config_value;
	protected Date _creation_date;
	protected String _creation_user_id;
	protected String _description;
	protected boolean _is_valid;
	protected Date _last_edit_date;
	protected String _last_edit_user_id;

	/**
	 * Gets the name of the 'data' table associated with this bean.
	 */
	public String getDataTableName()
	{
		return TABLE_NAME;
	}

	public T_CODE_GLOBAL_CONFIG()
	{
	}

	/**
	 * CONFIG_NAME
	 */
	public String getconfig_name()
	{
		return _config_name;
	}
	public void setconfig_name(String value)
	{
		// Unlike every other setter here, this assigns with no change test and no propertyChanged
		// call, so renaming a config entry notifies no listener.
		this._config_name = value;
	}
	/**
	 * CONFIG_VALUE
	 */
	public String getconfig_value()
	{
		return _config_value;
	}
	public void setconfig_value(String value)
	{
		// Strings are compared by reference, so a new String equal in content still fires
		// propertyChanged, while passing the stored reference again does nothing.
		if( this._config_value != value )
		{
			String tOldValue = this._config_value;
			this._config_value = value;
			propertyChanged("config_value", tOldValue, value);
		}
	}
	/**
	 * CREATION_DATE
	 */
	@Override
	public Date getcreation_date()
	{
		return _creation_date;
	}
	@Override
	public void setcreation_date(Date value)
	{
		if( this._creation_date != value )
		{
			Date tOldValue = this._creation_date;
			this._creation_date = value;
			propertyChanged("creation_date", tOldValue, value);
		}
	}
	/**
	 * CREATION_USER_ID
	 */
	@Override
	public String getcreation_user_id()
	{
		return _creation_user_id;
	}
	@Override
	public void setcreation_user_id(String value)
	{
		// The creation and last-edit user IDs satisfy ICreationUserId2 and ILastEditUserId2 and
		// use the same reference test and notification as the other String setters.
		if( this._creation_user_id != value )
		{
			String tOldValue = this._creation_user_id;
			this._creation_user_id = value;
			propertyChanged("creation_user_id", tOldValue, value);
		}
	}
	/**
	 * DESCRIPTION
	 */
	public String getdescription()
	{
		return _description;
	}
	public void setdescription(String value)
	{
		if( this._description != value )
		{
			String tOldValue = this._description;
			this._description = value;
			propertyChanged("description", tOldValue, value);
		}
	}
	/**
	 * IS_VALID
	 */
	public boolean getis_valid()
	{
		return _is_valid;
	}
	public void setis_valid(boolean value)
	{
		// The primitive boolean is compared by value, so only a real flip from false to true or
		// back fires propertyChanged.
		if( this._is_valid != value )
		{
			boolean tOldValue = this._is_valid;
			this._is_valid = value;
			propertyChanged("is_valid", tOldValue, value);
		}
	}
	/**
	 * LAST_EDIT_DATE
	 */
	@Override
	public Date getlast_edit_date()
	{
		return _last_edit_date;
	}
	@Override
	public void setlast_edit_date(Date value)
	{
		if( this._last_edit_date != value )
		{
			Date tOldValue = this._last_edit_date;
			this._last_edit_date = value;
			propertyChanged("last_edit_date", tOldValue, value);
		}
	}
	/**
	 * LAST_EDIT_USER_ID
	 */
	@Override
	public String getlast_edit_user_id()
	{
		return _last_edit_user_id;
	}
	@Override
	public void setlast_edit_user_id(String value)
	{
		if( this._last_edit_user_id != value )
		{
			String tOldValue = this._last_edit_user_id;
			this._last_edit_user_id = value;
			propertyChanged("last_edit_user_id", tOldValue, value);
		}
	}

	/**
	 * Loads all fields from the given JSON object; a JSON null clears them.
	 */
	@Override
	public void fromJson(JSONObject jsonObject)
	{
		// isNullObject is true for the json-lib JSON null object; a Java null reference here would
		// throw a NullPointerException instead.
		if( jsonObject.isNullObject() )
		{
			_config_name = null;
			_config_value = null;
			_creation_date = null;
			_creation_user_id = null;
			_description = null;
			// is_valid is primitive, so clearing sets it to false rather than null.
			_is_valid = false;
			_last_edit_date = null;
			_last_edit_user_id = null;
		}
		else
		{
			// Loading assigns fields directly and fires no propertyChanged events; config_name is
			// read with the flag false and every other String with true, so keep that argument as
			// it stands when adding keys.
			_config_name = JavaUtility.JSONObject_GetString(jsonObject, "config_name", false);
			_config_value = JavaUtility.JSONObject_GetString(jsonObject, "config_value", true);
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", true);
			_creation_user_id = JavaUtility.JSONObject_GetString(jsonObject, "creation_user_id", true);
			_description = JavaUtility.JSONObject_GetString(jsonObject, "description", true);
			_is_valid = JavaUtility.JSONObject_GetBoolean(jsonObject, "is_valid", false);
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date", true);
			_last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_edit_user_id", true);
		}
		// Called after either branch, so the superclass reads the same object once this class's
		// fields are settled.
		super.fromJson(jsonObject);
	}

	/**
	 * Writes all fields into the given JSON object; dates are written only when set.
	 */
	@Override
	public void toJson(JSONObject jsonObject)
	{
		// Keys are written in the order the fields are declared, and String values go in even when
		// null.
		VGUtility.JSONOBject_SetObject(jsonObject, "config_name", _config_name);
		VGUtility.JSONOBject_SetObject(jsonObject, "config_value", _config_value);
		// A null creation date leaves the key out; otherwise the Date is turned into text by
		// formatDateTimeAsJsonSeconds before it is stored.
		if( _creation_date != null )
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id", _creation_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "description", _description);
		VGUtility.JSONOBject_SetObject(jsonObject, "is_valid", _is_valid);
		if( _last_edit_date != null )
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_user_id", _last_edit_user_id);
		// The superclass adds its own entries last, into the same object.
		super.toJson(jsonObject);
	}
}
