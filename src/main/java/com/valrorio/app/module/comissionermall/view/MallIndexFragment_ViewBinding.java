/*
 * ButterKnife binder for MallIndexFragment. The constructor looks up the goods image and the two
 * buttons in the inflated layout and routes button clicks to the fragment's handlers, and unbind
 * reverses each of those steps. The click listeners are DebouncingOnClickListener instances, which
 * ignore rapid repeat clicks.
 */
package com.valrorio.app.module.comissionermall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvotor.app.customer.R;

/**
 * Description: Bind图片显示id
 */

public class MallIndexFragment_ViewBinding<T extends MallIndexFragment> implements Unbinder {
    protected T target;

    /**
     * The buttons are kept so that unbind can remove their listeners.
     */
    private View viewBtnLeft;
    private View viewBtnRight;

    @UiThread
    public MallIndexFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImgGoods'", ImageView.class);
        viewBtnLeft = Utils.findRequiredView(source, R.id.btn_left, "method 'onLeftBtnRealnameVerify'");
        viewBtnLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLeftBtnRealnameVerify();
            }
        });
        viewBtnRight = Utils.findRequiredView(source, R.id.btn_right, "method 'onRightBtnToBug'");
        viewBtnRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRightBtnToBug();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast, because target is cleared at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the field stops the fragment from holding the image view after unbind.
        target.mImgGoods = null;

        viewBtnLeft.setOnClickListener(null);
        viewBtnLeft = null;

        viewBtnRight.setOnClickListener(null);
        viewBtnRight = null;
        this.target = null;
    }
}
