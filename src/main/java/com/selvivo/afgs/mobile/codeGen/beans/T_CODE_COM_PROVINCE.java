/*
 * Holds one row of the T_CODE_COM_PROVINCE table as a BaseBean, with a getter and setter per
 * column and conversion to and from a json-lib JSONObject. Most setters report changes through the
 * inherited propertyChanged with the property name, old value and new value. fromJson fills the
 * fields directly and then passes the same object to the superclass, and toJson writes this
 * class's keys before the superclass adds its own. The dates are exposed through ICreationDate2
 * and ILastEditDate2.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.interfaces.ICreationDate2;
import com.selvivo.interfaces.ILastEditDate2;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

import net.sf.json.JSONObject;

@SuppressWarnings({"unused"})
public class T_CODE_COM_PROVINCE extends BaseBean implements ICreationDate2, ILastEditDate2
{
	/**
	 * The name of the 'data' table associated with this bean.
	 */
	public static final String TABLE_NAME = "T_CODE_COM_PROVINCE";

	private static final long serialVersionUID = 1L;

	/**
	 * Simple declaration of class variables
	 */
	protected String _country_code;
	protected Date _creation_date;
	protected boolean _is_valid;
	protected Date _last_edit_date;
	// Stored as a primitive byte, so it holds only -128 to 127 and reads as 0 when unset; the null
	// branch of fromJson also resets it to 0.
	protected byte _market_area_id;
	protected String _name;
	protected String _pinyin_name;
	// Boxed so that it can be null, which fromJson uses for a cleared object; as a result its
	// setter compares Integer references.
	protected Integer _position_index;
	protected String _province_code;
	protected String _short_name;

	/**
	 * Gets the name of the 'data' table associated with this bean.
	 */
	public String getDataTableName()
	{
		return TABLE_NAME;
	}

	public T_CODE_COM_PROVINCE()
	{
	}

	/**
	 * COUNTRY_CODE
	 */
	public String getcountry_code()
	{
		return _country_code;
	}
	public void setcountry_code(String value)
	{
		// The != test compares references for String, so a different but equal String still counts
		// as a change and fires propertyChanged, while passing the stored reference again does
		// nothing.
		if( this._country_code != value )
		{
			String tOldValue = this._country_code;
			this._country_code = value;
			propertyChanged("country_code", tOldValue, value);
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
	 * IS_VALID
	 */
	public boolean getis_valid()
	{
		return _is_valid;
	}
	public void setis_valid(boolean value)
	{
		// For the primitive boolean the test compares values, so setting true twice fires
		// propertyChanged only once.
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
	 * MARKET_AREA_ID
	 */
	public byte getmarket_area_id()
	{
		return _market_area_id;
	}
	public void setmarket_area_id(byte value)
	{
		if( this._market_area_id != value )
		{
			byte tOldValue = this._market_area_id;
			this._market_area_id = value;
			propertyChanged("market_area_id", tOldValue, value);
		}
	}
	/**
	 * NAME
	 */
	public String getname()
	{
		return _name;
	}
	public void setname(String value)
	{
		if( this._name != value )
		{
			String tOldValue = this._name;
			this._name = value;
			propertyChanged("name", tOldValue, value);
		}
	}
	/**
	 * PINYIN_NAME
	 */
	public String getpinyin_name()
	{
		return _pinyin_name;
	}
	public void setpinyin_name(String value)
	{
		if( this._pinyin_name != value )
		{
			String tOldValue = this._pinyin_name;
			this._pinyin_name = value;
			propertyChanged("pinyin_name", tOldValue, value);
		}
	}
	/**
	 * POSITION_INDEX
	 */
	public Integer getposition_index()
	{
		return _position_index;
	}
	public void setposition_index(Integer value)
	{
		// Autoboxing reuses cached Integer objects for -128 to 127, so setting 5 twice gives the
		// same reference and no event, while two separately boxed values of 1000 are distinct
		// references and do fire propertyChanged.
		if( this._position_index != value )
		{
			Integer tOldValue = this._position_index;
			this._position_index = value;
			propertyChanged("position_index", tOldValue, value);
		}
	}
	/**
	 * PROVINCE_CODE
	 */
	public String getprovince_code()
	{
		return _province_code;
	}
	public void setprovince_code(String value)
	{
		// Assigns directly with no change test and no propertyChanged call, so listeners hear
		// nothing when the province code changes.
		this._province_code = value;
	}
	/**
	 * SHORT_NAME
	 */
	public String getshort_name()
	{
		return _short_name;
	}
	public void setshort_name(String value)
	{
		if( this._short_name != value )
		{
			String tOldValue = this._short_name;
			this._short_name = value;
			propertyChanged("short_name", tOldValue, value);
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
			_country_code = null;
			_creation_date = null;
			_is_valid = false;
			_last_edit_date = null;
			_market_area_id = 0;
			_name = null;
			_pinyin_name = null;
			_position_index = null;
			_province_code = null;
			_short_name = null;
		}
		else
		{
			// Fields are assigned directly rather than through the setters, so loading fires no
			// propertyChanged events; the third argument differs by field and must stay matched to
			// its key when fields are added.
			_country_code = JavaUtility.JSONObject_GetString(jsonObject, "country_code", false);
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", true);
			_is_valid = JavaUtility.JSONObject_GetBoolean(jsonObject, "is_valid", false);
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date", true);
			_market_area_id = JavaUtility.JSONObject_GetByte(jsonObject, "market_area_id", false);
			_name = JavaUtility.JSONObject_GetString(jsonObject, "name", false);
			_pinyin_name = JavaUtility.JSONObject_GetString(jsonObject, "pinyin_name", true);
			_position_index = JavaUtility.JSONObject_GetInt(jsonObject, "position_index", true);
			_province_code = JavaUtility.JSONObject_GetString(jsonObject, "province_code", false);
			_short_name = JavaUtility.JSONObject_GetString(jsonObject, "short_name", true);
		}
		// Runs after either branch, so the superclass reads the same JSON object once this class's
		// fields are set.
		super.fromJson(jsonObject);
	}

	/**
	 * Writes all fields into the given JSON object; dates are written only when set.
	 */
	@Override
	public void toJson(JSONObject jsonObject)
	{
		// Non-date fields are written even when null; each date is formatted by
		// formatDateTimeAsJsonSeconds and skipped when null, which leaves its key absent from the
		// output.
		VGUtility.JSONOBject_SetObject(jsonObject, "country_code", _country_code);
		if( _creation_date != null )
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "is_valid", _is_valid);
		if( _last_edit_date != null )
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "market_area_id", _market_area_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "name", _name);
		VGUtility.JSONOBject_SetObject(jsonObject, "pinyin_name", _pinyin_name);
		VGUtility.JSONOBject_SetObject(jsonObject, "position_index", _position_index);
		VGUtility.JSONOBject_SetObject(jsonObject, "province_code", _province_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "short_name", _short_name);
		super.toJson(jsonObject);
	}
}
