/*
 * Loads paged score records for the logged-in user into a pull-to-refresh view. onRefresh restarts
 * at page 1 and replaces the list, while onLoadMore requests the current pageNumber and appends to
 * the list. pageNumber and pageSize are inherited from AbsPtrPresenter and shared by both paths.
 * Each request's listener can move pageNumber forward in two ways: extralData sets it from the
 * server's paging info, and onComplete increments it after a successful, non-empty page.
 */
package com.valrorio.app.module.mine.presenter.statistics;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.module.common.listener.RebateDataBackListener;
import com.valrorio.app.module.common.listener.RebateListenerAdapter;
import com.valrorio.app.module.entity.index.IndexPageData;
import com.valrorio.app.module.entity.mine.ResMineScore;
import com.valrorio.app.module.mine.view.statistics.ScorePtrView;
import com.valrorio.app.util.ParseUtil;
import com.valrorio.app.util.request.Request;
import com.valrorio.appbase.famework.util.ListUtils;

import java.util.List;

/**
 * 积分
 */
public class ScorePtrPresenter2 extends AbsPtrPresenter<ResMineScore>{

    private ScorePtrView mScorePtrview;
    public ScorePtrPresenter2(ScorePtrView view) {
        super(view);
        mScorePtrview = view;
    }

    @Override
    public void onRefresh(){
        // Refresh always restarts from the first page, so after page 1 arrives with data the next
        // load-more asks for page 2.
        pageNumber = 1;
        Request.getEndUserUserScoreRec(ApplicationData.getInstance().getLoginUserId(), String.valueOf(pageNumber), String.valueOf(pageSize), RebateListenerAdapter.createArrayListener(ResMineScore.class, new RebateDataBackListener<List<ResMineScore>>(getPtrView()) {
            @Override
            protected void onComplete(boolean success, List<ResMineScore> result) {
                if(success){
                    getPtrView().setListDatas(result);
                    // An empty page leaves pageNumber unchanged, so a later request asks for the
                    // same page again instead of skipping ahead.
                    if(!ListUtils.isEmpty(result)){
                        pageNumber++;
                    }
                }
            }

            @Override
            public void setResult(NetData data) {
                super.setResult(data);
                // Only the refresh listener passes the response's error message text to the view
                // through setParseScore.
                mScorePtrview.setParseScore(data.getErrMsg());
            }

            @Override
            public void extralData(String extralData) {//分页信息
                IndexPageData pageData = ParseUtil.parseObject(extralData, IndexPageData.class);
                if(pageData!=null){
                    // The server's page number overrides the local counter: if it reports page 3,
                    // the next request asks for page 4.
                    pageNumber = pageData.getPageNumber()+1;
                }
            }
        }));
    }

    @Override
    public void onLoadMore() {
        Request.getEndUserUserScoreRec(ApplicationData.getInstance().getLoginUserId(), String.valueOf(pageNumber), String.valueOf(pageSize), RebateListenerAdapter.createArrayListener(ResMineScore.class, new RebateDataBackListener<List<ResMineScore>>(getPtrView()) {
            @Override
            protected void onComplete(boolean success, List<ResMineScore> result) {
                if(success){
                    // Load-more appends to the rows already shown instead of replacing them.
                    getPtrView().addListDatas(result);
                    if(!ListUtils.isEmpty(result)){
                        pageNumber++;
                    }
                }
            }

            @Override
            public void extralData(String extralData) {//分页信息
                IndexPageData pageData = ParseUtil.parseObject(extralData, IndexPageData.class);
                if(pageData!=null){
                    // If the paging info does not parse, pageNumber is left to the increment in
                    // onComplete.
                    pageNumber = pageData.getPageNumber()+1;
                }
            }
        }));
    }
}
