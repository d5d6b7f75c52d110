/*
 * An immutable pair of a progress value and a message: both are set once in the constructor and
 * only read after that.
 */
package com.selvivo.eventArgs;

/**
 * Progress in percent (0-100) with an optional status message.
 */
public class ProgressChangedEventArgs {
    private final int progress;
    private final String message;

    public ProgressChangedEventArgs(int progress, String message) {
        this.progress = progress;
        this.message = message;
    }

    public int getProgress() {
        return progress;
    }

    public String getMessage() {
        return message;
    }
}
