/*
 * Binds the fifteen widgets of the stock-out layout to public fields: several text views, two
 * lists, two relative-layout containers, a linear layout and three buttons. initialize lets the
 * base class take the hosting context and root view, then finds every widget by id in that root
 * and tags it with this holder. dispose runs the base teardown and then passes every widget to
 * AndroidUtility.dispose. The getters return the same references as the fields.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

/**
 * The fifteen fields appear in the same order in initialize, in the tagging block and in dispose;
 * adding a widget means adding it to all three plus a getter.
 */
public class ActivityStockOutViewHolder extends GeneralUIViewHolder
{
    /*
     * View Holder
     */
    public TextView textview_title_upload_progress;
    /**
     * No field has an initializer and only initialize assigns them, so each field and its getter
     * hold null before initialize runs.
     */
    public ListView listViewQrCode;
    public TextView textview_title_stock_out;
    public TextView textview_title_stock_out_remain;
    public TextView textviewSubTitle;
    public TextView textview_total_count;
    public TextView textview_current_count;
    public TextView textview_status_code;
    public ListView listViewProductCount;
    public RelativeLayout r_scan_reset_upload_layout;
    public Button button_check_upload_queue;
    public RelativeLayout r_scan_layout;
    public LinearLayout linear_layout;
    public Button button_reset_scanner;
    public Button button_order_complete;
    
    /*
     * Accessors 
     */
    public TextView get_textview_title_upload_progress()
    {  
        // The getters return the field itself; after dispose the fields still hold their widgets,
        // since the utility receives a copy of each reference and cannot reset the field.
        return textview_title_upload_progress;
    }    

    public ListView get_listViewQrCode()
    {  
        return listViewQrCode;
    }    

    public TextView get_textview_title_stock_out()
    {  
        return textview_title_stock_out;
    }    

    public TextView get_textview_title_stock_out_remain()
    {  
        return textview_title_stock_out_remain;
    }    

    public TextView get_textviewSubTitle()
    {  
        return textviewSubTitle;
    }    

    public TextView get_textview_total_count()
    {  
        return textview_total_count;
    }    

    public TextView get_textview_current_count()
    {  
        return textview_current_count;
    }    

    public TextView get_textview_status_code()
    {  
        return textview_status_code;
    }    

    public ListView get_listViewProductCount()
    {  
        return listViewProductCount;
    }    

    public RelativeLayout get_r_scan_reset_upload_layout()
    {  
        return r_scan_reset_upload_layout;
    }    

    public Button get_button_check_upload_queue()
    {  
        return button_check_upload_queue;
    }    

    public RelativeLayout get_r_scan_layout()
    {  
        return r_scan_layout;
    }    

    public LinearLayout get_linear_layout()
    {  
        return linear_layout;
    }    

    public Button get_button_reset_scanner()
    {  
        return button_reset_scanner;
    }    

    public Button get_button_order_complete()
    {  
        return button_order_complete;
    }    
    

    @Override
    public int getLayoutId()
    {
        // All fifteen ids looked up in initialize must exist in this layout, or findViewById
        // returns null for the missing ones.
        return R.layout.activity_stock_out;
    }

    @Override
    public void initialize(Context hoster, View convertView)
    {
        super.initialize(hoster, convertView);
        
        // The lookups read this.convertView rather than the parameter, so the base initialize call
        // above must come first.
        this.textview_title_upload_progress = (TextView)this.convertView.findViewById(R.id.textview_title_upload_progress);
        // The two lists and the two relative-layout containers must be declared with those exact
        // types in the layout, since a mismatched cast throws ClassCastException at run time.
        this.listViewQrCode = (ListView)this.convertView.findViewById(R.id.listViewQrCode);
        this.textview_title_stock_out = (TextView)this.convertView.findViewById(R.id.textview_title_stock_out);
        this.textview_title_stock_out_remain = (TextView)this.convertView.findViewById(R.id.textview_title_stock_out_remain);
        this.textviewSubTitle = (TextView)this.convertView.findViewById(R.id.textviewSubTitle);
        this.textview_total_count = (TextView)this.convertView.findViewById(R.id.textview_total_count);
        this.textview_current_count = (TextView)this.convertView.findViewById(R.id.textview_current_count);
        this.textview_status_code = (TextView)this.convertView.findViewById(R.id.textview_status_code);
        this.listViewProductCount = (ListView)this.convertView.findViewById(R.id.listViewProductCount);
        this.r_scan_reset_upload_layout = (RelativeLayout)this.convertView.findViewById(R.id.r_scan_reset_upload_layout);
        this.button_check_upload_queue = (Button)this.convertView.findViewById(R.id.button_check_upload_queue);
        this.r_scan_layout = (RelativeLayout)this.convertView.findViewById(R.id.r_scan_layout);
        this.linear_layout = (LinearLayout)this.convertView.findViewById(R.id.linear_layout);
        this.button_reset_scanner = (Button)this.convertView.findViewById(R.id.button_reset_scanner);
        this.button_order_complete = (Button)this.convertView.findViewById(R.id.button_order_complete);
        
        // Tagging each widget with this holder lets a click or item handler that receives only the
        // view get the holder back through getTag(); a null field from a missing id throws here.
        textview_title_upload_progress.setTag(this);
        listViewQrCode.setTag(this);
        textview_title_stock_out.setTag(this);
        textview_title_stock_out_remain.setTag(this);
        textviewSubTitle.setTag(this);
        textview_total_count.setTag(this);
        textview_current_count.setTag(this);
        textview_status_code.setTag(this);
        listViewProductCount.setTag(this);
        r_scan_reset_upload_layout.setTag(this);
        button_check_upload_queue.setTag(this);
        r_scan_layout.setTag(this);
        linear_layout.setTag(this);
        button_reset_scanner.setTag(this);
        button_order_complete.setTag(this);
    }

    @Override
    public void renderDataWrapper(GeneralUIDataWrapper dataWrapper)
    {        
        // Only delegates to the base class; counts, status text and lists are not filled in here.
        super.renderDataWrapper(dataWrapper);
    }

    @Override
    public void dispose()
    {
        // The base teardown runs before the fifteen widgets are passed, in binding order, to the
        // utility.
        super.dispose();
    
        AndroidUtility.dispose(this.textview_title_upload_progress);
        AndroidUtility.dispose(this.listViewQrCode);
        AndroidUtility.dispose(this.textview_title_stock_out);
        AndroidUtility.dispose(this.textview_title_stock_out_remain);
        AndroidUtility.dispose(this.textviewSubTitle);
        AndroidUtility.dispose(this.textview_total_count);
        AndroidUtility.dispose(this.textview_current_count);
        AndroidUtility.dispose(this.textview_status_code);
        AndroidUtility.dispose(this.listViewProductCount);
        AndroidUtility.dispose(this.r_scan_reset_upload_layout);
        AndroidUtility.dispose(this.button_check_upload_queue);
        AndroidUtility.dispose(this.r_scan_layout);
        AndroidUtility.dispose(this.linear_layout);
        AndroidUtility.dispose(this.button_reset_scanner);
        AndroidUtility.dispose(this.button_order_complete);
    }
}
