package com.valrorio.app.module.mine.presenter.shop;

/**
 * 商家信息
 *
 */
public interface ShopInfoPresenter {
    /**获取商家信息*/
    public void getShopInfo();

}
