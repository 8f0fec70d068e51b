package com.valrorio.app.module.mine.ui.shop;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * 回复评价
 */
public class MineReplyEvaluateFragment extends BaseFragment {

    @BindView(R.id.common_title)
    TitleView mTitleView;
    @BindView(R.id.mine_fill_value_icon)
    ImageView mIconView;
    @BindView(R.id.mine_fill_evaluate_name)
    TextView mNameTv;
    @BindView(R.id.mine_fill_evaluate_location)
    TextView mLocationTv;
    @BindView(R.id.mine_fill_evaluate_rating_bar)
    RatingBar mRatingBar;
    @BindView(R.id.mine_fill_evaluate_edit)
    TextView mContentTv;
    @BindView(R.id.mine_fill_evaluate_photo_gridview)
    ChildGridView mImageGv;
    @BindView(R.id.mine_fill_evaluate_reply)
    TextView mReplyTv;

    @Override
    public int getLayoutId() {
        return R.layout.mine_reply_evaluate_fragment;
    }

    @Override
    protected boolean hasTitleView() {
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
