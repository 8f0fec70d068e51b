/*
 * Fills three of the fragment's fields from its inflated view: the recommend phone text, the add
 * button and the layout that holds the recommendation. Each lookup is required, so a layout
 * missing one of these ids fails at bind time rather than leaving a null field. unbind clears the
 * three fields and the target, and throws if it runs twice.
 */
package com.valrorio.app.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotor.app.customer.R;

public class MineSuggestedShopFragment_ViewBinding<T extends MineSuggestedShopFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MineSuggestedShopFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvRecommendPhone = Utils.findRequiredViewAsType(source, R.id.tv_recommend_phone, "field 'mTvRecommendPhone'", TextView.class);
    target.mBtnAddRecommend = Utils.findRequiredViewAsType(source, R.id.btn_add_recommend, "field 'mBtnAddRecommend'", Button.class);
    target.mVgRecommend = Utils.findRequiredViewAsType(source, R.id.layout_recommend, "field 'mVgRecommend'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRecommendPhone = null;
    target.mBtnAddRecommend = null;
    target.mVgRecommend = null;

    this.target = null;
  }
}
