/*
 * Two-argument callback that may throw any checked exception.
 */
package com.selvivo;

public interface ActionEx2<T1, T2> {
    public void doAction(T1 arg1, T2 arg2) throws Exception;
}
