/*
 * Adapts a generic array to wheel rows. getItem reuses or inflates a row view, fills its TextView
 * from getItemText, then hands that text view to an optional Action5 callback. setItems replaces
 * the array and calls notifyDataChangedEvent so registered observers can refresh.
 */
package com.selvivo.views.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvivo.Action5;
import com.selvivo.utilities.VGUtility;

public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    // items
    private T[] items;

    // Action Call back
    private Action5 action;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    public void setItems(T[] items) {
        this.items = items;
        notifyDataChangedEvent();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An index outside the array returns null. For example, index 3 on a three-item array
        // gives no view.
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (textView != null) {
                textView.setText(getItemText(index));
                if (!VGUtility.isNull(action)) {
                    action.doAction(textView, index);
                }
                // configureTextView runs only for the default layout marker -1, and it runs after
                // the callback has seen the text view.
                if (itemResourceId == -1) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        return null;
    }

    public void setAction(Action5 action) {
        this.action = action;
    }

    @Override
    public CharSequence getItemText(int index) {
        // A null element yields null text. CharSequence elements pass through unchanged, and any
        // other object is rendered with toString.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item == null)
                return null;
            else if (item instanceof CharSequence) {
                return (CharSequence) item;
            } else
                return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
