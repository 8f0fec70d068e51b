/*
 * Binds the phone EditText into the fragment's field and wires the add button so that a click
 * calls the fragment's addRecommend, through a listener that ignores rapid repeat clicks. The
 * button is kept in a field so unbind can remove its listener. unbind then clears everything and
 * throws if it is called a second time.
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

public class MineRecommendAddFragment_ViewBinding<T extends MineRecommendAddFragment> implements Unbinder {
  protected T target;

  private View viewAddRecommend;

  @UiThread
  public MineRecommendAddFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_recommend_phone, "field 'mEdtPhone'", EditText.class);
    viewAddRecommend = Utils.findRequiredView(source, R.id.btn_add_recommend, "method 'addRecommend'");
    viewAddRecommend.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRecommend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtPhone = null;

    // Dropping the listener ends the button's reference to the fragment, which the click handler
    // captured.
    viewAddRecommend.setOnClickListener(null);
    viewAddRecommend = null;

    this.target = null;
  }
}
