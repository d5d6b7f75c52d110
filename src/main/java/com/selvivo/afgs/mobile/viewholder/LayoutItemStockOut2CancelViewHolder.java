/*
 * Gives controller code direct references to the widgets of layout_item_stock_out_2_cancel: a
 * container and two text views. initialize calls the base initialize, then finds each widget by id
 * in convertView, casts it and tags it with this holder. renderDataWrapper only delegates to the
 * base class. dispose runs the base dispose and then passes each widget to AndroidUtility.dispose.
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

public class LayoutItemStockOut2CancelViewHolder extends GeneralUIViewHolder
{
	public LinearLayout item_stock_out;
	public LinearLayout get_item_stock_out()
	{
		return item_stock_out;
	}
	public TextView textviewXH;
	public TextView get_textviewXH()
	{
		return textviewXH;
	}
	public TextView textviewQRCode;
	public TextView get_textviewQRCode()
	{
		return textviewQRCode;
	}
    @Override
	public int getLayoutId()
	{
        return R.layout.layout_item_stock_out_2_cancel;
    }

	@Override
	public void initialize(Context hoster, View convertView)
	{
		super.initialize(hoster, convertView);
        item_stock_out = (LinearLayout)this.convertView.findViewById(R.id.item_stock_out);
		textviewXH = (TextView)this.convertView.findViewById(R.id.textviewXH);
		textviewQRCode = (TextView)this.convertView.findViewById(R.id.textviewQRCode);
		// Tagging the container as well as both texts lets a listener attached to any of the three
		// cast getTag() back to this holder.
		item_stock_out.setTag(this);
		textviewXH.setTag(this);
		textviewQRCode.setTag(this);
	}
	
	@Override
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper)
	{
		super.renderDataWrapper(dataWrapper);
	}
	
	@Override
	public void dispose()
	{
        super.dispose();
		AndroidUtility.dispose(item_stock_out);
		AndroidUtility.dispose(textviewXH);
		AndroidUtility.dispose(textviewQRCode);
	}
}
