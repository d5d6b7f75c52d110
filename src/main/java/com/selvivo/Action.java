/*
 * Callback taking one typed argument and returning nothing.
 */
package com.selvivo;

public interface Action<T> {
    public void doAction(T data);
}
