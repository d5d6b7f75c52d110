package com.selvivo.afgs.mobile.main;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selvivo.afgs.mobile.utils.ViewFactory;
import com.selvivo.afgs.mobile.view.cycleview.BaseViewPager;
import com.selvivo.afgs.mobile.viewholder.ActivityMainViewHolder;
import com.selvivo.afgs.mobile.viewholder.ViewCycleViewpagerContetViewHolder;
import com.selvivo.afgs.mobile.viewholder.ViewCycleViewpagerIndicatorViewHolder;
import com.selvivo.afgs.stockout.peisi.R;

/**
 * The rolling image banner of the home page, placed in relativelayout_imageroll_layout. Images
 * load through ImageLoader; one indicator dot per image marks the current one, and the
 * banner moves on by itself every few seconds while it is on screen.
 */
public class MainImagerollLayout {
    // 本地图片，经 ImageLoader 的 drawable:// 地址显示
    private static final String[] IMAGE_URLS = {
            "drawable://" + R.drawable.img_good1,
            "drawable://" + R.drawable.skinpic_blue_j
    };
    // 自动翻页间隔（毫秒）
    private static final int ROLL_INTERVAL = 5000;

    private final BaseViewPager viewPager;
    private final ImageView[] images;
    private final ImageView[] indicators;

    private final Runnable rollAction = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.length);
        }
    };

    public MainImagerollLayout(Context context, ActivityMainViewHolder viewHolder) {
        ViewCycleViewpagerContetViewHolder contentHolder = new ViewCycleViewpagerContetViewHolder();
        View contentView = contentHolder.load(context);
        viewHolder.relativelayout_imageroll_layout.addView(contentView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        viewPager = contentHolder.viewPager;

        images = new ImageView[IMAGE_URLS.length];
        indicators = new ImageView[IMAGE_URLS.length];
        for (int i = 0; i < IMAGE_URLS.length; i++) {
            images[i] = ViewFactory.getImageView(context, IMAGE_URLS[i]);
            ViewCycleViewpagerIndicatorViewHolder indicatorHolder = new ViewCycleViewpagerIndicatorViewHolder();
            contentHolder.layout_viewpager_indicator.addView(indicatorHolder.load(context));
            indicators[i] = indicatorHolder.image_indicator;
        }

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(images[position]);
                return images[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
        selectPage(0);
    }

    /**
     * Marks the dot of the page and restarts the roll timer, so a page the user swiped to also
     * stays for a full interval. The view only runs the posted action while attached, so rolling
     * stops once the banner leaves the screen.
     */
    private void selectPage(int position) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setImageResource(i == position ? R.drawable.icon_point_pre : R.drawable.icon_point);
        }
        viewPager.removeCallbacks(rollAction);
        viewPager.postDelayed(rollAction, ROLL_INTERVAL);
    }
}
