/*
 * Holds the date picker view of the activity_area layout. initialize finds it by id under the
 * inherited convertView after the base setup and tags it with this holder. dispose releases it
 * after the base class's dispose, and renderDataWrapper only delegates to the base class.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.views.DatePickerPopView;

/**
  * 类名称：ActivityAreaViewHolder
  * 类描述：<B>日期选择框</B><br/>
*/


public class ActivityAreaViewHolder extends GeneralUIViewHolder
{
	public DatePickerPopView select_date;
	
	/**
	 * @return select_date
	 */
	public DatePickerPopView get_select_date() {
		return select_date;
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_area;
	}
	
	@Override
	public void initialize(Context hoster, View convertView) {
		super.initialize(hoster, convertView);
		
		// The id must exist in the layout, or setTag below fails on null.
		select_date = this.convertView.findViewById(R.id.select_date);
        select_date.setTag(this);
	}

	@Override
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
		super.renderDataWrapper(dataWrapper);
	
		
	}


	@Override
	public void dispose() {
		super.dispose();
		
		AndroidUtility.dispose(select_date);
		
	}
}
