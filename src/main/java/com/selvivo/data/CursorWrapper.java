/*
 * Adapts an Android Cursor to the typed reader of the base CursorWrapper: each getter reads a
 * column by ordinal, returns null for SQL NULL, and converts the value to the requested type. On
 * API level 10 and below, where column types cannot be queried, getters read through getString or
 * getLong. Newer levels switch on the column's storage type instead. setCursor must be called
 * before any getter, and close closes the wrapped cursor.
 */
package com.selvivo.data;

import android.database.Cursor;
import android.os.Build;

import com.selvivo.utilities.VGUtility;

import java.io.IOException;
import java.util.Date;

public class CursorWrapper extends com.selvivo.data.base.CursorWrapper {

    protected Cursor cursor;

    public void setCursor(Object reader) {
        // The cast throws ClassCastException for anything other than a Cursor.
        this.cursor = (Cursor) reader;
    }

    public boolean isNull(int ordinal) {
        return cursor.isNull(ordinal);
    }

    public Integer getInteger(int ordinal) throws Exception {
        return cursor.isNull(ordinal) ? null : cursor.getInt(ordinal);
    }

    public Double getDouble(int ordinal) throws Exception {
        return cursor.isNull(ordinal) ? null : cursor.getDouble(ordinal);
    }

    public String getString(int ordinal) throws Exception {

        String result = null;
        if (!cursor.isNull(ordinal)) {
            // Old platforms read everything through getString and rely on the cursor's own
            // conversion.
            if (Build.VERSION.SDK_INT <= 10) {
                result = cursor.getString(ordinal);
            } else {
                // A BLOB column matches no case, so the result stays null.
                int columnDataType = cursor.getType(ordinal);
                switch (columnDataType) {
                    // Integers are read via getLong.
                    case Cursor.FIELD_TYPE_INTEGER:
                        result = String.valueOf(cursor.getLong(ordinal));
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        // Floats are read through getDouble, so double precision is kept in the
                        // text.
                        result = String.valueOf(cursor.getDouble(ordinal));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        result = cursor.getString(ordinal);
                        break;
                }
            }
        }

        return result;
    }

    public byte[] getBytes(int ordinal) throws Exception {
        return cursor.isNull(ordinal) ? null : cursor.getBlob(ordinal);
    }

    /**
     * Numbers count as true only when greater than zero, so -1 gives false; text goes through
     * VGUtility.parseBoolean, and any non-null blob is true.
     */
    public Boolean getBoolean(int ordinal) throws Exception {
        Boolean result = null;
        if (cursor.isNull(ordinal)) {
            result = null;
        } else if (Build.VERSION.SDK_INT <= 10) {
            result = VGUtility.parseBoolean(cursor.getString(ordinal));
        } else {
            int columnDataType = cursor.getType(ordinal);
            switch (columnDataType) {
                case Cursor.FIELD_TYPE_INTEGER:
                    result = cursor.getInt(ordinal) > 0;
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    result = cursor.getFloat(ordinal) > 0;
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    result = VGUtility.parseBoolean(cursor.getString(ordinal));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    result = true;
                    break;
            }
        }

        return result;
    }

    /**
     * An empty string gives null; a blob column also gives null.
     */
    public Character getChar(int ordinal) throws Exception {
        Character result = null;
        if (!cursor.isNull(ordinal)) {
            if (Build.VERSION.SDK_INT <= 10) {
                String charValue = cursor.getString(ordinal);
                if (charValue.length() > 0) {
                    result = charValue.charAt(0);
                }
            } else {
                int columnDataType = cursor.getType(ordinal);
                switch (columnDataType) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        // The number is taken as a character code, e.g. 65 gives 'A'; a float such
                        // as 65.9 is truncated to 65 first.
                        result = (char) cursor.getInt(ordinal);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        result = (char) cursor.getFloat(ordinal);
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        String charValue = cursor.getString(ordinal);
                        if (charValue.length() > 0) {
                            result = charValue.charAt(0);
                        }
                        break;
                }
            }
        }
        return result;
    }

    /**
     * Integer and float columns are read as milliseconds since the epoch, floats truncated; text
     * starting with "/Date(" goes to parseMSJsonTime and other text to parseDate; a blob column
     * gives null.
     */
    public Date getDate(int ordinal) throws Exception {

        Date result = null;

        if (!cursor.isNull(ordinal)) {
            if (Build.VERSION.SDK_INT <= 10) {
                result = new Date(cursor.getLong(ordinal));
            } else {
                int columnDataType = cursor.getType(ordinal);
                switch (columnDataType) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        result = new Date(cursor.getLong(ordinal));
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        result = new Date((long) cursor.getDouble(ordinal));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        String timeValue = cursor.getString(ordinal);
                        if (timeValue.startsWith("/Date(")) {
                            result = VGUtility.parseMSJsonTime(timeValue);
                        } else {
                            result = VGUtility.parseDate(timeValue);
                        }
                        break;
                }
            }
        }

        return result;
    }

    public Long getLong(int ordinal) throws Exception {
        return cursor.isNull(ordinal) ? null : cursor.getLong(ordinal);
    }

    /**
     * Returns null for every column.
     */
    public Object getObject(int ordinal) throws Exception {
        return null;
    }

    /**
     * Returns false once there is no next row, which ends a read loop.
     */
    public boolean moveNext() throws Exception {
        return cursor.moveToNext();
    }

    public void close() throws IOException {
        cursor.close();
    }

    /**
     * 返回当前全部字段的字符串数组
     */
    public String[] getFieldNames(boolean uppercase) throws Exception {
        // Each name is upper-cased with the default locale, e.g. "userId" becomes "USERID".
        String[] names = cursor.getColumnNames();
        if (uppercase) {
            for (int index = 0; index < names.length; index++) {
                names[index] = names[index].toUpperCase();
            }
        }
        return names;
    }


}
