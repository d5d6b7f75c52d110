/*
 * Binds the R.layout.layout_item_stock_out row to one LinearLayout container and three TextView
 * fields, including one for a QR code value. initialize resolves all four from the base class's
 * view and tags each with this holder, so event code can get from any of them back to the row.
 * renderDataWrapper writes no text itself. dispose hands every field to AndroidUtility.dispose
 * after the base has disposed.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class LayoutItemStockOutViewHolder  extends GeneralUIViewHolder  {

	public LinearLayout get_item_stock_out() 
	{
	return item_stock_out;
	}
	public LinearLayout item_stock_out;
	public TextView get_textviewXH() 
	{
	return textviewXH;
	}
	public TextView textviewXH;
	public TextView get_textviewQRCode() 
	{
	return textviewQRCode;
	}
	public TextView textviewQRCode;
	public TextView get_textviewSubTitle() 
	{
	return textviewSubTitle;
	}
	public TextView textviewSubTitle;

	@Override	
	public int getLayoutId() 
	{
	return R.layout.layout_item_stock_out;		
	}

	@Override
	public void initialize(Context hoster, View convertView) {
	super.initialize(hoster,convertView);
	// The container is looked up like the text views, so the layout must contain the
	// item_stock_out id as a LinearLayout or this cast fails.
	item_stock_out =    (LinearLayout) this.convertView.findViewById(R.id.item_stock_out);
	textviewXH =    (TextView) this.convertView.findViewById(R.id.textviewXH);
	textviewQRCode =    (TextView) this.convertView.findViewById(R.id.textviewQRCode);
	textviewSubTitle =    (TextView) this.convertView.findViewById(R.id.textviewSubTitle);
	// The container is tagged too, so a listener attached to the whole row can reach the holder as
	// easily as one on a single text view.
	item_stock_out.setTag(this);
	textviewXH.setTag(this);
	textviewQRCode.setTag(this);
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
	AndroidUtility.dispose(item_stock_out);
	AndroidUtility.dispose(textviewXH);
	AndroidUtility.dispose(textviewQRCode);
	AndroidUtility.dispose(textviewSubTitle);
}


	

}
