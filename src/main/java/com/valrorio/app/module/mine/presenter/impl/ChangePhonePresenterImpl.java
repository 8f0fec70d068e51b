/*
 * Changes the phone number in two steps. sendSmsCode asks the server to send a code to the given
 * number, then changePhone submits that number and the code for the logged-in user. On success the
 * returned login data replaces what LoginModel holds, so later reads see the new data. The view is
 * attached and detached around its lifecycle and may be null when a response arrives.
 */
package com.valrorio.app.module.mine.presenter.impl;

import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.login.ResPerfectDataSmsCode;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.mine.presenter.IChangePhonePresenter;
import com.valrorio.app.module.mine.view.IChangePhoneView;
import com.valrorio.app.util.request.Request;

/**
 * 修改手机号：验证码发到新手机号，修改成功后保存新的登录信息
 */
public class ChangePhonePresenterImpl implements IChangePhonePresenter {

    private IChangePhoneView mView;

    @Override
    public void attachView(IChangePhoneView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void sendSmsCode(String mobile) {
        // The response is parsed into ResPerfectDataSmsCode, but only isSuccess is passed to the
        // view.
        Request.getEndUserGetPerfectDataSmsCode(mobile, ListenerAdapter.createObjectListener(ResPerfectDataSmsCode.class,
                new UsualDataBackListener<ResPerfectDataSmsCode>(mView) {
                    @Override
                    protected void onComplete(boolean isSuccess, ResPerfectDataSmsCode data) {
                        if (mView != null) {
                            mView.sendSmsCodeResult(isSuccess);
                        }
                    }
                }));
    }

    @Override
    public void changePhone(String mobile, String code) {
        // The user id is read from LoginModel when the request is sent.
        Request.getEndUserChangePhone(LoginModel.getInstance().getLoginUserId(), mobile, code,
                ListenerAdapter.createObjectListener(UserLoginData.class, new UsualDataBackListener<UserLoginData>(mView) {
                    @Override
                    protected void onComplete(boolean isSuccess, UserLoginData data) {
                        if (isSuccess) {
                            // Saved before the view is told, so the stored login is updated even
                            // if the view was detached in the meantime.
                            LoginModel.getInstance().setUserLogin(data);
                        }
                        // Needed because detachView can clear mView while the request is still in
                        // flight.
                        if (mView != null) {
                            mView.changePhoneResult(isSuccess);
                        }
                    }
                }));
    }
}
