/*
 * Connects the payment web fragment's title view and back button to its layout, and nulls both in
 * unbind. Calling unbind twice throws.
 */
package com.valrorio.app.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

public class TlPayWebFragment_ViewBinding<T extends TlPayWebFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TlPayWebFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    // Like mTitleView, this button must be present under source as an ImageButton, or construction
    // throws.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.common_web_webview_back_btn, "field 'mBackBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mBackBtn = null;

    this.target = null;
  }
}
