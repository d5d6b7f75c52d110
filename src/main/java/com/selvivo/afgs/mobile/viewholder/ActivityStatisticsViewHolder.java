/*
 * Binds the widgets of the statistics layout (an image, two spinners, a text view and a web view)
 * to public fields. initialize lets the base class take the hosting context and root view, then
 * finds each widget by id in that root and tags it with this holder. dispose runs the base
 * teardown and then passes each widget to AndroidUtility.dispose, and the getters return the same
 * references as the fields.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class ActivityStatisticsViewHolder extends GeneralUIViewHolder
{
    /*
     * View Holder
     */
    public ImageView imageview_statistics;
    /**
     * Like the field above, these have no initializer, so they and their getters hold null until
     * initialize runs.
     */
    public Spinner spinner_product_type;
    public Spinner spinner_region;
    public TextView textview_query;
    public WebView webview_statisicss_webview;    
    
    /*
     * Accessors 
     */
    public ImageView get_imageview_statistics()
    {  
        return imageview_statistics;
    }    

    public Spinner get_spinner_product_type()
    {  
        return spinner_product_type;
    }    

    public Spinner get_spinner_region()
    {  
        return spinner_region;
    }    

    public TextView get_textview_query()
    {  
        return textview_query;
    }    

    public WebView get_webview_statisicss_webview()
    {  
        return webview_statisicss_webview;
    }    
    

    @Override
    public int getLayoutId()
    {
        // Names the layout whose ids initialize expects to find in the root view.
        return R.layout.activity_statistics;
    }

    @Override
    public void initialize(Context hoster, View convertView)
    {
        super.initialize(hoster, convertView);
        
        // The lookups read this.convertView rather than the parameter, so the base call above must
        // come first; each cast throws ClassCastException if the widget under that id is of
        // another type.
        this.imageview_statistics = (ImageView)this.convertView.findViewById(R.id.imageview_statistics);
        this.spinner_product_type = (Spinner)this.convertView
                .findViewById(R.id.spinner_product_type);
        this.spinner_region = (Spinner)this.convertView.findViewById(R.id.spinner_region);
        this.textview_query = (TextView)this.convertView.findViewById(R.id.textview_query);
        this.webview_statisicss_webview = (WebView)this.convertView
                .findViewById(R.id.webview_statisicss_webview);
        
        // A listener handed only the widget can get this holder back through getTag(); an id
        // absent from the layout leaves a null field and makes its setTag call throw.
        imageview_statistics.setTag(this);
        spinner_product_type.setTag(this);
        spinner_region.setTag(this);
        textview_query.setTag(this);
        webview_statisicss_webview.setTag(this);
    }

    @Override
    public void renderDataWrapper(GeneralUIDataWrapper dataWrapper)
    {        
        super.renderDataWrapper(dataWrapper);
    }

    @Override
    public void dispose()
    {
        // The base teardown runs before the widgets are handed to the utility.
        super.dispose();
    
        AndroidUtility.dispose(this.imageview_statistics);
        AndroidUtility.dispose(this.spinner_product_type);
        AndroidUtility.dispose(this.spinner_region);
        AndroidUtility.dispose(this.textview_query);
        AndroidUtility.dispose(this.webview_statisicss_webview);
    }
}
