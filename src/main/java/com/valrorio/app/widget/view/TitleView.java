/*
 * Inflates a shared title-bar layout into itself and keeps references to its back button, title,
 * right image button, right text button and bottom line. The constructor fills the title and right
 * text once from layout attributes. After that, callers change the bar through the exposed views
 * and the two click-listener setters.
 */
package com.valrorio.app.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvotor.app.customer.R;

/**
 * 标题栏：左边返回按钮、标题、右边图片按钮或文字按钮、底部分隔线。
 * 布局中可用 app:titleText 设标题，app:rightText 显示右边文字按钮。
 */
public class TitleView extends RelativeLayout {

    private final ImageView mLeftImageBtn;
    private final TextView mTitleText;
    private final ImageView mRightImageBtn;
    private final TextView mRightTextBtn;
    private final View mBottomLine;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.common_title, this);
        mLeftImageBtn = (ImageView) findViewById(R.id.common_title_left_btn_back);
        mTitleText = (TextView) findViewById(R.id.common_title_text);
        mRightImageBtn = (ImageView) findViewById(R.id.common_title_right_btn);
        mRightTextBtn = (TextView) findViewById(R.id.common_title_right_text_btn);
        mBottomLine = findViewById(R.id.common_title_bottom_line);

        // Attributes are read only after the views are found, because setting the title and the
        // right text needs those views.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        setTitleText(a.getString(R.styleable.TitleView_titleText));
        String rightText = a.getString(R.styleable.TitleView_rightText);
        // The right text button is shown only when rightText is given; otherwise it keeps whatever
        // visibility the layout gives it.
        if (rightText != null) {
            mRightTextBtn.setText(rightText);
            mRightTextBtn.setVisibility(VISIBLE);
        }
        // Recycle is called once every attribute has been read, and the array must not be used
        // after this.
        a.recycle();
    }

    public void setTitleText(String title) {
        mTitleText.setText(title);
    }

    /**
     * These getters return the inner views themselves, so callers can change their images,
     * visibility or text directly.
     */
    public TextView getTitleTextView() {
        return mTitleText;
    }

    public ImageView getLeftImageBtn() {
        return mLeftImageBtn;
    }

    public ImageView getRightImageBtn() {
        return mRightImageBtn;
    }

    public View getBottomLineView() {
        return mBottomLine;
    }

    public void setOnLeftImageBtnClickListener(OnClickListener listener) {
        mLeftImageBtn.setOnClickListener(listener);
    }

    public void setOnRightTextBtnClickListener(OnClickListener listener) {
        mRightTextBtn.setOnClickListener(listener);
    }
}
