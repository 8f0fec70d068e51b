/*
 * Pay types offered for a bean recharge, as IndexPayTypeListData entries that PayTypeAdapter can
 * render.
 */
package com.valrorio.app.module.entity.mine.shop;

import com.valrorio.app.module.entity.index.IndexPayTypeListData;
import java.util.List;

/**
 * 乐豆充值的支付方式
 */
public class ResRechargeInfo {

    private List<IndexPayTypeListData> payType;

    public List<IndexPayTypeListData> getPayType() {
        return payType;
    }

    public void setPayType(List<IndexPayTypeListData> payType) {
        this.payType = payType;
    }
}
