package com.valrorio.app.module.mine.view.shop;

/**
 * Extends the settle-in form. Exactly one of bindMember or cantBindMember reports the member
 * binding outcome, with a message.
 */
public interface SalesAddShopView extends ShopSettleView{

    /**
     * 绑定会员
     * @param msg 绑定成功的提示信息
     */
    void bindMember(String msg);

    /**
     * 不能绑定会员
     * @param msg 提示信息
     */
    void cantBindMember(String msg);
}
