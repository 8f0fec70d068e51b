/*
 * Connects a PaymentFilterConditionView's grid and two buttons to an inflated view tree, and later
 * removes that wiring. The constructor looks up each required view by id and stores it in the
 * target's fields. It attaches debounced click listeners that forward to the target's
 * resetSelected and complete. The two button views are also kept here so that unbind can detach
 * their listeners. unbind may run only once after construction; it nulls the target's fields and
 * its own references.
 */
package com.valrorio.app.widget.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvotor.app.customer.R;

public class PaymentFilterConditionView_ViewBinding<T extends PaymentFilterConditionView> implements Unbinder {
  protected T target;

  private View filterBtnResetView;

  private View filterBtnCompleteView;

  @UiThread
  public PaymentFilterConditionView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in the error message.
    target.mFilterConditions = Utils.findRequiredViewAsType(source, R.id.filter_conditions, "field 'mFilterConditions'", GridView.class);
    view = Utils.findRequiredView(source, R.id.filter_btn_reset, "field 'mFilterBtnReset' and method 'resetSelected'");
    target.mFilterBtnReset = Utils.castView(view, R.id.filter_btn_reset, "field 'mFilterBtnReset'", TextView.class);
    filterBtnResetView = view;
    // The debounce ignores rapid repeat taps, so one quick double tap does not call resetSelected
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_btn_complete, "field 'mFilterBtnComplete' and method 'complete'");
    target.mFilterBtnComplete = Utils.castView(view, R.id.filter_btn_complete, "field 'mFilterBtnComplete'", TextView.class);
    filterBtnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // On a second call, target is already null, so unbind fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFilterConditions = null;
    target.mFilterBtnReset = null;
    target.mFilterBtnComplete = null;

    // Removing the listeners drops the anonymous classes' references to the target, so the button
    // views no longer keep it reachable.
    filterBtnResetView.setOnClickListener(null);
    filterBtnResetView = null;
    filterBtnCompleteView.setOnClickListener(null);
    filterBtnCompleteView = null;

    this.target = null;
  }
}
