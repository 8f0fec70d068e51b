/*
 * Callback contract for a bank card verification screen: it is told when verification succeeds and
 * switches its next-step button on or off.
 */
package com.valrorio.app.module.mine.view.bank;

import com.valrorio.app.framework.fragment.FragmentListener;

public interface BankCardVerifyView extends FragmentListener.UsualViewOperator {

    /**
     * 验证成功
     */
    void verifySuccess();

    /**
     * 设置“下一步”按钮是否可点击
     * @param enable 是否可用
     */
    void setNextBtnEnable(boolean enable);
}
