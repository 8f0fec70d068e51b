/*
 * Swipeable screen with one page per entry in PAGE_DIVIDER_TOPS. Each page is a plain FrameLayout
 * with a one-pixel divider at a distance measured on the background artwork, and scale converts
 * such distances from the artwork's height to the screen height. A RadioGroup of dots follows the
 * selected page: the first dot is checked at setup and onPageSelected checks the matching one. The
 * group therefore needs at least as many RadioButton children as there are pages.
 */
package com.valrorio.app.module.bonus;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrorio.app.module.common.base.BaseFragment;
import com.garvotor.app.customer.R;

/**
 * 奖励金：可左右切换的页面，小圆点指示当前页；页面按背景图的尺寸（BonusConstans）排布
 */
public class BonusMainFragment extends BaseFragment {

    ViewPager mViewPager;
    RadioGroup mIndicatorGroup;

    /** 各页面背景最上方分隔线距离顶部高度 */
    private static final int[] PAGE_DIVIDER_TOPS = {
            BonusConstans.COUNTRY_BACKGROUND_DIVDER_TOP_1, BonusConstans.COUNTRY_BACKGROUND_DIVDER_TOP_2};

    @Override
    public int getLayoutId() {
        return R.layout.bonus_main_fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The bottom padding is scaled too, which keeps the dots at the same relative place on any
        // screen height.
        mIndicatorGroup.setPadding(0, 0, 0, scale(BonusConstans.INDICATOR_PADDING_BOTTOM));
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGE_DIVIDER_TOPS.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built in code on each call, and destroyItem removes them, so nothing
                // is kept between swipes.
                FrameLayout page = new FrameLayout(getActivity());
                page.setBackgroundResource(R.color.bonus_page_background);
                View divider = new View(getActivity());
                divider.setBackgroundResource(R.color.divider);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                // The one-pixel-high line is placed at the scaled offset from the top of the page.
                params.topMargin = scale(PAGE_DIVIDER_TOPS[position]);
                page.addView(divider, params);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself is the key object that instantiateItem returns.
                return view == object;
            }
        });
        ((RadioButton) mIndicatorGroup.getChildAt(0)).setChecked(true);
    }

    @Override
    protected void setEvent() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mIndicatorGroup.getChildAt(position)).setChecked(true);
            }
        });
    }

    /**
     * 背景图上的距离换算成屏幕上的距离：背景图高 BACKGROUND_HEIGHT，铺满屏幕高度
     */
    private int scale(int px) {
        // Multiplies before dividing to keep integer precision, and the result is truncated. If
        // the artwork were 1000 high, a distance of 200 on it would become 400 on a
        // 2000-pixel-high screen.
        return px * getResources().getDisplayMetrics().heightPixels / BonusConstans.BACKGROUND_HEIGHT;
    }
}
