/*
 * Describes one chunk of a data stream: the chunk bytes are the EventArgs payload, while the start
 * offset, chunk length and total length let a listener compute progress, and a cancel flag can be
 * set and read back through isCancel.
 */
package com.selvivo.eventArgs;

import com.selvivo.EventArgs;

public class StreamChangedEventArgs extends EventArgs<byte[]> {
    private Object handler;
    /**
     * orignalPosition is where this chunk starts and incLength is its length, so getPercent counts
     * their sum as the bytes done.
     */
    private int orignalPosition, incLength, totalLength;

    private boolean isCancel = false;

    public boolean isCancel() {
        return isCancel;
    }

    /**
     * 是否终止下载
     * @param isCancel true:取消下载
     */
    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public Object getHandler() {
        return handler;
    }

    public StreamChangedEventArgs(Object handler, byte[] datas, int orignalPosition, int incLength, int totalLength) {
        super(datas);
        this.handler = handler;
        this.orignalPosition = orignalPosition;
        this.incLength = incLength;
        this.totalLength = totalLength;
    }

    public int getOrignalPosition() {
        return orignalPosition;
    }

    public int getIncLength() {
        return incLength;
    }

    public int getTotalLength() {
        return totalLength;
    }

    /**
     * Returns percent done as (orignalPosition + incLength) * 100 / totalLength, using long math
     * so the product cannot overflow int; if ft is non-null and totalLength is not positive, ft
     * replaces totalLength for good. For example, 300 + 200 of 1000 gives 50, and with totalLength
     * 0 and ft null it returns 0.
     */
    public int getPercent(Integer ft) {
        if(ft!=null&&totalLength<=0) {
            totalLength = ft;
        }
        if(totalLength>0) {
            return (int) (((long) (orignalPosition + incLength) * 100) / totalLength);
        }
        return 0;
    }
}
