/*
 * Gives controller code direct references to the widgets of layout_com_header: a container, back
 * and ok buttons, and a title text. initialize calls the base initialize, then looks up, casts and
 * tags each widget. dispose runs the base dispose and then passes each widget to
 * AndroidUtility.dispose.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class LayoutComHeaderViewHolder extends GeneralUIViewHolder
{
	public RelativeLayout layoutLogOnTop;
	public RelativeLayout get_layoutLogOnTop()
	{
		return layoutLogOnTop;
	}
	public Button buttonBack;
	public Button get_buttonBack()
	{
		return buttonBack;
	}
	public TextView textViewTitle;
	public TextView get_textViewTitle()
	{
		return textViewTitle;
	}
	public Button buttonOk;
	public Button get_buttonOk()
	{
		return buttonOk;
	}
    @Override
	public int getLayoutId()
	{
        return R.layout.layout_com_header;
    }

	@Override
	public void initialize(Context hoster, View convertView)
	{
		// Must come first because the lookups read the inherited convertView field.
		super.initialize(hoster, convertView);
        layoutLogOnTop = (RelativeLayout)this.convertView.findViewById(R.id.layoutLogOnTop);
		buttonBack = (Button)this.convertView.findViewById(R.id.buttonBack);
		textViewTitle = (TextView)this.convertView.findViewById(R.id.textViewTitle);
		buttonOk = (Button)this.convertView.findViewById(R.id.buttonOk);
		// After this, a listener on the back or ok button can cast getTag() to
		// LayoutComHeaderViewHolder and reach textViewTitle.
		layoutLogOnTop.setTag(this);
		buttonBack.setTag(this);
		textViewTitle.setTag(this);
		buttonOk.setTag(this);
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
		AndroidUtility.dispose(layoutLogOnTop);
		AndroidUtility.dispose(buttonBack);
		AndroidUtility.dispose(textViewTitle);
		AndroidUtility.dispose(buttonOk);
	}
}
