/*
 * Declares the presenter for recording an order: it inherits attachView and detachView from
 * IPresenter for a RecordOrderView, and adds seller lookup, customer lookup by phone, order
 * generation and adding the order to the shop cart.
 */
package com.valrorio.app.module.mine.presenter.shop;

import com.valrorio.app.module.mine.presenter.base.IPresenter;
import com.valrorio.app.module.mine.view.shop.RecordOrderView;

public interface RecordOrderPresenter extends IPresenter<RecordOrderView> {

    /**
     * 获取商家信息，以便给UI设置商家头像以及姓名
     */
    void getSellerInfo();

    /**
     * 根据手机，获取用户信息
     *
     * @param phone
     */
    void getCustomerInfo(String phone);

    /**
     * 生成订单
     *
     * @param userId，用户编号
     * @param sellerId，商家编号
     * @param orderPrice，订单金额
     * @param leveBeanNumber，抵扣的乐豆
     */
    void generateOrder(long userId, long sellerId, double orderPrice, double leveBeanNumber);


    /**
     * 将该订单信息，添加到购物车中
     */
    void addOrderToShopCart(long userId, long sellerId, double orderPrice, double leveBeanNumber);

}
