/*
 * Keeps the SQLiteDatabase taken from a data context and builds LIKE filters for SQLite queries.
 * setDataContext must run first: until then getSqlSession returns null and the shared
 * AndroidDataMethods helper has been handed no database. The LIKE builder adds SQL text to a
 * caller's StringBuilder and, in the same order as its ? placeholders, adds one string parameter
 * per search item to the caller's list.
 */
package com.selvivo.data;

import android.database.sqlite.SQLiteDatabase;

import com.selvivo.data.base.SqlScriptParameter;
import com.selvivo.utilities.VGUtility;

import java.sql.Types;
import java.util.List;

public class VGDataService extends com.selvivo.data.base.VGDataService {
    protected SQLiteDatabase sqLiteDatabase = null;

    protected AndroidDataMethods androidDataMethods = new AndroidDataMethods();

    public SQLiteDatabase getSqlSession() {
        return sqLiteDatabase;
    }

    @Override
    public void setDataContext(com.selvivo.data.base.DataContext dataContext) {
        // The cast needs the passed context to be the com.selvivo.data.DataContext subclass; any
        // other DataContext throws ClassCastException here.
        sqLiteDatabase =((com.selvivo.data.DataContext)dataContext).getSqlSession();
        androidDataMethods.setSqLiteDatabase(sqLiteDatabase);
    }

    /**
     * 附加本地数据库Like匹配查询条件，fieldValue可为逗号、分号或空格分隔的列表，各项之间以OR连接
     */
    @Override
    protected void appendMultiLikeSpecificWhereClause(StringBuilder sb, boolean and, String fieldName,
                                                         String fieldValue, List<SqlScriptParameter> sqlParams,
                                                         boolean prefixLike, boolean suffixLike) throws Exception {
        // Null or empty search text adds neither SQL nor parameters, so the caller's query is left
        // unchanged.
        if (!VGUtility.isNullOrEmpty(fieldValue)) {
            String[] keys = VGUtility.getSeparatedItems(fieldValue, new char[]{',', ';', ' '});
            if (keys.length > 0) {
                if (prefixLike || suffixLike) {
                    for (int i = 0; i < keys.length; i++) {
                        keys[i] = VGUtility.toSqlLikeScript(keys[i], prefixLike, suffixLike);
                    }
                }
                // The and flag only picks how the group joins the preceding clause; the items
                // inside the group are always joined with OR. With fieldName f, and true and three
                // items, the appended text is " AND ((f LIKE ?) OR (f LIKE ?) OR (f LIKE ?))" and
                // three parameters are added.
                String operator = and?" AND ":" OR ";

                sb.append(operator);
                sb.append('(');

                // Stops one short of the end so the final item is written after the loop without a
                // trailing " OR ".
                for (int i = 0; i < keys.length - 1; i++) {
                    sb.append('(');
                    sb.append(fieldName);
                    sb.append(" LIKE ?");
                    sb.append(')');
                    sb.append(" OR ");

                    //Only for like options, string type is nice.
                    SqlScriptParameter sqlParam = new SqlScriptParameter(keys[i], Types.NVARCHAR);
                    sqlParams.add(sqlParam);
                }

                sb.append('(');
                sb.append(fieldName);
                sb.append(" LIKE ?");
                sb.append(')');

                //Only for like options, string type is nice.
                SqlScriptParameter sqlParam = new SqlScriptParameter(keys[keys.length - 1], Types.NVARCHAR);
                sqlParams.add(sqlParam);

                sb.append(')');
            }
        }
    }
}
