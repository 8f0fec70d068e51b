/*
 * Contract for loading the charge description and recharge info, and for releasing the view.
 */
package com.valrorio.app.module.mine.presenter.shop;

/**
 * 乐豆充值
 */
public interface LeBeanChargePresenter{

    void getChargeDescription();

    void getRechargeInfo();

    void detach();
}
