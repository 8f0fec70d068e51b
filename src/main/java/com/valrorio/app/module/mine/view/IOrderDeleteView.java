/*
 * A single callback that reports whether deleting an order succeeded, on top of the common view
 * operations.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;

public interface IOrderDeleteView extends FragmentListener.UsualViewOperator {

    /**
     * 删除订单结果
     * @param isDeleteSuccess 删除是否成功？
     */
    void deleteOrderResult(boolean isDeleteSuccess);
}
