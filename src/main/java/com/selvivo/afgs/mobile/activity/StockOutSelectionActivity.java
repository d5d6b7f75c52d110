/*
 * Lets the user pick one unfinished stock-out order from a server list and returns it as the
 * activity result. onCreate builds the views, then loadRemoteStockOut fetches the orders through a
 * background action and onRemoteDataLoaded fills two lists: listViewData holds every order, and
 * listViewDataTemp holds the subset matching the search box, which the adapter displays. Tapping a
 * row makes it the single selection. OK returns the first selected order with RESULT_OK, and Back
 * returns RESULT_CANCELED with no order, both through getActivityAction.
 */
package com.selvivo.afgs.mobile.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.selvivo.IHandleThreadAction;
import com.selvivo.MessageBox;
import com.selvivo.VGLog;
import com.selvivo.afgs.mobile.adapters.StockOutSelectionItemAdapter;
import com.selvivo.afgs.mobile.application.BaseActivity;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.mobile.service.RemoteService;
import com.selvivo.afgs.mobile.view.ViewLoadShow;
import com.selvivo.afgs.mobile.viewholder.ActivityStockoutSelectionViewHolder;
import com.selvivo.afgs.mobile.viewholder.LayoutComHeaderViewHolder;
import com.selvivo.interfaces.ILoadingMask;
import com.selvivo.json.BaseJsonStore;
import com.selvivo.service.ThreadActionItem;
import com.selvivo.service.ThreadActionService;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.util.ArrayList;
import java.util.Collection;

public class StockOutSelectionActivity extends BaseActivity implements View.OnClickListener
{
    private ActivityStockoutSelectionViewHolder viewHolder;
    private LayoutComHeaderViewHolder headerViewHolder;
    /**
     * Full result set from the last load; it stays null until the first successful load, and the
     * search watcher checks for that.
     */
    private Collection<T_AFGS_STOCK_OUT> listViewData;
    /**
     * Filtered view of listViewData, cleared and refilled in place on every search change; this is
     * the list the adapter is given.
     */
    private Collection<T_AFGS_STOCK_OUT> listViewDataTemp;
    private StockOutSelectionItemAdapter stockOutSelectionItemAdapter;
    private ILoadingMask loadingMask;

    protected
    @Override
    void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        MessageBox messageBox = MessageBox.getInstance();

        if (messageBox != null)
        {
            messageBox.clearOpenedDialogs();
        }

        viewHolder = new ActivityStockoutSelectionViewHolder();
        this.setContentView(viewHolder.getLayoutId());
        viewHolder.initialize(this, null);

        this.headerViewHolder = new LayoutComHeaderViewHolder();
        this.headerViewHolder.initialize(this, null);
        this.headerViewHolder.textViewTitle.setText("选择出库单");

        this.initView();

        loadingMask = new ViewLoadShow(this);

        headerViewHolder.buttonOk.setOnClickListener(this);
        headerViewHolder.buttonBack.setOnClickListener(this);

        viewHolder.editTextSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Typing before any data arrives is ignored. The filter is rebuilt from the full
                // list each time, so deleting characters widens the result again. Matching is a
                // case-sensitive substring test on the order number: the filter 12 keeps SO123 and
                // A512 but not SO13, and an empty box keeps every order.
                if (listViewData != null)
                {
                    listViewDataTemp.clear();
                    String filterStr = StockOutSelectionActivity.this.viewHolder.editTextSearch.getText().toString();

                    for (T_AFGS_STOCK_OUT item : listViewData)
                    {
                        if (!VGUtility.isNullOrEmpty(filterStr))
                        {
                            if (item.getstock_out_no().indexOf(filterStr) >= 0)
                            {
                                listViewDataTemp.add(item);
                            }
                        } else
                        {
                            listViewDataTemp.add(item);
                        }
                    }

                    stockOutSelectionItemAdapter.setData(listViewDataTemp);
                }
            }
        });

        stockOutSelectionItemAdapter = new StockOutSelectionItemAdapter(this);
        viewHolder.listViewMain.setAdapter(stockOutSelectionItemAdapter);
        viewHolder.listViewMain.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                StockOutSelectionActivity.this.onItemClicked(position);
            }
        });

        loadRemoteStockOut();
        this.getActivityAction();
    }

    /**
     * Clearing before selecting keeps at most one row selected, and the redraw makes the highlight
     * visible.
     */
    protected void onItemClicked(int position)
    {
        try
        {
            stockOutSelectionItemAdapter.clearSelection();
            stockOutSelectionItemAdapter.setSelected(position, true);
            stockOutSelectionItemAdapter.notifyDataSetChanged();
        } catch (Exception error)
        {
            VGLog.writeException(error);
        }
    }

    /**
     * Shows the loading mask, then runs the fetch through ThreadActionService. doAction calls the
     * customer-specific endpoint when JdoSettings.System_Customer equals CUSTOMER_ID_PEISI and the
     * generic one otherwise, and onHandle hides the mask before looking at the outcome.
     */
    private void loadRemoteStockOut()
    {
        loadingMask.showLoadingMaskAsLoadingData(this);

        ThreadActionService.getInstance().postThreadAction(
                new IHandleThreadAction()
                {

                    @Override
                    public Object doAction() throws Exception
                    {
                        if (JdoSettings.System_Customer == JdoClientContext.CUSTOMER_ID_PEISI)
                        {
                            return RemoteService.doPeisiSyncUnfinishedStockOut();
                        } else
                        {
                            return RemoteService.getUnfinishedStockOut();
                        }
                    }

                    @Override
                    public void onHandle(ThreadActionItem threadActionItem)
                            throws Exception
                    {
                        loadingMask.hideLoadingMask(StockOutSelectionActivity.this);

                        Exception error = threadActionItem.getException();
                        BaseJsonStore<T_AFGS_STOCK_OUT> baseJsonStore = (BaseJsonStore<T_AFGS_STOCK_OUT>) threadActionItem
                                .getThreadActionResult();

                        // An exception takes priority over any result. A null store, or one not
                        // flagged as successful, gets a generic failure alert and leaves the list
                        // unchanged.
                        if (error != null)
                        {
                            AndroidUtility.handleException(StockOutSelectionActivity.this, error, true);
                        } else if (baseJsonStore != null && baseJsonStore.isSuccess())
                        {
                            onRemoteDataLoaded(baseJsonStore.getRows());
                        } else
                        {
                            MessageBox.alert(StockOutSelectionActivity.this,
                                    "失败", "加载失败", null);
                        }
                    }
                }, false, 0);
    }

    /**
     * Replaces both lists with fresh copies of the rows, so the full and filtered lists start out
     * identical whatever text is already in the search box; an empty result is reported with an
     * alert.
     */
    protected void onRemoteDataLoaded(Collection<T_AFGS_STOCK_OUT> remoteStocks)
    {
        this.listViewData = new ArrayList<T_AFGS_STOCK_OUT>();
        this.listViewDataTemp = new ArrayList<T_AFGS_STOCK_OUT>();

        for (T_AFGS_STOCK_OUT stock : remoteStocks)
        {
            listViewData.add(stock);
            listViewDataTemp.add(stock);
        }

        stockOutSelectionItemAdapter.setData(this.listViewDataTemp);

        if (stockOutSelectionItemAdapter.getCount() <= 0)
        {
            MessageBox.alert(this, "提示", "没有可用的数据", null);
        }
    }

    @Override
    public void onClick(View view)
    {
        if (view == headerViewHolder.buttonOk)
        {
            // OK needs at least one shown row and a selection; the count checked is that of the
            // filtered list the adapter holds, so a search that matches nothing also blocks OK.
            if (stockOutSelectionItemAdapter.getCount() <= 0)
            {
                MessageBox.alert(this, "提示", "没有可用的数据", null);
            } else if (!stockOutSelectionItemAdapter.hasSelection())
            {
                MessageBox.alert(this, "提示", "请选择一项", null);
            } else
            {
                this.onSelectionFinished(false);
            }
        } else if (view == headerViewHolder.buttonBack)
        {
            this.onSelectionFinished(true);
        }
    }

    /**
     * Cancel returns RESULT_CANCELED with a null selection; otherwise the result is RESULT_OK with
     * the first item of the adapter's selection, which onItemClicked keeps to a single row.
     */
    protected void onSelectionFinished(boolean isCancel)
    {
        int resultCode = Activity.RESULT_OK;
        T_AFGS_STOCK_OUT selection = null;

        if (isCancel)
        {
            resultCode = Activity.RESULT_CANCELED;
        } else
        {
            selection = VGUtility.firstOrDefault(stockOutSelectionItemAdapter.getSelected());
        }

        getActivityAction().finishActivityForResult(resultCode, selection, true);
    }
}
