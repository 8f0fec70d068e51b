/*
 * Loads the logged-in seller's score records page by page into a pull-to-refresh list view, using
 * the page number and page size held by the base presenter. A refresh restarts at page 1 and
 * replaces the list, while a load-more requests the current page and appends to it. Each
 * successful non-empty page advances the page number, and the server's extra data can also set it
 * from the page it reports.
 */
package com.valrorio.app.module.mine.presenter.shop;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.framework.fragment.ptr.PtrView;
import com.valrorio.app.module.common.listener.RebateDataBackListener;
import com.valrorio.app.module.common.listener.RebateListenerAdapter;
import com.valrorio.app.module.entity.index.IndexPageData;
import com.valrorio.app.module.entity.mine.shop.ResShopScoreListData;
import com.valrorio.app.module.mine.presenter.statistics.AbsPtrPresenter;
import com.valrorio.app.util.ParseUtil;
import com.valrorio.app.util.request.Request;
import com.valrorio.appbase.famework.util.ListUtils;

import java.util.List;

/**
 * 商家积分记录列表
 */
public class BusinessScorePresenter extends AbsPtrPresenter {
    public BusinessScorePresenter(PtrView ptrView) {
        super(ptrView);
    }

    @Override
    public void onRefresh() {
        // Resetting before the request makes a refresh always ask for page 1, however far
        // load-more had advanced.
        pageNumber = 1;
        Request.getEndUserSellerScoreRec( ApplicationData.getInstance().getLoginUserId(),String.valueOf
                (pageNumber),String.valueOf(pageSize),
                RebateListenerAdapter.createArrayListener
                        (ResShopScoreListData.class, new RebateDataBackListener<List<ResShopScoreListData>
                                >(getPtrView()){
            @Override
            protected void onComplete(boolean isSuccess, List<ResShopScoreListData> data) {
                if(isSuccess){
                    getPtrView().setListDatas(data);
                    // Only a non-empty page advances the counter: a refresh returning 10 records
                    // moves it from 1 to 2, while an empty result keeps it at 1.
                    if(!ListUtils.isEmpty(data)){
                        pageNumber++;
                    }
                }
            }

            @Override
            public void extralData(String extral) {
                // When the extra string parses, the next page becomes the server's page plus one,
                // so a reported page 3 sets it to 4; a string that does not parse leaves the
                // number as it was.
                IndexPageData indexPageData = ParseUtil.parseObject(extral, IndexPageData.class);
                if(indexPageData!=null){
                    pageNumber = indexPageData.getPageNumber()+1;
                }
            }
        }));
    }

    @Override
    public void onLoadMore() {
        Request.getEndUserSellerScoreRec( ApplicationData.getInstance().getLoginUserId(),String.valueOf
                (pageNumber),String.valueOf(pageSize),
                RebateListenerAdapter.createArrayListener
                        (ResShopScoreListData.class, new RebateDataBackListener<List<ResShopScoreListData>
                                >(getPtrView()){
                    @Override
                    protected void onComplete(boolean isSuccess, List<ResShopScoreListData> data) {
                        if(isSuccess){
                            getPtrView().addListDatas(data);
                            // An empty tail page leaves the counter unchanged, so the next
                            // load-more asks for the same page again.
                            if(!ListUtils.isEmpty(data)){
                                pageNumber++;
                            }
                        }
                    }

                    @Override
                    public void extralData(String extral) {
                        IndexPageData indexPageData = ParseUtil.parseObject(extral, IndexPageData.class);
                        if(indexPageData!=null){
                            pageNumber = indexPageData.getPageNumber()+1;
                        }
                    }
                }));
    }
}
