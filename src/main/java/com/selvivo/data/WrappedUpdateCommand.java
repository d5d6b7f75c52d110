/*
 * Collects the parts of an SQL UPDATE and turns them into parameterized text plus a matching
 * argument array. getUpdateCommand writes one "=?" per update field, then one per where field, and
 * can add a raw where script. getUpdateArguments fills values in the same order: update values
 * first, then where values. The two results are meant to be passed together to one command call.
 */
package com.selvivo.data;

import com.selvivo.utilities.VGUtility;

public class WrappedUpdateCommand {
    public WrappedUpdateCommand(String tableName) {
        this.tableName = tableName;
    }

    private String[] updateFieldNames;

    public String[] getUpdateFieldNames() {
        return updateFieldNames;
    }

    public void setUpdateFieldNames(String[] updateFieldNames) {
        this.updateFieldNames = updateFieldNames;
    }

    private Object[] updateFieldValues;

    public Object[] getUpdateFieldValues() {
        return updateFieldValues;
    }

    public void setUpdateFieldValues(Object[] updateFieldValues) {
        this.updateFieldValues = updateFieldValues;
    }

    private String[] whereFieldNames;

    public String[] getWhereFieldNames() {
        return whereFieldNames;
    }

    public void setWhereFieldNames(String[] whereFieldNames) {
        this.whereFieldNames = whereFieldNames;
    }

    private Object[] whereFieldValues;

    public Object[] getWhereFieldValues() {
        return whereFieldValues;
    }

    public void setWhereFieldValues(Object[] whereFieldValues) {
        this.whereFieldValues = whereFieldValues;
    }

    private String tableName;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    private String customWhereScript;

    public String getCustomWhereScript() {
        return customWhereScript;
    }

    public void setCustomWhereScript(String customWhereScript) {
        this.customWhereScript = customWhereScript;
    }

    /**
     * Returns null when there are no update fields. For table T, update fields {a,b} and where
     * field {id} with no script, the result is "update T set a=?,b=? where id=?".
     */
    public String getUpdateCommand() {
        String result = null;
        if (updateFieldNames != null && updateFieldNames.length > 0) {
            StringBuilder sb = new StringBuilder(1024);

            sb.append("update ");
            sb.append(tableName);
            sb.append(" set ");

            for (String fieldName : updateFieldNames) {
                sb.append(fieldName);
                sb.append("=?,");
            }

            // Drops the comma left after the last "=?".
            sb.setLength(sb.length() - 1);

            if ((whereFieldNames != null && whereFieldNames.length > 0) ||
                    !VGUtility.isNullOrEmpty(customWhereScript)) {
                sb.append(" where ");

                if (whereFieldNames != null && whereFieldNames.length > 0) {
                    for (String fieldName : whereFieldNames) {
                        sb.append(fieldName);
                        sb.append("=? and ");
                    }

                    // The script is appended directly after the last "=? and ", so it becomes the
                    // final AND operand. For example, where field id with script "x>0" gives "id=?
                    // and x>0".
                    if (!VGUtility.isNullOrEmpty(customWhereScript)) {
                        sb.append(customWhereScript);
                    } else {
                        // drop the trailing " and "
                        sb.setLength(sb.length() - 5);
                    }
                } else {
                    // With no where fields, the script is the whole WHERE condition.
                    // getUpdateArguments supplies no values for any placeholders inside it.
                    sb.append(customWhereScript);
                }
            }

            result = sb.toString();
        }
        return result;
    }

    /**
     * updateFieldNames must be non-null, because its length is read unconditionally. Values are
     * padded with null when there are fewer values than names, and extra values are ignored. For
     * example, update names {a,b} with values {5}, plus where name {id} with values {7,8}, gives
     * {5, null, 7}.
     */
    public Object[] getUpdateArguments() {
        int updateCount = updateFieldNames.length;
        int length = updateCount;
        if (whereFieldNames != null && whereFieldNames.length > 0) {
            length += whereFieldNames.length;
        }

        Object[] result = new Object[length];
        int length2 = 0;
        int i = 0;
        if (updateFieldValues != null) {
            length2 = updateCount > updateFieldValues.length ? updateFieldValues.length : updateCount;
        }
        for (i = 0; i < length2; i++) {
            result[i] = updateFieldValues[i];
        }
        while (i < updateCount) {
            result[i] = null;
            i++;
        }

        if (whereFieldNames != null && whereFieldNames.length > 0) {
            length2 = 0;
            if (whereFieldValues != null) {
                length2 = whereFieldNames.length > whereFieldValues.length ? whereFieldValues.length : whereFieldNames.length;
            }
            int j = 0;
            while (j < length2) {
                result[i++] = whereFieldValues[j++];
            }
            while (i < length) {
                result[i++] = null;
            }
        }

        return result;
    }
}
