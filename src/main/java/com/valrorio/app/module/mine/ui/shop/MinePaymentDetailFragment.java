/*
 * Payment detail screen that binds a title bar, a bank icon, an order list and a pull-to-refresh
 * scroll view from mine_payment_detail_fragment. Its data, view and event hooks do no work, so
 * nothing is loaded into those views here.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.widget.ImageView;

import butterknife.BindView;

import com.valrorio.app.lib.view.ChildListView;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.widget.view.TitleView;
import com.valrorio.app.widget.view.ptrview.CustomPtrScrollView;
import com.garvotor.app.customer.R;

/**
 * 收款详情
 */
public class MinePaymentDetailFragment extends BaseFragment {

    @BindView(R.id.common_title)
    TitleView mTitleView;
    @BindView(R.id.mine_payment_detail_icon)
    ImageView mBankIcon;
    @BindView(R.id.mine_payment_detail_list)
    ChildListView mOrderLv;
    @BindView(R.id.mine_payment_detail_scroll_view)
    CustomPtrScrollView mScrollView;

    @Override
    public int getLayoutId() {
        return R.layout.mine_payment_detail_fragment;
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

    }

    @Override
    protected void setEvent() {

    }
}
