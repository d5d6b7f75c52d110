/*
 * Wraps an Android Activity as an IActivityAction. Activities started for a result go through
 * InternalExchangeService, and the callback is stored under the returned request code. The owning
 * activity must pass its onActivityResult calls on to this class, or no callback runs. Finishing
 * with a result attaches the result object to the activity's own intent or to a new one. Repeated
 * actions are gated by an optional ActionBlocker, and the loading mask is created on first use
 * unless the activity itself implements ILoadingMask.
 */
package com.selvivo.afgs.mobile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selvivo.Action2;
import com.selvivo.ActionBlocker;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.mobile.view.ViewLoadShow;
import com.selvivo.interfaces.IActivityAction;
import com.selvivo.interfaces.ILoadingMask;
import com.selvivo.service.InternalExchangeService;
import com.selvivo.sys.AndroidSetting;

import java.util.HashMap;

public class ActivityActionWrapper implements IActivityAction{
    protected Activity activity;
    private DataContext dataContext;
    private ActionBlocker actionBlocker=null;
    /**
     * Maps each request code to the callback waiting for it. It stays null until the first start
     * that returns a positive request code.
     */
    private HashMap<Integer,Action2<Integer,Object>> _WaitingActivityCallbacks=null;

    private ILoadingMask loadingMask;
    public ActivityActionWrapper(Activity activity){
        this.activity=activity;
        // An activity that is its own ILoadingMask is used as the mask; otherwise getLoadingMask
        // builds a ViewLoadShow on first call and keeps it.
        if(activity instanceof  ILoadingMask){
            loadingMask=(ILoadingMask)activity;
        }
    }

    public Activity getActivity() { return activity; }
    public ILoadingMask getLoadingMask() {
        if(loadingMask==null){
            loadingMask=new ViewLoadShow(getActivity());
        }
        return loadingMask;
    }


    @Override
    public void setActionBlocker(ActionBlocker actionBlocker) { this.actionBlocker = actionBlocker; }

    @Override
    public void navigateTo(Class controllActivity, boolean finishCurrentActivity){

    }

    @Override
    public void startCheckUpdate(boolean checkInBackground) {

    }

    @Override
    public int startActivityForResult(Intent newIntent, Action2<Integer, Object> callback) {
        // Only a positive request code registers the callback; for zero or below the code is
        // returned and the callback is never stored, so it can never run.
        int requestCode=InternalExchangeService.startActivityForResult(activity,newIntent);
        if(requestCode>0){
            if( _WaitingActivityCallbacks==null){
                _WaitingActivityCallbacks=new HashMap<Integer, Action2<Integer, Object>>();
            }
            // A later start that returns the same request code replaces the earlier callback.
            _WaitingActivityCallbacks.put(requestCode,callback);
        }
        return requestCode;
    }

    @Override
    public void finishActivityForResult(int resultCode, Object result, boolean isNewIntent) {
        // By default the result travels on the activity's launching intent, so that intent's
        // existing extras go back too; isNewIntent starts from an empty Intent instead.
        Intent callbackData=activity.getIntent();
        if(isNewIntent){
            callbackData=new Intent();
        }
        // With a null result no exchange parameter is registered, and the caller receives only the
        // result code and intent.
        if(result!=null){
            InternalExchangeService.registerExchangeParam(callbackData, result);
        }
        InternalExchangeService.finishActivityForResult(activity,resultCode,callbackData);
    }

    @Override
    public void startQRCodeScan() {

    }

    @Override
    public void startCaptureImage(Action2<Boolean, String[]> actionResult) {

    }

    @Override
    public void startClipImage(Uri imagePath, Action2<Boolean, Uri> actionResult) {

    }

    @Override
    public void startPickupImage(int maxImageCount, Action2<Boolean, String[]> actionResult) {

    }

    @Override
    public void startGetImages(int maxImageCount, Action2<Boolean, String[]> actionResult) {

    }

    @Override
    public void displayMyQRCode() {

    }

    @Override
    public void doExitLogonAction() {

    }

    @Override
    public void doUnregisterCurrentDeviceAction() {

    }

    @Override
    public void doClearUserDataAction() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Results that arrive before any activity was started through this wrapper are ignored.
        if(_WaitingActivityCallbacks==null) return;
        Action2<Integer, Object> callback=_WaitingActivityCallbacks.get(requestCode);
        if(callback!=null){
            // The callback gets the object registered by finishActivityForResult on the other side
            // if there is one, and otherwise the raw Intent, which may itself be null.
            Object resultObject=InternalExchangeService.getExchangeParam(data);
            if(resultObject==null) resultObject=data;
            callback.doAction(resultCode,resultObject);
        }
    }


    @Override
    public boolean isActionOverInterval() {
        // With no blocker set every action is allowed; otherwise the blocker's canDo decides.
        return actionBlocker!=null? actionBlocker.canDo() :true;
    }
    @Override
    public void setActionBlockInterval(int blockInterval){
        // The interval is dropped when no blocker has been set yet, so setActionBlocker must be
        // called first.
        if(actionBlocker !=null) actionBlocker.setIntervalMillseconds(blockInterval);
    }

    @Override
    public void onResume() {
        // The returned time is not used; the call simply runs on every resume.
        AndroidSetting.getServerTime();
    }


    @Override
    public void onPause() {

    }
}
