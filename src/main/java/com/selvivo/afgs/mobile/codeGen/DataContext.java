/*
 * Gives typed access to the app's local tables by extending the base com.selvivo.data.DataContext.
 * One set of methods looks up a table through the inherited getTable by bean class and casts the
 * result to the matching SqlHelper type; any exception is logged and turned into a null return. A
 * second set runs parameterized select and delete statements through the inherited executeQuery
 * and executeCommand, filtering on the columns each method is named after, and lets exceptions
 * reach the caller. Lookups return whatever VGUtility.firstOrDefault makes of the query result,
 * and deletes report success as a returned count above zero. The class declares no fields of its
 * own, so every call goes back to the base class.
 */
package com.selvivo.afgs.mobile.codeGen;

import com.selvivo.VGLog;
import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA_2_CITY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_AGENCY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_GROUP;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_LINE;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_POINT;
import com.selvivo.afgs.mobile.beans.T_AFGS_SALE_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_SALE_AREA_2_CITY;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_CANCEL_STOCK;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_IN;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_OUT;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_OUT_2_QR_CODE;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT_DETAILS;
import com.selvivo.afgs.mobile.beans.T_CODE_AFGS_AGENCY_TYPE;
import com.selvivo.afgs.mobile.beans.T_CODE_AFGS_PRODUCT_BRAND;
import com.selvivo.afgs.mobile.beans.T_CODE_AFGS_PRODUCT_CATEGORY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_PROVINCE;
import com.selvivo.afgs.mobile.beans.T_CODE_GLOBAL_CONFIG;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_ORDER;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_PRODUCT;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_QRCLUSTER_4_IN;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_QR_CODE;
import com.selvivo.afgs.mobile.beans.T_DATA_USER_ACCOUNT;
import com.selvivo.afgs.mobile.beans.T_MSG_NOTIFICATION_MASTER;
import com.selvivo.afgs.mobile.beans.T_SYS_TABLE_SYNC_INFO;
import com.selvivo.afgs.mobile.daos.T_AFGS_MARKET_AREASqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_MARKET_AREA_2_CITYSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_ORG_AGENCYSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_ORG_DEPARTMENTSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_ORG_GROUPSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_ORG_LINESqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_ORG_POINTSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_SALE_AREASqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_SALE_AREA_2_CITYSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_SCAN_4_CANCEL_STOCKSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_SCAN_4_INSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_SCAN_4_OUTSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_STOCK_OUTSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_STOCK_OUT_DETAILSSqlHelper;
import com.selvivo.afgs.mobile.daos.T_CODE_AFGS_AGENCY_TYPESqlHelper;
import com.selvivo.afgs.mobile.daos.T_CODE_AFGS_PRODUCT_BRANDSqlHelper;
import com.selvivo.afgs.mobile.daos.T_CODE_AFGS_PRODUCT_CATEGORYSqlHelper;
import com.selvivo.afgs.mobile.daos.T_CODE_COM_CITYSqlHelper;
import com.selvivo.afgs.mobile.daos.T_CODE_COM_PROVINCESqlHelper;
import com.selvivo.afgs.mobile.daos.T_CODE_GLOBAL_CONFIGSqlHelper;
import com.selvivo.afgs.mobile.daos.T_DATA_AFGS_ORDERSqlHelper;
import com.selvivo.afgs.mobile.daos.T_DATA_AFGS_PRODUCTSqlHelper;
import com.selvivo.afgs.mobile.daos.T_DATA_AFGS_QRCLUSTER_4_INSqlHelper;
import com.selvivo.afgs.mobile.daos.T_DATA_AFGS_QR_CODESqlHelper;
import com.selvivo.afgs.mobile.daos.T_DATA_USER_ACCOUNTSqlHelper;
import com.selvivo.afgs.mobile.daos.T_MSG_NOTIFICATION_MASTERSqlHelper;
import com.selvivo.afgs.mobile.daos.T_SYS_TABLE_SYNC_INFOSqlHelper;
import com.selvivo.utilities.VGUtility;

import java.util.Collection;

/**
 * The superclass is written with its full package name because this class has the same simple
 * name, DataContext, and an import of the base type would clash with it. Each table follows the
 * same shape: an imported bean and SqlHelper pair, one accessor that casts getTable's result, and
 * a ByKey get and delete pair. Keeping that shape when adding a table keeps the two sets of
 * methods in step.
 */
public class DataContext extends com.selvivo.data.DataContext {
    /**
     * getTable is called with the bean class and its result is cast to the helper type. If the
     * base class returns some other helper for T_AFGS_MARKET_AREA, the cast throws
     * ClassCastException at run time, and the catch below turns it into a null.
     */
    public T_AFGS_MARKET_AREASqlHelper getT_AFGS_MARKET_AREA() {
        try {
            return (T_AFGS_MARKET_AREASqlHelper) this.getTable(T_AFGS_MARKET_AREA.class);
        }
        catch (Exception e) {
            // Both the lookup and the cast sit inside the same try, so either failure ends here.
            // The exception is only written to the log, never rethrown, so callers get null and no
            // stack trace, and must check for null before calling anything on the helper.
            VGLog.writeException(e);
            return null;
        }
    }
    /**
     * Same lookup-and-cast as above, keyed on T_AFGS_MARKET_AREA_2_CITY.class. The compiler does
     * not check that the bean class and the cast type belong together, so pairing the wrong two
     * only shows up at run time as a logged null.
     */
    public T_AFGS_MARKET_AREA_2_CITYSqlHelper getT_AFGS_MARKET_AREA_2_CITY() {
        try {
            return (T_AFGS_MARKET_AREA_2_CITYSqlHelper) this.getTable(T_AFGS_MARKET_AREA_2_CITY.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    /**
     * Catching Exception also takes in unchecked exceptions such as ClassCastException or
     * NullPointerException thrown by getTable. The returned null therefore looks the same whatever
     * went wrong underneath.
     */
    public T_AFGS_ORG_AGENCYSqlHelper getT_AFGS_ORG_AGENCY() {
        try {
            return (T_AFGS_ORG_AGENCYSqlHelper) this.getTable(T_AFGS_ORG_AGENCY.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_AFGS_ORG_DEPARTMENTSqlHelper getT_AFGS_ORG_DEPARTMENT() {
        try {
            return (T_AFGS_ORG_DEPARTMENTSqlHelper) this.getTable(T_AFGS_ORG_DEPARTMENT.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    /**
     * No result is cached in this class, so each call asks getTable again. Whether the same helper
     * instance comes back each time depends on the base class.
     */
    public T_AFGS_ORG_GROUPSqlHelper getT_AFGS_ORG_GROUP() {
        try {
            return (T_AFGS_ORG_GROUPSqlHelper) this.getTable(T_AFGS_ORG_GROUP.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_AFGS_ORG_LINESqlHelper getT_AFGS_ORG_LINE() {
        try {
            return (T_AFGS_ORG_LINESqlHelper) this.getTable(T_AFGS_ORG_LINE.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    /**
     * Like every accessor here, this one declares no checked exception, so call sites need no try
     * block. The cost is that failures surface only as null.
     */
    public T_AFGS_ORG_POINTSqlHelper getT_AFGS_ORG_POINT() {
        try {
            return (T_AFGS_ORG_POINTSqlHelper) this.getTable(T_AFGS_ORG_POINT.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_AFGS_SALE_AREASqlHelper getT_AFGS_SALE_AREA() {
        try {
            return (T_AFGS_SALE_AREASqlHelper) this.getTable(T_AFGS_SALE_AREA.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_AFGS_SALE_AREA_2_CITYSqlHelper getT_AFGS_SALE_AREA_2_CITY() {
        try {
            return (T_AFGS_SALE_AREA_2_CITYSqlHelper) this.getTable(T_AFGS_SALE_AREA_2_CITY.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_AFGS_SCAN_4_CANCEL_STOCKSqlHelper getT_AFGS_SCAN_4_CANCEL_STOCK() {
        try {
            return (T_AFGS_SCAN_4_CANCEL_STOCKSqlHelper) this.getTable(T_AFGS_SCAN_4_CANCEL_STOCK.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    /**
     * T_AFGS_SCAN_4_IN has a two-column key in its ByKey methods further down, but the accessor
     * takes no key. It only selects the helper by bean class.
     */
    public T_AFGS_SCAN_4_INSqlHelper getT_AFGS_SCAN_4_IN() {
        try {
            return (T_AFGS_SCAN_4_INSqlHelper) this.getTable(T_AFGS_SCAN_4_IN.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_AFGS_SCAN_4_OUTSqlHelper getT_AFGS_SCAN_4_OUT() {
        try {
            return (T_AFGS_SCAN_4_OUTSqlHelper) this.getTable(T_AFGS_SCAN_4_OUT.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    /**
     * The cast target T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper must be the helper registered for
     * T_AFGS_SCAN_4_OUT_2_QR_CODE. A rename on one side without the other compiles, then fails at
     * run time into the logged-null path.
     */
    public T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper getT_AFGS_SCAN_4_OUT_2_QR_CODE() {
        try {
            return (T_AFGS_SCAN_4_OUT_2_QR_CODESqlHelper) this.getTable(T_AFGS_SCAN_4_OUT_2_QR_CODE.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_AFGS_STOCK_OUTSqlHelper getT_AFGS_STOCK_OUT() {
        try {
            return (T_AFGS_STOCK_OUTSqlHelper) this.getTable(T_AFGS_STOCK_OUT.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_AFGS_STOCK_OUT_DETAILSSqlHelper getT_AFGS_STOCK_OUT_DETAILS() {
        try {
            return (T_AFGS_STOCK_OUT_DETAILSSqlHelper) this.getTable(T_AFGS_STOCK_OUT_DETAILS.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    /**
     * The accessors for the T_CODE tables follow exactly the same lookup, cast, log and
     * return-null steps as the T_AFGS ones. The table prefix changes nothing in how the helper is
     * obtained.
     */
    public T_CODE_AFGS_AGENCY_TYPESqlHelper getT_CODE_AFGS_AGENCY_TYPE() {
        try {
            return (T_CODE_AFGS_AGENCY_TYPESqlHelper) this.getTable(T_CODE_AFGS_AGENCY_TYPE.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_CODE_AFGS_PRODUCT_BRANDSqlHelper getT_CODE_AFGS_PRODUCT_BRAND() {
        try {
            return (T_CODE_AFGS_PRODUCT_BRANDSqlHelper) this.getTable(T_CODE_AFGS_PRODUCT_BRAND.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_CODE_AFGS_PRODUCT_CATEGORYSqlHelper getT_CODE_AFGS_PRODUCT_CATEGORY() {
        try {
            return (T_CODE_AFGS_PRODUCT_CATEGORYSqlHelper) this.getTable(T_CODE_AFGS_PRODUCT_CATEGORY.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_CODE_COM_CITYSqlHelper getT_CODE_COM_CITY() {
        try {
            return (T_CODE_COM_CITYSqlHelper) this.getTable(T_CODE_COM_CITY.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_CODE_COM_PROVINCESqlHelper getT_CODE_COM_PROVINCE() {
        try {
            return (T_CODE_COM_PROVINCESqlHelper) this.getTable(T_CODE_COM_PROVINCE.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    /**
     * A null here is not a sign that the configuration table is empty. It only means the lookup or
     * cast threw, and the reason is in the log.
     */
    public T_CODE_GLOBAL_CONFIGSqlHelper getT_CODE_GLOBAL_CONFIG() {
        try {
            return (T_CODE_GLOBAL_CONFIGSqlHelper) this.getTable(T_CODE_GLOBAL_CONFIG.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_DATA_AFGS_ORDERSqlHelper getT_DATA_AFGS_ORDER() {
        try {
            return (T_DATA_AFGS_ORDERSqlHelper) this.getTable(T_DATA_AFGS_ORDER.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_DATA_AFGS_PRODUCTSqlHelper getT_DATA_AFGS_PRODUCT() {
        try {
            return (T_DATA_AFGS_PRODUCTSqlHelper) this.getTable(T_DATA_AFGS_PRODUCT.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_DATA_AFGS_QR_CODESqlHelper getT_DATA_AFGS_QR_CODE() {
        try {
            return (T_DATA_AFGS_QR_CODESqlHelper) this.getTable(T_DATA_AFGS_QR_CODE.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_DATA_AFGS_QRCLUSTER_4_INSqlHelper getT_DATA_AFGS_QRCLUSTER_4_IN() {
        try {
            return (T_DATA_AFGS_QRCLUSTER_4_INSqlHelper) this.getTable(T_DATA_AFGS_QRCLUSTER_4_IN.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    /**
     * Callers that chain calls, such as getT_DATA_USER_ACCOUNT() followed by a helper method,
     * throw NullPointerException at the call site whenever this accessor has logged a failure and
     * returned null.
     */
    public T_DATA_USER_ACCOUNTSqlHelper getT_DATA_USER_ACCOUNT() {
        try {
            return (T_DATA_USER_ACCOUNTSqlHelper) this.getTable(T_DATA_USER_ACCOUNT.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    public T_MSG_NOTIFICATION_MASTERSqlHelper getT_MSG_NOTIFICATION_MASTER() {
        try {
            return (T_MSG_NOTIFICATION_MASTERSqlHelper) this.getTable(T_MSG_NOTIFICATION_MASTER.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    /**
     * This is the last accessor; the key-based get and delete pairs follow. Unlike the accessors,
     * those pairs declare throws Exception and do not catch anything.
     */
    public T_SYS_TABLE_SYNC_INFOSqlHelper getT_SYS_TABLE_SYNC_INFO() {
        try {
            return (T_SYS_TABLE_SYNC_INFOSqlHelper) this.getTable(T_SYS_TABLE_SYNC_INFO.class);
        }
        catch (Exception e) {
            VGLog.writeException(e);
            return null;
        }
    }
    
    /**
     * The key is a byte, so callers holding an int must cast, and values outside -128 to 127 wrap
     * around. For example, (byte)200 is -56, so a lookup for area 200 would query for -56.
     */
    public T_AFGS_MARKET_AREA getT_AFGS_MARKET_AREAByKey(byte market_area_id) throws Exception {
        // The bean class tells executeQuery what type to build from each row, and the single ? is
        // bound from market_area_id. The alias a only qualifies the column in the where clause.
        Collection<T_AFGS_MARKET_AREA> data = this.executeQuery(T_AFGS_MARKET_AREA.class, "select a.* from T_AFGS_MARKET_AREA a where (a.market_area_id=?) ", market_area_id);
        // The collection is handed straight to VGUtility.firstOrDefault and its result is returned
        // as is. Callers cannot tell from the return value how many rows matched the key.
        return VGUtility.firstOrDefault(data);
    }
    
    /**
     * The result is true only when executeCommand returns a number above zero. When nothing
     * matches, the count 0 gives false and no exception is raised; errors from the statement
     * itself propagate to the caller.
     */
    public boolean deleteT_AFGS_MARKET_AREAByKey(byte market_area_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_MARKET_AREA where (market_area_id=?) ", market_area_id) > 0;
    }
    
    /**
     * The two arguments are bound in the same order as the placeholders: city_code to the first ?,
     * market_area_id to the second. Both conditions are joined with AND, so a row must match both.
     */
    public T_AFGS_MARKET_AREA_2_CITY getT_AFGS_MARKET_AREA_2_CITYByKey(String city_code, byte market_area_id) throws Exception {
        Collection<T_AFGS_MARKET_AREA_2_CITY> data = this.executeQuery(T_AFGS_MARKET_AREA_2_CITY.class, "select a.* from T_AFGS_MARKET_AREA_2_CITY a where (a.city_code=?) AND (a.market_area_id=?) ", city_code, market_area_id);
        return VGUtility.firstOrDefault(data);
    }
    
    /**
     * Both key columns are required. Removing every row for one city or one area cannot be done
     * through this method; that would need a separate statement filtering on one column.
     */
    public boolean deleteT_AFGS_MARKET_AREA_2_CITYByKey(String city_code, byte market_area_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_MARKET_AREA_2_CITY where (city_code=?) AND (market_area_id=?) ", city_code, market_area_id) > 0;
    }
    
    /**
     * When agency_id is null and the framework binds it as SQL NULL, the equality test never holds
     * under standard SQL, so no row matches.
     */
    public T_AFGS_ORG_AGENCY getT_AFGS_ORG_AGENCYByKey(String agency_id) throws Exception {
        Collection<T_AFGS_ORG_AGENCY> data = this.executeQuery(T_AFGS_ORG_AGENCY.class, "select a.* from T_AFGS_ORG_AGENCY a where (a.agency_id=?) ", agency_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_ORG_AGENCYByKey(String agency_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_ORG_AGENCY where (agency_id=?) ", agency_id) > 0;
    }
    
    public T_AFGS_ORG_DEPARTMENT getT_AFGS_ORG_DEPARTMENTByKey(String department_id) throws Exception {
        Collection<T_AFGS_ORG_DEPARTMENT> data = this.executeQuery(T_AFGS_ORG_DEPARTMENT.class, "select a.* from T_AFGS_ORG_DEPARTMENT a where (a.department_id=?) ", department_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_ORG_DEPARTMENTByKey(String department_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_ORG_DEPARTMENT where (department_id=?) ", department_id) > 0;
    }
    
    /**
     * Same single-key select as the other String-keyed lookups. Only the table and column names in
     * the SQL text change, and they must match the schema exactly, since the statement is not
     * checked until it runs.
     */
    public T_AFGS_ORG_GROUP getT_AFGS_ORG_GROUPByKey(String group_id) throws Exception {
        Collection<T_AFGS_ORG_GROUP> data = this.executeQuery(T_AFGS_ORG_GROUP.class, "select a.* from T_AFGS_ORG_GROUP a where (a.group_id=?) ", group_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_ORG_GROUPByKey(String group_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_ORG_GROUP where (group_id=?) ", group_id) > 0;
    }
    
    public T_AFGS_ORG_LINE getT_AFGS_ORG_LINEByKey(String line_id) throws Exception {
        Collection<T_AFGS_ORG_LINE> data = this.executeQuery(T_AFGS_ORG_LINE.class, "select a.* from T_AFGS_ORG_LINE a where (a.line_id=?) ", line_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_ORG_LINEByKey(String line_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_ORG_LINE where (line_id=?) ", line_id) > 0;
    }
    
    public T_AFGS_ORG_POINT getT_AFGS_ORG_POINTByKey(String point_id) throws Exception {
        Collection<T_AFGS_ORG_POINT> data = this.executeQuery(T_AFGS_ORG_POINT.class, "select a.* from T_AFGS_ORG_POINT a where (a.point_id=?) ", point_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_ORG_POINTByKey(String point_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_ORG_POINT where (point_id=?) ", point_id) > 0;
    }
    
    /**
     * The key is a String here, while the market area key above is a byte. Each method's parameter
     * type follows its own key column.
     */
    public T_AFGS_SALE_AREA getT_AFGS_SALE_AREAByKey(String sale_area_id) throws Exception {
        Collection<T_AFGS_SALE_AREA> data = this.executeQuery(T_AFGS_SALE_AREA.class, "select a.* from T_AFGS_SALE_AREA a where (a.sale_area_id=?) ", sale_area_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_SALE_AREAByKey(String sale_area_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_SALE_AREA where (sale_area_id=?) ", sale_area_id) > 0;
    }
    
    /**
     * Both parameters are Strings, so swapping them still compiles but binds each value to the
     * wrong column. For example, passing ("C01", "A01") looks for agency_id C01 and city_code A01.
     */
    public T_AFGS_SALE_AREA_2_CITY getT_AFGS_SALE_AREA_2_CITYByKey(String agency_id, String city_code) throws Exception {
        Collection<T_AFGS_SALE_AREA_2_CITY> data = this.executeQuery(T_AFGS_SALE_AREA_2_CITY.class, "select a.* from T_AFGS_SALE_AREA_2_CITY a where (a.agency_id=?) AND (a.city_code=?) ", agency_id, city_code);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_SALE_AREA_2_CITYByKey(String agency_id, String city_code) throws Exception {
        // The placeholder order in this delete matches the order in the lookup above, agency_id
        // then city_code. Keep the two in step if either statement is edited.
        return this.executeCommand("delete  from T_AFGS_SALE_AREA_2_CITY where (agency_id=?) AND (city_code=?) ", agency_id, city_code) > 0;
    }
    
    /**
     * Single-column key lookup, following the same pattern as the other String-keyed tables.
     */
    public T_AFGS_SCAN_4_CANCEL_STOCK getT_AFGS_SCAN_4_CANCEL_STOCKByKey(String scan_4_cancel_stock_id) throws Exception {
        Collection<T_AFGS_SCAN_4_CANCEL_STOCK> data = this.executeQuery(T_AFGS_SCAN_4_CANCEL_STOCK.class, "select a.* from T_AFGS_SCAN_4_CANCEL_STOCK a where (a.scan_4_cancel_stock_id=?) ", scan_4_cancel_stock_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_SCAN_4_CANCEL_STOCKByKey(String scan_4_cancel_stock_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_SCAN_4_CANCEL_STOCK where (scan_4_cancel_stock_id=?) ", scan_4_cancel_stock_id) > 0;
    }
    
    /**
     * qr_code comes first and qrcluster_4_in_id second, matching the placeholders. Both are
     * Strings, so the compiler cannot catch a swap at the call site.
     */
    public T_AFGS_SCAN_4_IN getT_AFGS_SCAN_4_INByKey(String qr_code, String qrcluster_4_in_id) throws Exception {
        Collection<T_AFGS_SCAN_4_IN> data = this.executeQuery(T_AFGS_SCAN_4_IN.class, "select a.* from T_AFGS_SCAN_4_IN a where (a.qr_code=?) AND (a.qrcluster_4_in_id=?) ", qr_code, qrcluster_4_in_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_SCAN_4_INByKey(String qr_code, String qrcluster_4_in_id) throws Exception {
        // Both key columns must match for a row to be deleted. A QR code stored under several
        // cluster ids is removed for only the one cluster passed in.
        return this.executeCommand("delete  from T_AFGS_SCAN_4_IN where (qr_code=?) AND (qrcluster_4_in_id=?) ", qr_code, qrcluster_4_in_id) > 0;
    }
    
    public T_AFGS_SCAN_4_OUT getT_AFGS_SCAN_4_OUTByKey(String scan_4_out_id) throws Exception {
        Collection<T_AFGS_SCAN_4_OUT> data = this.executeQuery(T_AFGS_SCAN_4_OUT.class, "select a.* from T_AFGS_SCAN_4_OUT a where (a.scan_4_out_id=?) ", scan_4_out_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_SCAN_4_OUTByKey(String scan_4_out_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_SCAN_4_OUT where (scan_4_out_id=?) ", scan_4_out_id) > 0;
    }
    
    /**
     * The argument order is qr_code then scan_4_out_id, the same as in the SQL. That order is
     * alphabetical rather than parent-first, so callers should check it rather than assume.
     */
    public T_AFGS_SCAN_4_OUT_2_QR_CODE getT_AFGS_SCAN_4_OUT_2_QR_CODEByKey(String qr_code, String scan_4_out_id) throws Exception {
        Collection<T_AFGS_SCAN_4_OUT_2_QR_CODE> data = this.executeQuery(T_AFGS_SCAN_4_OUT_2_QR_CODE.class, "select a.* from T_AFGS_SCAN_4_OUT_2_QR_CODE a where (a.qr_code=?) AND (a.scan_4_out_id=?) ", qr_code, scan_4_out_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_SCAN_4_OUT_2_QR_CODEByKey(String qr_code, String scan_4_out_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_SCAN_4_OUT_2_QR_CODE where (qr_code=?) AND (scan_4_out_id=?) ", qr_code, scan_4_out_id) > 0;
    }
    
    /**
     * Single-key lookup, with the same firstOrDefault handling of the query result.
     */
    public T_AFGS_STOCK_OUT getT_AFGS_STOCK_OUTByKey(String stock_out_id) throws Exception {
        Collection<T_AFGS_STOCK_OUT> data = this.executeQuery(T_AFGS_STOCK_OUT.class, "select a.* from T_AFGS_STOCK_OUT a where (a.stock_out_id=?) ", stock_out_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_STOCK_OUTByKey(String stock_out_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_STOCK_OUT where (stock_out_id=?) ", stock_out_id) > 0;
    }
    
    /**
     * Looks up one details row by its own id. No filter on stock_out_id is applied here.
     */
    public T_AFGS_STOCK_OUT_DETAILS getT_AFGS_STOCK_OUT_DETAILSByKey(String stock_out_details_id) throws Exception {
        Collection<T_AFGS_STOCK_OUT_DETAILS> data = this.executeQuery(T_AFGS_STOCK_OUT_DETAILS.class, "select a.* from T_AFGS_STOCK_OUT_DETAILS a where (a.stock_out_details_id=?) ", stock_out_details_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_AFGS_STOCK_OUT_DETAILSByKey(String stock_out_details_id) throws Exception {
        return this.executeCommand("delete  from T_AFGS_STOCK_OUT_DETAILS where (stock_out_details_id=?) ", stock_out_details_id) > 0;
    }
    
    /**
     * A byte key again, limited to -128 to 127. Codes outside that range cannot be passed without
     * wrapping.
     */
    public T_CODE_AFGS_AGENCY_TYPE getT_CODE_AFGS_AGENCY_TYPEByKey(byte agency_type_code) throws Exception {
        Collection<T_CODE_AFGS_AGENCY_TYPE> data = this.executeQuery(T_CODE_AFGS_AGENCY_TYPE.class, "select a.* from T_CODE_AFGS_AGENCY_TYPE a where (a.agency_type_code=?) ", agency_type_code);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_CODE_AFGS_AGENCY_TYPEByKey(byte agency_type_code) throws Exception {
        return this.executeCommand("delete  from T_CODE_AFGS_AGENCY_TYPE where (agency_type_code=?) ", agency_type_code) > 0;
    }
    
    /**
     * A short key covers -32768 to 32767. (short)40000 wraps to -25536, which is the value that
     * would be bound and queried.
     */
    public T_CODE_AFGS_PRODUCT_BRAND getT_CODE_AFGS_PRODUCT_BRANDByKey(short brand_code) throws Exception {
        Collection<T_CODE_AFGS_PRODUCT_BRAND> data = this.executeQuery(T_CODE_AFGS_PRODUCT_BRAND.class, "select a.* from T_CODE_AFGS_PRODUCT_BRAND a where (a.brand_code=?) ", brand_code);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_CODE_AFGS_PRODUCT_BRANDByKey(short brand_code) throws Exception {
        return this.executeCommand("delete  from T_CODE_AFGS_PRODUCT_BRAND where (brand_code=?) ", brand_code) > 0;
    }
    
    /**
     * Same short range and wrapping as the brand lookup above.
     */
    public T_CODE_AFGS_PRODUCT_CATEGORY getT_CODE_AFGS_PRODUCT_CATEGORYByKey(short product_category_code) throws Exception {
        Collection<T_CODE_AFGS_PRODUCT_CATEGORY> data = this.executeQuery(T_CODE_AFGS_PRODUCT_CATEGORY.class, "select a.* from T_CODE_AFGS_PRODUCT_CATEGORY a where (a.product_category_code=?) ", product_category_code);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_CODE_AFGS_PRODUCT_CATEGORYByKey(short product_category_code) throws Exception {
        return this.executeCommand("delete  from T_CODE_AFGS_PRODUCT_CATEGORY where (product_category_code=?) ", product_category_code) > 0;
    }
    
    /**
     * Keyed on city_code alone, the same column name used in the two city mapping tables above.
     */
    public T_CODE_COM_CITY getT_CODE_COM_CITYByKey(String city_code) throws Exception {
        Collection<T_CODE_COM_CITY> data = this.executeQuery(T_CODE_COM_CITY.class, "select a.* from T_CODE_COM_CITY a where (a.city_code=?) ", city_code);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_CODE_COM_CITYByKey(String city_code) throws Exception {
        return this.executeCommand("delete  from T_CODE_COM_CITY where (city_code=?) ", city_code) > 0;
    }
    
    /**
     * String-keyed single-column lookup.
     */
    public T_CODE_COM_PROVINCE getT_CODE_COM_PROVINCEByKey(String province_code) throws Exception {
        Collection<T_CODE_COM_PROVINCE> data = this.executeQuery(T_CODE_COM_PROVINCE.class, "select a.* from T_CODE_COM_PROVINCE a where (a.province_code=?) ", province_code);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_CODE_COM_PROVINCEByKey(String province_code) throws Exception {
        return this.executeCommand("delete  from T_CODE_COM_PROVINCE where (province_code=?) ", province_code) > 0;
    }
    
    /**
     * Returns the row whose config_name equals the argument exactly. Any case or whitespace
     * handling is left to the database's string comparison.
     */
    public T_CODE_GLOBAL_CONFIG getT_CODE_GLOBAL_CONFIGByKey(String config_name) throws Exception {
        Collection<T_CODE_GLOBAL_CONFIG> data = this.executeQuery(T_CODE_GLOBAL_CONFIG.class, "select a.* from T_CODE_GLOBAL_CONFIG a where (a.config_name=?) ", config_name);
        return VGUtility.firstOrDefault(data);
    }
    
    /**
     * Deleting a config row reports false, not an error, when the name is absent.
     */
    public boolean deleteT_CODE_GLOBAL_CONFIGByKey(String config_name) throws Exception {
        return this.executeCommand("delete  from T_CODE_GLOBAL_CONFIG where (config_name=?) ", config_name) > 0;
    }
    
    /**
     * Single-key lookup by order_id.
     */
    public T_DATA_AFGS_ORDER getT_DATA_AFGS_ORDERByKey(String order_id) throws Exception {
        Collection<T_DATA_AFGS_ORDER> data = this.executeQuery(T_DATA_AFGS_ORDER.class, "select a.* from T_DATA_AFGS_ORDER a where (a.order_id=?) ", order_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_DATA_AFGS_ORDERByKey(String order_id) throws Exception {
        return this.executeCommand("delete  from T_DATA_AFGS_ORDER where (order_id=?) ", order_id) > 0;
    }
    
    /**
     * Single-key lookup by product_id.
     */
    public T_DATA_AFGS_PRODUCT getT_DATA_AFGS_PRODUCTByKey(String product_id) throws Exception {
        Collection<T_DATA_AFGS_PRODUCT> data = this.executeQuery(T_DATA_AFGS_PRODUCT.class, "select a.* from T_DATA_AFGS_PRODUCT a where (a.product_id=?) ", product_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_DATA_AFGS_PRODUCTByKey(String product_id) throws Exception {
        return this.executeCommand("delete  from T_DATA_AFGS_PRODUCT where (product_id=?) ", product_id) > 0;
    }
    
    /**
     * Keyed on qr_code alone, the same column that forms half of the composite keys in the two
     * scan tables above.
     */
    public T_DATA_AFGS_QR_CODE getT_DATA_AFGS_QR_CODEByKey(String qr_code) throws Exception {
        Collection<T_DATA_AFGS_QR_CODE> data = this.executeQuery(T_DATA_AFGS_QR_CODE.class, "select a.* from T_DATA_AFGS_QR_CODE a where (a.qr_code=?) ", qr_code);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_DATA_AFGS_QR_CODEByKey(String qr_code) throws Exception {
        return this.executeCommand("delete  from T_DATA_AFGS_QR_CODE where (qr_code=?) ", qr_code) > 0;
    }
    
    /**
     * Looks up one row by qrcluster_4_in_id. Matching scan rows live in T_AFGS_SCAN_4_IN and are
     * not touched by this query.
     */
    public T_DATA_AFGS_QRCLUSTER_4_IN getT_DATA_AFGS_QRCLUSTER_4_INByKey(String qrcluster_4_in_id) throws Exception {
        Collection<T_DATA_AFGS_QRCLUSTER_4_IN> data = this.executeQuery(T_DATA_AFGS_QRCLUSTER_4_IN.class, "select a.* from T_DATA_AFGS_QRCLUSTER_4_IN a where (a.qrcluster_4_in_id=?) ", qrcluster_4_in_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_DATA_AFGS_QRCLUSTER_4_INByKey(String qrcluster_4_in_id) throws Exception {
        // Only this table is affected. Rows in T_AFGS_SCAN_4_IN that carry the same
        // qrcluster_4_in_id are left in place by this statement.
        return this.executeCommand("delete  from T_DATA_AFGS_QRCLUSTER_4_IN where (qrcluster_4_in_id=?) ", qrcluster_4_in_id) > 0;
    }
    
    /**
     * Single-key lookup by user_id.
     */
    public T_DATA_USER_ACCOUNT getT_DATA_USER_ACCOUNTByKey(String user_id) throws Exception {
        Collection<T_DATA_USER_ACCOUNT> data = this.executeQuery(T_DATA_USER_ACCOUNT.class, "select a.* from T_DATA_USER_ACCOUNT a where (a.user_id=?) ", user_id);
        return VGUtility.firstOrDefault(data);
    }
    
    public boolean deleteT_DATA_USER_ACCOUNTByKey(String user_id) throws Exception {
        return this.executeCommand("delete  from T_DATA_USER_ACCOUNT where (user_id=?) ", user_id) > 0;
    }
    
    /**
     * The only long key in the class, so no narrowing cast is needed for ids beyond the int range.
     */
    public T_MSG_NOTIFICATION_MASTER getT_MSG_NOTIFICATION_MASTERByKey(long notification_master_id) throws Exception {
        Collection<T_MSG_NOTIFICATION_MASTER> data = this.executeQuery(T_MSG_NOTIFICATION_MASTER.class, "select a.* from T_MSG_NOTIFICATION_MASTER a where (a.notification_master_id=?) ", notification_master_id);
        return VGUtility.firstOrDefault(data);
    }
    
    /**
     * Like the other deletes, any row count above zero maps to true.
     */
    public boolean deleteT_MSG_NOTIFICATION_MASTERByKey(long notification_master_id) throws Exception {
        return this.executeCommand("delete  from T_MSG_NOTIFICATION_MASTER where (notification_master_id=?) ", notification_master_id) > 0;
    }
    
    /**
     * Keyed by table_name. The value is bound as a parameter, not spliced into the SQL, so it is
     * compared as data and does not select which table is queried.
     */
    public T_SYS_TABLE_SYNC_INFO getT_SYS_TABLE_SYNC_INFOByKey(String table_name) throws Exception {
        Collection<T_SYS_TABLE_SYNC_INFO> data = this.executeQuery(T_SYS_TABLE_SYNC_INFO.class, "select a.* from T_SYS_TABLE_SYNC_INFO a where (a.table_name=?) ", table_name);
        return VGUtility.firstOrDefault(data);
    }
    
    /**
     * The last delete in the class. It follows the same true-only-above-zero rule as all the
     * others.
     */
    public boolean deleteT_SYS_TABLE_SYNC_INFOByKey(String table_name) throws Exception {
        return this.executeCommand("delete  from T_SYS_TABLE_SYNC_INFO where (table_name=?) ", table_name) > 0;
    }

}
