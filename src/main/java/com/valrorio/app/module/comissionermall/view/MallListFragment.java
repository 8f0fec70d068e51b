/*
 * Pull-to-refresh list of partner mall goods that acts as the PtrView for MallListPresenter.
 * Pulling down calls onRefresh and pulling up calls onLoadMore. The presenter answers through
 * setListDatas, which replaces the list, or addListDatas, which appends to it. The presenter is
 * created and the first refresh is issued in initData. Tapping a row opens MallIndexFragment for
 * that goods id.
 */
package com.valrorio.app.module.comissionermall.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.valrorio.app.framework.fragment.CommonPtrFragment;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.framework.fragment.ptr.PtrView;
import com.valrorio.app.module.comissionermall.adapter.MallListAdapter;
import com.valrorio.app.module.comissionermall.bean.ResDistributionGoods;
import com.valrorio.app.module.comissionermall.contract.impl.MallListPresenter;
import com.valrorio.appbase.famework.adapter.QuickAdapter;

import java.util.List;

/**
 * Description: 合伙人商城列表
 */

public class MallListFragment extends
        CommonPtrFragment<ResDistributionGoods> implements PtrView<ResDistributionGoods> {

    private MallListPresenter mPtrPresenter;

    @Override
    protected String getFragmentTitle() {
        return "合伙人商城";
    }

    @Override
    public QuickAdapter<ResDistributionGoods> createAdapter() {
        return new MallListAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        mPtrPresenter = new MallListPresenter(this);
        mPtrPresenter.onRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is shifted down by one because the list's first row is not a data item, so
        // row 1 maps to item 0.
        ResDistributionGoods item = getItem(position - 1);
        // A null item shows an error toast instead of opening the detail screen.
        if (item == null) {
            showToast("参数错误！");
        } else {
            MallIndexFragment.start(getUsualFragment(), item.getId());
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        mPtrPresenter.onRefresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        mPtrPresenter.onLoadMore();
    }

    /**
     * Full replacement, used by the presenter only after a successful refresh.
     */
    @Override
    public void setListDatas(List<ResDistributionGoods> datas) {
        super.setDatas(datas);
    }

    /**
     * Appending, used by the presenter only after a successful load-more.
     */
    @Override
    public void addListDatas(List<ResDistributionGoods> datas) {
        super.addDatas(datas);
    }

    public static void start(UsualFragment from) {
        from.startFrameActivity(MallListFragment.class);
    }

    @Override
    public void onDestroy() {
        mPtrPresenter.detach();
        super.onDestroy();
    }
}
