/*
 * Runnable base that holds one untyped parameter, given at construction, for run to read.
 */
package com.selvivo.parametered;

/**
 * 带参数的Runnable
 */
public abstract class ParameteredRunnable implements Runnable {
    public ParameteredRunnable(Object parameter) {
        this.parameter = parameter;
    }

    public Object parameter;
}
