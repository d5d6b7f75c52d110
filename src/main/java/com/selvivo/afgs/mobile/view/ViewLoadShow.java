/*
 * Shows a shared modal loading dialog, reference-counted across callers. showLoadingMask counts
 * each request and posts the dialog display to the main thread. hideLoadingMask uncounts it and,
 * once the count falls to zero or below, posts stop. A non-null sender is counted at most once
 * until it hides, tracked in contentMap. The dialog is built lazily, reused while open, and
 * discarded by stop.
 */
package com.selvivo.afgs.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.selvivo.VGLog;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGClientContext;
import com.selvivo.interfaces.ILoadingMask;
import com.selvivo.utilities.VGUtility;

import java.util.HashMap;

public class ViewLoadShow implements ILoadingMask {
    private Dialog dialog;
    private Context context;
    private boolean isShowing;
    /**
     * Outstanding show requests: a null sender adds one per call, and each distinct non-null
     * sender adds one until it hides.
     */
    private int count=0;
    /**
     * Senders currently holding the mask; a repeat show from the same sender is ignored instead of
     * raising count.
     */
    private  HashMap<Object,String> contentMap;

    public ViewLoadShow(Context context) {
        this.context = context;
        isShowing=false;
        isShowing=false;
        this.contentMap = new HashMap<Object, String>(5);
    }


    /**
     * The flag sets cancel-on-back and cancel-on-outside-touch only when the dialog is first
     * built. Later calls reuse the dialog without changing that setting.
     */
    public void show(String content, boolean flag) {
        try {
            if(!VGUtility.isNull(context)) {
                if(dialog==null) {
                    View v = LayoutInflater.from(context).inflate(R.layout.view_load, null);
                    dialog = new Dialog(context, R.style.dialog);
                    dialog.setContentView(v);
                    dialog.setCanceledOnTouchOutside(flag);
                    dialog.setCancelable(flag);
                    v.bringToFront();
                    isShowing=true;
                    // Resets the flag when the user or stop dismisses the dialog, keeping
                    // isShowing in step with the screen.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isShowing=false;
                        }
                    });
                }

                dialog.show();
            }
        } catch (Exception e) {
            VGLog.writeUnexceptException(e);
        }
    }

    public void stop() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Dropping the dialog makes the next show inflate a fresh view and apply its flag again.
        dialog=null;
        isShowing=false;
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void showLoadingMaskAsLoadingData(Object sender) {
        // Loading data and waiting for an operation use the same wait text; only submitting
        // differs.
        showLoadingMask(sender,context.getString(R.string.com_tip_wait_loading));
    }

    @Override
    public void showLoadingMaskAsWaitingOperation(Object sender) {
        showLoadingMask(sender,context.getString(R.string.com_tip_wait_loading));
    }

    @Override
    public void showWaitingForSubmit(Object sender) {
        showLoadingMask(sender,context.getString(R.string.com_tip_wait_submiting));
    }

    @Override
    public synchronized void showLoadingMask(Object sender, final String content) {

        // Trace: A shows → count 1; A again → ignored; B → 2; hide A → 1; hide A again → ignored;
        // hide B → 0, stop is posted.
        if(sender!=null){
            if(contentMap.containsKey(sender)){
                return;
            }else{
                contentMap.put(sender,content);
            }
        }
        count++;
        // synchronized guards only the map and count; dialog work is posted to the main thread
        // because the caller may be on a worker thread.
        VGClientContext.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // false makes the masking dialog non-cancelable by the user.
                    show(content, false);
                } catch (Exception ex) {
                    VGLog.writeException(ex);
                }
            }
        });


    }

    @Override
    public synchronized void hideLoadingMask(Object sender) {
        if(sender!=null){
            if(!contentMap.containsKey(sender)){
                return;
            }else{
                contentMap.remove(sender);
            }
        }
        // Null senders decrement without any check, so count can drop below zero; the <= test
        // still posts stop in that case.
        count--;
        if(count<=0){
            VGClientContext.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    stop();
                }
            });
        }
    }
}
