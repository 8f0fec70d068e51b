/*
 * View side of a paged list. It adds replacing rows, appending rows and the current row count to
 * the toast and loading operations.
 */
package com.valrorio.app.framework.fragment.ptr;

import com.valrorio.app.framework.fragment.FragmentListener;

import java.util.List;

/**
 * 下拉刷新、上拉加载的列表界面
 */
public interface PtrView<T> extends FragmentListener.UsualViewOperator {
    void setListDatas(List<T> datas);

    void addListDatas(List<T> datas);

    int getListSize();
}
