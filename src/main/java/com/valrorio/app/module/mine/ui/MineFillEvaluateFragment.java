/*
 * Fragment form of the write-evaluation screen. It binds the same view ids as
 * MineFillEvaluateActivity against the same mine_fill_evaluate layout and supplies the layout and
 * title view to BaseFragment through getLayoutId and hasTitleView.
 */
package com.valrorio.app.module.mine.ui;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * 发表评价
 */
public class MineFillEvaluateFragment extends BaseFragment {

    /**
     * ButterKnife needs each bound id to exist in the layout, so an id renamed there breaks the
     * binding of both this fragment and the activity.
     */
    @BindView(R.id.common_title)
    TitleView mTitleView;
    @BindView(R.id.mine_fill_value_icon)
    ImageView mIconImageView;
    @BindView(R.id.mine_fill_evaluate_name)
    TextView mNameTextView;
    @BindView(R.id.mine_fill_evaluate_location)
    TextView mLocationTextView;
    @BindView(R.id.mine_fill_evaluate_rating_bar)
    RatingBar mRatingBar;
    @BindView(R.id.mine_fill_evaluate_edit)
    EditText mCommentEdit;
    @BindView(R.id.mine_fill_evaluate_photo_gridview)
    ChildGridView mPhotoGrid;
    @BindView(R.id.mine_fill_evaluate_comment_btn)
    TextView mCommentBtn;

    @Override
    public int getLayoutId() {
        // Shared with MineFillEvaluateActivity, so layout edits change both screens.
        return R.layout.mine_fill_evaluate;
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
