/*
 * Shows the shop's current score above a pull-to-refresh list of score entries. Loading is driven
 * by BusinessScorePresenter: pulling down calls onRefresh and pulling up calls onLoadMore. Results
 * come back through setListDatas or addListDatas, which also decide whether pull-up stays enabled.
 * The first onResume starts the initial refresh. The header score is read once from the ShopModel
 * singleton when the view is initialised.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valrorio.app.framework.fragment.ptr.PtrPresenter;
import com.valrorio.app.framework.fragment.ptr.PtrView;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.entity.mine.shop.ResShopInfo;
import com.valrorio.app.module.entity.mine.shop.ResShopScoreListData;
import com.valrorio.app.module.mine.model.ShopModel;
import com.valrorio.app.module.mine.presenter.shop.BusinessScorePresenter;
import com.valrorio.app.module.mine.ui.adapter.BusinessScoreAdapter;
import com.valrorio.app.util.HtmlBuilder;
import com.valrorio.app.util.ListViewUtils;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

import java.util.List;

public class BusinessScoreFragment extends BaseFragment implements
    PtrView<ResShopScoreListData> {

  @BindView(R.id.tv_current_score) TextView mTvCurrentScore;
  @BindView(R.id.score_list) PullToRefreshListView mScoreList;

  private BusinessScoreAdapter mScoreAdapter = new BusinessScoreAdapter();
  /**
   * The presenter receives this fragment as its PtrView. The fragment itself only calls onRefresh
   * and onLoadMore on it.
   */
  private PtrPresenter mPtrPresenter = new BusinessScorePresenter(this);
  /**
   * Limits the automatic refresh to the first resume. Later resumes keep the current list until
   * the user pulls.
   */
  private boolean isFirstIn = true;

  @Override protected boolean hasTitleView() {
    return true;
  }

  @Override public int getLayoutId() {
    return R.layout.mine_business_score_fragment;
  }

  @Override protected void initData() {
  }

  @Override protected TitleView initTitleView() {
    return getViews(R.id.common_title);
  }

  @Override protected void initView() {

    mScoreList.setAdapter(mScoreAdapter);
    // The empty view goes on the inner ListView, not on the pull-to-refresh wrapper.
    ListViewUtils.setDefaultEmpty(mScoreList.getRefreshableView());

    // The score header is filled only here, so later score changes are not shown until the view is
    // created again.
    refreshUI();
  }

  private void refreshUI() {
    ResShopInfo shopInfo = ShopModel.getInstance().getShopInfo();

    HtmlBuilder htmlBuilder = HtmlBuilder.newInstance();
    htmlBuilder.appendNormal("当前积分").appendNextLine();

    // If shop info is missing, the score shows 0 instead of failing.
    double score = 0d;
    if ( shopInfo != null ) {
      score = shopInfo.getSellerCurScore();
    }
    htmlBuilder.appendRed(PriceUtil.format4Decimal(score));
    mTvCurrentScore.setText(htmlBuilder.create());
  }

  @Override protected void setEvent() {

    mScoreList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        mPtrPresenter.onRefresh();
      }

      @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        mPtrPresenter.onLoadMore();
      }
    });
  }

  @Override public int getListSize() {
    return mScoreAdapter.getCount();
  }

  @Override public void setListDatas(List<ResShopScoreListData> datas) {
    // Stops the refresh indicator before the data is replaced, so the pull state resets even if
    // the list comes back unchanged.
    mScoreList.onRefreshComplete();
    mScoreAdapter.setDatas(datas);
    // fewer than a full page: no more data to load; a full page allows pull-up again
    mScoreList.setMode(datas.size() < 20 ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
  }

  @Override public void addListDatas(List<ResShopScoreListData> datas) {
    mScoreList.onRefreshComplete();
    mScoreAdapter.addAll(datas);
    // For example, a page of 12 items switches to PULL_FROM_START and disables further pull-up,
    // while a page of 20 leaves the current mode as it is.
    if ( datas.size() < 20 )
      mScoreList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
  }

  @Override public void onResume() {
    super.onResume();
    if ( isFirstIn ) {
      isFirstIn = false;
      mPtrPresenter.onRefresh();
    }
  }
}
