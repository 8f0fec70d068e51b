/*
 * Declares the main login screen's actions: login by password or SMS code, sending an SMS code,
 * third-party login with the provider's identity and profile, and WeChat login started from a
 * fragment.
 */
package com.valrorio.app.module.login.presenter;

import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.manager.loginmanager.LoginType;

public interface LoginMainPresenter {

    void toLoginByPwd();
    void toLoginBySms();

    void sendSmsCode();

    /**
     * 第三方登陆，微信，支付宝
     * @param loginType
     * @param openId
     * @param nickName
     * @param thirdIconUrl
     */
    void toThirdLogin(LoginType loginType, String openId, String nickName, String thirdIconUrl);

    /** 微信登陆 */
    void toLoginByWeChat(UsualFragment fragment);

}
