/*
 * Binds four views of the payment list layout into the fragment and attaches click handlers that
 * call showDescription and toWithdrawalsUnBalance. The clicked views are kept in fields so unbind
 * can remove their listeners before clearing those fields and the target. A second unbind throws.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.TitleView;
import com.valrorio.app.widget.view.ptrview.CustomPtrListView;
import com.garvotor.app.customer.R;

public class MinePaymentListFragment_ViewBinding<T extends MinePaymentListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener set on this view.
   */
  private View view2131755834;

  private View view2131755787;

  @UiThread
  public MinePaymentListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mPaymentPtrLv = Utils.findRequiredViewAsType(source, R.id.mine_payment_list, "field 'mPaymentPtrLv'", CustomPtrListView.class);
    target.mTvConsumeAmount = Utils.findRequiredViewAsType(source, R.id.tv_consume_amount, "field 'mTvConsumeAmount'", TextView.class);
    target.mTvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'mTvBalanceAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_description, "method 'showDescription'");
    view2131755834 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls showDescription
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDescription(p0);
      }
    });
    // The description string names the method, so a missing button id is reported against
    // toWithdrawalsUnBalance. The clicked view itself is not passed on to that method.
    view = Utils.findRequiredView(source, R.id.btn_withdrawals, "method 'toWithdrawalsUnBalance'");
    view2131755787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWithdrawalsUnBalance();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mPaymentPtrLv = null;
    target.mTvConsumeAmount = null;
    target.mTvBalanceAmount = null;

    // Clearing the listeners drops the anonymous classes' hold on target, so these views no longer
    // keep the fragment reachable.
    view2131755834.setOnClickListener(null);
    view2131755834 = null;
    view2131755787.setOnClickListener(null);
    view2131755787 = null;

    this.target = null;
  }
}
