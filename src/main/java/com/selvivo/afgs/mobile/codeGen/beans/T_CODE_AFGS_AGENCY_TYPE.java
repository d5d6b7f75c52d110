/*
 * Holds one row of the agency-type code table as a bean: a byte code, a name, a position index, a
 * validity flag, and the creation and last-edit dates and user ids. Every setter except the code's
 * checks whether the value changed and only then calls BaseBean's propertyChanged with the
 * property name, the old value and the new value. fromJson copies values from a json-lib
 * JSONObject straight into the fields, or clears them when it is the JSON null object, and then
 * passes the object to BaseBean. toJson writes the fields and then lets BaseBean add its own, so
 * loading never goes through the setters and raises no change notices.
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

/** Generated persistent bean for the table "T_CODE_AFGS_AGENCY_TYPE". */
public class T_CODE_AFGS_AGENCY_TYPE extends BaseBean implements
    ICreationDate2, ILastEditDate2,
    ICreationUserId2, ILastEditUserId2{

	public static final String TABLE_NAME = "T_CODE_AFGS_AGENCY_TYPE";

    private static final long serialVersionUID = 1L;

	/**
	 * Returns the TABLE_NAME constant, so every instance reports the same table regardless of its
	 * field values.
	 */
	public String getDataTableName() { return TABLE_NAME; }


	/**
	 * Key held as a byte, so it can only take -128 to 127; its setter assigns directly and, unlike
	 * the other setters in this class, calls no propertyChanged.
	 */
	protected byte _agency_type_code;

	/** Getter for the agency_type_code property. */
	public byte getagency_type_code(){ return _agency_type_code; }
	/** Setter for the agency_type_code property. */
	public void setagency_type_code(byte value){ _agency_type_code = value; }

	protected Date _creation_date;

	/** Getter for the creation_date property. */
	@Override public Date getcreation_date(){ return _creation_date; }
	/** Setter for the creation_date property. */
	@Override public void setcreation_date(Date value)
	{
		// For a Date the != test compares references, so passing the instance already held does
		// nothing, while any other instance, even one holding the same time, calls
		// propertyChanged.
		if(this._creation_date != value) {
			final Date tOldValue = this._creation_date;
			this._creation_date = value;
			propertyChanged("creation_date", tOldValue, value);
		}
	}

	protected String _creation_user_id;

	/** Getter for the creation_user_id property. */
	@Override public String getcreation_user_id(){ return _creation_user_id; }
	/** Setter for the creation_user_id property. */
	@Override public void setcreation_user_id(String value)
	{
		if(this._creation_user_id != value) {
			final String tOldValue = this._creation_user_id;
			this._creation_user_id = value;
			propertyChanged("creation_user_id", tOldValue, value);
		}
	}

	/**
	 * Primitive flag, so after a null-object load it reads false rather than unknown.
	 */
	protected boolean _is_valid;

	/** Getter for the is_valid property. */
	public boolean getis_valid(){ return _is_valid; }
	/** Setter for the is_valid property. */
	public void setis_valid(boolean value)
	{
		// Here != compares primitive values: setting true twice on a false flag reports one
		// change, from false to true.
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

	protected String _last_edit_user_id;

	/** Getter for the last_edit_user_id property. */
	@Override public String getlast_edit_user_id(){ return _last_edit_user_id; }
	/** Setter for the last_edit_user_id property. */
	@Override public void setlast_edit_user_id(String value)
	{
		if(this._last_edit_user_id != value) {
			final String tOldValue = this._last_edit_user_id;
			this._last_edit_user_id = value;
			propertyChanged("last_edit_user_id", tOldValue, value);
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

	/**
	 * Nullable wrapper, so an absent position stays null instead of becoming 0.
	 */
	protected Integer _position_index;

	/** Getter for the position_index property. */
	public Integer getposition_index(){ return _position_index; }
	/** Setter for the position_index property. */
	public void setposition_index(Integer value)
	{
		// Integer is compared by reference, so a new Integer with the same number still counts as
		// a change and calls propertyChanged.
		if(this._position_index != value) {
			final Integer tOldValue = this._position_index;
			this._position_index = value;
			propertyChanged("position_index", tOldValue, value);
		}
	}

 	/**Load Data from JSON*/
	@Override
	public void fromJson(JSONObject jsonObject) {

        // The JSON null object resets every field: objects to null, the code to 0 and is_valid to
        // false, so a reset code of 0 looks the same as a real code 0. A null reference instead of
        // a JSONObject throws NullPointerException on this call.
        if (jsonObject.isNullObject()) {

            this._agency_type_code = 0;

            this._creation_date = null;

            this._creation_user_id = null;

            this._is_valid = false;

            this._last_edit_date = null;

            this._last_edit_user_id = null;

            this._name = null;

            this._position_index = null;

        } else {

            // Each field is read by its JSON key through JavaUtility; the last argument differs by
            // field, and what it changes is up to that helper.
            this._agency_type_code = JavaUtility.JSONObject_GetByte(jsonObject  , "agency_type_code", false);

            this._creation_date = JavaUtility.JSONObject_GetDate(jsonObject  , "creation_date", true);

            this._creation_user_id = JavaUtility.JSONObject_GetString(jsonObject  , "creation_user_id", true);

            this._is_valid = JavaUtility.JSONObject_GetBoolean(jsonObject  , "is_valid", false);

            this._last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject  , "last_edit_date", true);

            this._last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject  , "last_edit_user_id", true);

            this._name = JavaUtility.JSONObject_GetString(jsonObject  , "name", false);

            this._position_index = JavaUtility.JSONObject_GetInt(jsonObject  , "position_index", true);
        }
        // BaseBean's own loading runs in both branches, after this class's fields are set.
        super.fromJson(jsonObject);

	}

	/**Save Data to JSON*/
	@Override
	public void toJson(JSONObject jsonObject) {

        // The code is written every time, so a bean reset by a null-object load writes 0.
        VGUtility.JSONOBject_SetObject(jsonObject, "agency_type_code", this._agency_type_code);

        // Dates are written only when set, as text from formatDateTimeAsJsonSeconds; with a null
        // date this method adds no creation_date entry at all.
        if(this._creation_date != null) {

           VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(this._creation_date, true));
        }

        // Unlike the dates, strings and wrappers go to JSONOBject_SetObject even when null, and
        // that helper decides how a null is stored.
        VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id", this._creation_user_id);

        VGUtility.JSONOBject_SetObject(jsonObject, "is_valid", this._is_valid);

        if(this._last_edit_date != null) {

           VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(this._last_edit_date, true));
        }

        VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_user_id", this._last_edit_user_id);

        VGUtility.JSONOBject_SetObject(jsonObject, "name", this._name);

        VGUtility.JSONOBject_SetObject(jsonObject, "position_index", this._position_index);
        // BaseBean adds its entries last, into the same JSONObject after this class's keys.
        super.toJson(jsonObject);
	}
}
