/*
 * Builds the merchant order screen as a pager of order lists, one page per order status. initData
 * reads the current shop info from ShopModel and creates three pages: one with an empty status,
 * one for PAID and one for FINISHED. initView then hands that list to a FragmentTabAdapter on the
 * child fragment manager, so initData has to run first or the pager gets no pages.
 */
package com.valrorio.app.module.mine.ui;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.valrorio.app.framework.fragment.FragmentTabAdapter;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.entity.mine.shop.ResShopInfo;
import com.valrorio.app.module.entity.type.ShopOrderStatus;
import com.valrorio.app.module.mine.model.ShopModel;
import com.valrorio.app.module.mine.ui.shop.MineOrderPageFragment2;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理：当前商户的订单，按订单状态分页
 */
public class MineOrdersMainFragment extends BaseFragment {

    @BindView(R.id.common_title)
    TitleView mTitleView;
    @BindView(R.id.order_main_tab_title)
    MagicIndicator mIndicator;
    @BindView(R.id.order_main_pager)
    ViewPager mViewPager;

    /**
     * Pages for the pager, filled once in initData and passed to the adapter in initView.
     */
    private final List<MineOrderPageFragment2> mPages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.mine_orders_main_fragment;
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initData() {
        ResShopInfo shopInfo = ShopModel.getInstance().getShopInfo();
        // The first page passes an empty status string rather than one of the ShopOrderStatus
        // constants.
        mPages.add(new MineOrderPageFragment2(shopInfo, "", "全部"));
        mPages.add(new MineOrderPageFragment2(shopInfo, ShopOrderStatus.PAID, "待收款"));
        mPages.add(new MineOrderPageFragment2(shopInfo, ShopOrderStatus.FINISHED, "已完成"));
    }

    @Override
    protected void initView() {
        mViewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), mPages));
    }

    @Override
    protected void setEvent() {

    }
}
