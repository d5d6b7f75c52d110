/*
 * Callback taking three typed arguments and returning nothing.
 */
package com.selvivo;

public interface Action3<T1, T2, T3> {
    public void doAction(T1 arg1, T2 arg2, T3 arg3);
}
