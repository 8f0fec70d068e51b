/*
 * Declares a goods-payment withdrawal request for a user, answered through a String callback.
 */
package com.valrorio.app.module.mine.model;

import com.valrorio.app.module.listener.Callback;

public interface WithdrawForGoodsModel {
    void withdrawForGoods(long userId, Callback<String> callback);
}
