/*
 * Work unit whose doAction yields a result and whose onHandle receives a ThreadActionItem.
 */
package com.selvivo;

import com.selvivo.service.ThreadActionItem;

public interface IHandleThreadAction<T> {

    public T doAction() throws Exception;

    public void onHandle(ThreadActionItem actionItem) throws Exception;
}
