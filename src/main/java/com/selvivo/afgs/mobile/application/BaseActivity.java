/*
 * Base activity for the app's screens: on creation it caches the HTApplication and stores the
 * screen size in it and in AndroidUtility's static fields. Subclasses call initView, which runs
 * findview, init and lintener in that order. goToActivity and invoking_broadcast build a fresh
 * map, let an Action fill it, and attach it to an Intent through InternalExchangeService.
 * goToActivity also stores that map on the application, which is where getObject reads from. A
 * touch-down may hide the soft keyboard, and activity results go to a lazily created
 * ActivityActionWrapper.
 */
package com.selvivo.afgs.mobile.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.selvivo.Action;
import com.selvivo.afgs.mobile.ActivityActionWrapper;
import com.selvivo.afgs.mobile.service.AutoUpdateService;
import com.selvivo.afgs.mobile.view.ViewLoadShow;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.interfaces.IActivityAction;
import com.selvivo.interfaces.IActivityActionProvider;
import com.selvivo.service.InternalExchangeService;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.util.HashMap;
import java.util.Map;

public class BaseActivity extends Activity implements
        View.OnClickListener, View.OnTouchListener,IActivityActionProvider {

    
   
    /**
     * 返回按钮
     */
    public TextView textview_back;
    /**
     * 等待加载
     */
    private ViewLoadShow loadShow;
    /**
     * 标题
     */
    private TextView head_title;

    /**
     * invoking_broadcast reuses this one Intent for every broadcast instead of creating a new one
     * per call.
     */
    public Intent itent = new Intent();
    public HTApplication application;


    /**
     * Two methods overwrite this field: findview fills it with this activity's incoming exchange
     * parameters, and getObject replaces it with the application's shared map.
     */
    private Map<String, Object> hashMap;

    /**
     * 软键盘隐藏
     */
    private boolean isTuichu;

    public String downLoadUrl;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application class must be HTApplication, or this cast fails. getWidthheight writes
        // into application, so it has to run after this assignment.
        application = (HTApplication) getApplication();
        getWidthheight();

    }

    private ActivityActionWrapper activityActionWrapper;


    @Override
    public IActivityAction getActivityAction() {
        // Created on first request and then reused, so onActivityResult always talks to the same
        // wrapper.
        if(activityActionWrapper == null)
        {
            activityActionWrapper = new ActivityActionWrapper(this);
        }
        return activityActionWrapper;
    }

    /**
     * Call this only after the layout is set, because findview looks views up by id. lintener must
     * follow findview, since it needs textview_back to be assigned first.
     */
    public void initView() {
        findview();
        init();
        lintener();
    }

    public void lintener() {

        if (!VGUtility.isNull(textview_back))
            textview_back.setOnClickListener(this);
    }

    
    /**
     *当前布局的初始化方法
     */
    public void init() {

    }

    /**
     * 获取各个view进行初始化
     */
    public void findview() {
    	hashMap = (HashMap<String, Object>) InternalExchangeService
                .getExchangeParam(this);
        head_title = (TextView) findViewById(R.id.textview_title);
        textview_back = (TextView) findViewById(R.id.textview_back);

    }

    /**
     * 初始化标题。
     * @param title_name
     */
    public void initHeadTitleName(String  title_name) {

        // Does nothing if the layout has no title view or the title is null.
        if (!VGUtility.isNull(head_title) && !VGUtility.isNull(title_name)) {
            head_title.setText(title_name);
        }
    }

    @Override
	protected void onResume() {
        super.onResume();

    }

    @Override
	public void onPause() {
        super.onPause();
    }

    @Override
	public void onStop() {
        super.onStop();

    }

    @Override
    public void onClick(View v) {



      
    }

    /**
     * 发送广播。
     * 
     * @param newsTarget
     * @param action
     */
    public void invoking_broadcast(String newsTarget, Action action) {
        // This local map shadows the field, so each broadcast carries only the entries that this
        // call's action adds.
        Map<String, Object> hashMap = new HashMap<String, Object>();
        if (!VGUtility.isNull(action))
            action.doAction(hashMap);
        InternalExchangeService.registerExchangeParam(itent, hashMap);
        sendBroadcast(itent);

    }

    public void goToActivity(Class<?> targetactivity, Action action) {
        Intent intent = new Intent(this, targetactivity);
        Map<String, Object> hashMap = new HashMap<String, Object>();
        // The map is published on the application before the action fills it. Because it is the
        // same object, the entries the action adds are still visible through getObject.
        application.hashMap = hashMap;
        if (!VGUtility.isNull(action))
            action.doAction(hashMap);
        InternalExchangeService.registerExchangeParam(intent, hashMap);
        startActivity(intent);
       
    }

    /**
     * Reads the map from the latest goToActivity call made from any screen, not this activity's
     * own incoming parameters. Returns null if no such call has happened yet.
     */
    public Object getObject(String key) {
        hashMap = application.hashMap;
        if (hashMap != null)
            return hashMap.get(key);

        return null;
    }

    protected void onDownloadSuccess() {

    }

    /**
     * 获取屏幕宽度和高度
     */
    private void getWidthheight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        application.width = dm.widthPixels;
        application.height = dm.heightPixels;
        AndroidUtility.screenwidth=application.width;
        AndroidUtility.screenHeight=application.height;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        IActivityAction activitAction= getActivityAction();
        if (activitAction != null) {
        // The field is used directly here because getActivityAction has just made sure it is
        // non-null.
        activityActionWrapper.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public boolean onTouch(View v, final MotionEvent event) {
        // Only ACTION_DOWN is acted on. Returning false leaves the event unconsumed, so the
        // touched view still handles it normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final int id = v.getId();
            hiddenSRF();
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    private boolean hiddenSRF() {
        // The keyboard is hidden only while the flag is set. The flag is cleared first, so only
        // the first touch-down after it is set hides the keyboard.
        if (isTuichu) {
            isTuichu = false;
            touch();
            return true;
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    private void touch() {

        // 隐藏软键盘
        try {
            // If no view has focus, getCurrentFocus returns null. The resulting exception is
            // caught and ignored, so the call simply does nothing.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    0);
        } catch (Exception e) {

        }
    }

    /**
     * 显示等待loading
     * @param context
     * @param content
     */
    public void showLoad(Context context, String content,boolean isback) {
        // The dialog is built once, with the first context passed in; later contexts are ignored.
        // A call while it is already showing keeps the current content.
        if (VGUtility.isNull(loadShow))
            loadShow = new ViewLoadShow(context);
        if (!loadShow.isShowing())
            loadShow.show(content,isback);
    }

    /**
     * 结束等待对话框
     */
    public void stopLoad() {
        if (!VGUtility.isNull(loadShow) && loadShow.isShowing()) {
            loadShow.stop();
        }
    }
    
    /**
     * 版本检查
     */
    public void doCheckUpdate(Action<Boolean> callAction){
    	 AutoUpdateService autoUpdateService = new AutoUpdateService(this);
         autoUpdateService.checkUpdate(callAction);
         
    }

    public void finishActivityForResult(int resultCode, Object data, boolean brandNewData){
        Intent intent = getIntent();
        // With brandNewData false, the activity's incoming Intent is sent back with its existing
        // extras kept. With true, an empty Intent is used instead.
        if (brandNewData) intent = new Intent();

        // When data is null, the Intent is returned without registering any new parameters.
        if (data != null) InternalExchangeService.registerExchangeParam(intent, data);

        InternalExchangeService.finishActivityForResult(this, resultCode, intent);
    }
}
