/*
 * Drives the withdraw-to-bank-card screen with three separate requests for the logged-in user: the
 * default card, the withdrawal info and the withdrawal itself. Each reads the user id from
 * LoginModel at call time and reports to the view passed in the constructor. Nothing here makes
 * the calls run in any order.
 */
package com.valrorio.app.module.mine.presenter;

import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.mine.ResBankCardData;
import com.valrorio.app.module.entity.mine.ResMineWithdrawalsInfo;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.mine.view.WithdrawalsBankView;
import com.valrorio.app.util.request.Request;

/**
 * 乐分提现到默认银行卡：可提现乐分、默认银行卡、提现
 */
public class WithdrawalsBankPresenterImpl implements WithdrawalsBankPresenter {

    private WithdrawalsBankView mView;

    public WithdrawalsBankPresenterImpl(WithdrawalsBankView withdrawalsBankView) {
        mView = withdrawalsBankView;
    }

    @Override
    public void getDefaultCard() {
        // Only a successful response reaches the view; on failure setBankCardData is not called.
        Request.getEndUserGetDefaultBankCard(LoginModel.getInstance().getLoginUserId(),
                ListenerAdapter.createObjectListener(ResBankCardData.class, new UsualDataBackListener<ResBankCardData>(mView) {
                    @Override
                    protected void onComplete(boolean isSuccess, ResBankCardData data) {
                        if (isSuccess) {
                            mView.setBankCardData(data);
                        }
                    }
                }));
    }

    @Override
    public void getWithdrawalsInfo() {
        Request.getEndUserGetWithdrawalsInfo(LoginModel.getInstance().getLoginUserId(),
                ListenerAdapter.createObjectListener(ResMineWithdrawalsInfo.class, new UsualDataBackListener<ResMineWithdrawalsInfo>(mView) {
                    @Override
                    protected void onComplete(boolean isSuccess, ResMineWithdrawalsInfo data) {
                        // Unlike the other two requests, the view is called on failure as well,
                        // with isSuccess false, so setWithdrawalsInfo has to cope with a failed
                        // result.
                        mView.setWithdrawalsInfo(isSuccess, data);
                    }
                }));
    }

    @Override
    public void withdrawals(String inputPassword, double withDrawalAmount, String remarkName) {
        // The double is converted with String.valueOf: 100.5 becomes "100.5", 100 becomes "100.0",
        // and 10000000 becomes "1.0E7". The server therefore receives that exact text.
        widthDrawals(inputPassword, String.valueOf(withDrawalAmount), remarkName);
    }

    /**
     * @param payPwd 支付密码
     */
    @Override
    public void widthDrawals(String payPwd, String amount, String remark) {
        // Password, amount and remark are sent as given; none of them is checked here.
        Request.getEndUserWithdrawals(LoginModel.getInstance().getLoginUserId(), payPwd, amount, remark,
                ListenerAdapter.createObjectListener(Void.class, new UsualDataBackListener<Void>(mView) {
                    @Override
                    protected void onComplete(boolean isSuccess, Void data) {
                        if (isSuccess) {
                            // withdrawalsSuccess carries no data, and a failed withdrawal makes no
                            // call on the view from this class.
                            mView.withdrawalsSuccess();
                        }
                    }
                }));
    }
}
