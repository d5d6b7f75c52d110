// Stand-in for the Honeywell AIDC scanner SDK (DataCollection.jar), which is not in a public
// repository. No scanner behind it: a run or a test plays the device by calling the listeners the
// app registered on BarcodeReader.
package com.honeywell.aidc;

import android.content.Context;

/**
 * Connection to the scanner service; creates the barcode readers.
 */
public class AidcManager {
    public interface CreatedCallback {
        void onCreated(AidcManager aidcManager);
    }

    private boolean closed;

    private AidcManager() {
    }

    /**
     * Here the manager is ready at once, so the callback runs before create returns.
     */
    public static void create(Context context, CreatedCallback callback) {
        callback.onCreated(new AidcManager());
    }

    public BarcodeReader createBarcodeReader() {
        if (closed) {
            throw new IllegalStateException("AidcManager is closed");
        }
        return new BarcodeReader();
    }

    public void close() {
        closed = true;
    }
}
