/*
 * Caps a ListView's height at the android:maxHeight attribute by replacing the height measure spec
 * with an AT_MOST limit.
 */
package com.valrorio.app.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度不超过 android:maxHeight 的列表
 */
public class MaxListView extends ListView {

    private final int mMaxHeight;

    public MaxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // Without the attribute, the cap is Integer.MAX_VALUE >> 2, which still fits the 30-bit
        // size field of a MeasureSpec.
        mMaxHeight = a.getDimensionPixelSize(0, Integer.MAX_VALUE >> 2);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's own height limit is not consulted; only mMaxHeight bounds the list, e.g.
        // maxHeight 300px lets the list measure at most 300px tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST));
    }
}
