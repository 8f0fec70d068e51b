/*
 * Callback contract for a shop information screen: it either receives a ResShopInfo to show or is
 * told through failure that loading failed.
 */
package com.valrorio.app.module.mine.view.shop;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.entity.mine.shop.ResShopInfo;

public interface ShopInfoView extends FragmentListener.UsualViewOperator {
    /**
     * 设置商家信息
     * @param info 商家信息对象
     */
    void setShopInfoData(ResShopInfo info);

    /**
     * 获取商家信息失败
     */
    void failure();
}
