/*
 * Holder for one spinner row in the view_simple_spinner_item layout: initialize finds the platform
 * text1 TextView and tags it with this holder, rendering is left to the base class, and dispose
 * releases text1 after the base cleanup.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class ViewSimpleSpinnerItemViewHolder extends GeneralUIViewHolder {

	public TextView get_text1(){ return text1; }
	public TextView text1;

	public ViewSimpleSpinnerItemViewHolder() { super(); }
	@Override public int getLayoutId() { return R.layout.view_simple_spinner_item; }

	@Override
	public void initialize(Context hoster, View targetView) {
		super.initialize(hoster, targetView);
		// Reads the inherited convertView, so it comes after the base initialization.
		text1 = (TextView) this.convertView.findViewById(android.R.id.text1);
		// Code holding only the TextView can reach this holder through getTag.
		text1.setTag(this);
	}

	@Override
	public void renderDataWrapper(GeneralUIDataWrapper data) {
		super.renderDataWrapper(data);
	}

	@Override
	public void dispose() {
		super.dispose();
		AndroidUtility.dispose(text1);
	}
}
