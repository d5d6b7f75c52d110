/*
 * Drives the stock-out order screen: it restores or picks one order, shows its header and detail
 * rows, and then starts or cancels it on the server. init() shows the user header, binds the list
 * adapter and restores an order. It looks first in the local database and otherwise asks the
 * server for the last order still running. Every way of choosing an order (restore, number search
 * or the selection activity) ends in onStockOutSelected. That method fills the fields and fetches
 * the detail rows, and onRemoteDataLoaded shows them and replaces the local copy. The shared state
 * is checkStockBean, which background work reads through getCheckStockBean when it runs. Each
 * remote call picks the Dove or Peisi service from JdoSettings.System_Customer, except the number
 * check, which always uses the Dove service.
 */
package com.selvivo.afgs.mobile.StockOut2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selvivo.Action1;
import com.selvivo.Action2;
import com.selvivo.IHandleThreadAction;
import com.selvivo.MessageBox;
import com.selvivo.afgs.mobile.activity.StockOutSelectionActivity;
import com.selvivo.afgs.mobile.adapters.StockOutDetails2ItemAdapter;
import com.selvivo.afgs.mobile.application.BaseFragment;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT_DETAILS;
import com.selvivo.afgs.mobile.beans.T_DATA_USER_ACCOUNT;
import com.selvivo.afgs.mobile.daos.T_AFGS_STOCK_OUT_DETAILSSqlHelper;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.mobile.service.RemoteService;
import com.selvivo.afgs.mobile.view.ViewLoadShow;
import com.selvivo.afgs.mobile.viewholder.ActivityStockOutOrderSelectViewHolder;
import com.selvivo.afgs.mobile.viewholder.ViewHead4UserViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGLog;
import com.selvivo.interfaces.ILoadingMask;
import com.selvivo.json.BaseJsonStore;
import com.selvivo.json.JsonData;
import com.selvivo.service.ThreadActionItem;
import com.selvivo.service.ThreadActionService;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class StockOutOrderSelectFragment extends BaseFragment
{
	/**
	 * Created in initData; each remote call shows it before posting its work and hides it first
	 * thing in onHandle, so it is hidden whether the call failed or not.
	 */
	private ILoadingMask loadingMask;
	/**
	 * The order being worked on, or null when none is chosen; set by restore and selection,
	 * cleared by finishCurrentStockOut, and read by every button guard and background request.
	 */
	private T_AFGS_STOCK_OUT checkStockBean;
	private StockOutDetails2ItemAdapter stockOutDetails2ItemAdapter;
	
	/**
	 * Set true at the end of init and cleared after the first successful save in
	 * onRemoteDataLoaded; while true, a loaded order already in scanning status is checked and
	 * taken straight to scanning.
	 */
	private boolean isFirstInPage=false;
	
	//是否串货出库
	private boolean is4OtherStore = false;

	private ActivityStockOutOrderSelectViewHolder viewHolder;
	
	private ViewHead4UserViewHolder         head4UserViewHolder;	

	/**
	 * The factory builds both holders but returns only the main one; the header holder is
	 * initialized later in init against the main holder's context and convertView.
	 */
	public StockOutOrderSelectFragment()
	{
		setViewHolder(new Action1()
		{
			@Override
			public Object doAction(Object objects)
			{
				viewHolder = new ActivityStockOutOrderSelectViewHolder();
				head4UserViewHolder = new ViewHead4UserViewHolder();
				return viewHolder;
			}
		});
	}

	public void init()
	{
		super.init();	
		
		// Reads viewHolder.context and convertView, so these must already be populated when this
		// line runs.
		head4UserViewHolder.initialize(viewHolder.context, viewHolder.convertView);
		
		showHeadData();
		
		// Must run before loadLastExecuteStockOut, because restoring an order calls
		// loadRemoteStockOutDetails, which uses loadingMask and fills the adapter built here.
		initData();
        
		loadLastExecuteStockOut();
		
		isFirstInPage=true;
	}
	
	/**
	 * @Description: 事件绑定
	 */
	public void lintener()
	{
		// Every listener is this fragment, so all taps route through onClick by view id.
		super.lintener();
		
		viewHolder.button_stockout_execute.setOnClickListener(this);
		viewHolder.button_stockout_cancel.setOnClickListener(this);		
		viewHolder.buttonSelectStockOutOrder.setOnClickListener(this);
		viewHolder.layout_stock_out_details.setOnClickListener(this);
		viewHolder.button_search_no.setOnClickListener(this);
	}
	
	/**
	 * @Description: 点击事件
	 */
	@Override
	public void onClick(View view)
	{
		super.onClick(view);
		
		switch (view.getId())
		{
			case R.id.layout_stock_out_details:
				// Tapping the details area only dismisses the soft keyboard for that view's
				// window.
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			    break;
			case R.id.button_search_no:
			// A number search is refused while the current order has scanning status; the null
			// check on the status comes before the comparison.
			if (checkStockBean != null && checkStockBean.getstatus_code() != null &&  checkStockBean.getstatus_code() == T_AFGS_STOCK_OUT.STATUS_SCANNING)
			{
				MessageBox.alert(getActivity(), "提醒", "您当前有尚未完成的出库单,请执行完后再选择其它出库单", null);
			}
			else
			{
				T_DATA_USER_ACCOUNT account = HTApplication.getInstance().getUserBean();
			    // The raw text is sent as typed; an empty field only shows a toast, and the user's
			    // department id goes along with the number.
			    String stock_out_no = viewHolder.editext_odd_numbers.getText().toString();
			    if (!VGUtility.isNullOrEmpty(stock_out_no))
			    {
			    	checkStockOutNo(stock_out_no,account.getdepartment_id());
			    }
			    else
			    {
			    	AndroidUtility.toast(getActivity(),"请输入出库单号");
			    }
			}
			break;
			// 从服务端选择出库单
			case R.id.buttonSelectStockOutOrder:
			// Same scanning-status guard as the number search; goSelectStockOut then applies its
			// own count-based guard.
			if (checkStockBean != null && checkStockBean.getstatus_code() != null &&  checkStockBean.getstatus_code() == T_AFGS_STOCK_OUT.STATUS_SCANNING)
			{
				MessageBox.alert(getActivity(), "提醒", "您当前有尚未完成的出库单,请执行完后再选择其它出库单", null);
			}
			else
			{
				goSelectStockOut();
			}
			break;

			// 取消按钮
			case R.id.button_stockout_cancel:
			
			  // Cancel is refused when local scan rows exist for the order. A null order or one
			  // without an id gets false here and also fails the inner check, so the tap does
			  // nothing.
			  if (isHaveScanData(checkStockBean))
				{
					MessageBox.alert(getActivity(), "提醒", "当前出库单正在执行，不能取消", null);
				}
				else
				{
					if (checkStockBean != null && !VGUtility.isNullOrEmpty(checkStockBean.getstock_out_id()))
					{
						doDoveCancelStockOutScan();
                    }					
				}
				
			break;
			// 执行按钮
			case R.id.button_stockout_execute:			
	
				// Each failed check uses break to leave the switch, so the start request is sent
				// only with a chosen order and the confirm box ticked.
				if (checkStockBean == null)
				{
					MessageBox.alert(getActivity(), "提醒", "请先从服务端选择出库单", null);
					break;
				}
				if (!viewHolder.checkbox_check_stock_out.isChecked())
				{
					MessageBox.alert(getActivity(), "提醒", "请勾选确认订单", null);
					break;
				}
				doDoveStartStockOut();
			 	
				break;

		}

	}
	
	private void showHeadData()
	{
		head4UserViewHolder.textview_title.setText("出库");

		T_DATA_USER_ACCOUNT account = HTApplication.getInstance().getUserBean();
		
    	// The header shows the user name and department id on two lines.
    	String head_describ = "当前用户:" + account.getuser_name() + "\n仓库代码:" + account.getdepartment_id();
		head4UserViewHolder.textview_describe.setText(head_describ);
	}
	
	private void initData()
	{
		loadingMask = new ViewLoadShow(getActivity());
		stockOutDetails2ItemAdapter = new StockOutDetails2ItemAdapter(getActivity());
		viewHolder.listViewProductCategory.setAdapter(stockOutDetails2ItemAdapter);		
	}
	
	/**
	 * Restores an order. The SQL picks local orders that have at least one scan row, and the first
	 * becomes current without a server call for the header. If there are none, the server's last
	 * running order is asked for. An empty server result leaves nothing selected. Local query
	 * errors are logged and toasted.
	 */
	private void loadLastExecuteStockOut()
	{
		DataContext dataContext = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
		String sql = "select * from t_afgs_stock_out where exists(select * from T_AFGS_SCAN_4_OUT_2_QR_CODE S WHERE S.STOCK_OUT_ID=t_afgs_stock_out.STOCK_OUT_ID)";
		try
		{
			Collection<T_AFGS_STOCK_OUT> stockOutCollection = dataContext.executeQuery(T_AFGS_STOCK_OUT.class,
					sql);
			if (stockOutCollection.size() > 0)
			{
				checkStockBean = VGUtility.firstOrDefault(stockOutCollection);
				// Unlike onStockOutSelected, this local path fills the fields and reloads details
				// but does not update the select button's enabled state.
				doDataExchange(false);
				loadRemoteStockOutDetails();			
			}
			else
			{
				ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction()
				{
					@Override
					public Object doAction() throws Exception
					{
						Object result;
						
						if (JdoSettings.System_Customer==JdoClientContext.CUSTOMER_ID_DOVE)
							result=RemoteService.doDoveGetLastOnExecuteStockOutService();
						else
							result=RemoteService.doPeisiGetLastOnExecuteStockOutService();	
						
						return result;
					}

					public void onHandle(ThreadActionItem threadActionItem) throws Exception
					{
						Exception error = threadActionItem.getException();
						BaseJsonStore<T_AFGS_STOCK_OUT> jsonStore = (BaseJsonStore<T_AFGS_STOCK_OUT>) threadActionItem.getThreadActionResult();

						if (error != null)
						{
							// Only the first server row is used; a failed store shows a
							// load-failure alert.
							AndroidUtility.handleException((Activity)getActivity(), error, true);
						}
						else
						{
							if ((jsonStore != null) && jsonStore.isSuccess())
							{
								if (jsonStore.getRows().size() > 0)
								{
									checkStockBean = VGUtility.firstOrDefault(jsonStore.getRows());
									onStockOutSelected(checkStockBean); 
								}
							}
							else
							{
								MessageBox.alert((Activity)getActivity(), "失败", "加载失败", null);
							}
						}
					}
				}, false, 0);
			}
		}
		catch (Exception e)
		{
            VGLog.writeException(e);
            AndroidUtility.toast((Activity)getActivity(), "发生错误:" + e.getMessage());
        }
	}
	
	protected void goSelectStockOut()
	{
		// Refuses when the current order is valid and its current_count is above zero. Otherwise
		// it opens StockOutSelectionActivity, and the callback accepts only RESULT_OK together
		// with a T_AFGS_STOCK_OUT; a cancelled or mismatched result is ignored.
		if (checkStockBean != null && checkStockBean.isValidStockOut() && checkStockBean.getcurrent_count() > 0)
		{
			MessageBox.alert((Activity)getActivity(), "提醒", "您有未完成的出库单不能从服务端选择新的出库单", null);
		}
		else
		{
			Intent intent = new Intent(getActivity(), StockOutSelectionActivity.class);
            getActivityAction().startActivityForResult(intent, new Action2<Integer, Object>()
            {														
                @Override
                public void doAction(Integer resultCode, Object intentData)
                {
                	if (resultCode != null && intentData != null)
                	{
                		if (resultCode == Activity.RESULT_OK && (intentData instanceof T_AFGS_STOCK_OUT))
                		{                			
                			T_AFGS_STOCK_OUT stock_out = (T_AFGS_STOCK_OUT) intentData;
                			onStockOutSelected(stock_out);
                		}
                	}
                }
            });

		}

	}
	
	/**
	 * The shared path after any selection: store the bean, write it to the view, set the button
	 * state, then fetch details, which read checkStockBean in the background.
	 */
	protected void onStockOutSelected(T_AFGS_STOCK_OUT stockOut)
	{
		checkStockBean = stockOut;
		doDataExchange(false);
		setSelectFromServerButtonState();
		loadRemoteStockOutDetails();
	}
	
	/**
	 * Example: a valid order with remain_upload_count 3 disables server selection; a count of 0 or
	 * no order enables it.
	 */
	public void setSelectFromServerButtonState()
	{
		if (checkStockBean != null && checkStockBean.isValidStockOut() && checkStockBean.getremain_upload_count() > 0)
		{
			viewHolder.buttonSelectStockOutOrder.setEnabled(false);
		}
		else
		{
			viewHolder.buttonSelectStockOutOrder.setEnabled(true);
		}
	}
	
	/**
	 * The background step takes the order through getCheckStockBean when it runs, so
	 * checkStockBean must be non-null by then. On success, rows go to onRemoteDataLoaded;
	 * otherwise an exception handler or failure alert runs.
	 */
	private void loadRemoteStockOutDetails()
	{
		loadingMask.showLoadingMaskAsLoadingData((Activity) getActivity());

		ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction()
		{
			@Override
			public Object doAction() throws Exception
			{		
				Object result;
				T_AFGS_STOCK_OUT stockOut=getCheckStockBean();	
				
				if (JdoSettings.System_Customer==JdoClientContext.CUSTOMER_ID_DOVE)
					result=RemoteService.doDoveGetStockOutDetailsService(stockOut.getstock_out_id());
				else
					result=RemoteService.doPeisiGetStockOutDetailsService(stockOut.getstock_out_id());					
				
				return result;
			}

			public void onHandle(ThreadActionItem threadActionItem) throws Exception
			{
				loadingMask.hideLoadingMask((Activity) getActivity());

				Exception error = threadActionItem.getException();
				BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS> jsonStore = (BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS>) threadActionItem.getThreadActionResult();

				if (error != null)
				{
					AndroidUtility.handleException((Activity) getActivity(), error, true);
				}
				else
				{
					if ((jsonStore != null) && jsonStore.isSuccess())
					{
						onRemoteDataLoaded(jsonStore);
					}
					else
					{
						MessageBox.alert((Activity) getActivity(), "失败", "加载失败", null);
					}
				}
			}
		}, false, 0);
	}
	
	/**
	 * With save true, copies the order number from the view into the bean, creating one if needed.
	 * It returns true only when both stock_out_no and agency_id are non-empty. With save false, it
	 * writes the bean to the view and always returns true.
	 */
	public boolean doDataExchange(boolean save)
	{
		boolean result = false;
		Activity activity = getActivity();
		if (save)
		{
			if (checkStockBean == null)
			{
				checkStockBean = new T_AFGS_STOCK_OUT();
			}
			String stock_out_no = viewHolder.textview_stock_out_no.getText().toString();
			checkStockBean.setstock_out_no(VGUtility.adjustStringField(stock_out_no, true, false, false));
			checkStockBean.setIs_4_other_store(is4OtherStore);
			if (VGUtility.isNullOrEmpty(checkStockBean.getstock_out_no()))
			{
				AndroidUtility.toast(activity, "出库单不能为空");
			}
			else if (VGUtility.isNullOrEmpty(checkStockBean.getagency_id()))
			{
				AndroidUtility.toast(activity, "经销商不能为空");
			}
			else
			{
				result = true;
			}
		}
		else
		{

			// A null order is shown through an empty bean, so the fields are reset rather than
			// left stale.
			T_AFGS_STOCK_OUT t = (checkStockBean != null) ? checkStockBean : new T_AFGS_STOCK_OUT();
			
			viewHolder.textview_stock_out_no.setText(t.getstock_out_no());
			viewHolder.textview_storage_department_id.setText(t.getstorage_department_id());
			viewHolder.textview_customer_id.setText(t.getcustomer_id());
			viewHolder.textview_customer_name.setText(t.getcustomer_name());
			viewHolder.textview_customer_address.setText(t.getship_to_street_name());			
			viewHolder.textview_customer_id.setText(t.getcustomer_id());
			
			// This branch can only untick the confirm box, never tick it; ticking is left to the
			// user or the first-load path in onRemoteDataLoaded.
			if (!t.isValidStockOut())
			{
				viewHolder.checkbox_check_stock_out.setChecked(false);
			}

			result = true;
		}
		return result;
	}
	
	
	// 是否有扫描数据
	public boolean isHaveScanData(T_AFGS_STOCK_OUT stockOut)
	{
		boolean exist = false;
		
		if (stockOut != null && !VGUtility.isNullOrEmpty(stockOut.getstock_out_id()))
		{
			DataContext dataContext = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();

			String sql = "select count(*) from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id=?";
			try
			{
				int count = dataContext.executeCountQuery(sql, stockOut.getstock_out_id());
				if (count > 0)
				{
					exist = true;
				}
			}
			catch (Exception e)
			{
				VGLog.writeException(e);
				AndroidUtility.toast(getActivity(), "发生错误:" + e.getMessage());
			}

		}
		return exist;
	}
	
	// 获取检查出库单
	public T_AFGS_STOCK_OUT getCheckStockBean()
	{
		return checkStockBean;
	}
	
	// 清空当前出库单，取消时同时删除本地数据
	public void finishCurrentStockOut(boolean isCancel)
	{
		String stock_out_id = "";
		if (checkStockBean != null)
		{
			stock_out_id = checkStockBean.getstock_out_id();
		}
		checkStockBean = null;
		
		stockOutDetails2ItemAdapter.setData(new ArrayList<T_AFGS_STOCK_OUT_DETAILS>(){});
		
		viewHolder.textview_stock_out_no.setText("");		
		viewHolder.textview_storage_department_id.setText("");
		viewHolder.textview_customer_id.setText("");
		viewHolder.textview_sale_agency_address.setText("");
		viewHolder.textview_customer_name.setText("");
		viewHolder.checkbox_check_stock_out.setChecked(false);
		

		viewHolder.textview_customer_address.setText("");	
		viewHolder.checkbox_check_stock_out.setChecked(false);
		
		if (isCancel && !VGUtility.isNullOrEmpty(stock_out_id))
		{
			DataContext dataContext = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();          
			String sql_delete = "delete from T_AFGS_STOCK_OUT where stock_out_id=?";
			String sql_delete_details = "delete from T_AFGS_STOCK_OUT_DETAILS where stock_out_id=?";
			// The deletes run in order (order, details, scan rows); an exception stops the later
			// ones and is toasted.
			String sql_delete_scan = "delete from T_AFGS_SCAN_4_OUT_2_QR_CODE where stock_out_id=?";
			try
			{
				dataContext.executeCommand(sql_delete, stock_out_id);
				dataContext.executeCommand(sql_delete_details, stock_out_id);
				dataContext.executeCommand(sql_delete_scan, stock_out_id);
			}
			catch (Exception e)
			{
	            VGLog.writeException(e);
	            AndroidUtility.toast(getActivity(), "发生错误:" + e.getMessage());
	        }
		}
	}
	
	/**
	 * Numbers the rows from 1 in iteration order (three rows get 1, 2, 3) and shows them. It then
	 * deletes and reinserts the local details for the current order's id, so checkStockBean must
	 * still be set.
	 */
	protected void onRemoteDataLoaded(BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS> data)
	{
		Collection<T_AFGS_STOCK_OUT_DETAILS>  datas=data.getRows();
		
		int index = 0;
		for (T_AFGS_STOCK_OUT_DETAILS temp : datas)
		{
			index = index + 1;
			temp.setposition_index(index);
		}
		
		stockOutDetails2ItemAdapter.setData(datas);
		
		// An empty result still goes on to delete the stored details, leaving none for this order.
		if (stockOutDetails2ItemAdapter.getCount() <= 0)
		{
			MessageBox.alert(getActivity(), "提示", "没有可用的数据", null);
		}

		DataContext dataContext = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
		try
		{
			String sql_delete = "delete from T_AFGS_STOCK_OUT_DETAILS where stock_out_id=?";
			dataContext.executeCommand(sql_delete, checkStockBean.getstock_out_id());

			index = 0;
			List<T_AFGS_STOCK_OUT_DETAILS> detailsList = new ArrayList<T_AFGS_STOCK_OUT_DETAILS>();

			// The indices are the same as in the first loop; this copies the rows into a List for
			// insertAllOnSubmit.
			for (T_AFGS_STOCK_OUT_DETAILS temp : datas)
			{
				index = index + 1;
				temp.setposition_index(index);
				detailsList.add(temp);
			}

			T_AFGS_STOCK_OUT_DETAILSSqlHelper sqlHelper = dataContext.getT_AFGS_STOCK_OUT_DETAILS();
			sqlHelper.insertAllOnSubmit(detailsList);
			dataContext.submitChanges();

			// Auto-resume happens only on the first load after init. The flag is cleared inside
			// the try block, so an exception before this point leaves it set for the next load.
			if (isFirstInPage && checkStockBean.getstatus_code() != null && checkStockBean.getstatus_code() == T_AFGS_STOCK_OUT.STATUS_SCANNING)
			{
				viewHolder.checkbox_check_stock_out.setChecked(true);
				goStockOutFragmentAsDoveMode();
			}
			isFirstInPage = false;
		}
		catch (Exception e)
		{
            VGLog.writeException(e);
            AndroidUtility.toast(getActivity(), "发生错误:" + e.getMessage());
        }
	}
	
	/**
	 * Marks the order as scanning. If a local row with the same id exists, that stored row is
	 * attached and its status and edit date are updated. Otherwise the in-memory bean is inserted.
	 */
	private void saveStockOut2DB(JsonData jsonStore)
	{
		if (checkStockBean != null)
		{
			DataContext dataContext = (DataContext)JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
	
			try
			{
				// 保存出库单
				String sql = "select * from T_AFGS_STOCK_OUT where stock_out_id=?";
				checkStockBean.setorder_status_code(T_AFGS_STOCK_OUT.STATUS_SCANNING);
				checkStockBean.setstatus_code(T_AFGS_STOCK_OUT.STATUS_SCANNING);
				Collection<T_AFGS_STOCK_OUT> stockOutCollection = dataContext.executeQuery(T_AFGS_STOCK_OUT.class,
						sql, checkStockBean.getstock_out_id());
				if (stockOutCollection.size() > 0)
				{
					T_AFGS_STOCK_OUT stockOut = VGUtility.firstOrDefault(stockOutCollection);
					dataContext.getT_AFGS_STOCK_OUT().attach(stockOut, false);
					stockOut.setlast_edit_date(new Date());
					stockOut.setstatus_code(T_AFGS_STOCK_OUT.STATUS_SCANNING);
					stockOut.setorder_status_code(T_AFGS_STOCK_OUT.STATUS_SCANNING);
				}
				else
				{
					checkStockBean.setlast_edit_date(new Date());
					checkStockBean.setstatus_code(T_AFGS_STOCK_OUT.STATUS_SCANNING);
					checkStockBean.setorder_status_code(T_AFGS_STOCK_OUT.STATUS_SCANNING);
					dataContext.getT_AFGS_STOCK_OUT().insertOnSubmit(checkStockBean);
				}
	
				// The start response is cast to a detail store; when it has rows they are saved
				// with the order, otherwise only T_AFGS_STOCK_OUT changes are submitted.
				BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS> jsonData = (BaseJsonStore<T_AFGS_STOCK_OUT_DETAILS>) jsonStore;				
				
				// 保存出库单明细
				if (jsonData.getRows() != null)
				{
					dataContext.saveRemoteStockOutDetails(checkStockBean,jsonData.getRows());
				}
				else
				{
					dataContext.submitChanges(T_AFGS_STOCK_OUT.class);
				}
			}
			catch (Exception e)
			{
				VGLog.writeException(e);
				AndroidUtility.toast(getActivity(), "发生错误:" + e.getMessage());
			}
		}
	}
	
	/**
	 * Asks the server to cancel scanning of the current order. Success, or a message containing
	 * the record-not-found text, clears the screen and deletes the order's local order, detail and
	 * scan rows.
	 */
	public void doDoveCancelStockOutScan()
	{
		loadingMask.showLoadingMaskAsLoadingData((Activity) getActivity());
		
		ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction()
		{
			@Override
			public Object doAction() throws Exception
			{		
				Object retval;
				
				T_AFGS_STOCK_OUT stockOut=getCheckStockBean();
				
				if (JdoSettings.System_Customer==JdoClientContext.CUSTOMER_ID_DOVE)
					retval=RemoteService.doDoveCancelStockOutScanService(stockOut.getstock_out_id());
				else
					retval=RemoteService.doPeisiCancelStockOutScanScanService(stockOut.getstock_out_id());				
				
				return retval;
			}

			public void onHandle(ThreadActionItem threadActionItem) throws Exception
			{
				loadingMask.hideLoadingMask((Activity) getActivity());

				Exception error = threadActionItem.getException();
				JsonData jsonStore = (JsonData) threadActionItem.getThreadActionResult();

				if (error != null)
				{
					AndroidUtility.handleException((Activity) getActivity(), error, true);
				}
				else
				{
					String msg = jsonStore.getMsg();
					if (!VGUtility.isNullOrEmpty(msg) && msg.indexOf("记录找不到") >= 0)
					{
						// 有可能返回记录找不到错误,但允许
						finishCurrentStockOut(true);
					}
					else
					{
						if ((jsonStore != null) && jsonStore.isSuccess())
						{

							finishCurrentStockOut(true);							
						}
						else
						{
							MessageBox.alert((Activity) getActivity(), "失败", "取消失败,请重试", null);
						}
					}
				}
			}
		}, false, 0);
	}
	
	/**
	 * On a successful start the order is saved locally as scanning before
	 * goStockOutFragmentAsDoveMode is called; an error or failed response leaves the local data
	 * untouched.
	 */
	public void doDoveStartStockOut()
	{
		loadingMask.showLoadingMaskAsLoadingData((Activity) getActivity());
		
		ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction()
		{
			@Override
			public Object doAction() throws Exception
			{		
				Object retval;
				
				T_AFGS_STOCK_OUT stockOut=getCheckStockBean();				
				
				if (JdoSettings.System_Customer==JdoClientContext.CUSTOMER_ID_DOVE)
					retval=RemoteService.doDoveStartStockOutService(stockOut.getstock_out_id());
				else
					retval=RemoteService.doPeisiStartStockOutService(stockOut.getstock_out_id());					
				
				return retval;
			}

			public void onHandle(ThreadActionItem threadActionItem) throws Exception
			{
				loadingMask.hideLoadingMask((Activity) getActivity());

				Exception error = threadActionItem.getException();
				JsonData jsonStore = (JsonData) threadActionItem.getThreadActionResult();

				if (error != null)
				{
					AndroidUtility.handleException((Activity) getActivity(), error, true);
				}
				else
				{
					if ((jsonStore != null) && jsonStore.isSuccess())
					{
						saveStockOut2DB(jsonStore);
						goStockOutFragmentAsDoveMode();						
					}
					else
					{
						MessageBox.alert((Activity) getActivity(), "失败", "取消失败,请重试", null);
					}
				}
			}
		}, false, 0);
	}
	
	/**
	 * Looks up an order by number and department. The order comes back in the result tag and must
	 * have a non-empty stock_out_id; any other outcome only shows a toast.
	 */
	public void checkStockOutNo(final String stock_out_no, final String department_id)
	{
		loadingMask.showLoadingMaskAsLoadingData((Activity) getActivity());
		
		ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction()
		{
			@Override
			public Object doAction() throws Exception
			{		
				Object retval;
				
				retval = RemoteService.doDoveCheckStockOutNoService(stock_out_no,department_id);					
				return retval;
			}

			public void onHandle(ThreadActionItem threadActionItem) throws Exception
			{
				loadingMask.hideLoadingMask((Activity) getActivity());
				Exception error = threadActionItem.getException();
				if (error != null)
				{
					AndroidUtility.handleException((Activity) getActivity(), error, true);
					return;
				}
				JsonData result = (JsonData)threadActionItem.getThreadActionResult();
				
				Log.i("test",result.toString());
				
				if (result.isSuccess())
				{
					T_AFGS_STOCK_OUT stockOut = (T_AFGS_STOCK_OUT)result.getTag();
					
					if (stockOut != null && !VGUtility.isNullOrEmpty(stockOut.getstock_out_id()))
					{
						T_DATA_USER_ACCOUNT account = HTApplication.getInstance().getUserBean(); 
						// 是否检查出库单被其它账号占用
						if (JdoSettings.FUNCTION_ENABLE_LOCK_STOCK_OUT && !VGUtility.isNullOrEmpty(stockOut.getexecutor_user_id()) && !account.getuser_id().equals(stockOut.getexecutor_user_id()))
						{
							AndroidUtility.toast(getActivity(), "该出库单已在其他账号执行");
						}
						else
						{
							onStockOutSelected(stockOut);
						}
					}
					else
					{
						AndroidUtility.toast(getActivity(),"出库单有误");
					}
				}
				else
    			{
    				AndroidUtility.toast(getActivity(),"出库单有误");
    			}
			}
		}, false, 0);
	}

	
}
