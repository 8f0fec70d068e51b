/*
 * The app's pull-to-refresh scroll view; it adds nothing to the library's PullToRefreshScrollView
 * and only passes the layout attributes through.
 */
package com.valrorio.app.widget.view.ptrview;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * 应用的下拉刷新 ScrollView
 */
public class CustomPtrScrollView extends PullToRefreshScrollView {

    public CustomPtrScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
