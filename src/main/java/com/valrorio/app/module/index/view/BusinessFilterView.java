/*
 * A vertical LinearLayout for the merchant list's filter conditions; its only constructor takes a
 * Context and an AttributeSet, which lets it be used from XML layouts.
 */
package com.valrorio.app.module.index.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 商家列表的筛选条件，条件为布局中的子控件
 */
public class BusinessFilterView extends LinearLayout {

    public BusinessFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
