/*
 * Looks up the title bar, rating bar, score and comment-count text views and the pull-to-refresh
 * list of an IndexAllCommentFragment layout, stores them in the fragment, and releases them in
 * unbind. Every lookup is required, so the layout must already be inflated under source. A missing
 * id or a view of the wrong class throws an IllegalStateException that quotes the field
 * description.
 */
package com.valrorio.app.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

public class IndexAllCommentFragment_ViewBinding<T extends IndexAllCommentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IndexAllCommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears only in the failure message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.index_all_comment_rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.index_all_comment_score, "field 'mScoreTextView'", TextView.class);
    target.mCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.index_all_comment_comment_count, "field 'mCommentCountTextView'", TextView.class);
    target.mPtrListView = Utils.findRequiredViewAsType(source, R.id.index_all_comment_comment_list, "field 'mPtrListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mRatingBar = null;
    target.mScoreTextView = null;
    target.mCommentCountTextView = null;
    target.mPtrListView = null;

    this.target = null;
  }
}
