/*
 * Holds one row of the T_AFGS_STOCK_OUT table as a BaseBean, with one protected field per column,
 * a getter for each, and a setter that reports changes. Each setter compares the new value with
 * the stored one by reference and, when they differ, stores it and passes the column name, old
 * value and new value to the inherited propertyChanged; setstock_out_id is the exception and only
 * stores. fromJson fills every field straight from a JSONObject, bypassing the setters, and toJson
 * writes the fields back under the same keys. Both end by calling the superclass method with the
 * same object.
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
 * Every column field starts as null and stays null until a setter or fromJson fills it, so any
 * boxed getter can return null and callers must check before unboxing. The four fields named after
 * creation and last edit dates and user ids are the ones that line up with the four implemented
 * interfaces.
 */
public class T_AFGS_STOCK_OUT extends BaseBean implements ICreationDate2 , ILastEditDate2 , ICreationUserId2 , ILastEditUserId2
{
	public static final String TABLE_NAME = "T_AFGS_STOCK_OUT";		// 货运单数据
	/**
	 * Kept explicit so the serialization stream id does not change when fields are added or
	 * reordered; a change that breaks the serialized form has to raise it by hand.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Column values, one per field. The text after the leading underscore is used as the JSON key
     * in fromJson and toJson and as the property name given to propertyChanged, so renaming a
     * column means changing its field, its setter and both JSON methods together.
     */
    protected String _agency_id;
    protected String _agency_name;
    protected String _brand_id;
    /**
     * A Short, read through JSONObject_GetShort, so it holds -32768 to 32767, narrower than the
     * Integer count columns.
     */
    protected Short _count_4_each_cluster;
    /**
     * Each Date column is stored by reference, and its getter returns that same object. Mutating
     * the returned Date changes this bean without any propertyChanged call.
     */
    protected Date _creation_date;
    protected String _creation_user_id;
    /**
     * Count columns are Integer, so null means "not set" and is distinct from 0.
     */
    protected Integer _current_count;
    protected Integer _current_scan_count;
    protected String _customer_category_code;
    protected String _customer_category_name;
    protected String _customer_id;
    protected String _customer_name;
    protected String _customer_no;
    protected String _department_address;
    protected String _department_id;
    protected String _department_name;
    protected String _execution_description;
    protected String _executor_user_id;
    protected Integer _import_count;
    protected Date _last_edit_date;
    protected String _last_edit_user_id;
    protected Date _last_import_date;
    protected String _last_import_user_id;
    protected Date _last_scan_date;
    protected String _last_user_id;
    protected String _material_code;
    protected Integer _my_scan_count;
    /**
     * Both status columns, this one and _status_code, are Bytes, so they hold -128 to 127 and are
     * read with JSONObject_GetByte.
     */
    protected Byte _order_status_code;
    protected String _point_id;
    protected Integer _position_index;
    protected String _product_description;
    protected String _product_id;
    protected String _product_name;
    protected Integer _remain_upload_count;
    protected String _sale_agency_address;
    protected String _sale_agency_name;
    protected String _sales_documents;
    protected Integer _ship_count;
    protected String _ship_to_city_name;
    protected String _ship_to_code;
    protected String _ship_to_name;
    protected String _ship_to_name2;
    protected String _ship_to_province_name;
    protected String _ship_to_street_name;
    protected String _sold_to_code;
    protected String _sold_to_name;
    protected Date _status_change_date;
    protected Byte _status_code;
    protected Date _stock_out_date;
    /**
     * The only column whose setter skips change notification and the only one fromJson reads with
     * false as the last argument.
     */
    protected String _stock_out_id;
    protected String _stock_out_item;
    protected String _stock_out_no;
    protected String _storage_department_id;
    protected String _target_department_id;
    protected String _target_department_name;
    protected Integer _total_count;
    protected String _transport_area_code;
    protected String _transport_city_code;
    protected String _transport_city_name;
    protected String _transport_province_code;
    protected String _unit;
    protected Date _upload_date;
	
	/**
	 * Does nothing beyond the BaseBean constructor; every column stays null until set or loaded.
	 */
	public  T_AFGS_STOCK_OUT()
	{
	}

	/**
	 * Returns the static TABLE_NAME, so every instance reports the same table whatever its
	 * contents.
	 */
	public String getDataTableName()
	{
		return TABLE_NAME;
	}

    public String getagency_id() 
	{
		return this._agency_id;
	}

	/**
	 * The != test compares references, not text. Passing the same String object again does
	 * nothing, while an equal string held in a different object still replaces the field and fires
	 * propertyChanged. The old value is kept in a local first, so the notification carries both
	 * values.
	 */
	public void setagency_id(String value) 
	{
		if(this._agency_id != value)
		{
			String tOldValue = this._agency_id;
			// The field is assigned before propertyChanged runs, so anything it triggers that
			// reads getagency_id already sees the new value.
			this._agency_id = value;
			this.propertyChanged("agency_id", tOldValue, value);
		}
	}

    public String getagency_name() 
	{
		return this._agency_name;
	}

	public void setagency_name(String value) 
	{
		if(this._agency_name != value)
		{
			String tOldValue = this._agency_name;
			this._agency_name = value;
			this.propertyChanged("agency_name", tOldValue, value);
		}
	}

    public String getbrand_id() 
	{
		return this._brand_id;
	}

	public void setbrand_id(String value) 
	{
		if(this._brand_id != value)
		{
			String tOldValue = this._brand_id;
			this._brand_id = value;
			this.propertyChanged("brand_id", tOldValue, value);
		}
	}

    public Short getcount_4_each_cluster() 
	{
		return this._count_4_each_cluster;
	}

	/**
	 * Autoboxing a short goes through Short.valueOf, which shares objects only from -128 to 127.
	 * Setting 100 twice is skipped the second time, while setting 200 twice notifies both times
	 * because each call boxes a new object.
	 */
	public void setcount_4_each_cluster(Short value) 
	{
		if(this._count_4_each_cluster != value)
		{
			Short tOldValue = this._count_4_each_cluster;
			this._count_4_each_cluster = value;
			this.propertyChanged("count_4_each_cluster", tOldValue, value);
		}
	}

    public Date getcreation_date() 
	{
		return this._creation_date;
	}

	/**
	 * Dates also compare by reference. A new Date holding the same instant still notifies. Passing
	 * back the object returned by the getter, even after mutating it, is skipped because it is the
	 * stored reference.
	 */
	public void setcreation_date(Date value) 
	{
		if(this._creation_date != value)
		{
			Date tOldValue = this._creation_date;
			this._creation_date = value;
			this.propertyChanged("creation_date", tOldValue, value);
		}
	}

    public String getcreation_user_id() 
	{
		return this._creation_user_id;
	}

	/**
	 * Same reference check as the other String setters; changing from null to any string, even an
	 * empty one, always notifies with a null old value.
	 */
	public void setcreation_user_id(String value) 
	{
		if(this._creation_user_id != value)
		{
			String tOldValue = this._creation_user_id;
			this._creation_user_id = value;
			this.propertyChanged("creation_user_id", tOldValue, value);
		}
	}

    public Integer getcurrent_count() 
	{
		return this._current_count;
	}

	/**
	 * Integer.valueOf shares objects only from -128 to 127. Calling setcurrent_count(5) twice
	 * notifies once, while calling setcurrent_count(1000) twice notifies twice, since each call
	 * boxes a fresh object.
	 */
	public void setcurrent_count(Integer value) 
	{
		if(this._current_count != value)
		{
			Integer tOldValue = this._current_count;
			this._current_count = value;
			this.propertyChanged("current_count", tOldValue, value);
		}
	}

    public Integer getcurrent_scan_count() 
	{
		return this._current_scan_count;
	}

	/**
	 * Follows the same identity rule as setcurrent_count, so a scan count above 127 reported again
	 * is treated as a change.
	 */
	public void setcurrent_scan_count(Integer value) 
	{
		if(this._current_scan_count != value)
		{
			Integer tOldValue = this._current_scan_count;
			this._current_scan_count = value;
			this.propertyChanged("current_scan_count", tOldValue, value);
		}
	}

    public String getcustomer_category_code() 
	{
		return this._customer_category_code;
	}

	public void setcustomer_category_code(String value) 
	{
		if(this._customer_category_code != value)
		{
			String tOldValue = this._customer_category_code;
			this._customer_category_code = value;
			this.propertyChanged("customer_category_code", tOldValue, value);
		}
	}

    public String getcustomer_category_name() 
	{
		return this._customer_category_name;
	}

	public void setcustomer_category_name(String value) 
	{
		if(this._customer_category_name != value)
		{
			String tOldValue = this._customer_category_name;
			this._customer_category_name = value;
			this.propertyChanged("customer_category_name", tOldValue, value);
		}
	}

    public String getcustomer_id() 
	{
		return this._customer_id;
	}

	public void setcustomer_id(String value) 
	{
		if(this._customer_id != value)
		{
			String tOldValue = this._customer_id;
			this._customer_id = value;
			this.propertyChanged("customer_id", tOldValue, value);
		}
	}

    public String getcustomer_name() 
	{
		return this._customer_name;
	}

	public void setcustomer_name(String value) 
	{
		if(this._customer_name != value)
		{
			String tOldValue = this._customer_name;
			this._customer_name = value;
			this.propertyChanged("customer_name", tOldValue, value);
		}
	}

    public String getcustomer_no() 
	{
		return this._customer_no;
	}

	public void setcustomer_no(String value) 
	{
		if(this._customer_no != value)
		{
			String tOldValue = this._customer_no;
			this._customer_no = value;
			this.propertyChanged("customer_no", tOldValue, value);
		}
	}

    public String getdepartment_address() 
	{
		return this._department_address;
	}

	public void setdepartment_address(String value) 
	{
		if(this._department_address != value)
		{
			String tOldValue = this._department_address;
			this._department_address = value;
			this.propertyChanged("department_address", tOldValue, value);
		}
	}

    public String getdepartment_id() 
	{
		return this._department_id;
	}

	public void setdepartment_id(String value) 
	{
		if(this._department_id != value)
		{
			String tOldValue = this._department_id;
			this._department_id = value;
			this.propertyChanged("department_id", tOldValue, value);
		}
	}

    public String getdepartment_name() 
	{
		return this._department_name;
	}

	public void setdepartment_name(String value) 
	{
		if(this._department_name != value)
		{
			String tOldValue = this._department_name;
			this._department_name = value;
			this.propertyChanged("department_name", tOldValue, value);
		}
	}

    public String getexecution_description() 
	{
		return this._execution_description;
	}

	public void setexecution_description(String value) 
	{
		if(this._execution_description != value)
		{
			String tOldValue = this._execution_description;
			this._execution_description = value;
			this.propertyChanged("execution_description", tOldValue, value);
		}
	}

    public String getexecutor_user_id() 
	{
		return this._executor_user_id;
	}

	public void setexecutor_user_id(String value) 
	{
		if(this._executor_user_id != value)
		{
			String tOldValue = this._executor_user_id;
			this._executor_user_id = value;
			this.propertyChanged("executor_user_id", tOldValue, value);
		}
	}

    public Integer getimport_count() 
	{
		return this._import_count;
	}

	/**
	 * null to null is skipped, and null to 0 notifies with a null old value, because the test only
	 * asks whether the two references differ.
	 */
	public void setimport_count(Integer value) 
	{
		if(this._import_count != value)
		{
			Integer tOldValue = this._import_count;
			this._import_count = value;
			this.propertyChanged("import_count", tOldValue, value);
		}
	}

    public Date getlast_edit_date() 
	{
		return this._last_edit_date;
	}

	/**
	 * Stores the field that fromJson reads from the last_edit_date key and that toJson writes back
	 * through formatDateTimeAsJsonSeconds.
	 */
	public void setlast_edit_date(Date value) 
	{
		if(this._last_edit_date != value)
		{
			Date tOldValue = this._last_edit_date;
			this._last_edit_date = value;
			this.propertyChanged("last_edit_date", tOldValue, value);
		}
	}

    public String getlast_edit_user_id() 
	{
		return this._last_edit_user_id;
	}

	public void setlast_edit_user_id(String value) 
	{
		if(this._last_edit_user_id != value)
		{
			String tOldValue = this._last_edit_user_id;
			this._last_edit_user_id = value;
			this.propertyChanged("last_edit_user_id", tOldValue, value);
		}
	}

    public Date getlast_import_date() 
	{
		return this._last_import_date;
	}

	/**
	 * The notification carries the previous Date object itself, not a copy, so later changes to
	 * that object also show in whatever kept it.
	 */
	public void setlast_import_date(Date value) 
	{
		if(this._last_import_date != value)
		{
			Date tOldValue = this._last_import_date;
			this._last_import_date = value;
			this.propertyChanged("last_import_date", tOldValue, value);
		}
	}

    public String getlast_import_user_id() 
	{
		return this._last_import_user_id;
	}

	public void setlast_import_user_id(String value) 
	{
		if(this._last_import_user_id != value)
		{
			String tOldValue = this._last_import_user_id;
			this._last_import_user_id = value;
			this.propertyChanged("last_import_user_id", tOldValue, value);
		}
	}

    public Date getlast_scan_date() 
	{
		return this._last_scan_date;
	}

	public void setlast_scan_date(Date value) 
	{
		if(this._last_scan_date != value)
		{
			Date tOldValue = this._last_scan_date;
			this._last_scan_date = value;
			this.propertyChanged("last_scan_date", tOldValue, value);
		}
	}

    public String getlast_user_id() 
	{
		return this._last_user_id;
	}

	public void setlast_user_id(String value) 
	{
		if(this._last_user_id != value)
		{
			String tOldValue = this._last_user_id;
			this._last_user_id = value;
			this.propertyChanged("last_user_id", tOldValue, value);
		}
	}

    public String getmaterial_code() 
	{
		return this._material_code;
	}

	public void setmaterial_code(String value) 
	{
		if(this._material_code != value)
		{
			String tOldValue = this._material_code;
			this._material_code = value;
			this.propertyChanged("material_code", tOldValue, value);
		}
	}

    public Integer getmy_scan_count() 
	{
		return this._my_scan_count;
	}

	/**
	 * Works like the other Integer setters: the old value goes to propertyChanged even when it is
	 * null.
	 */
	public void setmy_scan_count(Integer value) 
	{
		if(this._my_scan_count != value)
		{
			Integer tOldValue = this._my_scan_count;
			this._my_scan_count = value;
			this.propertyChanged("my_scan_count", tOldValue, value);
		}
	}

    public Byte getorder_status_code() 
	{
		return this._order_status_code;
	}

	/**
	 * Byte.valueOf returns a shared object for every byte value, so an autoboxed code equal to the
	 * stored one is always skipped. Only a change to or from null, a different value, or a Byte
	 * made with new passes the test.
	 */
	public void setorder_status_code(Byte value) 
	{
		if(this._order_status_code != value)
		{
			Byte tOldValue = this._order_status_code;
			this._order_status_code = value;
			this.propertyChanged("order_status_code", tOldValue, value);
		}
	}

    public String getpoint_id() 
	{
		return this._point_id;
	}

	public void setpoint_id(String value) 
	{
		if(this._point_id != value)
		{
			String tOldValue = this._point_id;
			this._point_id = value;
			this.propertyChanged("point_id", tOldValue, value);
		}
	}

    public Integer getposition_index() 
	{
		return this._position_index;
	}

	/**
	 * An index column like the counts: Integer with the same reference test, so equal values above
	 * 127 still notify.
	 */
	public void setposition_index(Integer value) 
	{
		if(this._position_index != value)
		{
			Integer tOldValue = this._position_index;
			this._position_index = value;
			this.propertyChanged("position_index", tOldValue, value);
		}
	}

    public String getproduct_description() 
	{
		return this._product_description;
	}

	public void setproduct_description(String value) 
	{
		if(this._product_description != value)
		{
			String tOldValue = this._product_description;
			this._product_description = value;
			this.propertyChanged("product_description", tOldValue, value);
		}
	}

    public String getproduct_id() 
	{
		return this._product_id;
	}

	public void setproduct_id(String value) 
	{
		if(this._product_id != value)
		{
			String tOldValue = this._product_id;
			this._product_id = value;
			this.propertyChanged("product_id", tOldValue, value);
		}
	}

    public String getproduct_name() 
	{
		return this._product_name;
	}

	public void setproduct_name(String value) 
	{
		if(this._product_name != value)
		{
			String tOldValue = this._product_name;
			this._product_name = value;
			this.propertyChanged("product_name", tOldValue, value);
		}
	}

    public Integer getremain_upload_count() 
	{
		return this._remain_upload_count;
	}

	/**
	 * Stores the field that fromJson reads with JSONObject_GetInt and toJson writes unchanged,
	 * null included.
	 */
	public void setremain_upload_count(Integer value) 
	{
		if(this._remain_upload_count != value)
		{
			Integer tOldValue = this._remain_upload_count;
			this._remain_upload_count = value;
			this.propertyChanged("remain_upload_count", tOldValue, value);
		}
	}

    public String getsale_agency_address() 
	{
		return this._sale_agency_address;
	}

	public void setsale_agency_address(String value) 
	{
		if(this._sale_agency_address != value)
		{
			String tOldValue = this._sale_agency_address;
			this._sale_agency_address = value;
			this.propertyChanged("sale_agency_address", tOldValue, value);
		}
	}

    public String getsale_agency_name() 
	{
		return this._sale_agency_name;
	}

	public void setsale_agency_name(String value) 
	{
		if(this._sale_agency_name != value)
		{
			String tOldValue = this._sale_agency_name;
			this._sale_agency_name = value;
			this.propertyChanged("sale_agency_name", tOldValue, value);
		}
	}

    public String getsales_documents() 
	{
		return this._sales_documents;
	}

	public void setsales_documents(String value) 
	{
		if(this._sales_documents != value)
		{
			String tOldValue = this._sales_documents;
			this._sales_documents = value;
			this.propertyChanged("sales_documents", tOldValue, value);
		}
	}

    public Integer getship_count() 
	{
		return this._ship_count;
	}

	/**
	 * Same pattern as setcurrent_count; there is no range check, so negative counts are stored and
	 * reported like any other value.
	 */
	public void setship_count(Integer value) 
	{
		if(this._ship_count != value)
		{
			Integer tOldValue = this._ship_count;
			this._ship_count = value;
			this.propertyChanged("ship_count", tOldValue, value);
		}
	}

    public String getship_to_city_name() 
	{
		return this._ship_to_city_name;
	}

	public void setship_to_city_name(String value) 
	{
		if(this._ship_to_city_name != value)
		{
			String tOldValue = this._ship_to_city_name;
			this._ship_to_city_name = value;
			this.propertyChanged("ship_to_city_name", tOldValue, value);
		}
	}

    public String getship_to_code() 
	{
		return this._ship_to_code;
	}

	public void setship_to_code(String value) 
	{
		if(this._ship_to_code != value)
		{
			String tOldValue = this._ship_to_code;
			this._ship_to_code = value;
			this.propertyChanged("ship_to_code", tOldValue, value);
		}
	}

    public String getship_to_name() 
	{
		return this._ship_to_name;
	}

	public void setship_to_name(String value) 
	{
		if(this._ship_to_name != value)
		{
			String tOldValue = this._ship_to_name;
			this._ship_to_name = value;
			this.propertyChanged("ship_to_name", tOldValue, value);
		}
	}

    public String getship_to_name2() 
	{
		return this._ship_to_name2;
	}

	public void setship_to_name2(String value) 
	{
		if(this._ship_to_name2 != value)
		{
			String tOldValue = this._ship_to_name2;
			this._ship_to_name2 = value;
			this.propertyChanged("ship_to_name2", tOldValue, value);
		}
	}

    public String getship_to_province_name() 
	{
		return this._ship_to_province_name;
	}

	public void setship_to_province_name(String value) 
	{
		if(this._ship_to_province_name != value)
		{
			String tOldValue = this._ship_to_province_name;
			this._ship_to_province_name = value;
			this.propertyChanged("ship_to_province_name", tOldValue, value);
		}
	}

    public String getship_to_street_name() 
	{
		return this._ship_to_street_name;
	}

	public void setship_to_street_name(String value) 
	{
		if(this._ship_to_street_name != value)
		{
			String tOldValue = this._ship_to_street_name;
			this._ship_to_street_name = value;
			this.propertyChanged("ship_to_street_name", tOldValue, value);
		}
	}

    public String getsold_to_code() 
	{
		return this._sold_to_code;
	}

	public void setsold_to_code(String value) 
	{
		if(this._sold_to_code != value)
		{
			String tOldValue = this._sold_to_code;
			this._sold_to_code = value;
			this.propertyChanged("sold_to_code", tOldValue, value);
		}
	}

    public String getsold_to_name() 
	{
		return this._sold_to_name;
	}

	public void setsold_to_name(String value) 
	{
		if(this._sold_to_name != value)
		{
			String tOldValue = this._sold_to_name;
			this._sold_to_name = value;
			this.propertyChanged("sold_to_name", tOldValue, value);
		}
	}

    public Date getstatus_change_date() 
	{
		return this._status_change_date;
	}

	/**
	 * A change of this date notifies separately from setstatus_code; the setter does not update
	 * this date when the status changes.
	 */
	public void setstatus_change_date(Date value) 
	{
		if(this._status_change_date != value)
		{
			Date tOldValue = this._status_change_date;
			this._status_change_date = value;
			this.propertyChanged("status_change_date", tOldValue, value);
		}
	}

    public Byte getstatus_code() 
	{
		return this._status_code;
	}

	/**
	 * Like setorder_status_code, every autoboxed byte value is shared, so setting the same code
	 * twice notifies only once.
	 */
	public void setstatus_code(Byte value) 
	{
		if(this._status_code != value)
		{
			Byte tOldValue = this._status_code;
			this._status_code = value;
			this.propertyChanged("status_code", tOldValue, value);
		}
	}

    public Date getstock_out_date() 
	{
		return this._stock_out_date;
	}

	public void setstock_out_date(Date value) 
	{
		if(this._stock_out_date != value)
		{
			Date tOldValue = this._stock_out_date;
			this._stock_out_date = value;
			this.propertyChanged("stock_out_date", tOldValue, value);
		}
	}

    public String getstock_out_id() 
	{
		return this._stock_out_id;
	}

	/**
	 * Assigns directly, with no comparison and no propertyChanged call. Changing the id is never
	 * reported as a property change, unlike every other column.
	 */
	public void setstock_out_id(String value) 
	{
		this._stock_out_id = value;
	}

    public String getstock_out_item() 
	{
		return this._stock_out_item;
	}

	/**
	 * Back to the usual pattern: a reference check, then the assignment, then notification under
	 * the name "stock_out_item".
	 */
	public void setstock_out_item(String value) 
	{
		if(this._stock_out_item != value)
		{
			String tOldValue = this._stock_out_item;
			this._stock_out_item = value;
			this.propertyChanged("stock_out_item", tOldValue, value);
		}
	}

    public String getstock_out_no() 
	{
		return this._stock_out_no;
	}

	public void setstock_out_no(String value) 
	{
		if(this._stock_out_no != value)
		{
			String tOldValue = this._stock_out_no;
			this._stock_out_no = value;
			this.propertyChanged("stock_out_no", tOldValue, value);
		}
	}

    public String getstorage_department_id() 
	{
		return this._storage_department_id;
	}

	public void setstorage_department_id(String value) 
	{
		if(this._storage_department_id != value)
		{
			String tOldValue = this._storage_department_id;
			this._storage_department_id = value;
			this.propertyChanged("storage_department_id", tOldValue, value);
		}
	}

    public String gettarget_department_id() 
	{
		return this._target_department_id;
	}

	public void settarget_department_id(String value) 
	{
		if(this._target_department_id != value)
		{
			String tOldValue = this._target_department_id;
			this._target_department_id = value;
			this.propertyChanged("target_department_id", tOldValue, value);
		}
	}

    public String gettarget_department_name() 
	{
		return this._target_department_name;
	}

	public void settarget_department_name(String value) 
	{
		if(this._target_department_name != value)
		{
			String tOldValue = this._target_department_name;
			this._target_department_name = value;
			this.propertyChanged("target_department_name", tOldValue, value);
		}
	}

    public Integer gettotal_count() 
	{
		return this._total_count;
	}

	/**
	 * Same identity rule as the other counts: settotal_count(50) twice notifies once, and
	 * settotal_count(500) twice notifies twice.
	 */
	public void settotal_count(Integer value) 
	{
		if(this._total_count != value)
		{
			Integer tOldValue = this._total_count;
			this._total_count = value;
			this.propertyChanged("total_count", tOldValue, value);
		}
	}

    public String gettransport_area_code() 
	{
		return this._transport_area_code;
	}

	public void settransport_area_code(String value) 
	{
		if(this._transport_area_code != value)
		{
			String tOldValue = this._transport_area_code;
			this._transport_area_code = value;
			this.propertyChanged("transport_area_code", tOldValue, value);
		}
	}

    public String gettransport_city_code() 
	{
		return this._transport_city_code;
	}

	public void settransport_city_code(String value) 
	{
		if(this._transport_city_code != value)
		{
			String tOldValue = this._transport_city_code;
			this._transport_city_code = value;
			this.propertyChanged("transport_city_code", tOldValue, value);
		}
	}

    public String gettransport_city_name() 
	{
		return this._transport_city_name;
	}

	public void settransport_city_name(String value) 
	{
		if(this._transport_city_name != value)
		{
			String tOldValue = this._transport_city_name;
			this._transport_city_name = value;
			this.propertyChanged("transport_city_name", tOldValue, value);
		}
	}

    public String gettransport_province_code() 
	{
		return this._transport_province_code;
	}

	/**
	 * String reference check as elsewhere, so a value rebuilt from parsing or concatenation counts
	 * as changed even when its text is the same.
	 */
	public void settransport_province_code(String value) 
	{
		if(this._transport_province_code != value)
		{
			String tOldValue = this._transport_province_code;
			this._transport_province_code = value;
			this.propertyChanged("transport_province_code", tOldValue, value);
		}
	}

    public String getunit() 
	{
		return this._unit;
	}

	public void setunit(String value) 
	{
		if(this._unit != value)
		{
			String tOldValue = this._unit;
			this._unit = value;
			this.propertyChanged("unit", tOldValue, value);
		}
	}

    public Date getupload_date() 
	{
		return this._upload_date;
	}

	/**
	 * Stores the reference without copying; toJson later formats whatever time the object holds
	 * when it runs.
	 */
	public void setupload_date(Date value) 
	{
		if(this._upload_date != value)
		{
			Date tOldValue = this._upload_date;
			this._upload_date = value;
			this.propertyChanged("upload_date", tOldValue, value);
		}
	}

    /**
     * Replaces every column by direct field assignment, so no propertyChanged fires for loaded
     * values, and then passes the same object to the superclass. jsonObject must not be null,
     * because isNullObject is called on it before anything else.
     */
    public void fromJson(JSONObject jsonObject)
	{
		// A json-lib null object clears all 62 columns instead of reading keys, so loading one
		// leaves the bean fully empty rather than keeping values from before.
		if(jsonObject.isNullObject())
		{
			this._agency_id = null;
			this._agency_name = null;
			this._brand_id = null;
			this._count_4_each_cluster = null;
			this._creation_date = null;
			this._creation_user_id = null;
			this._current_count = null;
			this._current_scan_count = null;
			this._customer_category_code = null;
			this._customer_category_name = null;
			this._customer_id = null;
			this._customer_name = null;
			this._customer_no = null;
			this._department_address = null;
			this._department_id = null;
			this._department_name = null;
			this._execution_description = null;
			this._executor_user_id = null;
			this._import_count = null;
			this._last_edit_date = null;
			this._last_edit_user_id = null;
			this._last_import_date = null;
			this._last_import_user_id = null;
			this._last_scan_date = null;
			this._last_user_id = null;
			this._material_code = null;
			this._my_scan_count = null;
			this._order_status_code = null;
			this._point_id = null;
			this._position_index = null;
			this._product_description = null;
			this._product_id = null;
			this._product_name = null;
			this._remain_upload_count = null;
			this._sale_agency_address = null;
			this._sale_agency_name = null;
			this._sales_documents = null;
			this._ship_count = null;
			this._ship_to_city_name = null;
			this._ship_to_code = null;
			this._ship_to_name = null;
			this._ship_to_name2 = null;
			this._ship_to_province_name = null;
			this._ship_to_street_name = null;
			this._sold_to_code = null;
			this._sold_to_name = null;
			this._status_change_date = null;
			this._status_code = null;
			this._stock_out_date = null;
			this._stock_out_id = null;
			this._stock_out_item = null;
			this._stock_out_no = null;
			this._storage_department_id = null;
			this._target_department_id = null;
			this._target_department_name = null;
			this._total_count = null;
			this._transport_area_code = null;
			this._transport_city_code = null;
			this._transport_city_name = null;
			this._transport_province_code = null;
			this._unit = null;
			this._upload_date = null;

		}
		else
		{
			// Each column is read by key with the helper that matches its field type: GetString,
			// GetShort, GetInt, GetByte or GetDate. Every call passes true as the last argument
			// except the one for stock_out_id.
			this._agency_id = JavaUtility.JSONObject_GetString(jsonObject, "agency_id", true);
			this._agency_name = JavaUtility.JSONObject_GetString(jsonObject, "agency_name", true);
			this._brand_id = JavaUtility.JSONObject_GetString(jsonObject, "brand_id", true);
			// The Short column needs its own helper, so a JSON number for this key ends up as a
			// Short, not an Integer.
			this._count_4_each_cluster = JavaUtility.JSONObject_GetShort(jsonObject, "count_4_each_cluster", true);
			// Dates come back through JSONObject_GetDate; toJson writes them with
			// formatDateTimeAsJsonSeconds, and the two calls are meant to be used as a pair for
			// these keys.
			this._creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date",true);
			this._creation_user_id = JavaUtility.JSONObject_GetString(jsonObject, "creation_user_id", true);
			this._current_count = JavaUtility.JSONObject_GetInt(jsonObject, "current_count", true);
			this._current_scan_count = JavaUtility.JSONObject_GetInt(jsonObject, "current_scan_count", true);
			this._customer_category_code = JavaUtility.JSONObject_GetString(jsonObject, "customer_category_code", true);
			this._customer_category_name = JavaUtility.JSONObject_GetString(jsonObject, "customer_category_name", true);
			this._customer_id = JavaUtility.JSONObject_GetString(jsonObject, "customer_id", true);
			this._customer_name = JavaUtility.JSONObject_GetString(jsonObject, "customer_name", true);
			this._customer_no = JavaUtility.JSONObject_GetString(jsonObject, "customer_no", true);
			this._department_address = JavaUtility.JSONObject_GetString(jsonObject, "department_address", true);
			this._department_id = JavaUtility.JSONObject_GetString(jsonObject, "department_id", true);
			this._department_name = JavaUtility.JSONObject_GetString(jsonObject, "department_name", true);
			this._execution_description = JavaUtility.JSONObject_GetString(jsonObject, "execution_description", true);
			this._executor_user_id = JavaUtility.JSONObject_GetString(jsonObject, "executor_user_id", true);
			this._import_count = JavaUtility.JSONObject_GetInt(jsonObject, "import_count", true);
			this._last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date",true);
			this._last_edit_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_edit_user_id", true);
			this._last_import_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_import_date",true);
			this._last_import_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_import_user_id", true);
			this._last_scan_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_scan_date",true);
			this._last_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_user_id", true);
			this._material_code = JavaUtility.JSONObject_GetString(jsonObject, "material_code", true);
			this._my_scan_count = JavaUtility.JSONObject_GetInt(jsonObject, "my_scan_count", true);
			// One of two Byte reads; the other is status_code further down.
			this._order_status_code = JavaUtility.JSONObject_GetByte(jsonObject, "order_status_code", true);
			this._point_id = JavaUtility.JSONObject_GetString(jsonObject, "point_id", true);
			this._position_index = JavaUtility.JSONObject_GetInt(jsonObject, "position_index", true);
			this._product_description = JavaUtility.JSONObject_GetString(jsonObject, "product_description", true);
			this._product_id = JavaUtility.JSONObject_GetString(jsonObject, "product_id", true);
			this._product_name = JavaUtility.JSONObject_GetString(jsonObject, "product_name", true);
			this._remain_upload_count = JavaUtility.JSONObject_GetInt(jsonObject, "remain_upload_count", true);
			this._sale_agency_address = JavaUtility.JSONObject_GetString(jsonObject, "sale_agency_address", true);
			this._sale_agency_name = JavaUtility.JSONObject_GetString(jsonObject, "sale_agency_name", true);
			this._sales_documents = JavaUtility.JSONObject_GetString(jsonObject, "sales_documents", true);
			this._ship_count = JavaUtility.JSONObject_GetInt(jsonObject, "ship_count", true);
			this._ship_to_city_name = JavaUtility.JSONObject_GetString(jsonObject, "ship_to_city_name", true);
			this._ship_to_code = JavaUtility.JSONObject_GetString(jsonObject, "ship_to_code", true);
			this._ship_to_name = JavaUtility.JSONObject_GetString(jsonObject, "ship_to_name", true);
			this._ship_to_name2 = JavaUtility.JSONObject_GetString(jsonObject, "ship_to_name2", true);
			this._ship_to_province_name = JavaUtility.JSONObject_GetString(jsonObject, "ship_to_province_name", true);
			this._ship_to_street_name = JavaUtility.JSONObject_GetString(jsonObject, "ship_to_street_name", true);
			this._sold_to_code = JavaUtility.JSONObject_GetString(jsonObject, "sold_to_code", true);
			this._sold_to_name = JavaUtility.JSONObject_GetString(jsonObject, "sold_to_name", true);
			this._status_change_date = JavaUtility.JSONObject_GetDate(jsonObject, "status_change_date",true);
			this._status_code = JavaUtility.JSONObject_GetByte(jsonObject, "status_code", true);
			this._stock_out_date = JavaUtility.JSONObject_GetDate(jsonObject, "stock_out_date",true);
			// The only call in this method that passes false rather than true as the last
			// argument.
			this._stock_out_id = JavaUtility.JSONObject_GetString(jsonObject, "stock_out_id", false);
			this._stock_out_item = JavaUtility.JSONObject_GetString(jsonObject, "stock_out_item", true);
			this._stock_out_no = JavaUtility.JSONObject_GetString(jsonObject, "stock_out_no", true);
			this._storage_department_id = JavaUtility.JSONObject_GetString(jsonObject, "storage_department_id", true);
			this._target_department_id = JavaUtility.JSONObject_GetString(jsonObject, "target_department_id", true);
			this._target_department_name = JavaUtility.JSONObject_GetString(jsonObject, "target_department_name", true);
			this._total_count = JavaUtility.JSONObject_GetInt(jsonObject, "total_count", true);
			this._transport_area_code = JavaUtility.JSONObject_GetString(jsonObject, "transport_area_code", true);
			this._transport_city_code = JavaUtility.JSONObject_GetString(jsonObject, "transport_city_code", true);
			this._transport_city_name = JavaUtility.JSONObject_GetString(jsonObject, "transport_city_name", true);
			this._transport_province_code = JavaUtility.JSONObject_GetString(jsonObject, "transport_province_code", true);
			this._unit = JavaUtility.JSONObject_GetString(jsonObject, "unit", true);
			this._upload_date = JavaUtility.JSONObject_GetDate(jsonObject, "upload_date",true);

		}
		// Runs after either branch, so the superclass sees the same object whether or not it was a
		// null object.
		super.fromJson(jsonObject);
	}

	/**
	 * Adds this bean's columns to an object the caller supplies rather than building a new one,
	 * then calls the superclass method. The keys match those fromJson reads, and the Date columns
	 * use the same seconds format.
	 */
	public void toJson(JSONObject jsonObject)
	{
		// Non-date columns are passed as they are, null included, so whether a null key appears in
		// the output is decided by JSONOBject_SetObject.
		VGUtility.JSONOBject_SetObject(jsonObject, "agency_id" ,this._agency_id); 
		VGUtility.JSONOBject_SetObject(jsonObject, "agency_name" ,this._agency_name); 
		VGUtility.JSONOBject_SetObject(jsonObject, "brand_id" ,this._brand_id); 
		// The Short value is passed boxed as it is, with no conversion.
		VGUtility.JSONOBject_SetObject(jsonObject, "count_4_each_cluster" ,this._count_4_each_cluster);
		// Date columns are written only when set, formatted with formatDateTimeAsJsonSeconds and
		// true. A null date makes this method leave that key in the passed object as it was.
		if(this._creation_date != null) 
		 	VGUtility.JSONOBject_SetObject(jsonObject, "creation_date" , VGUtility.formatDateTimeAsJsonSeconds(this._creation_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id" ,this._creation_user_id); 
		VGUtility.JSONOBject_SetObject(jsonObject, "current_count" ,this._current_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "current_scan_count" ,this._current_scan_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "customer_category_code" ,this._customer_category_code); 
		VGUtility.JSONOBject_SetObject(jsonObject, "customer_category_name" ,this._customer_category_name); 
		VGUtility.JSONOBject_SetObject(jsonObject, "customer_id" ,this._customer_id); 
		VGUtility.JSONOBject_SetObject(jsonObject, "customer_name" ,this._customer_name); 
		VGUtility.JSONOBject_SetObject(jsonObject, "customer_no" ,this._customer_no); 
		VGUtility.JSONOBject_SetObject(jsonObject, "department_address" ,this._department_address); 
		VGUtility.JSONOBject_SetObject(jsonObject, "department_id" ,this._department_id); 
		VGUtility.JSONOBject_SetObject(jsonObject, "department_name" ,this._department_name); 
		VGUtility.JSONOBject_SetObject(jsonObject, "execution_description" ,this._execution_description); 
		VGUtility.JSONOBject_SetObject(jsonObject, "executor_user_id" ,this._executor_user_id); 
		VGUtility.JSONOBject_SetObject(jsonObject, "import_count" ,this._import_count);
		// Same null guard as creation_date; without it, formatDateTimeAsJsonSeconds would be
		// handed a null Date.
		if(this._last_edit_date != null) 
		 	VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date" , VGUtility.formatDateTimeAsJsonSeconds(this._last_edit_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_user_id" ,this._last_edit_user_id); 
		// If last_import_date is null the key is skipped entirely, unlike last_import_user_id on
		// the next line, which is written even when null.
		if(this._last_import_date != null) 
		 	VGUtility.JSONOBject_SetObject(jsonObject, "last_import_date" , VGUtility.formatDateTimeAsJsonSeconds(this._last_import_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject, "last_import_user_id" ,this._last_import_user_id); 
		// Scan dates follow the same rule, so an object built from a fresh bean has no
		// last_scan_date key at all.
		if(this._last_scan_date != null) 
		 	VGUtility.JSONOBject_SetObject(jsonObject, "last_scan_date" , VGUtility.formatDateTimeAsJsonSeconds(this._last_scan_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject, "last_user_id" ,this._last_user_id); 
		VGUtility.JSONOBject_SetObject(jsonObject, "material_code" ,this._material_code); 
		VGUtility.JSONOBject_SetObject(jsonObject, "my_scan_count" ,this._my_scan_count);
		// Byte columns are written boxed and unformatted, like the Integer counts.
		VGUtility.JSONOBject_SetObject(jsonObject, "order_status_code" ,this._order_status_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "point_id" ,this._point_id); 
		VGUtility.JSONOBject_SetObject(jsonObject, "position_index" ,this._position_index);
		VGUtility.JSONOBject_SetObject(jsonObject, "product_description" ,this._product_description); 
		VGUtility.JSONOBject_SetObject(jsonObject, "product_id" ,this._product_id); 
		VGUtility.JSONOBject_SetObject(jsonObject, "product_name" ,this._product_name); 
		VGUtility.JSONOBject_SetObject(jsonObject, "remain_upload_count" ,this._remain_upload_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "sale_agency_address" ,this._sale_agency_address); 
		VGUtility.JSONOBject_SetObject(jsonObject, "sale_agency_name" ,this._sale_agency_name); 
		VGUtility.JSONOBject_SetObject(jsonObject, "sales_documents" ,this._sales_documents); 
		VGUtility.JSONOBject_SetObject(jsonObject, "ship_count" ,this._ship_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "ship_to_city_name" ,this._ship_to_city_name); 
		VGUtility.JSONOBject_SetObject(jsonObject, "ship_to_code" ,this._ship_to_code); 
		VGUtility.JSONOBject_SetObject(jsonObject, "ship_to_name" ,this._ship_to_name); 
		VGUtility.JSONOBject_SetObject(jsonObject, "ship_to_name2" ,this._ship_to_name2); 
		VGUtility.JSONOBject_SetObject(jsonObject, "ship_to_province_name" ,this._ship_to_province_name); 
		VGUtility.JSONOBject_SetObject(jsonObject, "ship_to_street_name" ,this._ship_to_street_name); 
		VGUtility.JSONOBject_SetObject(jsonObject, "sold_to_code" ,this._sold_to_code); 
		VGUtility.JSONOBject_SetObject(jsonObject, "sold_to_name" ,this._sold_to_name); 
		// status_change_date is written independently of status_code; the two are not checked
		// against each other here.
		if(this._status_change_date != null) 
		 	VGUtility.JSONOBject_SetObject(jsonObject, "status_change_date" , VGUtility.formatDateTimeAsJsonSeconds(this._status_change_date,true));
		VGUtility.JSONOBject_SetObject(jsonObject, "status_code" ,this._status_code);
		// A null stock_out_date leaves the key out, while stock_out_id, stock_out_item and
		// stock_out_no below are written unconditionally.
		if(this._stock_out_date != null) 
		 	VGUtility.JSONOBject_SetObject(jsonObject, "stock_out_date" , VGUtility.formatDateTimeAsJsonSeconds(this._stock_out_date,true));
		// Written like any other string, even though it is the one column whose setter does not
		// notify.
		VGUtility.JSONOBject_SetObject(jsonObject, "stock_out_id" ,this._stock_out_id); 
		VGUtility.JSONOBject_SetObject(jsonObject, "stock_out_item" ,this._stock_out_item); 
		VGUtility.JSONOBject_SetObject(jsonObject, "stock_out_no" ,this._stock_out_no); 
		VGUtility.JSONOBject_SetObject(jsonObject, "storage_department_id" ,this._storage_department_id); 
		VGUtility.JSONOBject_SetObject(jsonObject, "target_department_id" ,this._target_department_id); 
		VGUtility.JSONOBject_SetObject(jsonObject, "target_department_name" ,this._target_department_name); 
		VGUtility.JSONOBject_SetObject(jsonObject, "total_count" ,this._total_count);
		VGUtility.JSONOBject_SetObject(jsonObject, "transport_area_code" ,this._transport_area_code); 
		VGUtility.JSONOBject_SetObject(jsonObject, "transport_city_code" ,this._transport_city_code); 
		VGUtility.JSONOBject_SetObject(jsonObject, "transport_city_name" ,this._transport_city_name); 
		VGUtility.JSONOBject_SetObject(jsonObject, "transport_province_code" ,this._transport_province_code); 
		VGUtility.JSONOBject_SetObject(jsonObject, "unit" ,this._unit); 
		// The last date column gets the same null guard, so every date key in the output is
		// optional.
		if(this._upload_date != null) 
		 	VGUtility.JSONOBject_SetObject(jsonObject, "upload_date" , VGUtility.formatDateTimeAsJsonSeconds(this._upload_date,true)); 
		// Called last, after all columns are already in the object, so the superclass works on an
		// object that holds every column this method wrote.
		super.toJson(jsonObject);
	}

}
