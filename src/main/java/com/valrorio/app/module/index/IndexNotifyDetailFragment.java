/*
 * Supplies the layout for a message detail screen with title, date, content and image views, and
 * keeps every step at IndexBaseFragment's empty default.
 */
package com.valrorio.app.module.index;

import android.widget.ImageView;
import android.widget.TextView;

import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * 消息详情：标题、日期、内容与图片
 */
public class IndexNotifyDetailFragment extends IndexBaseFragment {

    TitleView mTitleView;
    TextView mTitleTv;
    TextView mDateTv;
    TextView mContentTv;
    ImageView mImageView;

    @Override
    public int getLayoutId() {
        return R.layout.index_notify_detail_fragment;
    }
}
