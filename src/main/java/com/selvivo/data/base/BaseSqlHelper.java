/*
 * Tracks pending insert, delete and update intents for objects of one model type T, keyed by the
 * object itself. insertOnSubmit, deleteOnSubmit and attach create a tracker, link it to the object
 * and store it in the map; needSubmitChanges asks the trackers whether anything is pending;
 * clearChanges resets them. Most script and submit methods return null or do nothing here, for
 * subclasses to override. Map identity follows T's equals and hashCode.
 */
package com.selvivo.data.base;

import com.selvivo.data.BaseBean;
import com.selvivo.data.IModelTracker;
import com.selvivo.data.ModelTracker;
import com.selvivo.utilities.VGUtility;

import java.util.Collection;
import java.util.HashMap;

public abstract class BaseSqlHelper<T extends BaseBean> extends BaseDataMethods {
    protected DataContext dataContext;

    public void setDataContext(DataContext dataContext) {
        this.dataContext = dataContext;
    }

    protected Class<T> subClassTypeClass;
    /**
     * The methods here synchronize on this map. getModelTrackers hands it out without that lock.
     */
    protected HashMap<T, IModelTracker> modelTrackerHashMap = new HashMap<>();

    public HashMap<T, IModelTracker> getModelTrackers() {
        return modelTrackerHashMap;
    }

    public boolean needSubmitChanges() {
        boolean has = false;
        synchronized (modelTrackerHashMap) {
            for (IModelTracker tracker : modelTrackerHashMap.values()) {
                if (tracker.needSubmitChanges()) {
                    has = true;
                    break;
                }
            }
        }
        return has;
    }

    protected IModelTracker createModelTracker() {
        return new ModelTracker();
    }

    public String getTableName() {
        return null;
    }

    public void insertOnSubmit(T t) {
        if (t != null) {
            synchronized (modelTrackerHashMap) {
                // Removing before putting makes t itself the stored key, not an earlier equal
                // object. The new tracker then replaces the old intent: an insert followed by a
                // delete of the same object leaves only the delete.
                if (modelTrackerHashMap.containsKey(t)) {
                    modelTrackerHashMap.remove(t);
                }

                IModelTracker tracker = createModelTracker();
                tracker.setTrackedObject(t);
                tracker.setInsert();

                t.setModelTracker(tracker);
                modelTrackerHashMap.put(t, tracker);
            }
        }
    }

    public void insertAllOnSubmit(Iterable<T> tCollection) {
        if (tCollection != null) {
            for (T t : tCollection) {
                insertOnSubmit(t);
            }
        }
    }

    public void deleteOnSubmit(T t) {
        if (t != null) {
            synchronized (modelTrackerHashMap) {
                if (modelTrackerHashMap.containsKey(t)) {
                    modelTrackerHashMap.remove(t);
                }

                IModelTracker tracker = createModelTracker();
                tracker.setTrackedObject(t);
                tracker.setDelete();
                t.setModelTracker(tracker);
                modelTrackerHashMap.put(t, tracker);
            }
        }
    }

    public void deleteAllOnSubmit(Iterable<T> tCollection) {
        if (tCollection != null) {
            for (T t : tCollection) {
                deleteOnSubmit(t);
            }
        }
    }

    /**
     * Unlike insert and delete, an object that is already tracked keeps its current tracker.
     * asModified marks every field for update through setUpdateAll; otherwise the new tracker
     * keeps its default state.
     */
    public void attach(T t, boolean asModified) {
        if (t != null) {
            synchronized (modelTrackerHashMap) {
                if (!modelTrackerHashMap.containsKey(t)) {
                    IModelTracker tracker = createModelTracker();
                    tracker.setTrackedObject(t);
                    t.setModelTracker(tracker);
                    if (asModified) {
                        tracker.setUpdateAll();
                    }
                    modelTrackerHashMap.put(t, tracker);
                }
            }
        }
    }

    public void attachAll(Iterable<T> tCollection, boolean asModified) {
        if (tCollection != null) {
            for (T t : tCollection) {
                attach(t, asModified);
            }
        }
    }

    /**
     * Left empty for subclasses. DataContext.submitChanges calls it on each helper with
     * onlyCachedDelete true first, then false.
     */
    public void submitChanges(boolean resetDbCommandExceptEffectRows, boolean onlyCachedDelete) throws Exception {

    }

    /**
     * Each tracker is reset. isReset also drops every tracked object from the map.
     */
    public void clearChanges(boolean isReset) {
        synchronized (modelTrackerHashMap) {
            for (IModelTracker tracker : modelTrackerHashMap.values()) {
                tracker.reset();
            }

            if (isReset) {
                modelTrackerHashMap.clear();
            }
        }
    }

    //region Unsupported methods
    public String getTableCreationScript() {
        return null;
    }

    public String getInsertScript() {
        return null;
    }

    public String getDeleteScript(boolean useParameter) {
        return null;
    }

    public String getSelectScript(boolean returnGeneratedKeyColumn) {
        // getTableName returns null here, so without an override this gives "select * from null".
        return "select * from " + getTableName();
    }
    //endregion

    //region Useful
    public Class<T> getGenericParameterTypeClass() {
        // The model class is resolved once through VGUtility.getGenericTypeClass and then cached.
        if (subClassTypeClass == null) {
            subClassTypeClass = VGUtility.getGenericTypeClass(this);
        }
        return subClassTypeClass;
    }
    public T createDefaultModel() throws Exception {
        // Needs the class from getGenericParameterTypeClass and a public no-argument constructor
        // on T.
        return getGenericParameterTypeClass().getConstructor().newInstance();
    }
    public Collection<T> getRows(Class modelType, boolean onlyPrimaryKeys) throws Exception {
        return null;
    }
    //endregion

    public int executeCountQuery() throws Exception {
        // Uses the same table name as getTableName, so a subclass must override that method for
        // this count to name a real table.
        String sql = VGUtility.String_Format("select count(*) from {0}", getTableName());
        return executeCountQuery(sql);
    }
}
