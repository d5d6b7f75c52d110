/*
 * Function mapping two arguments, T1 and T2, to a TResult.
 */
package com.selvivo;

public interface Func3<T1, T2, TResult> {
    public TResult doAction(T1 obj1, T2 obj2);
}
