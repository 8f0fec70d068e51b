/*
 * Declares loading withdrawal info and a withdrawal that takes a pay password, the amount as text
 * and a remark.
 */
package com.valrorio.app.module.mine.presenter;

public interface WithdrawalsPresenter {

    void getWithdrawalsInfo();

    void widthDrawals(String payPwd,String amount,String remark);
}
