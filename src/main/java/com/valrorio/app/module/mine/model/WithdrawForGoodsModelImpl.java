/*
 * Sends the goods-payment withdrawal request for a user id and passes the raw outcome to the
 * caller's callback. The view operator supplied at construction is handed to the response
 * listener.
 */
package com.valrorio.app.module.mine.model;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.module.common.listener.RebateDataBackListener;
import com.valrorio.app.module.common.listener.RebateListenerAdapter;
import com.valrorio.app.module.listener.Callback;
import com.valrorio.app.util.request.Request;

public class WithdrawForGoodsModelImpl implements WithdrawForGoodsModel {
    private FragmentListener.UsualViewOperator mOperator;
    public WithdrawForGoodsModelImpl(FragmentListener.UsualViewOperator operator) {
        mOperator = operator;
    }

    @Override
    public void withdrawForGoods(long userId, Callback<String> callback) {
        // The user id goes out as its decimal string. The response body is typed Void, so only the
        // success flag and error message carry information.
        Request.getEndUserWithdrawforGoods(String.valueOf(userId), RebateListenerAdapter.createObjectListener(Void.class, new RebateDataBackListener<Void>(mOperator) {

            @Override
            protected void onComplete(boolean isSuccess, Void data) {

            }

            @Override
            public void setResult(NetData data) {
                // The base listener processes the result first. The callback then gets the success
                // flag and the server's error message, and a null callback is skipped.
                super.setResult(data);
                if (callback != null)
                    callback.callback(data.isSuccess(), data.getErrMsg());
            }
        }));
    }
}
