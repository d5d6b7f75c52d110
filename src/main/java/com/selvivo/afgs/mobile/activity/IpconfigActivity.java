/*
 * Lets the user edit the server address and port, filling the fields from the static
 * AndroidSetting values when opened. Two buttons copy the test or production preset into the
 * fields, and nothing is stored until save is pressed. Saving writes the fields back to
 * AndroidSetting, reinitializes the client context with the primary address and port, and persists
 * the settings through AndroidSetting and the database helper. When the screen was opened with
 * fromclass set to "welcome" it then moves on to LoginActivity; otherwise it just finishes. The
 * second address fields and the swap button are hidden, but save still reads them.
 */
package com.selvivo.afgs.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvivo.MessageBox;
import com.selvivo.afgs.mobile.application.BaseActivity;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.viewholder.IpconfigViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGClientContext;
import com.selvivo.android.VGLog;
import com.selvivo.interfaces.ILoadingMask;
import com.selvivo.service.InternalExchangeService;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.util.HashMap;

/**
 * 服务器地址配置
 */
public class IpconfigActivity extends BaseActivity implements View.OnClickListener {
	private IpconfigViewHolder viewHolder;
	/**
	 * Read from the intent extra "fromclass"; it is used only after saving, to choose the next
	 * screen.
	 */
	private String fromclass = null;
	private ILoadingMask loadingMask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.viewHolder = new IpconfigViewHolder();
		setContentView(this.viewHolder.getLayoutId());
		viewHolder.initialize(this, null);
		initView();
		// 保存
		viewHolder.btn_save.setOnClickListener(this);
		viewHolder.btn_save_jh.setOnClickListener(this);
		// 选择服务器1
		viewHolder.btn_select_server1.setOnClickListener(this);
		// 选择服务器2
		viewHolder.btn_select_server2.setOnClickListener(this);
		// 初始化数据
		initViewData();
		fromclass = this.getIntent().getStringExtra("fromclass");
	}

	// 初始化数据
	private void initViewData() {
		// 第一个服务器地址和端口
		if (!VGUtility.isNullOrEmpty(AndroidSetting.Network_ServerAddress)) {
			viewHolder.et_inner_ip.setText(AndroidSetting.Network_ServerAddress);
		}
		if (!VGUtility.isNullOrEmpty(String.valueOf(AndroidSetting.Network_ServerPort))) {
			viewHolder.et_inner_port.setText(String.valueOf(AndroidSetting.Network_ServerPort));
		}
		// 第二个服务器地址和端口
		if (!VGUtility.isNullOrEmpty(AndroidSetting.Network_ServerAddress2)) {
			viewHolder.et_out_ip.setText(AndroidSetting.Network_ServerAddress2);
		}
		if (!VGUtility.isNullOrEmpty(String.valueOf(AndroidSetting.Network_ServerPort2))) {
			viewHolder.et_out_port.setText(String.valueOf(AndroidSetting.Network_ServerPort2));
		}
		initHeadTitleName(AndroidUtility.getStringXml(this, R.string.change_server_address));
		// 添加返回按钮事件
		if (!VGUtility.isNull(textview_back))
			this.textview_back.setOnClickListener(this);

		// Only the first address and port stay visible, so the user edits just the primary server.
		viewHolder.et_out_ip.setVisibility(View.GONE);
		viewHolder.et_out_port.setVisibility(View.GONE);
		viewHolder.btn_save_jh.setVisibility(View.GONE);

	}

	private void saveGolbalConfig() {
		// The XMPP address is set to follow the primary address, and all statics are updated
		// before ReinitSettingsAfterServerConfigured uses them.
		AndroidSetting.Network_ServerAddress = viewHolder.et_inner_ip.getText().toString().trim();
		// 4067 is the default handed to VGUtility.parseInt for the primary port text.
		AndroidSetting.Network_ServerPort = VGUtility.parseInt(viewHolder.et_inner_port.getText().toString(),
				4067);
		AndroidSetting.Network_ServerAddress2 = viewHolder.et_out_ip.getText().toString().trim();
		AndroidSetting.Network_ServerPort2 = Integer.parseInt(viewHolder.et_out_port.getText().toString().trim());
		AndroidSetting.Network_XMPP_ServerAddress = AndroidSetting.Network_ServerAddress;
		
		JdoClientContext clientContext = JdoClientContext.getInstance();
		clientContext.ReinitSettingsAfterServerConfigured(AndroidSetting.Network_ServerAddress, AndroidSetting.Network_ServerPort);
		HashMap<String, Object> settings = new HashMap<String, Object>();
		// The same map is filled through saveSettings and then passed to saveGlobalConfigs; when
		// saveSettings throws, the error is logged and the map is still passed on.
		try {
			AndroidSetting.getInstance().saveSettings(settings);
		} catch (Exception error) {
			VGLog.writeException(error);
		}
		clientContext.getDbOpenHelper().saveGlobalConfigs(settings);
	}

	protected boolean checkConnection() {
		return true;
	}

	protected void confirmSaveConfig() {
		this.saveGolbalConfig();
		// A welcome-screen caller continues to login through finishActivityForResult rather than
		// returning.
		if (VGUtility.equals(fromclass, "welcome")) {
			Intent intent = new Intent(IpconfigActivity.this, LoginActivity.class);
			InternalExchangeService.finishActivityForResult(IpconfigActivity.this, intent);
		} else {
			this.finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_save_jh:
				// 切换配置
				switchSetting();
				break;
			case R.id.btn_save:
				// This checkConnection returns true, so save goes straight to confirmSaveConfig;
				// the confirmation dialog appears only when a subclass override returns false.
				if (!this.checkConnection()) {
					MessageBox.confirm(IpconfigActivity.this, "提醒", "您配置的服务器无法连接成功，确认保存吗?", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							confirmSaveConfig();
						}
					}, null);
				} else {
					this.confirmSaveConfig();
				}
				break;
			case R.id.btn_select_server1:
				// 获取服务器地址和端口
				viewHolder.et_inner_ip.setText(AndroidSetting.Network_ServerAddress_4_Test);
				viewHolder.et_inner_port.setText(AndroidSetting.Network_ServerPort_4_Test + "");
				break;
			case R.id.btn_select_server2:
				viewHolder.et_inner_ip.setText(AndroidSetting.Network_ServerAddress_4_Product);
				viewHolder.et_inner_port.setText(AndroidSetting.Network_ServerPort_4_Product + "");
				break;
			case R.id.textview_back:
				// Back unregisters the activity before finishing and leaves the settings
				// unchanged.
				VGClientContext.getInstance().unregisterActivity(this, true);
				this.finish();
				break;
			default:
				break;
		}
	}

	// 切换内网外网配置
	private void switchSetting() {
		// Swaps the address and port between the two field pairs; its button is hidden in
		// initViewData.
		String innerIp = viewHolder.et_inner_ip.getText().toString();
		String outIp = viewHolder.et_out_ip.getText().toString();

		String port1 = viewHolder.et_inner_port.getText().toString();
		String port2 = viewHolder.et_out_port.getText().toString();

		viewHolder.et_out_ip.setText(innerIp);
		viewHolder.et_inner_ip.setText(outIp);

		viewHolder.et_out_port.setText(port1);
		viewHolder.et_inner_port.setText(port2);
	}
}
