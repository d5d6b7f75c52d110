/*
 * Carries one upload progress step: the stream fields go to StreamChangedEventArgs with the
 * FileUploadItem as handler, and the item is also kept typed for getUploadItem.
 */
package com.selvivo.eventArgs;

import com.selvivo.service.FileUploadItem;

public class FileUploadChangedEventArgs extends StreamChangedEventArgs {

    public FileUploadChangedEventArgs(FileUploadItem uploadItem, byte[] datas, int orignalPosition, int incLength, int totalLength) {
        super(uploadItem, datas, orignalPosition, incLength, totalLength);
        this.uploadItem = uploadItem;
    }

    private FileUploadItem uploadItem;

    public FileUploadItem getUploadItem() {
        return uploadItem;
    }
}
