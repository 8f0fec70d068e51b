/*
 * Loads the logged-in seller's recharge records page by page into a pull-to-refresh list view,
 * using the base presenter's page number and page size. A refresh restarts at page 1 and replaces
 * the list, and a load-more requests the current page and appends to it. Each successful non-empty
 * page advances the page number, so the next load-more asks for the following page.
 */
package com.valrorio.app.module.mine.presenter.shop;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.framework.fragment.ptr.PtrView;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.mine.shop.ResLeBeanRechargeRecordListData;
import com.valrorio.app.module.mine.presenter.statistics.AbsPtrPresenter;
import com.valrorio.app.util.request.Request;
import com.valrorio.appbase.famework.util.ListUtils;

import java.util.List;

/**
 * 商家手动加款模块销售加款记录模块
 */
public class LeBeanRechargeHistoryPresenter extends AbsPtrPresenter<ResLeBeanRechargeRecordListData> {
    public LeBeanRechargeHistoryPresenter(PtrView<ResLeBeanRechargeRecordListData> ptrView) {
        super(ptrView);
    }

    @Override
    public void onRefresh() {
        // Resetting before the request makes a refresh always fetch page 1, regardless of how far
        // load-more had advanced.
        pageNumber = 1;
        Request.getSellerRechargeRec(ApplicationData.getInstance().getLoginUserId(), String.valueOf(pageNumber),
                String.valueOf(pageSize), ListenerAdapter.createArrayListener
                        (ResLeBeanRechargeRecordListData.class, new UsualDataBackListener<List<ResLeBeanRechargeRecordListData>>(getPtrView()) {
                    @Override
                    protected void onComplete(boolean isSuccess, List<ResLeBeanRechargeRecordListData> data) {
                        if (isSuccess) {
                            getPtrView().setListDatas(data);
                            // For example, a first page of 20 records moves the number from 1 to
                            // 2; an empty or failed result leaves it unchanged.
                            if (!ListUtils.isEmpty(data)) {
                                pageNumber++;
                            }
                        }
                    }

                }));
    }

    @Override
    public void onLoadMore() {
        Request.getSellerRechargeRec(ApplicationData.getInstance().getLoginUserId(), String.valueOf(pageNumber),
                String.valueOf(pageSize), ListenerAdapter.createArrayListener
                        (ResLeBeanRechargeRecordListData.class, new UsualDataBackListener<List<ResLeBeanRechargeRecordListData>>(getPtrView()) {
                    @Override
                    protected void onComplete(boolean isSuccess, List<ResLeBeanRechargeRecordListData> data) {
                        if (isSuccess) {
                            getPtrView().addListDatas(data);
                            // An empty page does not advance the counter, so a further load-more
                            // repeats the same page request.
                            if (!ListUtils.isEmpty(data)) {
                                pageNumber++;
                            }
                        }
                    }

                }));
    }
}
