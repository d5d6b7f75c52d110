/*
 * Contract for tracking the pending change on one model object: insert, delete, update of all
 * fields, or changed properties recorded by name, all cleared by reset once the change is written.
 */
package com.selvivo.data;

import java.util.HashMap;

public interface IModelTracker {

    boolean needSubmitChanges();

    void setTrackedObject(Object trackedObject);

    void setInsert();

    void setDelete();

    /// <summary>
    /// 将当前单据内的所有单元数据都放入请求中执行 Update 命令
    /// </summary>
    void setUpdateAll() throws UnsupportedOperationException;

    void setUpdate(String propertyName, Object oldValue, Object value) throws UnsupportedOperationException;

    void reset();

    Object getTrackedObject();

    boolean isInsert();

    boolean isDelete();

    boolean isUpdateAll();

    /**
     * Maps each changed property name to a recorded value.
     */
    HashMap<String, Object> getChanges();

}
