/*
 * Abstract Action base that holds one untyped parameter, given at construction, for the
 * implementation to read.
 */
package com.selvivo.parametered;

import com.selvivo.Action;

public abstract class ParameteredAction<T> implements Action<T> {
    public ParameteredAction(Object parameter) {
        this.parameter = parameter;
    }

    public Object parameter;
}
