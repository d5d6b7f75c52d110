/*
 * Offers the same statistics layout as an activity, but fills both spinners from fixed
 * string-array resources instead of stored records, and its confirm step only reads the current
 * spinner values.
 */
package com.selvivo.afgs.mobile.statistics;

import android.os.Bundle;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selvivo.Action;
import com.selvivo.afgs.mobile.application.BaseActivity;
import com.selvivo.afgs.mobile.view.SpinnerOperate;
import com.selvivo.afgs.mobile.viewholder.ActivityStatisticsViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.utilities.AndroidUtility;

public class StatisticsActivity extends BaseActivity {

    private ActivityStatisticsViewHolder viewHolder;

    private String url = "http://img.taodiantong.cn/v55183/infoimg/2013-07/130720115322ky.jpg";

    private SpinnerOperate product_type;

    private SpinnerOperate region;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder has to exist before setContentView, because it supplies the layout id.
        // initialize then binds its views to the inflated content.
        viewHolder = new ActivityStatisticsViewHolder();
        setContentView(viewHolder.getLayoutId());
        viewHolder.initialize(this, viewHolder.convertView);
        initView();
    }

    @Override
    public void init() {
        super.init();
        ImageLoader.getInstance().displayImage(url, viewHolder.imageview_statistics);
        // The choices come from the product_type and region array resources, so they do not change
        // with stored data.
        product_type =
                new SpinnerOperate(this, AndroidUtility.getArrayXml(this, R.array.product_type));
        product_type.execute(viewHolder.spinner_product_type, new Action() {

            // The callback is empty, so changing a selection has no effect.
            @Override
            public void doAction(Object arg) {

            }
        });
        region = new SpinnerOperate(this, AndroidUtility.getArrayXml(this, R.array.region));
        region.execute(viewHolder.spinner_region, new Action() {

            @Override
            public void doAction(Object arg) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.textview_query: {
                confirm();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Reads both selections and discards them, so no request is made from this screen.
     */
    public void confirm() {
        this.product_type.getValue();
        this.region.getValue();
    }

}
