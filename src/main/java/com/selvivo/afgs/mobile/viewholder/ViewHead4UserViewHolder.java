/*
 * Binds the R.layout.view_head_4_user header to three TextView fields: back, title and describe.
 * It looks up the same three ids as ViewHeadViewHolder; only the layout returned by getLayoutId
 * differs. initialize fills and tags the fields, renderDataWrapper only calls the base, and
 * dispose releases them after the base.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class ViewHead4UserViewHolder  extends GeneralUIViewHolder  {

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
	return R.layout.view_head_4_user;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	// The ids are resolved inside the view_head_4_user layout, so that layout must declare all
	// three as TextViews or the cast or the later setTag fails.
	textview_back =    (TextView) this.convertView.findViewById(R.id.textview_back);
	textview_title =    (TextView) this.convertView.findViewById(R.id.textview_title);
	textview_describe =    (TextView) this.convertView.findViewById(R.id.textview_describe);
	// The back view gets the holder as tag too, so a handler for it can reach the title and
	// describe fields of the same header.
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
