/*
 * Shared paging state for list presenters. Subclasses read and advance pageNumber and pageSize,
 * and reach the list view through getPtrView.
 */
package com.valrorio.app.module.mine.presenter.statistics;

import com.valrorio.app.framework.fragment.ptr.PtrPresenter;
import com.valrorio.app.framework.fragment.ptr.PtrView;

/**
 * 分页列表的加载：pageNumber 为下一次要请求的页，每页 pageSize 条
 */
public abstract class AbsPtrPresenter<T> implements PtrPresenter {

    /**
     * Starts at 1, so the first request is for page 1; with 20 per page, page 2 covers items 21 to
     * 40.
     */
    protected int pageNumber = 1;
    protected int pageSize = 20;

    /**
     * final, so each presenter works with one list view.
     */
    private final PtrView<T> mPtrView;

    public AbsPtrPresenter(PtrView<T> ptrView) {
        mPtrView = ptrView;
    }

    public PtrView<T> getPtrView() {
        return mPtrView;
    }
}
