/*
 * Abstract, database-independent row reader. A subclass receives a platform cursor through
 * setCursor, advances it with moveNext, reads the current row by column index through the typed
 * getters, lists column names with getFieldNames, and releases the cursor in close.
 */
package com.selvivo.data.base;

import java.io.Closeable;
import java.util.Date;

public abstract class CursorWrapper implements Closeable {
    public abstract void setCursor(Object cursor);
    public abstract boolean moveNext() throws Exception;

    public abstract Object getObject(int columnIndex) throws Exception;
    public abstract boolean isNull(int columnIndex) throws Exception;
    public abstract String getString(int columnIndex) throws Exception;
    public abstract Integer getInteger(int columnIndex) throws Exception;
    public abstract Boolean getBoolean(int columnIndex) throws Exception;
    public abstract Character getChar(int columnIndex) throws Exception;
    public abstract Date getDate(int columnIndex) throws Exception;
    public abstract Long getLong(int columnIndex) throws Exception;
    public abstract Double getDouble(int columnIndex) throws Exception;
    public abstract byte[] getBytes(int columnIndex) throws Exception;

    public abstract String[] getFieldNames(boolean onlyPrivate) throws Exception;
}
