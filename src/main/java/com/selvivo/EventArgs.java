/*
 * Holds one event payload, set at construction and read through getData.
 */
package com.selvivo;

public class EventArgs<T> {
    private T data;

    public EventArgs(T data) {
        this.data = data;
    }

    public T getData() {
        return this.data;
    }
}
