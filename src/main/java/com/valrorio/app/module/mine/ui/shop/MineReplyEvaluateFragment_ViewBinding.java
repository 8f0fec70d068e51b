/*
 * Binds eight required views of the evaluation reply layout into the fragment's fields by id,
 * checking each view's type. unbind nulls all of them and the target, so a later unbind throws. No
 * click handlers are bound here, so unbind has no listeners to remove.
 */
package com.valrorio.app.module.mine.ui.shop;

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

public class MineReplyEvaluateFragment_ViewBinding<T extends MineReplyEvaluateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MineReplyEvaluateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.mine_fill_value_icon, "field 'mIconView'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mine_fill_evaluate_name, "field 'mNameTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.mine_fill_evaluate_location, "field 'mLocationTv'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.mine_fill_evaluate_rating_bar, "field 'mRatingBar'", RatingBar.class);
    // The content field is typed as TextView, so the cast accepts any TextView subclass the layout
    // uses for this id.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.mine_fill_evaluate_edit, "field 'mContentTv'", TextView.class);
    // Both the lookup and the fragment field use ChildGridView, so a plain GridView at this id in
    // the layout would fail the type check.
    target.mImageGv = Utils.findRequiredViewAsType(source, R.id.mine_fill_evaluate_photo_gridview, "field 'mImageGv'", ChildGridView.class);
    target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.mine_fill_evaluate_reply, "field 'mReplyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call after target has been cleared at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mIconView = null;
    target.mNameTv = null;
    target.mLocationTv = null;
    target.mRatingBar = null;
    target.mContentTv = null;
    target.mImageGv = null;
    target.mReplyTv = null;

    this.target = null;
  }
}
