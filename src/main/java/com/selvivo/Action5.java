/*
 * Callback receiving an untyped sender object and event object.
 */
package com.selvivo;

public interface Action5 {
    public void doAction(Object sender, Object Event);
}
