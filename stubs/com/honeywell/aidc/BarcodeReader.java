// Stand-in for the Honeywell AIDC scanner SDK (DataCollection.jar), which is not in a public
// repository. No scanner behind it: a run or a test plays the device by calling the listeners the
// app registered on BarcodeReader.
package com.honeywell.aidc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The barcode reader. aim, light and decode need the claim; claim needs an open reader.
 */
public class BarcodeReader {
    public interface BarcodeListener {
        void onBarcodeEvent(BarcodeReadEvent event);

        void onFailureEvent(BarcodeFailureEvent event);
    }

    public interface TriggerListener {
        void onTriggerEvent(TriggerStateChangeEvent event);
    }

    private final List<BarcodeListener> barcodeListeners = new ArrayList<BarcodeListener>();
    private final List<TriggerListener> triggerListeners = new ArrayList<TriggerListener>();
    private final Map<String, Object> properties = new HashMap<String, Object>();
    private boolean claimed;
    private boolean closed;

    BarcodeReader() {
    }

    public void addBarcodeListener(BarcodeListener listener) {
        barcodeListeners.add(listener);
    }

    public void removeBarcodeListener(BarcodeListener listener) {
        barcodeListeners.remove(listener);
    }

    public void addTriggerListener(TriggerListener listener) {
        triggerListeners.add(listener);
    }

    public void removeTriggerListener(TriggerListener listener) {
        triggerListeners.remove(listener);
    }

    /** The registered barcode listeners, for whoever plays the device. */
    public List<BarcodeListener> getBarcodeListeners() {
        return barcodeListeners;
    }

    /** The registered trigger listeners, for whoever plays the device. */
    public List<TriggerListener> getTriggerListeners() {
        return triggerListeners;
    }

    public void setProperty(String key, String value) throws UnsupportedPropertyException {
        properties.put(key, value);
    }

    public void setProperties(Map<String, Object> values) {
        properties.putAll(values);
    }

    public void aim(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        checkClaimed();
    }

    public void light(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        checkClaimed();
    }

    public void decode(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        checkClaimed();
    }

    public void claim() throws ScannerUnavailableException {
        if (closed) {
            throw new ScannerUnavailableException("BarcodeReader is closed");
        }
        claimed = true;
    }

    public void release() {
        claimed = false;
    }

    public void close() {
        claimed = false;
        closed = true;
    }

    private void checkClaimed() throws ScannerNotClaimedException, ScannerUnavailableException {
        if (closed) {
            throw new ScannerUnavailableException("BarcodeReader is closed");
        }
        if (!claimed) {
            throw new ScannerNotClaimedException("BarcodeReader is not claimed");
        }
    }
}
