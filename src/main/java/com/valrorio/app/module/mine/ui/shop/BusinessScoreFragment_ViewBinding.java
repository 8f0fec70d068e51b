/*
 * Looks up the fragment's score text view and refresh list in the given root view and assigns them
 * to its fields. The unbind method clears both fields and drops its reference to the target.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.garvotor.app.customer.R;

public class BusinessScoreFragment_ViewBinding<T extends BusinessScoreFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessScoreFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCurrentScore = Utils.findRequiredViewAsType(source, R.id.tv_current_score, "field 'mTvCurrentScore'", TextView.class);
    target.mScoreList = Utils.findRequiredViewAsType(source, R.id.score_list, "field 'mScoreList'", PullToRefreshListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCurrentScore = null;
    target.mScoreList = null;

    this.target = null;
  }
}
