/*
 * Withdraws payment for goods by reusing the bank withdrawal presenter. Each override runs the
 * superclass behaviour first and then writes a debug log line, so all requests and view updates
 * are those of WithdrawalsBankPresenterImpl.
 */
package com.valrorio.app.module.mine.presenter;

import android.util.Log;

import com.valrorio.app.module.mine.view.WithdrawalsBankView;

public class WithdrawalsPaymentForGoodsPresenterImpl extends WithdrawalsBankPresenterImpl {

    public static final String TAG = WithdrawalsPaymentForGoodsPresenterImpl.class.getName();
    private WithdrawalsBankView mBankView;

    public WithdrawalsPaymentForGoodsPresenterImpl(WithdrawalsBankView withdrawalsBankView) {
        super(withdrawalsBankView);
        mBankView = withdrawalsBankView;
        Log.d(TAG, "货款提现——创建Presenter");
    }

    @Override
    public void getDefaultCard() {
        // The log call comes after the superclass call, so the line appears only if that call
        // returns without throwing.
        super.getDefaultCard();
        Log.d(TAG, "货款提现——获取银行卡信息");
    }

    @Override
    public void getWithdrawalsInfo() {
        super.getWithdrawalsInfo();
        Log.d(TAG, "货款提现——获取提现信息");
    }

    @Override
    public void withdrawals(String inputPassword, double withDrawalAmount, String remarkName) {
        super.withdrawals(inputPassword, withDrawalAmount, remarkName);
        Log.d(TAG, "货款提现——提现金额");
    }
}
