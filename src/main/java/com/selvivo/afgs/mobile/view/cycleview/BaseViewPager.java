/*
 * A ViewPager subclass with no behaviour of its own, only the two standard constructors.
 */
package com.selvivo.afgs.mobile.view.cycleview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the cycling banner (view_cycle_viewpager_contet).
 */
public class BaseViewPager extends ViewPager {

    public BaseViewPager(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form and passes the XML attributes.
     */
    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
