/*
 * Looks up the WeChat row in the fragment's view and stores it in the fragment's field, and unbind
 * clears that field again. The lookup is required, so a layout without this id fails at bind time.
 * A second unbind finds target null and throws.
 */
package com.valrorio.app.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.lineview.LineViewText;
import com.garvotor.app.customer.R;

public class MineSocialAccountFragment_ViewBinding<T extends MineSocialAccountFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MineSocialAccountFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLnvWeChat = Utils.findRequiredViewAsType(source, R.id.social_wechat, "field 'mLnvWeChat'", LineViewText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLnvWeChat = null;

    this.target = null;
  }
}
