/*
 * Base for paged order lists of one merchant and one order status. Subclasses issue the page
 * requests using getEntityId, getOrderStatus and the paging fields from AbsPtrPresenter.
 */
package com.valrorio.app.module.mine.presenter;

import com.valrorio.app.framework.fragment.ptr.PtrView;
import com.valrorio.app.module.entity.mine.shop.ResShopOrderItem;
import com.valrorio.app.module.mine.presenter.statistics.AbsPtrPresenter;

/**
 * 商户某一状态的订单列表，子类给出分页请求
 */
public abstract class OrderManagerPtrPresenter extends AbsPtrPresenter<ResShopOrderItem> {

    /**
     * Both fields are fixed at construction, so an instance serves one merchant and one status;
     * another status needs a new presenter.
     */
    private final String mEntityId;
    private final String mOrderStatus;

    /**
     * @param entityId    商户 id
     * @param isClearing  是否按结算状态列出（见 type.ClearStatus），实物订单页为 false
     * @param orderStatus 订单状态，见 type.OrderStatus
     * @param clearStatus 结算状态，实物订单页为 ""
     */
    public OrderManagerPtrPresenter(PtrView<ResShopOrderItem> ptrView, String entityId, boolean isClearing,
                                    String orderStatus, String clearStatus) {
        super(ptrView);
        mEntityId = entityId;
        // The stored status is what getOrderStatus gives subclasses for their requests.
        mOrderStatus = orderStatus;
    }

    public String getEntityId() {
        return mEntityId;
    }

    public String getOrderStatus() {
        return mOrderStatus;
    }
}
