/*
 * Declares a single delayLoadUI hook with no arguments or result.
 */
package com.selvivo.interfaces;

public interface IDelayLoadUI {
    void delayLoadUI();
}
