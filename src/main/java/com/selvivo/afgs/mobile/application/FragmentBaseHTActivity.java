/*
 * Thin subclass of the fragment base that repeats the application lookup after the parent's
 * onCreate and replaces touch and click handling with no-ops, so touches here never hide the soft
 * keyboard.
 */
package com.selvivo.afgs.mobile.application;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public class FragmentBaseHTActivity extends FragmentBaseActivity implements View.OnClickListener, View.OnTouchListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        application = (HTApplication) getApplication();
    }

    @Override
    public void initView()
    {
        super.initView();
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1)
    {
        return false;
    }

    @Override
    public void onClick(View v)
    {

    }
}
