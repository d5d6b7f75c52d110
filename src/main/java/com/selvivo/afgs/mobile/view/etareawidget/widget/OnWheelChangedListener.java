package com.selvivo.afgs.mobile.view.etareawidget.widget;

import com.selvivo.views.wheelview.WheelView;

/**
 * Wheel changed listener interface.
 * 滚动组件的监听器 接口
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     * 当滚动的时候，操作的回调方法
     * @param wheel the wheel view whose state has changed 
     * 当前的 wheel 对象
     * @param oldValue the old value of current item 
     * 老的数据
     * @param newValue the new value of current item
     * 新的数据
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
