/*
 * One merchant score record: the score as a double, where it came from, and the creation time as a
 * long.
 */
package com.valrorio.app.module.entity.mine.shop;

/**
 * 商户积分记录
 */
public class ResShopScoreListData {

    private double score;
    private String remark; //积分来源
    private long createDate;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
