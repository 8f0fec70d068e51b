/*
 * Supplies the home screen's layout and drives its banner. initView wraps mBanner in a
 * BannerWrapper, and the pause and resume callbacks stop and restart its auto play, so it is
 * stopped on every pause and started again on every resume. The other fields cover the city,
 * search, scan and message controls, the banner and service pagers and the nearby merchant list.
 */
package com.valrorio.app.module.index;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valrorio.app.lib.view.ChildListView;
import com.valrorio.app.util.banner.BannerWrapper;
import com.valrorio.app.widget.view.lineview.LineViewText;
import com.valrorio.app.widget.view.ptrview.CustomPtrScrollView;
import com.viewpagerindicator.CirclePageIndicator;
import com.youth.banner.Banner;
import com.garvotor.app.customer.R;

/**
 * 首页：城市、搜索、扫一扫、消息，轮播图，服务，附近商家
 */
public class IndexMainFragment extends IndexBaseFragment {

    CheckBox mCityCheck;
    TextView mSearchBtn;
    ImageButton mScanBtn;
    ImageButton mMsgBtn;
    CustomPtrScrollView mScrollView;
    ViewPager mBannerViewPager;
    CirclePageIndicator mBannerIndicator;
    ViewPager mServiceViewPager;
    CirclePageIndicator mServiceIndicator;
    LineViewText mBusinessTitleLine;
    ChildListView mBusinessListView;
    View mStatusBar;
    Banner mBanner;

    /**
     * Created in initView; onPause and onResume dereference it, so initView must have run before
     * the first onResume.
     */
    private BannerWrapper<Object> mBannerWrapper;

    @Override
    public int getLayoutId() {
        return R.layout.index_main_fragment;
    }

    @Override
    protected void initView() {
        mBannerWrapper = new BannerWrapper<>(mBanner);
    }

    /**
     * 界面不可见时停止轮播
     */
    @Override
    public void onPause() {
        super.onPause();
        mBannerWrapper.stopAuto();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This pairs with stopAuto in onPause, so returning to the screen restarts the banner.
        mBannerWrapper.startAuto();
    }
}
