package com.valrorio.app.module.login.business.process;

import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.module.login.data.UserLoginData;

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
}
