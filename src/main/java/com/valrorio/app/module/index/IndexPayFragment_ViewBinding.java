/*
 * Binds the payment fragment's eight view fields and connects two more views to fragment methods.
 * A checkbox sends both its checked changes and its clicks to the fragment, and a tip image sends
 * its clicks. The two listener views are kept in fields only so that unbind can detach their
 * listeners and then drop every reference. Unbind must follow the constructor exactly once.
 */
package com.valrorio.app.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.valrorio.app.lib.view.ChildListView;
import com.valrorio.app.widget.view.lineview.LineViewEdit;
import com.garvotor.app.customer.R;

public class IndexPayFragment_ViewBinding<T extends IndexPayFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove both listeners from this checkbox.
   */
  private View leBeanPayView;
  private View tipView;

  /**
   * target is final because the anonymous listeners below capture it and call into the fragment.
   */
  @UiThread
  public IndexPayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.index_pay_logo_img, "field 'mLogoImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.index_pay_name, "field 'mNameTextView'", TextView.class);
    target.mDiscountTextView = Utils.findRequiredViewAsType(source, R.id.index_pay_discount, "field 'mDiscountTextView'", TextView.class);
    target.mPriceLine = Utils.findRequiredViewAsType(source, R.id.index_pay_amount, "field 'mPriceLine'", LineViewEdit.class);
    target.mInputCountTv = Utils.findRequiredViewAsType(source, R.id.index_pay_edit_count, "field 'mInputCountTv'", TextView.class);
    target.mPayTypeListView = Utils.findRequiredViewAsType(source, R.id.index_pay_list, "field 'mPayTypeListView'", ChildListView.class);
    target.mRemarkEdit = Utils.findRequiredViewAsType(source, R.id.index_pay_remark_edit, "field 'mRemarkEdit'", EditText.class);
    target.mRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.index_pay_scroll_view, "field 'mRefreshScrollView'", PullToRefreshScrollView.class);
    View view;
    // The lookup is untyped because the view serves two listeners. The cast to CompoundButton that
    // follows throws ClassCastException if the layout puts a view that is not checkable under this
    // id.
    view = Utils.findRequiredView(source, R.id.ckb_le_bean_pay, "method 'switchButtonLeBeanPayCheckChange' and method 'switchButtonLeBeanPayClickEvent'");
    leBeanPayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Fires on any checked-state change, including one set from code, and passes the button and
      // its new state to the fragment.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.switchButtonLeBeanPayCheckChange(p0, p1);
      }
    });
    // On a user tap, CompoundButton toggles its state before dispatching the click, so the
    // checked-change callback above runs before this one. DebouncingOnClickListener drops clicks
    // that arrive before it re-enables itself through a post to the main thread, so a fast double
    // tap calls the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to CheckBox and throws IllegalStateException naming the
        // method if it is another type.
        target.switchButtonLeBeanPayClickEvent((CheckBox) Utils.castParam(p0, "doClick", 0, "switchButtonLeBeanPayClickEvent", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tip, "method 'tipBtnClick'");
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first. Then the listeners are detached from the two kept views, because
    // each anonymous listener holds target and would keep the fragment reachable from those views.
    target.mLogoImageView = null;
    target.mNameTextView = null;
    target.mDiscountTextView = null;
    target.mPriceLine = null;
    target.mInputCountTv = null;
    target.mPayTypeListView = null;
    target.mRemarkEdit = null;
    target.mRefreshScrollView = null;

    ((CompoundButton) leBeanPayView).setOnCheckedChangeListener(null);
    leBeanPayView.setOnClickListener(null);
    leBeanPayView = null;
    tipView.setOnClickListener(null);
    tipView = null;

    this.target = null;
  }
}
