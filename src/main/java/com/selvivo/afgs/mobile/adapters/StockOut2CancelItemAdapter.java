/*
 * Binds cancel-scan records to list rows that show a sequence number and a QR code, yellow when
 * selected and white otherwise. updateView casts the holder to the
 * LayoutItemStockOut2CancelViewHolder that createViewHolder creates, so the two must stay paired.
 */
package com.selvivo.afgs.mobile.adapters;

import android.content.Context;
import android.graphics.Color;

import com.selvivo.adapter.SelectableAdapter;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_CANCEL_STOCK;
import com.selvivo.afgs.mobile.viewholder.LayoutItemStockOut2CancelViewHolder;
import com.selvivo.interfaces.IUIViewHolder;

public class StockOut2CancelItemAdapter extends SelectableAdapter<T_AFGS_SCAN_4_CANCEL_STOCK> {

    public StockOut2CancelItemAdapter(Context context) {
        super(context);
    }
    @Override
    public IUIViewHolder createViewHolder(int position, T_AFGS_SCAN_4_CANCEL_STOCK dataItem, boolean isDataItemSelected) {
        return new LayoutItemStockOut2CancelViewHolder();
    }
    @Override
    public void updateView(int position, IUIViewHolder viewHolder, T_AFGS_SCAN_4_CANCEL_STOCK dataItem, boolean isDataItemSelected) {
        LayoutItemStockOut2CancelViewHolder itemStockoutSelectionViewHolder = (LayoutItemStockOut2CancelViewHolder) viewHolder;
        // A null holder returns before any text or colour is touched.
        if (itemStockoutSelectionViewHolder == null) {
            return;
        }
        if (dataItem == null) {
            // With no item, the QR column shows a placeholder and the sequence column is cleared.
            itemStockoutSelectionViewHolder.textviewQRCode.setText("无");
            itemStockoutSelectionViewHolder.textviewXH.setText("");
        } else {
            Integer XH = dataItem.getposition_index();
            // A missing position index is shown as 0, which also keeps toString from being called
            // on null.
            if(XH == null){
                itemStockoutSelectionViewHolder.textviewXH.setText("0");
            }else {
                itemStockoutSelectionViewHolder.textviewXH.setText(XH.toString());
            }
            itemStockoutSelectionViewHolder.textviewQRCode.setText(dataItem.getqr_code());
        }
        if (isDataItemSelected) {
            itemStockoutSelectionViewHolder.convertView.setBackgroundColor(Color.YELLOW);
        } else {
            itemStockoutSelectionViewHolder.convertView.setBackgroundColor(Color.WHITE);
        }
    }

}
