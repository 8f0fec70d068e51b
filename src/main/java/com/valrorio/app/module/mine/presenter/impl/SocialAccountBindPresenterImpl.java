/*
 * Sends bind and unbind requests for a third-party account of the logged-in user through one
 * shared request method and reports the outcome to the view given at construction. Binding passes
 * the supplied open id, uuid and nickname, while unbinding passes empty strings for all three. The
 * bind flag then routes the result to bindResult or unBindResult.
 */
package com.valrorio.app.module.mine.presenter.impl;

import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.mine.presenter.ISocialAccountBindPresenter;
import com.valrorio.app.module.mine.view.ISocialAccountBindView;
import com.valrorio.app.util.request.Request;

public class SocialAccountBindPresenterImpl implements ISocialAccountBindPresenter {

    private ISocialAccountBindView mBindView;

    public SocialAccountBindPresenterImpl(ISocialAccountBindView bindView) {
        mBindView = bindView;
    }

    @Override
    public void toBind(String type, final String openId, final String uuid, String nickname) {
        toUpdateBindInfo(type, openId, uuid, nickname, true);
    }

    @Override
    public void unBind(String type) {
        toUpdateBindInfo(type, "", "", "", false);
    }

    private void toUpdateBindInfo(String type, final String openId, final String uuid, String nickname,
                                  final boolean bind) {
        Request.getEndUserBindThird(LoginModel.getInstance().getLoginUserId(),type, openId, uuid, nickname,
                ListenerAdapter.createObjectListener(UserLoginData.class, new UsualDataBackListener<UserLoginData>
                        (mBindView){

                    @Override
                    protected void onComplete(boolean isSuccess, UserLoginData data) {
                        // Both outcomes reach the view with the success flag and whatever data
                        // came back, so the view must handle failure too; this class has no
                        // detach, so the view passed in stays in use for every result.
                        if(bind){
                            mBindView.bindResult(isSuccess, data);
                        }else{
                            mBindView.unBindResult(isSuccess, data);
                        }

                    }
                }));
    }
}
