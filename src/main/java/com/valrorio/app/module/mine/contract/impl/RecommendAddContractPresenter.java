/*
 * Sends an add-recommend request for a phone number on behalf of the logged-in user and tells the
 * view to refresh when the request succeeds. The view given to the constructor is held until
 * detach() clears it. addRecommend reads the view while building the listener, so it must run
 * before detach or it throws NullPointerException.
 */
package com.valrorio.app.module.mine.contract.impl;

import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.mine.ResRecommendAddResult;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.mine.contract.RecommendAddContract;
import com.valrorio.app.util.request.Request;

public class RecommendAddContractPresenter implements RecommendAddContract.Presenter {

    private RecommendAddContract.View mContractView;

    public RecommendAddContractPresenter(RecommendAddContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void detach() {
        // Clearing the view lets the onComplete null check drop late responses instead of touching
        // a finished screen.
        mContractView=null;
    }

    @Override
    public void addRecommend(String phone) {
        // The user id is read from the LoginModel singleton when the request is sent, not taken
        // from the view.
        Request.getEndUserAddSalesmanRecommend(phone, LoginModel.getInstance().getLoginUserId(), ListenerAdapter.createObjectListener(ResRecommendAddResult.class, new UsualDataBackListener<ResRecommendAddResult>(mContractView.getUsualViewOperator()) {



            @Override
            protected void onComplete(boolean isSuccess, ResRecommendAddResult data) {

                // The response may arrive after detach() has cleared the view. A refusal is
                // toasted by the listener and keeps the screen open.
                if (isSuccess && mContractView!=null){
                    mContractView.addSuccess();
                }

            }
        }));
    }
}
