/*
 * Implements the login screen's logic between LoginMainView and the login flows. Each entry point
 * reads input from the view and validates it with CheckLoginDataUtils, showing the first error as
 * a toast. Valid input starts the matching flow: password login after fetching the RSA public key,
 * SMS login directly, or a WeChat sign-in whose account is then sent to the third-party login.
 * Successful logins save the phone number and call onLoginSuccess; a third-party login may instead
 * ask the view to complete the profile.
 */
package com.valrorio.app.module.login.presenter;

import android.text.TextUtils;

import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.config.ConfigDataUtl;
import com.valrorio.app.module.listener.Callback;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.business.process.PwdLoginProgress;
import com.valrorio.app.module.login.business.process.SmsLoginProgress;
import com.valrorio.app.module.login.business.process.ThirdpartLoginProgress;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.login.util.CheckLoginDataUtils;
import com.valrorio.app.module.login.view.LoginMainView;
import com.valrorio.app.module.manager.OperatorListener;
import com.valrorio.app.module.manager.loginmanager.LoginType;
import com.valrorio.app.module.manager.sms.SendSmsManagerFactory;
import com.valrorio.app.module.manager.sms.SmsType;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.UmengLoginUtil;
import com.valrorio.app.util.rsa.RsaUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 登录实现：密码登录、短信验证码登录、微信登录
 */
public class LoginMainPresenterImpl implements LoginMainPresenter {

    private LoginMainView mMainView;

    public LoginMainPresenterImpl(LoginMainView mainView) {
        mMainView = mainView;
    }

    /**
     * 密码经RSA加密后提交
     */
    @Override
    public void toLoginByPwd() {
        final String phone = mMainView.getPhone();
        final String pwd = mMainView.getPwd();

        String msg = CheckLoginDataUtils.checkPhone(phone);
        if (TextUtils.isEmpty(msg)) {
            // This runs only when the phone check passed, so at most one message is shown and
            // phone errors take priority.
            msg = CheckLoginDataUtils.checkPwd(pwd, pwd);
        }
        if (!TextUtils.isEmpty(msg)) {
            mMainView.showToast(msg);
        } else {
            mMainView.showLoadingDialog();
            // The loading dialog covers only the key request; encryption and the login request run
            // once it answers.
            ConfigDataUtl.getInstance().getRsaPublicKey(new Callback<String>() {
                @Override
                public void callback(boolean isSuccess, String data) {
                    mMainView.dismissLoadingDialog();
                    new PwdLoginProgress().requestLogin(phone, RsaUtils.encrypt(pwd), createLoginListener());
                }

                @Override
                public void onFailed(NetData result) {
                    // A failed key request only closes the dialog; no login is attempted and no
                    // message is shown here.
                    mMainView.dismissLoadingDialog();
                }
            });
        }
    }

    @Override
    public void toLoginBySms() {
        String phone = mMainView.getPhone();
        String smsCode = mMainView.getSmsCode();

        String msg = CheckLoginDataUtils.checkPhone(phone);
        if (TextUtils.isEmpty(msg)) {
            msg = CheckLoginDataUtils.checkSmsCode(smsCode);
        }
        if (!TextUtils.isEmpty(msg)) {
            mMainView.showToast(msg);
        } else {
            // The SMS code goes out as the view returned it, with no loading dialog and no
            // encryption.
            new SmsLoginProgress().requestLogin(phone, smsCode, createLoginListener());
        }
    }

    @Override
    public void sendSmsCode() {
        String phone = mMainView.getPhone();
        String msg = CheckLoginDataUtils.checkPhone(phone);
        if (!TextUtils.isEmpty(msg)) {
            mMainView.showToast(msg);
        } else {
            // Uses the login SMS type. Only success reaches the view, which starts the send
            // button's countdown; failure is ignored here.
            SendSmsManagerFactory.getInstance(SmsType.kLoginSms, mMainView).sendSms(phone, new OperatorListener() {
                @Override
                public void success() {
                    mMainView.onSendSmsSuccess();
                }

                @Override
                public void failure() {
                }
            });
        }
    }

    /**
     * 已绑定手机号的账号直接登录，否则登录后要补齐资料（isLoginDirect 为 false）
     */
    @Override
    public void toThirdLogin(LoginType loginType, String openId, String nickName, String thirdIconUrl) {
        // Every outcome below dismisses this dialog before reporting.
        mMainView.showLoadingDialog();
        new ThirdpartLoginProgress().requestThirdLogin(loginType, openId, nickName, thirdIconUrl,
                new ThirdpartLoginProgress.ThirdpartLoginListener() {
                    @Override
                    public void onSuccess(UserLoginData response) {
                        mMainView.dismissLoadingDialog();
                        StorageUtil.saveUserMobile(response.getCellPhoneNum());
                        mMainView.onLoginSuccess(true, response);
                    }

                    @Override
                    public void onNeedBindPhone() {
                        mMainView.dismissLoadingDialog();
                        // The current in-memory user is passed, and the view takes its id for
                        // profile completion.
                        mMainView.onLoginSuccess(false, LoginModel.getInstance().getUserLogin());
                    }

                    @Override
                    public void onError(NetData faulure) {
                        mMainView.dismissLoadingDialog();
                        // Shows the server's error text as given.
                        mMainView.showToast(faulure.getErrMsg());
                    }
                });
    }

    @Override
    public void toLoginByWeChat(UsualFragment fragment) {
        new UmengLoginUtil(fragment).login(SHARE_MEDIA.WEIXIN, new UmengLoginUtil.OnLoginCompleteListener2() {
            @Override
            public void onLoginSuccess(String uuid, String openId, String nickName) {
                // The uuid is not passed on; openId identifies the WeChat account, and the icon
                // URL is sent empty.
                toThirdLogin(LoginType.kWeChat, openId, nickName, "");
            }

            @Override
            public void onLoginSuccess(String account, String nickName) {
                // This variant passes the account as the open id.
                toThirdLogin(LoginType.kWeChat, account, nickName, "");
            }

            @Override
            public void onLoginFailed() {
                mMainView.showToast("微信登录失败");
            }
        });
    }

    /**
     * 登录成功之后保存手机号，并通知界面
     */
    private UsualDataBackListener<UserLoginData> createLoginListener() {
        return new UsualDataBackListener<UserLoginData>(mMainView) {
            @Override
            protected void onComplete(boolean isSuccess, UserLoginData data) {
                // Only success is handled in this override; a failure produces nothing from it.
                if (isSuccess) {
                    StorageUtil.saveUserMobile(data.getCellPhoneNum());
                    mMainView.onLoginSuccess(true, data);
                }
            }
        };
    }
}
