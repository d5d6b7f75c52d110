/*
 * Binds the R.layout.layout_item_stock_out_product row to three TextView fields: a subtitle, a
 * total count and a current count. Unlike the scan variant, this row has no scan-count or
 * status-code view. initialize fills the fields and tags each view with this holder.
 * renderDataWrapper defers entirely to the base class, and dispose releases the three views after
 * the base's own cleanup.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class LayoutItemStockOutProductViewHolder  extends GeneralUIViewHolder  {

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
	public TextView get_textview_current_count() 
	{
	return textview_current_count;
	}
	public TextView textview_current_count;

	@Override	
	public int getLayoutId() 
	{
	return R.layout.layout_item_stock_out_product;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	// These lookups go through the inherited convertView, so they depend on the super call above
	// having run first. A null result for a missing id fails at the setTag below.
	textviewSubTitle =    (TextView) this.convertView.findViewById(R.id.textviewSubTitle);
	textview_total_count =    (TextView) this.convertView.findViewById(R.id.textview_total_count);
	textview_current_count =    (TextView) this.convertView.findViewById(R.id.textview_current_count);
	textviewSubTitle.setTag(this);
	textview_total_count.setTag(this);
	textview_current_count.setTag(this);
	}

	@Override 
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
	super.renderDataWrapper(dataWrapper);
	}

	@Override
	public void dispose() 
	{
	super.dispose();	
	AndroidUtility.dispose(textviewSubTitle);
	AndroidUtility.dispose(textview_total_count);
	AndroidUtility.dispose(textview_current_count);
}


	

}
