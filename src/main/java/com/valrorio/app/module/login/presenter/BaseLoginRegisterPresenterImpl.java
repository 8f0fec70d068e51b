/*
 * Runs the validate-then-submit flow shared by the registration and profile-completion presenters,
 * and leaves the actual SMS and submit requests to subclasses. toSendSms checks the phone and
 * hands it to sendSms. toRegister runs canRegister, and only when that returns no message does it
 * fetch the RSA public key under a loading dialog, encrypt both passwords and pass everything to
 * doRegister. Errors reach the user as toasts on the shared view, and both public actions do
 * nothing when the view is null.
 */
package com.valrorio.app.module.login.presenter;

import android.text.TextUtils;

import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.module.config.ConfigDataUtl;
import com.valrorio.app.module.listener.Callback;
import com.valrorio.app.module.login.util.CheckLoginDataUtils;
import com.valrorio.app.module.login.view.LoginRegistView;
import com.valrorio.app.util.rsa.RsaUtils;

/**
 * 注册与忘记密码，视觉接口基本一致，在这里实现
 */
public abstract class BaseLoginRegisterPresenterImpl implements LoginRegisterPresenter {

    /**
     * The one view this presenter reads input from and sends toasts, dialogs and results to;
     * subclasses reach it through getRegistView.
     */
    private LoginRegistView mRegistView;

    public BaseLoginRegisterPresenterImpl(LoginRegistView registView){
        mRegistView = registView;
    }

    protected LoginRegistView getRegistView(){
        return mRegistView;
    }

    /**
     * 发送短信验证码
     */
    @Override
    public void toSendSms() {
        if (mRegistView != null) {
            final String phone = mRegistView.getPhone();

            // checkPhone returns an error text, or an empty one when the phone is acceptable, so
            // an empty result means the SMS may be sent.
            String msg = CheckLoginDataUtils.checkPhone(phone);
            if (!TextUtils.isEmpty(msg)) {
                mRegistView.showToast(msg);
            } else {
                sendSms(phone);
            }
        }
    }

    /**
     * From toSendSms this only receives a phone that passed checkPhone; each subclass picks its
     * own SMS request.
     */
    protected abstract void sendSms(String phone);

    /**
     * 注册，密码经RSA加密后提交
     */
    @Override
    public void toRegister() {
        if (mRegistView != null){
            final String msg = canRegister();
            if (!TextUtils.isEmpty(msg)) {
                mRegistView.showToast(msg);
            } else {
                // Inputs are copied into finals before the asynchronous key fetch, so the callback
                // submits the values that passed validation.
                final String phone = mRegistView.getPhone();
                final String smsCode = mRegistView.getSmsCode();
                final String pwd = mRegistView.getPwd();
                final String cpwd = mRegistView.getCmfPwd();
                final String recomPhone = mRegistView.getRecommondPhone();

                ConfigDataUtl configDataUtl = ConfigDataUtl.getInstance();
                // The dialog is dismissed in both callback branches, so it stays up only while the
                // key request is pending.
                mRegistView.showLoadingDialog();
                configDataUtl.getRsaPublicKey(new Callback<String>() {
                    @Override
                    public void callback(boolean isSuccess, String data) {
                        mRegistView.dismissLoadingDialog();

                        // Password and confirmation are both encrypted, so doRegister
                        // implementations receive the encrypted values, not the typed text.
                        String encryptPwd = RsaUtils.encrypt(pwd);
                        String encryptCpwd = RsaUtils.encrypt(cpwd);
                        doRegister(phone, smsCode, encryptPwd, encryptCpwd, recomPhone);
                    }

                    @Override
                    public void onFailed(NetData result) {
                        // On failure the dialog closes and nothing is submitted.
                        mRegistView.dismissLoadingDialog();
                    }
                });
            }
        }
    }

    /**
     * 检查是否可以注册
     * @return 错误提示，可以注册时为空
     */
    protected String canRegister(){
        String phone = mRegistView.getPhone();
        String smsCode = mRegistView.getSmsCode();
        String pwd = mRegistView.getPwd();
        String cmfPwd = mRegistView.getCmfPwd();

        // Checks run in the order phone, SMS code, passwords, and each one runs only when the one
        // before returned no message, so only the first error is reported.
        String msg = CheckLoginDataUtils.checkPhone(phone);
        if (TextUtils.isEmpty(msg)) {
            msg = CheckLoginDataUtils.checkSmsCode(smsCode);
            if (TextUtils.isEmpty(msg)) {
                msg = CheckLoginDataUtils.checkPwd(pwd, cmfPwd);
                if (!TextUtils.isEmpty(msg)) {
                }
            }
        }
        // This runs after the chain and overrides any earlier message: with phone and referrer
        // both 13800000000, the self-referral error is returned even if the SMS code was also
        // invalid. An empty referrer skips the check.
        if (!TextUtils.isEmpty(mRegistView.getRecommondPhone()) && mRegistView.getRecommondPhone().equals(phone)){
            msg="推荐人不能是自己！";
        }
        return msg;


    }

    /**
     * Receives the phone, SMS code, encrypted password and confirmation, and referrer phone, once
     * validation has passed.
     */
    protected abstract void doRegister(String phone, String smsCode, String pwd, String cpwd, String rePhone);
}
