/*
 * Exposes one setting as a String name paired with an Object value.
 */
package com.selvivo.interfaces;

public interface ISettingItem {
    String getSettingName();
    Object getSettingValue();
}
