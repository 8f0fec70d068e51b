/*
 * Withdrawal screen with a single button that asks WithdrawForGoodsPresenter to withdraw. The
 * presenter reports back through setWithdrawResult. On success the screen shows a toast with the
 * message and closes; on failure this class does nothing.
 */
package com.valrorio.app.module.mine.ui;

import butterknife.OnClick;

import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.mine.presenter.shop.WithdrawForGoodsPresenter;
import com.valrorio.app.module.mine.presenter.shop.WithdrawForGoodsPresenterImpl;
import com.valrorio.app.module.mine.view.shop.WithdrawForGoodsView;
import com.garvotor.app.customer.R;

/**
 * 货款提现：把未结算的货款转入提款账户
 */
public class MineWithdrawalsFragment extends BaseFragment implements WithdrawForGoodsView {

    private WithdrawForGoodsPresenter mPresenter = new WithdrawForGoodsPresenterImpl(this);

    @Override
    public int getLayoutId() {
        return R.layout.mine_withdrawals_fragment;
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

    @OnClick(R.id.withdrawals_btn_withdrawals)
    public void onWithdrawalsBtnclick() {
        mPresenter.withdrawForGoods();
    }

    @Override
    public void setWithdrawResult(boolean result) {
        // The one-argument form supplies a default success message and defers to the two-argument
        // form.
        setWithdrawResult(result, "操作成功！");
    }

    /**
     * 失败时的提示由请求的回调给出
     */
    @Override
    public void setWithdrawResult(boolean result, String msg) {
        if (result) {
            showToast(msg);
            finish();
        }
    }
}
