/*
 * Shows and hides a loading mask per target object, either with a custom hint or with preset
 * loading, waiting and submit variants, and reports isShowing.
 */
package com.selvivo.interfaces;

public interface ILoadingMask {
    boolean isShowing();

    void showLoadingMask(Object target, String hint);

    void showLoadingMaskAsLoadingData(Object target);

    void showLoadingMaskAsWaitingOperation(Object target);

    void showWaitingForSubmit(Object target);

    void hideLoadingMask(Object target);
}
