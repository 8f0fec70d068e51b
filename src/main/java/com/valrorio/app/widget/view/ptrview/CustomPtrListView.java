/*
 * The app's pull-to-refresh list; it adds nothing to the library's PullToRefreshListView and only
 * passes the layout attributes through.
 */
package com.valrorio.app.widget.view.ptrview;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 应用的下拉刷新列表
 */
public class CustomPtrListView extends PullToRefreshListView {

    public CustomPtrListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
