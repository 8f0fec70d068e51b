/*
 * Wires the index main fragment's thirteen view fields to views found by id in the given root, and
 * clears them again in unbind. The constructor runs on the UI thread once the layout exists.
 * Unbind must then run once; a second call throws because the first one leaves target null.
 */
package com.valrorio.app.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.lib.view.ChildListView;
import com.valrorio.app.widget.view.lineview.LineViewText;
import com.valrorio.app.widget.view.ptrview.CustomPtrScrollView;
import com.viewpagerindicator.CirclePageIndicator;
import com.youth.banner.Banner;
import com.garvotor.app.customer.R;

public class IndexMainFragment_ViewBinding<T extends IndexMainFragment> implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. It stays non-null from construction until unbind,
   * which is how unbind detects a repeated call.
   */
  protected T target;

  @UiThread
  public IndexMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class.
    // ButterKnife's Utils throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has another type, so a layout missing any of these views fails here and
    // not later through a null field.
    target.mCityCheck = Utils.findRequiredViewAsType(source, R.id.index_main_city_check, "field 'mCityCheck'", CheckBox.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.index_main_search_edit, "field 'mSearchBtn'", TextView.class);
    target.mScanBtn = Utils.findRequiredViewAsType(source, R.id.index_main_scan_btn, "field 'mScanBtn'", ImageButton.class);
    target.mMsgBtn = Utils.findRequiredViewAsType(source, R.id.index_main_msg_btn, "field 'mMsgBtn'", ImageButton.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.index_main_sroll_view, "field 'mScrollView'", CustomPtrScrollView.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.index_main_banner_view_pager, "field 'mBannerViewPager'", ViewPager.class);
    target.mBannerIndicator = Utils.findRequiredViewAsType(source, R.id.index_main_banner_pager_indicator, "field 'mBannerIndicator'", CirclePageIndicator.class);
    target.mServiceViewPager = Utils.findRequiredViewAsType(source, R.id.index_main_service_view_pager, "field 'mServiceViewPager'", ViewPager.class);
    target.mServiceIndicator = Utils.findRequiredViewAsType(source, R.id.index_main_service_pager_indicator, "field 'mServiceIndicator'", CirclePageIndicator.class);
    target.mBusinessTitleLine = Utils.findRequiredViewAsType(source, R.id.index_main_business_list_title, "field 'mBusinessTitleLine'", LineViewText.class);
    target.mBusinessListView = Utils.findRequiredViewAsType(source, R.id.index_main_business_list, "field 'mBusinessListView'", ChildListView.class);
    // mStatusBar is taken as a plain View, so no type check is made for it.
    target.mStatusBar = Utils.findRequiredView(source, R.id.common_status_bar, "field 'mStatusBar'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. The first call set this.target to null, so a repeat fails
    // fast and does not touch a cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the fragment's references to the old view tree, so those views can
    // be freed while the fragment object lives on.
    target.mCityCheck = null;
    target.mSearchBtn = null;
    target.mScanBtn = null;
    target.mMsgBtn = null;
    target.mScrollView = null;
    target.mBannerViewPager = null;
    target.mBannerIndicator = null;
    target.mServiceViewPager = null;
    target.mServiceIndicator = null;
    target.mBusinessTitleLine = null;
    target.mBusinessListView = null;
    target.mStatusBar = null;
    target.mBanner = null;

    this.target = null;
  }
}
