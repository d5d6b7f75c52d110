/*
 * Paging, ordering and export settings for one data call: start offset, row count, sort fields,
 * the total row count, and flags for listing directly and for fetching the total.
 */
package com.selvivo.data;

public class DataFunctionOptions {

    /**
     * One shared static instance, so any change to it is seen by every user.
     */
    public static DataFunctionOptions Empty = new DataFunctionOptions();

    /**
     * -1 means no row limit.
     */
    private int count = -1;

    /**
     * Exclusive end index, e.g. start 20 and count 10 give 30; with the default count of -1 it is
     * start - 1.
     */
    public int getEnd() {
        return start + this.count;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int value) {
        this.count = value;
    }

    private int start;

    public int getStart() {
        return start;
    }

    public void setStart(int value) {
        this.start = value;
    }

    private String orderByFields;

    public String getOrderByFields() {
        return this.orderByFields;
    }

    public void setOrderByFields(String value) {
        this.orderByFields = value;
    }

    private Integer totalProperty;

    public Integer getTotalProperty() {
        return this.totalProperty;
    }

    public void setTotalProperty(Integer value) {
        this.totalProperty = value;
    }

    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    private boolean isTotalPropertyNeeded = true;

    public boolean isTotalPropertyNeeded() {
        // The total is only asked for on a first page with a positive count: start 0 and count 10
        // return the flag, while start 10 or count -1 return false.
        return start <= 0 && count > 0 ? isTotalPropertyNeeded : false;
    }

    public void setTotalPropertyNeeded(boolean value) {
        this.isTotalPropertyNeeded = value;
    }


    private boolean isListDirectly;

    public boolean isListDirectly() {
        return this.isListDirectly;
    }

    public void setListDirectly(boolean value) {
        this.isListDirectly = value;
    }

    public ActionTypes ActionType;

    public Object ExtraData;

    public ExportTypes ExportType;

    public DataProviders DataProvider;

    public boolean isNeedPaging() {
        // True when count limits the rows or start skips rows; the defaults of start 0 and count
        // -1 give false.
        return count > 0 || start > 0;
    }

}
