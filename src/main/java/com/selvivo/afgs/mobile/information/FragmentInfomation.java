/*
 * Provides a screen for replacing one box code with another. The user scans or types the original
 * code and the new code, and the update button sends both to RequestService.updateQrCode. While
 * the screen is resumed, it registers itself with StockOutHomeActivity as the scan receiver, and
 * each scan goes into whichever of the two fields has focus. Tapping the label next to a field
 * switches that field between scan-only input and typing with the soft keyboard.
 */
package com.selvivo.afgs.mobile.information;

import android.graphics.Color;
import android.text.InputType;
import android.view.View;

import com.selvivo.Action;
import com.selvivo.Action1;
import com.selvivo.afgs.mobile.IStockOutScan;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.application.BaseFragment;
import com.selvivo.afgs.mobile.application.FragmentBaseActivity;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_QR_CODE;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.service.RequestService;
import com.selvivo.afgs.mobile.viewholder.ActivityInfomodifyViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGLog;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

public class FragmentInfomation extends BaseFragment implements IStockOutScan {

	

	
	private T_DATA_AFGS_QR_CODE new_data, orignal_data;

	private String orignal_qr_code,new_qr_code;
	private ActivityInfomodifyViewHolder viewHolder;
	private String url =	"http://img.shop.example/infoimg/" +
	 		"sample.jpg";
	
	
	public FragmentInfomation(){
		// viewHolder is assigned only when this callback runs, so lintener, onClick and the
		// setters below depend on it having run first.
		this.setViewHolder(new Action1(){
			@Override
			public Object doAction(Object object) {
				FragmentInfomation.this.viewHolder = new ActivityInfomodifyViewHolder();
				return FragmentInfomation.this.viewHolder;
			}
		});
	}
	
	@Override
	public void lintener() {
		super.lintener();
		viewHolder.button_update_data.setOnClickListener(this);
		

		viewHolder.textview_original_scanning.setOnClickListener(this);
		viewHolder.textview_update_scanning.setOnClickListener(this);
		
	}
	
	

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Each label flips its own field between manual and scan input using the flags below; the
		// button starts the update.
		switch (v.getId()) {
		case R.id.textview_original_scanning: // 原始的扫描
			this.setEnableInputOrignalQrCode(!this.enableInputOrignalQrCode);
			break;
		case R.id.textview_update_scanning: // 需要更新的扫描
			this.setEnableInputNewQrCode(!this.enableInputNewQrCode);
			break;
		case R.id.button_update_data: // 更新数据
			onUpdateQrCodeInformation();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void init() {
		super.init();
		
		String headTitle = AndroidUtility.getStringXml(this.getActivity(), R.string.update_information);
		this.initHeadTitleName(headTitle);
	}
	
	
	// 网络请求
	protected void onUpdateQrCodeInformation() {
		try {
			
			
			// Reads the text fields rather than the values onScanAction stored, so manual edits
			// are what gets sent.
			this.orignal_qr_code = this.viewHolder.editTextOldQrCode.getText().toString();
			this.new_qr_code = this.viewHolder.editTextNewQrCode.getText().toString();
			
			
			// Checks run in order: original empty, new empty, then both equal. The request is sent
			// only when all three pass.
			if(VGUtility.isNullOrEmpty(this.orignal_qr_code)){
				AndroidUtility.toast(this.getActivity(),"请扫描或手动输入原二维码或激光码信息");
			}else if(VGUtility.isNullOrEmpty(this.new_qr_code)){
				AndroidUtility.toast(this.getActivity(),"请扫描或手动输入新二维码或激光码信息");
			}else if(VGUtility.equals(this.orignal_qr_code, this.new_qr_code)){
				AndroidUtility.toast(this.getActivity(),"两个信息相同，没有变化");
			}else{
				// 10 characters: QR code, 8 characters: laser code
				String orignal_laser_code = this.orignal_qr_code;
				String new_laser_code  = this.new_qr_code;
				

				// A 10-character value goes out as a QR code with the laser code null, and an
				// 8-character value goes out as a laser code with the QR code null. For example,
				// the original "ABCDEFGH" sends QR null and laser "ABCDEFGH". Any other length is
				// sent in both slots.
				if(VGUtility.equals(this.orignal_qr_code.length(), 10)){
					orignal_laser_code = null;
				}else if(VGUtility.equals(this.orignal_qr_code.length(), 8)){
					this.orignal_qr_code = null;
				}
				
				if(VGUtility.equals(this.new_qr_code.length(), 10)){
					new_laser_code = null;
				}else if(VGUtility.equals(this.new_qr_code.length(), 8)){
					this.new_qr_code = null;
				}
				
				
				RequestService.updateQrCode(
						(FragmentBaseActivity)this.getActivity(), 
						this.viewHolder.button_update_data,
						this.orignal_qr_code,
						orignal_laser_code,
						this.new_qr_code,
						new_laser_code,
						new Action(){
							@Override
							public void doAction(Object sender) {
								// After the request, clears the stored codes and both fields and
								// puts both inputs back into scan mode, ready for the next box.
								FragmentInfomation.this.orignal_qr_code = "";
								FragmentInfomation.this.new_qr_code = "";
								FragmentInfomation.this.viewHolder.editTextNewQrCode.setText("");
								FragmentInfomation.this.viewHolder.editTextOldQrCode.setText("");
								setEnableInputNewQrCode(false);
								setEnableInputOrignalQrCode(false);
							} 
						});
			}
		
		} catch (Exception exp) {
			// Any exception is logged and its message shown as a toast instead of closing the
			// screen.
			VGLog.writeException(exp);
			AndroidUtility.toast(this.getActivity(), exp.getMessage());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			if (!this.isDetached()) {
				// The cast assumes the host activity is StockOutHomeActivity; a ClassCastException
				// is caught and logged below.
				StockOutHomeActivity mainActivity = (StockOutHomeActivity)this.getActivity();
				if (mainActivity != null){
					mainActivity.registerStockOutScan(this); // 注册自己为 stockoutscan
				}
			}
		} catch (Exception e) {
			VGLog.writeException(e);
		}
	}

	@Override
	public void onPause() {
		
		try {
			if (!this.isDetached()) {
				StockOutHomeActivity mainActivity = (StockOutHomeActivity)this.getActivity();
				if (mainActivity != null){
					// Unregisters before super.onPause so that scans stop reaching this screen
					// while it is not shown.
					mainActivity.registerStockOutScan(null);
				}
			}
		} catch (Exception e) {
			VGLog.writeException(e);
		}
		
		
		super.onPause();
	}

	@Override
	public void onScanAction(boolean isQrCode, String qrCode) {
		if (!this.isDetached()) {
			FragmentBaseActivity activity = (FragmentBaseActivity) this.getActivity();
			if (activity != null) {
				JdoClientContext.getInstance();
				// The original field is checked first, then the new one; when neither has focus,
				// the scan is dropped and the user is asked to tap a field.
				if (this.viewHolder.editTextOldQrCode.isFocused()) {

					this.viewHolder.editTextOldQrCode.setText(qrCode);
					this.orignal_qr_code = qrCode;
					
				} else if (this.viewHolder.editTextNewQrCode.isFocused()) {
					
					this.viewHolder.editTextNewQrCode.setText(qrCode);
					this.new_qr_code = qrCode;
					
				}else{
					AndroidUtility.toast(activity, "请点中对应的输入框");
				}

			}

		}

	}
	
	/**
	 * These flags hold each field's current mode; onClick flips them, starting from scan mode.
	 */
	private boolean enableInputOrignalQrCode = false;
	private boolean enableInputNewQrCode = false;



	/**
	 * True switches to typing: text input, focus and the soft keyboard, with a red label offering
	 * to return to scanning. False sets TYPE_NULL so that only scans fill the field, hides the
	 * keyboard and turns the label white.
	 */
	public void setEnableInputOrignalQrCode(boolean value){		
		this.enableInputOrignalQrCode = value;
		
		if(value){						
			this.viewHolder.editTextOldQrCode.setInputType(InputType.TYPE_CLASS_TEXT);
			this.viewHolder.editTextOldQrCode.setHint("请输入二维码附加码或激光码");
			this.viewHolder.editTextOldQrCode.requestFocus();
			
			this.viewHolder.textview_original_scanning.setText("扫描输入");
			this.viewHolder.textview_original_scanning.setTextColor(Color.RED);
			
			AndroidUtility.enableSoftInput(this.getActivity(),this.viewHolder.editTextOldQrCode, true);	
		}else{			
			this.viewHolder.editTextOldQrCode.setInputType(InputType.TYPE_NULL);
			this.viewHolder.editTextOldQrCode.setHint("请扫描需要修改的盒子");
			
			this.viewHolder.textview_original_scanning.setText("手动输入");
			this.viewHolder.textview_original_scanning.setTextColor(Color.WHITE);
			
			AndroidUtility.enableSoftInput(this.getActivity(),this.viewHolder.editTextOldQrCode, false);	
		}
		
	}	
	
	
	/**
	 * Works like setEnableInputOrignalQrCode, but for the new-code field and its label.
	 */
	public void setEnableInputNewQrCode(boolean value){		
		this.enableInputNewQrCode = value;
		
		if(value){						
			this.viewHolder.editTextNewQrCode.setInputType(InputType.TYPE_CLASS_TEXT);
			this.viewHolder.editTextNewQrCode.setHint("请输入二维码附加码或激光码");
			this.viewHolder.editTextNewQrCode.requestFocus();
			
			this.viewHolder.textview_update_scanning.setText("扫描输入");
			this.viewHolder.textview_update_scanning.setTextColor(Color.RED);
			
			AndroidUtility.enableSoftInput(this.getActivity(),this.viewHolder.editTextNewQrCode, true);	
		}else{			
			this.viewHolder.editTextNewQrCode.setInputType(InputType.TYPE_NULL);
			this.viewHolder.editTextNewQrCode.setHint("请扫描新盒子的二维码");
			
			this.viewHolder.textview_update_scanning.setText("手动输入");
			this.viewHolder.textview_update_scanning.setTextColor(Color.WHITE);
			
			AndroidUtility.enableSoftInput(this.getActivity(),this.viewHolder.editTextNewQrCode, false);	
		}
		
	}
	

}
