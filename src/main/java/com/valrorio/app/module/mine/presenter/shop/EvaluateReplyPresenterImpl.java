/*
 * Posts a merchant's reply text for an evaluation identified by entityId, with the user id from
 * ApplicationData, and calls replySuccess only when the request succeeds.
 */
package com.valrorio.app.module.mine.presenter.shop;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.mine.presenter.EvaluateReplyPresetenr;
import com.valrorio.app.module.mine.view.shop.EvaluateReplyView;
import com.valrorio.app.util.request.Request;

/**
 * 商家回复订单的评价
 */
public class EvaluateReplyPresenterImpl implements EvaluateReplyPresetenr {

    private EvaluateReplyView mView;

    public EvaluateReplyPresenterImpl(EvaluateReplyView view) {
        mView = view;
    }

    @Override
    public void toReply(String entityId, String content) {
        // Content is sent as given; its length and emptiness are not checked here.
        Request.getOrderReplyEvaluate(ApplicationData.getInstance().getLoginUserId(), entityId, content,
                ListenerAdapter.createObjectListener(Void.class, new UsualDataBackListener<Void>(mView) {
                    @Override
                    protected void onComplete(boolean isSuccess, Void data) {
                        if (isSuccess) {
                            // mView is set in the constructor and never cleared, so unlike the
                            // attach and detach presenters there is no null guard.
                            mView.replySuccess();
                        }
                    }
                }));
    }
}
