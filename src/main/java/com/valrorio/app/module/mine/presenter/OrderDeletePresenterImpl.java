/*
 * Deletes an order using the logged-in user id from ApplicationData and reports success or failure
 * to the attached view. attachView has to be called before deleteOrder, and detachView clears the
 * reference.
 */
package com.valrorio.app.module.mine.presenter;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.mine.view.IOrderDeleteView;
import com.valrorio.app.util.request.Request;

/**
 * 删除商户的订单
 */
public class OrderDeletePresenterImpl implements IOrderDeletePresenter {

    private IOrderDeleteView mView;

    @Override
    public void attachView(IOrderDeleteView orderDeleteView) {
        mView = orderDeleteView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void deleteOrder(String orderId) {
        Request.getOrderDeleteOrder(ApplicationData.getInstance().getLoginUserId(), orderId,
                ListenerAdapter.createObjectListener(Void.class, new UsualDataBackListener<Void>(mView, true, false, true) {
                    @Override
                    protected void onComplete(boolean isSuccess, Void data) {
                        // The callback reads the field when the response arrives, and detachView
                        // may have set it to null by then.
                        if (mView != null) {
                            mView.deleteOrderResult(isSuccess);
                        }
                    }
                }));
    }
}
