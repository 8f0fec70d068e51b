package com.valrorio.app.module.mine.model;

import com.valrorio.app.module.entity.mine.shop.ResShopInfo;

/**
 * 当前登录商户的店铺信息
 */
public class ShopModel {

    private static ShopModel mInstance;

    private ResShopInfo mShopInfo;

    public static synchronized ShopModel getInstance() {
        if (mInstance == null) {
            mInstance = new ShopModel();
        }
        return mInstance;
    }

    public ResShopInfo getShopInfo() {
        return mShopInfo;
    }

    public void setShopInfo(ResShopInfo shopInfo) {
        mShopInfo = shopInfo;
    }
}
