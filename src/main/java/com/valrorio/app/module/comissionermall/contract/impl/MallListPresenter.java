/*
 * Paged loader for the partner mall goods list, built on AbsPtrPresenter, whose pageSize and
 * pageNumber fields carry the paging state between calls. A refresh resets to page 1 and replaces
 * the list, while load-more requests the current page and appends it. pageNumber points at the
 * next page to fetch and advances only after a successful, non-empty page. A failed or empty fetch
 * leaves it where it was, so the same page is requested again next time.
 */
package com.valrorio.app.module.comissionermall.contract.impl;

import com.valrorio.app.framework.fragment.ptr.PtrView;
import com.valrorio.app.lib.util.ListUtil;
import com.valrorio.app.module.comissionermall.bean.ResDistributionGoods;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.mine.presenter.statistics.AbsPtrPresenter;
import com.valrorio.app.util.request.Request;

import java.util.List;

public class MallListPresenter extends AbsPtrPresenter<ResDistributionGoods> {

    public MallListPresenter(PtrView<ResDistributionGoods> view) {
        super(view);
    }

    @Override
    public void onRefresh() {
        // Resetting before the request makes a refresh start from the first page. For example,
        // after pages 1 to 3 were loaded pageNumber was 4, and here it goes back to 1.
        pageNumber = 1;
        Request.getDistributionGoodsList(String.valueOf(pageSize), String.valueOf(pageNumber),
                ListenerAdapter.createArrayListener(ResDistributionGoods.class,
                        new UsualDataBackListener<List<ResDistributionGoods>>(getPtrView()) {
                            @Override
                            protected void onComplete(boolean isSuccess, List<ResDistributionGoods> datas) {
                                // On failure nothing is passed to the view, so the list keeps its
                                // current contents.
                                if (isSuccess) {
                                    getPtrView().setListDatas(datas);
                                    if (!ListUtil.isEmpty(datas)) {
                                        // After a non-empty first page, pageNumber becomes 2,
                                        // which is the page the next onLoadMore asks for.
                                        pageNumber++;
                                    }
                                }
                            }
                        }));

    }

    @Override
    public void onLoadMore() {
        // Uses pageNumber as the last successful non-empty fetch left it, without changing it
        // beforehand.
        Request.getDistributionGoodsList(String.valueOf(pageSize), String.valueOf(pageNumber),
                ListenerAdapter.createArrayListener(ResDistributionGoods.class,
                        new UsualDataBackListener<List<ResDistributionGoods>>(getPtrView()) {
                            @Override
                            protected void onComplete(boolean isSuccess, List<ResDistributionGoods> datas) {
                                if (isSuccess) {
                                    getPtrView().addListDatas(datas);
                                    if (!ListUtil.isEmpty(datas)) {
                                        pageNumber++;
                                    }
                                }
                            }
                        }));

    }

    public void detach() {

    }
}
