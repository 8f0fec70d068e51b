/*
 * Shows one status tab of a shop's order list, building a list presenter from the shop id and
 * order status plus a separate presenter for order deletion. initData wires both presenters.
 * Deletion results come back through deleteOrderResult, which refreshes the list on success, and
 * finish detaches the delete presenter. Item button clicks go either to the evaluation flow or to
 * dialing, and a RefreshOrdersEvent from the event bus reloads the list.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.valrorio.app.module.entity.mine.shop.ResShopInfo;
import com.valrorio.app.module.entity.mine.shop.ResShopOrderItem;
import com.valrorio.app.module.mine.presenter.IOrderDeletePresenter;
import com.valrorio.app.module.mine.presenter.OrderDeletePresenterImpl;
import com.valrorio.app.module.mine.presenter.OrderRealOrderPtrPresenter;
import com.valrorio.app.module.mine.ui.adapter.OrderManagerAdapter;
import com.valrorio.app.module.mine.view.IOrderDeleteView;
import com.valrorio.app.util.LogUtils;
import com.valrorio.app.util.event.DataEvent;
import com.garvotor.app.customer.R;

import org.greenrobot.eventbus.Subscribe;

/**
 * 订单页面2
 */
@SuppressLint("ValidFragment")
public class MineOrderPageFragment2 extends MineOrderPageFragment implements IOrderDeleteView{

    private IOrderDeletePresenter mOrderDeletePresenter;

    /**
     * The fragment takes its data through constructor arguments instead of a Bundle, which is why
     * the class suppresses the ValidFragment lint check.
     */
    public MineOrderPageFragment2(ResShopInfo shopInfo, String status, String title){
        super(shopInfo, status, "", title);
    }

    @Override
    protected void initData() {
        // The shop id is turned into a string for the list presenter, which also receives this
        // fragment as its view.
        mPtrPresenter = new OrderRealOrderPtrPresenter(this, String.valueOf(mShopInfo.getId()), orderStatus);
        // The delete presenter is attached here and detached only in finish, so delete callbacks
        // can reach this fragment only between those two calls.
        mOrderDeletePresenter = new OrderDeletePresenterImpl();
        mOrderDeletePresenter.attachView(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /*************************************
     *  事件处理
     *************************************/
    @Override
    public void onClick(View v, OrderManagerAdapter.ViewHolder holder, int pos, ResShopOrderItem data) {
        // Only the reply and call buttons are handled, and clicks from any other view in the item
        // fall through to the default case and are ignored.
        switch (v.getId()){
            case R.id.item_btn_reply: // 审核评论
                onEvaluateBtnEvent(data);
                break;
            case R.id.item_btn_call: // 联系客户
                toDial(data);
                break;
            default:
                break;
        }
    }


    /*************************************
     *  删除订单回调
     *************************************/
    @Override
    public void deleteOrderResult(boolean isSuccess) {
        if(isSuccess){
            showToast("操作成功！");
            // On success the list is reloaded so it reflects the change. The null check covers a
            // result that arrives before initData has set the presenter.
            if(mPtrPresenter!=null){
                mPtrPresenter.onRefresh();
            }
        }
        else{
            showToast("操作失败！");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // mOrderDeletePresenter is set only in initData, so it can still be null if finish runs
        // first.
        if(mOrderDeletePresenter!=null){
            mOrderDeletePresenter.detachView();
        }
    }

    /*****************************************
     *              其他
     *****************************************/

    // 收到刷新订单事件时，页面可见则刷新列表
    @Subscribe
    public void onEvent(DataEvent.RefreshOrdersEvent event){
        LogUtils.i("显示事件：RefreshOrdersEvent");
        if(isVisible()) {
            LogUtils.i("刷新列表");
            mPtrPresenter.onRefresh();
        }
        else{
            LogUtils.i("不刷新");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
