/*
 * Activity form of the write-evaluation screen. It inflates mine_fill_evaluate, binds the views
 * with ButterKnife and makes the title's left button close the activity.
 */
package com.valrorio.app.module.mine.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * 发表评价（Activity 形式，与 MineFillEvaluateFragment 同一布局）
 */
public class MineFillEvaluateActivity extends Activity {

    /**
     * These fields are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.common_title)
    TitleView mTitleView;
    /**
     * Ids match those in MineFillEvaluateFragment, so a change to the layout affects both screens.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before ButterKnife.bind, because binding looks up the ids in the content
        // view just set; in the other order the views would not be found.
        setContentView(R.layout.mine_fill_evaluate);
        ButterKnife.bind(this);
        // mTitleView can be used only after bind has filled it.
        mTitleView.setOnLeftImageBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title button closes this screen.
                finish();
            }
        });
    }
}
