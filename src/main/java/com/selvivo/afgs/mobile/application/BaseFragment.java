/*
 * Base support-library fragment whose view comes from a GeneralUIViewHolder supplied through
 * setViewHolder. It switches pages by asking the host StockOutHomeActivity, and it caches synced
 * reference data. onCreateView builds the view once and then runs findview, init and lintener,
 * reusing the cached view on later calls. getStockArea loads market areas, provinces, departments,
 * cities, agencies and area-to-city links through AFGSUtility, then indexes them into maps keyed
 * by market area id, province code and city code. The lookup methods scan those lists or read
 * those maps, so getStockArea must run before them. goToActivity and getObject share the
 * application's hashMap the same way BaseActivity does.
 */
package com.selvivo.afgs.mobile.application;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honeywell.aidc.BarcodeReader;
import com.selvivo.Action1;
import com.selvivo.Action4;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_AGENCY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.afgs.mobile.beans.T_AFGS_SALE_AREA_2_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_PROVINCE;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.utils.AFGSUtility;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.interfaces.IActivityAction;
import com.selvivo.interfaces.IActivityActionProvider;
import com.selvivo.service.InternalExchangeService;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.VGUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseFragment extends Fragment implements View.OnClickListener {

    //region Props
    public HTApplication application;
    private View layout_view;
    private TextView head_title;
    public TextView textview_back;
    /**
     * Must be set through setViewHolder before the first onCreateView call, which invokes it to
     * get the view holder.
     */
    private Action1 action;
    /**
     * Null until the first onCreateView call. Once it is set, later onCreateView calls reuse
     * layout_view instead of inflating again.
     */
    public GeneralUIViewHolder viewHolder;
    protected BarcodeReader barcodeReader;

    protected List<T_AFGS_MARKET_AREA> t_afgs_MarketList;
    protected List<T_CODE_COM_PROVINCE> syncprovinceList;
    protected List<T_CODE_COM_CITY> syncCityCodeList;
    protected List<T_AFGS_ORG_AGENCY> syncSyncAfgsAgencyList;
    /**
     * Keys are market_area_id turned into a string with + "", so a null id is stored under the key
     * "null".
     */
    private Map<String, List<T_CODE_COM_PROVINCE>> areaProvinceMap;
    private List<T_AFGS_ORG_DEPARTMENT> syncAfgsOrgDepartmentList;
    /**
     * Maps each province code string to that province's cities, kept in sync order.
     */
    protected Map<String, List<T_CODE_COM_CITY>> cityMap;
    /**
     * Maps each city code to its agencies: first those reached through area-to-city links, then
     * agencies whose default city is that code.
     */
    private Map<String, List<T_AFGS_ORG_AGENCY>> agencyMap;
    // endregion

    public DataContext createDataContext() {
        // Each call asks the shared JdoClientContext helper for a new DataContext.
        return (DataContext) JdoClientContext.getInstance().getDbOpenHelper().createDataContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is attached by the time onCreate runs, so the cast to HTApplication can be
        // made here.
        application = (HTApplication) getActivity().getApplication();
    }

    public void goToActivity(Class<?> targetactivity, Action4 action) {
        Intent intent = new Intent(getActivity(), targetactivity);
        Map<String, Object> hashMap = new HashMap<>();
        // As in BaseActivity, the map is stored on the application before the action fills it, so
        // getObject sees the entries the action adds.
        application.hashMap = hashMap;
        if (!VGUtility.isNull(action))
            action.doAction(hashMap);
        InternalExchangeService.registerExchangeParam(intent, hashMap);
        startActivity(intent);
    }

    public Object getObject(String key) {
        Map<String, Object> hashMap = application.hashMap;
        if (hashMap != null)
            return hashMap.get(key);
        return null;
    }

    public void setViewHolder(Action1 action) {
        this.action = action;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        if (viewHolder == null) {
            // The action is called with null and must return a GeneralUIViewHolder, which supplies
            // the layout id and binds the inflated views.
            viewHolder = (GeneralUIViewHolder) action.doAction(null);
            layout_view = inflater.inflate(viewHolder.getLayoutId(), container, false);
            viewHolder.initialize(getActivity(), layout_view);
            findview();
            init();
            lintener();
            view = layout_view;
        } else {
            // When the fragment's view is requested again, the cached view may still be attached
            // to its old container. Adding a view that already has a parent throws
            // IllegalStateException, so it is detached first.
            ViewGroup parent = (ViewGroup) layout_view.getParent();

            if (parent != null) {
                parent.removeView(layout_view);
            }
            view = layout_view;
        }
        return view;
    }

    public void initHeadTitleName(String title_name) {

        if (!VGUtility.isNull(head_title) && !VGUtility.isNull(title_name)) {
            head_title.setText(title_name);
        }
    }

    public void findview() {
        textview_back = (TextView) layout_view.findViewById(R.id.textview_back);
        head_title = (TextView) layout_view.findViewById(R.id.textview_title);
    }


    /**
     * 进行页面的数据初始化。
     */
    public void init() {

    }

    public void lintener() {

        if (!VGUtility.isNull(textview_back))
            textview_back.setOnClickListener(this);
    }

    /**
     * 事件点击
     */

    @Override
    public void onClick(View v) {
        // The back view returns to the host's main page rather than closing anything.
        switch (v.getId()) {
            case R.id.textview_back:
                goMainFragment();
                break;
        }
    }

    /**
     * 跳转到第二个页面
     */
    public void goStatisticsFragment() {
        // Each go* method casts the host to StockOutHomeActivity, which throws ClassCastException
        // under any other host. The null check only covers a fragment that is not attached.
        StockOutHomeActivity scanTerminalMainActivity = (StockOutHomeActivity) getActivity();
        if (!VGUtility.isNull(scanTerminalMainActivity))
            scanTerminalMainActivity.goFragment(StockOutHomeActivity.PAGE_STAT);
    }

    public void goMainFragment() {
        StockOutHomeActivity scanTerminalMainActivity = (StockOutHomeActivity) getActivity();
        if (!VGUtility.isNull(scanTerminalMainActivity))
            scanTerminalMainActivity.goFragment(StockOutHomeActivity.PAGE_MAIN);
    }

    public void goInforMationFragment() {
        StockOutHomeActivity scanTerminalMainActivity = (StockOutHomeActivity) getActivity();
        if (!VGUtility.isNull(scanTerminalMainActivity))
            scanTerminalMainActivity.goFragment(StockOutHomeActivity.PAGE_CHANGE_QRCODE);
    }

    public void goSettingFragment() {
        StockOutHomeActivity scanTerminalMainActivity = (StockOutHomeActivity) getActivity();
        if (!VGUtility.isNull(scanTerminalMainActivity))
            scanTerminalMainActivity.goFragment(StockOutHomeActivity.PAGE_SYS_SETTING);
    }

    public void goStockInFragment() {
        StockOutHomeActivity mActivity = (StockOutHomeActivity) getActivity();
        if (!VGUtility.isNull(mActivity))
            mActivity.goFragment(StockOutHomeActivity.PAGE_STOCK_IN);
    }

    public void goStockOutFragment() {
        StockOutHomeActivity mActivity = (StockOutHomeActivity) getActivity();
        if (!VGUtility.isNull(mActivity))
            mActivity.goFragment(StockOutHomeActivity.PAGE_STOCK_OUT_JINSHAN);
    }
    
    /**
     * 切换到鸽子模式页面。
     */
	public void goStockOutFragmentAsDoveMode() {
		StockOutHomeActivity mActivity = (StockOutHomeActivity) getActivity();
        if (!VGUtility.isNull(mActivity))
            mActivity.goFragment(StockOutHomeActivity.PAGE_STOCK_OUT_DOVE);
	}

	public void goStockOutOrderSelectFragment() {
		StockOutHomeActivity mActivity = (StockOutHomeActivity) getActivity();
        if (!VGUtility.isNull(mActivity))
            mActivity.goFragment(StockOutHomeActivity.PAGE_STOCK_OUT_DOVE_4_ORDER);
	}

	public void goStockOut2CancelFragment() {
		StockOutHomeActivity mActivity = (StockOutHomeActivity) getActivity();
        if (!VGUtility.isNull(mActivity))
            mActivity.goFragment(StockOutHomeActivity.PAGE_STOCK_OUT_2_CANCEL);
	}

    /**
     * 获取各种省份，大区和城市的容器等。
     */
    public void getStockArea() {


        // These three lists replace any earlier cache, and each may be null. The loops below check
        // for null before iterating.
        t_afgs_MarketList=AFGSUtility.getSyncMarketArea();
        syncprovinceList= AFGSUtility.getSyncProvinceCode();

        syncAfgsOrgDepartmentList= AFGSUtility.getSyncDepartment();



        areaProvinceMap = new HashMap<String, List<T_CODE_COM_PROVINCE>>();

        if (syncprovinceList != null) {
            for (T_CODE_COM_PROVINCE t_CODE_COM_PROVINCE : syncprovinceList) {
                // Provinces are grouped by market area id. For example, two provinces with
                // market_area_id 3 end up in one list under the key "3", in sync order.
                if (areaProvinceMap.containsKey(t_CODE_COM_PROVINCE.getmarket_area_id() + "")) {
                    areaProvinceMap.get(t_CODE_COM_PROVINCE.getmarket_area_id() + "").add(
                            t_CODE_COM_PROVINCE);
                } else {
                    List<T_CODE_COM_PROVINCE> value = new ArrayList();
                    value.add(t_CODE_COM_PROVINCE);
                    areaProvinceMap.put(t_CODE_COM_PROVINCE.getmarket_area_id() + "", value);
                }
            }
        }


        syncCityCodeList = AFGSUtility.getSyncCityCode();
        syncSyncAfgsAgencyList = AFGSUtility.getSyncSyncAfgsAgency();


        Map<String, List<T_CODE_COM_PROVINCE>>  map=new HashMap<String, List<T_CODE_COM_PROVINCE>>();

        if (null!=syncprovinceList)
        for (T_CODE_COM_PROVINCE t_CODE_COM_PROVINCE : syncprovinceList) {
            if (map.containsKey(t_CODE_COM_PROVINCE.getprovince_code() + "")) {
                map.get(t_CODE_COM_PROVINCE.getprovince_code() + "").add(
                        t_CODE_COM_PROVINCE);
            } else {
                List<T_CODE_COM_PROVINCE> value = new ArrayList();
                value.add(t_CODE_COM_PROVINCE);
                map.put(t_CODE_COM_PROVINCE.getprovince_code() + "", value);
            }
        }


        // Cities are grouped by province code the same way, so getCity later returns the first
        // city listed for a province.
        cityMap = new HashMap<String, List<T_CODE_COM_CITY>>();
        if (null!=syncCityCodeList)
        for (T_CODE_COM_CITY t_CODE_COM_CITY : syncCityCodeList) {
            if (cityMap.containsKey(t_CODE_COM_CITY.getprovince_code() + "")) {
                cityMap.get(t_CODE_COM_CITY.getprovince_code() + "").add(
                        t_CODE_COM_CITY);
            } else {
                List<T_CODE_COM_CITY> value = new ArrayList();
                value.add(t_CODE_COM_CITY);
                cityMap.put(t_CODE_COM_CITY.getprovince_code() + "", value);
            }
        }
        List<T_AFGS_ORG_AGENCY> getSyncSyncAfgsAgencyList= AFGSUtility.getSyncSyncAfgsAgency();
        List<T_AFGS_SALE_AREA_2_CITY> area_ctiytList= AFGSUtility.getSyncSaleArea2City();

        agencyMap = new HashMap<String, List<T_AFGS_ORG_AGENCY>>();
        // For each area-to-city link, the agency is found by agency_id. Links whose agency is not
        // found add nothing, and a city key is created only when its first agency is found. Two
        // links to the same agency and city add that agency twice.
        if (null!=area_ctiytList)
        for (T_AFGS_SALE_AREA_2_CITY t_AFGS_SALE_AREA_2_CITY : area_ctiytList) {
            if (agencyMap.containsKey(t_AFGS_SALE_AREA_2_CITY.getcity_code()
                    + "")) {
                T_AFGS_ORG_AGENCY t_AFGS_ORG_AGENCY = getT_AFGS_ORG_AGENCY(
                        getSyncSyncAfgsAgencyList, t_AFGS_SALE_AREA_2_CITY);
                if (!VGUtility.isNull(t_AFGS_ORG_AGENCY))
                    agencyMap.get(t_AFGS_SALE_AREA_2_CITY.getcity_code() + "")
                            .add(t_AFGS_ORG_AGENCY);
            } else {
                List<T_AFGS_ORG_AGENCY> value = new ArrayList();
                T_AFGS_ORG_AGENCY t_AFGS_ORG_AGENCY = getT_AFGS_ORG_AGENCY(
                        getSyncSyncAfgsAgencyList, t_AFGS_SALE_AREA_2_CITY);
                if (!VGUtility.isNull(t_AFGS_ORG_AGENCY)) {
                    value.add(t_AFGS_ORG_AGENCY);
                    agencyMap.put(t_AFGS_SALE_AREA_2_CITY.getcity_code() + "",
                            value);
                }
            }
        }

        // 经销商的默认城市也加入该城市的经销商列表（不重复）
        if (null!=getSyncSyncAfgsAgencyList)
        for (T_AFGS_ORG_AGENCY org: getSyncSyncAfgsAgencyList
             ) {

            if(!VGUtility.isNullOrEmpty(org.getdefault_city_code()))
            {
                // Here the raw default_city_code string is the key, while the link loop uses
                // getcity_code() + "". Both land on the same key only when those strings are
                // equal.
                List<T_AFGS_ORG_AGENCY> orgs=agencyMap.get(org.getdefault_city_code());
                if(VGUtility.isNull(orgs))
                {
                    orgs=new ArrayList<T_AFGS_ORG_AGENCY>();
                    agencyMap.put(org.getdefault_city_code(), orgs);
                }

                boolean exist =false;

                for (T_AFGS_ORG_AGENCY sb:orgs
                     ) {
                    // The scan compares agency_id with VGUtility.equals and keeps going after a
                    // match. A match only stops the agency from being appended a second time.
                    if(VGUtility.equals(sb.getagency_id(),org.getagency_id()))
                    {
                        exist=true;
                    }
                }

                if(!exist)
                {
                    orgs.add(org);
                }

            }
        }
    }

    public T_AFGS_MARKET_AREA gett_afgs_MarketBean(String 
            _market_area_id) {
        // Unlike getT_AFGS_MARKET_AREABean, this has no null check on t_afgs_MarketList, so
        // getStockArea must have loaded it first. Returns the first area whose id equals the
        // argument.
        for (T_AFGS_MARKET_AREA _t_afgs_MarketBean : t_afgs_MarketList) {

            if (VGUtility.equals(_t_afgs_MarketBean.getmarket_area_id(),
                    _market_area_id))
                return _t_afgs_MarketBean;
        }

        return null;
    }

    /**
     * 获取大区bean
     * 
     * @param _market_area_id
     * @return
     */
    public T_AFGS_MARKET_AREA getT_AFGS_MARKET_AREABean(String _market_area_id) {
        if (VGUtility.isNull(t_afgs_MarketList))
            return null;
        for (T_AFGS_MARKET_AREA _t_afgs_MarketBean : t_afgs_MarketList) {

            if (VGUtility.equals(_t_afgs_MarketBean.getmarket_area_id(), _market_area_id))
                return _t_afgs_MarketBean;
        }

        return null;
    }

    /**
     * 获取省份bean
     * 
     * @param _province_code
     * @return
     */
    public T_CODE_COM_PROVINCE getT_CODE_COM_PROVINCEBean(String _province_code) {
        if (VGUtility.isNull(syncprovinceList))
            return null;
        for (T_CODE_COM_PROVINCE _T_CODE_COM_PROVINCEBean : syncprovinceList) {

            if (VGUtility.equals(_T_CODE_COM_PROVINCEBean.getprovince_code(), _province_code))
                return _T_CODE_COM_PROVINCEBean;
        }

        return null;
    }
    
    /**
     * 获取城市bean
     * 
     * @param _city_code
     * @return
     */
    public T_CODE_COM_CITY getT_CODE_COM_CITYBean(String _city_code) {
        if (VGUtility.isNull(syncCityCodeList))
            return null;
        for (T_CODE_COM_CITY _T_CODE_COM_CITYBean : syncCityCodeList) {

            if (VGUtility.equals(_T_CODE_COM_CITYBean.getcity_code(), _city_code))
                return _T_CODE_COM_CITYBean;
        }

        return null;
    }
    
    /**
     * 获取经销商bean
     * 
     * @param _agency_id
     * @return
     */
    public T_AFGS_ORG_AGENCY getT_AFGS_ORG_AGENCYBean(String _agency_id) {
        if (VGUtility.isNull(syncSyncAfgsAgencyList))
            return null;
        
        // A null or empty id returns null before the upper-case step, which would otherwise be
        // called on null.
        if(VGUtility.isNullOrEmpty(_agency_id))
            return null;
        
        // The argument is upper-cased before comparing, so "ab12" is matched as "AB12". Agencies
        // whose stored id has lower-case letters never match.
        _agency_id=_agency_id.toUpperCase();
        
        for (T_AFGS_ORG_AGENCY _T_AFGS_ORG_AGENCYBean : syncSyncAfgsAgencyList) {

            if (VGUtility.equals(_T_AFGS_ORG_AGENCYBean.getagency_id(), _agency_id))
                return _T_AFGS_ORG_AGENCYBean;
        }

        return null;
    }

    /**
     * 按区域城市对应关系中的经销商id查找经销商。
     * @param getSyncSyncAfgsAgencyList 经销商容器
     * @param t_AFGS_SALE_AREA_2_CITY 区域城市对应bean
     * @return 经销商bean
     */
    public T_AFGS_ORG_AGENCY getT_AFGS_ORG_AGENCY(
            List<T_AFGS_ORG_AGENCY> getSyncSyncAfgsAgencyList,
            T_AFGS_SALE_AREA_2_CITY t_AFGS_SALE_AREA_2_CITY) {
        // Linear scan that returns the first agency whose agency_id equals the link's agency_id,
        // or null if there is none.
        if (null == getSyncSyncAfgsAgencyList)
            return null;
        for (T_AFGS_ORG_AGENCY t_AFGS_ORG_AGENCY : getSyncSyncAfgsAgencyList) {
            if (VGUtility.equals(t_AFGS_SALE_AREA_2_CITY.getagency_id(),
                    t_AFGS_ORG_AGENCY.getagency_id())) {
                return t_AFGS_ORG_AGENCY;
            }

        }
        return null;
    }
    
    /**
     * 获取大区下的第一个省份bean
     * 
     * @param market_area_id
     * @return
     */
    public  T_CODE_COM_PROVINCE getT_CODE_COM_PROVINCE(String market_area_id){
        // Returns the first province of the area in sync order. It returns null both for an
        // unknown area and for an empty list.
        List<T_CODE_COM_PROVINCE> t_CODE_COM_PROVINCElist=areaProvinceMap.get(market_area_id);
        if(VGUtility.isNull(t_CODE_COM_PROVINCElist)||t_CODE_COM_PROVINCElist.isEmpty())
            return null;
        
        return t_CODE_COM_PROVINCElist.get(0);
    }
    
    /**
     * 获取大区下的省份bean容器
     * 
     * @param market_area_id
     * @return
     */
    public  List<T_CODE_COM_PROVINCE> getT_CODE_COM_PROVINCEList(String market_area_id){
        // Returns the cached list itself, so changes made by the caller also change
        // areaProvinceMap.
        List<T_CODE_COM_PROVINCE> t_CODE_COM_PROVINCElist=areaProvinceMap.get(market_area_id);
        if(VGUtility.isNull(t_CODE_COM_PROVINCElist))
            return null;
        
        return t_CODE_COM_PROVINCElist;
    }    
    
    /**
     * 获取部门bean
     * 
     * @param department_id
     * @return
     */
    public  T_AFGS_ORG_DEPARTMENT getT_AFGS_ORG_DEPARTMENT
    (String department_id){
        
        // Returns the first department whose id equals department_id. Returns null when nothing
        // matches or the list was never loaded.
        if(null!=syncAfgsOrgDepartmentList)
        {
            for (T_AFGS_ORG_DEPARTMENT t_AFGS_ORG_DEPARTMENT : syncAfgsOrgDepartmentList) {
                if(VGUtility.equals(t_AFGS_ORG_DEPARTMENT.getdepartment_id(), department_id))
                    return t_AFGS_ORG_DEPARTMENT;
            }
            
            return null;
        }
        return null;
    }

    /**
     * 获取部门bean容器。
     * @return 部门容器
     */
    public  List<T_AFGS_ORG_DEPARTMENT> getT_AFGS_ORG_DEPARTMENTList(){

        // May return null if getStockArea has not run or the sync returned nothing.
        return syncAfgsOrgDepartmentList;
    }

    /**
     * 获取部门bean容器，跳过某个部门
     * @return 部门容器
     */
    public  List<T_AFGS_ORG_DEPARTMENT> getT_AFGS_ORG_DEPARTMENTList(String skipedDepartmentId){


        // Unlike the no-argument overload, this returns an empty list instead of null. Otherwise
        // it returns a new list, so the cache is not changed.
        if (null == syncAfgsOrgDepartmentList)
            return new ArrayList<T_AFGS_ORG_DEPARTMENT>();
        List<T_AFGS_ORG_DEPARTMENT> t_AFGS_ORG_DEPARTMENTs = new ArrayList<>(syncAfgsOrgDepartmentList.size());
        for(T_AFGS_ORG_DEPARTMENT depart : syncAfgsOrgDepartmentList){
            // Every department whose id equals skipedDepartmentId is left out, not just the first
            // one.
            if(VGUtility.equals(depart.getdepartment_id(),skipedDepartmentId)){
                continue;
            }
            t_AFGS_ORG_DEPARTMENTs.add(depart);
        }

        return t_AFGS_ORG_DEPARTMENTs;
    }
    


    /**
     * 获取城市。
     * 
     * @param province_code
     * @return
     */
    public  T_CODE_COM_CITY getCity(String province_code) {

        // Reads cityMap directly, which getStockArea creates, so that method must have run first.
        List<T_CODE_COM_CITY> t_CODE_COM_CITYlist = cityMap
                .get(province_code);
        if (VGUtility.isNull(t_CODE_COM_CITYlist)
                || t_CODE_COM_CITYlist.isEmpty())
            return null;

        return t_CODE_COM_CITYlist.get(0);
    }

    /**
     * 获取经销商。
     * 
     * @param citycode
     * @return
     */
    public T_AFGS_ORG_AGENCY getT_AFGS_ORG_AGENCY(String citycode) {

        // Returns the first agency for the city, which is a link-derived agency if there is one
        // and otherwise the first agency with that default city.
        List<T_AFGS_ORG_AGENCY> t_AFGS_ORG_AGENCYList = agencyMap.get(citycode);
        if (VGUtility.isNull(t_AFGS_ORG_AGENCYList)
                || t_AFGS_ORG_AGENCYList.isEmpty())
            return null;

        return t_AFGS_ORG_AGENCYList.get(0);
    }

    /**
     * 获取经销商。
     *
     * @param citycode
     * @return
     */
    public List<T_AFGS_ORG_AGENCY> getT_AFGS_ORG_AGENCYList(String citycode) {

        // Returns the cached list itself, or null for a city with no entry.
        List<T_AFGS_ORG_AGENCY> t_AFGS_ORG_AGENCYList = agencyMap.get(citycode);
        if (VGUtility.isNull(t_AFGS_ORG_AGENCYList))
            return null;

        return t_AFGS_ORG_AGENCYList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Returns null when the host activity does not implement IActivityActionProvider or the
     * fragment is not attached.
     */
    public IActivityAction getActivityAction() {
        Activity activity = getActivity();
        IActivityAction activitAction = null;
        if (activity instanceof IActivityActionProvider) {
            activitAction = ((IActivityActionProvider) activity).getActivityAction();
        }

        return activitAction;
    }
}
