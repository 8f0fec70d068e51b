/*
 * Loads the logged-in seller's transfer records page by page into a pull-to-refresh list view,
 * sharing the page number and page size kept in the base presenter. A refresh sets page 1 and
 * replaces the shown list, and a load-more fetches the current page and appends to it. A
 * successful page with records moves the page number forward, so the following load-more continues
 * where the last one stopped.
 */
package com.valrorio.app.module.mine.presenter.shop;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.framework.fragment.ptr.PtrView;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.mine.shop.ResLeBeanTransRecordListData;
import com.valrorio.app.module.mine.presenter.statistics.AbsPtrPresenter;
import com.valrorio.app.util.request.Request;
import com.valrorio.appbase.famework.util.ListUtils;

import java.util.List;

/**
 * 商家手动加款转账记录模块转账历史
 */
public class LeBeanTransHistoryPresenter extends AbsPtrPresenter<ResLeBeanTransRecordListData> {
    public LeBeanTransHistoryPresenter(PtrView<ResLeBeanTransRecordListData> ptrView) {
        super(ptrView);
    }

    @Override
    public void onRefresh() {
        // The reset comes before the request, so a refresh never continues from a page that
        // load-more reached.
        pageNumber = 1;
        Request.getSellerLeBeanTransferRec(ApplicationData.getInstance().getLoginUserId(), String.valueOf(pageNumber),
                String.valueOf(pageSize), ListenerAdapter.createArrayListener
                        (ResLeBeanTransRecordListData.class, new UsualDataBackListener<List<ResLeBeanTransRecordListData>>(getPtrView()) {
                    @Override
                    protected void onComplete(boolean isSuccess, List<ResLeBeanTransRecordListData> data) {
                        if (isSuccess) {
                            getPtrView().setListDatas(data);
                            // A refresh returning 15 transfers moves the number from 1 to 2; a
                            // failure or an empty list keeps it at 1.
                            if (!ListUtils.isEmpty(data)) {
                                pageNumber++;
                            }
                        }
                    }

                }));
    }

    @Override
    public void onLoadMore() {
        Request.getSellerLeBeanTransferRec(ApplicationData.getInstance().getLoginUserId(), String.valueOf(pageNumber),
                String.valueOf(pageSize), ListenerAdapter.createArrayListener
                        (ResLeBeanTransRecordListData.class, new UsualDataBackListener<List<ResLeBeanTransRecordListData>>(getPtrView()) {
                    @Override
                    protected void onComplete(boolean isSuccess, List<ResLeBeanTransRecordListData> data) {
                        if (isSuccess) {
                            getPtrView().addListDatas(data);
                            // If the appended page is empty the number stays put, and the next
                            // load-more requests that same page again.
                            if (!ListUtils.isEmpty(data)) {
                                pageNumber++;
                            }
                        }
                    }

                }));
    }
}
