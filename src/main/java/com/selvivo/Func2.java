/*
 * Function mapping one argument of type T1 to a TResult.
 */
package com.selvivo;

public interface Func2<T1, TResult> {
    public TResult doAction(T1 obj);
}
