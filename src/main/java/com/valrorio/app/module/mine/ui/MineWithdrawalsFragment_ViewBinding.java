/*
 * Wires the withdrawals button so that a click calls the fragment's onWithdrawalsBtnclick, through
 * a listener that drops rapid repeat clicks. No field of the fragment is set. The button is kept
 * so that unbind can detach its listener before clearing the references.
 */
package com.valrorio.app.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvotor.app.customer.R;

public class MineWithdrawalsFragment_ViewBinding<T extends MineWithdrawalsFragment> implements Unbinder {
  protected T target;

  private View viewWithdrawalsBtn;

  @UiThread
  public MineWithdrawalsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.withdrawals_btn_withdrawals, "method 'onWithdrawalsBtnclick'");
    viewWithdrawalsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawalsBtnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener first ends the button's reference to the fragment, which the click
    // handler captured.
    viewWithdrawalsBtn.setOnClickListener(null);
    viewWithdrawalsBtn = null;

    this.target = null;
  }
}
