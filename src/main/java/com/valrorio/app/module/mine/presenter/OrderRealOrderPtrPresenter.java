/*
 * Pages through real orders under a seller entity for a pull-to-refresh list. onRefresh starts
 * again at page 1 and replaces the list, while onLoadMore requests the current page and appends
 * it. Both calls send the login user id, entity id, page number, page size and order status
 * through Request. pageNumber moves forward only after a successful, non-empty page, so the shared
 * counter always holds the next page to fetch.
 */
package com.valrorio.app.module.mine.presenter;

import com.valrorio.app.framework.fragment.ptr.PtrView;
import com.valrorio.app.lib.util.ListUtil;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.mine.shop.ResShopOrderItem;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.util.request.Request;

import java.util.List;

public class OrderRealOrderPtrPresenter extends OrderManagerPtrPresenter {

    public OrderRealOrderPtrPresenter(PtrView<ResShopOrderItem> ptrView,String entityId,String status) {
        // Fixes the superclass's third argument to false and its fifth to an empty string, and
        // forwards the entity id and status.
        super(ptrView,entityId,false,status,"");
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;

        Request.getOrderGetRealOrderUnderSeller(
                LoginModel.getInstance().getLoginUserId(),getEntityId()
                , String.valueOf(pageNumber), String.valueOf(pageSize),getOrderStatus()
                , ListenerAdapter.createArrayListener(ResShopOrderItem.class, new UsualDataBackListener<List<ResShopOrderItem>>(getPtrView()) {
                    @Override
                    protected void onComplete(boolean isSuccess, List<ResShopOrderItem> data) {
                        if (isSuccess) {
                            getPtrView().setListDatas(data);

                            // Example: refresh sets the page to 1, and a non-empty page 1 makes it
                            // 2, so the next load-more asks for page 2. An empty or failed page
                            // leaves the counter unchanged, so load-more asks for the same page
                            // again.
                            if(!ListUtil.isEmpty(data)) {pageNumber++;}
                        }
                    }
                })
        );
    }

    @Override
    public void onLoadMore() {
        Request.getOrderGetRealOrderUnderSeller(
                LoginModel.getInstance().getLoginUserId(),getEntityId()
                , String.valueOf(pageNumber), String.valueOf(pageSize),getOrderStatus()
                , ListenerAdapter.createArrayListener(ResShopOrderItem.class, new UsualDataBackListener<List<ResShopOrderItem>>(getPtrView()) {
                    @Override
                    protected void onComplete(boolean isSuccess, List<ResShopOrderItem> data) {
                        if (isSuccess) {
                            getPtrView().addListDatas(data);

                            if(!ListUtil.isEmpty(data)) {pageNumber++;}
                        }
                    }
                })
        );
    }

}
