/*
 * Holder for R.layout.view_banner with no fields. Each lifecycle override forwards unchanged to
 * GeneralUIViewHolder, so any banner content must be set by code outside this class.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;

public class ViewBannerViewHolder  extends GeneralUIViewHolder  {


	@Override	
	public int getLayoutId() 
	{
	return R.layout.view_banner;		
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
