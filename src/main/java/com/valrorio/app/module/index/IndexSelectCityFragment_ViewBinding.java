/*
 * Attaches the city-selection fragment's title, search box, city list and side bar to views under
 * a source view. unbind then drops those references so the fragment no longer holds them.
 */
package com.valrorio.app.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.SideBar;
import com.valrorio.app.widget.view.TitleView;
import com.valrorio.app.widget.view.ptrview.CustomPtrListView;
import com.garvotor.app.customer.R;

public class IndexSelectCityFragment_ViewBinding<T extends IndexSelectCityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IndexSelectCityFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, so a layout
    // missing any of these four views fails at construction.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.index_select_city_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mCityLv = Utils.findRequiredViewAsType(source, R.id.index_select_city_list, "field 'mCityLv'", CustomPtrListView.class);
    target.mSlideBar = Utils.findRequiredViewAsType(source, R.id.index_select_city_slide_bar, "field 'mSlideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mSearchEdit = null;
    target.mCityLv = null;
    target.mSlideBar = null;

    // Clearing target last marks this binding as spent for the check above.
    this.target = null;
  }
}
