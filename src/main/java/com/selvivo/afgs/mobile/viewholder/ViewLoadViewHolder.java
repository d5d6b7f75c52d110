/*
 * Binds the R.layout.view_load layout to a RelativeLayout container and an ImageView background.
 * initialize finds both and tags them with this holder. renderDataWrapper only calls the base, and
 * dispose releases both views after the base.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class ViewLoadViewHolder  extends GeneralUIViewHolder  {

	public RelativeLayout get_rl_loading() 
	{
	return rl_loading;
	}
	public RelativeLayout rl_loading;
	public ImageView get_iv_loading_bg() 
	{
	return iv_loading_bg;
	}
	public ImageView iv_loading_bg;

	@Override	
	public int getLayoutId() 
	{
	return R.layout.view_load;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	// The casts require rl_loading to be a RelativeLayout and iv_loading_bg an ImageView in the
	// layout. A null lookup result fails at the setTag calls below.
	rl_loading =    (RelativeLayout) this.convertView.findViewById(R.id.rl_loading);
	iv_loading_bg =    (ImageView) this.convertView.findViewById(R.id.iv_loading_bg);
	rl_loading.setTag(this);
	iv_loading_bg.setTag(this);
	}

	@Override 
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
	super.renderDataWrapper(dataWrapper);
	}

	@Override
	public void dispose() 
	{
	super.dispose();	
	AndroidUtility.dispose(rl_loading);
	AndroidUtility.dispose(iv_loading_bg);
}


	

}
