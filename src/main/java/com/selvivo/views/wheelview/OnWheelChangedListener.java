/*
 * Callback that receives a wheel and its old and new values whenever it changes.
 */
package com.selvivo.views.wheelview;

public interface OnWheelChangedListener {
      void onChanged(WheelView wheel, int oldValue, int newValue);
}
