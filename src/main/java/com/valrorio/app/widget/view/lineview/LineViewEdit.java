/*
 * The same label-and-content row as its parent, except that the content is an editable text field.
 */
package com.valrorio.app.widget.view.lineview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 一行：左边标签，右边输入框
 */
public class LineViewEdit extends LineViewText {

    public LineViewEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected TextView createContentView(Context context) {
        // The parent constructor calls this factory, so the row's content is an EditText from the
        // start.
        return new EditText(context);
    }

    @Override
    public EditText getContentTextView() {
        // The cast holds because this class's factory only ever returns an EditText.
        return (EditText) super.getContentTextView();
    }
}
