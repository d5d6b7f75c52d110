/*
 * Event data that hands a single FileUploadItem to the generic EventArgs base as its payload.
 */
package com.selvivo.eventArgs;

import com.selvivo.EventArgs;
import com.selvivo.service.FileUploadItem;

public class FileUploadedEventArgs extends EventArgs<FileUploadItem> {
    public FileUploadedEventArgs(FileUploadItem fileUploadItem) {
        super(fileUploadItem);
    }

}
