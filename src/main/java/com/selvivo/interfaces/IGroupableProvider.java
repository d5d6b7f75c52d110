/*
 * Hands out the IGroupable that an implementing object provides.
 */
package com.selvivo.interfaces;

public interface IGroupableProvider {
    IGroupable getGroupable();
}
