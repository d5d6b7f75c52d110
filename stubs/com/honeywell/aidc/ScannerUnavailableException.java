// Stand-in for the Honeywell AIDC scanner SDK (DataCollection.jar), which is not in a public
// repository. No scanner behind it: a run or a test plays the device by calling the listeners the
// app registered on BarcodeReader.
package com.honeywell.aidc;

public class ScannerUnavailableException extends Exception {
    public ScannerUnavailableException(String message) {
        super(message);
    }
}
