/*
 * Declares no members, so it adds no behavior.
 */
package com.selvivo.afgs.mobile.utils;

public class ModelUtils {
}
