/*
 * Listener called with a sender object and its typed event arguments.
 */
package com.selvivo;

/**
 * 事件处理
 */
public interface EventHandler<T extends EventArgs> {

    void eventHanlder(Object sender, T e);

}
