/*
 * Holds one row of T_DATA_AFGS_ORDER as a bean of boxed, nullable fields, with getters, setters
 * and a JSON mapping in both directions. Most setters store the new value and then pass the old
 * and new value to propertyChanged from BaseBean, so edits can be observed. fromJson fills every
 * field directly from a JSONObject without going through the setters, and toJson writes the fields
 * back under the same snake_case keys. Both then call the BaseBean version on the same JSONObject,
 * so its own state is read or written too.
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

/**
 * Extends BaseBean for propertyChanged and the base JSON mapping, and implements the four audit
 * interfaces through the creation and last-edit accessors below.
 */
public class T_DATA_AFGS_ORDER extends BaseBean implements ICreationDate2, ILastEditDate2, ICreationUserId2, ILastEditUserId2
{
	/**
	 * Returned by getDataTableName and equal to the class name, so every instance reports the same
	 * table.
	 */
	public static final String TABLE_NAME = "T_DATA_AFGS_ORDER";

	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a boxed type and starts as null; fromJson also sets them all to null when it
	 * receives a JSON null object.
	 */
	protected String _bar_code;
	protected Short _brand_code;
	protected Short _count_4_each_cluster;
	protected Date _creation_date;
	protected String _creation_user_id;
	protected Integer _current_count;
	protected String _department_id;
	protected String _executor_user_id;
	protected Date _expiration_date;
	protected Integer _expiration_days;
	protected Date _last_edit_date;
	protected String _last_edit_user_id;
	protected String _last_user_id;
	protected Integer _net_weight;
	protected String _order_id;
	protected Byte _order_status_code;
	protected String _point_id;
	protected Integer _position_index;
	protected String _product_id;
	protected String _production_batch_no;
	protected String _production_certificate;
	protected Date _production_date;
	protected Integer _skip_count;
	protected Byte _status_code;
	protected Integer _total_count;
	protected Date _upload_date;

	public String getDataTableName()
	{
		return TABLE_NAME;
	}

	public String getbar_code()
	{
		return _bar_code;
	}

	/**
	 * Shows the pattern every setter except setorder_id follows: keep the old value, replace the
	 * field, then call propertyChanged with the key name, old value and new value, so the event
	 * runs after the field already holds the new value.
	 */
	public void setbar_code(String value)
	{
		// The != test compares references, not contents: passing the same String object, or null
		// while the field is null, returns without notifying, while an equal but different String
		// still counts as a change.
		if (_bar_code != value)
		{
			String tOldValue = _bar_code;

			_bar_code = value;
			// The key name given here matches the key used in fromJson and toJson, so renaming a
			// key means changing it in all three places.
			propertyChanged("bar_code", tOldValue, value);
		}
	}

	public Short getbrand_code()
	{
		return _brand_code;
	}

	public void setbrand_code(Short value)
	{
		// With the field null and value a boxed 5, the references differ and
		// propertyChanged("brand_code", null, 5) runs; a second call with that same Short object
		// finds equal references and does nothing.
		if (_brand_code != value)
		{
			Short tOldValue = _brand_code;

			_brand_code = value;
			propertyChanged("brand_code", tOldValue, value);
		}
	}

	public Short getcount_4_each_cluster()
	{
		return _count_4_each_cluster;
	}

	public void setcount_4_each_cluster(Short value)
	{
		if (_count_4_each_cluster != value)
		{
			Short tOldValue = _count_4_each_cluster;

			_count_4_each_cluster = value;
			propertyChanged("count_4_each_cluster", tOldValue, value);
		}
	}

	@Override
	public Date getcreation_date()
	{
		return _creation_date;
	}

	@Override
	public void setcreation_date(Date value)
	{
		if (_creation_date != value)
		{
			Date tOldValue = _creation_date;

			_creation_date = value;
			propertyChanged("creation_date", tOldValue, value);
		}
	}

	@Override
	public String getcreation_user_id()
	{
		return _creation_user_id;
	}

	@Override
	public void setcreation_user_id(String value)
	{
		if (_creation_user_id != value)
		{
			String tOldValue = _creation_user_id;

			_creation_user_id = value;
			propertyChanged("creation_user_id", tOldValue, value);
		}
	}

	public Integer getcurrent_count()
	{
		return _current_count;
	}

	public void setcurrent_count(Integer value)
	{
		// Autoboxed Integer values from -128 to 127 come from a shared cache, so setting 7 when
		// the field holds an autoboxed 7 is skipped, while 1000 boxed twice gives two objects and
		// notifies again.
		if (_current_count != value)
		{
			Integer tOldValue = _current_count;

			_current_count = value;
			propertyChanged("current_count", tOldValue, value);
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

	public String getexecutor_user_id()
	{
		return _executor_user_id;
	}

	public void setexecutor_user_id(String value)
	{
		if (_executor_user_id != value)
		{
			String tOldValue = _executor_user_id;

			_executor_user_id = value;
			propertyChanged("executor_user_id", tOldValue, value);
		}
	}

	public Date getexpiration_date()
	{
		return _expiration_date;
	}

	public void setexpiration_date(Date value)
	{
		if (_expiration_date != value)
		{
			Date tOldValue = _expiration_date;

			_expiration_date = value;
			propertyChanged("expiration_date", tOldValue, value);
		}
	}

	public Integer getexpiration_days()
	{
		return _expiration_days;
	}

	public void setexpiration_days(Integer value)
	{
		if (_expiration_days != value)
		{
			Integer tOldValue = _expiration_days;

			_expiration_days = value;
			propertyChanged("expiration_days", tOldValue, value);
		}
	}

	@Override
	public Date getlast_edit_date()
	{
		return _last_edit_date;
	}

	@Override
	public void setlast_edit_date(Date value)
	{
		if (_last_edit_date != value)
		{
			Date tOldValue = _last_edit_date;

			_last_edit_date = value;
			propertyChanged("last_edit_date", tOldValue, value);
		}
	}

	@Override
	public String getlast_edit_user_id()
	{
		return _last_edit_user_id;
	}

	@Override
	public void setlast_edit_user_id(String value)
	{
		if (_last_edit_user_id != value)
		{
			String tOldValue = _last_edit_user_id;

			_last_edit_user_id = value;
			propertyChanged("last_edit_user_id", tOldValue, value);
		}
	}

	public String getlast_user_id()
	{
		return _last_user_id;
	}

	public void setlast_user_id(String value)
	{
		if (_last_user_id != value)
		{
			String tOldValue = _last_user_id;

			_last_user_id = value;
			propertyChanged("last_user_id", tOldValue, value);
		}
	}

	public Integer getnet_weight()
	{
		return _net_weight;
	}

	public void setnet_weight(Integer value)
	{
		if (_net_weight != value)
		{
			Integer tOldValue = _net_weight;

			_net_weight = value;
			propertyChanged("net_weight", tOldValue, value);
		}
	}

	public String getorder_id()
	{
		return _order_id;
	}

	/**
	 * Unlike every other setter, this one assigns directly with no comparison and no
	 * propertyChanged call, so a change to order_id made here is never reported.
	 */
	public void setorder_id(String value)
	{
		_order_id = value;
	}

	public Byte getorder_status_code()
	{
		return _order_status_code;
	}

	public void setorder_status_code(Byte value)
	{
		// Autoboxing a byte uses Byte.valueOf, which caches every byte value, so two autoboxed
		// equal status codes are the same object and do not notify.
		if (_order_status_code != value)
		{
			Byte tOldValue = _order_status_code;

			_order_status_code = value;
			propertyChanged("order_status_code", tOldValue, value);
		}
	}

	public String getpoint_id()
	{
		return _point_id;
	}

	public void setpoint_id(String value)
	{
		if (_point_id != value)
		{
			String tOldValue = _point_id;

			_point_id = value;
			propertyChanged("point_id", tOldValue, value);
		}
	}

	public Integer getposition_index()
	{
		return _position_index;
	}

	public void setposition_index(Integer value)
	{
		if (_position_index != value)
		{
			Integer tOldValue = _position_index;

			_position_index = value;
			propertyChanged("position_index", tOldValue, value);
		}
	}

	public String getproduct_id()
	{
		return _product_id;
	}

	public void setproduct_id(String value)
	{
		if (_product_id != value)
		{
			String tOldValue = _product_id;

			_product_id = value;
			propertyChanged("product_id", tOldValue, value);
		}
	}

	public String getproduction_batch_no()
	{
		return _production_batch_no;
	}

	public void setproduction_batch_no(String value)
	{
		if (_production_batch_no != value)
		{
			String tOldValue = _production_batch_no;

			_production_batch_no = value;
			propertyChanged("production_batch_no", tOldValue, value);
		}
	}

	public String getproduction_certificate()
	{
		return _production_certificate;
	}

	public void setproduction_certificate(String value)
	{
		if (_production_certificate != value)
		{
			String tOldValue = _production_certificate;

			_production_certificate = value;
			propertyChanged("production_certificate", tOldValue, value);
		}
	}

	public Date getproduction_date()
	{
		return _production_date;
	}

	/**
	 * As with the other Date setters, a new Date object holding the same time still counts as a
	 * change and notifies.
	 */
	public void setproduction_date(Date value)
	{
		if (_production_date != value)
		{
			Date tOldValue = _production_date;

			_production_date = value;
			propertyChanged("production_date", tOldValue, value);
		}
	}

	public Integer getskip_count()
	{
		return _skip_count;
	}

	public void setskip_count(Integer value)
	{
		if (_skip_count != value)
		{
			Integer tOldValue = _skip_count;

			_skip_count = value;
			propertyChanged("skip_count", tOldValue, value);
		}
	}

	public Byte getstatus_code()
	{
		return _status_code;
	}

	public void setstatus_code(Byte value)
	{
		if (_status_code != value)
		{
			Byte tOldValue = _status_code;

			_status_code = value;
			propertyChanged("status_code", tOldValue, value);
		}
	}

	public Integer gettotal_count()
	{
		return _total_count;
	}

	public void settotal_count(Integer value)
	{
		if (_total_count != value)
		{
			Integer tOldValue = _total_count;

			_total_count = value;
			propertyChanged("total_count", tOldValue, value);
		}
	}

	public Date getupload_date()
	{
		return _upload_date;
	}

	public void setupload_date(Date value)
	{
		if (_upload_date != value)
		{
			Date tOldValue = _upload_date;

			_upload_date = value;
			propertyChanged("upload_date", tOldValue, value);
		}
	}

	/**
	 * jsonObject must not be Java null, because isNullObject is called on it; the json-lib JSON
	 * null object is the case handled by the first branch.
	 */
	@Override
	public void fromJson(JSONObject jsonObject)
	{
		// A JSON null clears every field by direct assignment, so no propertyChanged events fire
		// for the cleared values.
		if (jsonObject.isNullObject() == true)
		{
			_bar_code = null;
			_brand_code = null;
			_count_4_each_cluster = null;
			_creation_date = null;
			_creation_user_id = null;
			_current_count = null;
			_department_id = null;
			_executor_user_id = null;
			_expiration_date = null;
			_expiration_days = null;
			_last_edit_date = null;
			_last_edit_user_id = null;
			_last_user_id = null;
			_net_weight = null;
			_order_id = null;
			_order_status_code = null;
			_point_id = null;
			_position_index = null;
			_product_id = null;
			_production_batch_no = null;
			_production_certificate = null;
			_production_date = null;
			_skip_count = null;
			_status_code = null;
			_total_count = null;
			_upload_date = null;
		}
		else
		{
			// Each field is read with the JavaUtility helper that matches its declared type, and
			// the third argument is true for every key except order_id.
			_bar_code = JavaUtility.JSONObject_GetString(jsonObject, "bar_code", true);
			_brand_code = JavaUtility.JSONObject_GetShort(jsonObject, "brand_code", true);
			_count_4_each_cluster = JavaUtility.JSONObject_GetShort(jsonObject, "count_4_each_cluster", true);
			_creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", true);
			_creation_user_id = JavaUtility.JSONObject_GetString(jsonObject, "creation_user_id", true);
			_current_count = JavaUtility.JSONObject_GetInt(jsonObject, "current_count", true);
			_department_id = JavaUtility.JSONObject_GetString(jsonObject, "department_id", true);
			_executor_user_id = JavaUtility.JSONObject_GetString(jsonObject, "executor_user_id", true);
			_expiration_date = JavaUtility.JSONObject_GetDate(jsonObject, "expiration_date", true);
			_expiration_days = JavaUtility.JSONObject_GetInt(jsonObject, "expiration_days", true);
			_last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date", true);
			_last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_edit_user_id", true);
			_last_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_user_id", true);
			_net_weight = JavaUtility.JSONObject_GetInt(jsonObject, "net_weight", true);
			// order_id is the only key read with false as the third argument.
			_order_id = JavaUtility.JSONObject_GetString(jsonObject, "order_id", false);
			_order_status_code = JavaUtility.JSONObject_GetByte(jsonObject, "order_status_code", true);
			_point_id = JavaUtility.JSONObject_GetString(jsonObject, "point_id", true);
			_position_index = JavaUtility.JSONObject_GetInt(jsonObject, "position_index", true);
			_product_id = JavaUtility.JSONObject_GetString(jsonObject, "product_id", true);
			_production_batch_no = JavaUtility.JSONObject_GetString(jsonObject, "production_batch_no", true);
			_production_certificate = JavaUtility.JSONObject_GetString(jsonObject, "production_certificate", true);
			_production_date = JavaUtility.JSONObject_GetDate(jsonObject, "production_date", true);
			_skip_count = JavaUtility.JSONObject_GetInt(jsonObject, "skip_count", true);
			_status_code = JavaUtility.JSONObject_GetByte(jsonObject, "status_code", true);
			_total_count = JavaUtility.JSONObject_GetInt(jsonObject, "total_count", true);
			_upload_date = JavaUtility.JSONObject_GetDate(jsonObject, "upload_date", true);
		}

		// Runs after the fields in both branches, so BaseBean reads its own part of the same
		// object last.
		super.fromJson(jsonObject);
	}

	/**
	 * Fills the JSONObject the caller passes in, in place, rather than building and returning a
	 * new one.
	 */
	@Override
	public void toJson(JSONObject jsonObject)
	{
		// Fields that are not dates are written even when null, with the null passed straight to
		// JSONOBject_SetObject.
		VGUtility.JSONOBject_SetObject(jsonObject, "bar_code", _bar_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "brand_code", _brand_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "count_4_each_cluster", _count_4_each_cluster);
		// Each Date is written only when it is non-null, as text from formatDateTimeAsJsonSeconds
		// with true as its flag, so a null date leaves its key out of the output instead of
		// setting it to null.
		if (_creation_date != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id", _creation_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "current_count", _current_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "department_id", _department_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "executor_user_id", _executor_user_id);
		if (_expiration_date != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "expiration_date", VGUtility.formatDateTimeAsJsonSeconds(_expiration_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "expiration_days", _expiration_days);
		if (_last_edit_date != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_user_id", _last_edit_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "last_user_id", _last_user_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "net_weight", _net_weight);
		// order_id is written the same way as the other string fields, although fromJson reads it
		// with a different flag.
		VGUtility.JSONOBject_SetObject(jsonObject, "order_id", _order_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "order_status_code", _order_status_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "point_id", _point_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "position_index", _position_index);
		VGUtility.JSONOBject_SetObject(jsonObject, "product_id", _product_id);
		VGUtility.JSONOBject_SetObject(jsonObject, "production_batch_no", _production_batch_no);
		VGUtility.JSONOBject_SetObject(jsonObject, "production_certificate", _production_certificate);
		if (_production_date != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "production_date", VGUtility.formatDateTimeAsJsonSeconds(_production_date, true));
		}
		VGUtility.JSONOBject_SetObject(jsonObject, "skip_count", _skip_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "status_code", _status_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "total_count", _total_count);
		if (_upload_date != null)
		{
			VGUtility.JSONOBject_SetObject(jsonObject, "upload_date", VGUtility.formatDateTimeAsJsonSeconds(_upload_date, true));
		}

		// Called after all fields are written, so BaseBean adds its own keys to the same object
		// last.
		super.toJson(jsonObject);
	}
}
