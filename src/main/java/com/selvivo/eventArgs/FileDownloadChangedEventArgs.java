/*
 * Carries one download progress step: the stream fields go to StreamChangedEventArgs with the
 * FileDownloadItem as its untyped handler, and the same item is also kept here so getDownloadItem
 * returns it typed.
 */
package com.selvivo.eventArgs;

import com.selvivo.service.FileDownloadItem;

public class FileDownloadChangedEventArgs extends StreamChangedEventArgs {

    public FileDownloadChangedEventArgs(FileDownloadItem downloadItem, byte[] datas, int orignalPosition, int incLength, int totalLength) {
        super(downloadItem, datas, orignalPosition, incLength, totalLength);
        this.downloadItem = downloadItem;
    }

    private FileDownloadItem downloadItem;

    public FileDownloadItem getDownloadItem() {
        return downloadItem;
    }
}
