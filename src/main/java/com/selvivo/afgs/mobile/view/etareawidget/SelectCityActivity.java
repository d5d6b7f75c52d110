/*
 * Lets the user pick a province and a city from two linked wheels, keeping the choice in fields
 * inherited from CityBaseActivity. A province change stores the province code found at the
 * province wheel's index, resets the city wheel to index 0 and reads the city name from
 * mCitisDatasMap under that code; a city change only rereads the city name. A touch that no view
 * handles, or the back key, closes the screen with a custom animation.
 */
package com.selvivo.afgs.mobile.view.etareawidget;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.Toast;

import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_PROVINCE;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.utilities.VGUtility;
import com.selvivo.views.wheelview.OnWheelChangedListener;
import com.selvivo.views.wheelview.WheelView;

/**
 * 城市选择activity
 * 
 */
public class SelectCityActivity extends CityBaseActivity implements
		View.OnClickListener, OnWheelChangedListener {
	/** 提交按钮 */
	private Button mBtnConfirm;
	/** 省级wheelview控件 */
	private WheelView mViewProvince;
	/** 市级wheelview控件 */
	private WheelView mViewCity;
	DataContext dataContext;

	/**
	 * Order matters: the layout is set first, and listeners are attached before setUpData reads
	 * the first selection.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_area);
		setUpViews();
		setUpListener();
		setUpData();
	}

	/**
	 * UI控制器初始化
	 */
	private void setUpViews() {
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
	}

	/**
	 * 加载监听
	 */
	private void setUpListener() {
		// 添加change事件
		mViewProvince.addChangingListener(this);
		// 添加change事件
		mViewCity.addChangingListener(this);
		mBtnConfirm.setOnClickListener(this);
	}

	/**
	 * 数据初始化
	 */
	private void setUpData() {
		// 设置可见条目数量
		mViewProvince.setVisibleItems(7);
		mViewCity.setVisibleItems(7);
		// Seeds the province code and city name from the wheels' starting items, before any wheel
		// change has been reported.
		updateCities();
		updateAreas();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		onBackPressed();
		return true;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Wheels are told apart by identity; a province change cascades into the city name through
		// updateCities.
		if (wheel == mViewProvince) {
			updateCities();
		} else if (wheel == mViewCity) {
			updateAreas();
		}
	}

	/**
	 * 根据当前的市，更新区WheelView信息
	 */
	private void updateAreas() {
		int pCurrent = mViewCity.getCurrentItem();
		// Example: if the province code maps to five cities and the city wheel sits at index 2,
		// the name comes from cities[2].getname().
		T_CODE_COM_CITY[] cities = mCitisDatasMap.get(mCurrentProviceName);
		// If the province has no cities or the entry at the current index is null,
		// mCurrentCityName keeps its previous value.
		if (cities != null && !VGUtility.isNull(cities[pCurrent])){
			mCurrentCityName = cities[pCurrent]
					.getname();
		}
	}

	/**
	 * 根据当前的省，更新市WheelView信息
	 */
	private void updateCities() {
		int pCurrent = mViewProvince.getCurrentItem();
		mCurrentProviceName = ((T_CODE_COM_PROVINCE) mProvinceDatas[pCurrent])
				.getprovince_code();
		T_CODE_COM_CITY[] cities = mCitisDatasMap.get(mCurrentProviceName);
		if (cities == null) {
			cities = new T_CODE_COM_CITY[] { null };
		}
		mViewCity.setCurrentItem(0);
		updateAreas();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	// 弹出选择结果
	private void showSelectedResult() {
		Toast.makeText(
				this,
				"当前选中:" + mCurrentProviceName + ","
						+ mCurrentCityName + "," + mCurrentDistrictName + ","
						+ mCurrentZipCode, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.open_main, R.anim.close_next);
		finish();
	}
}
