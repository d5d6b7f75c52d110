/*
 * Binds the R.layout.view_head header to three TextView fields for a back control, a title and a
 * description. initialize resolves them from the base class's view and tags each with this holder.
 * renderDataWrapper leaves all text to other code, and dispose frees the three views once the base
 * has disposed.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class ViewHeadViewHolder  extends GeneralUIViewHolder  {

	public TextView get_textview_back() 
	{
	return textview_back;
	}
	public TextView textview_back;
	public TextView get_textview_title() 
	{
	return textview_title;
	}
	public TextView textview_title;
	public TextView get_textview_describe() 
	{
	return textview_describe;
	}
	public TextView textview_describe;

	@Override	
	public int getLayoutId() 
	{
	return R.layout.view_head;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	// Lookups depend on the inherited convertView set up by the super call above. A missing id
	// makes the matching setTag below throw a NullPointerException.
	textview_back =    (TextView) this.convertView.findViewById(R.id.textview_back);
	textview_title =    (TextView) this.convertView.findViewById(R.id.textview_title);
	textview_describe =    (TextView) this.convertView.findViewById(R.id.textview_describe);
	textview_back.setTag(this);
	textview_title.setTag(this);
	textview_describe.setTag(this);
	}

	@Override 
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
	super.renderDataWrapper(dataWrapper);
	}

	@Override
	public void dispose() 
	{
	super.dispose();	
	AndroidUtility.dispose(textview_back);
	AndroidUtility.dispose(textview_title);
	AndroidUtility.dispose(textview_describe);
}


	

}
