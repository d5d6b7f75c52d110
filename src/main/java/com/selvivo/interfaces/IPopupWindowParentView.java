/*
 * Getter and setter for the Android View held as the popup window parent.
 */
package com.selvivo.interfaces;

import android.view.View;

public interface IPopupWindowParentView {

    View getPopupWindowParentView();
    void setPopupWindowParentView(View parentView);
}
