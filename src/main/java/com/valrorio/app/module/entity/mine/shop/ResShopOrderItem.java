/*
 * One merchant order: a numeric record id, an order number string, a status string, the amount,
 * the goods name and the customer's phone number.
 */
package com.valrorio.app.module.entity.mine.shop;

/**
 * 商户订单
 */
public class ResShopOrderItem {

    /**
     * The numeric record id, kept apart from the orderSn string used as the order number.
     */
    private long id;
    private String orderSn; //订单号
    private String status; //订单状态，见 type.OrderStatus
    /**
     * A double, so amounts with fractional parts can be held.
     */
    private double amount; //订单金额
    private String goodsName;
    private String mobile; //顾客手机号

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
