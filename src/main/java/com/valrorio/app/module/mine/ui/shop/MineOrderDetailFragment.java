/*
 * Order detail screen that binds its views from mine_order_detail_fragment through ButterKnife and
 * shows the common title bar. Its data, view and event hooks do no work, so the bound views keep
 * whatever the layout gives them.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * 订单详情
 */
public class MineOrderDetailFragment extends BaseFragment {

    @BindView(R.id.common_title)
    TitleView mTitleView;
    @BindView(R.id.mine_order_detail_return_score)
    TextView mReturnScoreTv;
    @BindView(R.id.mine_order_detail_icon)
    ImageView mIconView;
    @BindView(R.id.mine_order_detail_name)
    TextView mNameTv;
    @BindView(R.id.mine_order_detail_status)
    TextView mStatusTv;
    @BindView(R.id.mine_order_detail_pay_price)
    TextView mPriceTv;
    @BindView(R.id.mine_oreder_detail_order_sn)
    TextView mOrderSnTv;
    @BindView(R.id.mine_oreder_detail_time)
    TextView mOrderTimeTv;
    @BindView(R.id.mine_oreder_detail_remark)
    TextView mRemarkTv;
    @BindView(R.id.mine_order_detail_opt_layout1)
    LinearLayout mShopOrderOptLayout;
    @BindView(R.id.mine_order_detail_reply_btn)
    TextView mReplyBtn;
    @BindView(R.id.mine_order_detail_phone_btn)
    TextView mPhoneBtn;
    @BindView(R.id.mine_order_detail_to_comment_btn)
    TextView mCommentBtn;
    @BindView(R.id.mine_order_detail_see_comment_btn)
    TextView mSeeCommentBtn;
    @BindView(R.id.mine_order_detail_business_layout)
    RelativeLayout mBusinessLayout;
    @BindView(R.id.mine_order_detail_next_icon)
    ImageView mNextIcon;

    @Override
    public int getLayoutId() {
        return R.layout.mine_order_detail_fragment;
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
