/*
 * Binds the pull-to-refresh scroll view into the container's mPtrScv field when constructed, and
 * clears it on unbind. The target holds that view only between the two calls. A second unbind
 * throws because target is already null.
 */
package com.valrorio.app.framework.fragment.ptrscrollviewcontainer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.garvotor.app.customer.R;

/**
 * AbsCommonPtrScrollViewContainer 的 ButterKnife 实现
 */
public class AbsCommonPtrScrollViewContainer_ViewBinding<T extends AbsCommonPtrScrollViewContainer> implements Unbinder {
    protected T target;

    @UiThread
    public AbsCommonPtrScrollViewContainer_ViewBinding(T target, View source) {
        this.target = target;

        // Binding fails at this point if the layout has no common_base_ptr_scv view of type
        // PullToRefreshScrollView.
        target.mPtrScv = Utils.findRequiredViewAsType(source, R.id.common_base_ptr_scv,
                "field 'mPtrScv'", PullToRefreshScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPtrScv = null;

        this.target = null;
    }
}
