/*
 * Event data that hands a single FileDownloadItem to the generic EventArgs base as its payload.
 */
package com.selvivo.eventArgs;

import com.selvivo.EventArgs;
import com.selvivo.service.FileDownloadItem;

public class FileDownloadedEventArgs extends EventArgs<FileDownloadItem> {
    public FileDownloadedEventArgs(FileDownloadItem fileDownloadItem) {
        super(fileDownloadItem);
    }

}
