/*
 * Ties an Android view to the Activity hosting it and to the last model shown, redrawing only when
 * the model changes or a redraw is forced.
 */
package com.selvivo;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.selvivo.utilities.VGUtility;

public class ViewWrapper<TView extends View, TModel> {
	protected TView view; 
	protected Activity activity; 
	protected TModel model;
	
	protected int viewWidth; 
	protected int viewHeight; 
	
	public ViewWrapper(Context context, TView view) {		 
		// Any Context that is not an Activity fails here, because runOnUiThread below needs the
		// Activity.
		if (!(context instanceof Activity))
			throw new RuntimeException("context必须是activity类型"); 		
		this.activity = (Activity)context; 
		this.view = view; 
	}
	
	public ViewWrapper(Activity context, TView view) {			
		this.view = view; 
		this.activity = context; 		
	}
	
	public void setViewSize(int width, int height) {
		viewWidth = width; 
		viewHeight = height; 
	}
	
	public void render(final TModel model, boolean isForced) {
		// Skips updateView when VGUtility.equals finds the new model equal to the stored one,
		// unless isForced is true.
		if (isForced || !VGUtility.equals(this.model, model)) {
			this.model = model; 
			
			updateView(model); 
		}
	}
	
	protected void updateView(TModel model) {
		;
	}
	
	protected final void updateViewOnMainUIThread() {
		// The hook runs on the Activity's UI thread: directly if already there, otherwise once
		// posted.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				onUpdateViewOnMainUIThread(); 
			}
		}); 
	}
	
	protected void onUpdateViewOnMainUIThread() {
		;
	}
}
