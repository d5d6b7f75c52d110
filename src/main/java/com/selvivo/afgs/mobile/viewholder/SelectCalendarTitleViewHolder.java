/*
 * Holder for R.layout.select_calendar_title with no view fields of its own. Every override just
 * forwards to GeneralUIViewHolder, so the layout id is all this class adds.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;

public class SelectCalendarTitleViewHolder  extends GeneralUIViewHolder  {


	@Override	
	public int getLayoutId() 
	{
	return R.layout.select_calendar_title;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	}

	@Override 
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
	super.renderDataWrapper(dataWrapper);
	}

	@Override
	public void dispose() 
	{
	super.dispose();	
}


	

}
