/*
 * Lazily created singleton. It keeps no copy of the shop info and reads it from the login data
 * held by LoginModel.
 */
package com.valrorio.app.module.mine.model;

import com.valrorio.app.module.entity.mine.shop.ResShopInfo;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;

/**
 * 当前登录商户的店铺信息，随登录数据返回
 */
public class ShopModel {

    private static ShopModel mInstance;

    /**
     * synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized ShopModel getInstance() {
        if (mInstance == null) {
            mInstance = new ShopModel();
        }
        return mInstance;
    }

    /**
     * @return 未登录或不是商户时为 null
     */
    public ResShopInfo getShopInfo() {
        // Read again on each call, so the result always follows the current login.
        UserLoginData userLogin = LoginModel.getInstance().getUserLogin();
        return userLogin == null ? null : userLogin.getShopInfo();
    }
}
