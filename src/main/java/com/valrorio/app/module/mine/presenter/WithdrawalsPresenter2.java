/*
 * Extends the withdrawal contract with a variant that takes the amount as a double.
 */
package com.valrorio.app.module.mine.presenter;

public interface WithdrawalsPresenter2 extends WithdrawalsPresenter {

    void withdrawals(String inputPassword, double withDrawalAmount, String remarkName);
}
