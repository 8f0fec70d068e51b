/*
 * Logs in with a third-party account and reports one of three outcomes: success, a need to bind a
 * phone, or an error. The request carries the login type value, open id, nickname, avatar URL and
 * device info. The base wrapper saves the account before these callbacks run. A successful login
 * that has no phone number is reported as needing a phone binding, not as success.
 */
package com.valrorio.app.module.login.business.process;

import android.text.TextUtils;

import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.manager.loginmanager.LoginType;
import com.valrorio.app.util.request.Request;

/**
 * 第三方登录
 */
public class ThirdpartLoginProgress extends BaseLoginProgress {

    /**
     * 第三方登录的类型
     */
    public enum ThirdpartLoginType {

        /**
         * qq
         */
        kQQ,

        /**
         * 微信
         */
        kWechat,

        /**
         * 新浪微博
         */
        kWeibo
    }

    /**
     * 第三方登录结果的回调
     */
    public interface ThirdpartLoginListener {

        /**
         * 登录成功
         */
        void onSuccess(UserLoginData response);

        /**
         * 需要绑定手机号。
         */
        void onNeedBindPhone();

        /**
         * 登录失败
         */
        void onError(NetData faulure);
    }

    /**
     * 第三方账号登录，登录后还没有手机号时需要补齐资料
     */
    public void requestThirdLogin(LoginType type, String openId, String nickName, String iconUrl,
                                  final ThirdpartLoginListener listener) {
        Request.getEndUserThirdLogin(type.getValue(), openId, nickName, iconUrl, getMac(), getModel(),
                createLoginListener(new UsualDataBackListener<UserLoginData>(null, false, false, false) {
                    @Override
                    protected void onComplete(boolean isSuccess, UserLoginData data) {
                        // A false isSuccess triggers no callback here, and errors reach the
                        // listener only through onFailed.
                        if (isSuccess) {
                            // A null or empty phone number sends the user to phone binding.
                            // Otherwise the login counts as complete.
                            if (TextUtils.isEmpty(data.getCellPhoneNum())) {
                                listener.onNeedBindPhone();
                            } else {
                                listener.onSuccess(data);
                            }
                        }
                    }

                    @Override
                    public void onFailed(NetData result) {
                        listener.onError(result);
                    }
                }));
    }
}
