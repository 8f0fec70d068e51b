/*
 * Payment data returned for a payment: the address to open once payment is done, and payment
 * parameters whose format depends on the pay type.
 */
package com.valrorio.app.module.entity.index;

/**
 * 支付信息
 */
public class IndexPayData {

    private String pickupUrl;     //支付完成后跳转的地址
    private String payInfo;       //支付参数：支付宝为订单串，微信、翼支付为参数 JSON，通联为支付页地址

    public String getPickupUrl() {
        return pickupUrl;
    }

    public void setPickupUrl(String pickupUrl) {
        this.pickupUrl = pickupUrl;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
