/*
 * ButterKnife binder that fills MallPayFragment's view fields from its inflated layout and clears
 * them again in unbind. Each lookup uses findRequiredViewAsType, which in ButterKnife throws if
 * the id is missing from the layout or the view is of another type. As a result, all ten fields
 * are non-null once the constructor returns. No click handlers are bound here, so any input
 * handling lives in the fragment itself.
 */
package com.valrorio.app.module.comissionermall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.lineview.LineViewEdit;
import com.valrorio.app.widget.view.lineview.LineViewText;
import com.garvotor.app.customer.R;

/**
 * Description:  商品支付页面，Bind图形控件id
 */

public class MallPayFragment_ViewBinding<T extends MallPayFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MallPayFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted strings only name the field in the error message of a failed lookup.
        target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_goods_logo, "field 'mImgLogo'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvName'", TextView.class);
        target.lnvName = Utils.findRequiredViewAsType(source, R.id.lnv_rec_name, "field 'lnvName'", LineViewEdit.class);
        target.lnvMobile = Utils.findRequiredViewAsType(source, R.id.lnv_rec_mobile, "field 'lnvMobile'", LineViewEdit.class);
        target.lnvCarNo = Utils.findRequiredViewAsType(source, R.id.lnv_rec_card_no, "field 'lnvCarNo'", LineViewEdit.class);
        // Unlike its neighbours, which are LineViewEdit, the area row is a LineViewText, and the
        // lookup fails if the layout uses a different type.
        target.lnvArea = Utils.findRequiredViewAsType(source, R.id.lnv_rec_area, "field 'lnvArea'", LineViewText.class);
        target.lnvAddress = Utils.findRequiredViewAsType(source, R.id.lnv_rec_address, "field 'lnvAddress'", LineViewEdit.class);
        target.lnvWhiteCard = Utils.findRequiredViewAsType(source, R.id.lnv_rec_white_card, "field 'lnvWhiteCard'", LineViewEdit.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.index_pay_list, "field 'mList'", ListView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field is nulled so the fragment no longer holds its views after unbind.
        target.mImgLogo = null;
        target.mTvName = null;
        target.lnvName = null;
        target.lnvMobile = null;
        target.lnvCarNo = null;
        target.lnvArea = null;
        target.lnvAddress = null;
        target.lnvWhiteCard = null;
        target.mList = null;
        target.mTvPrice = null;

        this.target = null;
    }
}
