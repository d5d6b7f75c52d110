/*
 * Supplies an id string and a name string used for grouping.
 */
package com.selvivo.interfaces;

public interface IGroupable {
    String getIdForGroupable();

    String getNameForGroupable();
}
