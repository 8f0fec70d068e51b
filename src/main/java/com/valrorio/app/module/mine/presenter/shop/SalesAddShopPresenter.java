/*
 * Extends ShopSettlePresenter with one extra step that checks a customer's phone.
 */
package com.valrorio.app.module.mine.presenter.shop;

public interface SalesAddShopPresenter extends ShopSettlePresenter {

    /**
     * 校验用户手机
     *
     * @param customPhone，用户手机
     */
    void checkPhone(String customPhone);

}
