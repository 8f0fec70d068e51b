/*
 * Fills RecordAdapter rows with merchant score records. Each row shows the remark as the name, the
 * score with a plus sign as the amount, and the creation time as the date.
 */
package com.valrorio.app.module.mine.ui.adapter;

import com.valrorio.app.module.entity.mine.shop.ResShopScoreListData;
import com.valrorio.app.util.PriceUtil;

import java.util.List;

/**
 * 商家积分记录
 */
public class BusinessScoreAdapter extends RecordAdapter<ResShopScoreListData> {

    /**
     * Public entry point that appends a page of records through addDatas.
     */
    public void addAll(List<ResShopScoreListData> datas) {
        addDatas(datas);
    }

    @Override
    protected String getName(ResShopScoreListData item) {
        return item.getRemark();
    }

    @Override
    protected String getAmount(ResShopScoreListData item) {
        return "+" + PriceUtil.format4Decimal(item.getScore());
    }

    @Override
    protected long getDate(ResShopScoreListData item) {
        return item.getCreateDate();
    }
}
