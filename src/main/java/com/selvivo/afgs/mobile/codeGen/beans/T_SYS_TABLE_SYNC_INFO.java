/*
 * Holds one row of per-table sync bookkeeping as a bean: a table name, a failure-attempt count and
 * six Long values, with getters, setters and JSON conversion. Setters other than settable_name
 * store a value and call the inherited propertyChanged with the field name, old and new values
 * only when the new reference differs from the held one. fromJson assigns fields directly without
 * change reports, and both JSON methods process this class's fields before passing the same
 * JSONObject to BaseBean.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import net.sf.json.JSONObject;

public class  T_SYS_TABLE_SYNC_INFO extends BaseBean {

	private static final long serialVersionUID = 1L;

	public static final String TABLE_NAME = "T_SYS_TABLE_SYNC_INFO";

	/**
	 * Returns the fixed TABLE_NAME constant regardless of instance state.
	 */
	public String getDataTableName() {
		return TABLE_NAME;
	}

	protected Integer _failure_attempt_times;
	/**
	 * The six date fields are plain Long numbers, not Date objects; they are read with
	 * JSONObject_GetLong and written back unchanged, with no date formatting.
	 */
	protected Long    _last_attempt_date;
	protected Long    _last_update_date;
	protected Long    _max_creation_date;
	protected Long    _max_delete_date;
	protected Long    _max_last_edit_date;
	protected Long    _next_attempt_date;
	protected String  _table_name;

	public Integer getfailure_attempt_times() {
		return this._failure_attempt_times;
	}
	public void setfailure_attempt_times(Integer value) {
		// Boxed Integer compared by reference, so an equal value held in a different Integer
		// object still counts as a change and reaches propertyChanged.
		if(this._failure_attempt_times != value) {
			final Integer tOldValue = this._failure_attempt_times;
			this._failure_attempt_times = value;
			this.propertyChanged("failure_attempt_times",tOldValue,value);
		}
	}
	public Long getlast_attempt_date() {
		return this._last_attempt_date;
	}
	public void setlast_attempt_date(Long value) {
		if(this._last_attempt_date != value) {
			final Long tOldValue = this._last_attempt_date;
			this._last_attempt_date = value;
			this.propertyChanged("last_attempt_date",tOldValue,value);
		}
	}
	public Long getlast_update_date() {
		return this._last_update_date;
	}
	public void setlast_update_date(Long value) {
		if(this._last_update_date != value) {
			final Long tOldValue = this._last_update_date;
			this._last_update_date = value;
			this.propertyChanged("last_update_date",tOldValue,value);
		}
	}
	public Long getmax_creation_date() {
		return this._max_creation_date;
	}
	public void setmax_creation_date(Long value) {
		if(this._max_creation_date != value) {
			final Long tOldValue = this._max_creation_date;
			this._max_creation_date = value;
			this.propertyChanged("max_creation_date",tOldValue,value);
		}
	}
	public Long getmax_delete_date() {
		return this._max_delete_date;
	}
	public void setmax_delete_date(Long value) {
		if(this._max_delete_date != value) {
			final Long tOldValue = this._max_delete_date;
			this._max_delete_date = value;
			this.propertyChanged("max_delete_date",tOldValue,value);
		}
	}
	public Long getmax_last_edit_date() {
		return this._max_last_edit_date;
	}
	public void setmax_last_edit_date(Long value) {
		if(this._max_last_edit_date != value) {
			final Long tOldValue = this._max_last_edit_date;
			this._max_last_edit_date = value;
			this.propertyChanged("max_last_edit_date",tOldValue,value);
		}
	}
	public Long getnext_attempt_date() {
		return this._next_attempt_date;
	}
	public void setnext_attempt_date(Long value) {
		if(this._next_attempt_date != value) {
			final Long tOldValue = this._next_attempt_date;
			this._next_attempt_date = value;
			this.propertyChanged("next_attempt_date",tOldValue,value);
		}
	}
	public String gettable_name() {
		return this._table_name;
	}
	public void settable_name(String value) {
		// Stores without a change check or propertyChanged call, so renaming the table is never
		// reported.
		this._table_name = value;
	}

	@Override
	public void fromJson(final JSONObject jsonObject) {
		// A JSON null object clears every field to null; unlike the notification bean there is no
		// primitive field here to reset to 0.
		if(jsonObject.isNullObject()) {
			this._failure_attempt_times = null;
			this._last_attempt_date = null;
			this._last_update_date = null;
			this._max_creation_date = null;
			this._max_delete_date = null;
			this._max_last_edit_date = null;
			this._next_attempt_date = null;
			this._table_name = null;
		}else{
			this._failure_attempt_times = JavaUtility.JSONObject_GetInt(jsonObject, "failure_attempt_times", true);
			this._last_attempt_date = JavaUtility.JSONObject_GetLong(jsonObject, "last_attempt_date", true);
			this._last_update_date = JavaUtility.JSONObject_GetLong(jsonObject, "last_update_date", true);
			this._max_creation_date = JavaUtility.JSONObject_GetLong(jsonObject, "max_creation_date", true);
			this._max_delete_date = JavaUtility.JSONObject_GetLong(jsonObject, "max_delete_date", true);
			this._max_last_edit_date = JavaUtility.JSONObject_GetLong(jsonObject, "max_last_edit_date", true);
			this._next_attempt_date = JavaUtility.JSONObject_GetLong(jsonObject, "next_attempt_date", true);
			// table_name is the only key read with the third argument false; all others pass true.
			this._table_name = JavaUtility.JSONObject_GetString(jsonObject, "table_name", false);
		}
		// Called after either branch, so BaseBean processes the object once this class's fields
		// are set.
		super.fromJson(jsonObject);
	}

	@Override
	public void toJson(final JSONObject jsonObject) {
		// Every field is written unconditionally, including null ones; what JSONOBject_SetObject
		// does with null decides whether those keys appear.
		VGUtility.JSONOBject_SetObject(jsonObject, "failure_attempt_times", this._failure_attempt_times);
		VGUtility.JSONOBject_SetObject(jsonObject, "last_attempt_date", this._last_attempt_date);
		VGUtility.JSONOBject_SetObject(jsonObject, "last_update_date", this._last_update_date);
		VGUtility.JSONOBject_SetObject(jsonObject, "max_creation_date", this._max_creation_date);
		VGUtility.JSONOBject_SetObject(jsonObject, "max_delete_date", this._max_delete_date);
		VGUtility.JSONOBject_SetObject(jsonObject, "max_last_edit_date", this._max_last_edit_date);
		VGUtility.JSONOBject_SetObject(jsonObject, "next_attempt_date", this._next_attempt_date);
		VGUtility.JSONOBject_SetObject(jsonObject, "table_name", this._table_name);
		// BaseBean adds its part to the same object after this class's keys.
		super.toJson(jsonObject);
	}

}
