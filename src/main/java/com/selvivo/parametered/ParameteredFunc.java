/*
 * Abstract Func base that holds one untyped parameter, given at construction, for the
 * implementation to read.
 */
package com.selvivo.parametered;

import com.selvivo.Func;

public abstract class ParameteredFunc<T> implements Func<T> {
    public ParameteredFunc(Object parameter) {
        this.parameter = parameter;
    }

    public Object parameter;
}
