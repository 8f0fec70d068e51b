/*
 * Abstract page that lists the shop's orders for one status, used as a tab in an order pager.
 * initView puts an OrderManagerAdapter into a pull-to-refresh list with both pull directions and a
 * default empty view. setEvent wires pull down to refresh and pull up to load more on
 * mPtrPresenter, then starts the first refresh. The presenter answers through setListDatas or
 * addListDatas. Row button clicks come back through the adapter listener, which subclasses
 * implement, with onEvaluateBtnEvent and toDial available as helpers.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valrorio.app.framework.fragment.ptr.PtrPresenter;
import com.valrorio.app.framework.fragment.ptr.PtrView;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.entity.mine.shop.ResShopInfo;
import com.valrorio.app.module.entity.mine.shop.ResShopOrderItem;
import com.valrorio.app.module.mine.ui.adapter.OrderManagerAdapter;
import com.valrorio.app.util.ListViewUtils;
import com.garvotor.app.customer.R;

import java.util.List;

/**
 * 订单页面：商户某一状态的订单列表，下拉刷新、上拉加载，子类给出 mPtrPresenter 与按钮的处理
 */
@SuppressLint("ValidFragment")
public abstract class MineOrderPageFragment extends BaseFragment implements PtrView<ResShopOrderItem>,
        OrderManagerAdapter.OnItemViewClickListener<ResShopOrderItem> {

    protected ResShopInfo mShopInfo;
    /** 订单状态，见 type.OrderStatus */
    protected String orderStatus;
    /**
     * Left null here. A subclass must assign it before setEvent runs, because setEvent calls
     * onRefresh on it at once.
     */
    protected PtrPresenter mPtrPresenter;

    private final String mTitle;
    /**
     * Created with this page as its listener, so row button clicks reach this class's onClick.
     */
    private final OrderManagerAdapter mAdapter = new OrderManagerAdapter(this);
    private PullToRefreshListView mOrderList;

    /**
     * @param clearStatus 结算状态（见 type.ClearStatus），本页不按它筛选
     * @param title       页签标题
     */
    public MineOrderPageFragment(ResShopInfo shopInfo, String status, String clearStatus, String title) {
        mShopInfo = shopInfo;
        orderStatus = status;
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_order_page_fragment;
    }

    @Override
    protected void initView() {
        mOrderList = getViews(R.id.order_list);
        mOrderList.setMode(PullToRefreshBase.Mode.BOTH);
        mOrderList.setAdapter(mAdapter);
        ListViewUtils.setDefaultEmpty(mOrderList.getRefreshableView());
    }

    @Override
    protected void setEvent() {
        mOrderList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPtrPresenter.onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPtrPresenter.onLoadMore();
            }
        });
        mPtrPresenter.onRefresh();
    }

    @Override
    public void setListDatas(List<ResShopOrderItem> datas) {
        // The refresh indicator is stopped before the data changes, after both a refresh reply and
        // a load-more reply.
        mOrderList.onRefreshComplete();
        mAdapter.setDatas(datas);
    }

    @Override
    public void addListDatas(List<ResShopOrderItem> datas) {
        mOrderList.onRefreshComplete();
        mAdapter.addDatas(datas);
    }

    @Override
    public int getListSize() {
        // Reports how many orders are loaded so far, as counted by the adapter.
        return mAdapter.getCount();
    }

    /**
     * 回复订单的评价，订单 id 为 Intent 的 entityId
     */
    protected void onEvaluateBtnEvent(ResShopOrderItem order) {
        Intent intent = new Intent();
        // The id is put in as a string under entityId, the key MineReplyEvaluateFragment reads
        // back in handleIntentData.
        intent.putExtra("entityId", String.valueOf(order.getId()));
        startFrameActivity(MineReplyEvaluateFragment.class, intent);
    }

    /**
     * 拨打顾客电话
     */
    protected void toDial(ResShopOrderItem order) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getMobile())));
    }
}
