/*
 * Screen for changing the phone number. The send button asks the presenter for a code to the typed
 * number, the complete button submits the number and code, and the results come back as a toast or
 * by closing the screen. The presenter is attached in initData and detached in onDestroy.
 */
package com.valrorio.app.module.mine.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.mine.presenter.IChangePhonePresenter;
import com.valrorio.app.module.mine.presenter.impl.ChangePhonePresenterImpl;
import com.valrorio.app.module.mine.view.IChangePhoneView;
import com.garvotor.app.customer.R;

/**
 * 修改手机号：新手机号收到的验证码确认修改
 */
public class MineChangePhoneFragment extends BaseFragment implements IChangePhoneView {

    @BindView(R.id.account_edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.account_edt_sms)
    EditText mEdtSmsCode;

    /**
     * Created with the fragment, but results can reach this fragment only after initData attaches
     * it.
     */
    private IChangePhonePresenter mPresenter = new ChangePhonePresenterImpl();

    @Override
    public int getLayoutId() {
        return R.layout.mine_change_phone_fragment;
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initData() {
        mPresenter.attachView(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

    }

    @OnClick(R.id.account_btn_send)
    public void sendSmsCode(View view) {
        // The text is passed as typed, without trimming.
        mPresenter.sendSmsCode(mEdtPhone.getText().toString());
    }

    @OnClick(R.id.find_pwd_btn_complete)
    public void changePhone(View view) {
        // Reads the same phone field as the send button, so a number edited after sending a code
        // is what gets submitted.
        mPresenter.changePhone(mEdtPhone.getText().toString(), mEdtSmsCode.getText().toString());
    }

    @Override
    public void sendSmsCodeResult(boolean success) {
        if (success) {
            // A failed send shows nothing from this method.
            showToast("验证码已发送");
        }
    }

    @Override
    public void changePhoneResult(boolean success) {
        if (success) {
            showToast("修改成功");
            // The screen closes only on success, so after a failure the user stays here and can
            // retry.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference so late responses do not call into this fragment.
        mPresenter.detachView();
    }
}
