/*
 * Callback that receives an integer progress value whenever a stream's progress changes.
 */
package com.selvivo.listener;

public interface IStreamProgressChanged {
    /**
     * 进度改变
     *
     * @param progress
     */
    public void streamProgressChanged(int progress);
}
