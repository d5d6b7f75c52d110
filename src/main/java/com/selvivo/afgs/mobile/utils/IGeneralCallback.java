/*
 * Single-method contract that receives a CallbackOptions bundle carrying the result.
 */
package com.selvivo.afgs.mobile.utils;

public interface IGeneralCallback {
    void doCallback(CallbackOptions options);
}
