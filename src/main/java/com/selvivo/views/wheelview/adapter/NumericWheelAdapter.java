package com.selvivo.views.wheelview.adapter;

import android.content.Context;

/**
 * Wheel adapter for the whole numbers min..max, each formatted and given a unit label.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private int minValue;
    private int maxValue;
    // String.format pattern, e.g. "%02d"; null gives the plain number
    private String format;
    // 单位，如 "年"、"月"
    private String label = "";
    // true: the label goes before the number ("周" + n), false: after it (n + "年")
    private boolean labelFirst;
    // set on the year wheel; it does not change the item text
    private boolean isflag;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public void setLabel(String label, boolean labelFirst) {
        this.label = label;
        this.labelFirst = labelFirst;
    }

    public void setisflag(boolean isflag) {
        this.isflag = isflag;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            String text = format != null ? String.format(format, value) : Integer.toString(value);
            return labelFirst ? label + text : text + label;
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }
}
