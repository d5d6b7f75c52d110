/*
 * Binds stock-out orders to the rows of a selection list, choosing one of three text layouts from
 * global settings. The layout is the customer layout when JdoSettings.System_Customer equals
 * JdoClientContext.CUSTOMER_ID_PEISI, otherwise the multi-product layout when
 * FUNCTION_ENABLE_MULTI_PRODUCT_STOCK_OUT is set, otherwise a default showing the order number,
 * count, agency and city. Selected rows are yellow. Unselected rows are green when status_code
 * equals T_AFGS_STOCK_OUT.STATUS_SCANNING and white otherwise. Backgrounds are set only for
 * non-null items, so a null item's row keeps the background its view already had.
 */
package com.selvivo.afgs.mobile.adapters;

import android.content.Context;
import android.graphics.Color;

import com.selvivo.adapter.SelectableAdapter;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.mobile.viewholder.LayoutItemStockoutSelectionViewHolder;
import com.selvivo.interfaces.IUIViewHolder;
import com.selvivo.utilities.VGUtility;

public class StockOutSelectionItemAdapter extends SelectableAdapter<T_AFGS_STOCK_OUT> {

    public StockOutSelectionItemAdapter(Context context) {
        super(context);
    }
    @Override
    public IUIViewHolder createViewHolder(int position, T_AFGS_STOCK_OUT dataItem, boolean isDataItemSelected) {
        return new LayoutItemStockoutSelectionViewHolder();
    }
    @Override
    public void updateView(int position, IUIViewHolder viewHolder, T_AFGS_STOCK_OUT dataItem, boolean isDataItemSelected) {
        LayoutItemStockoutSelectionViewHolder itemStockoutSelectionViewHolder = (LayoutItemStockoutSelectionViewHolder) viewHolder;
        if (itemStockoutSelectionViewHolder == null) {
            return;
        }
        // A null item shows a placeholder title and an empty subtitle, and skips the colouring,
        // which lives inside the else branch.
        if (dataItem == null) {
            itemStockoutSelectionViewHolder.textviewTitle.setText("无");
            itemStockoutSelectionViewHolder.textviewSubTitle.setText("");
        } else {
            String text = "";
            // The customer check is tested first, so when it matches, the multi-product flag is
            // not consulted.
            if(JdoSettings.System_Customer == JdoClientContext.CUSTOMER_ID_PEISI){
                text = VGUtility.String_Format("出库单号:{0}, ",dataItem.getstock_out_no());
                // The title adds the total and scanned counts to the order number by plain
                // concatenation rather than through String_Format.
                text += "出货总量:"+dataItem.gettotal_count()+"（已扫描:"+dataItem.getcurrent_scan_count()+")";
                itemStockoutSelectionViewHolder.textviewTitle.setText(text);
                text = VGUtility.String_Format("客户代码:{0}, 客户名称:{1}，地址:{2}", dataItem.getship_to_code(), dataItem.getship_to_name(), dataItem.getship_to_street_name());
                itemStockoutSelectionViewHolder.textviewSubTitle.setText(text);
            } else if (JdoSettings.FUNCTION_ENABLE_MULTI_PRODUCT_STOCK_OUT) {
                text = VGUtility.String_Format("交货单:{0}",dataItem.getstock_out_no());
                // The storage location is appended in parentheses only when
                // VGUtility.isNullOrEmpty reports it present; otherwise the title is just the
                // delivery number.
                if(!VGUtility.isNullOrEmpty(dataItem.getstorage_department_id())){
                    text += "(库存地:"+dataItem.getstorage_department_id()+")";
                }
                itemStockoutSelectionViewHolder.textviewTitle.setText(text);
                text = VGUtility.String_Format("送达方:{0} 送达方名称:{1}", dataItem.getship_to_code(),dataItem.getship_to_name());
                itemStockoutSelectionViewHolder.textviewSubTitle.setText(text);
            }else{
                // The default layout shows the order number with its total count, then the agency
                // name and the ship-to city.
                text = VGUtility.String_Format("单号:{0} 数量:{1}", dataItem.getstock_out_no(),dataItem.gettotal_count());
                itemStockoutSelectionViewHolder.textviewTitle.setText(text);
                text = VGUtility.String_Format("经销商:{0} 城市:{1}", dataItem.getsale_agency_name(), dataItem.getship_to_city_name());
                itemStockoutSelectionViewHolder.textviewSubTitle.setText(text);
            }
            // Selection takes priority over status, so a selected order that is scanning shows
            // yellow, not green.
            if (isDataItemSelected) {
                itemStockoutSelectionViewHolder.convertView.setBackgroundColor(Color.YELLOW);
            } else {
                // Green marks unselected orders whose status byte equals STATUS_SCANNING; any
                // other status shows white.
                if(dataItem != null && dataItem.getstatus_code().byteValue() == T_AFGS_STOCK_OUT.STATUS_SCANNING){
                    itemStockoutSelectionViewHolder.convertView.setBackgroundColor(Color.GREEN);
                }else {
                    itemStockoutSelectionViewHolder.convertView.setBackgroundColor(Color.WHITE);
                }

            }
        }
    }
}
