/*
 * Looks up the title bar, tab indicator and pager in the fragment's inflated view and stores them
 * in the fragment's fields. unbind clears those fields again. The constructor must run on the UI
 * thread once the layout exists.
 */
package com.valrorio.app.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineOrdersMainFragment_ViewBinding<T extends MineOrdersMainFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MineOrdersMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.order_main_tab_title, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.order_main_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of quietly
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mIndicator = null;
    target.mViewPager = null;

    this.target = null;
  }
}
