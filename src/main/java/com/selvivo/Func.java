/*
 * Function taking no arguments and returning a TResult value.
 */
package com.selvivo;

public interface Func<TResult> {
    public TResult doAction();
}
