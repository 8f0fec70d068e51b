/*
 * Supplies the layout for the merchant's all-reviews screen, which holds a title bar, a rating
 * bar, score and count labels and a pull-to-refresh list. Data loading and events keep
 * IndexBaseFragment's empty steps.
 */
package com.valrorio.app.module.index;

import android.widget.RatingBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * 商家的全部评价：评分、评价数与评价列表
 */
public class IndexAllCommentFragment extends IndexBaseFragment {

    TitleView mTitleView;
    RatingBar mRatingBar;
    TextView mScoreTextView;
    TextView mCommentCountTextView;
    PullToRefreshListView mPtrListView;

    @Override
    public int getLayoutId() {
        return R.layout.index_all_comment_fragment;
    }
}
