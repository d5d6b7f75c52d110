/*
 * Holds a page of result rows plus paging counters (start, resultCount, total) on top of the
 * success/message/tag envelope of JsonData, and converts all of it to and from a JSONObject. The
 * constructors and the asSuccess/asSignleResult methods fill the rows and the counters together.
 * toJson writes the counters, field names and rows, then lets JsonData add its own keys. fromJson
 * reads the counters and field names, and the overload that takes a class also rebuilds the rows.
 */
package com.selvivo.json;

import com.selvivo.IJsonSerializable;
import com.selvivo.utilities.JavaUtility;

import java.util.ArrayList;
import java.util.Collection;

import net.sf.json.JSONArray;
import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

/**
 * Ext Store 最基本的对象
 */
@SuppressWarnings("rawtypes")
public class BaseJsonStore<T> extends JsonData {
    /**
     * Offset of the first row within the full result; 0 when not given.
     */
    private int start = 0;
    /**
     * Number of rows actually held; the constructors and the asSuccess methods set it to the size
     * of rows.
     */
    private int resultCount = 0;
    /**
     * Size of the whole result across pages, which may be larger than resultCount.
     */
    private int total = 0;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public BaseJsonStore() {
        this.setSuccess(true);
    }

    /**
     * data must be non-null because its size is read. When totalProperty is null, total is taken
     * as start plus the row count: start 20 with 10 rows gives a total of 30.
     */
    public BaseJsonStore(Collection<T> data, int start, Integer totalProperty) {
        this.start = start;
        int len = data.size();
        this.resultCount = len;
        if (totalProperty != null) {
            this.total = totalProperty;
        } else {
            this.total = this.resultCount + start;
        }

        this.rows = data;
        this.setSuccess(true);
    }

    /**
     * 复制一份Store
     *
     * @param data
     */
    public BaseJsonStore(BaseJsonStore data) {
        // super copies success, msg, tag and url but not ticks, and a null source leaves every
        // field at its default. The rows collection and fieldNames are shared with the source
        // rather than copied, and rows becomes an empty list when the source has none.
        super(data);
        if (data != null) {
            this.rows = data.getRows();
            this.fieldNames = data.fieldNames;
            this.resultCount = data.resultCount;
            this.start = data.start;
            this.total = data.total;
        }
    }

    /** 获取数据 */
    protected Collection<T> rows;

    /** 获取字段清单 */
    public Collection<String> fieldNames;

    public void setRows(Collection<T> rows) {
        this.rows = rows;
    }

    public Collection<T> getRows() {
        // A null rows yields a fresh empty list on each call, so items added to that list are not
        // kept by the store.
        return this.rows == null ? new ArrayList<T>() : this.rows;
    }

    /**
     * 标记为执行成功， <br>
     * 同时清空消息和标签
     *
     * @param rows
     * @param start
     * @param total
     * @return
     */
    public BaseJsonStore<T> asSuccess(Collection<T> rows, Integer start, Integer total) {
        // Clears msg and tag. resultCount is set to the row count. rows must be non-null when total is
        // null, since its size is read.
        super.asSuccess(null, null);
        this.rows = rows;
        this.resultCount = rows == null ? 0 : rows.size();
        this.start = start == null ? 0 : start;
        this.total = total == null ? rows.size() : total;
        return this;
    }

    /**
     * 标记为执行成功， <br>
     * 同时清空消息和标签
     *
     * @param rows
     * @param start
     * @param total
     * @return
     */
    public BaseJsonStore<T> asSuccess(T[] rows, Integer start, Integer total) {
        super.asSuccess(null, null);
        ArrayList<T> list = new ArrayList<T>();
        // rows must be non-null. Its elements are copied into a new list, so later changes to the
        // array do not reach the store.
        for (T r : rows) {
            list.add(r);
        }
        this.rows = list;
        this.resultCount = list.size();
        this.start = start == null ? 0 : start;
        this.total = total == null ? list.size() : total;
        return this;
    }

    /**
     * 设置单行数据
     *
     * @param data
     * @return
     */
    public BaseJsonStore<T> asSignleResult(T data) {
        // Always reports one row and a total of 1, even when data is null; toJson then writes that
        // row as a JSON null.
        super.asSuccess(null, null);
        ArrayList<T> list = new ArrayList<T>();
        list.add(data);
        this.rows = list;
        this.start = 0;
        this.total = 1;
        this.resultCount = 1;
        return this;
    }

    @Override
    public BaseJsonStore<T> asFailure() {
        // Re-declared only so it returns the store type for chaining; rows and counters are left
        // unchanged.
        super.asFailure();
        return this;
    }

    @Override
    public void fromJson(JSONObject jsonObject, Class itemTypeClass) {
        // Dispatches to this class's one-argument fromJson, which reads the counters and base
        // fields. Here the class types the rows, so unlike the JsonData form, the tag stays as it
        // was parsed.
        this.fromJson(jsonObject);
        if (itemTypeClass != null) {
            // Rows are replaced only when an item class is given; otherwise they keep their
            // previous value.
            this.rows = JavaUtility.JSONObject_GetObjectArray(jsonObject, "rows", true, itemTypeClass);
        }
    }

    @Override
    @Deprecated
    public void fromJson(JSONObject jsonObject) {
        this.total = JavaUtility.JSONObject_GetInt(jsonObject, "total", false);
        this.start = JavaUtility.JSONObject_GetInt(jsonObject, "start", false);
        this.resultCount = JavaUtility.JSONObject_GetInt(jsonObject, "resultCount", false);
        this.fieldNames = JavaUtility.JSONObject_GetStringArray(jsonObject, "fieldNames", true);
        super.fromJson(jsonObject);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void toJson(JSONObject jsonObject) {
        jsonObject.element("total", total);
        jsonObject.element("start", start);
        jsonObject.element("resultCount", resultCount);
        if (this.fieldNames != null) {
            jsonObject.element("fieldNames", this.fieldNames);
        }
        if (this.rows != null) {
            JSONArray array = new JSONArray();

            // Only null rows and IJsonSerializable rows reach the array. Any other object is left
            // out, so the array can be shorter than resultCount.
            for (Object o : this.rows) {
                if (o == null) {
                    array.element(JSONNull.getInstance());
                } else if (o instanceof IJsonSerializable) {
                    JSONObject jsonObject1 = new JSONObject();
                    ((IJsonSerializable) o).toJson(jsonObject1);
                    array.element(jsonObject1);
                }
            }
            jsonObject.element("rows", array);
        }
        // The base keys (url, ticks, success, msg and tag) are added to the same object after the
        // store keys.
        super.toJson(jsonObject);
    }


}
