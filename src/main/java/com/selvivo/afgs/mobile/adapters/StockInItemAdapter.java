/*
 * Binds scanned stock-in records to list rows, each with a title and a subtitle built from
 * VGUtility.String_Format placeholders. createViewHolder returns a new
 * LayoutItemStockInViewHolder, and updateView casts the holder it receives back to that type, so
 * the two methods must stay paired. Records flagged as cluster scans show the pallet id, the
 * product and the pallet count. Other records show the QR code, laser code, batch, product and
 * production date. The row is yellow when selected and white otherwise.
 */
package com.selvivo.afgs.mobile.adapters;

import android.content.Context;
import android.graphics.Color;

import com.selvivo.adapter.SelectableAdapter;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_IN;
import com.selvivo.afgs.mobile.viewholder.LayoutItemStockInViewHolder;
import com.selvivo.interfaces.IUIViewHolder;
import com.selvivo.utilities.VGUtility;

public class StockInItemAdapter extends SelectableAdapter<T_AFGS_SCAN_4_IN> {

    public StockInItemAdapter(Context context) {
        super(context);
    }
    @Override
    public IUIViewHolder createViewHolder(int position, T_AFGS_SCAN_4_IN dataItem, boolean isDataItemSelected) {
        return new LayoutItemStockInViewHolder();
    }
    @Override
    public void updateView(int position, IUIViewHolder viewHolder, T_AFGS_SCAN_4_IN dataItem, boolean isDataItemSelected) {
        LayoutItemStockInViewHolder itemStockoutSelectionViewHolder = (LayoutItemStockInViewHolder) viewHolder;
        // A null holder ends the method before any text or background is set.
        if (itemStockoutSelectionViewHolder == null) {
            return;
        }
        // A null item shows a placeholder title and an empty subtitle, but its background is still
        // set below.
        if (dataItem == null) {
            itemStockoutSelectionViewHolder.textviewTitle.setText("无");
            itemStockoutSelectionViewHolder.textviewSubTitle.setText("");
        } else {
            String text = "";
            if(dataItem.isClusterScan()==true){
                text = VGUtility.String_Format("整盘扫描托盘号:{0}",dataItem.getqrcluster_4_in_id());
                itemStockoutSelectionViewHolder.textviewTitle.setText(text);
                text = VGUtility.String_Format("产品:{0}, 本托盘数量:{1}", dataItem.getproduct_name(),dataItem.getreal_count());
                itemStockoutSelectionViewHolder.textviewSubTitle.setText(text);
            }else {
                text = VGUtility.String_Format("二维码:{0}, 激光码:{1}", dataItem.getqr_code(),dataItem.getlaser_code());
                itemStockoutSelectionViewHolder.textviewTitle.setText(text);
                text = VGUtility.String_Format("生产批次:{0}, 产品:{1}, 生产日期:{2}", dataItem.getproduction_batch_no(), dataItem.getproduct_name(), dataItem.getorder_production_date());
                itemStockoutSelectionViewHolder.textviewSubTitle.setText(text);
            }
        }
        // The background is set on every path, so the colour always follows the flag passed in,
        // not whatever the view showed before.
        if (isDataItemSelected) {
            itemStockoutSelectionViewHolder.convertView.setBackgroundColor(Color.YELLOW);
        } else {
            itemStockoutSelectionViewHolder.convertView.setBackgroundColor(Color.WHITE);
        }
    }

}
