/*
 * Binds the views of a LeBeanTransFragment layout to the fragment's fields and routes clicks on
 * the transfer button to its doTrans method. The constructor runs on the UI thread with an
 * inflated source view. It looks up each id in that view and assigns the result straight into the
 * target's fields. unbind reverses this: it nulls the fields, detaches the button listener and
 * drops the target, so a second call fails.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.lineview.LineViewEdit;
import com.valrorio.app.widget.view.lineview.LineViewText;
import com.garvotor.app.customer.R;

/**
 * Generated class from Butter Knife. Do not modify; changes will be undone.
 */
public class LeBeanTransFragment_ViewBinding<T extends LeBeanTransFragment> implements Unbinder {

  /**
   * The bound fragment. It is set to null at the end of unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View btnTransView;

  @UiThread
  public LeBeanTransFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class. The quoted string names the field in that error.
    target.mLnvMobile = Utils.findRequiredViewAsType(source, R.id.lnv_mobile, "field 'mLnvMobile'", LineViewEdit.class);
    target.mLnvName = Utils.findRequiredViewAsType(source, R.id.lnv_name, "field 'mLnvName'", LineViewText.class);
    target.mLnvAmount = Utils.findRequiredViewAsType(source, R.id.lnv_amount, "field 'mLnvAmount'", LineViewEdit.class);
    target.mTvLeBean = Utils.findRequiredViewAsType(source, R.id.tv_le_bean, "field 'mTvLeBean'", TextView.class);
    target.mLayoutName = Utils.findRequiredView(source, R.id.layout_name, "field 'mLayoutName'");
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvChargeDesciption = Utils.findRequiredViewAsType(source, R.id.tv_charge_desc, "field 'mTvChargeDesciption'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_trans, "method 'doTrans'");
    btnTransView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap starts one transfer, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doTrans();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of a successful unbind, so only the first call gets past
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLnvMobile = null;
    target.mLnvName = null;
    target.mLnvAmount = null;
    target.mTvLeBean = null;
    target.mLayoutName = null;
    target.mTvAmount = null;
    target.mTvChargeDesciption = null;

    // The anonymous listener captures target, so it is removed before the button reference is
    // dropped.
    btnTransView.setOnClickListener(null);
    btnTransView = null;

    this.target = null;
  }
}
