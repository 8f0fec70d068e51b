/*
 * Abstract titled list screen with pull-down refresh and pull-up load-more, both enabled by
 * Mode.BOTH. Subclasses supply the title and the adapter. The base creates the adapter in
 * initData, binds it in initView, and registers itself as the refresh and item-click listener in
 * setEvent, so these steps depend on that order. setDatas replaces the rows and addDatas appends
 * them, and each also ends the refresh indicator.
 */
package com.valrorio.app.framework.fragment;

import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.util.ListViewUtils;
import com.valrorio.app.widget.view.TitleView;
import com.valrorio.app.widget.view.ptrview.CustomPtrListView;
import com.valrorio.appbase.famework.adapter.QuickAdapter;
import com.garvotor.app.customer.R;

import java.util.List;

/**
 * 带标题的下拉刷新、上拉加载列表界面
 */
public abstract class CommonPtrFragment<T> extends BaseFragment
        implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

    private CustomPtrListView mPtrListView;
    private QuickAdapter<T> mAdapter;

    protected abstract String getFragmentTitle();

    public abstract QuickAdapter<T> createAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.common_ptr_fragment;
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void configTitleValues(TitleView titleView) {
        super.configTitleValues(titleView);
        titleView.setTitleText(getFragmentTitle());
    }

    @Override
    protected void initData() {
        mAdapter = createAdapter();
    }

    @Override
    protected void initView() {
        mPtrListView = getViews(R.id.common_ptr_list);
        mPtrListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPtrListView.getRefreshableView().setAdapter(mAdapter);
        // Attaches the shared default empty-state view to the inner ListView.
        ListViewUtils.setDefaultEmpty(mPtrListView.getRefreshableView());
    }

    @Override
    protected void setEvent() {
        mPtrListView.setOnRefreshListener(this);
        mPtrListView.getRefreshableView().setOnItemClickListener(this);
    }

    /**
     * 第 position 条数据，没有时为 null
     */
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing: with 3 rows, both -1 and 3 return
        // null.
        return position >= 0 && position < mAdapter.getCount() ? mAdapter.getItem(position) : null;
    }

    public void setDatas(List<T> datas) {
        mAdapter.setDatas(datas);
        // Called when data arrives, to stop the refresh indicator whichever direction started it.
        mPtrListView.onRefreshComplete();
    }

    public void addDatas(List<T> datas) {
        mAdapter.addDatas(datas);
        mPtrListView.onRefreshComplete();
    }

    public int getListSize() {
        return mAdapter.getCount();
    }
}
