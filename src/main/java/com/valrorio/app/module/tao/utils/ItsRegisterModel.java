/*
 * Sends a password to the app backend as the user's phone-login password through Request. The
 * listener only logs completion, and nothing is returned or reported to the caller, so registerSdk
 * is fire-and-forget.
 */
package com.valrorio.app.module.tao.utils;

import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.util.LogUtils;
import com.valrorio.app.util.request.Request;

public class ItsRegisterModel implements SdkRegisterModel{
    @Override
    public void registerSdk(String userId, String pwd) {
        LogUtils.i("设置its密码");
        Request.getEndUserSetPhoneLoginPwd(
                userId,
                pwd,
                ListenerAdapter.createObjectListener(
                        Void.class,
                        new UsualDataBackListener<Void>(null, false, false, false) {
                            // The same message is logged whether isSuccess is true or false.
                            @Override
                            protected void onComplete(boolean isSuccess, Void data) {
                                LogUtils.i("设置its密码成功");
                            }
                        }
                )
        );
    }
}
