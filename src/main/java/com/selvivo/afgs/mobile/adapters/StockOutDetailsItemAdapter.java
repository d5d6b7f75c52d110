/*
 * Binds stock-out detail lines for the scanning screen: product, shipped quantity, total scanned,
 * scanned this session, and a status text, with null counts shown as 0. A null item fills every
 * column with label text instead. An item whose status_code is 1 is treated as selected whatever
 * flag was passed in, so it shows the scanning text on a yellow background. Unselected rows are
 * white, or light gray when the position argument is even, whereas the other detail adapter shades
 * by position_index.
 */
package com.selvivo.afgs.mobile.adapters;

import android.content.Context;
import android.graphics.Color;

import com.selvivo.adapter.SelectableAdapter;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT_DETAILS;
import com.selvivo.afgs.mobile.viewholder.LayoutItemStockOutProduct4ScanViewHolder;
import com.selvivo.interfaces.IUIViewHolder;

public class StockOutDetailsItemAdapter extends SelectableAdapter<T_AFGS_STOCK_OUT_DETAILS> {

    public StockOutDetailsItemAdapter(Context context) {
        super(context);
    }

    @Override
    public IUIViewHolder createViewHolder(int position, T_AFGS_STOCK_OUT_DETAILS dataItem, boolean isDataItemSelected) {
        return new LayoutItemStockOutProduct4ScanViewHolder();
    }

    @Override
    public void updateView(int position, IUIViewHolder viewholder, T_AFGS_STOCK_OUT_DETAILS dataItem, boolean isDataItemSelected) {
        LayoutItemStockOutProduct4ScanViewHolder itemStockOutViewHolder = (LayoutItemStockOutProduct4ScanViewHolder) viewholder;
        if (itemStockOutViewHolder == null) {
            return;
        }
        // The null-item row still goes through the colouring below, so its background follows the
        // flag passed in and the position parity.
        if (dataItem == null) {
            itemStockOutViewHolder.textviewSubTitle.setText("产品类型");
            itemStockOutViewHolder.textview_total_count.setText("出货数量");
            itemStockOutViewHolder.textview_scan_count.setText("已扫数量");
            itemStockOutViewHolder.textview_current_count.setText("本次已扫");
            itemStockOutViewHolder.textview_status_code.setText("点击选择");
        } else {
            itemStockOutViewHolder.textviewSubTitle.setText(dataItem.getproduct_name());
            String total_count = "0";
            if (dataItem.getship_count() == null) {
                total_count = "0";
            } else{
                total_count = dataItem.getship_count().toString();
            }
            itemStockOutViewHolder.textview_total_count.setText(total_count);
            String scan_count = "0";
            if (dataItem.getcurrent_scan_count() == null) {
                scan_count = "0";
            } else{
                scan_count = dataItem.getcurrent_scan_count().toString();
            }
            itemStockOutViewHolder.textview_scan_count.setText(scan_count);
            String curent_count = "0";
            if(dataItem.getmy_scan_count() == null){
                curent_count = "0";
            }else{
                curent_count = dataItem.getmy_scan_count().toString();
            }
            itemStockOutViewHolder.textview_current_count.setText(curent_count);
            // status_code is a Byte and may be null; the null test comes first so the comparison
            // never unboxes null.
            Byte status_code = dataItem.getstatus_code();
            if(status_code != null && status_code.byteValue() == (byte)1){
                // Reassigning the parameter changes only the colouring below in this call; it does
                // not change the flag held by the caller.
                isDataItemSelected = true;
                itemStockOutViewHolder.textview_status_code.setText("扫描中...");
            }else {
                itemStockOutViewHolder.textview_status_code.setText("点击选择");
            }
        }
        if (isDataItemSelected) {
            itemStockOutViewHolder.convertView.setBackgroundColor(Color.YELLOW);
        } else {
            itemStockOutViewHolder.convertView.setBackgroundColor(Color.WHITE);
            // even rows are shaded gray
            if (position % 2 == 0) {
                itemStockOutViewHolder.convertView.setBackgroundColor(Color.LTGRAY);
            }
        }
    }

}
