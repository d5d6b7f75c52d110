/*
 * Binds the fifteen views of the activity_main layout (three containers, one ImageView and eleven
 * TextViews) to public fields, each with a get_ accessor that returns it as is. initialize looks
 * them up by id under the inherited convertView after the base setup, then tags each one with this
 * holder. dispose hands the same fifteen views to AndroidUtility.dispose after the base class's
 * dispose, and renderDataWrapper fills none of them.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

/**
  * 类名称：ActivityMainViewHolder
  * 类描述：<B>登陆后主页面</B><br/>
*/


public class ActivityMainViewHolder extends GeneralUIViewHolder
{
	/**
	 * relativelayout_imageroll_layout must bind a RelativeLayout, and the two linearlayout_image_
	 * fields must bind LinearLayouts, or the typed lookup in initialize fails.
	 */
	public RelativeLayout relativelayout_imageroll_layout;
	public TextView textViewAppName;
	public TextView textViewAppDescription;
	public LinearLayout linearlayout_image_left;
	public ImageView imageview_advert;
	public LinearLayout linearlayout_image_right;
	/**
	 * These nine fields, like textViewAppName and textViewAppDescription, are typed TextView, so
	 * their ids may name any TextView subclass, a Button included.
	 */
	public TextView textviewStockOut;
	public TextView textview_statistics;
	public TextView textview_update_information;
	public TextView textview_setting_sys;
	public TextView textviewStockIn;
	public TextView textview_notifica_left;
	public TextView textview_title;
	public TextView textview_sys_notification;
	public TextView textview_notifica_right;
	
	/**
	 * @return relativelayout_imageroll_layout
	 */
	public RelativeLayout get_relativelayout_imageroll_layout() {
		// Like every accessor here, returns the field itself, which stays null until initialize
		// has run.
		return relativelayout_imageroll_layout;
	}

	/**
	 * @return textViewAppName
	 */
	public TextView get_textViewAppName() {
		return textViewAppName;
	}

	/**
	 * @return textViewAppDescription
	 */
	public TextView get_textViewAppDescription() {
		return textViewAppDescription;
	}

	/**
	 * @return linearlayout_image_left
	 */
	public LinearLayout get_linearlayout_image_left() {
		return linearlayout_image_left;
	}

	/**
	 * @return imageview_advert
	 */
	public ImageView get_imageview_advert() {
		return imageview_advert;
	}

	/**
	 * @return linearlayout_image_right
	 */
	public LinearLayout get_linearlayout_image_right() {
		return linearlayout_image_right;
	}

	/**
	 * @return textviewStockOut
	 */
	public TextView get_textviewStockOut() {
		return textviewStockOut;
	}

	/**
	 * @return textview_statistics
	 */
	public TextView get_textview_statistics() {
		return textview_statistics;
	}

	/**
	 * @return textview_update_information
	 */
	public TextView get_textview_update_information() {
		return textview_update_information;
	}

	/**
	 * @return textview_setting_sys
	 */
	public TextView get_textview_setting_sys() {
		return textview_setting_sys;
	}

	/**
	 * @return textviewStockIn
	 */
	public TextView get_textviewStockIn() {
		return textviewStockIn;
	}

	/**
	 * @return textview_notifica_left
	 */
	public TextView get_textview_notifica_left() {
		return textview_notifica_left;
	}

	/**
	 * @return textview_title
	 */
	public TextView get_textview_title() {
		return textview_title;
	}

	/**
	 * @return textview_sys_notification
	 */
	public TextView get_textview_sys_notification() {
		return textview_sys_notification;
	}

	/**
	 * @return textview_notifica_right
	 */
	public TextView get_textview_notifica_right() {
		return textview_notifica_right;
	}


	/**
	 * Names the layout resource whose ids initialize looks up.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.activity_main;
	}
	
	@Override
	public void initialize(Context hoster, View convertView) {
		// super.initialize runs first; the lookups then read the inherited this.convertView field,
		// not the convertView parameter.
		super.initialize(hoster, convertView);
		
		// Each lookup throws ClassCastException if the view under the id has another type. If the
		// id is absent it returns null, which the setTag block below would dereference.
		relativelayout_imageroll_layout = this.convertView.findViewById(R.id.relativelayout_imageroll_layout);
        textViewAppName = this.convertView.findViewById(R.id.textViewAppName);
        textViewAppDescription = this.convertView.findViewById(R.id.textViewAppDescription);
        linearlayout_image_left = this.convertView.findViewById(R.id.linearlayout_image_left);
        imageview_advert = this.convertView.findViewById(R.id.imageview_advert);
        linearlayout_image_right = this.convertView.findViewById(R.id.linearlayout_image_right);
        textviewStockOut = this.convertView.findViewById(R.id.textviewStockOut);
        textview_statistics = this.convertView.findViewById(R.id.textview_statistics);
        textview_update_information = this.convertView.findViewById(R.id.textview_update_information);
        textview_setting_sys = this.convertView.findViewById(R.id.textview_setting_sys);
        textviewStockIn = this.convertView.findViewById(R.id.textviewStockIn);
        textview_notifica_left = this.convertView.findViewById(R.id.textview_notifica_left);
        textview_title = this.convertView.findViewById(R.id.textview_title);
        textview_sys_notification = this.convertView.findViewById(R.id.textview_sys_notification);
        textview_notifica_right = this.convertView.findViewById(R.id.textview_notifica_right);
        // Tagging waits until all fifteen lookups are done, so any view's handler can call
        // getTag() to reach this holder and the other fourteen views.
        relativelayout_imageroll_layout.setTag(this);
        textViewAppName.setTag(this);
        textViewAppDescription.setTag(this);
        linearlayout_image_left.setTag(this);
        imageview_advert.setTag(this);
        linearlayout_image_right.setTag(this);
        textviewStockOut.setTag(this);
        textview_statistics.setTag(this);
        textview_update_information.setTag(this);
        textview_setting_sys.setTag(this);
        textviewStockIn.setTag(this);
        textview_notifica_left.setTag(this);
        textview_title.setTag(this);
        textview_sys_notification.setTag(this);
        textview_notifica_right.setTag(this);
	}

	@Override
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
		// Only the base rendering runs; texts such as textViewAppName are not set from the wrapper
		// here.
		super.renderDataWrapper(dataWrapper);
	
		
	}


	@Override
	public void dispose() {
		// Base disposal runs first, then the views go to AndroidUtility.dispose one by one, in the
		// same order as in initialize.
		super.dispose();
		
		AndroidUtility.dispose(relativelayout_imageroll_layout);
		
		AndroidUtility.dispose(textViewAppName);
		
		AndroidUtility.dispose(textViewAppDescription);
		
		AndroidUtility.dispose(linearlayout_image_left);
		
		AndroidUtility.dispose(imageview_advert);
		
		AndroidUtility.dispose(linearlayout_image_right);
		
		AndroidUtility.dispose(textviewStockOut);
		
		AndroidUtility.dispose(textview_statistics);
		
		AndroidUtility.dispose(textview_update_information);
		
		AndroidUtility.dispose(textview_setting_sys);
		
		AndroidUtility.dispose(textviewStockIn);
		
		AndroidUtility.dispose(textview_notifica_left);
		
		AndroidUtility.dispose(textview_title);
		
		AndroidUtility.dispose(textview_sys_notification);
		
		AndroidUtility.dispose(textview_notifica_right);
		
	}
}
