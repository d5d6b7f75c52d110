/*
 * Holds the list view of the activity_barcode layout. initialize finds it under the inherited
 * convertView after the base setup and tags it with this holder. dispose passes it to
 * AndroidUtility.dispose after the base class's dispose.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

/**
  * 类名称：ActivityBarcodeViewHolder
  * 类描述：<B>活动Id(barcode)</B><br/>
*/


public class ActivityBarcodeViewHolder extends GeneralUIViewHolder
{
	public ListView listViewBarcodeData;
	
	/**
	 * @return listViewBarcodeData
	 */
	public ListView get_listViewBarcodeData() {
		return listViewBarcodeData;
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_barcode;
	}
	
	@Override
	public void initialize(Context hoster, View convertView) {
		super.initialize(hoster, convertView);
		
		listViewBarcodeData = this.convertView.findViewById(R.id.listViewBarcodeData);
        // The tag lets a handler that only gets the ListView reach this holder through getTag().
        listViewBarcodeData.setTag(this);
	}

	@Override
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
		super.renderDataWrapper(dataWrapper);
	
		
	}


	@Override
	public void dispose() {
		super.dispose();
		
		AndroidUtility.dispose(listViewBarcodeData);
		
	}
}
