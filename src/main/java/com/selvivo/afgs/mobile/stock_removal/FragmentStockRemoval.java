/*
 * Drives a screen that creates or resumes a stock-out order and then sends QR-code scans against
 * it. The fragment keeps one current order in checkStockBean; init asks the server for the last
 * unfinished order, and doDataExchange copies between that bean and the form (false fills the
 * views from the bean, true reads the views back into the bean and validates them). Once an order
 * is created, selected or resumed, setElementsEnabled(false) locks the order fields and unlocks
 * the scan controls. Scans arrive through onScanAction while the hosting StockOutHomeActivity has
 * this fragment registered, between onResume and onPause. Server replies to scans and to finish
 * requests go through onScanResponseAction, which merges the reply into the bean and checks
 * whether the order is done.
 */
package com.selvivo.afgs.mobile.stock_removal;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;

import com.selvivo.Action;
import com.selvivo.Action1;
import com.selvivo.Action2;
import com.selvivo.Action4;
import com.selvivo.Action5;
import com.selvivo.MessageBox;
import com.selvivo.afgs.mobile.IStockOutScan;
import com.selvivo.afgs.mobile.activity.SelectAreaActivity;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.activity.StockOutSelectionActivity;
import com.selvivo.afgs.mobile.application.BaseFragment;
import com.selvivo.afgs.mobile.application.FragmentBaseActivity;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_AGENCY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_PROVINCE;
import com.selvivo.afgs.mobile.beans.T_DATA_USER_ACCOUNT;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.mobile.service.RequestService;
import com.selvivo.afgs.mobile.viewholder.ActivityStockremovalViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGLog;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements IStockOutScan so the host activity can forward scanner input to onScanAction once
 * this fragment registers itself in onResume.
 */
public class FragmentStockRemoval extends BaseFragment implements IStockOutScan {
    /**
     * Set only inside the factory passed to the base class in the constructor, so it stays null
     * until the base class runs that factory; lintener and init dereference it directly.
     */
    private ActivityStockremovalViewHolder viewHolder;
    /**
     * The current order shared by every handler here; reset and finish paths can set it to null
     * briefly, but onResetStockOut and getLastUnfinishedStockOut always end by putting a non-null
     * bean back.
     */
    private T_AFGS_STOCK_OUT checkStockBean;

    /**
     * Registers a view-holder factory with BaseFragment; the factory both returns the new holder
     * and keeps it in viewHolder, so this class and the base class work on the same instance.
     */
    public FragmentStockRemoval() {
        super();
        super.setViewHolder(new Action1() {
            @Override
            public Object doAction(Object obj) {
                viewHolder = new ActivityStockremovalViewHolder();
                return viewHolder;
            }
        });
    }

    /**
     * Routes clicks from twelve views to this fragment's onClick, which dispatches on the view id.
     */
    @Override
    public void lintener() {
        super.lintener();
        viewHolder.linear_layout_select_date.setOnClickListener(this);
        viewHolder.linear_layout_area.setOnClickListener(this);
        viewHolder.button_confirm.setOnClickListener(this);
        viewHolder.linear_reset.setOnClickListener(this);
        viewHolder.linear_whole_plate_scanning.setOnClickListener(this);
        viewHolder.bulk_scanning_layout.setOnClickListener(this);
        viewHolder.button_check_stock_no.setOnClickListener(this);
        viewHolder.linear_city.setOnClickListener(this);
        viewHolder.rela_dealer.setOnClickListener(this);
        viewHolder.linear_layout_department.setOnClickListener(this);
        viewHolder.buttonSelectStockOut.setOnClickListener(this);
        viewHolder.b_confirm_over.setOnClickListener(this);
    }

    @Override
    public void init() {
        super.init();
        this.initHeadTitleName(AndroidUtility.getStringXml(this.getActivity(), R.string.stock_removal));
        // Losing focus on the order-number field runs the same server check as the check button,
        // so leaving the field validates the number without an extra tap.
        viewHolder.editext_odd_numbers.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    checkStockOutNo();
                }
            }
        });
        getStockArea();
        // The logged-in account decides the mode: a product-department user ships to another store
        // and picks a target department, anyone else ships to an agency in a city. guidPrefix is
        // later prepended to new order ids in confirmCreateStockOut; with no account, the first
        // three characters of a fresh unique id are used instead and no department id is known.
        T_DATA_USER_ACCOUNT user_account = HTApplication.getInstance().getUserBean();
        if (user_account == null) {
            is4OtherStore = false;
            this.guidPrefix = VGUtility.createUniqueId().substring(0, 3);
            this.current_department_id = null;
        }
        else {
            if (user_account.isProductDepartment()) {
                is4OtherStore = true;
            }
            else {
                is4OtherStore = false;
            }
            this.guidPrefix = user_account.getGuidPrefix();
            this.current_department_id = user_account.getdepartment_id();
        }
        // Shows the department picker in other-store mode and the area, city and agency picker
        // otherwise, matching the fields doDataExchange(true) validates for each mode.
        if (this.is4OtherStore) {
            this.viewHolder.l_department_layout.setVisibility(View.VISIBLE);
            this.viewHolder.l_select_layout.setVisibility(View.GONE);
        }
        else {
            this.viewHolder.l_department_layout.setVisibility(View.GONE);
            this.viewHolder.l_select_layout.setVisibility(View.VISIBLE);
        }
        // In debug builds a text field lets a QR code be typed: Enter on key-down feeds the text
        // to onScanAction as a scan, and every other key returns false so the field still handles
        // it as normal typing.
        if (JdoSettings.IS_DEBUG) {
            this.viewHolder.layoutEdit4StockOut.setVisibility(View.VISIBLE);
            this.viewHolder.editTextQrCode.setInputType(InputType.TYPE_CLASS_TEXT);
            this.viewHolder.editTextQrCode.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean result = true;
                    if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                        onScanAction(true, viewHolder.editTextQrCode.getText().toString());
                    }
                    else {
                        result = false;
                    }
                    return result;
                }
            });
        }
        else {
            this.viewHolder.layoutEdit4StockOut.setVisibility(View.GONE);
        }
        // The form starts unlocked; the server reply from getLastUnfinishedStockOut locks it again
        // if an unfinished order is still open.
        this.setElementsEnabled(true);
        this.getLastUnfinishedStockOut();
        // Shared callback for scan replies and for the finish request: it merges the server's copy
        // of the order into checkStockBean, then onScanResponsed refreshes the counts and handles
        // completion. A null reply does nothing, so counts stay as they were.
        onScanResponseAction = new Action() {
            @Override
            public void doAction(Object value) {
                if (value != null) {
                    T_AFGS_STOCK_OUT so = (T_AFGS_STOCK_OUT) value;
                    if (so != null) {
                        checkStockBean.onServerDataResponsed(so);
                    }
                    onScanResponsed();
                }
            }
        };
    }

    /**
     * Records the current server time in last_check_time so onResume can limit repeat queries to
     * one per 30 seconds. A valid order in the reply is adopted and the form locked for scanning;
     * any other reply, including null or a different type, leaves an empty bean and an unlocked
     * form. The host must be a StockOutHomeActivity because of the cast.
     */
    public void getLastUnfinishedStockOut() {
        Date now = AndroidSetting.getServerTime();
        this.last_check_time = now.getTime();
        RequestService.getLastUnfinishedStockOutService((StockOutHomeActivity) this.getActivity(), new Action() {
            @Override
            public void doAction(Object value) {
                if (value != null && value instanceof T_AFGS_STOCK_OUT) {
                    T_AFGS_STOCK_OUT bean = (T_AFGS_STOCK_OUT) value;
                    if (bean.isValidStockOut()) {
                        checkStockBean = bean;
                        doDataExchange(false);
                        setElementsEnabled(false);
                        return;
                    }
                }
                checkStockBean = new T_AFGS_STOCK_OUT();
                doDataExchange(false);
                setElementsEnabled(true);
            }
        });
    }

    /**
     * Disables picking an existing order only while the current order is valid and already has
     * scanned items; for example, a valid order with current_count 0 keeps the button enabled, and
     * one with current_count 3 disables it.
     */
    public void setSelectFromServerButtonState() {
        if (this.checkStockBean != null
                && this.checkStockBean.isValidStockOut()
                && this.checkStockBean.getcurrent_count().intValue() > 0) {
            this.viewHolder.buttonSelectStockOut.setEnabled(false);
        }
        else {
            this.viewHolder.buttonSelectStockOut.setEnabled(true);
        }
    }

    /**
     * true puts the screen in editing mode (order fields, check and confirm on; scan types and
     * reset off; finish button hidden); false puts it in scanning mode with the reverse, showing
     * the finish button only when automatic finishing is off.
     */
    private void setElementsEnabled(boolean isEnabled) {
        if (isEnabled) {
            this.viewHolder.l_edit_layout.setEnabled(true);
            this.viewHolder.l_edit_layout.setBackgroundResource(0);
            this.viewHolder.b_confirm_over.setVisibility(View.GONE);
            this.viewHolder.button_confirm.setEnabled(true);
            this.viewHolder.button_confirm.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.agree_corners_bg));
            this.viewHolder.editext_odd_numbers.setEnabled(true);
            this.viewHolder.edittext_number.setEnabled(true);
            this.viewHolder.linear_layout_area.setEnabled(true);
            this.viewHolder.linear_city.setEnabled(true);
            this.viewHolder.l_department_layout.setEnabled(true);

            // Scanning controls stay off while no order is locked in, so onScanAction is not
            // offered from this screen until confirm, select or resume succeeds.
            this.viewHolder.linear_whole_plate_scanning.setEnabled(false);
            this.viewHolder.bulk_scanning_layout.setEnabled(false);
            this.viewHolder.linear_reset.setEnabled(false);
            this.viewHolder.r_scan_layout.setBackgroundColor(this.getActivity().getResources().getColor(R.color.grory));
            this.viewHolder.button_check_stock_no.setEnabled(true);
            this.viewHolder.linear_layout_select_date.setEnabled(true);

            this.viewHolder.buttonSelectStockOut.setEnabled(true);
        }
        else {
            this.viewHolder.buttonSelectStockOut.setEnabled(false);
            this.viewHolder.editext_odd_numbers.setEnabled(false);
            this.viewHolder.edittext_number.setEnabled(false);
            this.viewHolder.linear_layout_area.setEnabled(false);
            this.viewHolder.linear_city.setEnabled(false);
            this.viewHolder.l_department_layout.setEnabled(false);

            this.viewHolder.linear_whole_plate_scanning.setEnabled(true);
            this.viewHolder.bulk_scanning_layout.setEnabled(true);
            this.viewHolder.linear_reset.setEnabled(true);
            this.viewHolder.l_edit_layout.setBackgroundColor(this.getActivity().getResources().getColor(R.color.grory));
            if (!JdoSettings.FUNCTION_ENABLE_STOCK_OUT_AUTO_FINISHED) {
                this.viewHolder.b_confirm_over.setVisibility(View.VISIBLE);
            }
            else {
                this.viewHolder.b_confirm_over.setVisibility(View.GONE);
            }
            this.viewHolder.button_confirm.setEnabled(false);
            this.viewHolder.button_confirm.setBackgroundColor(this.getResources().getColor(R.color.grory));
            this.viewHolder.r_scan_layout.setBackgroundColor(0);
            this.viewHolder.button_check_stock_no.setEnabled(false);
            this.viewHolder.linear_layout_select_date.setEnabled(false);
        }
        // Both scan-type indicators are cleared in either mode while isClusterScan keeps its old
        // value, so callers that start scanning call setScanType afterwards, as
        // confirmCreateStockOut does.
        this.viewHolder.bulk_scanning_layout.setSelected(false);
        this.viewHolder.linear_whole_plate_scanning.setSelected(false);
        // Runs last so it overrides the value just set on buttonSelectStockOut in either branch;
        // for example, editing mode with a valid order holding three scans still ends with the
        // button disabled.
        this.setSelectFromServerButtonState();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.linear_reset:// 重置
                resetStockOut();
                break;
            case R.id.buttonSelectStockOut:
                goSelectStockOut();
                break;
            case R.id.button_check_stock_no:// 出库单号检查
                checkStockOutNo();
                break;
            // The date picker hands back the date as text; it is parsed and kept in
            // selected_stock_out_date, which doDataExchange(true) copies into the bean on save.
            case R.id.linear_layout_select_date: {
                selectArea("date", new Action() {
                    @Override
                    public void doAction(Object value) {
                        String sDateText = (String) value;
                        Date sDate = VGUtility.parseDate(sDateText);
                        selected_stock_out_date = sDate;
                        viewHolder.textview_select_date.setText(sDateText);
                    }
                });
            }
            break;
            case R.id.linear_layout_area: {
                selectArea("area", new Action() {
                    @Override
                    public void doAction(Object value) {
                        if (value instanceof T_AFGS_MARKET_AREA) {
                            onSelectArea((T_AFGS_MARKET_AREA) value);
                        }
                    }
                });
            }
            break;
            // Provinces are looked up by the area id cast to int and turned into text, so an area
            // id of 12 looks up "12". The picker gets action for dates and action1 for the chosen
            // province and city.
            case R.id.linear_city: {
                if (VGUtility.isNull(this.selected_market_area)) {
                    AndroidUtility.toast(this.getActivity(), "请选择区域");
                    break;
                }
                // Declared final so the anonymous map filler below can read it when the activity
                // is launched.
                final List<T_CODE_COM_PROVINCE> provincelist = getT_CODE_COM_PROVINCEList("" + (int) this.selected_market_area.getmarket_area_id());
                if (!VGUtility.isNull(provincelist) && !provincelist.isEmpty()) {
                    goToActivity(SelectAreaActivity.class, new Action4() {
                        @Override
                        public void doAction(Map<String, Object> map) {
                            map.put("action", action);
                            map.put("action1", action1);
                            map.put("provicedate", provincelist);
                            map.put("cityMap", cityMap);
                            map.put("type", "city");
                        }
                    });
                }
                else {
                    AndroidUtility.toast(this.getActivity(), "当前区域下没有城市");
                }
            }
            break;
            // An agency can only be picked after both an area and a city, since the agency list is
            // keyed by the selected city's code.
            case R.id.rela_dealer: {
                if (VGUtility.isNull(this.selected_market_area)) {
                    AndroidUtility.toast(this.getActivity(), "请选择区域");
                    break;
                }
                if (VGUtility.isNull(this.selected_city)) {
                    AndroidUtility.toast(this.getActivity(), "请选择城市");
                    break;
                }
                selectArea(SelectAreaActivity.SELECT_AGENCY, new Action() {
                    @Override
                    public void doAction(Object value) {
                        if (value instanceof T_AFGS_ORG_AGENCY) {
                            T_AFGS_ORG_AGENCY data = (T_AFGS_ORG_AGENCY) value;
                            selected_agency = data;
                            if (selected_agency != null) {
                                viewHolder.textview_dealer.setText(selected_agency.getname());
                            }
                            else {
                                viewHolder.textview_dealer.setText("");
                            }
                        }
                    }
                });
            }
            break;
            case R.id.linear_layout_department: {
                selectArea(SelectAreaActivity.SELECT_DEPARTMENT, new Action() {
                    @Override
                    public void doAction(Object value) {
                        if (value instanceof T_AFGS_ORG_DEPARTMENT) {
                            onSelectDepartment((T_AFGS_ORG_DEPARTMENT) value);
                        }
                    }
                });
            }
            break;
            // Ask before telling the server the order is finished; the reply goes through
            // onScanResponseAction like a scan reply.
            case R.id.b_confirm_over: {
                confirmFinishedStock();
            }
            break;
            case R.id.button_confirm: { // 确认
                onConfirmClicked();
                break;
            }

            // Whole-plate scanning sets isClusterScan to true and bulk scanning sets it to false;
            // onScanAction picks the request type from that flag.
            case R.id.linear_whole_plate_scanning:
                this.setScanType(true);
                break;
            case R.id.bulk_scanning_layout:
                this.setScanType(false);
                break;

            default:
                break;
        }
    }

    /**
     * Counts local scan rows for the current order whose result_code is still null, which are
     * scans with no recorded result yet. Returns 0 when there is no valid order, and also when the
     * query throws, after logging the error.
     */
    protected int getUnconfirmCountOfCurrentStockOut() {
        int count = 0;
        try {
            if (this.checkStockBean != null && this.checkStockBean.isValidStockOut()) {
                DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
                String sql = "select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id=? and result_code is null";
                count = dataContext.executeCountQuery(sql, this.checkStockBean.getstock_out_id());
            }
        }
        catch (Exception error) {
            VGLog.writeException(error);
        }
        return count;
    }

    /**
     * Switching to another order is refused while the current one still has pending scans, so
     * those rows stay tied to the order they were made for. Otherwise the selection screen opens,
     * and only a RESULT_OK reply carrying a T_AFGS_STOCK_OUT is adopted.
     */
    protected void goSelectStockOut() {
        int unconfirmCount = this.getUnconfirmCountOfCurrentStockOut();
        if (unconfirmCount > 0) {
            MessageBox.alert(this.getActivity(),
                    "提醒",
                    "您当前的出库单还存在未确认完成的扫描数据",
                    null);
            return;
        }
        Intent intent = new Intent(this.getActivity(), StockOutSelectionActivity.class);
        this.getActivityAction().startActivityForResult(intent, new Action2<Integer, Object>() {
            @Override
            public void doAction(Integer integer, Object value) {
                if (integer != null
                        && value != null
                        && integer.intValue() == Activity.RESULT_OK
                        && value instanceof T_AFGS_STOCK_OUT) {
                    T_AFGS_STOCK_OUT stock_out = (T_AFGS_STOCK_OUT) value;
                    onStockOutSelected(stock_out);
                }
            }
        });
    }

    // 选择已有的出库单
    protected void onStockOutSelected(T_AFGS_STOCK_OUT stockOut) {
        // Replaces the current order, fills the form from it and switches to scanning mode, the
        // same steps used when a resumed order comes back from the server.
        this.checkStockBean = stockOut;
        this.doDataExchange(false);
        this.setElementsEnabled(false);
    }

    /**
     * Runs only after the user agrees in the dialog; the order id is read from checkStockBean when
     * the dialog is confirmed, not when it is opened.
     */
    private void confirmFinishedStock() {
        MessageBox.confirm(this.getActivity(), "提醒", "是否确认完成该出库单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RequestService.confirmStockOutFinishedService(
                        (FragmentBaseActivity) getActivity(),
                        viewHolder.b_confirm_over,
                        checkStockBean.getstock_out_id(),
                        onScanResponseAction);
            }
        }, null);
    }

    /**
     * After confirmation, asks the server to cancel the order; a reply that is not a
     * T_AFGS_STOCK_OUT is passed on as null, which onResetStockOut treats as dropping the order.
     */
    private void resetStockOut() {
        MessageBox.confirm(this.getActivity(), "提示", "您确认需要重置该出库单吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RequestService.confirmStockOutCanceledService((FragmentBaseActivity) getActivity(),
                        viewHolder.b_confirm_over,
                        checkStockBean.getstock_out_id(), new Action() {
                            @Override
                            public void doAction(Object value) {
                                if (value instanceof T_AFGS_STOCK_OUT) {
                                    T_AFGS_STOCK_OUT stockOut = (T_AFGS_STOCK_OUT) value;
                                    onResetStockOut(stockOut);
                                }
                                else {
                                    onResetStockOut(null);
                                }
                            }
                        });
            }
        }, null);
    }

    /**
     * With a reply, the server's counts and status are copied in; the order is dropped only if
     * that status makes it canceled, and the user is told the reset succeeded. A null reply drops
     * the order outright. The form is unlocked only when the order was dropped, so a reply that
     * leaves the order active keeps scanning mode.
     */
    public void onResetStockOut(T_AFGS_STOCK_OUT stockOut) {
        if (stockOut != null) {
            this.checkStockBean.setcurrent_count(stockOut.getcurrent_count());
            this.checkStockBean.setorder_status_code(stockOut.getorder_status_code());
            // status_code is filled from the order status code of the reply, the same value as the
            // line above.
            this.checkStockBean.setstatus_code(stockOut.getorder_status_code());
            if (this.checkStockBean.isCanceld()) {
                this.checkStockBean = null;
            }
            MessageBox.alert(getActivity(), "提示", "重置成功", null);
        }
        else {
            this.checkStockBean = null;
        }
        // Captured before the empty replacement bean is created, since after that line
        // checkStockBean is never null.
        boolean enabled = (this.checkStockBean == null);
        if (this.checkStockBean == null) {
            this.checkStockBean = new T_AFGS_STOCK_OUT();
        }
        this.doDataExchange(false);
        this.setElementsEnabled(enabled);
    }

    /**
     * 验证出库单号是否可添加
     */
    private void checkStockOutNo() {
        // The number is normalised with adjustStringField first; an empty result stops with a
        // toast and no request.
        String stock_noStr = viewHolder.editext_odd_numbers.getText().toString();
        stock_noStr = VGUtility.adjustStringField(stock_noStr, true, false, false);
        if (VGUtility.isNullOrEmpty(stock_noStr)) {
            AndroidUtility.toast(this.getActivity(), "请输入有效的出库单号");
            return;
        }
        if (checkStockBean == null) {
            checkStockBean = new T_AFGS_STOCK_OUT();
        }
        // The number is stored on the bean before the request, so a later save or create uses it
        // even if the check fails.
        checkStockBean.setstock_out_no(stock_noStr);
        String department_id = this.current_department_id;
        // Sent together with the user's department id, which is null when no account is logged in.
        RequestService.checkStockOutNo(
                (FragmentBaseActivity) this.getActivity(),
                viewHolder.button_check_stock_no,
                checkStockBean.getstock_out_no(),
                department_id,
                new Action() {
                    @Override
                    public void doAction(Object value) {
                        T_AFGS_STOCK_OUT data = (T_AFGS_STOCK_OUT) value;
                        // An existing order that is invalid or not allowed disables confirm; a
                        // number with no existing order enables it. An existing order that is
                        // valid and allowed falls through both branches, so no toast appears and
                        // the confirm button keeps its state.
                        if (data != null && data.is_existing()) {
                            if (!data.isValidStockOut() || !data.is_allowed()) {
                                AndroidUtility.toast(getActivity(), "该出库单已经存在，请重新输入单号");
                                viewHolder.button_confirm.setEnabled(false);
                            }
                        }
                        else {
                            AndroidUtility.toast(getActivity(), "恭喜，该出库单号可用");
                            viewHolder.button_confirm.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Does nothing when detached or without an activity. doDataExchange(true) copies the form into
     * the bean and shows a toast for the first invalid field, in which case no dialog opens.
     */
    public void onConfirmClicked() {
        if (this.isDetached()) {
            return;
        }
        Activity activity = this.getActivity();
        if (activity != null) {
            boolean r = this.doDataExchange(true);
            if (!r) {// 未填写正确，获取用户提示
                return;
            }
            if (this.checkStockBean != null) {
                MessageBox.confirm(this.getActivity(), "确认", "确认填写正确吗?",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                confirmCreateStockOut();
                            }
                        }, null, null);
            }
        }
    }

    /**
     * An id is made only when the bean has none, from guidPrefix followed by a unique id, so
     * sending the same bean again reuses its id.
     */
    public void confirmCreateStockOut() {
        if (VGUtility.isNullOrEmpty(this.checkStockBean.getstock_out_id())) {
            String id = this.guidPrefix + VGUtility.createUniqueId();
            this.checkStockBean.setstock_out_id(id);
        }
        RequestService.createStockOut(
                (FragmentBaseActivity) this.getActivity(),
                viewHolder.button_confirm,
                this.checkStockBean, new Action() {
                    // Runs on the reply even when it carries no data: the mode flag is set again
                    // after the merge, the form switches to scanning mode, whole-plate scanning is
                    // selected and the form is refilled from the bean.
                    @Override
                    public void doAction(Object value) {
                        T_AFGS_STOCK_OUT data = (T_AFGS_STOCK_OUT) value;
                        if (data != null) {
                            checkStockBean.onServerDataResponsed(data);
                        }
                        checkStockBean.setIs_4_other_store(is4OtherStore);
                        setElementsEnabled(false);
                        setScanType(true);
                        doDataExchange(false);
                    }
                });
    }

    /**
     * Picks the scan request in onScanAction: true sends a cluster (whole-plate) scan, false a
     * single scan. setScanType is the only method that changes it.
     */
    private boolean isClusterScan = false;
    private boolean is4OtherStore = false;
    private String guidPrefix = null;
    /**
     * Date callback handed to the city picker under the key "action"; empty text is ignored so the
     * shown date stays unchanged.
     */
    private Action action = new Action() {
        @Override
        public void doAction(Object obj) {
            String date = (String) obj;
            if (VGUtility.isNullOrEmpty(date)) {
                return;
            }
            viewHolder.textview_select_date.setText(date);
        }
    };

    /**
     * Receives the province and city picked in the city picker. Both fields are assigned before
     * the null check, so a null city or province still replaces the selection but leaves the
     * labels as they were. With both present it shows "province,city" and fills the agency from
     * the city's code, clearing it if none is found.
     */
    private Action5 action1 = new Action5() {
        @Override
        public void doAction(Object value1, Object value2) {
            T_CODE_COM_PROVINCE provingce = (T_CODE_COM_PROVINCE) value1;
            selected_city = (T_CODE_COM_CITY) value2;
            selected_provice = provingce;
            if (selected_city != null && selected_provice != null) {
                viewHolder.t_select_city.setText(provingce.getname() + "," + selected_city.getname());
                selected_agency = getT_AFGS_ORG_AGENCY(selected_city.getcity_code());
                if (!VGUtility.isNull(selected_agency)) {
                    viewHolder.textview_dealer.setText(selected_agency.getname());
                }
                else {
                    viewHolder.textview_dealer.setText("");
                    selected_agency = null;
                }
            }
        }
    };

    /**
     * For agency and department pickers it first checks there is something to choose and stops
     * with a toast if the list is empty. Then SelectAreaActivity is opened with a map holding the
     * callback, the market-area list, the agency list for the chosen city when there is one, and
     * the department list under the key type + "_data", so "department" pickers read a key ending
     * in "_data".
     */
    public void selectArea(final String type, final Action action) {
        if (type == SelectAreaActivity.SELECT_AGENCY) {
            if (this.selected_city == null) {
                AndroidUtility.toast(this.getActivity(), "请选择省份、城市");
                return;
            }
            List<T_AFGS_ORG_AGENCY> agencyList = this.getT_AFGS_ORG_AGENCYList(this.selected_city.getcity_code());
            if (agencyList == null || agencyList.size() <= 0) {
                AndroidUtility.toast(this.getActivity(), "没有可选的经销商");
                return;
            }
        }
        else if (type == SelectAreaActivity.SELECT_DEPARTMENT) {
            List<T_AFGS_ORG_DEPARTMENT> departmentList = this.getT_AFGS_ORG_DEPARTMENTList(this.current_department_id);
            if (departmentList == null || departmentList.size() <= 0) {
                AndroidUtility.toast(this.getActivity(), "没有可选的仓库信息");
                return;
            }
        }
        goToActivity(SelectAreaActivity.class, new Action4() {
            @Override
            public void doAction(Map<String, Object> map) {
                map.put("action", action);
                map.put("areadata", t_afgs_MarketList);
                if (!VGUtility.isNull(selected_city)) {
                    map.put("rela_dealerdata", getT_AFGS_ORG_AGENCYList(selected_city.getcity_code()));
                }
                if (VGUtility.equals(type, SelectAreaActivity.SELECT_DEPARTMENT)) {
                    map.put(type + "_data", getT_AFGS_ORG_DEPARTMENTList(current_department_id));
                }
                map.put("type", type);
            }
        });
    }

    /**
     * Selections made in the pickers; doDataExchange(true) copies each one into the bean only when
     * it is non-null, and doDataExchange(false) overwrites them from the bean.
     */
    private Date selected_stock_out_date = null;
    private T_AFGS_MARKET_AREA selected_market_area = null;
    // 经销商
    private T_AFGS_ORG_AGENCY selected_agency = null;
    // 所选城市
    private T_CODE_COM_CITY selected_city = null;
    // 所选省份
    private T_CODE_COM_PROVINCE selected_provice = null;
    /**
     * Server time in milliseconds of the last unfinished-order query; -1 before any query, which
     * makes the 30-second test in onResume pass at once.
     */
    private long last_check_time = -1;

    /**
     * Returns true when loading and on a save that passes every check; each failed check shows a
     * toast and returns false.
     */
    public boolean doDataExchange(boolean save) {
        boolean result = false;
        Activity activity = this.getActivity();
        // Null selections are skipped, so a field already on the bean keeps its old value unless
        // the user picked something new.
        if (save) {
            // 数据获取
            if (this.checkStockBean == null) {
                this.checkStockBean = new T_AFGS_STOCK_OUT();
            }
            String stock_out_no = viewHolder.editext_odd_numbers.getText().toString();
            checkStockBean.setstock_out_no(VGUtility.adjustStringField(stock_out_no, true, false, false));
            String total_count_text = viewHolder.edittext_number.getText().toString();
            checkStockBean.settotal_count(VGUtility.parseInt(total_count_text, 0));
            checkStockBean.setIs_4_other_store(this.is4OtherStore);
            if (this.selected_stock_out_date != null) {
                this.checkStockBean.setstock_out_date(this.selected_stock_out_date);
            }
            if (this.selected_market_area != null) {
                this.checkStockBean.settransport_area_code("" + this.selected_market_area.getmarket_area_id());
            }
            if (this.selected_provice != null) {
                this.checkStockBean.settransport_province_code(this.selected_provice.getprovince_code());
            }
            if (this.selected_city != null) {
                this.checkStockBean.settransport_city_code(this.selected_city.getcity_code());
            }
            if (this.selected_agency != null) {
                this.checkStockBean.setagency_id(this.selected_agency.getagency_id());
            }
            if(this.selected_department != null){
            	this.checkStockBean.settarget_department_id(this.selected_department.getdepartment_id());
            }
            // 数据检查
            if (VGUtility.isNullOrEmpty(checkStockBean.getstock_out_no())) {
                AndroidUtility.toast(activity, "出库单不能为空");
                return result;
            }
            // A count of 0 or below is rejected, so an empty count field cannot create an order.
            if (checkStockBean.gettotal_count().intValue() <= 0) {
                AndroidUtility.toast(activity, "请输入有效的出库数量");
                return result;
            }
            if (checkStockBean.getstock_out_date() == null) {
                AndroidUtility.toast(activity, "请输入有效的出库日期");
                return result;
            }
            // Other-store orders need only a target department; agency orders need an agency and a
            // city. Area and province are never required.
            if (this.checkStockBean.is_4_other_store()) {
                if (VGUtility.isNullOrEmpty(checkStockBean.gettarget_department_id())) {
                    AndroidUtility.toast(activity, "目标仓库不能为空");
                    return result;
                }
            }
            else {
                if (VGUtility.isNullOrEmpty(checkStockBean.getagency_id())) {
                    AndroidUtility.toast(activity, "经销商不能为空");
                    return result;
                }
                if (VGUtility.isNullOrEmpty(checkStockBean.gettransport_city_code())) {
                    AndroidUtility.toast(activity, "城市不能为空");
                    return result;
                }
            }
        }
        else {
            // Loading from a null bean uses a new empty bean for display only; checkStockBean
            // itself stays null.
            T_AFGS_STOCK_OUT stockOut = this.checkStockBean;
            if (stockOut == null) {
                stockOut = new T_AFGS_STOCK_OUT();
            }
            // 数据访问
            viewHolder.editext_odd_numbers.setText(stockOut.getstock_out_no());
            viewHolder.edittext_number.setText(String.valueOf(stockOut.gettotal_count()));
            Date stock_out_date = stockOut.getstock_out_date();
            // A missing order date falls back to the current device date and is also stored in
            // selected_stock_out_date, so a later save sends the date that is shown.
            if (stock_out_date == null) {
                stock_out_date = new Date();
            }
            this.selected_stock_out_date = stock_out_date;
            viewHolder.textview_select_date.setText(VGUtility.formatDateTime(stock_out_date, true));
            // 工地区域
            T_AFGS_MARKET_AREA t_AFGS_MARKET_AREAbean = this.gett_afgs_MarketBean(stockOut.gettransport_area_code());
            // When a code cannot be matched to a loaded record, the raw code or the name carried
            // on the bean is shown and the matching selection field becomes null.
            if (VGUtility.isNull(t_AFGS_MARKET_AREAbean)) {
                viewHolder.textview_area.setText(stockOut.gettransport_area_code());
            }
            else {
                viewHolder.textview_area.setText(t_AFGS_MARKET_AREAbean.getname());
            }
            this.selected_market_area = t_AFGS_MARKET_AREAbean;
            T_CODE_COM_PROVINCE t_CODE_COM_PROVINCEbean = this.getT_CODE_COM_PROVINCEBean(stockOut.gettransport_province_code());
            T_CODE_COM_CITY t_CODE_COM_CITYbean = this.getT_CODE_COM_CITYBean(stockOut.gettransport_city_code());
            if (VGUtility.isNull(t_CODE_COM_PROVINCEbean) || VGUtility.isNull(t_CODE_COM_CITYbean)) {
                viewHolder.t_select_city.setText(stockOut.gettransport_city_name());
            }
            else {
                viewHolder.t_select_city.setText(t_CODE_COM_PROVINCEbean.getname() + "," + t_CODE_COM_CITYbean.getname());
            }
            this.selected_provice = t_CODE_COM_PROVINCEbean;
            // 经销商
            T_AFGS_ORG_AGENCY t_AFGS_ORG_AGENCYbean = this.getT_AFGS_ORG_AGENCYBean(stockOut.getagency_id());
            if (VGUtility.isNull(t_AFGS_ORG_AGENCYbean)) {
                viewHolder.textview_dealer.setText(stockOut.getagency_name());
            }
            else {
                viewHolder.textview_dealer.setText(t_AFGS_ORG_AGENCYbean.getname());
            }
            this.selected_agency = t_AFGS_ORG_AGENCYbean;
            T_AFGS_ORG_DEPARTMENT department = this.getT_AFGS_ORG_DEPARTMENT(stockOut.gettarget_department_id());
            if (department != null) {
                viewHolder.t_department_name.setText(department.getname());
            }
            else {
                viewHolder.t_department_name.setText(stockOut.gettarget_department_name());
            }
            this.selected_department = department;
            // 件数与扫码数
            viewHolder.t_scan_count.setText(String.valueOf(stockOut.getcurrent_count()));
            viewHolder.t_no_scan_count.setText(String.valueOf(stockOut.getremain_count()));
        }
        return true;
    }

    /**
     * Picking an area also picks the province for that area id, then a city for that province's
     * code, then the agency for that city. If the province, the city or either name is missing,
     * the city, province and agency selections and labels are cleared together.
     */
    protected void onSelectArea(T_AFGS_MARKET_AREA o) {
        this.selected_market_area = o;
        viewHolder.textview_area.setText(this.selected_market_area.getname());
        T_CODE_COM_PROVINCE pbean = getT_CODE_COM_PROVINCE("" + (int) this.selected_market_area.getmarket_area_id());
        this.selected_provice = pbean;
        if (VGUtility.isNull(pbean)) {
            viewHolder.t_select_city.setText("");
            viewHolder.textview_dealer.setText("");
            this.selected_provice = null;
            this.selected_city = null;
            this.selected_agency = null;
        }
        else {
            T_CODE_COM_CITY city = getCity("" + pbean.getprovince_code());
            this.selected_city = city;
            if (VGUtility.isNull(pbean) || VGUtility.isNull(pbean.getname()) || VGUtility.isNull(city) || VGUtility.isNull(city.getname()))
            {
                viewHolder.textview_dealer.setText("");
                viewHolder.t_select_city.setText("");
                this.selected_provice = null;
                this.selected_city = null;
                this.selected_agency = null;
            }
            else {
                viewHolder.t_select_city.setText(pbean.getname() + "," + city.getname());
                this.selected_agency = getT_AFGS_ORG_AGENCY(this.selected_city.getcity_code());
                if (!VGUtility.isNull(this.selected_agency)) {
                    viewHolder.textview_dealer.setText(this.selected_agency.getname());
                }
                else {
                    viewHolder.textview_dealer.setText("");
                    this.selected_agency = null;
                }
            }
        }
    }

    private T_AFGS_ORG_DEPARTMENT selected_department = null;

    /**
     * The department label shows the object's toString rather than its name field, unlike the load
     * path in doDataExchange.
     */
    protected void onSelectDepartment(T_AFGS_ORG_DEPARTMENT department) {
        this.selected_department = department;
        viewHolder.t_department_name.setText(department.toString());
    }

    /**
     * The order counts as done when automatic finishing is on and remain_count is 0 or below, for
     * example 0 right after the last piece is scanned, or when the bean reports itself finished.
     * It is then recorded through a new data context, with any error only logged so the alert
     * still appears.
     */
    protected void onScanResponsed() {
        this.setSelectFromServerButtonState();
        T_AFGS_STOCK_OUT stockOut = this.checkStockBean;
        if (stockOut != null) {
            viewHolder.t_scan_count.setText(String.valueOf(stockOut.getcurrent_count()));
            viewHolder.t_no_scan_count.setText(String.valueOf(stockOut.getremain_count()));
            boolean isAutoFinish = JdoSettings.FUNCTION_ENABLE_STOCK_OUT_AUTO_FINISHED;
            if ((isAutoFinish && stockOut.getremain_count() <= 0) || stockOut.isFinished()) {
                try {
                    DataContext dataContext = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().createDataContext();
                    dataContext.onStockOutFinished(stockOut);
                }
                catch (Exception error) {
                    VGLog.writeException(error);
                }
                MessageBox.alert(this.getActivity(), "提醒",
                        "当前出库单已经完成",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Dismissing the alert drops the finished order and unlocks the
                                // form for a new one.
                                onResetStockOut(null);
                            }
                        });
            }
        }
    }

    /**
     * Only sets the flag, the toast and the two indicators; the scanning controls themselves are
     * enabled by setElementsEnabled.
     */
    public void setScanType(boolean isClusterScan) {
        this.isClusterScan = isClusterScan;
        if (isClusterScan) {
            AndroidUtility.toast(getActivity(), "启动整盘扫描");
            viewHolder.bulk_scanning_layout.setSelected(false);
            viewHolder.linear_whole_plate_scanning.setSelected(true);
        }
        else {
            AndroidUtility.toast(getActivity(), "启动散装扫描");
            viewHolder.bulk_scanning_layout.setSelected(true);
            viewHolder.linear_whole_plate_scanning.setSelected(false);
        }
    }

    /**
     * Department of the logged-in user, sent with order-number checks and used to list target
     * departments; null when no account is logged in.
     */
    private String current_department_id = null;
    private Action onScanResponseAction = null;

    /**
     * Scans are refused while any MessageBox dialog is open, so a scan cannot act on an order
     * whose finished or reset dialog is still pending. They are also refused without an order id,
     * for a canceled order, and for a finished order when automatic finishing is on. The first two
     * refusals play a sound so an operator using the scanner notices without looking.
     */
    @Override
    public void onScanAction(boolean isQrCode, String qrCode) {
        if (this.isDetached()) {
            return;
        }
        boolean enableAutoFinish = JdoSettings.FUNCTION_ENABLE_STOCK_OUT_AUTO_FINISHED;
        FragmentBaseActivity baseActivity = (FragmentBaseActivity) this.getActivity();
        if (baseActivity != null) {
            JdoClientContext clientContext = JdoClientContext.getInstance();
            MessageBox messageBox = MessageBox.getInstance();
            if (messageBox != null && messageBox.getOpenedDialogCount() > 0) {
                AndroidUtility.toast(baseActivity, "您有未处理的提示信息");
                return;
            }
            if (this.checkStockBean == null || VGUtility.isNullOrEmpty(this.checkStockBean.getstock_out_id()) || this.checkStockBean.isCanceld()) {
                clientContext.playSound();
                AndroidUtility.toast(baseActivity, "当前还没有创建有效的出库单");
                return;
            }
            if (enableAutoFinish && this.checkStockBean.isFinished()) {
                clientContext.playSound();
                AndroidUtility.toast(baseActivity, "当前出库单已经完成");
                return;
            }
            // The code is written onto the shared bean, which is the object passed to the request;
            // the reply is merged back into the same bean through onScanResponseAction.
            this.checkStockBean.setqr_code(qrCode);
            if (this.isClusterScan) {
                RequestService.stockOutClusterScan(
                        baseActivity,
                        viewHolder.get_linear_reset(),
                        this.checkStockBean,
                        onScanResponseAction,
                        enableAutoFinish);
            }
            else {
                RequestService.stockOutScan(
                        baseActivity,
                        viewHolder.get_linear_reset(),
                        this.checkStockBean,
                        onScanResponseAction,
                        enableAutoFinish);
            }
        }
    }

    /**
     * Registers as the host's scan receiver, then asks the server again only when there is no
     * bean, or the bean is not a valid order and more than 30,000 ms have passed since the last
     * query; an empty bean checked 10 seconds ago makes no request. Errors, including a host that
     * is not a StockOutHomeActivity, are logged and not rethrown.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!this.isDetached()) {
                StockOutHomeActivity activity = (StockOutHomeActivity) this.getActivity();
                if (activity != null) {
                    activity.registerStockOutScan(this);
                    Date now = AndroidSetting.getServerTime();
                    if (this.checkStockBean == null
                            || (!this.checkStockBean.isValidStockOut()
                            && (now.getTime() - this.last_check_time) > 30000)) {
                        this.getLastUnfinishedStockOut();
                    }
                }
            }
        }
        catch (Exception error) {
            VGLog.writeException(error);
        }
    }

    /**
     * Unregisters before super.onPause so the host stops forwarding scans to a paused fragment.
     */
    @Override
    public void onPause() {
        try {
            if (!this.isDetached()) {
                StockOutHomeActivity activity = (StockOutHomeActivity) this.getActivity();
                if (activity != null) {
                    activity.registerStockOutScan(null);
                }
            }
        }
        catch (Exception error) {
            VGLog.writeException(error);
        }
        super.onPause();
    }

    /**
     * Returns the live bean, not a copy, so changes by the caller affect this screen.
     */
    public T_AFGS_STOCK_OUT getCheckStockBean() {
        return this.checkStockBean;
    }

    /**
     * Only defers to the base class; selection results reach this fragment through the callbacks
     * given to startActivityForResult and goToActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
