/*
 * Holds one row of the product-category code table as a bean: a short category code, a name and
 * short name, a position index, a nullable Boolean validity flag, and the creation and last-edit
 * dates. Unlike the agency-type and brand beans, it implements no user-id interfaces and has no
 * user-id fields. Setters other than the category code's call BaseBean's propertyChanged when the
 * value differs from the one held. fromJson fills the fields directly from a json-lib JSONObject,
 * or clears them for the JSON null object, before calling BaseBean's fromJson; toJson writes them
 * and then calls BaseBean's toJson.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.interfaces.ICreationDate2;
import com.selvivo.interfaces.ILastEditDate2;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

import net.sf.json.JSONObject;

/** Generated persistent bean for the table "T_CODE_AFGS_PRODUCT_CATEGORY". */
public class T_CODE_AFGS_PRODUCT_CATEGORY extends BaseBean implements
    ICreationDate2, ILastEditDate2{

	public static final String TABLE_NAME = "T_CODE_AFGS_PRODUCT_CATEGORY";

    private static final long serialVersionUID = 1L;

	/**
	 * Returns TABLE_NAME, the same for every instance.
	 */
	public String getDataTableName() { return TABLE_NAME; }


	protected Date _creation_date;

	/** Getter for the creation_date property. */
	@Override public Date getcreation_date(){ return _creation_date; }
	/** Setter for the creation_date property. */
	@Override public void setcreation_date(Date value)
	{
		// A different Date instance counts as a change even if it holds the same time, because !=
		// compares references.
		if(this._creation_date != value) {
			final Date tOldValue = this._creation_date;
			this._creation_date = value;
			propertyChanged("creation_date", tOldValue, value);
		}
	}

	/**
	 * A Boolean wrapper, so validity has three states: true, false, or null when unknown or
	 * cleared.
	 */
	protected Boolean _is_valid;

	/** Getter for the is_valid property. */
	public Boolean getis_valid(){ return _is_valid; }
	/** Setter for the is_valid property. */
	public void setis_valid(Boolean value)
	{
		// Boolean is compared by reference; Boolean.TRUE and a separately created Boolean(true)
		// are different objects and would call propertyChanged.
		if(this._is_valid != value) {
			final Boolean tOldValue = this._is_valid;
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

	/**
	 * Short key from -32768 to 32767; its setter writes the field with no change check and calls
	 * no propertyChanged.
	 */
	protected short _product_category_code;

	/** Getter for the product_category_code property. */
	public short getproduct_category_code(){ return _product_category_code; }
	/** Setter for the product_category_code property. */
	public void setproduct_category_code(short value){ _product_category_code = value; }

	protected String _short_name;

	/** Getter for the short_name property. */
	public String getshort_name(){ return _short_name; }
	/** Setter for the short_name property. */
	public void setshort_name(String value)
	{
		// The short name is compared by identity, so a new String with the same text still calls
		// propertyChanged.
		if(this._short_name != value) {
			final String tOldValue = this._short_name;
			this._short_name = value;
			propertyChanged("short_name", tOldValue, value);
		}
	}

 	/**Load Data from JSON*/
	@Override
	public void fromJson(JSONObject jsonObject) {

        // The JSON null object clears every field directly, with no propertyChanged calls:
        // is_valid becomes null rather than false, and the code becomes 0. A null reference makes
        // this call throw NullPointerException.
        if (jsonObject.isNullObject()) {

            this._creation_date = null;

            this._is_valid = null;

            this._last_edit_date = null;

            this._name = null;

            this._position_index = null;

            this._product_category_code = 0;

            this._short_name = null;

        } else {

            this._creation_date = JavaUtility.JSONObject_GetDate(jsonObject  , "creation_date", true);

            // is_valid is read with true as the last argument, the same flag the nullable dates
            // and short_name use; what that flag does is decided in JavaUtility.
            this._is_valid = JavaUtility.JSONObject_GetBoolean(jsonObject  , "is_valid", true);

            this._last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject  , "last_edit_date", true);

            this._name = JavaUtility.JSONObject_GetString(jsonObject  , "name", false);

            this._position_index = JavaUtility.JSONObject_GetInt(jsonObject  , "position_index", true);

            // The category code is read as a short with the flag false, like name.
            this._product_category_code = JavaUtility.JSONObject_GetShort(jsonObject  , "product_category_code", false);

            this._short_name = JavaUtility.JSONObject_GetString(jsonObject  , "short_name", true);
        }
        // BaseBean loads its part after either branch.
        super.fromJson(jsonObject);

	}

	/**Save Data to JSON*/
	@Override
	public void toJson(JSONObject jsonObject) {

        // Only a set creation date is written, as text from formatDateTimeAsJsonSeconds; when it
        // is null, no creation_date key is added here.
        if(this._creation_date != null) {

           VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(this._creation_date, true));
        }

        // Passed even when null, so a cleared tri-state flag reaches JSONOBject_SetObject as null,
        // and that helper decides how it is stored.
        VGUtility.JSONOBject_SetObject(jsonObject, "is_valid", this._is_valid);

        if(this._last_edit_date != null) {

           VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(this._last_edit_date, true));
        }

        VGUtility.JSONOBject_SetObject(jsonObject, "name", this._name);

        VGUtility.JSONOBject_SetObject(jsonObject, "position_index", this._position_index);

        // The category code is always written; after a null-object load it is 0.
        VGUtility.JSONOBject_SetObject(jsonObject, "product_category_code", this._product_category_code);

        VGUtility.JSONOBject_SetObject(jsonObject, "short_name", this._short_name);
        // BaseBean's entries are added after this class's, into the same JSONObject.
        super.toJson(jsonObject);
	}
}
