/*
 * Binds the widgets of the stock-out cancel layout (two buttons, a QR-code input, an info text
 * view and a list) to public fields. initialize lets the base class take the hosting context and
 * root view, then finds each widget by id and tags it with this holder. dispose runs the base
 * teardown and then hands each widget to AndroidUtility.dispose.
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

public class ActivityStockOut2CancelViewHolder extends GeneralUIViewHolder
{
    /*
     * View Holder
     */
    public Button textViewSubmit;
    /**
     * These fields stay null, and so do their getters, until initialize has run.
     */
    public EditText editTextQrCode;
    public TextView textViewStockInInfo;
    public Button buttonCancelLastRecord;
    public ListView listViewMain;    
    
    /*
     * Accessors 
     */
    public Button get_textViewSubmit()
    {  
        return textViewSubmit;
    }    

    public EditText get_editTextQrCode()
    {  
        return editTextQrCode;
    }    

    public TextView get_textViewStockInInfo()
    {  
        return textViewStockInInfo;
    }    

    public Button get_buttonCancelLastRecord()
    {  
        return buttonCancelLastRecord;
    }    

    public ListView get_listViewMain()
    {  
        return listViewMain;
    }    
    

    @Override
    public int getLayoutId()
    {
        // initialize expects every id it looks up to be present in this layout.
        return R.layout.activity_stock_out_2_cancel;
    }

    @Override
    public void initialize(Context hoster, View convertView)
    {
        super.initialize(hoster, convertView);
        
        // textViewSubmit is looked up and cast as a Button, so the layout must hold a Button or a
        // subclass under that id; the lookups also rely on the base call having set
        // this.convertView.
        this.textViewSubmit = (Button)this.convertView.findViewById(R.id.textViewSubmit);
        this.editTextQrCode = (EditText)this.convertView.findViewById(R.id.editTextQrCode);
        this.textViewStockInInfo = (TextView)this.convertView.findViewById(R.id.textViewStockInInfo);
        this.buttonCancelLastRecord = (Button)this.convertView.findViewById(R.id.buttonCancelLastRecord);
        this.listViewMain = (ListView)this.convertView.findViewById(R.id.listViewMain);
        
        // Tagging each widget with this holder lets a handler that only receives the view recover
        // the holder through getTag(); a null field from a missing id would throw here.
        textViewSubmit.setTag(this);
        editTextQrCode.setTag(this);
        textViewStockInInfo.setTag(this);
        buttonCancelLastRecord.setTag(this);
        listViewMain.setTag(this);
    }

    @Override
    public void renderDataWrapper(GeneralUIDataWrapper dataWrapper)
    {        
        super.renderDataWrapper(dataWrapper);
    }

    @Override
    public void dispose()
    {
        // The base teardown runs before the five widgets are passed to the utility.
        super.dispose();
    
        AndroidUtility.dispose(this.textViewSubmit);
        AndroidUtility.dispose(this.editTextQrCode);
        AndroidUtility.dispose(this.textViewStockInInfo);
        AndroidUtility.dispose(this.buttonCancelLastRecord);
        AndroidUtility.dispose(this.listViewMain);
    }
}
