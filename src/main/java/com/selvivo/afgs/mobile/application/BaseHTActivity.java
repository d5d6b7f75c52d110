/*
 * Base screen for layouts with a title bar. initView looks up the back, title and description
 * TextViews with findViewById, so a layout must already be set, and then runs the superclass
 * initView. A click on the back label reaches onClick, which finishes the activity. initTitle and
 * showWarehouse write into the views looked up here.
 */
package com.selvivo.afgs.mobile.application;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

public class BaseHTActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener
{
    private TextView backTextView;
    /**标题.*/
    private TextView title;
    private TextView describe;

    @Override
    public void initView()
    {
        backTextView = (TextView) findViewById(R.id.textview_back);
        title = (TextView) findViewById(R.id.textview_title);
        describe = (TextView)findViewById(R.id.textview_describe);
        super.initView();
        
        if(!VGUtility.isNull(backTextView))
            backTextView.setOnClickListener(this);
        
    }
    
    public void initTitle(String titlestr){
        if (!VGUtility.isNull(this.title)) 
        {
            this.title.setText(titlestr);
        }
    }


    /**
     * Expects textview_describe in the layout and initView to have run. A null or empty string
     * hides the line, while "A1" shows the curret_warehouse string resource followed directly by
     * "A1".
     */
    public void showWarehouse(String str){
        if(!VGUtility.isNullOrEmpty(str)){
            describe.setVisibility(View.VISIBLE);
            describe.setText(AndroidUtility.getStringXml(this, R.string.curret_warehouse)+str);
        }else{
            describe.setVisibility(View.GONE);
        }
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return false;
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.textview_back:
                finish();
                break;
        }
    }
}
