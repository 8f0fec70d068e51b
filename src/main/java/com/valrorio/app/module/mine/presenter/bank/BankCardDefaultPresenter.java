/*
 * Declares a single action that fetches the default bank card.
 */
package com.valrorio.app.module.mine.presenter.bank;

public interface BankCardDefaultPresenter {

    void getDefaultCard();
}
