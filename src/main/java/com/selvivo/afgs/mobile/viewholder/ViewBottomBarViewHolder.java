/*
 * Binds the R.layout.view_bottom_bar layout to five LinearLayout fields, one per bar section.
 * initialize resolves each section from the base class's view and tags it with this holder, so a
 * click handler given only the section view can reach the holder. No listeners are attached here.
 * renderDataWrapper adds nothing to the base, and dispose releases all five sections after the
 * base has run. Every field is null until initialize has run.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class ViewBottomBarViewHolder  extends GeneralUIViewHolder  {

	public LinearLayout get_linearlayout_sr_bar() 
	{
	return linearlayout_sr_bar;
	}
	public LinearLayout linearlayout_sr_bar;
	public LinearLayout get_linearlayout_statistics_bar() 
	{
	return linearlayout_statistics_bar;
	}
	public LinearLayout linearlayout_statistics_bar;
	public LinearLayout get_linearlayout_main_bar() 
	{
	return linearlayout_main_bar;
	}
	public LinearLayout linearlayout_main_bar;
	public LinearLayout get_linearlayout_upate_bar() 
	{
	return linearlayout_upate_bar;
	}
	public LinearLayout linearlayout_upate_bar;
	public LinearLayout get_linearlayout_setting_bar() 
	{
	return linearlayout_setting_bar;
	}
	public LinearLayout linearlayout_setting_bar;

	@Override	
	public int getLayoutId() 
	{
	return R.layout.view_bottom_bar;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	// The field and id names, including linearlayout_upate_bar, must match the layout's ids
	// exactly. A mismatch makes findViewById return null, and the setTag below then throws.
	linearlayout_sr_bar =    (LinearLayout) this.convertView.findViewById(R.id.linearlayout_sr_bar);
	linearlayout_statistics_bar =    (LinearLayout) this.convertView.findViewById(R.id.linearlayout_statistics_bar);
	linearlayout_main_bar =    (LinearLayout) this.convertView.findViewById(R.id.linearlayout_main_bar);
	linearlayout_upate_bar =    (LinearLayout) this.convertView.findViewById(R.id.linearlayout_upate_bar);
	linearlayout_setting_bar =    (LinearLayout) this.convertView.findViewById(R.id.linearlayout_setting_bar);
	// The same holder is set as tag on all five sections, so the tag alone cannot tell which
	// section was touched; a handler has to compare the view itself against the fields.
	linearlayout_sr_bar.setTag(this);
	linearlayout_statistics_bar.setTag(this);
	linearlayout_main_bar.setTag(this);
	linearlayout_upate_bar.setTag(this);
	linearlayout_setting_bar.setTag(this);
	}

	@Override 
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
	super.renderDataWrapper(dataWrapper);
	}

	@Override
	public void dispose() 
	{
	super.dispose();	
	// Sections are disposed in the same order they were looked up, each after super.dispose; the
	// fields keep their references afterwards.
	AndroidUtility.dispose(linearlayout_sr_bar);
	AndroidUtility.dispose(linearlayout_statistics_bar);
	AndroidUtility.dispose(linearlayout_main_bar);
	AndroidUtility.dispose(linearlayout_upate_bar);
	AndroidUtility.dispose(linearlayout_setting_bar);
}


	

}
