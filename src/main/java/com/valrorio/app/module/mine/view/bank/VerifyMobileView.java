/*
 * Callbacks telling a phone check screen that an SMS was sent or a bank card was added.
 */
package com.valrorio.app.module.mine.view.bank;

import com.valrorio.app.framework.fragment.FragmentListener;

public interface VerifyMobileView extends FragmentListener.UsualViewOperator {

    void sendSmsSuccess();

    void addBankCardSuccess();
}
