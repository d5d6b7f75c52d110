/*
 * Wraps a Spinner over a fixed String array. The constructor builds the adapter. execute attaches
 * it with a listener that stores the chosen index and passes the chosen string to the Action.
 * setValue selects an entry by text and needs execute to have run first. getValue checks only for
 * a null array, not the index, so the array must hold at least one entry.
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

public class SpinnerOperate2 {
    private ArrayAdapter<String> adapter;
    private String [] values;
    private int positions=0;
    private Action action;
    private Spinner spinner;

    public SpinnerOperate2(Context context, String [] values){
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
        // With values non-null this indexes directly; positions starts at 0, so an empty array
        // would not satisfy it.
        return !VGUtility.isNull(values)?values[positions]:"";
    }

    public int getPositions() {
        return positions;
    }


    /**
     * A null or empty value selects index 0; an unmatched value changes nothing; a match selects
     * its first occurrence.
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

            // Updated before the action runs, so the callback can read the fresh value through
            // getValue.
            positions=position;
            action.doAction(values[position]);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
