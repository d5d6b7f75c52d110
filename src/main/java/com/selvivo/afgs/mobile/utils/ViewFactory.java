/*
 * Inflates the view_banner layout, whose root must be an ImageView or the cast fails. It then
 * hands the url to the ImageLoader singleton to display in that view. The singleton must already
 * be initialized.
 */
package com.selvivo.afgs.mobile.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selvivo.afgs.stockout.peisi.R;

public class ViewFactory {

    public static ImageView getImageView(Context context, String url){
        View view = LayoutInflater.from(context).inflate(R.layout.view_banner,null);
        ImageView imageView = (ImageView) view;
        ImageLoader.getInstance().displayImage(url,imageView);
        return imageView;
    }
}
