/*
 * Binds the fill-in-evaluation fragment's eight views into its fields and clears them again in
 * unbind. It uses the same ids and view classes as the activity binding for this screen, so
 * renaming one of these ids means changing both. Attaches no click listeners and keeps nothing but
 * the target reference.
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

public class MineFillEvaluateFragment_ViewBinding<T extends MineFillEvaluateFragment> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread with the fragment's view as source. Each required lookup throws if its
   * id is absent or has another view type, naming the field in the message.
   */
  @UiThread
  public MineFillEvaluateFragment_ViewBinding(T target, View source) {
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
    // Throws when unbind is called a second time, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mIconImageView = null;
    target.mNameTextView = null;
    target.mLocationTextView = null;
    target.mRatingBar = null;
    target.mCommentEdit = null;
    target.mPhotoGrid = null;
    target.mCommentBtn = null;

    // Dropping the target lets the fragment be collected even if this binding object is still
    // referenced.
    this.target = null;
  }
}
