/*
 * Gives controller code direct references to the ipconfig layout: four text inputs and four
 * buttons. initialize calls the base initialize, then looks up each widget by id in convertView,
 * casts it and tags it with this holder. dispose runs the base dispose and then passes each widget
 * to AndroidUtility.dispose. The fields are null until initialize runs.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class IpconfigViewHolder extends GeneralUIViewHolder
{
	public EditText et_inner_ip;
	public EditText get_et_inner_ip()
	{
		return et_inner_ip;
	}
	public EditText et_inner_port;
	public EditText get_et_inner_port()
	{
		return et_inner_port;
	}
	public EditText et_out_ip;
	public EditText get_et_out_ip()
	{
		return et_out_ip;
	}
	public EditText et_out_port;
	public EditText get_et_out_port()
	{
		return et_out_port;
	}
	public Button btn_save_jh;
	public Button get_btn_save_jh()
	{
		return btn_save_jh;
	}
	public Button btn_save;
	public Button get_btn_save()
	{
		return btn_save;
	}
	public Button btn_select_server1;
	public Button get_btn_select_server1()
	{
		return btn_select_server1;
	}
	public Button btn_select_server2;
	public Button get_btn_select_server2()
	{
		return btn_select_server2;
	}
    @Override
	public int getLayoutId()
	{
        return R.layout.ipconfig;
    }

	/**
	 * The only place the fields are set, so any getter call before this returns null.
	 */
	@Override
	public void initialize(Context hoster, View convertView)
	{
		// Runs before the lookups because they read the inherited convertView field, not the
		// parameter.
		super.initialize(hoster, convertView);
        et_inner_ip = (EditText)this.convertView.findViewById(R.id.et_inner_ip);
		et_inner_port = (EditText)this.convertView.findViewById(R.id.et_inner_port);
		et_out_ip = (EditText)this.convertView.findViewById(R.id.et_out_ip);
		et_out_port = (EditText)this.convertView.findViewById(R.id.et_out_port);
		btn_save_jh = (Button)this.convertView.findViewById(R.id.btn_save_jh);
		btn_save = (Button)this.convertView.findViewById(R.id.btn_save);
		btn_select_server1 = (Button)this.convertView.findViewById(R.id.btn_select_server1);
		btn_select_server2 = (Button)this.convertView.findViewById(R.id.btn_select_server2);
		// Tagging each widget with this holder lets a save or select listener cast getTag() back
		// and read the four input fields next to it.
		et_inner_ip.setTag(this);
		et_inner_port.setTag(this);
		et_out_ip.setTag(this);
		et_out_port.setTag(this);
		btn_save_jh.setTag(this);
		btn_save.setTag(this);
		btn_select_server1.setTag(this);
		btn_select_server2.setTag(this);
	}
	
	@Override
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper)
	{
		super.renderDataWrapper(dataWrapper);
	}
	
	/**
	 * The base dispose runs first, then each widget is passed to AndroidUtility.dispose in
	 * declaration order.
	 */
	@Override
	public void dispose()
	{
        super.dispose();
		AndroidUtility.dispose(et_inner_ip);
		AndroidUtility.dispose(et_inner_port);
		AndroidUtility.dispose(et_out_ip);
		AndroidUtility.dispose(et_out_port);
		AndroidUtility.dispose(btn_save_jh);
		AndroidUtility.dispose(btn_save);
		AndroidUtility.dispose(btn_select_server1);
		AndroidUtility.dispose(btn_select_server2);
	}
}
