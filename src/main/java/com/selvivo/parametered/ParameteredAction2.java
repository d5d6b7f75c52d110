/*
 * Abstract Action2 base with two type parameters that holds one untyped parameter given at
 * construction.
 */
package com.selvivo.parametered;

import com.selvivo.Action2;

public abstract class ParameteredAction2<T1, T2> implements Action2<T1, T2> {
    public ParameteredAction2(Object parameter) {
        this.parameter = parameter;
    }

    public Object parameter;
}
