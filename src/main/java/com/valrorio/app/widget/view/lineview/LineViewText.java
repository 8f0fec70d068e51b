/*
 * Builds a row with a label and a content text view. The lineLabel attribute sets the label, and
 * android:hint sets the content's hint. Subclasses can swap the content view through the factory
 * method, and setText and getText act on whichever content view was built.
 */
package com.valrorio.app.widget.view.lineview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvotor.app.customer.R;

/**
 * 一行：左边标签（app:lineLabel），右边内容（android:hint 为内容的提示）
 */
public class LineViewText extends LinearLayout {

    private final TextView mContent;

    public LineViewText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineView);
        TextView label = new TextView(context);
        label.setText(a.getString(R.styleable.LineView_lineLabel));
        addView(label);
        // createContentView runs inside this constructor, before any subclass field is set, so
        // overrides must not rely on their own fields.
        mContent = createContentView(context);
        mContent.setHint(a.getString(R.styleable.LineView_android_hint));
        // Width 0 with weight 1 lets the content take all the width the label leaves.
        // LinearLayout's default horizontal orientation puts the label on the left.
        addView(mContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        a.recycle();
    }

    protected TextView createContentView(Context context) {
        return new TextView(context);
    }

    public TextView getContentTextView() {
        return mContent;
    }

    public void setText(String text) {
        mContent.setText(text);
    }

    public CharSequence getText() {
        return mContent.getText();
    }
}
