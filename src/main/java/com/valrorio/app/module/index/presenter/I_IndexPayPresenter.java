/*
 * Attaches or detaches a pay view, and requests pay info by business id and discount type.
 */
package com.valrorio.app.module.index.presenter;

import com.valrorio.app.module.index.view.I_IndexPayView;

public interface I_IndexPayPresenter {
    void attachView(I_IndexPayView view);

    void detachView(I_IndexPayView view);

    void getPayInfo(String businessId, String discountType);
}
