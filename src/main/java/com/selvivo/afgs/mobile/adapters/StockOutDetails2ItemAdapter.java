/*
 * Binds stock-out detail lines to rows showing the product name, the shipped quantity and the
 * count scanned in this session, with null counts shown as 0. A null item fills the same three
 * columns with label text instead. The background is yellow when selected and white otherwise.
 * Unselected items whose position_index is even are then repainted light gray, so the shading
 * follows the item's own index rather than the position argument.
 */
package com.selvivo.afgs.mobile.adapters;

import android.content.Context;
import android.graphics.Color;

import com.selvivo.adapter.SelectableAdapter;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT_DETAILS;
import com.selvivo.afgs.mobile.viewholder.LayoutItemStockOutProductViewHolder;
import com.selvivo.interfaces.IUIViewHolder;

public class StockOutDetails2ItemAdapter extends SelectableAdapter<T_AFGS_STOCK_OUT_DETAILS> {

    public StockOutDetails2ItemAdapter(Context context) {
        super(context);
    }
    @Override
    public IUIViewHolder createViewHolder(int position, T_AFGS_STOCK_OUT_DETAILS dataItem, boolean isDataItemSelected) {
        return new LayoutItemStockOutProductViewHolder();
    }
    @Override
    public void updateView(int position, IUIViewHolder viewholder, T_AFGS_STOCK_OUT_DETAILS dataItem, boolean isDataItemSelected) {
        LayoutItemStockOutProductViewHolder itemStockOutViewHolder = (LayoutItemStockOutProductViewHolder) viewholder;
        if (itemStockOutViewHolder == null) {
            return;
        }
        // A null item gets fixed column-title text in place of values, and no gray shading below.
        if (dataItem == null) {
            itemStockOutViewHolder.textviewSubTitle.setText("产品类型");
            itemStockOutViewHolder.textview_total_count.setText("出货数量");
            itemStockOutViewHolder.textview_current_count.setText("本次已扫");
        } else {
            itemStockOutViewHolder.textviewSubTitle.setText(dataItem.getproduct_name());
            String total_count = "0";
            if (dataItem.getship_count() == null) {
                total_count = "0";
            }else{
                total_count = dataItem.getship_count().toString();
            }
            itemStockOutViewHolder.textview_total_count.setText(total_count);
            String current_count = "0";
            if (dataItem.getmy_scan_count() == null) {
                current_count = "0";
            }else{
                current_count = dataItem.getmy_scan_count().toString();
            }
            itemStockOutViewHolder.textview_current_count.setText(current_count);
        }
        if (isDataItemSelected) {
            itemStockOutViewHolder.convertView.setBackgroundColor(Color.YELLOW);
        } else {
            itemStockOutViewHolder.convertView.setBackgroundColor(Color.WHITE);
        }

        // even rows are shaded gray
        if (dataItem != null) {
            // A null index defaults to 1, which is odd, so such rows stay unshaded; index 4 gives
            // 4 % 2 == 0 and turns gray, while index 3 stays white.
            int position_index = dataItem.getposition_index() == null ? 1 : dataItem.getposition_index();
            // Checking the selection flag here keeps the yellow of a selected row from being
            // overwritten by gray.
            if (!isDataItemSelected && position_index % 2 == 0) {
                itemStockOutViewHolder.convertView.setBackgroundColor(Color.LTGRAY);
            }
        }
    }

}
