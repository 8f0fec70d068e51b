/*
 * Payment record screen that binds its title, a list and two amount views, and offers two ways to
 * move on. The description link opens ShopPaymentDescribtionFragment and the withdraw button opens
 * MineWithdrawalsFragment, each through startFrameActivity. The data, view and event hooks do no
 * work, so the list and the amounts are not filled here.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.mine.ui.MineWithdrawalsFragment;
import com.valrorio.app.module.mine.ui.textcontent.ShopPaymentDescribtionFragment;
import com.valrorio.app.widget.view.TitleView;
import com.valrorio.app.widget.view.ptrview.CustomPtrListView;
import com.garvotor.app.customer.R;

/**
 * 收款记录：收款说明，未结算货款提现
 */
public class MinePaymentListFragment extends BaseFragment {

    @BindView(R.id.common_title)
    TitleView mTitleView;
    @BindView(R.id.mine_payment_list)
    CustomPtrListView mPaymentPtrLv;
    @BindView(R.id.tv_consume_amount)
    TextView mTvConsumeAmount;
    @BindView(R.id.tv_balance_amount)
    TextView mTvBalanceAmount;

    @Override
    public int getLayoutId() {
        return R.layout.mine_payment_list_fragment;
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

    @OnClick(R.id.tv_description)
    public void showDescription(View view) {
        startFrameActivity(ShopPaymentDescribtionFragment.class);
    }

    @OnClick(R.id.btn_withdrawals)
    public void toWithdrawalsUnBalance() {
        startFrameActivity(MineWithdrawalsFragment.class);
    }
}
