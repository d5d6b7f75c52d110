/*
 * Shows a statistics screen that lists the distinct products and agencies or target departments
 * found in today's stock-out records. onResume calls loadData, which builds the maps and their
 * parallel id and name arrays, and then initData, which fills two spinners from those arrays. A
 * query click runs onConfirmQuery, which builds a remote URL from the chosen product and the
 * user's session and loads it into the WebView. is_product_department, set in init, decides
 * whether the second list holds agencies or departments, and last_load_time limits reloads to one
 * every three minutes.
 */
package com.selvivo.afgs.mobile.statistics;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selvivo.Action;
import com.selvivo.Action1;
import com.selvivo.MessageBox;
import com.selvivo.afgs.mobile.application.BaseFragment;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_AGENCY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_PRODUCT;
import com.selvivo.afgs.mobile.beans.T_DATA_USER_ACCOUNT;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.service.RemoteService;
import com.selvivo.afgs.mobile.view.SpinnerOperate;
import com.selvivo.afgs.mobile.viewholder.ActivityStatisticsViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGLog;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FragmentStatistics extends BaseFragment {

    /**
     * Assigned by the factory callback in the constructor, so every later method reads the same
     * holder's views.
     */
    private ActivityStatisticsViewHolder viewHolder;

    /**
     * Image shown in the header area by init.
     */
    private String url = "http://img.taodiantong.cn/v55183/infoimg/2013-07/130720115322ky.jpg";

    /**
     * Stays null until initData runs with loaded names, and onConfirmQuery returns early while it
     * is null.
     */
    private SpinnerOperate product_type;

    /**
     * Filled with department names in product-department mode and agency names otherwise, but init
     * hides its spinner.
     */
    private SpinnerOperate region;

    /**
     * Keyed by product id, which keeps one entry per id with the first name seen for it.
     */
    private HashMap<String, T_DATA_AFGS_PRODUCT> productList;

    private HashMap<String, T_AFGS_ORG_AGENCY> agencyList;

    private HashMap<String, T_AFGS_ORG_DEPARTMENT> departmentList;

    /**
     * Each name array is index-aligned with its id array, so a spinner position can be mapped back
     * to an id.
     */
    private String[] agencyNames;

    private String[] productNames;

    private String[] agencyIds;

    private String[] productIds;

    private String[] tDepartmentIds;

    private String[] tDepartmentNames;

    private List<T_AFGS_STOCK_OUT> stockOutList;

    private boolean is_product_department = false;

    /**
     * Server time in milliseconds of the last reload; 0 makes the first resume always load.
     */
    private long last_load_time = 0;

    public FragmentStatistics() {
        super();
        // The callback returns the new holder and also stores it in the field, which gives this
        // fragment a typed reference.
        this.setViewHolder(new Action1() {

            @Override
            public Object doAction(Object arg) {
                viewHolder = new ActivityStatisticsViewHolder();
                return viewHolder;
            }
        });

    }

    @Override
    public void init() {
        super.init();

        initHeadTitleName(AndroidUtility.getStringXml(getActivity(), R.string.statistics));
        ImageLoader.getInstance().displayImage(this.url, viewHolder.imageview_statistics);
        // Without a logged-in user the fragment falls back to agency mode.
        T_DATA_USER_ACCOUNT userBean = HTApplication.getInstance().getUserBean();
        if (userBean != null) {
            is_product_department = userBean.isProductDepartment();
        } else {
            is_product_department = false;
        }

        // The region spinner is still filled by initData, but the query sends only the product and
        // the user's own department.
        viewHolder.spinner_region.setVisibility(View.GONE);

        WebViewClient wvClient = new WebViewClient();
        WebChromeClient webChromeClient = new WebChromeClient();
        // Each WebView setter has its own try block, so a failure in one does not skip the other
        // or the settings step.
        try {
            viewHolder.webview_statisicss_webview.setWebViewClient(wvClient);
        } catch (Exception error) {
            VGLog.writeException(error);
        }
        try {
            viewHolder.webview_statisicss_webview.setWebChromeClient(webChromeClient);

        } catch (Exception error) {
            VGLog.writeException(error);
        }

        WebSettings settings = viewHolder.webview_statisicss_webview.getSettings();

        if (settings != null) {
            // The statistics page loaded by onConfirmQuery runs in this WebView, so scripts are
            // enabled.
            settings.setJavaScriptEnabled(true);
        }

    }

    @Override
    public void lintener() {
        super.lintener();
        viewHolder.textview_query.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.textview_query: {
                onConfirmQuery();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Builds the same product and agency arrays as loadData, but from the full product and agency
     * tables rather than today's stock-outs, and leaves the department arrays untouched.
     */
    public void loadData2() {
        DataContext dataContext = null;
        try {
            JdoClientContext jdoClientContext = JdoClientContext.getInstance();
            dataContext = (DataContext) jdoClientContext.getDbOpenHelper().createDataContext();

            Collection<T_DATA_AFGS_PRODUCT> productList = dataContext.executeQuery(
                    T_DATA_AFGS_PRODUCT.class, "select * from T_DATA_AFGS_PRODUCT");

            Collection<T_AFGS_ORG_AGENCY> agencyList = dataContext.executeQuery(
                    T_AFGS_ORG_AGENCY.class, "select * from T_AFGS_ORG_AGENCY");

            this.productList = new HashMap<>();
            this.agencyList = new HashMap<>();
            // Rows with an empty id or an empty name are skipped, and only the first row per id is
            // kept. Only the id and name are copied.
            for (T_DATA_AFGS_PRODUCT stock_out : productList) {
                String product_id = stock_out.getproduct_id();
                if (VGUtility.isNullOrEmpty(product_id)) {
                    continue;
                }
                if (VGUtility.isNullOrEmpty(stock_out.getname())) {
                    continue;
                }
                if (this.productList.containsKey(product_id)) {
                    continue;
                }
                T_DATA_AFGS_PRODUCT product = new T_DATA_AFGS_PRODUCT();
                product.setproduct_id(product_id);
                product.setname(stock_out.getname());
                this.productList.put(product_id, product);

            }

            for (T_AFGS_ORG_AGENCY stock_out : agencyList) {
                String agency_id = stock_out.getagency_id();
                if (VGUtility.isNullOrEmpty(agency_id)) {
                    continue;
                }
                if (VGUtility.isNullOrEmpty(stock_out.getname())) {
                    continue;
                }
                if (this.agencyList.containsKey(agency_id)) {
                    continue;
                }
                T_AFGS_ORG_AGENCY agency = new T_AFGS_ORG_AGENCY();
                agency.setagency_id(agency_id);
                agency.setname(stock_out.getname());
                this.agencyList.put(agency_id, agency);

            }

            // The ids come out in HashMap iteration order and the names are then looked up by id.
            // For example, keys {P2, P1} give productIds [P2, P1] and productNames [name of P2,
            // name of P1].
            this.agencyNames = new String[this.agencyList.size()];
            this.agencyIds = new String[this.agencyList.size()];
            this.productNames = new String[this.productList.size()];
            this.productIds = new String[this.productList.size()];
            this.agencyList.keySet().toArray(this.agencyIds);
            this.productList.keySet().toArray(this.productIds);

            for (int i = 0; i < this.agencyIds.length; i++) {
                this.agencyNames[i] = this.agencyList.get(this.agencyIds[i]).getname();
            }
            for (int i = 0; i < this.productIds.length; i++) {
                this.productNames[i] = this.productList.get(this.productIds[i]).getname();
            }

        } catch (Exception error) {
            VGLog.writeException(error);
        }

    }

    public void loadData() {

        DataContext dataContext = null;
        try {
            JdoClientContext jdoClientContext = JdoClientContext.getInstance();
            dataContext = (DataContext) jdoClientContext.getDbOpenHelper().createDataContext();

            // All of today's stock-out rows feed the lists, so a product or agency with no
            // stock-out today does not appear.
            this.stockOutList = dataContext.getTodayStockOut();

            // The row count is only a capacity hint, since the distinct ids can be fewer.
            this.productList = new HashMap<>(this.stockOutList.size());
            this.agencyList = new HashMap<>(this.stockOutList.size());
            this.departmentList = new HashMap<>(this.stockOutList.size());

            for (T_AFGS_STOCK_OUT stock_out : this.stockOutList) {
                String product_id = stock_out.getproduct_id();
                String agency_id = stock_out.getagency_id();
                String target_department_id = stock_out.gettarget_department_id();

                // Products are collected before the mode branch because the continue statements
                // below end the iteration. If this block came after them, a row with an empty
                // agency or department would also lose its product.
                if (!VGUtility.isNullOrEmpty(product_id)
                        && !VGUtility.isNullOrEmpty(stock_out.getproduct_name())
                        && !this.productList.containsKey(product_id)) {
                    T_DATA_AFGS_PRODUCT product = new T_DATA_AFGS_PRODUCT();
                    product.setproduct_id(product_id);
                    product.setname(stock_out.getproduct_name());
                    this.productList.put(product_id, product);
                }

                // Agency mode checks the agency id and name. Product-department mode checks the
                // target department id and name in the same way.
                if (!is_product_department) {

                    if (VGUtility.isNullOrEmpty(agency_id)) {
                        continue;
                    }
                    if (VGUtility.isNullOrEmpty(stock_out.getagency_name())) {
                        continue;
                    }
                    if (this.agencyList.containsKey(agency_id)) {
                        continue;
                    }
                    T_AFGS_ORG_AGENCY agency = new T_AFGS_ORG_AGENCY();
                    agency.setagency_id(agency_id);
                    agency.setname(stock_out.getagency_name());
                    this.agencyList.put(agency_id, agency);

                } else {
                    if (VGUtility.isNullOrEmpty(target_department_id)) {
                        continue;
                    }
                    if (VGUtility.isNullOrEmpty(stock_out.gettarget_department_name())) {
                        continue;
                    }
                    if (this.departmentList.containsKey(target_department_id)) {
                        continue;
                    }
                    T_AFGS_ORG_DEPARTMENT department = new T_AFGS_ORG_DEPARTMENT();
                    department.setdepartment_id(target_department_id);
                    department.setname(stock_out.gettarget_department_name());
                    this.departmentList.put(target_department_id, department);
                }

            }

            this.agencyNames = new String[this.agencyList.size()];
            this.agencyIds = new String[this.agencyList.size()];
            this.productNames = new String[this.productList.size()];
            this.productIds = new String[this.productList.size()];

            // The department arrays are allocated in both modes and stay empty in agency mode,
            // just as the agency arrays stay empty in department mode.
            this.tDepartmentIds = new String[this.departmentList.size()];
            this.tDepartmentNames = new String[this.departmentList.size()];

            this.agencyList.keySet().toArray(this.agencyIds);
            this.productList.keySet().toArray(this.productIds);

            this.departmentList.keySet().toArray(tDepartmentIds);

            for (int i = 0; i < this.agencyIds.length; i++) {
                this.agencyNames[i] = this.agencyList.get(this.agencyIds[i]).getname();
            }
            for (int i = 0; i < this.productIds.length; i++) {
                this.productNames[i] = this.productList.get(this.productIds[i]).getname();
            }

            for (int i = 0; i < this.tDepartmentIds.length; i++) {
                this.tDepartmentNames[i] = this.departmentList.get(this.tDepartmentIds[i])
                        .getname();
            }

        } catch (Exception error) {
            // The exception is only logged. Fields assigned before the failure keep their new
            // values, and the rest keep whatever the previous load left.
            VGLog.writeException(error);
        }
    }

    /**
     * Builds new spinners on each reload and replaces the old ones. It needs the product names and
     * at least one set of region names, and after a full loadData all of these are non-null,
     * though possibly empty.
     */
    public void initData() {

        if (this.productNames == null) {
            return;
        }
        if (this.agencyNames == null && this.tDepartmentNames == null) {
            return;
        }
        product_type = new SpinnerOperate(getActivity(), this.productNames);
        // The selection callback is empty, and the chosen value is read only when a query is made.
        product_type.execute(viewHolder.spinner_product_type, new Action() {

            @Override
            public void doAction(Object arg) {

            }
        });

        if (is_product_department) {
            region = new SpinnerOperate(getActivity(), this.tDepartmentNames);
            region.execute(viewHolder.spinner_region, new Action() {

                @Override
                public void doAction(Object arg) {

                }
            });

        } else {
            region = new SpinnerOperate(getActivity(), this.agencyNames);
            region.execute(viewHolder.spinner_region, new Action() {

                @Override
                public void doAction(Object arg) {

                }
            });
        }

    }

    public void onConfirmQuery() {
        if (this.product_type == null) {
            return;
        }
        if (this.region == null) {
            return;
        }
        String product_name = this.product_type.getValue();
        // An empty product value means the product spinner has no entries, which happens when no
        // stock-out rows were found today. In that case an alert is shown.
        if (VGUtility.isNullOrEmpty(product_name)) {
            MessageBox.alert(getActivity(), "提醒", "目前没有任何出库记录", null);
            return;
        }
        this.region.getValue();

        // The position indexes productIds directly, and this relies on the array alignment set up
        // in loadData.
        int product_index = this.product_type.getPositions();
        this.region.getPositions();
        if (VGUtility.isNullOrEmpty(product_name) || product_index < 0) {
            AndroidUtility.toast(getActivity(), "请选择产品类别信息");
            return;
        }
        T_DATA_USER_ACCOUNT user_account = HTApplication.getInstance().getUserBean();
        if (user_account == null) {
            AndroidUtility.toast(getActivity(), "登陆信息无效，请重新登陆");
            return;
        }

        // The parameters are the product id, the logged-in user's department, the session values
        // held in AndroidSetting, and the current server time in milliseconds, so requests made at
        // different times carry a different value.
        HashMap<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("product_id", this.productIds[product_index]);
        parameterMap.put("department_id", user_account.getdepartment_id());
        parameterMap.put("last_Logon_Id", AndroidSetting.Last_Logon_Id);
        parameterMap.put("last_Session_Id", AndroidSetting.Last_Session_Id);
        parameterMap.put("ran", AndroidSetting.getServerTime().getTime());
        // RemoteService turns the operation name and the parameter map into the URL that the
        // WebView then loads.
        String url = RemoteService.getInstance().getRemoteUrl("TodayStockOutStats", parameterMap);
        viewHolder.webview_statisicss_webview.loadUrl(url);

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // reload only when enough time has passed since the last load
            Date now = AndroidSetting.getServerTime();
            // last_load_time starts at 0, so the first resume loads data. The elapsed milliseconds
            // are compared against three minutes.
            if ((now.getTime() - this.last_load_time) > 3 * 60 * 1000) {
                // For example, with the last load at 1,000,000 ms, a resume at 1,150,000 ms gives
                // 150,000, which is not above 180,000, so the data is not reloaded.
                this.loadData();
                this.initData();
                // The timestamp is updated even when loadData hit an error, because loadData
                // catches and logs its own exceptions.
                this.last_load_time = now.getTime();
            }
        } catch (Exception error) {
            VGLog.writeException(error);
        }

    }

}
