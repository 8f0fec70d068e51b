/*
 * Declares a check of a bank card number.
 */
package com.valrorio.app.module.mine.presenter.bankcard;

public interface BankCardCheckPresenter {

    void checkBankCard(String number);
}
