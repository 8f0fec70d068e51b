/*
 * Recharge screen that turns a typed money amount into a server pay order and hands it to one of
 * four payment flows. The presenter fills the screen through two view callbacks:
 * setRechargeDescription supplies the fee rate that drives the live preview of beans received, and
 * setRechargeInfo supplies the list of payment types. Tapping a payment type first validates the
 * amount. requestPaySellerOrder then sets mIsLoading, shows the loading dialog and sends the order
 * request with a listener chosen by type id. Each listener clears mIsLoading and either starts the
 * payment or dismisses the dialog, and a reported success posts OnLeBeanChangedEvent and closes
 * the screen.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.lib.net.Post;
import com.valrorio.app.module.common.adapter.PayTypeAdapter;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.ConfigData;
import com.valrorio.app.module.entity.index.IndexPayData;
import com.valrorio.app.module.entity.index.IndexPayTypeListData;
import com.valrorio.app.module.entity.mine.shop.ResRechargeInfo;
import com.valrorio.app.module.entity.mine.shop.ResShopInfo;
import com.valrorio.app.module.manager.pay.IPayListener;
import com.valrorio.app.module.manager.pay.PayManagerUtils;
import com.valrorio.app.module.manager.pay.RequestPayData;
import com.valrorio.app.module.mine.model.ShopModel;
import com.valrorio.app.module.mine.presenter.shop.LeBeanChargePresenter;
import com.valrorio.app.module.mine.presenter.shop.LeBeanChargePresenterImpl;
import com.valrorio.app.module.mine.util.PayDataHelper;
import com.valrorio.app.module.mine.view.shop.LeBeanChargeView;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.util.StringUtil;
import com.valrorio.app.util.TextWatcherAdapter;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.util.request.Request;
import com.valrorio.app.widget.view.TitleView;
import com.valrorio.app.widget.view.lineview.LineViewEdit;
import com.garvotor.app.customer.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements LeBeanChargeView so the presenter built with this fragment can push the fee rate and
 * the pay types back into the views.
 */
public class LeBeanChargeFragment extends BaseFragment implements LeBeanChargeView {

    @BindView(R.id.ptrScrollView)
    PullToRefreshScrollView mRefreshScrollView;
    @BindView(R.id.pay_list)
    ListView mPayList;
    @BindView(R.id.lnv_recharge_amount)
    LineViewEdit mLnvRechargeAmount;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_charge_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_label)
    TextView mTvLabel;

    /**
     * Built with this fragment as its view; onDestroy detaches it before the fragment is torn
     * down.
     */
    private LeBeanChargePresenter mChargePresenter = new LeBeanChargePresenterImpl(this);
    private PayTypeAdapter mPayTypeAdapter = new PayTypeAdapter();
    /**
     * Fee rate as a fraction, parsed from the config value. It stays 0 until the description
     * loads, so until then the preview equals the typed amount.
     */
    private double charge = 0;
    /**
     * onResume reloads pay types and the fee description from the presenter while this is true.
     */
    private boolean isFirstIn = true;

    @Override
    public int getLayoutId() {
        return R.layout.shop_business_le_bean_charege_fragment;
    }

    @Override
    protected void initData() {
        // If no shop info is cached, mSellerId keeps its empty default, and that empty string is
        // what the order request sends.
        ResShopInfo shopInfo = ShopModel.getInstance().getShopInfo();
        if (shopInfo != null) {
            mSellerId = String.valueOf(shopInfo.getId());
        }
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void configTitleValues(TitleView title) {
        super.configTitleValues(title);
        // The title's right-hand text button opens the recharge record screen.
        title.setOnRightTextBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFrameActivity(LeBeanChargeRecordFragment.class);
            }
        });
    }

    @Override
    protected void initView() {
        mPayList.setAdapter(mPayTypeAdapter);
        mTvLabel.setText("获得乐豆数量");
    }

    @Override
    protected void setEvent() {
        // Pull-to-refresh reloads both the fee description and the pay types; setRechargeInfo ends
        // the refresh animation.
        mRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                mChargePresenter.getChargeDescription();
                mChargePresenter.getRechargeInfo();
            }
        });
        // The inner EditText of the amount row, declared final so the watcher below can rewrite
        // its text.
        final EditText mRechargeAmount = mLnvRechargeAmount.getContentTextView();
        mRechargeAmount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Keeps at most two digits after the point by cutting the rest.
                // "12.345" has length 6 and the point at 2, so 6 - 2 = 4 > 3 gives "12.34",
                // and a pasted "1.23456" gives "1.23" in one pass.
                if (value.contains(".")){
                    int index = value.indexOf(".");
                    if ((value.length() - index) > 3){
                        value = value.substring(0,index + 3);
                        // setText fires afterTextChanged again, but the trimmed value passes the
                        // length check, so the nested call stops there. The caret is then moved
                        // back to the end.
                        mRechargeAmount.setText(value);
                        mRechargeAmount.setSelection(value.length());
                    }
                }

                // The preview is recomputed on every edit from the possibly trimmed text.
                calculateLeBean(StringUtil.toDouble(value));
            }
        });
        mPayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Validation runs before any pay-type work, so an empty or zero amount only shows
                // a toast and sends nothing.
                String msg = checkAmount();
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                } else {
                    // The item supplies the id that doPay uses to pick a flow, and the config
                    // value that is sent to the server as the pay type.
                    IndexPayTypeListData data = (IndexPayTypeListData) mPayTypeAdapter.getItem(position);
                    doPay(data.getId() + "", data.getConfigValue());
                }
            }
        });
    }

    private void calculateLeBean(double value) {
        // With charge 0.005 and 200 typed, the result is 200 * 0.995 = 199.0, which is then
        // formatted by PriceUtil.format4Decimal.
        double amount = value * (1 - charge); //计算可获得乐豆数量
        mTvAmount.setText(String.format("%s",PriceUtil.format4Decimal(amount)));
    }

    /**
     * Returns an empty string when the amount is usable, otherwise the message to toast; callers
     * test the result with TextUtils.isEmpty.
     */
    private String checkAmount() {
        String msg = "";
        String amountStr = mLnvRechargeAmount.getContentTextView().getText().toString();
        if (TextUtils.isEmpty(amountStr)) {
            msg = "充值金额未输入！";
        } else {
            double amount = StringUtil.toDouble(amountStr);
            if (amount == 0) {
                msg = "充值金额不能为0！";
            }
        }
        return msg;
    }

    /**
     * Dispatches on the pay type id. Ids other than 1 to 4 fall through without a request, so no
     * loading dialog is shown.
     */
    private void doPay(String payTypeId, String payInfo) {
        if (TextUtils.equals("1", payTypeId)) {
            requestPaySellerOrder(payInfo, payTypeId,
                                  getAmount(), createWeChatPayListener());
        } else if (TextUtils.equals("2", payTypeId)) {
            requestPaySellerOrder(payInfo, payTypeId,
                                  getAmount(), createAliPayListener());
        } else if (TextUtils.equals("3",payTypeId)){ // 翼支付
            requestPaySellerOrder(payInfo,payTypeId,getAmount(),createWingPayListener());
        } else if (TextUtils.equals("4",payTypeId)){
            requestPaySellerOrder(payInfo,payTypeId,getAmount(),createTlCertListener());
        }
    }

    /**
     * Listener for type 1. When the pay data is valid, it converts it with PayDataHelper and
     * passes it to PayManagerUtils, whose IPayListener dismisses the dialog and, on success, calls
     * rechargeSuccess.
     */
    private ListenerAdapter createWeChatPayListener() {
        return ListenerAdapter
                .createObjectListener(IndexPayData.class, new UsualDataBackListener<IndexPayData>(this, true, true, false) {
                    @Override
                    protected void onComplete(boolean isSuccess, IndexPayData data) {
                        if (isSuccess && data != null) { // 获取微信支付信息成功
                            PayManagerUtils payManagerUtils = PayManagerUtils
                                    .getInstance(getActivity(), RequestPayData.PayType.kWeiChat, new IPayListener() {
                                        @Override
                                        public void onSuccess(String s) {
                                            dismissLoadingDialog();
                                            rechargeSuccess();
                                        }

                                        @Override
                                        public void onFailure(String s) {
                                            dismissLoadingDialog();
                                        }
                                    });
                            payManagerUtils.toPay(PayDataHelper.createWeChatPayData(data));
                        } else {
                            dismissLoadingDialog();
                        }
                        // Cleared whatever the outcome, so once the order request has returned,
                        // onResume may dismiss the dialog.
                        mIsLoading = false;
                    }
                });
    }

    private ListenerAdapter createAliPayListener() {
        return ListenerAdapter
                .createObjectListener(IndexPayData.class, new UsualDataBackListener<IndexPayData>(this, true, true, false) {
                    @Override
                    protected void onComplete(boolean isSuccess, IndexPayData data) {
                        if (isSuccess && data != null) { // 获取支付宝支付信息成功
                            // Shows the loading dialog again before the payment starts; the
                            // IPayListener callbacks dismiss it.
                            showLoadingDialog();
                            PayManagerUtils payManagerUtils = PayManagerUtils
                                    .getInstance(getActivity(), RequestPayData.PayType.kAlipy, new IPayListener() {
                                        @Override
                                        public void onSuccess(String s) {
                                            dismissLoadingDialog();
                                            rechargeSuccess();
                                        }

                                        @Override
                                        public void onFailure(String s) {
                                            dismissLoadingDialog();
                                        }
                                    });
                            payManagerUtils.toPay(PayDataHelper.createAliPayData(data));
                        } else {
                            dismissLoadingDialog();
                        }
                        mIsLoading = false;
                    }
                });
    }

    /**
     * Listener for type 4. It opens a web page at the URL built from the pay data, passes along
     * the pickup URL, and waits for the result delivered through setResultListener.
     */
    private ListenerAdapter createTlCertListener() {
        return ListenerAdapter
                .createObjectListener(IndexPayData.class, new UsualDataBackListener<IndexPayData>(this, true, true, false) {
                    @Override
                    protected void onComplete(boolean isSuccess, IndexPayData data) {
                        if (isSuccess && data != null) { // 获取支付信息成功
                            String url = PayDataHelper.getTlCertUrl(data);
                            FragmentJumpUtil.toTlPayWeb(getUsualFragment(), "", url, data.getPickupUrl());
                            setResultListener(new UsualFragment.OnActivityResultListener() {
                                @Override
                                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                    dismissLoadingDialog();
                                    // Only result code 11004 counts as a completed recharge; any
                                    // other code just dismisses the dialog and leaves the screen
                                    // open.
                                    if (resultCode == 11004) {
                                        rechargeSuccess();
                                    }
                                }
                            });
                        } else {
                            dismissLoadingDialog();
                        }
                        mIsLoading = false;
                    }
                });
    }

    /**
     * Listener for type 3. It uses the single-argument UsualDataBackListener constructor and
     * starts the payment without an IPayListener, so the outcome arrives only as an activity
     * result.
     */
    private ListenerAdapter createWingPayListener() {
        return ListenerAdapter.createObjectListener(IndexPayData.class, new UsualDataBackListener<IndexPayData>(this) {
            @Override
            protected void onComplete(boolean isSuccess, IndexPayData value) {
                // Cleared first here, before the payment is started.
                mIsLoading = false;
                if (isSuccess && value != null) {
                    showLoadingDialog();
                    // Registers for the result before toPay, so the result of the payment launched
                    // next can reach the listener set below.
                    registerForResult(); // 注册请求结果
                    PayManagerUtils payManagerUtils = PayManagerUtils.getInstance(getActivity(), RequestPayData.PayType.kWingPay, null);
                    payManagerUtils.toPay(PayDataHelper.createWingPayData(value));
                    setResultListener(new UsualFragment.OnActivityResultListener() {
                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                            // Only RESULT_OK finishes the screen; other codes leave it open.
                            if (resultCode == Activity.RESULT_OK) {
                                rechargeSuccess();
                            }
                        }
                    });
                } else {
                    dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * Shared order request for all pay types: payType carries the adapter's config value and
     * payTypeId carries the item id. The amount is sent via String.valueOf, so 50 is sent as
     * "50.0".
     */
    private void requestPaySellerOrder(String payType, String payTypeId,
                                       double amount, Post.FullListener listener) {
        String userId = ApplicationData.getInstance().getLoginUserId();
        // Set before the request goes out, so an onResume during the round trip keeps the loading
        // dialog up.
        mIsLoading = true;
        showLoadingDialog();
        // mSellerId from initData identifies the shop; the chosen listener handles the reply as
        // IndexPayData.
        Request.getOrderGetRechargePayInfo(userId, payType, payTypeId, String.valueOf(amount),
                                                   mSellerId, "", listener);
    }

    private void rechargeSuccess() {
        // Notifies EventBus subscribers of the bean change before closing the screen.
        EventBus.getDefault().post(new DataEvent.OnLeBeanChangedEvent());
        finish();
    }

    @Override
    public void setRechargeDescription(boolean isSuccess, ConfigData result) {
        if (isSuccess && result != null) {
            // The fee is shown as parts per thousand. For example, 0.005 gives (int) 5.0 = 5 and
            // the text "5/1000", and because the cast truncates, 0.0055 also shows 5.
            charge = StringUtil.toDouble(result.getConfigValue());
            int chargeInt = (int) (charge*1000);
            mTvDesc.setText(getString(R.string.lebean_charge_description, String.format("%d/%d", chargeInt, 1000)));
        }
    }

    @Override
    public void setRechargeInfo(boolean isSuccess, ResRechargeInfo rechargeInfo) {
        // Ends the refresh animation on both success and failure; the pay types are replaced only
        // on success.
        mRefreshScrollView.onRefreshComplete();
        if (isSuccess) {
            mPayTypeAdapter.setDatas(rechargeInfo.getPayType());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstIn) {
            mChargePresenter.getRechargeInfo();
            mChargePresenter.getChargeDescription();
        }
        // Keeps the dialog while an order request is pending; otherwise it closes any dialog still
        // showing when the screen returns.
        if (!mIsLoading) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        mChargePresenter.detach();
        super.onDestroy();
    }

    /**
     * Re-parses the field at pay time, so the amount sent is the text already trimmed by the
     * watcher.
     */
    private double getAmount() {
        String amountStr = mLnvRechargeAmount.getContentTextView().getText().toString();
        return StringUtil.toDouble(amountStr);
    }

    /**
     * True from requestPaySellerOrder until a pay listener's onComplete runs; onResume reads it.
     */
    private boolean mIsLoading;
    /**
     * Stays empty unless initData finds cached shop info.
     */
    private String mSellerId = "";
}
