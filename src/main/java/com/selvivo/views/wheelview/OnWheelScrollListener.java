/*
 * Callbacks for when a wheel starts scrolling and when it finishes.
 */
package com.selvivo.views.wheelview;

public interface OnWheelScrollListener {
   void onScrollingStarted(WheelView wheel);

   void onScrollingFinished(WheelView wheel);
}
