/*
 * Acts as a picker window whose mode comes from the passed "type" object. It loads the matching
 * list into mProvinceDatas and hands it to a DatePickerPopView. Market area, agency and department
 * modes use one wheel and report the stopped item through action. City mode pairs a province wheel
 * with a city wheel fed from a map keyed by province code, and reports the province and city pair
 * through action5. Date mode shows a date picker and forwards the picked value to action. A touch
 * that reaches the activity, or the back key, closes it with a custom transition.
 */
package com.selvivo.afgs.mobile.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.selvivo.Action;
import com.selvivo.Action5;
import com.selvivo.VGLog;
import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_AGENCY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_PROVINCE;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.mobile.view.etareawidget.CityBaseActivity;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;
import com.selvivo.views.DatePickerPopView;
import com.selvivo.views.wheelview.OnWheelChangedListener;
import com.selvivo.views.wheelview.OnWheelScrollListener;
import com.selvivo.views.wheelview.WheelView;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class SelectAreaActivity extends CityBaseActivity implements
        View.OnClickListener, OnWheelChangedListener {
    /**
     * These are the values of "type" that choose the mode. SELECT_DEPARTMENT also prefixes the
     * department list key, giving "department_data", and DATA_AGENCY is the key of the agency
     * list.
     */
    public static String SELECT_DEPARTMENT = "department";
    public static String SELECT_DATE = "date";
    public static String SELECT_MARKET_AREA = "area";
    public static String SELECT_CITY = "city";

    public static String SELECT_AGENCY = "dealer";
    public static String DATA_AGENCY = "rela_dealerdata";
    private String type;

    /**
     * Read from the passed objects "action" and "action1". action receives single values in list
     * and date modes, and action5 receives the province and city pair in city mode. When either is
     * null, selections are not reported.
     */
    private Action action;
    private Action5 action5;

    /**
     * The current province and city in city mode, replaced whenever the province wheel or the city
     * wheel stops.
     */
    private T_CODE_COM_PROVINCE selectT_CODE_COM_PROVINCE;
    private T_CODE_COM_CITY selectT_CODE_COM_CITY;

    /**
     * City lists keyed by province code, taken from "cityMap"; this is set only in city mode.
     */
    private Map<String, List<T_CODE_COM_CITY>> map;

    private DatePickerPopView datePickerPopView;
    private DataContext dataContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        setUpViews();
        setUpData();
    }

    private void setUpViews() {
        type = (String) getObject("type");
        action = (Action) getObject("action");
        action5 = (Action5) getObject("action1");
        datePickerPopView = (DatePickerPopView) findViewById(R.id.select_date);
        // Stretches the window to full width while its height wraps the content.
        getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
    }

    private void setUpData() {
        // 初始化省份数据
        if (VGUtility.equals(SELECT_MARKET_AREA, type)) {
            @SuppressWarnings("unchecked")
            List<T_AFGS_MARKET_AREA> _marketAreas = (List<T_AFGS_MARKET_AREA>) getObject("areadata");
            mProvinceDatas = _marketAreas
                    .toArray(new T_AFGS_MARKET_AREA[_marketAreas.size()]);
        } else if (VGUtility.equals(SELECT_CITY, type)) {
            @SuppressWarnings("unchecked")
            List<T_CODE_COM_PROVINCE> _provinces = (List<T_CODE_COM_PROVINCE>) getObject("provicedate");
            mProvinceDatas = _provinces
                    .toArray(new T_CODE_COM_PROVINCE[_provinces.size()]);
            @SuppressWarnings("unchecked")
            Map<String, List<T_CODE_COM_CITY>> _maps = (Map<String, List<T_CODE_COM_CITY>>) getObject("cityMap");
            map = _maps;
        } else if (VGUtility.equals(SELECT_AGENCY, type)) {
            @SuppressWarnings("unchecked")
            List<T_AFGS_ORG_AGENCY> _agencies = (List<T_AFGS_ORG_AGENCY>) getObject(DATA_AGENCY);
            if (_agencies == null) {
                mProvinceDatas = new Object[0];
            } else
                mProvinceDatas = _agencies
                        .toArray(new T_AFGS_ORG_AGENCY[_agencies.size()]);
        } else if (VGUtility.equals(SELECT_DEPARTMENT, type)) {
            @SuppressWarnings("unchecked")
            List<T_AFGS_ORG_DEPARTMENT> _selects = (List<T_AFGS_ORG_DEPARTMENT>) getObject(SELECT_DEPARTMENT
                    + "_data");
            mProvinceDatas = _selects
                    .toArray(new T_AFGS_ORG_DEPARTMENT[_selects.size()]);
        }
        // 初始化选择控件
        if (VGUtility.equals(SELECT_CITY, type)) {
            selectCity();
        } else if (VGUtility.equals(SELECT_DATE, type)) {
            // The picker starts at the current time as formatted by VGUtility.formatTimestamp.
            datePickerPopView.init(VGUtility.formatTimestamp(new Date()));
            datePickerPopView.setAction(new Action() {
                @Override
                public void doAction(Object obj1) {
                    if (VGUtility.isNull(action))
                        return;
                    action.doAction(obj1);
                }
            });
        } else {
            datePickerPopView.initWindow();
            // When scrolling stops, the item at the wheel's current index goes to action.
            datePickerPopView.initArray(mProvinceDatas,
                    new OnWheelScrollListener() {
                        @Override
                        public void onScrollingStarted(WheelView wheel) {
                        }

                        @Override
                        public void onScrollingFinished(WheelView wheel) {
                            if (VGUtility.isNull(action))
                                return;
                            action.doAction(mProvinceDatas[wheel
                                    .getCurrentItem()]);
                        }
                    }, new Action5() {
                        @Override
                        public void doAction(Object obj1, Object obj2) {
                            // obj1 is the label view and obj2 the item index. Market area and
                            // agency items show getname, the city branch sets nothing, and all
                            // other types show toString; for example, a department item shows its
                            // toString text.
                            if (obj1 instanceof TextView) {
                                if (VGUtility.equals(SELECT_MARKET_AREA, type)) {
                                    T_AFGS_MARKET_AREA _bean = (T_AFGS_MARKET_AREA) mProvinceDatas[(Integer) obj2];
                                    ((TextView) obj1).setText(_bean.getname());
                                } else if (VGUtility.equals(SELECT_CITY, type)) {

                                } else if (VGUtility.equals(SELECT_AGENCY, type)) {
                                    T_AFGS_ORG_AGENCY _bean = (T_AFGS_ORG_AGENCY) mProvinceDatas[(Integer) obj2];
                                    ((TextView) obj1).setText(_bean.getname());
                                } else
                                    ((TextView) obj1).setText(mProvinceDatas[(Integer) obj2].toString());
                            }

                        }
                    });
        }
    }

    private void selectCity() {
        datePickerPopView.initWindow();
        // With no provinces the method stops after initWindow, so neither wheel gets any data.
        if (mProvinceDatas == null || mProvinceDatas.length <= 0) {
            AndroidUtility.toast(this, "没有数据！");
            return;
        }

        // Starts with the first province and its first city. If the map has no cities for that
        // province, the city array becomes empty and selectT_CODE_COM_CITY keeps its previous
        // value, which is null on first use.
        selectT_CODE_COM_PROVINCE = (T_CODE_COM_PROVINCE) mProvinceDatas[0];
        List<T_CODE_COM_CITY> citisDatas = map.get(selectT_CODE_COM_PROVINCE
                .getprovince_code());
        if (citisDatas != null && citisDatas.size() > 0) {
            selectT_CODE_COM_CITY = citisDatas.get(0);
            mCitisDatasArray = citisDatas
                    .toArray(new T_CODE_COM_CITY[citisDatas.size()]);
        } else {
            AndroidUtility.toast(this, "该省份下没有城市数据");
            mCitisDatasArray = new T_CODE_COM_CITY[0];
        }

        if (!VGUtility.isNull(mProvinceDatas)) {
            datePickerPopView.initArray(mProvinceDatas,
                    new OnWheelScrollListener() {
                        @Override
                        public void onScrollingStarted(WheelView wheel) {
                        }

                        @Override
                        public void onScrollingFinished(WheelView wheel) {
                            // With no action5, the method returns before the selection fields are
                            // updated, so they keep their previous values.
                            if (VGUtility.isNull(action5))
                                return;
                            selectT_CODE_COM_PROVINCE = (T_CODE_COM_PROVINCE) mProvinceDatas[wheel
                                    .getCurrentItem()];
                            List<T_CODE_COM_CITY> _cities = map
                                    .get(selectT_CODE_COM_PROVINCE.getprovince_code());
                            // the city the city wheel shows: it keeps its index, cut to the new list
                            int _cityIndex = ((WheelView) datePickerPopView.findViewById(com.selvivo.R.id.min))
                                    .getCurrentItem();
                            // Example: the city wheel stands at index 5 and the new province has 3
                            // cities, so Math.min(5, 2) gives 2 and the third city is chosen. A
                            // missing or empty list gives null.
                            selectT_CODE_COM_CITY = (_cities != null && _cities.size() > 0) ? _cities
                                    .get(Math.min(_cityIndex, _cities.size() - 1)) : null;
                            action5.doAction(selectT_CODE_COM_PROVINCE,
                                    selectT_CODE_COM_CITY);
                        }
                    }, new Action5() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void doAction(Object obj1, Object obj2) {
                            // Besides setting the province name, every call here replaces
                            // mCitisDatasArray and the city wheel's data with that province's
                            // cities. The city wheel's scroll handler then indexes this new array.
                            if (obj1 instanceof TextView) {
                                T_CODE_COM_PROVINCE bean = (T_CODE_COM_PROVINCE) mProvinceDatas[(Integer) obj2];
                                if (bean != null) {
                                    ((TextView) obj1).setText(bean.getname());
                                    List<T_CODE_COM_CITY> mCitisDatas = map
                                            .get(bean.getprovince_code());
                                    if (mCitisDatas != null
                                            && mCitisDatas.size() > 0) {
                                        T_CODE_COM_CITY[] newDatas = mCitisDatas
                                                .toArray(new T_CODE_COM_CITY[mCitisDatas
                                                        .size()]);
                                        mCitisDatasArray = newDatas;
                                        datePickerPopView
                                                .updateWeelView(newDatas);
                                    } else {
                                        mCitisDatasArray = new T_CODE_COM_CITY[0];
                                        datePickerPopView
                                                .updateWeelView(mCitisDatasArray);
                                        AndroidUtility.toast(
                                                SelectAreaActivity.this,
                                                "该省份下没有城市数据");
                                    }
                                }
                            }
                        }
                    });
            // When scrolling stops, the city is read from the current mCitisDatasArray and
            // reported together with the last selected province.
            datePickerPopView.initDoubleArray(mCitisDatasArray,
                    new OnWheelScrollListener() {
                        @Override
                        public void onScrollingStarted(WheelView wheel) {
                        }

                        @Override
                        public void onScrollingFinished(WheelView wheel) {
                            if (VGUtility.isNull(action5))
                                return;
                            selectT_CODE_COM_CITY = mCitisDatasArray[wheel
                                    .getCurrentItem()];
                            action5.doAction(selectT_CODE_COM_PROVINCE,
                                    selectT_CODE_COM_CITY);
                        }
                    }, new Action5() {
                        @Override
                        public void doAction(Object obj1, Object obj2) {
                            if (obj1 instanceof TextView) {
                                T_CODE_COM_CITY bean;
                                // An index outside mCitisDatasArray, for example after a province
                                // with fewer cities, or a null entry is caught and logged, and the
                                // label is left unchanged.
                                try {
                                    bean = mCitisDatasArray[(Integer) obj2];
                                    ((TextView) obj1).setText(bean.getname());
                                } catch (Exception e) {
                                    VGLog.writeException(e);
                                }
                            }
                        }
                    });
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        default:
            break;
        }
    }

    // Any touch goes back and closes this screen
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent receives only touches that no view consumed, such as touches
        // outside the picker's views.
        onBackPressed();
        return true;
    }

    private void showSelectedResult() {

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes the window with the open_main and close_next transition instead of the default
        // one.
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
        finish();
    }
}
