/*
 * Cart screen callbacks on top of IView: order generation succeeded, or deletion succeeded with
 * ResShpCartListData.
 */
package com.valrorio.app.module.mine.view.shop;

import com.valrorio.app.module.entity.mine.shop.ResGenerateOrder;
import com.valrorio.app.module.entity.mine.shop.ResShpCartListData;

public interface ShopCartView extends IView {

    void generateSuccess(ResGenerateOrder order);

    void deleteSuccess(ResShpCartListData data);
}
