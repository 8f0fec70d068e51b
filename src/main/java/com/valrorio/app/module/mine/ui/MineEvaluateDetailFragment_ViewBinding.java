/*
 * Binds eight views of an evaluation detail screen into fields of the target by resource id. Only
 * the target reference is kept here, since no click handlers are attached. unbind sets every bound
 * field to null, so the target no longer refers to the view hierarchy, and then drops the target.
 */
package com.valrorio.app.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

public class MineEvaluateDetailFragment_ViewBinding<T extends MineEvaluateDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MineEvaluateDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws an exception whose
    // message names the field. A layout change therefore fails at bind time rather than as a later
    // NullPointerException.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.mine_evaluate_detail_icon, "field 'mIconView'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mine_evaluate_detail_name, "field 'mNameTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.mine_evaluate_detail_location, "field 'mLocationTv'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.mine_evaluate_detail_rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.mine_evaluate_detail_content, "field 'mContentTv'", TextView.class);
    target.mImageGv = Utils.findRequiredViewAsType(source, R.id.mine_evaluate_detail_photo_gridview, "field 'mImageGv'", ChildGridView.class);
    target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.mine_evaluate_detail_reply_text, "field 'mReplyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mIconView = null;
    target.mNameTv = null;
    target.mLocationTv = null;
    target.mRatingBar = null;
    target.mContentTv = null;
    target.mImageGv = null;
    target.mReplyTv = null;

    // Cleared last, so the check above holds only after every field has been reset.
    this.target = null;
  }
}
