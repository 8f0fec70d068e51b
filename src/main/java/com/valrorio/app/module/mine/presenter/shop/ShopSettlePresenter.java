package com.valrorio.app.module.mine.presenter.shop;

/**
 * 请求商家入驻的 presenter
 *
 */
public interface ShopSettlePresenter {
    /**请求商家入驻，结算申请*/
    public void toSettle();
}
