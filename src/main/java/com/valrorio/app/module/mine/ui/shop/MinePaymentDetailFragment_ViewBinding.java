/*
 * Looks up four required views in the payment detail layout by id, casts each to its declared type
 * and stores it in the fragment's fields. unbind clears those fields and the target.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.lib.view.ChildListView;
import com.valrorio.app.widget.view.TitleView;
import com.valrorio.app.widget.view.ptrview.CustomPtrScrollView;
import com.garvotor.app.customer.R;

public class MinePaymentDetailFragment_ViewBinding<T extends MinePaymentDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MinePaymentDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, so the layout and the fields must stay in step.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mBankIcon = Utils.findRequiredViewAsType(source, R.id.mine_payment_detail_icon, "field 'mBankIcon'", ImageView.class);
    target.mOrderLv = Utils.findRequiredViewAsType(source, R.id.mine_payment_detail_list, "field 'mOrderLv'", ChildListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mine_payment_detail_scroll_view, "field 'mScrollView'", CustomPtrScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mBankIcon = null;
    target.mOrderLv = null;
    target.mScrollView = null;

    // Nulling target is what makes a second unbind throw at the check above.
    this.target = null;
  }
}
