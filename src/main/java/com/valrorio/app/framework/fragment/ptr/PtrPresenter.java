/*
 * Presenter side of a paged list: onRefresh reloads from the first page and onLoadMore fetches the
 * next one.
 */
package com.valrorio.app.framework.fragment.ptr;

/**
 * 列表的刷新（第一页）与加载更多（下一页）
 */
public interface PtrPresenter {
    void onRefresh();

    void onLoadMore();
}
