/*
 * Builds an ISendSmsManager bound to one SMS type and one view. Each sendSms call posts the phone
 * and the type's value to the server and turns the response into the OperatorListener's success or
 * failure.
 */
package com.valrorio.app.module.manager.sms;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.manager.OperatorListener;
import com.valrorio.app.util.request.Request;

/**
 * 按短信类型发送验证码，加载框与错误提示显示在 view 上
 */
public class SendSmsManagerFactory {

    public static ISendSmsManager getInstance(final SmsType type, final FragmentListener.UsualViewOperator view) {
        return new ISendSmsManager() {
            @Override
            public void sendSms(String phone, final OperatorListener l) {
                // The response body is parsed as a plain Object because only success matters.
                // Loading and error display go through the UsualDataBackListener built on view.
                Request.getEndUserSendSmsCode(phone, type.getValue(), ListenerAdapter.createObjectListener(Object.class,
                        new UsualDataBackListener<Object>(view) {
                            @Override
                            protected void onComplete(boolean isSuccess, Object data) {
                                if (isSuccess) {
                                    // l is not null-checked, so a null listener throws here once
                                    // the response arrives.
                                    l.success();
                                } else {
                                    l.failure();
                                }
                            }
                        }));
            }
        };
    }
}
