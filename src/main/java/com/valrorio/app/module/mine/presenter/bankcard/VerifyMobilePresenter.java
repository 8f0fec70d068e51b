/*
 * Declares sending an SMS code, and adding a bank card with its owner, bank details, passwords,
 * default flag and code.
 */
package com.valrorio.app.module.mine.presenter.bankcard;

public interface VerifyMobilePresenter {

    void sendSmsCode(String mobile);

    void addBankCard(String bankUser, String bankId, String bankName, String bankSubbranch, String loginPwd, String payPwd, boolean bDefault, String smsCode, String nput);
}
