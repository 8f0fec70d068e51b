/*
 * Declares an asynchronous lookup of customer info by customer code, answered through a callback
 * with either the loaded info or an invalidation.
 */
package com.valrorio.app.module.mine.model;

import com.valrorio.app.module.entity.mine.shop.ResCustomerInfo;

public interface  CustomerInfoModel {

    //更新 Customer info 的回调
    interface LoadCustomerInfoCallback{
        void onCustomerInfoLoad(ResCustomerInfo customerInfo);
        void onLoadInvalidate();
    }

    void loadCustomerInfo(String usrCusCode, LoadCustomerInfoCallback callback);
}
