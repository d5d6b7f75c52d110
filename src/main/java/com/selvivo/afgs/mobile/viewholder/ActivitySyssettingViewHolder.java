/*
 * Gives controller code direct references to the widgets of the activity_syssetting layout: server
 * address and port inputs, several status images, a result text and two clickable texts.
 * initialize first calls the base initialize, then finds each widget by id in the inherited
 * convertView, casts it and tags it with this holder, so listeners can recover the holder from the
 * view they receive. renderDataWrapper only delegates to the base class. dispose runs the base
 * dispose and then passes each widget to AndroidUtility.dispose. The fields stay null until
 * initialize runs.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class ActivitySyssettingViewHolder extends GeneralUIViewHolder
{
	public ImageView imageview_statistics;
	public ImageView get_imageview_statistics()
	{
		return imageview_statistics;
	}
	public LinearLayout layout;
	public LinearLayout get_layout()
	{
		return layout;
	}
	public EditText editTextServerAddress;
	public EditText get_editTextServerAddress()
	{
		return editTextServerAddress;
	}
	public EditText editTextPort;
	public EditText get_editTextPort()
	{
		return editTextPort;
	}
	/**
	 * Declared as TextView even though its name says button. The cast in initialize accepts a
	 * TextView or any subclass, such as Button, so the layout may use either. The same applies to
	 * buttonCheckSystemUpdate.
	 */
	public TextView buttonUpdateServerAddress;
	public TextView get_buttonUpdateServerAddress()
	{
		return buttonUpdateServerAddress;
	}
	public ImageView image_phone;
	public ImageView get_image_phone()
	{
		return image_phone;
	}
	public ImageView image_isconnect_network;
	public ImageView get_image_isconnect_network()
	{
		return image_isconnect_network;
	}
	public ImageView image_network4;
	public ImageView get_image_network4()
	{
		return image_network4;
	}
	public ImageView image_isconnect_service;
	public ImageView get_image_isconnect_service()
	{
		return image_isconnect_service;
	}
	public ImageView image_network_service;
	public ImageView get_image_network_service()
	{
		return image_network_service;
	}
	public TextView textview_success;
	public TextView get_textview_success()
	{
		return textview_success;
	}
	public TextView buttonCheckSystemUpdate;
	public TextView get_buttonCheckSystemUpdate()
	{
		return buttonCheckSystemUpdate;
	}
    @Override
	public int getLayoutId()
	{
        return R.layout.activity_syssetting;
    }

	@Override
	public void initialize(Context hoster, View convertView)
	{
		// Comes first because the lookups below read the inherited convertView field rather than
		// the parameter.
		super.initialize(hoster, convertView);
        // A missing id gives null here, which then fails at its setTag call below. A view of
        // another type fails at the cast.
        imageview_statistics = (ImageView)this.convertView.findViewById(R.id.imageview_statistics);
		layout = (LinearLayout)this.convertView.findViewById(R.id.layout);
		editTextServerAddress = (EditText)this.convertView.findViewById(R.id.editTextServerAddress);
		editTextPort = (EditText)this.convertView.findViewById(R.id.editTextPort);
		buttonUpdateServerAddress = (TextView)this.convertView.findViewById(R.id.buttonUpdateServerAddress);
		image_phone = (ImageView)this.convertView.findViewById(R.id.image_phone);
		image_isconnect_network = (ImageView)this.convertView.findViewById(R.id.image_isconnect_network);
		image_network4 = (ImageView)this.convertView.findViewById(R.id.image_network4);
		image_isconnect_service = (ImageView)this.convertView.findViewById(R.id.image_isconnect_service);
		image_network_service = (ImageView)this.convertView.findViewById(R.id.image_network_service);
		textview_success = (TextView)this.convertView.findViewById(R.id.textview_success);
		buttonCheckSystemUpdate = (TextView)this.convertView.findViewById(R.id.buttonCheckSystemUpdate);
		// Each widget's tag becomes this holder, replacing any earlier tag, so a listener can cast
		// getTag() back to ActivitySyssettingViewHolder.
		imageview_statistics.setTag(this);
		layout.setTag(this);
		editTextServerAddress.setTag(this);
		editTextPort.setTag(this);
		buttonUpdateServerAddress.setTag(this);
		image_phone.setTag(this);
		image_isconnect_network.setTag(this);
		image_network4.setTag(this);
		image_isconnect_service.setTag(this);
		image_network_service.setTag(this);
		textview_success.setTag(this);
		buttonCheckSystemUpdate.setTag(this);
	}
	
	/**
	 * Adds nothing of its own; the address, port and status widgets are not filled from the
	 * wrapper here.
	 */
	@Override
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper)
	{
		super.renderDataWrapper(dataWrapper);
	}
	
	/**
	 * Base dispose runs before the widgets are handed to AndroidUtility.dispose, and the fields
	 * keep their references afterwards.
	 */
	@Override
	public void dispose()
	{
        super.dispose();
		AndroidUtility.dispose(imageview_statistics);
		AndroidUtility.dispose(layout);
		AndroidUtility.dispose(editTextServerAddress);
		AndroidUtility.dispose(editTextPort);
		AndroidUtility.dispose(buttonUpdateServerAddress);
		AndroidUtility.dispose(image_phone);
		AndroidUtility.dispose(image_isconnect_network);
		AndroidUtility.dispose(image_network4);
		AndroidUtility.dispose(image_isconnect_service);
		AndroidUtility.dispose(image_network_service);
		AndroidUtility.dispose(textview_success);
		AndroidUtility.dispose(buttonCheckSystemUpdate);
	}
}
