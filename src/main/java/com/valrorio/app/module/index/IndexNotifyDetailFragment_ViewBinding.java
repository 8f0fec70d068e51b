/*
 * Binds the notice detail fragment's title bar, three text views and an image view by id from the
 * given root, and releases all five references in unbind.
 */
package com.valrorio.app.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

public class IndexNotifyDetailFragment_ViewBinding<T extends IndexNotifyDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IndexNotifyDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw
    // IllegalStateException, with the quoted field name in its message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.index_detail_introduce_title, "field 'mTitleTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.index_detail_introduce_date, "field 'mDateTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.index_detail_introduce_content, "field 'mContentTv'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.index_detail_introduce_img, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds. Later calls throw here because target is set to null at the
    // end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mTitleTv = null;
    target.mDateTv = null;
    target.mContentTv = null;
    target.mImageView = null;

    this.target = null;
  }
}
