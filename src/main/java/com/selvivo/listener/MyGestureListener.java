/*
 * Feeds touch events into a GestureDetector that calls back into this same object, so the gesture
 * methods run only once this is registered as a view's touch listener. A fling logs both
 * velocities and clears the grid's pressed and selected state. It returns false, so the fling is
 * not consumed.
 */
package com.selvivo.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class MyGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    private GestureDetector m_gestureDetector;
    private GridView mView;

    public MyGestureListener(Context con, GridView mView) {
        this.m_gestureDetector = new GestureDetector(con, this);
        this.mView = mView;
    }

    public GestureDetector getGestureDector() {
        return this.m_gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return m_gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        System.out.println(velocityX + "---------------" + velocityY);
        mView.setPressed(false);
        mView.setSelected(false);
        return false;
    }
}
