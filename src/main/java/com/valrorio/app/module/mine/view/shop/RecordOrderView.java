/*
 * Callback contract for an order entry screen, built on IView. It receives customer and seller
 * details, and it is told when an order has been generated or items have been added to the cart,
 * with the order or cart count data.
 */
package com.valrorio.app.module.mine.view.shop;

import com.valrorio.app.module.entity.mine.shop.ResCustomerInfo;
import com.valrorio.app.module.entity.mine.shop.ResGenerateOrder;
import com.valrorio.app.module.entity.mine.shop.ResSellerInfo;
import com.valrorio.app.module.entity.mine.shop.ResShopCartCount;

public interface RecordOrderView extends IView {

    void setCustomerInfo(ResCustomerInfo info);

    /**
     * 设置商家信息
     * @param sellerInfo 商家信息
     */
    void setSellerInfo(ResSellerInfo sellerInfo);

    /**
     * 生成订单成功
     * @param orderInfo 已生成的订单信息
     */
    void generateOrderSuccess(ResGenerateOrder orderInfo);

    /**
     * 加入购物车成功
     * @param orderInfo 购物车信息
     */
    void addShopCartSuccess(ResShopCartCount orderInfo);
}
