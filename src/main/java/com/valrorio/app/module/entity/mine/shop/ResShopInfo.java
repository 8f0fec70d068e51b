/*
 * Merchant shop data nested in the login result: the shop id and the merchant's current score.
 */
package com.valrorio.app.module.entity.mine.shop;

/**
 * 店铺信息
 */
public class ResShopInfo {

    private long id;
    private double sellerCurScore;     //商户当前积分

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getSellerCurScore() {
        return sellerCurScore;
    }

    public void setSellerCurScore(double sellerCurScore) {
        this.sellerCurScore = sellerCurScore;
    }
}
