/*
 * Callback taking two typed arguments and returning nothing.
 */
package com.selvivo;

public interface Action2<T1, T2> {
    public void doAction(T1 arg1, T2 arg2);
}
