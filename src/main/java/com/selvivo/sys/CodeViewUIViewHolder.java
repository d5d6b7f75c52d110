/*
 * Holds a view passed in by the caller and reports -1 as its layout id.
 */
package com.selvivo.sys;

import android.view.View;

public class CodeViewUIViewHolder extends GeneralUIViewHolder
{
    @Override
    public int getLayoutId()
    {
        return -1;
    }

    public CodeViewUIViewHolder(View convertView)
    {
        this.convertView = convertView;
    }

}
