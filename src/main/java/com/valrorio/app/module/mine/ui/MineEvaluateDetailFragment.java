/*
 * Evaluation detail screen with a title bar. Its views are bound by id for the shop icon, name,
 * location, rating, content, photo grid and merchant reply; the three set-up hooks do no work of
 * their own.
 */
package com.valrorio.app.module.mine.ui;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * 评价详情
 */
public class MineEvaluateDetailFragment extends BaseFragment {

    /**
     * ButterKnife needs each bound id to exist in the layout, so renaming an id means changing
     * both the layout and this field.
     */
    @BindView(R.id.common_title)
    TitleView mTitleView;
    @BindView(R.id.mine_evaluate_detail_icon)
    ImageView mIconView;
    @BindView(R.id.mine_evaluate_detail_name)
    TextView mNameTv;
    @BindView(R.id.mine_evaluate_detail_location)
    TextView mLocationTv;
    @BindView(R.id.mine_evaluate_detail_rating_bar)
    RatingBar mRatingBar;
    @BindView(R.id.mine_evaluate_detail_content)
    TextView mContentTv;
    /**
     * Photos are shown in a ChildGridView.
     */
    @BindView(R.id.mine_evaluate_detail_photo_gridview)
    ChildGridView mImageGv;
    /**
     * Bound to the view for the merchant's reply text.
     */
    @BindView(R.id.mine_evaluate_detail_reply_text)
    TextView mReplyTv;

    @Override
    public int getLayoutId() {
        // The layout whose ids the fields above refer to.
        return R.layout.mine_evaluate_detail_fragment;
    }

    @Override
    protected boolean hasTitleView() {
        // Returns true to ask BaseFragment for a title view.
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

    }
}
