/*
 * Runs the login screen as a passive view for LoginMainPresenterImpl. setEvent wires the password,
 * SMS-send, SMS-login and register buttons to presenter calls or to navigation. The presenter
 * pulls the inputs back through getPhone, getPwd and getSmsCode and answers through
 * onSendSmsSuccess and onLoginSuccess. The screen closes on a direct login, or on any resume once
 * LoginModel reports a login.
 */
package com.valrorio.app.module.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.login.presenter.LoginMainPresenter;
import com.valrorio.app.module.login.presenter.LoginMainPresenterImpl;
import com.valrorio.app.module.login.view.LoginMainView;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * 登录：密码登录、短信验证码登录、微信登录，可转到注册
 */
public class LoginFragment extends BaseFragment implements LoginMainView {

    /**
     * Created with the field, before any lifecycle step, and tied to this view for the fragment's
     * lifetime.
     */
    private LoginMainPresenter mPresenter = new LoginMainPresenterImpl(this);

    @Override
    public int getLayoutId() {
        return R.layout.login_fragment;
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void configTitleValues(TitleView title) {
        super.configTitleValues(title);
        title.setTitleText("登录");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setEvent() {
        getViews(R.id.login_btn_pwd_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toLoginByPwd();
            }
        });
        getViews(R.id.login_btn_send_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.sendSmsCode();
            }
        });
        getViews(R.id.login_btn_sms_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toLoginBySms();
            }
        });
        getViews(R.id.login_btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFrameActivity(LoginRegisterFragment.class);
            }
        });
    }

    // 注册或补齐资料之后回到这里时已经登录
    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the first resume for a user who is already logged in closes
        // the screen at once.
        if (LoginModel.getInstance().isLogin()) {
            finish();
        }
    }

    void onWeChatLogin() {
        // Passes this fragment, which the presenter hands to UmengLoginUtil to run the WeChat
        // sign-in.
        mPresenter.toLoginByWeChat(this);
    }

    private String getInput(int id) {
        // Trimming turns whitespace-only input into an empty string before validation; the id must
        // name an EditText, or the cast fails.
        return ((EditText) getViews(id)).getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return getInput(R.id.login_edit_phone);
    }

    @Override
    public String getPwd() {
        return getInput(R.id.login_edit_pwd);
    }

    @Override
    public String getSmsCode() {
        return getInput(R.id.login_edit_sms_code);
    }

    @Override
    public void onSendSmsSuccess() {
        // Reuses the register screen's 60-second countdown on this screen's send button.
        LoginRegisterFragment.startCountDown((TextView) getViews(R.id.login_btn_send_sms));
    }

    /**
     * @param isLoginDirect false 时第三方账号还没有手机号，先补齐资料
     */
    @Override
    public void onLoginSuccess(boolean isLoginDirect, UserLoginData data) {
        // A direct login shows a toast and closes the screen. Otherwise the user id goes to
        // PerfectDataFragment as a string extra, and this screen is not finished here.
        if (isLoginDirect) {
            showToast("登录成功");
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra(PerfectDataFragment.USER_ID, String.valueOf(data.getId()));
            startFrameActivity(PerfectDataFragment.class, intent);
        }
    }
}
