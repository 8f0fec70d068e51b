package com.valrorio.app.module.mine.presenter.base;

import com.valrorio.app.module.mine.view.shop.IView;

/**
 * Presenter层的基类
 */
public interface IPresenter<V extends IView> {

    /**
     * 绑定View
     *
     * @param view
     */
    void attachView(V view);

    /**
     * 断开绑定
     */
    void detachView();
}
