/*
 * Binds three views of the activity_main_examples layout, one TextView and two Buttons, to public
 * fields and accessors. initialize finds them under the inherited convertView after the base setup
 * and tags each with this holder. dispose releases them after the base class's dispose.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

/**
  * 类名称：ActivityMainExamplesViewHolder
  * 类描述：<B>程序示例测试 首页</B><br/>
*/


public class ActivityMainExamplesViewHolder extends GeneralUIViewHolder
{
	public TextView btnBarcode;
	public Button buttonAutomaticBarcode;
	public Button buttonClientBarcode;
	
	/**
	 * @return btnBarcode
	 */
	public TextView get_btnBarcode() {
		return btnBarcode;
	}

	/**
	 * @return buttonAutomaticBarcode
	 */
	public Button get_buttonAutomaticBarcode() {
		return buttonAutomaticBarcode;
	}

	/**
	 * @return buttonClientBarcode
	 */
	public Button get_buttonClientBarcode() {
		return buttonClientBarcode;
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_main_examples;
	}
	
	@Override
	public void initialize(Context hoster, View convertView) {
		super.initialize(hoster, convertView);
		
		// btnBarcode is typed TextView, so its id may name any TextView, a Button included, since
		// Button extends TextView.
		btnBarcode = this.convertView.findViewById(R.id.btnBarcode);
        buttonAutomaticBarcode = this.convertView.findViewById(R.id.buttonAutomaticBarcode);
        buttonClientBarcode = this.convertView.findViewById(R.id.buttonClientBarcode);
        // Tags come after every lookup, so handlers on any of the three views can reach this
        // holder through getTag().
        btnBarcode.setTag(this);
        buttonAutomaticBarcode.setTag(this);
        buttonClientBarcode.setTag(this);
	}

	@Override
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
		super.renderDataWrapper(dataWrapper);
	
		
	}


	@Override
	public void dispose() {
		super.dispose();
		
		AndroidUtility.dispose(btnBarcode);
		
		AndroidUtility.dispose(buttonAutomaticBarcode);
		
		AndroidUtility.dispose(buttonClientBarcode);
		
	}
}
