/*
 * Stores the total, minimum limit and transaction fee for goods-payment withdrawals behind
 * IWithdrawals. It implements the interface with the raw type, so getWithdrawalsRule accepts any
 * Object. Each setter keeps both the raw string and its parsed double.
 */
package com.valrorio.app.module.mine.manager;

import com.valrorio.app.module.mine.util.StringUtils;
import com.valrorio.app.util.HtmlBuilder;

/**
 * 货款提现管理人
 */
public class PaymentForGoodsWithdrawalsManager implements IWithdrawals {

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
        // The string form is kept for display in messages, and the parsed double is kept for
        // numeric comparison.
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
        // 用户输入的提现金额是否可以进行提现操作
        return "货款提现金额验证规则";
    }

    @Override
    public HtmlBuilder getWithdrawalsRule(Object o) {
        HtmlBuilder hBuilder = new HtmlBuilder();
        // The returned builder always holds this single red line, whatever argument is passed.
        hBuilder.appendRed("TODO...货款提现规则");

        return hBuilder;
    }
}
