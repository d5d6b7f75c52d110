/*
 * Holds one row of the T_AFGS_STOCK_OUT_DETAILS table as a bean of nullable fields, each with a
 * getter and a setter, and converts the row to and from a json-lib JSONObject. All setters but one
 * skip work when handed the same reference, and otherwise store the value and report the old and
 * new value to BaseBean.propertyChanged under the field's key. fromJson writes the fields
 * directly, so loading a row reports no changes, while toJson writes them back out. Both use the
 * field names without the leading underscore as JSON keys, and both finish by handing the same
 * JSONObject to BaseBean.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.interfaces.ICreationDate2;
import com.selvivo.interfaces.ICreationUserId2;
import com.selvivo.interfaces.ILastEditDate2;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

import net.sf.json.JSONObject;

public class T_AFGS_STOCK_OUT_DETAILS extends BaseBean implements ICreationDate2, ILastEditDate2, ICreationUserId2{
    /**
     * Returned by getDataTableName, so the table name is defined in one place and can also be read
     * without an instance.
     */
    public static final String TABLE_NAME = "T_AFGS_STOCK_OUT_DETAILS";
    /**
     * Version stamp used by Java serialization; serialized forms are treated as compatible as long
     * as this number is unchanged, whatever happens to the field list.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All state lives in protected boxed fields, so every value, counts and status codes included,
     * can be null, and code in the package or in subclasses can assign the fields directly, which
     * skips propertyChanged just as fromJson does.
     */
    protected String _brand_name;
    /* 品牌*/

    protected Date _creation_date;
    /* 产生日期 */

    protected String _creation_user_id;
    /* 产生人员 */

    protected Integer _current_count;
    /* 累计上传数量 */

    protected Integer _current_scan_count;
    /* 累计扫描数量 */

    protected Integer _import_count;
    /* 总数量 */

    protected Date _last_edit_date;
    /* 最后修改日期*/

    protected Date _last_import_date;
    /* 上次输入日期*/

    protected String _last_import_user_id;
    /* 上次输入人员*/

    protected Date _last_scan_date;
    /* 最后扫描日期*/

    protected String _material_code;
    /* 物料代码*/

    protected Integer _min_count;
    /* 最小数量*/

    protected Integer _my_scan_count;
    /* 累计扫描数量 */

    protected Byte _order_status_code;
    /* 状态码*/

    protected String _order_type_code;
    /* 销售类型*/

    protected Integer _position_index;
    /* 排序索引 */

    protected String _product_category_name;
    /* 品类*/

    protected String _product_id;
    /* 产品编码*/

    protected String _product_name;
    /* 物料描述*/

    protected String _purchase_batch_no;
    /* 采购批号*/

    protected Integer _remain_upload_count;
    /* 剩余数量 */

    protected String _sales_documents;
    /* 销售订单号*/

    protected Integer _ship_count;
    /* 拣货数量*/

    protected String _ship_to_name;
    /* 收货方*/

    protected Date _status_change_date;
    /* 状态变更日期 */

    protected Byte _status_code;
    /* 状态码 */

    protected Date _stock_out_date;
    /* 出库搬运日期*/

    protected String _stock_out_details_id;
    /* 出库管理明细ID */

    protected String _stock_out_id;
    /* 出库管理ID */

    protected String _stock_out_item;
    /* 栏位*/

    protected String _storage_department_id;
    /* 储位ID*/

    protected Integer _total_count;
    /* 调拨总量*/

    protected String _unit;
    /* 单位*/

    protected String _upc_bar_code;
    /* 件条码*/

    protected Date _upload_date;
    /* 输入日期*/

    public String getDataTableName() {
        // Returns the constant rather than a literal, so this method and TABLE_NAME cannot drift
        // apart.
        return TABLE_NAME;
    }

    ///<summary>品牌</summary>
    public String getbrand_name() {
        return _brand_name;
    }
    public void setbrand_name(String value) {
        // The != test compares references, not equals(), so passing the very object already stored
        // does nothing, while an equal value held in a different object, such as a new String with
        // the same text, counts as a change and is reported.
        if(_brand_name != value){
            // The old value is captured before assignment because propertyChanged receives both
            // values; reading the field after the assignment would hand over the new value twice.
            String tOldValue = _brand_name;
             _brand_name = value;
            // Reporting happens after the field is updated, so any code reached through
            // propertyChanged that calls getbrand_name already sees the new value.
            this.propertyChanged("brand_name", tOldValue, value);
        }
    }

    ///<summary>产生日期</summary>
    @Override
    public Date getcreation_date() {
        return _creation_date;
    }
    @Override
    public void setcreation_date(Date value) {
        // Same reference test and notification order as setbrand_name; the key "creation_date"
        // matches the JSON key used by fromJson and toJson, so change reports and serialized data
        // name the field alike.
        if(_creation_date != value){
            Date tOldValue = _creation_date;
             _creation_date = value;
            this.propertyChanged("creation_date", tOldValue, value);
        }
    }

    ///<summary>产生人员</summary>
    @Override
    public String getcreation_user_id() {
        return _creation_user_id;
    }
    @Override
    public void setcreation_user_id(String value) {
        // The user id is a String compared by reference, so a value rebuilt from text, for example
        // one parsed out of JSON, is reported as a change even when the characters match.
        if(_creation_user_id != value){
            String tOldValue = _creation_user_id;
             _creation_user_id = value;
            this.propertyChanged("creation_user_id", tOldValue, value);
        }
    }

    ///<summary>累计上传数量 </summary>
    public Integer getcurrent_count() {
        return _current_count;
    }
    public void setcurrent_count(Integer value) {
        // For Integer the reference test depends on boxing: Integer.valueOf, used by autoboxing,
        // by default reuses objects only for -128 to 127, so setting 5 twice is ignored the second
        // time, while setting 500 again from a fresh box fires propertyChanged.
        if(_current_count != value){
            Integer tOldValue = _current_count;
             _current_count = value;
            this.propertyChanged("current_count", tOldValue, value);
        }
    }

    ///<summary>累计扫描数量 </summary>
    public Integer getcurrent_scan_count() {
        return _current_scan_count;
    }
    public void setcurrent_scan_count(Integer value) {
        // Stored and reported under "current_scan_count" only; this setter does not touch
        // my_scan_count or any other count, so related counts must be updated by the caller.
        if(_current_scan_count != value){
            Integer tOldValue = _current_scan_count;
             _current_scan_count = value;
            this.propertyChanged("current_scan_count", tOldValue, value);
        }
    }

    ///<summary>总数量 </summary>
    public Integer getimport_count() {
        return _import_count;
    }
    public void setimport_count(Integer value) {
        // A null argument is allowed and, when the field currently holds a number, is reported as
        // a change from that number to null.
        if(_import_count != value){
            Integer tOldValue = _import_count;
             _import_count = value;
            this.propertyChanged("import_count", tOldValue, value);
        }
    }

    ///<summary>最后修改日期</summary>
    @Override
    public Date getlast_edit_date() {
        return _last_edit_date;
    }
    @Override
    public void setlast_edit_date(Date value) {
        // Date objects are compared by reference too, so passing a new Date with the same time is
        // still stored and reported as a change.
        if(_last_edit_date != value){
            Date tOldValue = _last_edit_date;
             _last_edit_date = value;
            this.propertyChanged("last_edit_date", tOldValue, value);
        }
    }

    ///<summary>上次输入日期</summary>
    public Date getlast_import_date() {
        return _last_import_date;
    }
    public void setlast_import_date(Date value) {
        // Same pattern as the other date setters; a call passing the stored Date instance is
        // ignored.
        if(_last_import_date != value){
            Date tOldValue = _last_import_date;
             _last_import_date = value;
            this.propertyChanged("last_import_date", tOldValue, value);
        }
    }

    ///<summary>上次输入人员</summary>
    public String getlast_import_user_id() {
        return _last_import_user_id;
    }
    public void setlast_import_user_id(String value) {
        // Stored independently of last_import_date; setting one never updates the other.
        if(_last_import_user_id != value){
            String tOldValue = _last_import_user_id;
             _last_import_user_id = value;
            this.propertyChanged("last_import_user_id", tOldValue, value);
        }
    }

    ///<summary>最后扫描日期</summary>
    public Date getlast_scan_date() {
        return _last_scan_date;
    }
    public void setlast_scan_date(Date value) {
        // The scan date is not set by any count setter; callers updating scan counts must set it
        // themselves if they want it to change.
        if(_last_scan_date != value){
            Date tOldValue = _last_scan_date;
             _last_scan_date = value;
            this.propertyChanged("last_scan_date", tOldValue, value);
        }
    }

    ///<summary>物料代码</summary>
    public String getmaterial_code() {
        return _material_code;
    }
    public void setmaterial_code(String value) {
        // String reference test as in setbrand_name; reported under the key "material_code".
        if(_material_code != value){
            String tOldValue = _material_code;
             _material_code = value;
            this.propertyChanged("material_code", tOldValue, value);
        }
    }

    ///<summary>最小数量</summary>
    public Integer getmin_count() {
        return _min_count;
    }
    public void setmin_count(Integer value) {
        // No range check is made, so negative values or values larger than the other counts are
        // stored and reported as given.
        if(_min_count != value){
            Integer tOldValue = _min_count;
             _min_count = value;
            this.propertyChanged("min_count", tOldValue, value);
        }
    }

    ///<summary>累计扫描数量 </summary>
    public Integer getmy_scan_count() {
        return _my_scan_count;
    }
    public void setmy_scan_count(Integer value) {
        // Kept apart from current_scan_count and reported under its own key "my_scan_count";
        // neither setter changes the other field.
        if(_my_scan_count != value){
            Integer tOldValue = _my_scan_count;
             _my_scan_count = value;
            this.propertyChanged("my_scan_count", tOldValue, value);
        }
    }

    ///<summary>状态码</summary>
    public Byte getorder_status_code() {
        return _order_status_code;
    }
    public void setorder_status_code(Byte value) {
        // Byte.valueOf, used by autoboxing, reuses one object for every byte value, so for
        // autoboxed values the reference test acts like a value test; only a Byte built with the
        // constructor would count as a change while equal.
        if(_order_status_code != value){
            Byte tOldValue = _order_status_code;
             _order_status_code = value;
            this.propertyChanged("order_status_code", tOldValue, value);
        }
    }

    ///<summary>销售类型</summary>
    public String getorder_type_code() {
        return _order_type_code;
    }
    public void setorder_type_code(String value) {
        // Reported under "order_type_code"; the String is stored as given, with no trimming or
        // case change.
        if(_order_type_code != value){
            String tOldValue = _order_type_code;
             _order_type_code = value;
            this.propertyChanged("order_type_code", tOldValue, value);
        }
    }

    ///<summary>排序索引 </summary>
    public Integer getposition_index() {
        return _position_index;
    }
    public void setposition_index(Integer value) {
        // The value is stored only; this setter does not reorder anything or check that indexes
        // are unique across rows.
        if(_position_index != value){
            Integer tOldValue = _position_index;
             _position_index = value;
            this.propertyChanged("position_index", tOldValue, value);
        }
    }

    ///<summary>品类</summary>
    public String getproduct_category_name() {
        return _product_category_name;
    }
    public void setproduct_category_name(String value) {
        // Same String pattern; a null argument clears the field and is reported when the old value
        // was not null.
        if(_product_category_name != value){
            String tOldValue = _product_category_name;
             _product_category_name = value;
            this.propertyChanged("product_category_name", tOldValue, value);
        }
    }

    ///<summary>产品编码</summary>
    public String getproduct_id() {
        return _product_id;
    }
    public void setproduct_id(String value) {
        // Reported under "product_id"; stored without any lookup or check against other product
        // fields.
        if(_product_id != value){
            String tOldValue = _product_id;
             _product_id = value;
            this.propertyChanged("product_id", tOldValue, value);
        }
    }

    ///<summary>物料描述</summary>
    public String getproduct_name() {
        return _product_name;
    }
    public void setproduct_name(String value) {
        // Same String pattern as the other text setters.
        if(_product_name != value){
            String tOldValue = _product_name;
             _product_name = value;
            this.propertyChanged("product_name", tOldValue, value);
        }
    }

    ///<summary>采购批号</summary>
    public String getpurchase_batch_no() {
        return _purchase_batch_no;
    }
    public void setpurchase_batch_no(String value) {
        // Stored as given; no format is checked.
        if(_purchase_batch_no != value){
            String tOldValue = _purchase_batch_no;
             _purchase_batch_no = value;
            this.propertyChanged("purchase_batch_no", tOldValue, value);
        }
    }

    ///<summary>剩余数量 </summary>
    public Integer getremain_upload_count() {
        return _remain_upload_count;
    }
    public void setremain_upload_count(Integer value) {
        // Stored as given and not derived from total_count, current_count or import_count; any
        // relation between these counts is up to the caller.
        if(_remain_upload_count != value){
            Integer tOldValue = _remain_upload_count;
             _remain_upload_count = value;
            this.propertyChanged("remain_upload_count", tOldValue, value);
        }
    }

    ///<summary>销售订单号</summary>
    public String getsales_documents() {
        return _sales_documents;
    }
    public void setsales_documents(String value) {
        // Same String pattern; reported under "sales_documents".
        if(_sales_documents != value){
            String tOldValue = _sales_documents;
             _sales_documents = value;
            this.propertyChanged("sales_documents", tOldValue, value);
        }
    }

    ///<summary>拣货数量</summary>
    public Integer getship_count() {
        return _ship_count;
    }
    public void setship_count(Integer value) {
        // Same Integer reference test as setcurrent_count, so large equal values from separate
        // boxes are reported as changes.
        if(_ship_count != value){
            Integer tOldValue = _ship_count;
             _ship_count = value;
            this.propertyChanged("ship_count", tOldValue, value);
        }
    }

    ///<summary>收货方</summary>
    public String getship_to_name() {
        return _ship_to_name;
    }
    public void setship_to_name(String value) {
        // Same String pattern; reported under "ship_to_name".
        if(_ship_to_name != value){
            String tOldValue = _ship_to_name;
             _ship_to_name = value;
            this.propertyChanged("ship_to_name", tOldValue, value);
        }
    }

    ///<summary>状态变更日期</summary>
    public Date getstatus_change_date() {
        return _status_change_date;
    }
    public void setstatus_change_date(Date value) {
        // Not set automatically by setstatus_code; a caller changing the status must set this date
        // separately if it should follow.
        if(_status_change_date != value){
            Date tOldValue = _status_change_date;
             _status_change_date = value;
            this.propertyChanged("status_change_date", tOldValue, value);
        }
    }

    ///<summary>状态码</summary>
    public Byte getstatus_code() {
        return _status_code;
    }
    public void setstatus_code(Byte value) {
        // Same Byte behaviour as setorder_status_code; the two status codes are separate fields
        // with separate keys.
        if(_status_code != value){
            Byte tOldValue = _status_code;
             _status_code = value;
            this.propertyChanged("status_code", tOldValue, value);
        }
    }

    ///<summary>出库搬运日期</summary>
    public Date getstock_out_date() {
        return _stock_out_date;
    }
    public void setstock_out_date(Date value) {
        // Same Date reference test as the other date setters.
        if(_stock_out_date != value){
            Date tOldValue = _stock_out_date;
             _stock_out_date = value;
            this.propertyChanged("stock_out_date", tOldValue, value);
        }
    }

    ///<summary>出库管理明细ID</summary>
    public String getstock_out_details_id() {
        return _stock_out_details_id;
    }
    public void setstock_out_details_id(String value) {
        // Unlike every other setter here, this one assigns without a comparison and never calls
        // propertyChanged, so changes to this id are not reported through BaseBean.
        _stock_out_details_id = value;
    }

    ///<summary>出库管理ID</summary>
    public String getstock_out_id() {
        return _stock_out_id;
    }
    public void setstock_out_id(String value) {
        // Reported under "stock_out_id", unlike the details id above, which is assigned silently.
        if(_stock_out_id != value){
            String tOldValue = _stock_out_id;
             _stock_out_id = value;
            this.propertyChanged("stock_out_id", tOldValue, value);
        }
    }

    ///<summary>栏位</summary>
    public String getstock_out_item() {
        return _stock_out_item;
    }
    public void setstock_out_item(String value) {
        // Same String pattern; reported under "stock_out_item".
        if(_stock_out_item != value){
            String tOldValue = _stock_out_item;
             _stock_out_item = value;
            this.propertyChanged("stock_out_item", tOldValue, value);
        }
    }

    ///<summary>储位ID</summary>
    public String getstorage_department_id() {
        return _storage_department_id;
    }
    public void setstorage_department_id(String value) {
        // Same String pattern; reported under "storage_department_id".
        if(_storage_department_id != value){
            String tOldValue = _storage_department_id;
             _storage_department_id = value;
            this.propertyChanged("storage_department_id", tOldValue, value);
        }
    }

    ///<summary>调拨总量</summary>
    public Integer gettotal_count() {
        return _total_count;
    }
    public void settotal_count(Integer value) {
        // Same Integer reference test; no check against the other counts is made.
        if(_total_count != value){
            Integer tOldValue = _total_count;
             _total_count = value;
            this.propertyChanged("total_count", tOldValue, value);
        }
    }

    ///<summary>单位</summary>
    public String getunit() {
        return _unit;
    }
    public void setunit(String value) {
        // Same String pattern; reported under "unit".
        if(_unit != value){
            String tOldValue = _unit;
             _unit = value;
            this.propertyChanged("unit", tOldValue, value);
        }
    }

    ///<summary>件条码</summary>
    public String getupc_bar_code() {
        return _upc_bar_code;
    }
    public void setupc_bar_code(String value) {
        // The bar code is stored as given, with no validation or normalisation.
        if(_upc_bar_code != value){
            String tOldValue = _upc_bar_code;
             _upc_bar_code = value;
            this.propertyChanged("upc_bar_code", tOldValue, value);
        }
    }

    ///<summary>输入日期</summary>
    public Date getupload_date() {
        return _upload_date;
    }
    public void setupload_date(Date value) {
        // Same Date reference test as the other date setters; the last accessor pair of the bean.
        if(_upload_date != value){
            Date tOldValue = _upload_date;
             _upload_date = value;
            this.propertyChanged("upload_date", tOldValue, value);
        }
    }

    @Override
    public void fromJson(JSONObject jsonObject) {
        // isNullObject is json-lib's test for a JSONObject standing for JSON null; in that case
        // every field is cleared rather than left holding values from an earlier load.
        if (jsonObject.isNullObject()) {
            // Fields are assigned directly instead of through the setters, so neither branch calls
            // propertyChanged for any field.
            _brand_name = null;
            _creation_date = null;
            _creation_user_id = null;
            _current_count = null;
            _current_scan_count = null;
            _import_count = null;
            _last_edit_date = null;
            _last_import_date = null;
            _last_import_user_id = null;
            _last_scan_date = null;
            _material_code = null;
            _min_count = null;
            _my_scan_count = null;
            _order_status_code = null;
            _order_type_code = null;
            _position_index = null;
            _product_category_name = null;
            _product_id = null;
            _product_name = null;
            _purchase_batch_no = null;
            _remain_upload_count = null;
            _sales_documents = null;
            _ship_count = null;
            _ship_to_name = null;
            _status_change_date = null;
            _status_code = null;
            _stock_out_date = null;
            _stock_out_details_id = null;
            _stock_out_id = null;
            _stock_out_item = null;
            _storage_department_id = null;
            _total_count = null;
            _unit = null;
            _upc_bar_code = null;
            _upload_date = null;
        } else {
            // Each field is read by its key with the JavaUtility helper for its type, GetString,
            // GetDate, GetInt or GetByte; the third argument is true for every field except the
            // two ids below.
            _brand_name = JavaUtility.JSONObject_GetString(jsonObject, "brand_name", true);
            _creation_date = JavaUtility.JSONObject_GetDate(jsonObject, "creation_date", true);
            _creation_user_id = JavaUtility.JSONObject_GetString(jsonObject, "creation_user_id", true);
            _current_count = JavaUtility.JSONObject_GetInt(jsonObject, "current_count", true);
            _current_scan_count = JavaUtility.JSONObject_GetInt(jsonObject, "current_scan_count", true);
            _import_count = JavaUtility.JSONObject_GetInt(jsonObject, "import_count", true);
            _last_edit_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_edit_date", true);
            _last_import_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_import_date", true);
            _last_import_user_id = JavaUtility.JSONObject_GetString(jsonObject, "last_import_user_id", true);
            _last_scan_date = JavaUtility.JSONObject_GetDate(jsonObject, "last_scan_date", true);
            _material_code = JavaUtility.JSONObject_GetString(jsonObject, "material_code", true);
            _min_count = JavaUtility.JSONObject_GetInt(jsonObject, "min_count", true);
            _my_scan_count = JavaUtility.JSONObject_GetInt(jsonObject, "my_scan_count", true);
            // Both status codes are read with GetByte, matching their Byte fields.
            _order_status_code = JavaUtility.JSONObject_GetByte(jsonObject, "order_status_code", true);
            _order_type_code = JavaUtility.JSONObject_GetString(jsonObject, "order_type_code", true);
            _position_index = JavaUtility.JSONObject_GetInt(jsonObject, "position_index", true);
            _product_category_name = JavaUtility.JSONObject_GetString(jsonObject, "product_category_name", true);
            _product_id = JavaUtility.JSONObject_GetString(jsonObject, "product_id", true);
            _product_name = JavaUtility.JSONObject_GetString(jsonObject, "product_name", true);
            _purchase_batch_no = JavaUtility.JSONObject_GetString(jsonObject, "purchase_batch_no", true);
            _remain_upload_count = JavaUtility.JSONObject_GetInt(jsonObject, "remain_upload_count", true);
            _sales_documents = JavaUtility.JSONObject_GetString(jsonObject, "sales_documents", true);
            _ship_count = JavaUtility.JSONObject_GetInt(jsonObject, "ship_count", true);
            _ship_to_name = JavaUtility.JSONObject_GetString(jsonObject, "ship_to_name", true);
            _status_change_date = JavaUtility.JSONObject_GetDate(jsonObject, "status_change_date", true);
            _status_code = JavaUtility.JSONObject_GetByte(jsonObject, "status_code", true);
            _stock_out_date = JavaUtility.JSONObject_GetDate(jsonObject, "stock_out_date", true);
            // The details id and stock_out_id are the only reads that pass false as the third
            // argument, so whatever that flag selects inside JavaUtility applies to these two ids
            // differently from every other field.
            _stock_out_details_id = JavaUtility.JSONObject_GetString(jsonObject, "stock_out_details_id", false);
            _stock_out_id = JavaUtility.JSONObject_GetString(jsonObject, "stock_out_id", false);
            _stock_out_item = JavaUtility.JSONObject_GetString(jsonObject, "stock_out_item", true);
            _storage_department_id = JavaUtility.JSONObject_GetString(jsonObject, "storage_department_id", true);
            _total_count = JavaUtility.JSONObject_GetInt(jsonObject, "total_count", true);
            _unit = JavaUtility.JSONObject_GetString(jsonObject, "unit", true);
            _upc_bar_code = JavaUtility.JSONObject_GetString(jsonObject, "upc_bar_code", true);
            _upload_date = JavaUtility.JSONObject_GetDate(jsonObject, "upload_date", true);

        }

        // Called after this class's fields are set, in both branches, so BaseBean reads its own
        // state from the same object last.
        super.fromJson(jsonObject);
    }

    @Override
    public void toJson(JSONObject jsonObject) {
        // Non-date fields are handed to JSONOBject_SetObject even when null; how a null is stored
        // is decided by VGUtility.
        VGUtility.JSONOBject_SetObject(jsonObject, "brand_name", _brand_name);

        // Dates are written only when non-null, so a null date leaves its key out of the object; a
        // present date is first turned into text by formatDateTimeAsJsonSeconds with true as the
        // second argument, the same call used for every date field, and fromJson reads that text
        // back with JSONObject_GetDate.
        if (_creation_date != null) {
            VGUtility.JSONOBject_SetObject(jsonObject, "creation_date", VGUtility.formatDateTimeAsJsonSeconds(_creation_date, true));
        }

        VGUtility.JSONOBject_SetObject(jsonObject, "creation_user_id", _creation_user_id);

        VGUtility.JSONOBject_SetObject(jsonObject, "current_count", _current_count);

        VGUtility.JSONOBject_SetObject(jsonObject, "current_scan_count", _current_scan_count);

        VGUtility.JSONOBject_SetObject(jsonObject, "import_count", _import_count);

        // Same null guard as creation_date; a null edit date writes no key.
        if (_last_edit_date != null) {
            VGUtility.JSONOBject_SetObject(jsonObject, "last_edit_date", VGUtility.formatDateTimeAsJsonSeconds(_last_edit_date, true));
        }

        if (_last_import_date != null) {
            VGUtility.JSONOBject_SetObject(jsonObject, "last_import_date", VGUtility.formatDateTimeAsJsonSeconds(_last_import_date, true));
        }

        VGUtility.JSONOBject_SetObject(jsonObject, "last_import_user_id", _last_import_user_id);

        if (_last_scan_date != null) {
            VGUtility.JSONOBject_SetObject(jsonObject, "last_scan_date", VGUtility.formatDateTimeAsJsonSeconds(_last_scan_date, true));
        }

        VGUtility.JSONOBject_SetObject(jsonObject, "material_code", _material_code);

        VGUtility.JSONOBject_SetObject(jsonObject, "min_count", _min_count);

        VGUtility.JSONOBject_SetObject(jsonObject, "my_scan_count", _my_scan_count);

        // The Byte is passed boxed as it is, with no conversion to a number or text.
        VGUtility.JSONOBject_SetObject(jsonObject, "order_status_code", _order_status_code);

        VGUtility.JSONOBject_SetObject(jsonObject, "order_type_code", _order_type_code);

        VGUtility.JSONOBject_SetObject(jsonObject, "position_index", _position_index);

        VGUtility.JSONOBject_SetObject(jsonObject, "product_category_name", _product_category_name);

        VGUtility.JSONOBject_SetObject(jsonObject, "product_id", _product_id);

        VGUtility.JSONOBject_SetObject(jsonObject, "product_name", _product_name);

        VGUtility.JSONOBject_SetObject(jsonObject, "purchase_batch_no", _purchase_batch_no);

        VGUtility.JSONOBject_SetObject(jsonObject, "remain_upload_count", _remain_upload_count);

        VGUtility.JSONOBject_SetObject(jsonObject, "sales_documents", _sales_documents);

        VGUtility.JSONOBject_SetObject(jsonObject, "ship_count", _ship_count);

        VGUtility.JSONOBject_SetObject(jsonObject, "ship_to_name", _ship_to_name);

        // Same guard and formatting as the other date fields.
        if (_status_change_date != null) {
            VGUtility.JSONOBject_SetObject(jsonObject, "status_change_date", VGUtility.formatDateTimeAsJsonSeconds(_status_change_date, true));
        }

        VGUtility.JSONOBject_SetObject(jsonObject, "status_code", _status_code);

        if (_stock_out_date != null) {
            VGUtility.JSONOBject_SetObject(jsonObject, "stock_out_date", VGUtility.formatDateTimeAsJsonSeconds(_stock_out_date, true));
        }

        // The details id is written like any other field, even though its setter reports no
        // changes.
        VGUtility.JSONOBject_SetObject(jsonObject, "stock_out_details_id", _stock_out_details_id);

        VGUtility.JSONOBject_SetObject(jsonObject, "stock_out_id", _stock_out_id);

        VGUtility.JSONOBject_SetObject(jsonObject, "stock_out_item", _stock_out_item);

        VGUtility.JSONOBject_SetObject(jsonObject, "storage_department_id", _storage_department_id);

        VGUtility.JSONOBject_SetObject(jsonObject, "total_count", _total_count);

        VGUtility.JSONOBject_SetObject(jsonObject, "unit", _unit);

        VGUtility.JSONOBject_SetObject(jsonObject, "upc_bar_code", _upc_bar_code);

        if (_upload_date != null) {
            VGUtility.JSONOBject_SetObject(jsonObject, "upload_date", VGUtility.formatDateTimeAsJsonSeconds(_upload_date, true));
        }

        // Runs after all of this class's keys are set, mirroring fromJson, so BaseBean adds its
        // own entries to the same object last.
        super.toJson(jsonObject);

    }

}
