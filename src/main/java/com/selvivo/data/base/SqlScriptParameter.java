/*
 * Holds one JDBC parameter as a value, a java.sql.Types code and an optional size, and binds it to
 * a PreparedStatement at a given index. The constructors that take no type use the shared
 * DefaultSqlType.
 */
package com.selvivo.data.base;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Types;

public class SqlScriptParameter {
    public static Integer DefaultSqlType = Types.VARCHAR;
    public static int DefaultSize = 4000;

    private Object value;
    private int sqlType;
    private Integer size;

    public Object getValue() {
        return value;
    }

    public Integer getSize() {
        return size;
    }

    public int getSqlType() {
        return sqlType;
    }

    public SqlScriptParameter() {
        this(null, DefaultSqlType);
    }

    public SqlScriptParameter(Object value) {
        this(value, DefaultSqlType);
    }

    public SqlScriptParameter(Object value, int sqlType) {
        this(value, sqlType, null);
    }

    public SqlScriptParameter(Object value, int sqlType, Integer size) {
        // Any java.util.Date that is not already a java.sql.Date, including java.sql.Timestamp, is
        // rebuilt as a java.sql.Date from its millisecond time.
        if (!(value instanceof Date) && value instanceof java.util.Date) {
            java.util.Date t = (java.util.Date) value;
            value = new Date(t.getTime());
        }
        this.value = value;
        this.sqlType = sqlType;
        this.size = size;
    }

    public void fillPreparedStatement(int parameterIndex, PreparedStatement ps) throws Exception {
        // A null value is bound with setNull and the stored type code, so the type still matters
        // when there is no value.
        if (value == null) {
            ps.setNull(parameterIndex, sqlType);
        } else if (size != null) {
            // The size is passed as setObject's scaleOrLength argument.
            ps.setObject(parameterIndex, value, sqlType, size.intValue());
        } else {
            ps.setObject(parameterIndex, value, sqlType);
        }
    }
}
