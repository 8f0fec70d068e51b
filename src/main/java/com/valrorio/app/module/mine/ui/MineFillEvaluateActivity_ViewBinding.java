/*
 * Binds eight views of the fill-in-evaluation activity into the target's fields by resource id and
 * releases them in unbind. The comment button is bound only as a TextView field; no click listener
 * is attached here. A binding lives from the constructor to a single unbind call, after which the
 * target's view fields are null.
 */
package com.valrorio.app.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

public class MineFillEvaluateActivity_ViewBinding<T extends MineFillEvaluateActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread. The source must contain every id below, because any lookup that
   * fails throws and leaves the fields already assigned in place.
   */
  @UiThread
  public MineFillEvaluateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.mine_fill_value_icon, "field 'mIconImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.mine_fill_evaluate_name, "field 'mNameTextView'", TextView.class);
    target.mLocationTextView = Utils.findRequiredViewAsType(source, R.id.mine_fill_evaluate_location, "field 'mLocationTextView'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.mine_fill_evaluate_rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.mine_fill_evaluate_edit, "field 'mCommentEdit'", EditText.class);
    target.mPhotoGrid = Utils.findRequiredViewAsType(source, R.id.mine_fill_evaluate_photo_gridview, "field 'mPhotoGrid'", ChildGridView.class);
    target.mCommentBtn = Utils.findRequiredViewAsType(source, R.id.mine_fill_evaluate_comment_btn, "field 'mCommentBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: the first call nulls target at the end, so a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mIconImageView = null;
    target.mNameTextView = null;
    target.mLocationTextView = null;
    target.mRatingBar = null;
    target.mCommentEdit = null;
    target.mPhotoGrid = null;
    target.mCommentBtn = null;

    this.target = null;
  }
}
