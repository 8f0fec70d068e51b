/*
 * Requests the profile for the user id held by LoginModel and passes it to the view on success. On
 * failure this class makes no call on the view.
 */
package com.valrorio.app.module.mine.presenter;

import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.mine.ResUserProfile;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.mine.view.MineProfileView;
import com.valrorio.app.util.request.Request;

/**
 * 取当前登录用户的个人信息
 */
public class MineProfilePresenterImpl implements MineProfilePresenter {

    private MineProfileView mProfileView;

    public MineProfilePresenterImpl(MineProfileView profileView) {
        mProfileView = profileView;
    }

    @Override
    public void getUserProfile() {
        // The user id is read when the request is sent, not when the presenter is built.
        Request.getEndUserGetUserInfo(LoginModel.getInstance().getLoginUserId(),
                ListenerAdapter.createObjectListener(ResUserProfile.class, new UsualDataBackListener<ResUserProfile>(mProfileView) {
                    @Override
                    protected void onComplete(boolean isSuccess, ResUserProfile data) {
                        if (isSuccess) {
                            // data is passed on as received, with no null check here.
                            mProfileView.loadProfileSuccess(data);
                        }
                    }
                }));
    }
}
