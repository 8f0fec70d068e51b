/*
 * An ImageButton subclass that only forwards the XML inflation constructor and adds no behavior of
 * its own.
 */
package com.talsalia.yingtexun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * 拨号盘按键。
 */
public class ImageButtonEx extends ImageButton {

    public ImageButtonEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
