/*
 * Holder for R.layout.title that keeps no view references. initialize, renderDataWrapper and
 * dispose only forward to the base class, so getLayoutId is its sole contribution.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;

public class TitleViewHolder  extends GeneralUIViewHolder  {


	@Override	
	public int getLayoutId() 
	{
	return R.layout.title;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	}

	@Override 
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
	super.renderDataWrapper(dataWrapper);
	}

	@Override
	public void dispose() 
	{
	super.dispose();	
}


	

}
