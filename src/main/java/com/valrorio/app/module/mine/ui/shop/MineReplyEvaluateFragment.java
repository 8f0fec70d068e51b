/*
 * Screen where the merchant reads one order's evaluation and sends a reply. handleIntentData reads
 * the order id, initData builds a detail presenter and a reply presenter, and configTitleValues
 * hooks the title's right button to send. setEvent asks for the detail, which comes back through
 * setDetailData and fills the user, rating, text, photos and existing reply. A successful reply
 * lands in replySuccess, which shows a toast and closes the screen.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.entity.mine.ResMineEvaluateDetailData;
import com.valrorio.app.module.mine.presenter.EvaluateDetailPresenter;
import com.valrorio.app.module.mine.presenter.EvaluateReplyPresetenr;
import com.valrorio.app.module.mine.presenter.shop.EvaluateDetailPresenterImpl;
import com.valrorio.app.module.mine.presenter.shop.EvaluateReplyPresenterImpl;
import com.valrorio.app.module.mine.view.shop.EvaluateDetailView;
import com.valrorio.app.module.mine.view.shop.EvaluateReplyView;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.widget.view.TitleView;
import com.valrorio.appbase.famework.adapter.QuickAdapter;
import com.garvotor.app.customer.R;

/**
 * 回复评价：订单 id 为 Intent 的 entityId，显示该订单的评价与已有回复，标题栏右边按钮发送回复
 */
public class MineReplyEvaluateFragment extends BaseFragment implements EvaluateDetailView, EvaluateReplyView {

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

    /**
     * Order id read from the entityId extra; both the detail request and the reply are sent with
     * it.
     */
    private String mEntityId;
    /**
     * Created in initData, so the base fragment must call initData before setEvent, which uses it.
     */
    private EvaluateDetailPresenter mDetailPresenter;
    private EvaluateReplyPresetenr mReplyPresenter;
    /**
     * Adapter for the evaluation photo grid. Each item is a photo path, not a full address.
     */
    private final QuickAdapter<String> mPhotoAdapter = new QuickAdapter<String>() {
        @Override
        protected int getLayoutRes(int viewType) {
            return R.layout.item_evaluate_photo;
        }

        @Override
        protected void fillView(int position, View convertView, ViewGroup parent, String photo) {
            // ApplicationData turns the path into a full image address. The row view itself is
            // cast to ImageView, so the root of item_evaluate_photo must be an ImageView.
            GlideUtil.loadImg(parent.getContext(), ApplicationData.getInstance().getImageUrl(photo), (ImageView) convertView);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.mine_reply_evaluate_fragment;
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
        mEntityId = intent.getStringExtra("entityId");
    }

    @Override
    protected void initData() {
        mDetailPresenter = new EvaluateDetailPresenterImpl(this);
        mReplyPresenter = new EvaluateReplyPresenterImpl(this);
    }

    @Override
    protected void configTitleValues(TitleView titleView) {
        super.configTitleValues(titleView);
        titleView.setOnRightTextBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before sending, so input of only spaces is refused with a
                // toast, the same as empty input. setDetailData fills this field with the existing
                // reply, so pressing send without editing sends that reply again.
                String content = mReplyTv.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入回复内容");
                } else {
                    mReplyPresenter.toReply(mEntityId, content);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Indicator mode makes the rating read-only, since it only displays the score from the
        // detail.
        mRatingBar.setIsIndicator(true);
        mImageGv.setAdapter(mPhotoAdapter);
    }

    @Override
    protected void setEvent() {
        mDetailPresenter.getDetailData(mEntityId);
    }

    @Override
    public void setDetailData(ResMineEvaluateDetailData data) {
        GlideUtil.loadImg(getActivity(), ApplicationData.getInstance().getImageUrl(data.getUserIcon()), mIconView);
        mNameTv.setText(data.getUserName());
        mLocationTv.setText(data.getLocation());
        mRatingBar.setRating(data.getScore());
        mContentTv.setText(data.getContent());
        mPhotoAdapter.setDatas(data.getPhotos());
        mReplyTv.setText(data.getReply());
    }

    @Override
    public void replySuccess() {
        showToast("回复成功！");
        finish();
    }
}
