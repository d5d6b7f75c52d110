/*
 * Android data context bound to one SQLiteDatabase. initialize stores the database and passes it
 * to an AndroidDataMethods instance, and getTable creates and caches one BaseSqlHelper per model
 * type name. The create, drop and submit methods act on tables named by the simple class names of
 * the types passed, and submitChanges runs the base class's submit inside one transaction.
 */
package com.selvivo.data;

import android.database.sqlite.SQLiteDatabase;

import com.selvivo.models.SessionModel;
import com.selvivo.utilities.JavaUtility;

import java.io.IOException;

public class DataContext extends com.selvivo.data.base.DataContext {

    public DataContext() {
        this.baseDataMethods = new AndroidDataMethods();
        this.setBaseDataMethods(baseDataMethods);
    }

    protected AndroidDataMethods baseDataMethods;

    protected SQLiteDatabase sqLiteDatabase;

    public void initialize(SessionModel sessionModel, Object sqlSession) {
        super.initialize(sessionModel, sqlSession);
        // The cast throws ClassCastException if the session is not a SQLiteDatabase.
        sqLiteDatabase = (SQLiteDatabase) sqlSession;
        this.baseDataMethods.setSqLiteDatabase(sqLiteDatabase);
    }

    public SQLiteDatabase getSqlSession() {
        return sqLiteDatabase;
    }

    public <T extends BaseBean> BaseSqlHelper<T> getTable(String typeName) throws Exception {

        // Helpers are cached by simple type name, so each later call for the same name returns the
        // same instance.
        BaseSqlHelper<T> table = (BaseSqlHelper<T>) tableHashMap.get(typeName);

        if (table == null) {

            // The helper class name is built from sqlHelperPackageFormat and the type name; a
            // missing class throws ClassNotFoundException.
            Class<?> clazz = Class.forName(JavaUtility.String_Format(sqlHelperPackageFormat, typeName));

            table = (BaseSqlHelper<T>)clazz.newInstance();
            // The helper is bound to this context before caching, which gives it the database it
            // needs for submitChanges.
            table.setDataContext(this);
            tableHashMap.put(typeName, table);
        }

        return table;
    }

    public <T extends BaseBean> BaseSqlHelper<T> getTable(Class<T> modelType) throws Exception {

        String name = modelType.getSimpleName();

        return getTable(name);
    }

    public void dropAllTables(Class... types) throws Exception {
        for (Class type : types) {
            String name = type.getSimpleName();
            // The simple class name is concatenated straight into the SQL as the table name.
            sqLiteDatabase.execSQL("drop table if exists " + name);
        }
    }

    public void createAllTables(Class... types) throws Exception {
        for (Class type : types) {
            String name = type.getSimpleName();
            // The script comes from the helper, so each type needs a helper class that getTable
            // can load.
            String scripts = getTable(name).getTableCreationScript();
            sqLiteDatabase.execSQL(scripts);
        }
    }

    public void submitChanges(Class... types) throws Exception {
        SQLiteDatabase session = sqLiteDatabase;
        // Beginning here makes all types' changes commit together; an exception skips
        // setTransactionSuccessful, so endTransaction rolls back.
        session.beginTransaction();
        try {
            super.submitChanges(types);
            session.setTransactionSuccessful();
        } finally {
            session.endTransaction();
        }
    }

    public void close() throws IOException {
        super.close();
        // Dropping cached helpers makes getTable build fresh ones after this point.
        if (this.tableHashMap != null) {
            this.tableHashMap.clear();
        }
        if (this.baseDataMethods != null) {
            this.baseDataMethods.close();
        }
    }
}
