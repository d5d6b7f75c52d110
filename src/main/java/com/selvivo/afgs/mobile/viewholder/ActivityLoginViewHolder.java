/*
 * Binds the five views of the activity_login layout (two text inputs, a button and two text views)
 * to public fields with matching get_ accessors. initialize looks them up under the inherited
 * convertView after the base setup and tags each with this holder. dispose hands them to
 * AndroidUtility.dispose after the base class's dispose.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

/**
  * 类名称：ActivityLoginViewHolder
  * 类描述：<B>登陆页面</B><br/>
*/


public class ActivityLoginViewHolder extends GeneralUIViewHolder
{
	public EditText et_userName;
	public EditText et_userPassWord;
	public Button btn_login;
	public TextView textViewAppVersion;
	public TextView textViewOpenUpgradeSites;
	
	/**
	 * @return et_userName
	 */
	public EditText get_et_userName() {
		return et_userName;
	}

	/**
	 * @return et_userPassWord
	 */
	public EditText get_et_userPassWord() {
		return et_userPassWord;
	}

	/**
	 * @return btn_login
	 */
	public Button get_btn_login() {
		return btn_login;
	}

	/**
	 * @return textViewAppVersion
	 */
	public TextView get_textViewAppVersion() {
		return textViewAppVersion;
	}

	/**
	 * @return textViewOpenUpgradeSites
	 */
	public TextView get_textViewOpenUpgradeSites() {
		return textViewOpenUpgradeSites;
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}
	
	@Override
	public void initialize(Context hoster, View convertView) {
		super.initialize(hoster, convertView);
		
		// Each id must name a view of the field's type in the layout, or the inferred cast fails
		// with ClassCastException. A missing id yields null, which setTag below would dereference.
		et_userName = this.convertView.findViewById(R.id.et_userName);
        et_userPassWord = this.convertView.findViewById(R.id.et_userPassWord);
        btn_login = this.convertView.findViewById(R.id.btn_login);
        textViewAppVersion = this.convertView.findViewById(R.id.textViewAppVersion);
        textViewOpenUpgradeSites = this.convertView.findViewById(R.id.textViewOpenUpgradeSites);
        // With the holder as tag, a click handler given only the view can get back to the other
        // fields through getTag().
        et_userName.setTag(this);
        et_userPassWord.setTag(this);
        btn_login.setTag(this);
        textViewAppVersion.setTag(this);
        textViewOpenUpgradeSites.setTag(this);
	}

	@Override
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper) {
		super.renderDataWrapper(dataWrapper);
	
		
	}


	@Override
	public void dispose() {
		super.dispose();
		
		AndroidUtility.dispose(et_userName);
		
		AndroidUtility.dispose(et_userPassWord);
		
		AndroidUtility.dispose(btn_login);
		
		AndroidUtility.dispose(textViewAppVersion);
		
		AndroidUtility.dispose(textViewOpenUpgradeSites);
		
	}
}
