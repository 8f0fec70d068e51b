/*
 * Connects the six @BindView fields of LeBeanChargeFragment to their views. The constructor stores
 * the target and looks up each id in source with Utils.findRequiredViewAsType, which throws if a
 * view is missing or has another type, so afterwards every field is set. unbind reverses this by
 * nulling each field and the target.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.valrorio.app.widget.view.lineview.LineViewEdit;
import com.garvotor.app.customer.R;

public class LeBeanChargeFragment_ViewBinding<T extends LeBeanChargeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public LeBeanChargeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when the lookup fails.
        target.mRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.ptrScrollView, "field 'mRefreshScrollView'", PullToRefreshScrollView.class);
        target.mPayList = Utils.findRequiredViewAsType(source, R.id.pay_list, "field 'mPayList'", ListView.class);
        target.mLnvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.lnv_recharge_amount, "field 'mLnvRechargeAmount'", LineViewEdit.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_charge_desc, "field 'mTvDesc'", TextView.class);
        target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRefreshScrollView = null;
        target.mPayList = null;
        target.mLnvRechargeAmount = null;
        target.mTvAmount = null;
        target.mTvDesc = null;
        target.mTvLabel = null;

        this.target = null;
    }
}
