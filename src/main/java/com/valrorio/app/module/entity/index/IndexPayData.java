package com.valrorio.app.module.entity.index;

/**
 * 支付信息
 */
public class IndexPayData {

    private String pickupUrl;     //支付完成后跳转的地址

    public String getPickupUrl() {
        return pickupUrl;
    }

    public void setPickupUrl(String pickupUrl) {
        this.pickupUrl = pickupUrl;
    }
}
