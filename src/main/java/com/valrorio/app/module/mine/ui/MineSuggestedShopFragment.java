/*
 * Shows the user's recommender, or an add button when there is none. initData asks
 * MineProfilePresenter for the profile, and loadProfileSuccess switches between the recommender
 * layout and the add button. The add button opens MineRecommendAddFragment for a result, and a
 * RESULT_OK reply loads the profile again so the screen reflects the newly added recommender.
 */
package com.valrorio.app.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.entity.mine.ResUserProfile;
import com.valrorio.app.module.mine.presenter.MineProfilePresenter;
import com.valrorio.app.module.mine.presenter.MineProfilePresenterImpl;
import com.valrorio.app.module.mine.view.MineProfileView;
import com.garvotor.app.customer.R;

/**
 * 我的推荐人：有推荐人时显示其手机号，没有时可添加
 */
public class MineSuggestedShopFragment extends BaseFragment implements MineProfileView {

    @BindView(R.id.tv_recommend_phone)
    TextView mTvRecommendPhone;
    @BindView(R.id.btn_add_recommend)
    Button mBtnAddRecommend;
    @BindView(R.id.layout_recommend)
    ViewGroup mVgRecommend;

    /**
     * Created with this fragment as its view, so profile results come back through
     * loadProfileSuccess.
     */
    private MineProfilePresenter mProfilePresenter = new MineProfilePresenterImpl(this);

    @Override
    public int getLayoutId() {
        return R.layout.mine_suggested_shop_fragment;
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initData() {
        mProfilePresenter.getUserProfile();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {
        mBtnAddRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加成功后刷新推荐人
                MineRecommendAddFragment.startForResult(MineSuggestedShopFragment.this, new UsualFragment.OnActivityResultListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        // Any other result code, such as a cancelled add, leaves the screen as it
                        // is without reloading.
                        if (resultCode == Activity.RESULT_OK) {
                            mProfilePresenter.getUserProfile();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void loadProfileSuccess(ResUserProfile profile) {
        // A null or empty recommender counts as none. The text is still set, but its layout is
        // hidden and only the add button shows; with a recommender it is the reverse.
        boolean hasRecommender = !TextUtils.isEmpty(profile.getRecommender());
        mTvRecommendPhone.setText(profile.getRecommender());
        mVgRecommend.setVisibility(hasRecommender ? View.VISIBLE : View.GONE);
        mBtnAddRecommend.setVisibility(hasRecommender ? View.GONE : View.VISIBLE);
    }
}
