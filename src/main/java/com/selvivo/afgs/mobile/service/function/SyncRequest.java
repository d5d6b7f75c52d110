/*
 * Tracks paging state for one table sync. setRequest fixes the table, reference and start date.
 * Each server response passed to onResponsed advances the offset and decides whether another page
 * is needed. The end date is taken from the first response only, so later pages and a following
 * delete pass keep the same cut-off.
 */
package com.selvivo.afgs.mobile.service.function;

import com.selvivo.json.BaseJsonStore;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SyncRequest extends com.selvivo.service.SyncRequest {
    private String table_name;
    private String reference_id;
    private Date start_date;
    private Date end_date;
    private boolean is_delete_mode;

    /**
     * Page size sent with the request; it is 50 unless setLimit overrides it.
     */
    private int limit;
    /**
     * Offset of the next page, advanced by how many rows each response actually returned rather
     * than by limit.
     */
    private int start;

    // 最大额度
    private Integer maxSyncCount;

    @Override
    public Date getStart_date() {
        return start_date;
    }

    @Override
    public Date getEnd_date() {
        return end_date;
    }

    @Override
    public void setEnd_date(Date d) {
        end_date = d;
    }

    @Override
    public int getStart() {
        return start;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    /**
     * Last non-negative total reported by the server; it stays 0 until one arrives, so a first
     * response with a negative total ends paging at once.
     */
    private int last_total;

    public SyncRequest() {
        is_delete_mode = false;
        end_date = null;
        limit = 50;
        start = 0;
    }

    // region getters

    @Override
    public String getTable_name() {
        return table_name;
    }

    @Override
    public String getReference_id() {
        return reference_id;
    }

    @Override
    public boolean isIs_delete_mode() {
        return is_delete_mode;
    }

    // endregion

    @Override
    public void setMaxSyncCount(Integer maxSyncCount) {
        this.maxSyncCount = maxSyncCount;
    }

    @Override
    public Integer getMaxSyncCount() {
        return maxSyncCount;
    }

    @Override
    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public void setRequest(String tableName, String referenceId, Date lastUpdateDate, boolean isDelMode) {
        table_name = tableName;
        start_date = lastUpdateDate;
        is_delete_mode = isDelMode;
        reference_id = referenceId;
    }

    @Override
    public boolean onResponsed(BaseJsonStore res) {
        // Only the first response sets end_date; when that response has no ticks, a fixed
        // timestamp parsed from the literal is used instead.
        if(end_date == null) {
            if(res.getTicks() != null) {
                end_date = new Date(res.getTicks());
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    end_date = sdf.parse("19700707070707");
                }catch (Exception e) {
                    e.getMessage();
                }
            }
        }
        // Example: with limit 50 and a total of 120, start goes 50, 100, 120, and the third call
        // returns false because 120 >= 120.
        this.start += res.getResultCount();
        if (res.getTotal() >= 0)
            last_total = res.getTotal();

        //如果已经到达最大限制那么结束
        boolean ended = start >= last_total
                ||
                (maxSyncCount != null && maxSyncCount > 0 && start >= maxSyncCount);
        // The max check is inclusive. With maxSyncCount 100 and limit 50, the loop ends once
        // start reaches 100.
        return !ended;
    }
}
