/*
 * Binds the R.layout.layout_item_stockout_selection row to a title and a subtitle TextView.
 * initialize fills both fields from the base class's view and tags them with this holder.
 * renderDataWrapper only calls the base, and dispose releases both views after the base's cleanup.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class LayoutItemStockoutSelectionViewHolder  extends GeneralUIViewHolder  {

	public TextView get_textviewTitle() 
	{
	return textviewTitle;
	}
	public TextView textviewTitle;
	public TextView get_textviewSubTitle() 
	{
	return textviewSubTitle;
	}
	public TextView textviewSubTitle;

	@Override	
	public int getLayoutId() 
	{
	return R.layout.layout_item_stockout_selection;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	// The lookups use the inherited convertView after the super call; a missing id leaves the
	// field null and makes the next setTag throw.
	textviewTitle =    (TextView) this.convertView.findViewById(R.id.textviewTitle);
	textviewSubTitle =    (TextView) this.convertView.findViewById(R.id.textviewSubTitle);
	textviewTitle.setTag(this);
	textviewSubTitle.setTag(this);
	}

	@Override 
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
	super.renderDataWrapper(dataWrapper);
	}

	@Override
	public void dispose() 
	{
	super.dispose();	
	AndroidUtility.dispose(textviewTitle);
	AndroidUtility.dispose(textviewSubTitle);
}


	

}
