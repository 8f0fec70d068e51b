/*
 * GridView that measures itself with a very large AT_MOST height, so it takes the full height of
 * all its rows inside a scrolling parent.
 */
package com.valrorio.app.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在 ScrollView 中的网格：展开显示全部行
 */
public class ChildGridView extends GridView {

    public ChildGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is ignored. Integer.MAX_VALUE >> 2 stays within a MeasureSpec's
        // size bits, since the top two bits are reserved for the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
