/*
 * Three-argument callback that may throw any checked exception.
 */
package com.selvivo;

public interface ActionEx3<T1, T2, T3> {
    public void doAction(T1 arg1, T2 arg2, T3 arg3) throws Exception;
}
