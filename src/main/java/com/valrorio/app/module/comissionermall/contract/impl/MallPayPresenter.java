/*
 * Presenter for the mall payment screen that turns a ReqPayOrderInfo into a payment request for
 * the logged-in user. The result goes straight to the caller's Post.FullListener rather than
 * through the view, so toPay never reads the stored view reference.
 */
package com.valrorio.app.module.comissionermall.contract.impl;

import com.valrorio.app.lib.net.Post;
import com.valrorio.app.module.comissionermall.contract.MallPayContract;
import com.valrorio.app.module.entity.mine.commissioner.ReqPayOrderInfo;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.util.request.Request;

/**
 * Description: 合伙人支付商品页
 */

public class MallPayPresenter implements MallPayContract.Presenter {

    private MallPayContract.View mContractView;

    public MallPayPresenter(MallPayContract.View view) {
        this.mContractView = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    /**
     * 支付
     */
    @Override
    public void toPay(ReqPayOrderInfo reqInfo, Post.FullListener fullListener) {
        // A null request is ignored and the listener is never called. The goods and area ids are
        // converted with toString, so inside a non-null request they must themselves be non-null.
        if(reqInfo != null){
            Request.getDistributionPay(LoginModel.getInstance().getLoginUserId(),
                    reqInfo.getPayType(), reqInfo.getPayTypeId(), reqInfo.getGoodsId().toString(),
                    reqInfo.getAreaId().toString(),
                    reqInfo.getRecvContacter(),reqInfo.getRecvMobile(), reqInfo.getRecvAddr(),
                    reqInfo.getIdCardNo(), reqInfo.getWhiteCardInfo(),
                    fullListener);
        }
    }
}
