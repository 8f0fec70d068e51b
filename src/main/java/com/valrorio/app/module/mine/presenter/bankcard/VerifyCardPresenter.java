/*
 * Declares card verification from a name, number, mobile and SMS code, and detaching the view.
 */
package com.valrorio.app.module.mine.presenter.bankcard;

public interface VerifyCardPresenter {
    void VerifyCard(String name, String number, String mobile, String smsCode);
    void detachView();
}
