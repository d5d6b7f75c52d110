/*
 * Service item for a message packet that adds sender, recipient, timestamp and a target record id
 * to BaseServiceItem's id, success flag and attempt count.
 */
package com.selvivo.service;

import com.selvivo.VGSettings;

import java.util.Date;

public class BasePacketItem extends BaseServiceItem {
    private String from;
    private String to;
    private Date timeStamp;

    public String getTargetRecordId() {
        return targetRecordId;
    }

    public void setTargetRecordId(String targetRecordId) {
        this.targetRecordId = targetRecordId;
    }

    private String targetRecordId;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Date getTimeStamp() {
        // With no stored timestamp the current server time is returned on each call, so the value
        // can differ between calls.
        return timeStamp == null ? VGSettings.getServerTime() : timeStamp;
    }

    /**
     * Delegates the success flag and attempt count to the base setData, so sendAttampts replaces
     * the current attempt counter.
     */
    public void setData(String id, String from, String to, Date timeStamp, boolean isSuccess, int sendAttampts) {
        this.from = from;
        this.to = to;
        this.timeStamp = timeStamp;
        this.setId(id);
        this.setData(isSuccess, sendAttampts);

    }

}
