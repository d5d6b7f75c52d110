/*
 * Getter and setter for an Android View kept as a tag.
 */
package com.selvivo.interfaces;

import android.view.View;

public interface IViewTag {

    View getViewTag();
    void setViewTag(View view);

}
