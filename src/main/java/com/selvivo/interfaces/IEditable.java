/*
 * Reads and sets a boolean changed flag on the implementing object.
 */
package com.selvivo.interfaces;

public interface IEditable {

    boolean isChanged();

    void setIsChanged(boolean isChanged);
}
