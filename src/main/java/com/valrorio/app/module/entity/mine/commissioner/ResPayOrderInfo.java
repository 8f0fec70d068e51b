/*
 * Extends IndexPayData with one extra amount, encourageAmount, kept as a double.
 */
package com.valrorio.app.module.entity.mine.commissioner;

import com.valrorio.app.module.entity.index.IndexPayData;

/**
 * 描述：要支付的 订单信息
 */
public class ResPayOrderInfo extends IndexPayData {

    /**
     * Defaults to 0.0 when never set, which reads the same as a real zero amount.
     */
    private double encourageAmount;     //支付后获得的鼓励金

    public double getEncourageAmount() {
        return encourageAmount;
    }

    public void setEncourageAmount(double encourageAmount) {
        this.encourageAmount = encourageAmount;
    }
}
