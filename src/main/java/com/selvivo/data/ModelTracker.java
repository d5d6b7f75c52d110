/*
 * Keeps one model's pending change state: insert and delete flags that exclude each other, an
 * update-all flag, and a map from each changed property to its first old value.
 * BaseSqlHelper.submitChanges reads these flags to choose insert, update or delete, then calls
 * reset.
 */
package com.selvivo.data;

import java.util.HashMap;

/**
 * 此接口类负责在访问DB或者数据对象模型有相应变更时在本地缓存执行情况
 */
public class ModelTracker implements IModelTracker {

    private HashMap<String, Object> changes;
    private Object trackedObject = null;
    private boolean isInsert = false;
    private boolean isDelete = false;
    private boolean isUpdateAll = false;

    public ModelTracker() {
        changes = new HashMap<String, Object>();
    }

    @Override
    public boolean needSubmitChanges() {
        // True when any flag is set or at least one property has been recorded.
        return (isInsert || isDelete || isUpdateAll || changes.size() > 0);
    }

    @Override
    public void setTrackedObject(Object trackedObject) {
        this.trackedObject = trackedObject;
        // Attaching an object clears the earlier state so the new object starts with nothing
        // pending.
        this.reset();
    }

    @Override
    public Object getTrackedObject() {
        return this.trackedObject;
    }

    @Override
    public  void setInsert(){
        isInsert = true;
        isDelete = false;
        // Recorded property changes are dropped when marked for insert; isUpdateAll is left as it
        // was.
        changes.clear();
    }

    @Override
    public  void setDelete(){
        isDelete = true;
        isInsert = false;
        changes.clear();
    }

    @Override
    public void setUpdateAll() throws UnsupportedOperationException {
        // Throws when an insert or delete is already pending.
        if (!isInsert && !isDelete) {
            isUpdateAll = true;
        } else {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void setUpdate(String propertyName, Object oldValue, Object newValue) throws UnsupportedOperationException {
        // Ignored during an insert, throws during a delete, and records nothing once update-all is
        // set; only the first old value per property is kept, so a name changed from "a" to "b"
        // and then to "c" records "a".
        if (!isInsert) {
            if (!isDelete) {
                if(!isUpdateAll && !changes.containsKey(propertyName)) {
                    this.changes.put(propertyName, oldValue);
                }
            } else {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public void reset() {
        isInsert = false;
        isDelete = false;
        isUpdateAll = false;
        changes.clear();
    }

    @Override
    public boolean isInsert() {
        return isInsert;
    }

    @Override
    public boolean isDelete() {
        return isDelete;
    }

    @Override
    public boolean isUpdateAll() {
        return isUpdateAll;
    }

    @Override
    public HashMap<String, Object> getChanges() {
        // Returns the live map, so callers see and affect later changes.
        return changes;
    }

}
