/*
 * Recharge record list with the title from getFragmentTitle, paged by
 * LeBeanRechargeHistoryPresenter. createAdapter builds a RecordAdapter whose rows show a fixed
 * label followed by the pay type, a plus-signed amount formatted by PriceUtil.format4Decimal, and
 * the creation time.
 */
package com.valrorio.app.module.mine.ui.shop;

import com.valrorio.app.framework.fragment.ptr.PtrPresenter;
import com.valrorio.app.module.entity.mine.shop.ResLeBeanRechargeRecordListData;
import com.valrorio.app.module.mine.presenter.shop.LeBeanRechargeHistoryPresenter;
import com.valrorio.app.module.mine.ui.adapter.RecordAdapter;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.appbase.famework.adapter.QuickAdapter;

/**
 * 乐豆充值记录
 */
public class LeBeanChargeRecordFragment extends AbsRecordFragment<ResLeBeanRechargeRecordListData> {

    /**
     * Built at construction with this fragment as its view, so it exists before
     * AbsRecordFragment.setEvent starts the first load.
     */
    private PtrPresenter mPresenter = new LeBeanRechargeHistoryPresenter(this);

    @Override
    protected PtrPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected String getFragmentTitle() {
        return "充值记录";
    }

    @Override
    public QuickAdapter<ResLeBeanRechargeRecordListData> createAdapter() {
        return new RecordAdapter<ResLeBeanRechargeRecordListData>() {
            @Override
            protected String getName(ResLeBeanRechargeRecordListData item) {
                return "乐豆充值 " + item.getPayType();
            }

            @Override
            protected String getAmount(ResLeBeanRechargeRecordListData item) {
                return "+" + PriceUtil.format4Decimal(item.getLeBean());
            }

            @Override
            protected long getDate(ResLeBeanRechargeRecordListData item) {
                return item.getCreateDate();
            }
        };
    }
}
