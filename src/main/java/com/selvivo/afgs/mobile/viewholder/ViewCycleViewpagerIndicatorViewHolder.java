/*
 * Binds the R.layout.view_cycle_viewpager_indicator layout to one ImageView. initialize looks it
 * up and tags it with this holder, renderDataWrapper only delegates, and dispose releases the
 * image after the base class.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class ViewCycleViewpagerIndicatorViewHolder  extends GeneralUIViewHolder  {

	public ImageView get_image_indicator() 
	{
	return image_indicator;
	}
	public ImageView image_indicator;

	@Override	
	public int getLayoutId() 
	{
	return R.layout.view_cycle_viewpager_indicator;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	image_indicator =    (ImageView) this.convertView.findViewById(R.id.image_indicator);
	// The tag lets code that receives only the ImageView, such as a click listener, get back to
	// this holder; a missing id would throw here instead.
	image_indicator.setTag(this);
	}

	@Override 
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
	super.renderDataWrapper(dataWrapper);
	}

	@Override
	public void dispose() 
	{
	super.dispose();	
	AndroidUtility.dispose(image_indicator);
}


	

}
