/*
 * Contract for a view holder that exposes a layout id, context and root View, is initialized with
 * a context and root view or loads its view from a Context or Activity, renders a
 * GeneralUIDataWrapper, checks whether given data matches its binding, holds a tag, and is
 * disposed when done.
 */
package com.selvivo.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.selvivo.sys.GeneralUIDataWrapper;

public interface IUIViewHolder {
    void initialize(Context context, View rootView);
    void dispose();
    boolean isSameBindData(Object data);
    int getLayoutId();
    Context getContext();
    View getRootView();
    View load(Context context);
    View load(Activity activity);
    GeneralUIDataWrapper getDataWraper();

    void renderDataWrapper(GeneralUIDataWrapper dataWarper);

    Object getTag();

    void setTag(Object tag);
}
