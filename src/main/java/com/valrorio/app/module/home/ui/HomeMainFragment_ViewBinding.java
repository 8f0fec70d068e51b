/*
 * Attaches the pager, the bottom radio group and the tab-bar container from a HomeMainFragment
 * layout to the fragment's fields through Butter Knife. unbind sets those fields back to null so
 * the fragment no longer references the views, and each instance supports only one unbind.
 */
package com.valrorio.app.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotor.app.customer.R;

public class HomeMainFragment_ViewBinding<T extends HomeMainFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mPager'", ViewPager.class);
    target.mRgTabs = Utils.findRequiredViewAsType(source, R.id.main_bottom_radio_group, "field 'mRgTabs'", RadioGroup.class);
    // Untyped lookup, so any view class under this id is accepted.
    target.mGroupTabBar = Utils.findRequiredView(source, R.id.layout_tab_bar, "field 'mGroupTabBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPager = null;
    target.mRgTabs = null;
    target.mGroupTabBar = null;

    this.target = null;
  }
}
