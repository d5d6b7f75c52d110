package com.selvivo.afgs.mobile.view.etareawidget;

import com.selvivo.afgs.mobile.application.BaseActivity;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;

import java.util.Map;

/**
 * 省市选择界面的基类：保存省份数据、省份对应的城市数据和当前选中的名称，由子类填充和读取。
 */
public class CityBaseActivity extends BaseActivity {
    /** 所有省份（或其它一级选项） */
    protected Object[] mProvinceDatas;
    /** key - 省份代码, value - 该省的城市 */
    protected Map<String, T_CODE_COM_CITY[]> mCitisDatasMap;
    /** 当前省份的城市 */
    protected T_CODE_COM_CITY[] mCitisDatasArray;
    /** 当前省份 */
    protected String mCurrentProviceName;
    /** 当前城市 */
    protected String mCurrentCityName;
    /** 当前区 */
    protected String mCurrentDistrictName = "";
    /** 当前邮编 */
    protected String mCurrentZipCode = "";
}
