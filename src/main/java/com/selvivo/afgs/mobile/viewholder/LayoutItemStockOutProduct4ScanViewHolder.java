/*
 * Binds the list-row layout R.layout.layout_item_stock_out_product_4_scan to five TextView fields:
 * a subtitle and four count or status values. The GeneralUIViewHolder base class drives the
 * holder. getLayoutId names the layout, and initialize looks up each view by id and tags it with
 * this holder. renderDataWrapper only delegates to the base, and dispose releases the views after
 * the base has run. The fields are null until initialize runs. The public fields and the matching
 * get_ methods hand out the same references.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class LayoutItemStockOutProduct4ScanViewHolder  extends GeneralUIViewHolder  {

	public TextView get_textviewSubTitle() 
	{
	return textviewSubTitle;
	}
	public TextView textviewSubTitle;
	public TextView get_textview_total_count() 
	{
	return textview_total_count;
	}
	public TextView textview_total_count;
	public TextView get_textview_scan_count() 
	{
	return textview_scan_count;
	}
	public TextView textview_scan_count;
	public TextView get_textview_current_count() 
	{
	return textview_current_count;
	}
	public TextView textview_current_count;
	public TextView get_textview_status_code() 
	{
	return textview_status_code;
	}
	public TextView textview_status_code;

	@Override	
	public int getLayoutId() 
	{
	return R.layout.layout_item_stock_out_product_4_scan;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	// Lookups read the inherited convertView field rather than the parameter, so they must stay
	// after the super call. If an id is missing from the layout, findViewById returns null and the
	// matching setTag below throws a NullPointerException.
	textviewSubTitle =    (TextView) this.convertView.findViewById(R.id.textviewSubTitle);
	textview_total_count =    (TextView) this.convertView.findViewById(R.id.textview_total_count);
	textview_scan_count =    (TextView) this.convertView.findViewById(R.id.textview_scan_count);
	textview_current_count =    (TextView) this.convertView.findViewById(R.id.textview_current_count);
	textview_status_code =    (TextView) this.convertView.findViewById(R.id.textview_status_code);
	// Tagging every child view with this holder lets a listener that receives only the touched
	// View get back to the holder through getTag().
	textviewSubTitle.setTag(this);
	textview_total_count.setTag(this);
	textview_scan_count.setTag(this);
	textview_current_count.setTag(this);
	textview_status_code.setTag(this);
	}

	@Override 
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
	super.renderDataWrapper(dataWrapper);
	}

	@Override
	public void dispose() 
	{
	super.dispose();	
	// The views are handed to AndroidUtility.dispose one by one, but the fields are not cleared
	// here, so the getters still return them afterwards.
	AndroidUtility.dispose(textviewSubTitle);
	AndroidUtility.dispose(textview_total_count);
	AndroidUtility.dispose(textview_scan_count);
	AndroidUtility.dispose(textview_current_count);
	AndroidUtility.dispose(textview_status_code);
}


	

}
