package com.selvivo.afgs.mobile.view.etareawidget.widget;

import com.selvivo.views.wheelview.WheelView;

/**
 * Wheel scrolled listener interface.
 * wheel滚动事件的 监听 接口
 *
 */
public interface OnWheelScrollListener {
	/**
	 * Callback method to be invoked when scrolling started.
	 * 当滚动开始
	 * 
	 * @param wheel
	 *            the wheel view whose state has changed. 当前wheel对象
	 */
	void onScrollingStarted(WheelView wheel);

	/**
	 * Callback method to be invoked when scrolling ended.
	 * 
	 * @param wheel
	 *            the wheel view whose state has changed.
	 */
	void onScrollingFinished(WheelView wheel);
}
