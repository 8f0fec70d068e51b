/*
 * Callbacks through which a view gets the success flag for sending an SMS code and for changing
 * the phone number.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;

public interface IChangePhoneView extends FragmentListener.UsualViewOperator {

    /**
     * 发送验证码结果
     * @param success
     */
    void sendSmsCodeResult(boolean success);

    /**
     * 修改手机号结果
     * @param success
     */
    void changePhoneResult(boolean success);
}
