/*
 * Callback contract through which a screen receives the list of ResShopCategory items to display.
 */
package com.valrorio.app.module.mine.view.shop;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.entity.mine.shop.ResShopCategory;

import java.util.List;

public interface ShopCategoryView extends FragmentListener.UsualViewOperator {

    void setCategory(List<ResShopCategory> list);
}
