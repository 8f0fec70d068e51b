/*
 * Adds one step to the usual callback: after the result has been handled, the result's extra data
 * string is passed to extralData.
 */
package com.valrorio.app.module.common.listener;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.lib.net.NetData;

/**
 * 带额外数据的回调：onComplete 之后把 extralData（分页信息）交给 {@link #extralData(String)}
 */
public abstract class RebateDataBackListener<T> extends UsualDataBackListener<T> {

    public RebateDataBackListener(FragmentListener.UsualViewOperator view) {
        super(view);
    }

    @Override
    public void setResult(NetData result) {
        super.setResult(result);
        // Runs after super, so onComplete has already been called, on success and on failure
        // alike.
        extralData(result.getExtralData());
    }
}
