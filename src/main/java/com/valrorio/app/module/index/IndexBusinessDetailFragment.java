/*
 * Supplies the layout for the merchant detail screen: a top image pager with an indicator,
 * scrollable details, two tab bars, a child pager, a collect check box and a pay button. Only
 * setEvent is overridden, to make the back button close the screen; the other steps stay empty
 * from IndexBaseFragment.
 */
package com.valrorio.app.module.index;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrorio.app.widget.view.ChildScrollView;
import com.valrorio.app.widget.view.ChildViewPager;
import com.valrorio.app.widget.view.TabTitle;
import com.viewpagerindicator.CirclePageIndicator;
import com.garvotor.app.customer.R;

/**
 * 商家详情：图片、名称、折扣、价格、评分、地址、电话，标签页与收藏、买单
 */
public class IndexBusinessDetailFragment extends IndexBaseFragment {

    FrameLayout mTopLayout;
    LinearLayout mHideLayout;
    ViewPager mTopViewPager;
    CirclePageIndicator mPageIndicator;
    ChildScrollView mScrollView;
    ImageButton mBackBtn;
    ImageView mTopImageView;
    TextView mLabelTextView;
    View mLabelBeanPay;
    TextView mNameTextView;
    TextView mDiscountTextView;
    TextView mPriceTextView;
    TextView mScoreTextView;
    TextView mAddrTextView;
    TextView mDistanceTextView;
    RelativeLayout mLocationBtn;
    TextView mPhoneBtn;
    TabTitle mTabTitle;
    TabTitle mTabTitle2;
    ChildViewPager mViewPager;
    CheckBox mCollectCheck;
    TextView mPayBtn;

    @Override
    public int getLayoutId() {
        return R.layout.index_business_detail_fragment;
    }

    /**
     * mBackBtn must already hold the back button when this runs, because finishOnClick sets a
     * listener on it directly.
     */
    @Override
    protected void setEvent() {
        finishOnClick(mBackBtn);
    }
}
