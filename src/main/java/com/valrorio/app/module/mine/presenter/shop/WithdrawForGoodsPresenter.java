package com.valrorio.app.module.mine.presenter.shop;

/**
 * 提利润的 presenter
 *
 */
public interface WithdrawForGoodsPresenter {
    /**提利润*/
    public void withdrawForGoods();
}
