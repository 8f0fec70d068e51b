/*
 * Distribution goods details: all the fields of ResDistributionGoods plus the address of the
 * details image.
 */
package com.valrorio.app.module.entity.mine.commissioner;

import com.valrorio.app.module.comissionermall.bean.ResDistributionGoods;

/**
 * 分销商品详情
 */
public class ResMallGoodsInfo extends ResDistributionGoods {

    private String contentUrl;     //详情图片

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}
