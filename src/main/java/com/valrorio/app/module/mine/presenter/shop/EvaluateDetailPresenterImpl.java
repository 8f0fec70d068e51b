/*
 * Loads the detail of one evaluation by its content id, for the user id held by ApplicationData,
 * and gives it to the view on success.
 */
package com.valrorio.app.module.mine.presenter.shop;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.mine.ResMineEvaluateDetailData;
import com.valrorio.app.module.mine.presenter.EvaluateDetailPresenter;
import com.valrorio.app.module.mine.view.shop.EvaluateDetailView;
import com.valrorio.app.util.request.Request;

/**
 * 商家回复评价：取订单的评价详情
 */
public class EvaluateDetailPresenterImpl implements EvaluateDetailPresenter {

    private EvaluateDetailView mView;

    public EvaluateDetailPresenterImpl(EvaluateDetailView view) {
        mView = view;
    }

    @Override
    public void getDetailData(String contentId) {
        // The user id comes from ApplicationData, as in the delete and reply presenters, rather
        // than from LoginModel.
        Request.getOrderGetEvaluateDetail(ApplicationData.getInstance().getLoginUserId(), contentId,
                ListenerAdapter.createObjectListener(ResMineEvaluateDetailData.class,
                        new UsualDataBackListener<ResMineEvaluateDetailData>(mView) {
                    @Override
                    protected void onComplete(boolean isSuccess, ResMineEvaluateDetailData data) {
                        if (isSuccess) {
                            // data is passed as received, with no null check. On failure this
                            // class makes no call on the view.
                            mView.setDetailData(data);
                        }
                    }
                }));
    }
}
