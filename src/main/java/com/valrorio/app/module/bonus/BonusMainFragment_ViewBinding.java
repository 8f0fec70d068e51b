/*
 * Looks up the bonus pager and its indicator radio group in the source view and stores them on the
 * fragment. On unbind it nulls both fields and its own target, so unbinding can run only once.
 */
package com.valrorio.app.module.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotor.app.customer.R;

/**
 * BonusMainFragment 的 ButterKnife 实现
 */
public class BonusMainFragment_ViewBinding<T extends BonusMainFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BonusMainFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.bonus_main_view_pager,
                "field 'mViewPager'", ViewPager.class);
        target.mIndicatorGroup = Utils.findRequiredViewAsType(source, R.id.bonus_main_indicator_group,
                "field 'mIndicatorGroup'", RadioGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding instance is
        // cleared at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.mIndicatorGroup = null;

        this.target = null;
    }
}
