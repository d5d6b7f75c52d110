/*
 * Builds the home screen menu and routes taps on it to the stock-in, stock-out, statistics,
 * information or settings screens. The constructor hands the base class a factory that creates the
 * view holder, and viewHolder is assigned only there, so init, lintener, onClick and onResume all
 * need that factory to have run first. init uses JdoSettings flags to hide entries and pick one
 * label. lintener makes this fragment the click target for every entry, and onClick picks a
 * destination from the view id and the same flags. onResume asks the hosting activity for its
 * current stock-out and writes its progress into the title.
 */
package com.selvivo.afgs.mobile.main;

import android.view.View;

import com.selvivo.Action1;
import com.selvivo.afgs.mobile.activity.StockOutHomeActivity;
import com.selvivo.afgs.mobile.application.BaseFragment;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.mobile.viewholder.ActivityMainViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGLog;
import com.selvivo.utilities.AndroidUtility;

public class FragmentMain extends BaseFragment
{
    private View layout_view;
    private MainImagerollLayout mainImagerollLayout;
    private ActivityMainViewHolder viewHolder;

    public FragmentMain()
    {
        // The base class calls this factory to get the holder, and this is the only place the
        // field is set.
        this.setViewHolder(new Action1(){

            @Override
            public Object doAction(Object objects) {
                viewHolder = new ActivityMainViewHolder();
                return viewHolder;
            }});
    }

    @Override
    public void init() {
        super.init();
        // The image roll layout gets the same holder, so it works on the views this fragment
        // configures below.
        this.mainImagerollLayout = new MainImagerollLayout(this.getActivity(), this.viewHolder);
        AndroidUtility.imageviewRotate(this.getActivity(), R.drawable.arrow_right, viewHolder.imageview_advert);
        if (JdoSettings.FUNCTION_ENABLE_STOCK_IN) {
            viewHolder.textviewStockIn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textviewStockIn.setVisibility(View.GONE);
        }
        // One text view serves two functions, and onClick tests the same flag, so the label always
        // matches the screen a tap opens.
        if (JdoSettings.FUNCTION_ENABLE_STOCK_OUT_2_CANCEL) {
            viewHolder.textview_update_information.setText(R.string.stock_out_2_cancel);
        } else {
            viewHolder.textview_update_information.setText(R.string.update_information);
        }

        if (JdoSettings.IS_DEBUG) {
            //在调试模式下才显示开发相关信息
            viewHolder.textViewAppDescription.setVisibility(View.VISIBLE);
            viewHolder.textViewAppDescription.setText("测试版本，版本号:" + JdoSettings.System_Version);
        } else {
            viewHolder.textViewAppDescription.setVisibility(View.GONE);
        }

        // There is no else branch here or for settings, so when the feature is enabled the
        // visibility set in the layout is kept.
        if (!JdoSettings.FUNCTION_ENABLE_STAT) {
            //不启用统计功能
            viewHolder.textview_statistics.setVisibility(View.GONE);
        }

        if (!JdoSettings.FUNCTION_ENABLE_SYS_CONFIG) {
            //不启用设置功能
            viewHolder.textview_setting_sys.setVisibility(View.GONE);
        }
    }

    @Override
    public void lintener()
    {
        super.lintener();

        // Listeners are attached even to entries hidden in init, because a GONE view receives no
        // taps anyway.
        viewHolder.textview_statistics.setOnClickListener(this);
        viewHolder.textview_update_information.setOnClickListener(this);
        viewHolder.textview_setting_sys.setOnClickListener(this);

        viewHolder.textviewStockIn.setOnClickListener(this);
        viewHolder.textviewStockOut.setOnClickListener(this);
    }


    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.textviewStockIn:
                this.goStockInFragment();
                break;
            case R.id.textview_statistics:
                this.goStatisticsFragment();
                break;
            case R.id.textviewStockOut:

                //根据开关决定使用何种出库方式
                if (JdoSettings.FUNCTION_ENABLE_MULTI_PRODUCT_STOCK_OUT) {
                    this.goStockOutOrderSelectFragment();
                } else {
                    this.goStockOutFragment();
                }
                break;
            case R.id.textview_update_information:
                // This must stay in step with the label choice in init.
                if (JdoSettings.FUNCTION_ENABLE_STOCK_OUT_2_CANCEL) {
                    this.goStockOut2CancelFragment();
                } else {
                    this.goInforMationFragment();
                }
                break;
            case R.id.textview_setting_sys:
                this.goSettingFragment();
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // A detached fragment has no activity to query, so the title is left as it was.
        if (!isDetached()) {
            try {
                // The cast throws if another activity hosts this fragment; the catch below only
                // logs it and leaves the title unchanged.
                StockOutHomeActivity activity = (StockOutHomeActivity)getActivity();
                if (activity != null) {
                    T_AFGS_STOCK_OUT stockout = activity.getCurrentStockOut2();
                    // A missing stock-out and an invalid one both show the same "no stock-out in
                    // progress" text.
                    if (stockout == null) {
                        viewHolder.textview_title.setText("暂时没有任何正在执行的出库单");
                    } else if (!stockout.isValidStockOut()) {
                        viewHolder.textview_title.setText("暂时没有任何正在执行的出库单");
                    } else {
                        // With remain_count 3 the title says 3 items remain to be scanned; with 0
                        // or less it says the current order is finished.
                        if(stockout.getremain_count() > 0)
                            viewHolder.textview_title.setText("还剩余" + stockout.getremain_count() + "件待扫描出库");
                        else
                            viewHolder.textview_title.setText("当前出库单已经完成");
                    }
                }
            } catch (Exception error) {
                VGLog.writeException(error);
            }
        }
    }

}
