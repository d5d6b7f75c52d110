/*
 * Unit of work across several per-table helpers. It holds the session and a map of BaseSqlHelper
 * instances, and it keeps a format string, such as "pkg.{0}SqlHelper", that names helper classes
 * from a model name. submitChanges collects the helpers with pending changes, submits all their
 * deletes in reverse order and then all other changes in forward order. close and clearChanges
 * reset every helper.
 */
package com.selvivo.data.base;

import com.selvivo.data.BaseBean;
import com.selvivo.models.LogonUserModel;
import com.selvivo.models.SessionModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class DataContext extends BaseDataMethods {
    //region Constant
    public static final char ParamPrefix_ODP = ':';
    public static final char ParamPrefix_MSSQL = '@';
    public static final String SqlAndText = " AND ";
    public static final String SqlOrText = " OR ";
    public static final String UnionText = " Union ";
    //endregion

    //region Fields and Properties
    protected HashMap<String, BaseSqlHelper> tableHashMap;

    private SessionModel sessionModel;
    public LogonUserModel getCurrentUser() {
        return sessionModel == null ? null : sessionModel.getLogonUserModel();
    }

    public DataContext(){
        // The static default is set once, from the package of the first DataContext subclass
        // constructed. For example, a subclass in com.x.data gives "com.x.data.{0}SqlHelper".
        // Later instances copy whatever the static holds at that time.
        if (DEFAULT_SQL_HELPER_PACKAGE_FORMAT == null) {
            DEFAULT_SQL_HELPER_PACKAGE_FORMAT = this.getClass().getPackage().getName() + ".{0}SqlHelper";
        }
        sqlHelperPackageFormat = DEFAULT_SQL_HELPER_PACKAGE_FORMAT;
        tableHashMap = new HashMap<String, BaseSqlHelper>();
    }

    public static String DEFAULT_SQL_HELPER_PACKAGE_FORMAT = null;
    protected String sqlHelperPackageFormat;

    /**
     * sqlSession is not used here; subclasses handle it.
     */
    public void initialize(SessionModel sessionModel, Object sqlSession) {
        this.sessionModel = sessionModel;
    }

    public String getSessionId() {
        return sessionModel == null ? null : sessionModel.getSessionId();
    }

    public SessionModel getSessionModel(){
        return this.sessionModel;
    }

    public String getSqlHelperPackageFormat() {
        return sqlHelperPackageFormat;
    }

    public void setSqlHelperPackageFormat(String sqlHelperPackageFormat) {
        this.sqlHelperPackageFormat = sqlHelperPackageFormat;
    }

    /**
     * Builds the format from a sample helper by swapping the model's simple name in the helper's
     * name for {0}. For example, UserSqlHelper in com.x.db with model User gives
     * "com.x.db.{0}SqlHelper". This also overwrites the static default that contexts created later
     * will copy.
     */
    public <T extends BaseBean> void setSqlHelperPackageFormat(BaseSqlHelper<T> sampleSqlHelper) {
        Class sampleSqlHelperTypeClass = sampleSqlHelper.getClass();
        String sampleSqlHelperTypeNamespace = sampleSqlHelperTypeClass.getPackage().getName();
        Class sampleSqlHelperModelTypeClass = sampleSqlHelper.getGenericParameterTypeClass();
        String sampleSqlHelperTypeName = sampleSqlHelperTypeClass.getSimpleName();
        String sampleSqlHelperModelTypeName = sampleSqlHelperModelTypeClass.getSimpleName();
        DEFAULT_SQL_HELPER_PACKAGE_FORMAT = sampleSqlHelperTypeNamespace + "." +
                sampleSqlHelperTypeName.replace(sampleSqlHelperModelTypeName, "{0}");
        this.sqlHelperPackageFormat = DEFAULT_SQL_HELPER_PACKAGE_FORMAT;
    }
    //endregion

    public abstract void createAllTables(Class... sqlHelpers) throws Exception;

    public abstract void dropAllTables(Class... sqlHelpers) throws Exception;

    /**
     * Helpers for the listed classes come first, in the given order, followed by the remaining
     * pending helpers in HashMap iteration order. Each helper's submitChanges runs with
     * resetDbCommandExceptEffectRows false, and no transaction is opened here.
     */
    public void submitChanges(Class... sqlHelpers) throws Exception {
        ArrayList<BaseSqlHelper> sqlHelpersArray = new ArrayList<BaseSqlHelper>(tableHashMap.size());
        //1、提取出所有的需要提交数据更改的SqlHelpers和所有的SqlHelpers
        HashSet<String> insetTables = new HashSet<String>();
        if (sqlHelpers != null && sqlHelpers.length > 0) {
            for (Class sqlHelper : sqlHelpers) {
                String tableName = sqlHelper.getSimpleName();
                BaseSqlHelper sqlHelperInstance = tableHashMap.get(tableName);
                // The name is recorded even when no helper is registered or nothing is pending, so
                // the second loop skips it.
                insetTables.add(tableName);
                if (sqlHelperInstance != null && sqlHelperInstance.needSubmitChanges()) {
                    sqlHelpersArray.add(sqlHelperInstance);
                }
            }
        }
        for(Map.Entry<String,BaseSqlHelper> kv : tableHashMap.entrySet()) {
            if (!insetTables.contains(kv.getKey())) {
                BaseSqlHelper sqlHelperInstance = kv.getValue();
                if (sqlHelperInstance != null && sqlHelperInstance.needSubmitChanges()) {
                    sqlHelpersArray.add(sqlHelperInstance);
                }
            }
        }

        //2、提交删除的数据
        for (int i = sqlHelpersArray.size() - 1; i >= 0; i--) {
            BaseSqlHelper sqlHelperInstance = sqlHelpersArray.get(i);
            sqlHelperInstance.submitChanges(false, true);
        }

        //3、提交非删除的数据
        for (BaseSqlHelper sqlHelperInstance : sqlHelpersArray) {
            sqlHelperInstance.submitChanges(false, false);
        }
    }

    @Override
    public void close() throws IOException {
        // Resets and empties every helper before the map reference is dropped.
        clearChanges(true);
        tableHashMap = null;
    }

    /**
     * Locks the map while each helper clears its trackers. isReset also removes the helpers
     * themselves.
     */
    public void clearChanges(boolean isReset) {
        synchronized (tableHashMap) {
            for (BaseSqlHelper sqlHelperInstance : tableHashMap.values()) {
                sqlHelperInstance.clearChanges(isReset);
            }

            if (isReset) {
                tableHashMap.clear();
            }
        }
    }
}
