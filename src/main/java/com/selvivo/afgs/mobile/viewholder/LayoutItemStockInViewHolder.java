/*
 * Gives controller code direct references to the title and subtitle texts of layout_item_stock_in.
 * initialize looks them up and tags them with this holder after the base initialize.
 * renderDataWrapper does not set their text. dispose hands both to AndroidUtility.dispose after
 * the base dispose.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class LayoutItemStockInViewHolder extends GeneralUIViewHolder
{
	public TextView textviewTitle;
	public TextView get_textviewTitle()
	{
		return textviewTitle;
	}
	public TextView textviewSubTitle;
	public TextView get_textviewSubTitle()
	{
		return textviewSubTitle;
	}
    @Override
	public int getLayoutId()
	{
        return R.layout.layout_item_stock_in;
    }

	@Override
	public void initialize(Context hoster, View convertView)
	{
		super.initialize(hoster, convertView);
        // A missing id gives null here, which then fails at the setTag call below.
        textviewTitle = (TextView)this.convertView.findViewById(R.id.textviewTitle);
		textviewSubTitle = (TextView)this.convertView.findViewById(R.id.textviewSubTitle);
		textviewTitle.setTag(this);
		textviewSubTitle.setTag(this);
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
		AndroidUtility.dispose(textviewTitle);
		AndroidUtility.dispose(textviewSubTitle);
	}
}
