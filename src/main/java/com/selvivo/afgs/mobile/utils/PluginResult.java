package com.selvivo.afgs.mobile.utils;

/**
 * Result handed to an IGeneralCallback through CallbackOptions.
 */
public class PluginResult {
}
