package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for MagicIndicator (not served by a registry): a plain layout; the code only binds it.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
