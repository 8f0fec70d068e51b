/*
 * Lays out the tab views declared as its children in the layout in one horizontal row; all it does
 * is force horizontal orientation.
 */
package com.valrorio.app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 横排的标签标题，标签为布局中的子控件
 */
public class TabTitle extends LinearLayout {

    public TabTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
