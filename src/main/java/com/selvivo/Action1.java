package com.selvivo;

/**
 * @ClassName: Action1
 * @Description: 不带事件参数的处理
 */
public interface Action1 {
    /**
     * Unlike the other actions, this returns a value; the sender is untyped.
     */
    public Object doAction(Object sender);
}
