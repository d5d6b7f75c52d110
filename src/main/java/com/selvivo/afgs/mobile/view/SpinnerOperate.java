/*
 * Binds a fixed String array to a Spinner and tracks the chosen index. The constructor builds the
 * adapter. execute attaches it and a selection listener. The listener records the index and passes
 * the chosen string to the Action. getValue and setValue read and change that selection. execute
 * must run before setValue, which uses the stored spinner.
 */
package com.selvivo.afgs.mobile.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.selvivo.Action;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.utilities.VGUtility;

public class SpinnerOperate {
    private ArrayAdapter<String> adapter;
    private String [] values;
    /**
     * Starts at 0, so getValue returns the first entry before any selection event arrives.
     */
    private int positions=0;
    private Action action;
    private Spinner spinner;

    public SpinnerOperate(Context context, String [] values){
        this.values=values;
        this.adapter =new ArrayAdapter<>(context,R.layout.view_simple_spinner_item,values);
    }

    public void execute(Spinner spinner, Action action){
        this.action=action;
        this.spinner=spinner;
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new SpinnerSelectedListener());
        spinner.setVisibility(View .VISIBLE);
    }


    public String getValue(){
        // The bounds guard means a null or empty array, or an out-of-range index, yields ""
        // instead of throwing.
        return !VGUtility.isNull(values)&&positions>=0&&positions<values.length?values[positions]:"";

    }

    public int getPositions() {
        return positions;
    }


    /**
     * A matching value selects its first equal entry. A non-matching non-empty value leaves the
     * selection as it was. A null or empty value selects index 0.
     */
    public void setValue(String value){
        if(!VGUtility.isNullOrEmpty(value)){
            for (int i = 0; i < values.length; i++) {
                if(VGUtility.equals(value,values[i])){
                    spinner.setSelection(i,true);
                    return;
                }
            }
        }else{
            spinner.setSelection(0,true);
        }
    }

    class SpinnerSelectedListener implements  AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // The index is stored before calling the action, so getValue inside the action already
            // returns the new choice.
            positions=position;
            action.doAction(values[position]);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
