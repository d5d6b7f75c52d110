/*
 * Holds one notification row as a bean of eleven fields, each with a getter and setter, and
 * converts it to and from a net.sf.json JSONObject. Every setter except the one for
 * notification_master_id compares the held reference with the new one and, when they differ,
 * stores the value and passes the field name, old value and new value to the inherited
 * propertyChanged. fromJson assigns the fields directly, so loading from JSON raises no change
 * reports. Both fromJson and toJson handle this class's fields first and then hand the same
 * JSONObject to the BaseBean version.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.interfaces.ICreationDate2;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

import net.sf.json.JSONObject;

public class  T_MSG_NOTIFICATION_MASTER extends BaseBean implements ICreationDate2 {

	private static final long serialVersionUID = 1L;

	public static final String TABLE_NAME = "T_MSG_NOTIFICATION_MASTER";

	/**
	 * Returns the same constant for every instance, so no field value affects which table name is
	 * reported.
	 */
	public String getDataTableName() {
		return TABLE_NAME;
	}

	protected String          _company_id;
	protected String          _content;
	protected Date            _creation_date;
	protected Date            _expired_date;
	/**
	 * The only primitive field, so it can never be null; a JSON null object resets it to 0
	 * instead.
	 */
	protected long            _notification_master_id;
	protected Short           _notification_type_code;
	protected Integer         _num_value;
	protected Integer         _send_count;
	protected Byte            _send_result_code;
	protected String          _source;
	protected String          _source_id;

	public String getcompany_id() {
		return this._company_id;
	}
	public void setcompany_id(String value) {
		// The check is by reference: assigning the object already held does nothing, while a
		// different object with the same content, or a change to or from null, is stored and
		// reported through propertyChanged. The same pattern repeats in every setter below except
		// setnotification_master_id.
		if(this._company_id != value) {
			final String tOldValue = this._company_id;
			this._company_id = value;
			this.propertyChanged("company_id",tOldValue,value);
		}
	}
	public String getcontent() {
		return this._content;
	}
	public void setcontent(String value) {
		if(this._content != value) {
			final String tOldValue = this._content;
			this._content = value;
			this.propertyChanged("content",tOldValue,value);
		}
	}
	@Override
	public java.util.Date getcreation_date() {
		return this._creation_date;
	}
	@Override
	public void setcreation_date(java.util.Date value) {
		if(this._creation_date != value) {
			final Date tOldValue = this._creation_date;
			this._creation_date = value;
			this.propertyChanged("creation_date",tOldValue,value);
		}
	}
	public Date getexpired_date() {
		return this._expired_date;
	}
	public void setexpired_date(Date value) {
		if(this._expired_date != value) {
			final Date tOldValue = this._expired_date;
			this._expired_date = value;
			this.propertyChanged("expired_date",tOldValue,value);
		}
	}
	public long getnotification_master_id() {
		return this._notification_master_id;
	}
	/**
	 * Unlike the other setters, this one stores unconditionally and calls no propertyChanged, so
	 * changing the id is never reported.
	 */
	public void setnotification_master_id(long value) {
		this._notification_master_id = value;
	}
	public Short getnotification_type_code() {
		return this._notification_type_code;
	}
	public void setnotification_type_code(Short value) {
		if(this._notification_type_code != value) {
			final Short tOldValue = this._notification_type_code;
			this._notification_type_code = value;
			this.propertyChanged("notification_type_code",tOldValue,value);
		}
	}
	public Integer getnum_value() {
		return this._num_value;
	}
	public void setnum_value(Integer value) {
		if(this._num_value != value) {
			final Integer tOldValue = this._num_value;
			this._num_value = value;
			this.propertyChanged("num_value",tOldValue,value);
		}
	}
	public Integer getsend_count() {
		return this._send_count;
	}
	public void setsend_count(Integer value) {
		if(this._send_count != value) {
			final Integer tOldValue = this._send_count;
			this._send_count = value;
			this.propertyChanged("send_count",tOldValue,value);
		}
	}
	public Byte getsend_result_code() {
		return this._send_result_code;
	}
	public void setsend_result_code(Byte value) {
		if(this._send_result_code != value) {
			final Byte tOldValue = this._send_result_code;
			this._send_result_code = value;
			this.propertyChanged("send_result_code",tOldValue,value);
		}
	}
	public String getsource() {
		return this._source;
	}
	public void setsource(String value) {
		if(this._source != value) {
			final String tOldValue = this._source;
			this._source = value;
			this.propertyChanged("source",tOldValue,value);
		}
	}
	public String getsource_id() {
		return this._source_id;
	}
	public void setsource_id(String value) {
		if(this._source_id != value) {
			final String tOldValue = this._source_id;
			this._source_id = value;
			this.propertyChanged("source_id",tOldValue,value);
		}
	}

	@Override
	public void fromJson(final JSONObject jsonObject) {
		// A JSON null object clears every field, with the id set to 0, instead of reading any
		// keys.
		if(jsonObject.isNullObject()) {
			this._company_id = null;
			this._content = null;
			this._creation_date = null;
			this._expired_date = null;
			this._notification_master_id = 0;
			this._notification_type_code = null;
			this._num_value = null;
			this._send_count = null;
			this._send_result_code = null;
			this._source = null;
			this._source_id = null;
		}else{
			// Each key is read with the third argument true except notification_master_id, which
			// alone passes false.
			this._company_id = JavaUtility.JSONObject_GetString(jsonObject, "company_id", true);
			this._content = JavaUtility.JSONObject_GetString(jsonObject, "content", true);
			this._creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", true);
			this._expired_date = JavaUtility.JSONObject_GetDate(jsonObject, "expired_date", true);
			this._notification_master_id = JavaUtility.JSONObject_GetLong(jsonObject, "notification_master_id", false);
			this._notification_type_code = JavaUtility.JSONObject_GetShort(jsonObject, "notification_type_code", true);
			this._num_value = JavaUtility.JSONObject_GetInt(jsonObject, "num_value", true);
			this._send_count = JavaUtility.JSONObject_GetInt(jsonObject, "send_count", true);
			this._send_result_code = JavaUtility.JSONObject_GetByte(jsonObject, "send_result_code", true);
			this._source = JavaUtility.JSONObject_GetString(jsonObject, "source", true);
			this._source_id = JavaUtility.JSONObject_GetString(jsonObject, "source_id", true);
		}
		// Runs after this class's fields are set in either branch, so BaseBean reads the same
		// object last.
		super.fromJson(jsonObject);
	}

	@Override
	public void toJson(final JSONObject jsonObject) {
		VGUtility.JSONOBject_SetObject(jsonObject, "company_id", this._company_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "content", this._content);
		// The two dates are written only when non-null, as values from
		// formatDateTimeAsJsonSeconds; every other field is passed to JSONOBject_SetObject even
		// when null.
		if(this._creation_date != null){
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(this._creation_date, true));
		}
		if(this._expired_date != null){
			VGUtility.JSONOBject_SetObject(jsonObject, "expired_date", VGUtility.formatDateTimeAsJsonSeconds(this._expired_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "notification_master_id", this._notification_master_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "notification_type_code", this._notification_type_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "num_value", this._num_value);
		VGUtility.JSONOBject_SetObject(jsonObject, "send_count", this._send_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "send_result_code", this._send_result_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "source", this._source);
		VGUtility.JSONOBject_SetObject(jsonObject, "source_id", this._source_id);
		// Called after this class's keys are set, so BaseBean adds its own keys to the same
		// object.
		super.toJson(jsonObject);
	}

}
