/*
 * Keeps touch gestures for this ScrollView when it sits inside another scrolling view, by asking
 * the parent not to intercept on every touch event.
 */
package com.valrorio.app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 放在可滚动的父控件中的 ScrollView：触摸时由自己滚动
 */
public class ChildScrollView extends ScrollView {

    public ChildScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asked on every event because a parent clears this request at the start of each new
        // gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
