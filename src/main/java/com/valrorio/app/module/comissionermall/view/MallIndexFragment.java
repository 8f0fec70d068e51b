/*
 * Goods detail screen for the partner mall. It reads a goods id from the launching intent, asks
 * MallIndexPresenter for the goods and shows the goods image scaled to screen width. When the buy
 * button is pressed, it fetches payment parameters and then opens MallPayFragment. The fragment is
 * the presenter's view, so results return through setGoodsInfo and setGoodsPayInfo, and the goods
 * info stored by the first is what the second passes to the payment screen. The screen closes if
 * the id is negative or the goods fail to load. An OK payment result carrying a non-negative
 * reward amount shows an EncourageDialog.
 */
package com.valrorio.app.module.comissionermall.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.comissionermall.contract.CommissionerMallIndexContract;
import com.valrorio.app.module.comissionermall.contract.impl.MallIndexPresenter;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.entity.mine.commissioner.ResMallGoodsInfo;
import com.valrorio.app.module.entity.mine.commissioner.ResMallPayInfo;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.widget.dialog.EncourageDialog;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * Description: 合伙人商城展示页面
 */

public class MallIndexFragment extends BaseFragment implements CommissionerMallIndexContract.View {
    /*商品图片*/
    @BindView(R.id.img_goods)
    ImageView mImgGoods;

    /**
     * Intent extra key shared by start(from, id) and handleIntentData.
     */
    private static final String DATA_GOODS_ID = "goodsId";
    /**
     * Created with the fragment, so the presenter exists before initData uses it. It is detached
     * in onDestroy.
     */
    private CommissionerMallIndexContract.Presenter mContractPresenter = new MallIndexPresenter(this);

    /**
     * Set only after a successful goods load. The buy button requests nothing while this is null.
     */
    private ResMallGoodsInfo mGoodsInfo;

    /**
     * Passes no id extra, so handleIntentData falls back to -1, shows the error toast and closes
     * the screen.
     */
    public static void start(UsualFragment from) {
        from.startFrameActivity(MallIndexFragment.class);
    }

    public static void start(UsualFragment from, int id) {
        Intent intent = new Intent();
        intent.putExtra(DATA_GOODS_ID, id);
        from.startFrameActivity(MallIndexFragment.class, intent);
    }

    /**
     * The default of -1 marks a missing id, and any negative value is rejected in
     * handleIntentData.
     */
    private int id = -1;

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commissioner_mall_index;
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
        // The field's current value is the default, so a missing extra leaves it at -1.
        id = intent.getIntExtra(DATA_GOODS_ID, id);
        if (id < 0) {
            showToast("参数错误！");
            finish();
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mContractPresenter.getGoods(id);
    }

    @Override
    protected void setEvent() {
    }

    /*实名认证*/
    @OnClick(R.id.btn_left)
    void onLeftBtnRealnameVerify() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://sc.189.cn:8009/smrz/download/index.html"));
        getActivity().startActivity(intent);
    }

    /*立即购买（购卡）*/
    @OnClick(R.id.btn_right)
    void onRightBtnToBug() {
        // A logged-out user is sent to login instead of having payment info fetched.
        if (!LoginModel.getInstance().isLogin()) {
            onToLogin();
            return;
        }
        // Payment info is requested only once goods have loaded, because setGoodsPayInfo passes
        // mGoodsInfo on to the payment screen.
        if (mGoodsInfo != null) {
            mContractPresenter.getPayInfo();
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void setGoodsInfo(boolean isSuccess, ResMallGoodsInfo goodsInfo) {
        // A failure or a null result closes the screen, since there is nothing to show or buy.
        if (isSuccess && goodsInfo != null) {
            mGoodsInfo = goodsInfo;
            showGoodsInfo(goodsInfo);
        } else {
            finish();
        }
    }

    @Override
    public void setGoodsPayInfo(boolean isSuccess, ResMallPayInfo payInfo) {
        // A failed payment-info request does nothing here, and the user stays on this screen.
        if (isSuccess && payInfo != null) {
            MallPayFragment.start(getUsualFragment(), mGoodsInfo, payInfo, new UsualFragment.OnActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent intent) {
                    if(resultCode == Activity.RESULT_OK && intent != null){
                        // The default of -1 makes a missing extra read as negative, so no dialog
                        // appears. An amount of 0 still shows the dialog, because only values
                        // below zero are skipped.
                        double amount = intent.getDoubleExtra("encourageAmount", -1L);
                        if(!(amount < 0f)){
                            EncourageDialog dialog = new EncourageDialog(getUsualFragment());
                            dialog.setEncourageAmount(amount);
                            dialog.show(getFragmentManager(), "encourage");
                        }
                    }
                }
            });
        }
    }

    /*将商品图片加载到控件上，并根据图片尺寸设置控件尺寸*/
    private void showGoodsInfo(ResMallGoodsInfo goodsInfo) {
        Glide.with(getContext())
                .load(ApplicationData.getInstance().getImageUrl(goodsInfo.getContentUrl()))
                .asBitmap()
                .into(new BitmapImageViewTarget(mImgGoods) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        super.setResource(resource);
                        // The height keeps the bitmap's aspect ratio at full screen width. For
                        // example, a 600x300 bitmap on a 1080-pixel-wide screen gives 1080 by
                        // (300/600*1080) = 540, and the int cast drops any fraction.
                        int screemWidth = getContext().getResources().getDisplayMetrics().widthPixels;
                        ViewGroup.LayoutParams layoutParams = mImgGoods.getLayoutParams();
                        layoutParams.width = screemWidth;
                        layoutParams.height = (int) ((float) resource.getHeight()
                                / (float) resource.getWidth() * (float) screemWidth);
                        mImgGoods.setLayoutParams(layoutParams);
                        mImgGoods.invalidate();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Detaching first nulls the presenter's view, so callbacks that are still pending skip
        // delivery.
        mContractPresenter.detach();
        super.onDestroy();
    }
}
