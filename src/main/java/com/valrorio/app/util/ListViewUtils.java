/*
 * Attaches an empty-state view to a list: a layout resource is inflated with the list's context,
 * the view is added to the list's parent at full size and handed to the list as its empty view,
 * and that view is returned, or null when the list or view is missing.
 */
package com.valrorio.app.util;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.garvotor.app.customer.R;

public class ListViewUtils {

    public static View setDefaultEmpty(AbsListView listView) {
        return setEmptyView(listView, R.layout.common_empty_view);
    }

    public static View setEmptyView(AbsListView listView, @LayoutRes int emptyViewId) {
        View retView = null;
        // A zero layout id counts as absent and yields null without inflating anything.
        if (listView != null && emptyViewId != 0) {
            final Context context = listView.getContext();
            View view = View.inflate(context, emptyViewId, null);
            retView = setEmptyView(listView, view);
        }
        return retView;
    }

    public static View setEmptyView(AbsListView listView, View emptyView) {
        View retView;
        if (listView != null && emptyView != null) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((ViewGroup)listView.getParent()).addView(emptyView, lp);
            listView.setEmptyView(emptyView);
            retView = emptyView;
        } else {
            retView = null;
        }
        return retView;
    }
}
