/*
 * Requests a profit withdrawal for the logged-in user and hands the outcome to the view.
 * withdrawForGoods reads the current user id from the login singleton, builds a new model bound to
 * the same view, and passes a callback that forwards the success flag and result string to the
 * view's setWithdrawResult.
 */
package com.valrorio.app.module.mine.presenter.shop;

import com.valrorio.app.module.listener.CallbackAdapter;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.mine.model.WithdrawForGoodsModel;
import com.valrorio.app.module.mine.model.WithdrawForGoodsModelImpl;
import com.valrorio.app.module.mine.view.shop.WithdrawForGoodsView;

public class WithdrawForGoodsPresenterImpl implements WithdrawForGoodsPresenter{
    private WithdrawForGoodsView mView;

    public WithdrawForGoodsPresenterImpl(WithdrawForGoodsView view){
        this.mView = view;
    }

    @Override
    public void withdrawForGoods() {
        long endUserId = LoginModel.getInstance().getUserLogin().getId();//当前登录用户
        WithdrawForGoodsModel withdrawForGoodsModel = new WithdrawForGoodsModelImpl(mView);
        withdrawForGoodsModel.withdrawForGoods(endUserId, new CallbackAdapter<String>() {
            @Override
            public void callback(boolean success, String result) {
                // The result is forwarded only when a view was supplied; otherwise it is dropped.
                if(WithdrawForGoodsPresenterImpl.this.mView != null){
                    WithdrawForGoodsPresenterImpl.this.mView.setWithdrawResult(success, result);
                }
            }
        });
    }
}
