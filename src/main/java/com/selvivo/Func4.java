/*
 * Function mapping three arguments, T1 to T3, to a TResult.
 */
package com.selvivo;

public interface Func4<T1, T2, T3, TResult> {
    public TResult doAction(T1 obj1, T2 obj2, T3 obj3);
}
