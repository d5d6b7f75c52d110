/*
 * Binds the six views of the activity_infomodify layout to public fields for an activity to use.
 * initialize looks each one up by id under the inherited convertView once the base setup has run,
 * then tags every view with this holder. dispose releases the same views after the base class's
 * dispose, and renderDataWrapper fills nothing of its own.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

/**
  * 类名称：ActivityInfomodifyViewHolder
  * 类描述：<B>原id->新id</B><br/>
*/


public class ActivityInfomodifyViewHolder extends GeneralUIViewHolder
{
	public ImageView imageview_statistics;
	public EditText editTextOldQrCode;
	public TextView textview_original_scanning;
	public EditText editTextNewQrCode;
	public TextView textview_update_scanning;
	public Button button_update_data;
	
	/**
	 * @return imageview_statistics
	 */
	public ImageView get_imageview_statistics() {
		return imageview_statistics;
	}

	/**
	 * @return editTextOldQrCode
	 */
	public EditText get_editTextOldQrCode() {
		return editTextOldQrCode;
	}

	/**
	 * @return textview_original_scanning
	 */
	public TextView get_textview_original_scanning() {
		return textview_original_scanning;
	}

	/**
	 * @return editTextNewQrCode
	 */
	public EditText get_editTextNewQrCode() {
		return editTextNewQrCode;
	}

	/**
	 * @return textview_update_scanning
	 */
	public TextView get_textview_update_scanning() {
		return textview_update_scanning;
	}

	/**
	 * @return button_update_data
	 */
	public Button get_button_update_data() {
		return button_update_data;
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_infomodify;
	}
	
	@Override
	public void initialize(Context hoster, View convertView) {
		super.initialize(hoster, convertView);
		
		// findViewById infers each field's type, so a view of another type under the same id
		// throws ClassCastException here. A missing id leaves null, which the setTag calls below
		// would dereference.
		imageview_statistics = this.convertView.findViewById(R.id.imageview_statistics);
        editTextOldQrCode = this.convertView.findViewById(R.id.editTextOldQrCode);
        textview_original_scanning = this.convertView.findViewById(R.id.textview_original_scanning);
        editTextNewQrCode = this.convertView.findViewById(R.id.editTextNewQrCode);
        textview_update_scanning = this.convertView.findViewById(R.id.textview_update_scanning);
        button_update_data = this.convertView.findViewById(R.id.button_update_data);
        // Tagging happens only after all lookups, so a listener on any of these views can recover
        // this holder via getTag() and reach its sibling views.
        imageview_statistics.setTag(this);
        editTextOldQrCode.setTag(this);
        textview_original_scanning.setTag(this);
        editTextNewQrCode.setTag(this);
        textview_update_scanning.setTag(this);
        button_update_data.setTag(this);
	}

	@Override
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
		super.renderDataWrapper(dataWrapper);
	
		
	}


	@Override
	public void dispose() {
		// The base class disposes first, then each view goes to AndroidUtility.dispose in
		// declaration order.
		super.dispose();
		
		AndroidUtility.dispose(imageview_statistics);
		
		AndroidUtility.dispose(editTextOldQrCode);
		
		AndroidUtility.dispose(textview_original_scanning);
		
		AndroidUtility.dispose(editTextNewQrCode);
		
		AndroidUtility.dispose(textview_update_scanning);
		
		AndroidUtility.dispose(button_update_data);
		
	}
}
