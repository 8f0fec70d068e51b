/*
 * Wires a change-phone fragment to its layout. The constructor finds two text inputs and two
 * clickable views in the given source view, stores the inputs in the target's fields and sends
 * clicks to the target's sendSmsCode and changePhone. unbind undoes all of this and can run only
 * once.
 */
package com.valrorio.app.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvotor.app.customer.R;

public class MineChangePhoneFragment_ViewBinding<T extends MineChangePhoneFragment> implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second call.
   */
  protected T target;

  /**
   * Kept so unbind can detach the listener; until then the anonymous listener keeps the target
   * reachable through this view.
   */
  private View view2131755613;

  private View view2131755627;

  @UiThread
  public MineChangePhoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.account_edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtSmsCode = Utils.findRequiredViewAsType(source, R.id.account_edt_sms, "field 'mEdtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.account_btn_send, "method 'sendSmsCode'");
    view2131755613 = view;
    // The debouncing listener ignores a click that comes too soon after an earlier one, so a fast
    // double tap calls sendSmsCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSmsCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_pwd_btn_complete, "method 'changePhone'");
    view2131755627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhone(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtPhone = null;
    target.mEdtSmsCode = null;

    // Removing both listeners before dropping the references breaks the path from the views back
    // to the target.
    view2131755613.setOnClickListener(null);
    view2131755613 = null;
    view2131755627.setOnClickListener(null);
    view2131755627 = null;

    this.target = null;
  }
}
