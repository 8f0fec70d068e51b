/*
 * Contract with one action, toModify, for changing shop information.
 */
package com.valrorio.app.module.mine.presenter.shop;

public interface ShopInfoModifyPresenter {

    /**
     * 进入到分类列表页面，以便选择新的类别
     */
    void toModify();
}
