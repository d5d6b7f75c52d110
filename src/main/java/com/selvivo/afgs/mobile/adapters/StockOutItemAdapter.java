/*
 * Binds scanned stock-out QR records to rows showing an index, the QR code and the product name,
 * while a null item shows column labels. The background is set yellow when selected and white
 * otherwise. An even position_index then repaints it light gray, and because that check ignores
 * the selection flag, an even index ends up gray either way.
 */
package com.selvivo.afgs.mobile.adapters;

import android.content.Context;
import android.graphics.Color;

import com.selvivo.adapter.SelectableAdapter;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_OUT_2_QR_CODE;
import com.selvivo.afgs.mobile.viewholder.LayoutItemStockOutViewHolder;
import com.selvivo.interfaces.IUIViewHolder;

public class StockOutItemAdapter extends SelectableAdapter<T_AFGS_SCAN_4_OUT_2_QR_CODE> {

    public StockOutItemAdapter(Context context) {
        super(context);
    }
    @Override
    public IUIViewHolder createViewHolder(int position, T_AFGS_SCAN_4_OUT_2_QR_CODE dataItem, boolean isDataItemSelected) {
        return new LayoutItemStockOutViewHolder();
    }
    @Override
    public void updateView(int position, IUIViewHolder viewHolder, T_AFGS_SCAN_4_OUT_2_QR_CODE dataItem, boolean isDataItemSelected) {
        LayoutItemStockOutViewHolder itemStockOutViewHolder = (LayoutItemStockOutViewHolder) viewHolder;
        if (itemStockOutViewHolder == null) {
            return;
        }
        if (dataItem == null) {
            itemStockOutViewHolder.textviewXH.setText("序号");
            itemStockOutViewHolder.textviewQRCode.setText("二维码");
            itemStockOutViewHolder.textviewSubTitle.setText("产品类型");
        } else {
            // A null index is shown blank here, while the shading check below treats it as 1.
            itemStockOutViewHolder.textviewXH.setText(dataItem.getposition_index() == null ? "" : dataItem.getposition_index().toString());
            itemStockOutViewHolder.textviewQRCode.setText(dataItem.getqr_code());
            itemStockOutViewHolder.textviewSubTitle.setText(dataItem.getproduct_name());
        }

        if (isDataItemSelected) {
            itemStockOutViewHolder.convertView.setBackgroundColor(Color.YELLOW);
        } else {
            itemStockOutViewHolder.convertView.setBackgroundColor(Color.WHITE);
        }
        // even rows are shaded gray
        if (dataItem != null) {
            // The index is widened to long with null mapped to 1; index 6 gives 6 % 2 == 0 and
            // turns gray, while index 7 or null keeps the earlier colour.
            long position_index = dataItem.getposition_index() == null ? 1 : dataItem.getposition_index();
            if ((position_index) % 2 == 0) {
                itemStockOutViewHolder.convertView.setBackgroundColor(Color.LTGRAY);
            }
        }
    }

}
