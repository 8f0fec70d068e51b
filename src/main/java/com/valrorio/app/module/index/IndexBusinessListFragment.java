/*
 * Supplies the layout for the merchant list screen, with area, class, priority and filter check
 * boxes, a pull-to-refresh list and a filter panel. setEvent only wires the back button to close
 * the screen.
 */
package com.valrorio.app.module.index;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valrorio.app.module.index.view.BusinessFilterView;
import com.valrorio.app.widget.view.MaxListView;
import com.valrorio.app.widget.view.ptrview.CustomPtrListView;
import com.garvotor.app.customer.R;

/**
 * 商家列表：区域、分类、排序、筛选下拉与商家列表
 */
public class IndexBusinessListFragment extends IndexBaseFragment {

    ImageButton mBackBtn;
    TextView mSearchBtn;
    CheckBox mAreaCheck;
    CheckBox mClassCheck;
    CheckBox mPriorityCheck;
    CheckBox mFilterCheck;
    CustomPtrListView mPtrListView;
    FrameLayout mFilterLayout;
    MaxListView mFilterLv;
    BusinessFilterView mBusinessFilterView;
    View mStatusBar;

    @Override
    public int getLayoutId() {
        return R.layout.index_business_list_fragment;
    }

    /**
     * The same precondition as the detail screen applies: mBackBtn must be set before setEvent
     * runs.
     */
    @Override
    protected void setEvent() {
        finishOnClick(mBackBtn);
    }
}
