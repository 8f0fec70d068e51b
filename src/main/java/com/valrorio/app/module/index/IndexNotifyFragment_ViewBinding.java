/*
 * Binds the notice list fragment's title bar and its pull-to-refresh list by id. Unbind clears
 * both references, so the fragment no longer points at the views once they are gone.
 */
package com.valrorio.app.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.TitleView;
import com.valrorio.app.widget.view.ptrview.CustomPtrListView;
import com.garvotor.app.customer.R;

public class IndexNotifyFragment_ViewBinding<T extends IndexNotifyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IndexNotifyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mNotifyPtrLv = Utils.findRequiredViewAsType(source, R.id.index_notify_list, "field 'mNotifyPtrLv'", CustomPtrListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mNotifyPtrLv = null;

    this.target = null;
  }
}
