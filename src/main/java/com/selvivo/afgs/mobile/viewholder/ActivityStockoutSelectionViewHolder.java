/*
 * Binds the search input and the list of the stock-out selection layout to public fields.
 * initialize looks both up by id after the base setup and tags them with this holder, and dispose
 * runs the base teardown before handing both to AndroidUtility.dispose.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

public class ActivityStockoutSelectionViewHolder extends GeneralUIViewHolder
{
    /*
     * View Holder
     */
    public EditText editTextSearch;
    /**
     * Both fields and their getters are null until initialize runs.
     */
    public ListView listViewMain;    
    
    /*
     * Accessors 
     */
    public EditText get_editTextSearch()
    {  
        return editTextSearch;
    }    

    public ListView get_listViewMain()
    {  
        return listViewMain;
    }    
    

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_stockout_selection;
    }

    @Override
    public void initialize(Context hoster, View convertView)
    {
        super.initialize(hoster, convertView);
        
        // Reads this.convertView, so the base call must come first; a widget of another type under
        // either id makes the cast throw.
        this.editTextSearch = (EditText)this.convertView.findViewById(R.id.editTextSearch);
        this.listViewMain = (ListView)this.convertView.findViewById(R.id.listViewMain);
        
        editTextSearch.setTag(this);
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
        super.dispose();
    
        AndroidUtility.dispose(this.editTextSearch);
        AndroidUtility.dispose(this.listViewMain);
    }
}
