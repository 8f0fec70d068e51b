/*
 * Static screen that inflates mine_settle_checking_fragment and shows its title bar.
 */
package com.valrorio.app.module.mine.ui.shop;

import com.valrorio.app.module.common.base.BaseFragment;
import com.garvotor.app.customer.R;

/**
 * 商家入驻审核中
 */
public class MineSettleCheckingFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.mine_settle_checking_fragment;
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Shows the common title view, because hasTitleView returns true.
        setViewVisiable(hasTitleView(), R.id.common_title);
    }

    @Override
    protected void setEvent() {
    }
}
