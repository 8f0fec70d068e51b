/*
 * Binds the views of a business list screen, found by resource id in an inflated layout, to fields
 * on an IndexBusinessListFragment, and clears them again. The constructor fills the fields, and
 * unbind() later sets them back to null. Only the target reference, held between those two calls,
 * ties them together.
 */
package com.valrorio.app.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.module.index.view.BusinessFilterView;
import com.valrorio.app.widget.view.MaxListView;
import com.valrorio.app.widget.view.ptrview.CustomPtrListView;
import com.garvotor.app.customer.R;

public class IndexBusinessListFragment_ViewBinding<T extends IndexBusinessListFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public IndexBusinessListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBackBtn
        = Utils.findRequiredViewAsType(source, R.id.index_business_list_back_btn, "field 'mBackBtn'", ImageButton.class);
    target.mSearchBtn
        = Utils.findRequiredViewAsType(source, R.id.index_business_list_search_btn, "field 'mSearchBtn'", TextView.class);
    target.mAreaCheck
        = Utils.findRequiredViewAsType(source, R.id.index_business_list_area_check, "field 'mAreaCheck'", CheckBox.class);
    target.mClassCheck
        = Utils.findRequiredViewAsType(source, R.id.index_business_list_class_check, "field 'mClassCheck'", CheckBox.class);
    target.mPriorityCheck
        = Utils.findRequiredViewAsType(source, R.id.index_business_list_priority_check, "field 'mPriorityCheck'", CheckBox.class);
    target.mFilterCheck
        = Utils.findRequiredViewAsType(source, R.id.index_business_list_filter_check, "field 'mFilterCheck'", CheckBox.class);
    target.mPtrListView
        = Utils.findRequiredViewAsType(source, R.id.index_business_list_ptr_listview, "field 'mPtrListView'", CustomPtrListView.class);
    target.mFilterLayout
        = Utils.findRequiredViewAsType(source, R.id.index_business_list_filter_layout, "field 'mFilterLayout'", FrameLayout.class);
    target.mFilterLv
        = Utils.findRequiredViewAsType(source, R.id.index_business_list_filter_list, "field 'mFilterLv'", MaxListView.class);
    target.mBusinessFilterView = Utils.findRequiredViewAsType(source, R.id.index_business_list_filter_view, "field 'mBusinessFilterView'", BusinessFilterView.class);
    // Bound as a plain View, so any widget type under this id is accepted.
    target.mStatusBar = Utils.findRequiredView(source, R.id.common_status_bar, "field 'mStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call ends here with an exception rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to these views.
    target.mBackBtn = null;
    target.mSearchBtn = null;
    target.mAreaCheck = null;
    target.mClassCheck = null;
    target.mPriorityCheck = null;
    target.mFilterCheck = null;
    target.mPtrListView = null;
    target.mFilterLayout = null;
    target.mFilterLv = null;
    target.mBusinessFilterView = null;
    target.mStatusBar = null;

    // Clearing target makes any later unbind() fail at the check above.
    this.target = null;
  }
}
