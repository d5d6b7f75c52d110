/*
 * Declares one no-argument callback, modifyInterface, for implementers to apply.
 */
package com.selvivo.interfaces;

public interface ControlSettingInterface {
    void modifyInterface();
}
