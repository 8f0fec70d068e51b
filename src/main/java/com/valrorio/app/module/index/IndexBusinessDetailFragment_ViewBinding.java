/*
 * Fills twenty-two view fields of an IndexBusinessDetailFragment from the layout rooted at source,
 * and unbind nulls the same fields. The views include a top image pager with its indicator, a
 * scroll view, name, price, score and address texts, two tab titles, a content pager, a collect
 * check box and action controls. Lookups run top to bottom, and any missing or mistyped view
 * aborts the constructor with an IllegalStateException. After unbind the binding is spent, and a
 * second call throws.
 */
package com.valrorio.app.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.ChildScrollView;
import com.valrorio.app.widget.view.ChildViewPager;
import com.valrorio.app.widget.view.TabTitle;
import com.viewpagerindicator.CirclePageIndicator;
import com.garvotor.app.customer.R;

public class IndexBusinessDetailFragment_ViewBinding<T extends IndexBusinessDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IndexBusinessDetailFragment_ViewBinding(T target, View source) {
    // Set before the lookups; if one of them throws, fields assigned earlier stay set on the
    // fragment.
    this.target = target;

    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.index_business_detail_top_layout, "field 'mTopLayout'", FrameLayout.class);
    target.mHideLayout = Utils.findRequiredViewAsType(source, R.id.index_business_detail_hide_layout, "field 'mHideLayout'", LinearLayout.class);
    target.mTopViewPager = Utils.findRequiredViewAsType(source, R.id.index_business_detail_top_view_pager, "field 'mTopViewPager'", ViewPager.class);
    // A typed lookup casts the found view, so the layout entry must be a CirclePageIndicator or a
    // subclass of it.
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.index_business_detail_pager_indicator, "field 'mPageIndicator'", CirclePageIndicator.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.index_business_detail_scroll_view, "field 'mScrollView'", ChildScrollView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.index_business_detail_back_btn, "field 'mBackBtn'", ImageButton.class);
    target.mTopImageView = Utils.findRequiredViewAsType(source, R.id.index_business_detail_top_img, "field 'mTopImageView'", ImageView.class);
    target.mLabelTextView = Utils.findRequiredViewAsType(source, R.id.index_business_detail_label, "field 'mLabelTextView'", TextView.class);
    // Plain findRequiredView checks that the view is present but not its class, unlike its typed
    // neighbours.
    target.mLabelBeanPay = Utils.findRequiredView(source, R.id.img_bean_pay, "field 'mLabelBeanPay'");
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.index_business_detail_name, "field 'mNameTextView'", TextView.class);
    target.mDiscountTextView = Utils.findRequiredViewAsType(source, R.id.index_business_detail_discount, "field 'mDiscountTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.index_business_detail_price, "field 'mPriceTextView'", TextView.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.index_business_detail_score, "field 'mScoreTextView'", TextView.class);
    target.mAddrTextView = Utils.findRequiredViewAsType(source, R.id.index_business_detail_location, "field 'mAddrTextView'", TextView.class);
    target.mDistanceTextView = Utils.findRequiredViewAsType(source, R.id.index_business_detail_distance, "field 'mDistanceTextView'", TextView.class);
    // The field named as a button receives a RelativeLayout here, and mPhoneBtn on the next line
    // receives a TextView; the class the layout declares must match these.
    target.mLocationBtn = Utils.findRequiredViewAsType(source, R.id.index_business_detail_location_layout, "field 'mLocationBtn'", RelativeLayout.class);
    target.mPhoneBtn = Utils.findRequiredViewAsType(source, R.id.index_business_detail_call_btn, "field 'mPhoneBtn'", TextView.class);
    target.mTabTitle = Utils.findRequiredViewAsType(source, R.id.index_business_detail_tab_title, "field 'mTabTitle'", TabTitle.class);
    // Both TabTitle instances are required, so the layout must contain both ids.
    target.mTabTitle2 = Utils.findRequiredViewAsType(source, R.id.index_business_detail_tab_title2, "field 'mTabTitle2'", TabTitle.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.index_business_detail_view_pager, "field 'mViewPager'", ChildViewPager.class);
    target.mCollectCheck = Utils.findRequiredViewAsType(source, R.id.index_business_detail_collect_check, "field 'mCollectCheck'", CheckBox.class);
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.index_business_detail_pay_btn, "field 'mPayBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first unbind, so repeating the call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Mirrors the constructor field for field, so a view bound above but left out here would stay
    // referenced by the fragment after unbind.
    target.mTopLayout = null;
    target.mHideLayout = null;
    target.mTopViewPager = null;
    target.mPageIndicator = null;
    target.mScrollView = null;
    target.mBackBtn = null;
    target.mTopImageView = null;
    target.mLabelTextView = null;
    target.mLabelBeanPay = null;
    target.mNameTextView = null;
    target.mDiscountTextView = null;
    target.mPriceTextView = null;
    target.mScoreTextView = null;
    target.mAddrTextView = null;
    target.mDistanceTextView = null;
    target.mLocationBtn = null;
    target.mPhoneBtn = null;
    target.mTabTitle = null;
    target.mTabTitle2 = null;
    target.mViewPager = null;
    target.mCollectCheck = null;
    target.mPayBtn = null;

    // Dropping the reference lets the fragment be collected without this binding holding it.
    this.target = null;
  }
}
