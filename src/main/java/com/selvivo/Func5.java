/*
 * Function mapping four arguments, T1 to T4, to a TResult.
 */
package com.selvivo;

public interface Func5<T1, T2, T3, T4, TResult> {
    public TResult doAction(T1 obj1, T2 obj2, T3 obj3, T4 obj4);
}
