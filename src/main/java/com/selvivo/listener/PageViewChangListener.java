/*
 * Keeps a row of indicator images in step with a ViewPager, so that the image for the selected
 * page is switched on and the previous one off. currentIndex starts at 0, and views needs at least
 * pageCount entries.
 */
package com.selvivo.listener;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

/**
 * 通过改变小圆点控制界面变化
 */
public class PageViewChangListener implements ViewPager.OnPageChangeListener {

    private int currentIndex = 0;
    private ImageView[] views;
    private int pageCount;

    public PageViewChangListener(ImageView[] views, int pageCount) {
        this.views = views;
        this.pageCount = pageCount;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
        //i是视图的下标
        //v 是指滚动的比例值0->1
        //i2 是指滚动的像素值
    }

    @Override
    public void onPageSelected(int positon) {
        //positon 是将要选中的视图的下标
        //是否在pageCount范围
        if (positon >= 0 && positon <= pageCount - 1) {
            // Moving from page 0 to page 2 enables views[2], disables views[0] and sets
            // currentIndex to 2; selecting the same page again changes nothing.
            if (currentIndex != positon) {
                views[positon].setEnabled(true);
                views[currentIndex].setEnabled(false);
                currentIndex = positon;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        //i:0 试图不滚动 1:视图正在被拖拽 2:视图拖拽完毕或正在自动滚动
    }
}
