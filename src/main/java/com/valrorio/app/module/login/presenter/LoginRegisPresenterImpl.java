/*
 * Registers a new account. SMS codes go through the shared SMS manager set up for registration,
 * and the validated, encrypted form is posted as an end-user registration. On success the returned
 * user becomes the logged-in user, its phone number is stored, and the view is told that
 * registration finished.
 */
package com.valrorio.app.module.login.presenter;

import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.login.view.LoginRegistView;
import com.valrorio.app.module.manager.OperatorListener;
import com.valrorio.app.module.manager.sms.SendSmsManagerFactory;
import com.valrorio.app.module.manager.sms.SmsType;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.request.Request;

/**
 * 注册实现
 */
public class LoginRegisPresenterImpl extends BaseLoginRegisterPresenterImpl {

    public LoginRegisPresenterImpl(LoginRegistView registView){
        super(registView);
    }

    @Override
    protected void sendSms(String phone) {
        // The manager is obtained with the registration SMS type and the view; only success is
        // forwarded to the view.
        SendSmsManagerFactory.getInstance(SmsType.kRegistSms, getRegistView()).sendSms(phone, new OperatorListener() {
            @Override
            public void success() {
                getRegistView().onSendSmsSuccess();
            }

            @Override
            public void failure() {

            }
        });
    }

    @Override
    protected void doRegister(String phone, String smsCode, String pwd, String cpwd, String rePhone) {
        // ListenerAdapter parses the response into UserLoginData and passes it to onComplete; the
        // listener is also built with the view.
        Request.getEndUserReg(phone, smsCode, pwd, cpwd, rePhone,
                ListenerAdapter.createObjectListener(UserLoginData.class, new UsualDataBackListener<UserLoginData>(
                        getRegistView()) {
                    @Override
                    protected void onComplete(boolean isSuccess, UserLoginData data) {
                        if (isSuccess) {
                            // The login state is set before the view is notified, so the login
                            // model already holds the user when onRegistSuccess runs.
                            LoginModel.getInstance().setUserLogin(data);
                            // 注册成功之后保存手机号，并通知界面
                            StorageUtil.saveUserMobile(data.getCellPhoneNum());
                            getRegistView().onRegistSuccess();
                        }
                    }
                })
        );
    }
}
