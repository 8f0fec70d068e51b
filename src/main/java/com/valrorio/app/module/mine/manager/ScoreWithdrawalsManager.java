/*
 * Validates a LeScore withdrawal amount against a stored balance, minimum limit and fee, and
 * builds a gray summary of the user's score balances by role. The setters must run before
 * canWithdrawals; unset numbers stay 0.0 and unset strings stay null, which would print as "null"
 * in the messages. An empty string from canWithdrawals means the amount may be withdrawn.
 */
package com.valrorio.app.module.mine.manager;

import com.valrorio.app.module.entity.mine.ResMineWithdrawalsInfo;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.mine.util.StringUtils;
import com.valrorio.app.util.HtmlBuilder;
import com.valrorio.app.util.PriceUtil;

import java.util.Locale;

/**
 * 乐分提现管理人
 *
 */
public class ScoreWithdrawalsManager implements IWithdrawals<ResMineWithdrawalsInfo> {

    private double mTotal;
    private double mMinLimit;
    private String mMinLimitStr;
    private double mTransactionFee;
    private String mTransactionFeeStr;

    @Override
    public void setTotal(double total) {
        mTotal = total;
    }

    @Override
    public void setMinLimit(String minLimit) {
        mMinLimitStr = minLimit;
        mMinLimit = StringUtils.parseStringToDouble(mMinLimitStr);
    }

    @Override
    public void setTransactionFee(String transactionFee) {
        mTransactionFeeStr = transactionFee;
        mTransactionFee = StringUtils.parseStringToDouble(mTransactionFeeStr);
    }

    @Override
    public String canWithdrawals(String withdrawalsAmount) {
        String message = "";
        // The balance is checked first, so with total 5 and minimum "10" every input is refused
        // with the "less than 10" message before the amount is read.
        if (mTotal < mMinLimit) {
            message = String.format(Locale.getDefault(), "当前乐分小于%s元，不能提现！", mMinLimitStr);
        } else {
            // Calling toString on the input means a null amount throws NullPointerException here.
            if (StringUtils.isEmpty(withdrawalsAmount.toString())) {
                message = "请输入提现金额！";
            } else {
                double withdrawalsAmountDouble = StringUtils.parseStringToDouble(withdrawalsAmount);
                // Checks run in order (zero, below fee, below minimum, above total), and the first
                // failure wins. With fee 2, minimum 10 and total 50, input "5" passes the fee
                // check but fails the minimum check; input "60" fails only the balance check.
                if (withdrawalsAmountDouble == 0) {
                    message = "提现金额不能为0！";
                } else if (withdrawalsAmountDouble < mTransactionFee) {
                    message = String.format(Locale.getDefault(), "手续费为%s元，提现金额不能低于手续费！", mTransactionFeeStr);
                } else if (withdrawalsAmountDouble < mMinLimit) {
                    message = String.format(Locale.getDefault(), "提现金额小于%s元，不能提现。", mMinLimitStr);
                } else if (withdrawalsAmountDouble > mTotal){
                    message = "当前乐分不足，不能提现。";
                }
            }
        }
        return message;
    }
    
    @Override
    public HtmlBuilder getWithdrawalsRule(ResMineWithdrawalsInfo withdrawalsInfo) {
        HtmlBuilder hBuilder = HtmlBuilder.newInstance();
        // Any exception, such as a null withdrawalsInfo, is swallowed, and the builder is returned
        // with whatever lines were appended before the failure.
        try {
            hBuilder.appendGray(String.format("会员乐分：%s;", PriceUtil.format4Decimal(withdrawalsInfo.getMotivateLeScore()))).appendNextLine();
            UserLoginData userLogin = LoginModel.getInstance().getUserLogin();
            if (userLogin != null) {
                // The agent line is shown only when the user has an agent with a non-null agency
                // level. The salesman line is shown only when the user is a salesman.
                if (userLogin.getAgent() != null && userLogin.getAgent().getAgencyLevel() != null)
                    hBuilder.appendGray(String.format("代理商乐分：%s;", PriceUtil.format4Decimal(withdrawalsInfo.getAgentLeScore()))).appendNextLine();

                if (userLogin.isIsSalesman()) {
                    hBuilder.appendGray(String.format("业务员乐分：%s;", PriceUtil.format4Decimal(withdrawalsInfo.getIncomeLeScore()))).appendNextLine();
                }
            }
        } catch (Exception e) {
        }

        return hBuilder;
    }
}
