/*
 * One-argument callback that may throw any checked exception.
 */
package com.selvivo;

public interface ActionEx<T> {
    public void doAction(T arg) throws Exception;
}
