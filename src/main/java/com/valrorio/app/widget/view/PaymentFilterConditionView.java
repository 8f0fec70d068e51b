/*
 * Builds a vertical panel from its layout with a grid of filter conditions and reset and complete
 * buttons. Resetting drops every checked condition, and completing hides the whole panel.
 */
package com.valrorio.app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvotor.app.customer.R;

import butterknife.ButterKnife;

/**
 * 账单筛选条件：条件网格，重置与完成按钮
 */
public class PaymentFilterConditionView extends LinearLayout {

    GridView mFilterConditions;
    TextView mFilterBtnReset;
    TextView mFilterBtnComplete;

    public PaymentFilterConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is inflated into this view first, because ButterKnife.bind can only find
        // views that already exist as children.
        inflate(context, R.layout.payment_filter_condition_view, this);
        ButterKnife.bind(this);
    }

    /** 清除选中的条件 */
    void resetSelected(View view) {
        // clearChoices only drops the checked state, so invalidateViews redraws the visible cells
        // to stop them showing it.
        mFilterConditions.clearChoices();
        mFilterConditions.invalidateViews();
    }

    /** 选好条件，收起 */
    void complete(View view) {
        setVisibility(GONE);
    }
}
