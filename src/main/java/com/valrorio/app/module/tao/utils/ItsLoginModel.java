/*
 * Signs in to the YingTeXun SDK with the stored phone and password, and recovers from two known
 * failures. A login that reports the user missing falls back to register(). A register that
 * reports the user already existing falls back to findPwd(), which saves the recovered password
 * and makes it current. After a successful register or recovery, the password is also pushed to
 * the backend through toSetItsPwd, and login() is retried.
 */
package com.valrorio.app.module.tao.utils;

import com.excelsecu.zxing.util.LogUtil;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.util.StorageUtil;
import com.talsalia.yingtexun.entity.FindPwdEntity;
import com.talsalia.yingtexun.entity.RegisterEntity;
import com.talsalia.yingtexun.utils.ITSCallback;
import com.talsalia.yingtexun.utils.YingTeXunSDK;

public class ItsLoginModel extends AbsSdkLoginModel{
    private SdkRegisterModel mRegisterModel = new ItsRegisterModel();

    private ITSCallback<RegisterEntity> itsRegisterCallback = new ITSCallback<RegisterEntity>() {
        @Override
        public void result(RegisterEntity data) {
            LogUtil.i("its注册成功");
            toSetItsPwd();
            login();
        }

        @Override
        public void error(String msg) {
            // Matching is by exact message text; any other register error ends the flow with
            // loginError.
            if (msg.equals("用户已存在")) {
                findPwd();
            } else {//其他异常,直接告知
                if (getLoginCallback() != null) {
                    getLoginCallback().loginError(msg);
                }
            }
        }
    };


    private ITSCallback<RegisterEntity> itsLoginCallback = new ITSCallback<RegisterEntity>() {
        @Override
        public void result(RegisterEntity data) {
            LogUtil.i("its登录成功");
            if (getLoginCallback() != null) {
                getLoginCallback().loginSuccess();
            }
        }

        @Override
        public void error(String msg) {
            // The constant is compared first, so a null message falls through to the loginError
            // branch rather than to registration.
            if ("用户不存在".equals(msg)) {
                register();
            } else if (getLoginCallback() != null) {
                getLoginCallback().loginError(msg);
            }
        }
    };

    private ITSCallback<FindPwdEntity> itsFindPwdCallback = new ITSCallback<FindPwdEntity>() {
        @Override
        public void result(FindPwdEntity data) {
            LogUtil.i("its找回密码成功");
            // The recovered password is persisted and made current before toSetItsPwd and login()
            // run, because both read it through getPwd().
            StorageUtil.savePhonePwd(data.pwd);
            setPwd(data.pwd);
            toSetItsPwd();
            login();
        }

        @Override
        public void error(String msg) {
            if (getLoginCallback() != null) {
                getLoginCallback().loginError(msg);
            }
        }
    };

    @Override
    protected void register() {
        LogUtil.i("注册its");
        YingTeXunSDK.register(getPhone(), getPwd(), itsRegisterCallback);
    }


    private void toSetItsPwd(){
        // The backend update is keyed by the logged-in app user's id, not by the phone number.
        mRegisterModel.registerSdk(LoginModel.getInstance().getLoginUserId(),getPwd());
    }

    @Override
    protected void login() {
        LogUtil.i("登录its");
        YingTeXunSDK.login(getPhone(),getPwd(),itsLoginCallback);
    }

    @Override
    protected void findPwd() {
        YingTeXunSDK.findPassword(getPhone(),itsFindPwdCallback);
    }
}
