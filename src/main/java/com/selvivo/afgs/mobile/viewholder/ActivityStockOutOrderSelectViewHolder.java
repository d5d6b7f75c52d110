/*
 * Binds the twenty widgets of the stock-out order selection layout to public fields: containers,
 * an order-number input, several buttons, a checkbox, a set of text views and a list. initialize
 * lets the base class take the hosting context and root view, then finds every widget by id in
 * that root and tags it with this holder. dispose runs the base teardown and then passes every
 * widget to AndroidUtility.dispose. The getters return the same references as the fields, and
 * renderDataWrapper adds nothing to the base behaviour.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

/**
 * The twenty fields appear in the same order in initialize, in the tagging block and in dispose,
 * so a new widget needs an entry in each of those three places plus a getter.
 */
public class ActivityStockOutOrderSelectViewHolder extends GeneralUIViewHolder
{
    /*
     * View Holder
     */
    public LinearLayout layout_stock_out_details;
    /**
     * None of the fields has an initializer and only initialize assigns them, so each field and
     * its getter hold null until initialize runs.
     */
    public LinearLayout frist_step;
    public EditText editext_odd_numbers;
    public Button button_search_no;
    public Button buttonSelectStockOutOrder;
    public CheckBox checkbox_check_stock_out;
    public TextView textview_stock_out_no;
    public TextView textview_customer_id;
    public TextView textview_customer_name;
    public TextView textview_customer_address;
    public TextView textview_storage_department_id;
    public TextView textview_sale_agency_address;
    public TextView textviewSubTitle;
    public TextView textview_total_count;
    public TextView textview_current_count;
    public ListView listViewProductCategory;
    public RelativeLayout r_scan_layout;
    public LinearLayout linear_layout;
    public Button button_stockout_cancel;
    public Button button_stockout_execute;
    
    /*
     * Accessors 
     */
    public LinearLayout get_layout_stock_out_details()
    {  
        // Each getter returns its field unchanged; because AndroidUtility.dispose receives only a
        // copy of the reference, the fields still point at their widgets after dispose.
        return layout_stock_out_details;
    }    

    public LinearLayout get_frist_step()
    {  
        return frist_step;
    }    

    public EditText get_editext_odd_numbers()
    {  
        return editext_odd_numbers;
    }    

    public Button get_button_search_no()
    {  
        return button_search_no;
    }    

    public Button get_buttonSelectStockOutOrder()
    {  
        return buttonSelectStockOutOrder;
    }    

    public CheckBox get_checkbox_check_stock_out()
    {  
        return checkbox_check_stock_out;
    }    

    public TextView get_textview_stock_out_no()
    {  
        return textview_stock_out_no;
    }    

    public TextView get_textview_customer_id()
    {  
        return textview_customer_id;
    }    

    public TextView get_textview_customer_name()
    {  
        return textview_customer_name;
    }    

    public TextView get_textview_customer_address()
    {  
        return textview_customer_address;
    }    

    public TextView get_textview_storage_department_id()
    {  
        return textview_storage_department_id;
    }    

    public TextView get_textview_sale_agency_address()
    {  
        return textview_sale_agency_address;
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

    public ListView get_listViewProductCategory()
    {  
        return listViewProductCategory;
    }    

    public RelativeLayout get_r_scan_layout()
    {  
        return r_scan_layout;
    }    

    public LinearLayout get_linear_layout()
    {  
        return linear_layout;
    }    

    public Button get_button_stockout_cancel()
    {  
        return button_stockout_cancel;
    }    

    public Button get_button_stockout_execute()
    {  
        return button_stockout_execute;
    }    
    

    @Override
    public int getLayoutId()
    {
        // Names the layout that must contain all twenty ids looked up in initialize; an id absent
        // from it yields null from findViewById and a NullPointerException in the tagging block.
        return R.layout.activity_stock_out_order_select;
    }

    @Override
    public void initialize(Context hoster, View convertView)
    {
        super.initialize(hoster, convertView);
        
        // The lookups read this.convertView rather than the parameter, so they depend on the base
        // initialize call above having run first.
        this.layout_stock_out_details = (LinearLayout)this.convertView.findViewById(R.id.layout_stock_out_details);
        this.frist_step = (LinearLayout)this.convertView.findViewById(R.id.frist_step);
        this.editext_odd_numbers = (EditText)this.convertView.findViewById(R.id.editext_odd_numbers);
        this.button_search_no = (Button)this.convertView.findViewById(R.id.button_search_no);
        this.buttonSelectStockOutOrder = (Button)this.convertView.findViewById(R.id.buttonSelectStockOutOrder);
        // The casts are checked at run time: the layout must declare a CheckBox here, and a
        // ListView, a RelativeLayout and LinearLayouts under the matching ids below, or a
        // ClassCastException is thrown.
        this.checkbox_check_stock_out = (CheckBox)this.convertView.findViewById(R.id.checkbox_check_stock_out);
        this.textview_stock_out_no = (TextView)this.convertView.findViewById(R.id.textview_stock_out_no);
        this.textview_customer_id = (TextView)this.convertView.findViewById(R.id.textview_customer_id);
        this.textview_customer_name = (TextView)this.convertView.findViewById(R.id.textview_customer_name);
        this.textview_customer_address = (TextView)this.convertView.findViewById(R.id.textview_customer_address);
        this.textview_storage_department_id = (TextView)this.convertView.findViewById(R.id.textview_storage_department_id);
        this.textview_sale_agency_address = (TextView)this.convertView.findViewById(R.id.textview_sale_agency_address);
        this.textviewSubTitle = (TextView)this.convertView.findViewById(R.id.textviewSubTitle);
        this.textview_total_count = (TextView)this.convertView.findViewById(R.id.textview_total_count);
        this.textview_current_count = (TextView)this.convertView.findViewById(R.id.textview_current_count);
        this.listViewProductCategory = (ListView)this.convertView.findViewById(R.id.listViewProductCategory);
        // This container is cast as a RelativeLayout while the other containers are LinearLayouts,
        // so changing its type in the layout means changing the field type and cast together.
        this.r_scan_layout = (RelativeLayout)this.convertView.findViewById(R.id.r_scan_layout);
        this.linear_layout = (LinearLayout)this.convertView.findViewById(R.id.linear_layout);
        this.button_stockout_cancel = (Button)this.convertView.findViewById(R.id.button_stockout_cancel);
        this.button_stockout_execute = (Button)this.convertView.findViewById(R.id.button_stockout_execute);
        
        // Every widget, containers included, is tagged with this holder so that a handler
        // receiving any one of them can reach the others through getTag().
        layout_stock_out_details.setTag(this);
        frist_step.setTag(this);
        editext_odd_numbers.setTag(this);
        button_search_no.setTag(this);
        buttonSelectStockOutOrder.setTag(this);
        checkbox_check_stock_out.setTag(this);
        textview_stock_out_no.setTag(this);
        textview_customer_id.setTag(this);
        textview_customer_name.setTag(this);
        textview_customer_address.setTag(this);
        textview_storage_department_id.setTag(this);
        textview_sale_agency_address.setTag(this);
        textviewSubTitle.setTag(this);
        textview_total_count.setTag(this);
        textview_current_count.setTag(this);
        listViewProductCategory.setTag(this);
        r_scan_layout.setTag(this);
        linear_layout.setTag(this);
        button_stockout_cancel.setTag(this);
        button_stockout_execute.setTag(this);
    }

    @Override
    public void renderDataWrapper(GeneralUIDataWrapper dataWrapper)
    {        
        // Only delegates to the base class; none of the text views or the list is filled in here.
        super.renderDataWrapper(dataWrapper);
    }

    @Override
    public void dispose()
    {
        // Base teardown first, then the twenty widgets in the order they were bound.
        super.dispose();
    
        AndroidUtility.dispose(this.layout_stock_out_details);
        AndroidUtility.dispose(this.frist_step);
        AndroidUtility.dispose(this.editext_odd_numbers);
        AndroidUtility.dispose(this.button_search_no);
        AndroidUtility.dispose(this.buttonSelectStockOutOrder);
        AndroidUtility.dispose(this.checkbox_check_stock_out);
        AndroidUtility.dispose(this.textview_stock_out_no);
        AndroidUtility.dispose(this.textview_customer_id);
        AndroidUtility.dispose(this.textview_customer_name);
        AndroidUtility.dispose(this.textview_customer_address);
        AndroidUtility.dispose(this.textview_storage_department_id);
        AndroidUtility.dispose(this.textview_sale_agency_address);
        AndroidUtility.dispose(this.textviewSubTitle);
        AndroidUtility.dispose(this.textview_total_count);
        AndroidUtility.dispose(this.textview_current_count);
        AndroidUtility.dispose(this.listViewProductCategory);
        AndroidUtility.dispose(this.r_scan_layout);
        AndroidUtility.dispose(this.linear_layout);
        AndroidUtility.dispose(this.button_stockout_cancel);
        AndroidUtility.dispose(this.button_stockout_execute);
    }
}
