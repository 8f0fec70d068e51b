/*
 * Presenter for the goods detail screen: it fetches one goods record by id and the payment
 * parameters for the logged-in user, then hands each result back to the bound view. Each request
 * listener is built with the view's UsualViewOperator. Each callback checks the view reference
 * again before it delivers anything. The view is held only from construction until detach.
 */
package com.valrorio.app.module.comissionermall.contract.impl;

import com.valrorio.app.module.comissionermall.contract.CommissionerMallIndexContract;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.mine.commissioner.ResMallGoodsInfo;
import com.valrorio.app.module.entity.mine.commissioner.ResMallPayInfo;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.util.request.Request;

/**
 * Description: 合伙人商城展示页面
 */

public class MallIndexPresenter implements CommissionerMallIndexContract.Presenter {

    private CommissionerMallIndexContract.View mContractView;

    public MallIndexPresenter(CommissionerMallIndexContract.View view) {
        this.mContractView = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void detach() {
        // Results that arrive after detach are dropped, because the view reference is then null.
        mContractView = null;
    }

    @Override
    public void getGoods(long id) {
        // The long id is sent as its decimal string, so 42 becomes "42". ListenerAdapter parses
        // the response as a single ResMallGoodsInfo object, and success or failure both reach
        // setGoodsInfo.
        Request.getDistributionGoodsInfo(String.valueOf(id), ListenerAdapter.createObjectListener(
                ResMallGoodsInfo.class,
                new UsualDataBackListener<ResMallGoodsInfo>(mContractView.getUsualViewOperator()) {
                    @Override
                    protected void onComplete(boolean isSuccess, ResMallGoodsInfo goodsInfo) {
                        if(mContractView != null){
                            mContractView.setGoodsInfo(isSuccess, goodsInfo);
                        }

                    }
                }));
    }

    /*获取支付参数*/

    @Override
    public void getPayInfo() {
        // The user id is read from the login singleton each time this is called. The fixed
        // "PAYMENTTYPE" argument is passed through unchanged, and the response is parsed as one
        // ResMallPayInfo.
        Request.getDistributionGetPayInfo(LoginModel.getInstance().getLoginUserId(), "PAYMENTTYPE", ListenerAdapter.createObjectListener(
                ResMallPayInfo.class,
                new UsualDataBackListener<ResMallPayInfo>(mContractView.getUsualViewOperator()) {

                    @Override
                    protected void onComplete(boolean isSuccess, ResMallPayInfo resMallPayInfo) {
                        if(mContractView != null){
                            mContractView.setGoodsPayInfo(isSuccess,resMallPayInfo);
                        }

                    }
                }));
    }

}
