/*
 * Order and payment screen for one mall goods item. start serializes the goods and pay-option data
 * into the Intent and opens this screen for a result, and handleIntentData parses them back before
 * initView fills in the image, name, price and pay-type list. Tapping a pay type first checks the
 * receiver fields and then asks the presenter to create the order. payOrderInfo then dispatches
 * the order by the stored mPayTypeId. A successful payment on any of the four paths reaches
 * paySuccess, which returns RESULT_OK with the encourage amount and closes the screen. On failure
 * the user stays here and may pick another pay type.
 */
package com.valrorio.app.module.comissionermall.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.comissionermall.contract.MallPayContract;
import com.valrorio.app.module.comissionermall.contract.impl.MallPayPresenter;
import com.valrorio.app.module.common.adapter.PayTypeAdapter;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.index.IndexPayTypeListData;
import com.valrorio.app.module.entity.mine.commissioner.ReqPayOrderInfo;
import com.valrorio.app.module.entity.mine.commissioner.ResMallGoodsInfo;
import com.valrorio.app.module.entity.mine.commissioner.ResMallPayInfo;
import com.valrorio.app.module.entity.mine.commissioner.ResPayOrderInfo;
import com.valrorio.app.module.index.TlPayWebFragment;
import com.valrorio.app.module.manager.pay.IPayListener;
import com.valrorio.app.module.manager.pay.PayManagerUtils;
import com.valrorio.app.module.manager.pay.RequestPayData;
import com.valrorio.app.module.mine.util.PayDataHelper;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.ParseUtil;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.widget.view.lineview.LineViewEdit;
import com.valrorio.app.widget.view.lineview.LineViewText;
import com.garvotor.app.customer.R;

/**
 * Description: 商品支付页面：填写收货信息，点选支付方式后下单并支付，支付成功后带鼓励金返回
 */

public class MallPayFragment extends BaseFragment implements MallPayContract.View {
    @BindView(R.id.img_goods_logo)
    ImageView mImgLogo;
    @BindView(R.id.tv_goods_name)
    TextView mTvName;
    @BindView(R.id.lnv_rec_name)
    LineViewEdit lnvName;
    @BindView(R.id.lnv_rec_mobile)
    LineViewEdit lnvMobile;
    @BindView(R.id.lnv_rec_card_no)
    LineViewEdit lnvCarNo;
    @BindView(R.id.lnv_rec_area)
    LineViewText lnvArea;
    @BindView(R.id.lnv_rec_address)
    LineViewEdit lnvAddress;
    @BindView(R.id.lnv_rec_white_card)
    LineViewEdit lnvWhiteCard;
    @BindView(R.id.index_pay_list)
    ListView mList;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    private static final String DATA_GOODS = "goods";
    private static final String DATA_PAY_INFO = "payInfo";
    /**
     * Request code used when start opens this screen; the caller's listener receives the result.
     */
    private static final int REQUEST_PAY = 0x002;

    /**
     * Created together with this view and detached in onDestroy.
     */
    private MallPayContract.Presenter mContractPresenter = new MallPayPresenter(this);
    private PayTypeAdapter mPayTypeAdapter = new PayTypeAdapter();
    private ResMallGoodsInfo mGoodsInfo;
    private ResMallPayInfo mPayInfo;
    /*选中的地区编号，未选时为 null*/
    private Long mAreaId;
    /*本次下单的支付方式：1 微信，2 支付宝，3 翼支付，4 通联*/
    private int mPayTypeId;

    /**
     * Opens the screen from another UsualFragment. startFrameActivityForResult registers that
     * fragment as the result target, and l replaces its listener, so the caller later receives
     * this screen's RESULT_OK and the encourageAmount extra.
     */
    public static void start(UsualFragment from, ResMallGoodsInfo goodsInfo, ResMallPayInfo payInfo,
                             UsualFragment.OnActivityResultListener l) {
        Intent intent = new Intent();
        intent.putExtra(DATA_GOODS, ParseUtil.toJsonString(goodsInfo));
        intent.putExtra(DATA_PAY_INFO, ParseUtil.toJsonString(payInfo));
        from.startFrameActivityForResult(MallPayFragment.class, intent, REQUEST_PAY);
        from.setResultListener(l);
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commissioner_mall_pay;
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
        // Both objects travel as JSON text. handleIntentData runs before initData, so they are
        // ready when initView reads them.
        mGoodsInfo = ParseUtil.parseObject(intent.getStringExtra(DATA_GOODS), ResMallGoodsInfo.class);
        mPayInfo = ParseUtil.parseObject(intent.getStringExtra(DATA_PAY_INFO), ResMallPayInfo.class);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Relative image paths are resolved against the service URL; absolute ones pass through
        // unchanged.
        GlideUtil.loadImg(getContext(), ApplicationData.getInstance().getImageUrl(mGoodsInfo.getImage()), mImgLogo);
        mTvName.setText(mGoodsInfo.getName());
        // The price is formatted by PriceUtil and inserted into the mall_item_price_label string.
        mTvPrice.setText(getString(R.string.mall_item_price_label, PriceUtil.format(mGoodsInfo.getPrice())));
        mList.setAdapter(mPayTypeAdapter);
        // The pay options come from the pay info passed in, not from a separate request.
        mPayTypeAdapter.setDatas(mPayInfo.getPayType());
    }

    @Override
    protected void setEvent() {
        lnvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectArea();
            }
        });
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 收货信息填全后才下单
                String msg = checkInput();
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                } else {
                    // The clicked row's pay type is used directly, so each valid tap sends a new
                    // order request.
                    toPay((IndexPayTypeListData) mPayTypeAdapter.getItem(position));
                }
            }
        });
    }

    /*选择所在地区*/
    private void selectArea() {
        // Names and ids are parallel resource arrays and the tapped index picks from both, so they
        // must have the same order and length.
        final String[] names = getResources().getStringArray(R.array.mall_area_names);
        final int[] ids = getResources().getIntArray(R.array.mall_area_ids);
        new AlertDialog.Builder(getActivity())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored as a Long so that an unselected area stays null; checkInput
                        // blocks ordering until a choice is made, because lnvArea has no text
                        // before then.
                        mAreaId = (long) ids[which];
                        lnvArea.setText(names[which]);
                    }
                })
                .show();
    }

    /**
     * 收货信息（身份证照片选填）有未填的时返回该项的提示，都已填时为 ""
     */
    private String checkInput() {
        // Fields are checked in on-screen order and the first empty one wins: with the name filled
        // but the mobile empty, the mobile field's hint becomes the toast text.
        for (LineViewText line : new LineViewText[]{lnvName, lnvMobile, lnvCarNo, lnvArea, lnvAddress}) {
            if (TextUtils.isEmpty(line.getText())) {
                return line.getContentTextView().getHint().toString();
            }
        }
        return "";
    }

    /*下单*/
    private void toPay(IndexPayTypeListData payType) {
        // Stored for payOrderInfo, which runs after the order request returns and picks the pay
        // path from this value.
        mPayTypeId = payType.getId();
        ReqPayOrderInfo reqInfo = new ReqPayOrderInfo();
        reqInfo.setPayType(payType.getConfigValue());
        // Types 1 and 2 send an empty pay type id; the others send the id as text, so 3 becomes
        // "3".
        reqInfo.setPayTypeId(mPayTypeId == 1 || mPayTypeId == 2 ? "" : String.valueOf(mPayTypeId));
        reqInfo.setGoodsId((long) mGoodsInfo.getId());
        reqInfo.setAreaId(mAreaId);
        reqInfo.setRecvContacter(lnvName.getText().toString());
        reqInfo.setRecvMobile(lnvMobile.getText().toString());
        reqInfo.setIdCardNo(lnvCarNo.getText().toString());
        reqInfo.setRecvAddr(lnvAddress.getText().toString());
        reqInfo.setWhiteCardInfo(lnvWhiteCard.getText().toString());
        // The reply is parsed into ResPayOrderInfo and handed to payOrderInfo together with the
        // success flag.
        mContractPresenter.toPay(reqInfo, ListenerAdapter.createObjectListener(ResPayOrderInfo.class,
                new UsualDataBackListener<ResPayOrderInfo>(this) {
                    @Override
                    protected void onComplete(boolean isSuccess, ResPayOrderInfo info) {
                        payOrderInfo(isSuccess, info);
                    }
                }));
    }

    /**
     * 订单已生成：交给所选的支付方式。未支付时留在本页，可重新选择支付方式
     */
    @Override
    public void payOrderInfo(boolean success, final ResPayOrderInfo info) {
        // A failed request or a missing order leaves the screen as it is, so another pay type can
        // be tried.
        if (!success || info == null) {
            return;
        }
        // Used for types 1 and 2. A failure is ignored, so the user stays on this screen.
        IPayListener listener = new IPayListener() {
            @Override
            public void onSuccess(String data) {
                paySuccess(info);
            }

            @Override
            public void onFailure(String message) {
            }
        };
        // Types other than 1 to 4 fall through with no action.
        if (mPayTypeId == 1) {
            PayManagerUtils.getInstance(getActivity(), RequestPayData.PayType.kWeiChat, listener)
                    .toPay(PayDataHelper.createWeChatPayData(info));
        } else if (mPayTypeId == 2) {
            PayManagerUtils.getInstance(getActivity(), RequestPayData.PayType.kAlipy, listener)
                    .toPay(PayDataHelper.createAliPayData(info));
        } else if (mPayTypeId == 3) {
            // 翼支付的结果经界面结果返回，RESULT_OK 为支付成功
            registerForResult();
            // The host's next result must be routed here, and the listener must be in place before
            // the pay request starts. The pay manager gets no listener because success is read
            // from the result code RESULT_OK.
            setPaidResult(Activity.RESULT_OK, info);
            PayManagerUtils.getInstance(getActivity(), RequestPayData.PayType.kWingPay, null)
                    .toPay(PayDataHelper.createWingPayData(info));
        } else if (mPayTypeId == 4) {
            // Type 4 opens a web payment screen, and the listener set next treats only
            // TlPayWebFragment.RESULT_PAID as paid.
            FragmentJumpUtil.toTlPayWeb(getUsualFragment(), "", PayDataHelper.getTlCertUrl(info), info.getPickupUrl());
            setPaidResult(TlPayWebFragment.RESULT_PAID, info);
        }
    }

    /*支付的界面以 paidCode 返回时为支付成功*/
    private void setPaidResult(final int paidCode, final ResPayOrderInfo info) {
        // Replaces this fragment's listener, so only the latest pay attempt counts. Other codes
        // are ignored and the screen stays open: with paidCode RESULT_OK (-1), a RESULT_CANCELED
        // (0) result does nothing.
        setResultListener(new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (resultCode == paidCode) {
                    paySuccess(info);
                }
            }
        });
    }

    /*支付成功：带上鼓励金返回商品页*/
    private void paySuccess(ResPayOrderInfo info) {
        Intent intent = new Intent();
        // The opener reads encourageAmount from this extra through the listener it registered in
        // start.
        intent.putExtra("encourageAmount", info.getEncourageAmount());
        // The result is set before finishing, so the opener's onActivityResult receives RESULT_OK
        // with the extra.
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        // Returns itself, because this fragment already implements the toast and dialog
        // operations.
        return this;
    }

    @Override
    public void showLoading() {
        // Maps the presenter's loading calls onto the dialog operations.
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter created with this view before the base class cleanup runs.
        mContractPresenter.detach();
        super.onDestroy();
    }
}
