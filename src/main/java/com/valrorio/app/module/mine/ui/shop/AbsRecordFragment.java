/*
 * Base pull-to-refresh record list. setEvent wires the base class's events and then asks
 * getPresenter() for the first page. Pulling down refreshes and pulling up loads more. The
 * presenter answers through setListDatas, which replaces the list, or addListDatas, which appends
 * to it.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.valrorio.app.framework.fragment.CommonPtrFragment;
import com.valrorio.app.framework.fragment.ptr.PtrPresenter;
import com.valrorio.app.framework.fragment.ptr.PtrView;

import java.util.List;

/**
 * 记录列表界面：打开时加载第一页，下拉刷新、上拉加载交给 getPresenter()
 */
abstract class AbsRecordFragment<T> extends CommonPtrFragment<T> implements PtrView<T> {

    protected abstract PtrPresenter getPresenter();

    @Override
    protected void setEvent() {
        super.setEvent();
        // getPresenter() must already return a presenter here, because the first load starts as
        // soon as the events are set.
        getPresenter().onRefresh();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        getPresenter().onRefresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        getPresenter().onLoadMore();
    }

    /**
     * Tapping a row does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void setListDatas(List<T> datas) {
        setDatas(datas);
    }

    @Override
    public void addListDatas(List<T> datas) {
        addDatas(datas);
    }
}
