/*
 * Abstract Action2 base with two type parameters that holds one untyped parameter given at
 * construction.
 */
package com.selvivo.parametered;

import com.selvivo.Action2;

public abstract class ParameteredFunc2<T1, TResult> implements Action2<T1, TResult> {
    public ParameteredFunc2(Object parameter) {
        this.parameter = parameter;
    }

    public Object parameter;
}
