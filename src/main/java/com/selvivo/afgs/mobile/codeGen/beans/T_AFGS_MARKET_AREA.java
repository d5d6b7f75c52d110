/*
 * Holds one row of the T_AFGS_MARKET_AREA table as a bean: a byte id, a name, a position index, a
 * validity flag and creation and last-edit stamps. Every setter except the id setter reports a
 * real change through the inherited propertyChanged, passing the property name with the old and
 * new value. fromJson fills the fields straight from a JSONObject and toJson writes them back.
 * Both finish by handing the same object to the BaseBean version, so the base class reads or adds
 * its own keys after this class.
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

public class T_AFGS_MARKET_AREA extends BaseBean implements ICreationDate2, ILastEditDate2, ICreationUserId2, ILastEditUserId2
{
	public static final String TABLE_NAME = "T_AFGS_MARKET_AREA";
	
  	private static final long serialVersionUID = 1L;
	/**
	 * Returns the TABLE_NAME constant, so the table name is kept in one place.
	 */
	public String getDataTableName() {return TABLE_NAME; }
 
	protected Date _creation_date;
	public Date getcreation_date() {return _creation_date;}
	public void setcreation_date(Date value) 
	{
	 	// The test compares references, not equals, so passing a distinct Date object holding the
	 	// same instant still counts as a change and fires propertyChanged.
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

	protected Boolean _is_valid;
	public Boolean getis_valid() {return _is_valid;}
	public void setis_valid(Boolean value) 
	{
	 	if (_is_valid != value) 
	 	{
	 		Boolean tOldValue = _is_valid;
	 		_is_valid = value;
	 		propertyChanged("is_valid", tOldValue, value);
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

	protected byte _market_area_id;
	public byte getmarket_area_id() {return _market_area_id;}
	/**
	 * The id setter assigns without the change check and fires no propertyChanged; as a primitive
	 * byte the id is limited to -128..127 and can never be null.
	 */
	public void setmarket_area_id(byte value) 
	{
		_market_area_id = value;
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

	protected Integer _position_index;
	public Integer getposition_index() {return _position_index;}
	public void setposition_index(Integer value) 
	{
	 	// Autoboxing caches Integer values from -128 to 127, so two boxed 100s are the same object
	 	// and fire nothing. Two separately boxed 1000s are different objects and still fire a
	 	// change.
	 	if (_position_index != value) 
	 	{
	 		Integer tOldValue = _position_index;
	 		_position_index = value;
	 		propertyChanged("position_index", tOldValue, value);
	 	}
	}

	
	@Override
	public void fromJson(JSONObject jsonObject)
	{
		// A JSON null object resets every field; the byte id cannot hold null, so it falls back to
		// 0.
		if (jsonObject.isNullObject())
		{
			_creation_date = null;
			_creation_user_id = null;
			_is_valid = null;
			_last_edit_date = null;
			_last_edit_user_id = null;
			_market_area_id = 0;
			_name = null;
			_position_index = null;
		}
		else
		{
			// Fields are written directly rather than through the setters, so loading fires no
			// propertyChanged events. The third argument is false only for market_area_id and name
			// and true for the other keys.
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject,"creation_date",true);
			_creation_user_id = JavaUtility.JSONObject_GetString(jsonObject,"creation_user_id",true);
			_is_valid = JavaUtility.JSONObject_GetBoolean(jsonObject,"is_valid",true);
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject,"last_edit_date",true);
			_last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject,"last_edit_user_id",true);
			_market_area_id = JavaUtility.JSONObject_GetByte(jsonObject,"market_area_id",false);
			_name = JavaUtility.JSONObject_GetString(jsonObject,"name",false);
			_position_index = JavaUtility.JSONObject_GetInt(jsonObject,"position_index",true);
		}
		// Runs after this class's fields are set, so the base class sees a fully loaded bean.
		super.fromJson(jsonObject);
	}

	@Override
	public void toJson(JSONObject jsonObject)
	{
		// Dates are added only when non-null and go out as strings from
		// formatDateTimeAsJsonSeconds. The other fields are passed on even when null.
		if (_creation_date != null) VGUtility.JSONOBject_SetObject(jsonObject,"creation_date",VGUtility.formatDateTimeAsJsonSeconds(_creation_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject,"creation_user_id",_creation_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject,"is_valid",_is_valid);
		if (_last_edit_date != null) VGUtility.JSONOBject_SetObject(jsonObject,"last_edit_date",VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject,"last_edit_user_id",_last_edit_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject,"market_area_id",_market_area_id);
		VGUtility.JSONOBject_SetObject(jsonObject,"name",_name);
		VGUtility.JSONOBject_SetObject(jsonObject,"position_index",_position_index);
		super.toJson(jsonObject);
	}

}
