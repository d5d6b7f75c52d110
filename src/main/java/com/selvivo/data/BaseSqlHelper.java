/*
 * Android SQLite table helper that takes its SQLiteDatabase from the DataContext it is given and
 * writes tracked model changes back through compiled statements. setDataContext must run before
 * submitChanges or getRows, since the database handle starts out null. submitChanges walks the
 * model trackers and, depending on its flag, either runs deletes or runs inserts and updates,
 * compiling each statement once and reusing it afterwards. The insert, update and delete versions
 * here return false without touching the database.
 */
package com.selvivo.data;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Collection;
import java.util.HashSet;

/// <summary>
/// 此类用这在 Android 中向数据库插入、删除和更改相应的数据信息,也可以用于查询等操作
/// </summary>
public class BaseSqlHelper<T extends BaseBean> extends com.selvivo.data.base.BaseSqlHelper<T> {

    /**
     * Registered with the base class through setBaseDataMethods and given the database in
     * setDataContext, so both layers use the same handle.
     */
    protected AndroidDataMethods androidDataMethods;
    public BaseSqlHelper() {
        sqLiteDatabase = null;
        androidDataMethods = new AndroidDataMethods();
        this.setBaseDataMethods(androidDataMethods);
    }

    protected SQLiteDatabase sqLiteDatabase;

    public SQLiteDatabase getSqlSession() {
        return sqLiteDatabase;
    }

    public void setDataContext(com.selvivo.data.base.DataContext dataContext) {
        super.setDataContext(dataContext);
        // The cast requires this package's DataContext; any other kind of context throws
        // ClassCastException.
        sqLiteDatabase = ((DataContext) dataContext).getSqlSession();
        androidDataMethods.setSqLiteDatabase(sqLiteDatabase);
    }

    /**
     * Each statement is compiled lazily on first use in submitChanges and kept for later calls on
     * this helper.
     */
    protected SQLiteStatement insertStatement;
    protected SQLiteStatement deleteStatement;
    protected SQLiteStatement deleteStatementWithCheck;

    @Override
    public void submitChanges(boolean useTransaction,boolean isDeleteItems) throws Exception {

        // Both checks are fixed to false, so only deleteStatement gets compiled and every update
        // is called with the check off.
        boolean enableUpdateCheck = false;
        boolean enableDeleteCheck = false;

        SQLiteDatabase connection = getSqlSession();

        if (useTransaction) {
            connection.beginTransaction();
        }
        try {

        // The tracker map is locked for the whole pass so other threads cannot change it while its
        // values are iterated.
        synchronized (modelTrackerHashMap) {
            // Deletes run as a separate pass: with isDeleteItems true only trackers marked delete
            // are handled, and inserts and updates run only when it is false.
            if (isDeleteItems) {
                HashSet<T> removeItems = new HashSet<T>();
                for (IModelTracker modelTracker : modelTrackerHashMap.values()) {
                    T model = (T) modelTracker.getTrackedObject();
                    if (modelTracker.isDelete()) {
                        if (enableDeleteCheck) {
                            if (deleteStatementWithCheck == null) {
                                deleteStatementWithCheck = connection.compileStatement(getDeleteScript(enableDeleteCheck));
                            }
                            delete(deleteStatementWithCheck, model, enableDeleteCheck);
                        } else {
                            if (deleteStatement == null) {
                                deleteStatement = connection.compileStatement(getDeleteScript(enableDeleteCheck));
                            }
                            delete(deleteStatement, model, enableDeleteCheck);
                        }
                        removeItems.add(model);
                        modelTracker.reset();
                    }
                }
                // Removals are collected first and applied after the loop, because removing from
                // the map while iterating its values would throw ConcurrentModificationException.
                for (T item : removeItems) {
                    modelTrackerHashMap.remove(item);
                }
            } else {
                for (IModelTracker modelTracker : modelTrackerHashMap.values()) {
                    T model = (T) modelTracker.getTrackedObject();
                    if (modelTracker.isInsert()) {
                        if (insertStatement == null) {
                            insertStatement = connection.compileStatement(getInsertScript());
                        }
                        insert(insertStatement, model);
                        modelTracker.reset();
                    } else if (!modelTracker.isDelete()) {
                        update(model, modelTracker, enableUpdateCheck);
                        modelTracker.reset();
                    }
                }
            }

        }

        // Success is marked only after every row is written, so an exception skips it and
        // endTransaction in finally rolls everything back.
        if (useTransaction) {
            connection.setTransactionSuccessful();
        }
        } finally {
            if (useTransaction) {
                connection.endTransaction();
            }
        }

    }

    /**
     * Returns false and writes nothing.
     */
    public boolean insert(SQLiteStatement sqlStatement, T model) throws Exception {
        return false;
    }

    public boolean update(T model, IModelTracker modelTracker, boolean checkSubmitTimestamp) throws Exception {
        return false;
    }

    public boolean delete(SQLiteStatement sqlStatement, T model, boolean checkSubmitTimestamp) throws Exception {
        return false;
    }

    public Collection<T> getRows(Class modelType, boolean withLock) throws Exception {
        return executeQuery(modelType, getSelectScript(withLock));
    }
}
