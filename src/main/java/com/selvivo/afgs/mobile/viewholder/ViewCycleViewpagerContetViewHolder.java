/*
 * Binds the R.layout.view_cycle_viewpager_contet layout to a FrameLayout content area, a
 * BaseViewPager and a LinearLayout indicator strip. initialize resolves all three from the base
 * class's view and tags each with this holder. renderDataWrapper adds nothing of its own, so pages
 * and indicators have to be supplied through the getters by other code. dispose frees the three
 * views after the base's cleanup.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selvivo.afgs.mobile.view.cycleview.BaseViewPager;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class ViewCycleViewpagerContetViewHolder  extends GeneralUIViewHolder  {

	public FrameLayout get_layout_viewager_content() 
	{
	return layout_viewager_content;
	}
	public FrameLayout layout_viewager_content;
	public BaseViewPager get_viewPager() 
	{
	return viewPager;
	}
	public BaseViewPager viewPager;
	public LinearLayout get_layout_viewpager_indicator() 
	{
	return layout_viewpager_indicator;
	}
	public LinearLayout layout_viewpager_indicator;

	@Override	
	public int getLayoutId() 
	{
	return R.layout.view_cycle_viewpager_contet;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	layout_viewager_content =    (FrameLayout) this.convertView.findViewById(R.id.layout_viewager_content);
	// The cast requires the viewPager id to be declared as BaseViewPager or a subclass in the
	// layout; a plain ViewPager there throws a ClassCastException.
	viewPager =    (BaseViewPager) this.convertView.findViewById(R.id.viewPager);
	layout_viewpager_indicator =    (LinearLayout) this.convertView.findViewById(R.id.layout_viewpager_indicator);
	layout_viewager_content.setTag(this);
	viewPager.setTag(this);
	layout_viewpager_indicator.setTag(this);
	}

	@Override 
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
	super.renderDataWrapper(dataWrapper);
	}

	@Override
	public void dispose() 
	{
	super.dispose();	
	// The pager is passed to AndroidUtility.dispose like the plain layouts, after the container
	// that holds it.
	AndroidUtility.dispose(layout_viewager_content);
	AndroidUtility.dispose(viewPager);
	AndroidUtility.dispose(layout_viewpager_indicator);
}


	

}
