/*
 * Keeps paging for this ViewPager when it is nested in another scrolling view: each touch event
 * first asks the parent not to intercept, then is handled as usual.
 */
package com.valrorio.app.widget.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放在可滚动的父控件中的 ViewPager：触摸时由自己翻页
 */
public class ChildViewPager extends ViewPager {

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Repeated for every event, since a parent resets the request when a new gesture begins;
        // it blocks the parent in every direction, vertical included.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
