/*
 * Presenter contract that attaches an order-delete view and deletes orders by id.
 */
package com.valrorio.app.module.mine.presenter;

import com.valrorio.app.module.mine.view.IOrderDeleteView;

public interface IOrderDeletePresenter {

    void attachView(IOrderDeleteView orderDeleteView);

    void detachView();

    void deleteOrder(String orderId);
}
