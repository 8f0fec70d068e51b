package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for ViewPagerIndicator's CirclePageIndicator (not served by a registry): a plain view;
 * the code only binds it.
 */
public class CirclePageIndicator extends View {

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
