/*
 * Holds a query's time window in seconds, an id and a list-directly flag. fillDataOption copies
 * the flag into a DataFunctionOptions, and the date getters turn the stored seconds into Date
 * values.
 */
package com.selvivo.data;

import com.selvivo.interfaces.IFillDataOption;

import java.util.Date;

public class BaseQueryModel extends BaseModel implements IFillDataOption {

    protected long startTime;

    public long getStartTime() {
        return startTime;
    }

    public Date getStartTimeAsDate() {
        // The stored value is seconds, so it is multiplied by 1000 to get milliseconds, e.g. 1700
        // becomes 1700000 ms; zero or negative yields null.
        return startTime > 0 ? new Date(startTime * 1000) : null;
    }

    public Date getEndTimeAsDate() {
        // Falls back to the start time when no end is set, so a single-point query gets equal
        // start and end dates; null only when neither is positive.
        return endTime > 0 ? new Date(endTime * 1000) : startTime > 0 ? new Date(startTime * 1000) : null;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    protected long endTime;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    protected boolean isListDirectly;

    public boolean isListDirectly() {
        return this.isListDirectly;
    }

    public void setListDirectly(boolean value) {
        this.isListDirectly = value;
    }

    public void fillDataOption(DataFunctionOptions dataOption) {
        dataOption.setListDirectly(isListDirectly);
    }

}
