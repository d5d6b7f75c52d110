/*
 * Base for screens that host fragments. onCreate stores the application object and copies the
 * display size into it and into AndroidUtility. initView, which onCreate does not call, runs the
 * findview, init and lintener hooks in that order. Screens pass data with gotTo, which registers a
 * map with the outgoing intent; the started screen reads it back in findview and serves it through
 * getObject. A touch-down hides the soft keyboard, and one lazily built loader backs showLoad and
 * stopLoad.
 */
package com.selvivo.afgs.mobile.application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.selvivo.Action;
import com.selvivo.afgs.mobile.ActivityActionWrapper;
import com.selvivo.afgs.mobile.view.ViewLoadShow;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.interfaces.IActivityAction;
import com.selvivo.interfaces.IActivityActionProvider;
import com.selvivo.service.InternalExchangeService;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.util.HashMap;
import java.util.Map;

public class FragmentBaseActivity extends FragmentActivity implements View.OnClickListener, View.OnTouchListener,
        IActivityActionProvider
{
    public HTApplication application;
    private TextView head_title;
    private boolean isTuichu;
    private ViewLoadShow loadShow;
    private HashMap<String, Object> hashMap;
    public String downLoadUrl;
    public Intent itent = new Intent();

    private ActivityActionWrapper activityActionWrapper;

    /**
     * Creates the wrapper on first use and returns that same instance afterwards; onActivityResult
     * relies on this to find the field non-null.
     */
    @Override
    public IActivityAction getActivityAction()
    {
        if (activityActionWrapper == null)
            activityActionWrapper = new ActivityActionWrapper(this);

        return activityActionWrapper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        application = (HTApplication) getApplication();
        getWidthheight();

    }

    /**
     * findview runs first so hashMap and head_title are set before the init and lintener hooks
     * that subclasses override can use them.
     */
    public void initView()
    {
        findview();
        init();
        lintener();
    }

    public void lintener()
    {
    }

    public void findview()
    {
        hashMap = (HashMap<String, Object>) InternalExchangeService.getExchangeParam(this);
        head_title = (TextView) findViewById(R.id.textview_title);
    }

    public void initHeadTitleName(String name)
    {
        if (!VGUtility.isNull(head_title) && !VGUtility.isNull(name))
        {
            head_title.setText(name);
        }
    }

    public void init()
    {

    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    public void onStop()
    {
        super.onStop();
    }

    /**
     * The map starts empty and the optional action fills it before it is attached, so a null
     * action still sends an empty map. For example, an action that puts "id" to 5 lets the started
     * screen's getObject("id") return 5 once its findview has run.
     */
    public void gotTo(Class<?> activity, Action action)
    {
        Intent intent = new Intent(this, activity);
        Map<String, Object> map = new HashMap<String, Object>();
        if (!VGUtility.isNull(action))
            action.doAction(map);
        InternalExchangeService.registerExchangeParam(intent, map);
        startActivity(intent);
    }

    public Object getObject(String params)
    {
        if (hashMap != null)
            return hashMap.get(params);
        return null;
    }

    protected void onDownloadSuccess()
    {
    }

    /**
     * Reads application, so it must run after onCreate assigns that field.
     */
    private void getWidthheight()
    {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        application.width = dm.widthPixels;
        application.height = dm.heightPixels;
        AndroidUtility.screenwidth = application.width;
        AndroidUtility.screenHeight = application.height;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        IActivityAction activityAction = this.getActivityAction();
        if (activityAction != null)
        {
            activityActionWrapper.onActivityResult(requestCode, resultCode, data);

        }
    }

    @Override
    public void onClick(View arg0)
    {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Only a press-down starts hiding: the flag is set and consumed at once by hiddenSRF, and
        // returning false leaves the event to the view's own handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            int viewId = v.getId();
            isTuichu = true;
            hiddenSRF();
        }
        return false;
    }

    private boolean hiddenSRF()
    {
        boolean hidden = false;
        if (isTuichu == true)
        {
            isTuichu = false;
            touch();
            hidden = true;
        }

        return hidden;
    }

    private void touch()
    {
        try
        {
            // Any exception is swallowed, including the NullPointerException when getCurrentFocus
            // returns null because no view has focus.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * The ViewLoadShow is built with the first call's context and reused afterwards, so later
     * contexts are ignored. A call while it is already showing changes nothing, and that call's
     * content and isback are dropped.
     */
    public void showLoad(Context context, String content, boolean isback)
    {
        if (VGUtility.isNull(loadShow))
        {
            loadShow = new ViewLoadShow(context);
        }

        if (!loadShow.isShowing())
        {
            loadShow.show(content, isback);
        }
    }

    public void stopLoad()
    {
        if (!VGUtility.isNull(loadShow))
        {
            if (loadShow.isShowing())
                loadShow.stop();
        }

    }
}
