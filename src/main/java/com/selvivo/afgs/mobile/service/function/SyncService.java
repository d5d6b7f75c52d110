/*
 * Keeps a per-table sync marker in T_SYS_TABLE_SYNC_INFO and drives paged pulls from a server.
 * syncTable reads the marker for the table/reference key and hands one SyncRequest to the caller's
 * action page by page until onResponsed says stop. It can then repeat the loop for deletions with
 * the same cut-off, and only after that writes the cut-off back as the new marker. The static
 * helpers build the key, read the marker with a fallback, and upsert it.
 */
package com.selvivo.afgs.mobile.service.function;

import com.selvivo.Func2;
import com.selvivo.android.VGLog;
import com.selvivo.data.BaseDbOpenHelper;
import com.selvivo.data.DataContext;
import com.selvivo.json.BaseJsonStore;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

/**
 * 数据同步服務
 */
public class SyncService {
    /**
     * Marker table name: its table_name column holds the key from getTableSyncKey, and
     * last_update_date holds milliseconds from Date.getTime.
     */
    public static String table_sync_info = "T_SYS_TABLE_SYNC_INFO";

    private BaseDbOpenHelper dbOpenHelper;

    // region Constructors

    public SyncService(BaseDbOpenHelper dbOpenHelper) {
        this.dbOpenHelper = dbOpenHelper;
    }

    // endregion

    // region static Methods

    /**
     * 獲取同步表記的表名
     */
    public static String getTableSyncKey(String table_name, String reference_id) {
        // Example: table T_ORDER with reference 42 gives the key T_ORDER_42.
        return VGUtility.String_Format("{0}_{1}", table_name, reference_id);
    }

    /**
     * 獲取指定表名的最後更新時間
     */
    public static Date getLastUpdateTime(DataContext dc, String table_name, String reference_id, Date defaultDate) {
        String table_sync_key = getTableSyncKey(table_name, reference_id);
        return getLastUpdateTime(dc, table_sync_key, defaultDate);
    }

    /**
     * 獲取指定表名的最後更新時間
     */
    public static Date getLastUpdateTime(DataContext dc, String table_sync_key, Date defaultDate) {
        Date lastUpdateDate = null;
        try {
            // 转义单引号
            String escaped_key = table_sync_key == null ? null : table_sync_key.replace("'", "''");
            String sql = VGUtility.String_Format("select last_update_date from {0} a where table_name='{1}'", SyncService.table_sync_info, escaped_key);
            // A missing row (null scalar) yields defaultDate; any exception is logged and yields
            // null, which syncTable turns into the epoch.
            lastUpdateDate = VGUtility.toDate(dc.executeScale(sql), true, false);
            if (lastUpdateDate == null)
                lastUpdateDate = defaultDate;
        } catch (Exception ex) {
            VGLog.writeUnexceptException(ex);
            lastUpdateDate = null;
        }
        return lastUpdateDate;
    }

    /**
     * 更新指定表名的最後更新時間
     */
    public static void updateLastUpdateTime(DataContext dc, String table_name, String reference_id, Long newDate) {
        String table_sync_key = getTableSyncKey(table_name, reference_id);
        updateLastUpdateTime(dc, table_sync_key, newDate);
    }

    /**
     * 更新指定表名的最後更新時間
     */
    public static void updateLastUpdateTime(DataContext dc, String table_name, String reference_id, Date newDate) {
        updateLastUpdateTime(dc, table_name, reference_id, newDate == null ? null : newDate.getTime());
    }

    /**
     * 更新指定表名的最後更新時間
     */
    public static void updateLastUpdateTime(DataContext dc, String table_sync_key, Date newDate) {
        updateLastUpdateTime(dc, table_sync_key, newDate == null ? null : newDate.getTime());
    }

    /**
     * 更新指定表名的最後更新時間
     */
    public static void updateLastUpdateTime(DataContext dc, String table_sync_key, Long newTime) {
        // A null time falls back to the current server time from AndroidSetting.
        if (newTime == null)
            newTime = AndroidSetting.getServerTime().getTime();

        // 转义单引号
        String escaped_key = table_sync_key == null ? null : table_sync_key.replace("'", "''");
        String sql = VGUtility.String_Format("update {0} set last_update_date={2} where table_name='{1}'", SyncService.table_sync_info, escaped_key, newTime);
        // The update runs first; when it affects no row the key has no marker yet, so the insert
        // creates it.
        int r = dc.slientExecuteCommand(sql);
        if (r <= 0) {
            sql = VGUtility.String_Format("insert into {0}(table_name, last_update_date)values('{1}',{2})", table_sync_info, escaped_key, newTime);
            dc.slientExecuteCommand(sql);
        }
    }

    // endregion

    /**
     * 同步表
     */
    public int syncTable(String table_name, String reference_id, Date defaultLastUpdateTime, boolean has_delete_mode, Func2<SyncRequest, BaseJsonStore> action, Integer limit, Integer maxSyncCount) throws Exception {
        if (action == null)
            throw new IllegalArgumentException("action cannot be null!");

        DataContext dc = dbOpenHelper.createDataContext();
        if (dc != null) {
            boolean isDelete = false;//是否获取删除数据
            int result = 0;

            String table_sync_key = getTableSyncKey(table_name, reference_id);
            Date last_update_date = getLastUpdateTime(dc, table_sync_key, defaultLastUpdateTime);

            // With neither a stored marker nor a default, the sync starts from the epoch, asking
            // for every row.
            if (last_update_date == null)
                last_update_date = new Date(0);

            SyncRequest request = new SyncRequest();
            request.setRequest(table_name, reference_id, last_update_date, isDelete);

            // A null or non-positive limit keeps SyncRequest's page size of 50.
            if (limit != null && limit > 0)
                request.setLimit(limit);

            request.setMaxSyncCount(maxSyncCount);

            // 同步更新
            BaseJsonStore res;

            do {
                res = action.doAction(request);
                // On failure the rows counted so far are returned and the marker is left as it
                // was, so the next run starts again from the old date.
                if (!res.isSuccess())
                    return result;

                result += res.getResultCount();
            } while (request.onResponsed(res));

            // Cut-off fixed by the first update response; it bounds the delete pass and becomes
            // the new marker.
            Date end_date = request.getEnd_date();

            if (has_delete_mode) {
                // 同步删除
                isDelete = true;
                // The delete pass uses the same start date as the update pass and the same end
                // date.
                request.setRequest(table_name, reference_id, last_update_date, isDelete);
                request.setEnd_date(end_date);

                do {
                    res = action.doAction(request);
                    if (!res.isSuccess())
                        return result;

                    result += res.getResultCount();
                } while (request.onResponsed(res));
            }

            // 更新表記
            updateLastUpdateTime(dc, table_sync_key, end_date);
            // Sum of rows reported across both passes.
            return result;
        }

        // Without a data context nothing is fetched and the marker is not touched.
        return 0;
    }
}
