/*
 * One bean recharge record: the amount, the pay type and the creation time. Here payType is a
 * String, unlike the int id in IndexPayTypeListData.
 */
package com.valrorio.app.module.entity.mine.shop;

/**
 * 乐豆充值记录
 */
public class ResLeBeanRechargeRecordListData {

    private double leBean; //充值金额
    private String payType; //支付方式
    private long createDate;

    public double getLeBean() {
        return leBean;
    }

    public void setLeBean(double leBean) {
        this.leBean = leBean;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
