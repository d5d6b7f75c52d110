/*
 * Enumerates three button width options, with constants named by numbers.
 */
package com.selvivo.web;

public enum ButtonWidthType {
    _75,
    _100,
    _120



}
