/*
 * Links the WeChat login button in a LoginFragment layout to that fragment's onWeChatLogin
 * handler, and removes the link on unbind.
 */
package com.valrorio.app.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvotor.app.customer.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  private View btnWechatLoginView;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.btn_wechat_login, "method 'onWeChatLogin'");
    btnWechatLoginView = view;
    // The debouncing listener ignores repeat clicks that come too fast, so a double tap starts
    // only one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnWechatLoginView.setOnClickListener(null);
    btnWechatLoginView = null;

    target = null;
  }
}
