/*
 * Binds the R.layout.layout_item_stock_out_product_category row to four TextView fields, which
 * stay null until initialize runs. The base class supplies the inflated view, and initialize
 * resolves each field from it by id and tags the view with this holder. renderDataWrapper adds
 * nothing to the base behaviour. dispose calls the base first and then passes each view to
 * AndroidUtility.dispose.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class LayoutItemStockOutProductCategoryViewHolder  extends GeneralUIViewHolder  {

	public TextView get_textviewXH() 
	{
	return textviewXH;
	}
	public TextView textviewXH;
	public TextView get_textviewSubTitle() 
	{
	return textviewSubTitle;
	}
	public TextView textviewSubTitle;
	public TextView get_textviewCount() 
	{
	return textviewCount;
	}
	public TextView textviewCount;
	public TextView get_textviewRealCount() 
	{
	return textviewRealCount;
	}
	public TextView textviewRealCount;

	@Override	
	public int getLayoutId() 
	{
	return R.layout.layout_item_stock_out_product_category;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	// The casts assume each id names a TextView in this layout; any other widget type raises a
	// ClassCastException here.
	textviewXH =    (TextView) this.convertView.findViewById(R.id.textviewXH);
	textviewSubTitle =    (TextView) this.convertView.findViewById(R.id.textviewSubTitle);
	textviewCount =    (TextView) this.convertView.findViewById(R.id.textviewCount);
	textviewRealCount =    (TextView) this.convertView.findViewById(R.id.textviewRealCount);
	// With the holder as tag, a click or touch handler that is given only the view can call
	// getTag() to reach the sibling fields of the same row.
	textviewXH.setTag(this);
	textviewSubTitle.setTag(this);
	textviewCount.setTag(this);
	textviewRealCount.setTag(this);
	}

	@Override 
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
	super.renderDataWrapper(dataWrapper);
	}

	@Override
	public void dispose() 
	{
	super.dispose();	
	AndroidUtility.dispose(textviewXH);
	AndroidUtility.dispose(textviewSubTitle);
	AndroidUtility.dispose(textviewCount);
	AndroidUtility.dispose(textviewRealCount);
}


	

}
