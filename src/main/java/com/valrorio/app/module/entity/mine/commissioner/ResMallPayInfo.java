/*
 * Pay types offered for a distribution goods order, as the same IndexPayTypeListData entries that
 * PayTypeAdapter renders.
 */
package com.valrorio.app.module.entity.mine.commissioner;

import com.valrorio.app.module.entity.index.IndexPayTypeListData;

import java.util.List;

/**
 * 分销商品的支付方式
 */
public class ResMallPayInfo {

    private List<IndexPayTypeListData> payType;

    public List<IndexPayTypeListData> getPayType() {
        return payType;
    }

    public void setPayType(List<IndexPayTypeListData> payType) {
        this.payType = payType;
    }
}
