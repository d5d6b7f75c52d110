// Stand-in for the Honeywell AIDC scanner SDK (DataCollection.jar), which is not in a public
// repository. No scanner behind it: a run or a test plays the device by calling the listeners the
// app registered on BarcodeReader.
package com.honeywell.aidc;

/**
 * The scan trigger was pressed (state true) or released (state false).
 */
public class TriggerStateChangeEvent {
    private final boolean state;

    public TriggerStateChangeEvent(boolean state) {
        this.state = state;
    }

    public boolean getState() {
        return state;
    }
}
