/*
 * Carries one dialog request's context, texts, icon kind and listeners from a worker thread to the
 * runnable that MessageBox posts to its UI-thread handler, using plain public fields.
 */
package com.selvivo;

import android.content.Context;
import android.content.DialogInterface;

public class MessageBoxWrapper {
    public String                   title;
    public String                   content;
    public DialogInterface.OnClickListener  listener;
    public DialogInterface.OnClickListener  yesListener;
    public DialogInterface.OnClickListener  noListener;
    public Context                  context;
    public int                      iconResId;

    public void init(Context context, String title, String msg,
                     DialogInterface.OnClickListener callbackListener) {
        this.context = context;
        this.content = msg;
        this.title = title;
        this.content = msg;
        this.listener = callbackListener;
    }

    /**
     * For confirms, listener holds the Cancel callback, and yesListener and noListener hold the
     * other two.
     */
    public void initAsConfirm(Context context, String title, String msg,
                              DialogInterface.OnClickListener yesListener,
                              DialogInterface.OnClickListener noListener,
                              DialogInterface.OnClickListener cancelListener) {
        this.context = context;
        this.content = msg;
        this.title = title;
        this.content = msg;
        this.listener = cancelListener;
        this.yesListener = yesListener;
        this.noListener = noListener;
    }

    /**
     * Same layout as init, with listener holding the cancel callback.
     */
    public void initAsProcess(Context context, String title, String msg,
                              DialogInterface.OnClickListener cancelListener) {
        this.context = context;
        this.content = msg;
        this.title = title;
        this.content = msg;
        this.listener = cancelListener;
    }
}
