/*
 * Binds the widgets of the stock-in layout (two text views, a QR-code input, a cancel button and a
 * list) to public fields. initialize lets the base class take the hosting context and root view,
 * then finds each widget by id and tags it with this holder. dispose runs the base teardown and
 * then passes each widget to AndroidUtility.dispose.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class ActivityStockInViewHolder extends GeneralUIViewHolder
{
    /*
     * View Holder
     */
    public TextView textViewScan;
    /**
     * No field has an initializer, so each one and its getter stay null until initialize runs.
     */
    public EditText editTextQrCode;
    public TextView textViewStockInInfo;
    public Button buttonCancelStockIn;
    public ListView listViewMain;    
    
    /*
     * Accessors 
     */
    public TextView get_textViewScan()
    {  
        return textViewScan;
    }    

    public EditText get_editTextQrCode()
    {  
        return editTextQrCode;
    }    

    public TextView get_textViewStockInInfo()
    {  
        return textViewStockInInfo;
    }    

    public Button get_buttonCancelStockIn()
    {  
        return buttonCancelStockIn;
    }    

    public ListView get_listViewMain()
    {  
        return listViewMain;
    }    
    

    @Override
    public int getLayoutId()
    {
        // The ids looked up in initialize must exist in this layout, or findViewById returns null
        // for them.
        return R.layout.activity_stock_in;
    }

    @Override
    public void initialize(Context hoster, View convertView)
    {
        super.initialize(hoster, convertView);
        
        // Reads this.convertView, which is why super.initialize has to run before these lookups; a
        // widget of another type under the same id makes the cast throw.
        this.textViewScan = (TextView)this.convertView.findViewById(R.id.textViewScan);
        this.editTextQrCode = (EditText)this.convertView.findViewById(R.id.editTextQrCode);
        this.textViewStockInInfo = (TextView)this.convertView.findViewById(R.id.textViewStockInInfo);
        this.buttonCancelStockIn = (Button)this.convertView.findViewById(R.id.buttonCancelStockIn);
        this.listViewMain = (ListView)this.convertView.findViewById(R.id.listViewMain);
        
        // Setting the holder as each widget's tag lets an event handler that receives only the
        // view reach the sibling widgets through getTag().
        textViewScan.setTag(this);
        editTextQrCode.setTag(this);
        textViewStockInInfo.setTag(this);
        buttonCancelStockIn.setTag(this);
        listViewMain.setTag(this);
    }

    @Override
    public void renderDataWrapper(GeneralUIDataWrapper dataWrapper)
    {        
        // Only delegates to the base class; no widget in this holder is written here.
        super.renderDataWrapper(dataWrapper);
    }

    @Override
    public void dispose()
    {
        // Base teardown first, then each of the five widgets in the order they were bound.
        super.dispose();
    
        AndroidUtility.dispose(this.textViewScan);
        AndroidUtility.dispose(this.editTextQrCode);
        AndroidUtility.dispose(this.textViewStockInInfo);
        AndroidUtility.dispose(this.buttonCancelStockIn);
        AndroidUtility.dispose(this.listViewMain);
    }
}
