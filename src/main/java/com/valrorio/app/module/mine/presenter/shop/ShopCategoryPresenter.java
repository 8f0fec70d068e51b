package com.valrorio.app.module.mine.presenter.shop;

/**
 * 店铺信息分类列表页面
 */
public interface ShopCategoryPresenter {

    /**
     * 获取商家分类列表
     */
    void getGategory();

}
