/*
 * Runs the registration screen as the view for a LoginRegisterPresenter. The presenter comes from
 * the overridable getLoginRegistPresenter, which initData calls. setEvent wires the send-code and
 * complete buttons to the presenter, which reads the five trimmed inputs through the getters and
 * reports back through onSendSmsSuccess and onRegistSuccess. startCountDown is shared with the
 * login screen for its send-code button.
 */
package com.valrorio.app.module.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.login.presenter.LoginRegisPresenterImpl;
import com.valrorio.app.module.login.presenter.LoginRegisterPresenter;
import com.valrorio.app.module.login.view.LoginRegistView;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * 注册：手机号、验证码、密码、确认密码、推荐人手机号
 */
public class LoginRegisterFragment extends BaseFragment implements LoginRegistView {

    private LoginRegisterPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.login_register_fragment;
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void configTitleValues(TitleView title) {
        super.configTitleValues(title);
        title.setTitleText("注册");
    }

    // 在 handleIntentData 之后创建，子类可从 Intent 取得所需的数据
    @Override
    protected void initData() {
        mPresenter = getLoginRegistPresenter();
    }

    /**
     * Override this to supply another presenter; the default builds LoginRegisPresenterImpl on
     * this view.
     */
    protected LoginRegisterPresenter getLoginRegistPresenter() {
        return new LoginRegisPresenterImpl(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setEvent() {
        getViews(R.id.regist_btn_send_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toSendSms();
            }
        });
        getViews(R.id.regist_btn_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toRegister();
            }
        });
    }

    private String getInput(int id) {
        // Trims like the login screen does, so blank input becomes an empty string.
        return ((EditText) getViews(id)).getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return getInput(R.id.regist_edit_phone);
    }

    @Override
    public String getSmsCode() {
        return getInput(R.id.regist_edit_sms_code);
    }

    @Override
    public String getPwd() {
        return getInput(R.id.regist_edit_pwd);
    }

    @Override
    public String getCmfPwd() {
        return getInput(R.id.regist_edit_confirm_pwd);
    }

    @Override
    public String getRecommondPhone() {
        return getInput(R.id.regist_edit_recommond_phone);
    }

    @Override
    public void onSendSmsSuccess() {
        startCountDown((TextView) getViews(R.id.regist_btn_send_sms));
    }

    @Override
    public void onRegistSuccess() {
        showToast("注册成功");
        finish();
    }

    /**
     * 发送验证码后按钮倒计时 60 秒，期间不可再发送
     */
    static void startCountDown(final TextView sendBtn) {
        // Saved before the countdown changes the label, so onFinish can restore it.
        final CharSequence text = sendBtn.getText();
        sendBtn.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds; for example, 45500 ms left shows 45秒.
                sendBtn.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                sendBtn.setText(text);
                // The button is re-enabled only here, once the full 60 seconds have run.
                sendBtn.setEnabled(true);
            }
        }.start();
    }
}
