/*
 * Binds the search-history fragment's view fields to views found under a source view when the
 * binding is constructed, and clears those fields again in unbind. The constructor must run before
 * the fragment touches those fields, and unbind may run once per binding because a second call
 * throws.
 */
package com.valrorio.app.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.ptrview.CustomPtrListView;
import com.garvotor.app.customer.R;

public class IndexSearchHisFragment_ViewBinding<T extends IndexSearchHisFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IndexSearchHisFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The status bar is looked up as a plain View, with no type check. If the id is missing, the
    // quoted field name appears in the exception.
    target.mStatusBar = Utils.findRequiredView(source, R.id.title_status_bar_view, "field 'mStatusBar'");
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.index_search_his_back_btn, "field 'mBackBtn'", ImageButton.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.index_search_his_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mSearchTitle = Utils.findRequiredViewAsType(source, R.id.index_search_his_title, "field 'mSearchTitle'", TextView.class);
    target.mSearchHisListView = Utils.findRequiredViewAsType(source, R.id.index_search_his_list, "field 'mSearchHisListView'", CustomPtrListView.class);
    target.mClearBtn = Utils.findRequiredViewAsType(source, R.id.index_search_his_clear_btn, "field 'mClearBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the still-bound flag, so a repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusBar = null;
    target.mBackBtn = null;
    target.mSearchEdit = null;
    target.mSearchTitle = null;
    target.mSearchHisListView = null;
    target.mClearBtn = null;

    this.target = null;
  }
}
