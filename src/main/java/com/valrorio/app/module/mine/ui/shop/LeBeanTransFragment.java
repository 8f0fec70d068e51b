/*
 * Transfers Le beans from the logged-in user to a customer looked up by mobile number. When the
 * mobile field loses focus, the presenter is asked for the customer, setCustomerInfo stores the
 * result, and any later edit to the number drops it. The OK button checks the amount against the
 * user's cached bean balance, confirms the pay password through IndexPayPwdHelper, and only then
 * asks the presenter to transfer. The fee rate from setTransDescriptionResult drives a live
 * preview, and a successful transfer posts OnLeBeanChangedEvent and closes the screen.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.entity.ConfigData;
import com.valrorio.app.module.entity.mine.shop.ResCustomerInfo;
import com.valrorio.app.module.index.IndexPayPwdHelper;
import com.valrorio.app.module.listener.CallbackAdapter;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.mine.contract.LeBeanContract;
import com.valrorio.app.module.mine.presenter.shop.LeBeanPresenter;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.util.StringUtil;
import com.valrorio.app.util.TextWatcherAdapter;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.widget.view.TitleView;
import com.valrorio.app.widget.view.lineview.LineViewEdit;
import com.valrorio.app.widget.view.lineview.LineViewText;
import com.garvotor.app.customer.R;

import org.greenrobot.eventbus.EventBus;

public class LeBeanTransFragment extends BaseFragment implements LeBeanContract.View {

    @BindView(R.id.lnv_mobile)
    LineViewEdit mLnvMobile;
    @BindView(R.id.lnv_name)
    LineViewText mLnvName;
    @BindView(R.id.lnv_amount)
    LineViewEdit mLnvAmount;
    @BindView(R.id.tv_le_bean)
    TextView mTvLeBean;
    @BindView(R.id.layout_name)
    View mLayoutName;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_charge_desc)
    TextView mTvChargeDesciption;

    /**
     * The customer from the last successful lookup, or null; doTrans sends nothing while it is
     * null.
     */
    private ResCustomerInfo mCustomerInfo;
    private UserLoginData mUserLoginData;
    /**
     * Built with this view and detached in onDestroy.
     */
    private LeBeanContract.Presenter mPresenter = new LeBeanPresenter(this);
    /**
     * Bound to this fragment; it asks for the pay password before doTrans sends anything.
     */
    private IndexPayPwdHelper mPwdHelper = IndexPayPwdHelper.newInstance(this);

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_business_le_bean_trans_fragment;
    }

    @Override
    protected void initData() {
        mUserLoginData = LoginModel.getInstance().getUserLogin();
        // No logged-in user closes the screen; the balance and the sender id used below come from
        // this object.
        if (mUserLoginData == null) {
            finish();
        }
    }

    @Override
    protected void configTitleValues(TitleView title) {
        super.configTitleValues(title);
        title.setOnRightTextBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFrameActivity(LeBeanTransRecordFragment.class);
            }
        });
    }

    @Override
    protected void initView() {
        // The tip shows the balance cached in the login data, formatted by
        // PriceUtil.format4Decimal.
        mTvLeBean.setText(getString(R.string.business_le_bean_trans_tip,
                                    PriceUtil.format4Decimal(mUserLoginData.getCurLeBean())));
    }

    @Override
    protected void setEvent() {
        final EditText edtMobile = mLnvMobile.getContentTextView();
        edtMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The customer is looked up only when the mobile field loses focus. An empty field
                // only toasts.
                if (!hasFocus) { // 失去焦点 请求数据
                    String mobile = edtMobile.getText().toString();
                    if (!TextUtils.isEmpty(mobile)) {
                        mPresenter.getCustomerInfo(LeBeanTransFragment.this, mobile);
                    } else {
                        showToast("消费者账号未输入！");
                    }
                }
            }
        });
        edtMobile.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // A changed number drops the previous lookup, so no transfer goes to its customer.
                mCustomerInfo = null;
                mLnvName.setText("");
            }
        });
        // Declared final so the watcher can rewrite the amount field's own text.
        final EditText edtAmount = mLnvAmount.getContentTextView();
        edtAmount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (value.contains(".")){
                    int index = value.indexOf(".");
                    // Keeps at most four decimals: "1.234567" has length 8 and the point at index
                    // 1, and 7 > 5, so it becomes "1.2345".
                    if ((value.length() - index) > 5){
                        value = value.substring(0,index + 5);
                        edtAmount.setText(value);
                        edtAmount.setSelection(value.length());
                    }
                }
                calculateLeBean(StringUtil.toDouble(value));
            }
        });
    }

    private void calculateLeBean(double value) {
        // With charge 0.01 and 50 typed, the preview is 50 * 0.99 = 49.5.
        double amount = value * (1 - charge); //计算可获得乐豆数量
        mTvAmount.setText(String.format("%s",PriceUtil.format4Decimal(amount)));
    }

    @Override
    public void setPresenter(LeBeanContract.Presenter presenter) {
        // do nothing
    }

    @Override
    public void setCustomerInfo(boolean isSuccess, ResCustomerInfo info) {
        // Stored even when the lookup fails, so the failure branch below leaves whatever the
        // presenter passed.
        mCustomerInfo = info;
        if (isSuccess && info != null) {
            mLayoutName.setVisibility(View.VISIBLE);
            mLnvName.setText(info.getNickName());
        } else { // 用户不存在
            mLayoutName.setVisibility(View.GONE);
            mLnvName.setText("");
            // The rejected number is cleared so the user types it again.
            mLnvMobile.setText("");
            showToast("用户不存在");
        }
    }

    @Override
    public void setTransResult(boolean isSuccess) {
        // A failed transfer leaves the screen open with no message from here.
        if (isSuccess) {
            showToast("操作成功！");
            EventBus.getDefault().post(new DataEvent.OnLeBeanChangedEvent());
            finish();
        }
    }

    @Override
    public void setTransDescriptionResult(boolean isSuccess, ConfigData value) {
        if (isSuccess && value != null) {
            charge = StringUtil.toDouble(value.getConfigValue());
            // Shown as parts per thousand: 0.01 gives (int) 10.0 = 10 and the text "10/1000".
            int chargeInt = (int) (charge*1000);
            mTvChargeDesciption.setText(getString(R.string.lebean_trans_description, String.format("%d/%d", chargeInt, 1000)));
        }
    }

    @Override
    public void onDestroy() {
        mPresenter.detach();
        super.onDestroy();
    }

    @OnClick(R.id.btn_ok)
    void doTrans() {
        String msg = checkAmount();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else if (mCustomerInfo != null) {
            // The transfer is sent only after the pay password check reports success.
            mPwdHelper.checkPayPwd(new CallbackAdapter<Void>() {
                @Override
                public void callback(boolean isSuccess, Void data) {
                    if (isSuccess) {
                        // Sender id comes from the login data and receiver id from the lookup; the
                        // amount is re-read from the field when the callback runs.
                        mPresenter.doTrans(LeBeanTransFragment.this, String.valueOf(mUserLoginData.getId()),
                                String.valueOf(mCustomerInfo.getId()), getAmount());
                    }
                }
            });
        }
    }

    // 检测输入数据
    private String checkAmount() {
        String msg = "";
        String amountStr = mLnvAmount.getContentTextView().getText().toString();
        // The name row is filled only by a successful lookup, so an empty row means there is no
        // customer yet.
        if (TextUtils.isEmpty(mLnvName.getText())) {
            msg = "消费者账号未输入！";
        } else if (TextUtils.isEmpty(amountStr)) {
            msg = "转账数量未输入！";
        } else {
            double amount = StringUtil.toDouble(amountStr);
            if (amount == 0) {
                msg = "转账数量不能为0！";
            } else if (amount > mUserLoginData.getCurLeBean()) {
                msg = "输入数量不能大于我的乐豆数量！";
            }
        }
        return msg;
    }

    private double getAmount() {
        String amountStr = mLnvAmount.getContentTextView().getText().toString();
        return StringUtil.toDouble(amountStr);
    }

    /**
     * Fee fraction, 0 until the description loads.
     */
    private double charge;

    @Override
    public void onResume() {
        super.onResume();
        // Requests the fee description on every resume until a nonzero rate is stored, so a
        // configured rate of 0 is requested again each time.
        if (charge == 0) {
            mPresenter.getTransDescription(this);
        }
    }
}
