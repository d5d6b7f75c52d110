/*
 * Holds one row of the city code table as a bean: a String city code, a province code, a
 * market-area id, a name, a pinyin name and short name, latitude and longitude, a position index,
 * a validity flag, and creation and last-edit dates. Every setter except the city code's compares
 * the new value with the one held and calls BaseBean's propertyChanged only when they differ.
 * fromJson reads all fields by key from a json-lib JSONObject, or clears them when it is the JSON
 * null object, and then calls BaseBean's fromJson. toJson writes the same keys and then calls
 * BaseBean's toJson. Loading writes the fields directly, so it never fires change notices.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.interfaces.ICreationDate2;
import com.selvivo.interfaces.ILastEditDate2;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

import net.sf.json.JSONObject;

/** Generated persistent bean for the table "T_CODE_COM_CITY". */
public class T_CODE_COM_CITY extends BaseBean implements
    ICreationDate2, ILastEditDate2{

	public static final String TABLE_NAME = "T_CODE_COM_CITY";

    private static final long serialVersionUID = 1L;

	/**
	 * Returns the TABLE_NAME constant, which is the same for every city bean.
	 */
	public String getDataTableName() { return TABLE_NAME; }


	/**
	 * The key is a String here, unlike the numeric codes in the other beans; its setter assigns
	 * with no comparison and no propertyChanged call.
	 */
	protected String _city_code;

	/** Getter for the city_code property. */
	public String getcity_code(){ return _city_code; }
	/** Setter for the city_code property. */
	public void setcity_code(String value){ _city_code = value; }

	protected Date _creation_date;

	/** Getter for the creation_date property. */
	@Override public Date getcreation_date(){ return _creation_date; }
	/** Setter for the creation_date property. */
	@Override public void setcreation_date(Date value)
	{
		// The != check compares Date references: the instance already held is ignored, while
		// another instance with an equal time is reported.
		if(this._creation_date != value) {
			final Date tOldValue = this._creation_date;
			this._creation_date = value;
			propertyChanged("creation_date", tOldValue, value);
		}
	}

	protected boolean _is_valid;

	/** Getter for the is_valid property. */
	public boolean getis_valid(){ return _is_valid; }
	/** Setter for the is_valid property. */
	public void setis_valid(boolean value)
	{
		// A primitive comparison, so only a real change of the flag is reported.
		if(this._is_valid != value) {
			final boolean tOldValue = this._is_valid;
			this._is_valid = value;
			propertyChanged("is_valid", tOldValue, value);
		}
	}

	protected Date _last_edit_date;

	/** Getter for the last_edit_date property. */
	@Override public Date getlast_edit_date(){ return _last_edit_date; }
	/** Setter for the last_edit_date property. */
	@Override public void setlast_edit_date(Date value)
	{
		if(this._last_edit_date != value) {
			final Date tOldValue = this._last_edit_date;
			this._last_edit_date = value;
			propertyChanged("last_edit_date", tOldValue, value);
		}
	}

	/**
	 * A nullable wrapper, so a missing coordinate stays null instead of 0.0.
	 */
	protected Double _latitude;

	/** Getter for the latitude property. */
	public Double getlatitude(){ return _latitude; }
	/** Setter for the latitude property. */
	public void setlatitude(Double value)
	{
		// Double is compared by reference, so a value of 31.2 set twice through two separate
		// Double objects calls propertyChanged both times.
		if(this._latitude != value) {
			final Double tOldValue = this._latitude;
			this._latitude = value;
			propertyChanged("latitude", tOldValue, value);
		}
	}

	protected Double _longitude;

	/** Getter for the longitude property. */
	public Double getlongitude(){ return _longitude; }
	/** Setter for the longitude property. */
	public void setlongitude(Double value)
	{
		if(this._longitude != value) {
			final Double tOldValue = this._longitude;
			this._longitude = value;
			propertyChanged("longitude", tOldValue, value);
		}
	}

	/**
	 * A byte from -128 to 127; unlike the key, changes to it are reported.
	 */
	protected byte _market_area_id;

	/** Getter for the market_area_id property. */
	public byte getmarket_area_id(){ return _market_area_id; }
	/** Setter for the market_area_id property. */
	public void setmarket_area_id(byte value)
	{
		// Byte values are compared directly, so setting 5 over 5 calls nothing, and setting 6 over
		// 5 reports old 5 and new 6.
		if(this._market_area_id != value) {
			final byte tOldValue = this._market_area_id;
			this._market_area_id = value;
			propertyChanged("market_area_id", tOldValue, value);
		}
	}

	protected String _name;

	/** Getter for the name property. */
	public String getname(){ return _name; }
	/** Setter for the name property. */
	public void setname(String value)
	{
		if(this._name != value) {
			final String tOldValue = this._name;
			this._name = value;
			propertyChanged("name", tOldValue, value);
		}
	}

	protected String _pinyin_name;

	/** Getter for the pinyin_name property. */
	public String getpinyin_name(){ return _pinyin_name; }
	/** Setter for the pinyin_name property. */
	public void setpinyin_name(String value)
	{
		// The pinyin name is compared by identity, not text, so an equal string in another object
		// still counts as a change.
		if(this._pinyin_name != value) {
			final String tOldValue = this._pinyin_name;
			this._pinyin_name = value;
			propertyChanged("pinyin_name", tOldValue, value);
		}
	}

	protected Integer _position_index;

	/** Getter for the position_index property. */
	public Integer getposition_index(){ return _position_index; }
	/** Setter for the position_index property. */
	public void setposition_index(Integer value)
	{
		if(this._position_index != value) {
			final Integer tOldValue = this._position_index;
			this._position_index = value;
			propertyChanged("position_index", tOldValue, value);
		}
	}

	protected String _province_code;

	/** Getter for the province_code property. */
	public String getprovince_code(){ return _province_code; }
	/** Setter for the province_code property. */
	public void setprovince_code(String value)
	{
		// Province code changes are reported, while the city code's setter reports none.
		if(this._province_code != value) {
			final String tOldValue = this._province_code;
			this._province_code = value;
			propertyChanged("province_code", tOldValue, value);
		}
	}

	protected String _short_name;

	/** Getter for the short_name property. */
	public String getshort_name(){ return _short_name; }
	/** Setter for the short_name property. */
	public void setshort_name(String value)
	{
		if(this._short_name != value) {
			final String tOldValue = this._short_name;
			this._short_name = value;
			propertyChanged("short_name", tOldValue, value);
		}
	}

 	/**Load Data from JSON*/
	@Override
	public void fromJson(JSONObject jsonObject) {

        // The JSON null object clears everything directly: strings, dates, coordinates and the
        // position become null, is_valid becomes false and market_area_id becomes 0, so a real
        // area id of 0 looks the same as a cleared one. A null reference throws
        // NullPointerException on this call.
        if (jsonObject.isNullObject()) {

            this._city_code = null;

            this._creation_date = null;

            this._is_valid = false;

            this._last_edit_date = null;

            this._latitude = null;

            this._longitude = null;

            this._market_area_id = 0;

            this._name = null;

            this._pinyin_name = null;

            this._position_index = null;

            this._province_code = null;

            this._short_name = null;

        } else {

            // Each value is read through JavaUtility by key; city_code, is_valid, market_area_id,
            // name and province_code pass false as the last argument, the rest pass true, and what
            // that flag changes lies in the helper.
            this._city_code = JavaUtility.JSONObject_GetString(jsonObject  , "city_code", false);

            this._creation_date = JavaUtility.JSONObject_GetDate(jsonObject  , "creation_date", true);

            this._is_valid = JavaUtility.JSONObject_GetBoolean(jsonObject  , "is_valid", false);

            this._last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject  , "last_edit_date", true);

            // Both coordinates are read as Double, which matches the nullable wrapper fields.
            this._latitude = JavaUtility.JSONObject_GetDouble(jsonObject  , "latitude", true);

            this._longitude = JavaUtility.JSONObject_GetDouble(jsonObject  , "longitude", true);

            this._market_area_id = JavaUtility.JSONObject_GetByte(jsonObject  , "market_area_id", false);

            this._name = JavaUtility.JSONObject_GetString(jsonObject  , "name", false);

            this._pinyin_name = JavaUtility.JSONObject_GetString(jsonObject  , "pinyin_name", true);

            this._position_index = JavaUtility.JSONObject_GetInt(jsonObject  , "position_index", true);

            this._province_code = JavaUtility.JSONObject_GetString(jsonObject  , "province_code", false);

            this._short_name = JavaUtility.JSONObject_GetString(jsonObject  , "short_name", true);
        }
        // BaseBean's fromJson runs after both branches, once this class's fields are in place.
        super.fromJson(jsonObject);

	}

	/**Save Data to JSON*/
	@Override
	public void toJson(JSONObject jsonObject) {

        // The city code is passed even when null; JSONOBject_SetObject decides how a null is
        // stored.
        VGUtility.JSONOBject_SetObject(jsonObject, "city_code", this._city_code);

        // A null creation date is skipped entirely, so no creation_date key comes from this class;
        // a set date is written as text from formatDateTimeAsJsonSeconds.
        if(this._creation_date != null) {

           VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(this._creation_date, true));
        }

        VGUtility.JSONOBject_SetObject(jsonObject, "is_valid", this._is_valid);

        // The last-edit date follows the same rule: it is written only when set.
        if(this._last_edit_date != null) {

           VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(this._last_edit_date, true));
        }

        // Coordinates are passed as Double objects, or null when absent.
        VGUtility.JSONOBject_SetObject(jsonObject, "latitude", this._latitude);

        VGUtility.JSONOBject_SetObject(jsonObject, "longitude", this._longitude);

        // The area id is always written, so a reset bean writes 0.
        VGUtility.JSONOBject_SetObject(jsonObject, "market_area_id", this._market_area_id);

        VGUtility.JSONOBject_SetObject(jsonObject, "name", this._name);

        VGUtility.JSONOBject_SetObject(jsonObject, "pinyin_name", this._pinyin_name);

        VGUtility.JSONOBject_SetObject(jsonObject, "position_index", this._position_index);

        VGUtility.JSONOBject_SetObject(jsonObject, "province_code", this._province_code);

        VGUtility.JSONOBject_SetObject(jsonObject, "short_name", this._short_name);
        // BaseBean writes its entries last, into the same JSONObject.
        super.toJson(jsonObject);
	}
}
