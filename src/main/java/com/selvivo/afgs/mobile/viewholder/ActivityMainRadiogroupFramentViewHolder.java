/*
 * Binds the seven views of the activity_main_radiogroup_frament layout (a FrameLayout, a
 * RadioGroup and five LinearLayout bars) to public fields with get_ accessors. initialize looks
 * them up under the inherited convertView after the base setup, then tags each with this holder.
 * dispose releases them after the base class's dispose, and renderDataWrapper adds nothing to the
 * base rendering.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

/**
  * 类名称：ActivityMainRadiogroupFramentViewHolder
  */


public class ActivityMainRadiogroupFramentViewHolder extends GeneralUIViewHolder
{
	public FrameLayout frame_layout;
	public RadioGroup radiogroup_layout;
	/**
	 * Despite their names, the five radiobutton_ fields are LinearLayouts, so the views under
	 * these ids must be LinearLayout or a subclass.
	 */
	public LinearLayout radiobutton_sr_bar;
	public LinearLayout radiobutton_statistics_bar;
	public LinearLayout radiobutton_main_bar;
	public LinearLayout radiobutton_upate_bar;
	public LinearLayout radiobutton_setting_bar;
	
	/**
	 * @return frame_layout
	 */
	public FrameLayout get_frame_layout() {
		return frame_layout;
	}

	/**
	 * @return radiogroup_layout
	 */
	public RadioGroup get_radiogroup_layout() {
		return radiogroup_layout;
	}

	/**
	 * @return radiobutton_sr_bar
	 */
	public LinearLayout get_radiobutton_sr_bar() {
		return radiobutton_sr_bar;
	}

	/**
	 * @return radiobutton_statistics_bar
	 */
	public LinearLayout get_radiobutton_statistics_bar() {
		return radiobutton_statistics_bar;
	}

	/**
	 * @return radiobutton_main_bar
	 */
	public LinearLayout get_radiobutton_main_bar() {
		return radiobutton_main_bar;
	}

	/**
	 * @return radiobutton_upate_bar
	 */
	public LinearLayout get_radiobutton_upate_bar() {
		return radiobutton_upate_bar;
	}

	/**
	 * @return radiobutton_setting_bar
	 */
	public LinearLayout get_radiobutton_setting_bar() {
		return radiobutton_setting_bar;
	}


	/**
	 * Names the layout resource whose ids initialize looks up.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.activity_main_radiogroup_frament;
	}
	
	@Override
	public void initialize(Context hoster, View convertView) {
		super.initialize(hoster, convertView);
		
		// findViewById's return type is inferred from each field, so a mismatched view type throws
		// ClassCastException here. A missing id leaves null for the setTag calls below.
		frame_layout = this.convertView.findViewById(R.id.frame_layout);
        radiogroup_layout = this.convertView.findViewById(R.id.radiogroup_layout);
        radiobutton_sr_bar = this.convertView.findViewById(R.id.radiobutton_sr_bar);
        radiobutton_statistics_bar = this.convertView.findViewById(R.id.radiobutton_statistics_bar);
        radiobutton_main_bar = this.convertView.findViewById(R.id.radiobutton_main_bar);
        radiobutton_upate_bar = this.convertView.findViewById(R.id.radiobutton_upate_bar);
        radiobutton_setting_bar = this.convertView.findViewById(R.id.radiobutton_setting_bar);
        // With this holder as tag, code handed only one of these views can reach frame_layout and
        // the other fields through getTag().
        frame_layout.setTag(this);
        radiogroup_layout.setTag(this);
        radiobutton_sr_bar.setTag(this);
        radiobutton_statistics_bar.setTag(this);
        radiobutton_main_bar.setTag(this);
        radiobutton_upate_bar.setTag(this);
        radiobutton_setting_bar.setTag(this);
	}

	@Override
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
		super.renderDataWrapper(dataWrapper);
	
		
	}


	@Override
	public void dispose() {
		// Base disposal runs first, then the seven views go to AndroidUtility.dispose in
		// declaration order.
		super.dispose();
		
		AndroidUtility.dispose(frame_layout);
		
		AndroidUtility.dispose(radiogroup_layout);
		
		AndroidUtility.dispose(radiobutton_sr_bar);
		
		AndroidUtility.dispose(radiobutton_statistics_bar);
		
		AndroidUtility.dispose(radiobutton_main_bar);
		
		AndroidUtility.dispose(radiobutton_upate_bar);
		
		AndroidUtility.dispose(radiobutton_setting_bar);
		
	}
}
