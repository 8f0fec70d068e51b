/*
 * Combines the withdrawal actions and the default bank card lookup into one presenter contract.
 */
package com.valrorio.app.module.mine.presenter;

import com.valrorio.app.module.mine.presenter.bank.BankCardDefaultPresenter;

public interface WithdrawalsBankPresenter extends WithdrawalsPresenter2,BankCardDefaultPresenter {
}
