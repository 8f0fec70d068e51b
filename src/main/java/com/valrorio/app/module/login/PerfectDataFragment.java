/*
 * Screen for completing a user's profile after login. At start it hides the recommender and
 * password fields and disables the complete button. When the SMS code response arrives, it shows
 * the password fields only for users the server does not mark as old, then enables the button. The
 * user id comes from the launching intent and is passed to the presenter. Leaving by the title
 * back button or by the back key clears the stored token, which ends the login state.
 */
package com.valrorio.app.module.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.valrorio.app.module.entity.login.ResPerfectDataSmsCode;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.presenter.LoginRegisterPresenter;
import com.valrorio.app.module.login.presenter.PerfectDataPresenterImpl;
import com.valrorio.app.module.login.view.PerfectDataView;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

public class PerfectDataFragment extends LoginRegisterFragment implements PerfectDataView {

    /**
     * handleIntentData replaces this with the USER_ID extra, and getStringExtra gives null when
     * that extra is absent.
     */
    private String userId = "";
    public static final String USER_ID = "userId";

    private PerfectDataPresenterImpl mPerfectDataPresenter;

    @Override
    protected void configTitleValues(TitleView title) {
        super.configTitleValues(title);

        title.setTitleText("补齐资料");
        title.setOnLeftImageBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 退出当前的登录状态
                LoginModel.getInstance().setToken("");
                finish();
            }
        });
    }

    // 初始化的时候隐藏不需要显示的元素
    @Override
    protected void initView() {
        super.initView();

        setViewVisiable(false, R.id.layout_recommond_phone);

        setViewVisiable(false, R.id.layout_pwd);
        setViewVisiable(false, R.id.divider_pwd);
        setViewVisiable(false, R.id.layout_confirm_pwd);
        setViewVisiable(false, R.id.divider_confirm_pwd);

        setViewEnable(false, R.id.regist_btn_complete);
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);

        userId = intent.getStringExtra(USER_ID);
    }

    @Override
    protected LoginRegisterPresenter getLoginRegistPresenter() {
        // userId is read when the presenter is built, so it must already hold the intent value.
        // The reference is kept so setPerfectDataSmsCode can set the old-user flag.
        mPerfectDataPresenter = new PerfectDataPresenterImpl(this, this, userId);
        return mPerfectDataPresenter;
    }

    /**
     * 按下返回键时清空 token，退出当前的登录状态
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key clears the token, and the event still goes to the superclass so normal
        // back handling goes on.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            LoginModel.getInstance().setToken("");
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setPerfectDataSmsCode(boolean isSuccess, ResPerfectDataSmsCode data) {

        // A failed or empty response changes nothing, so the complete button stays disabled.
        if (isSuccess && data != null) {

            // An isOldUser of "1" keeps the password fields hidden. Any other value, null
            // included, shows them so a new password can be set.
            if ("1".equals(data.getIsOldUser())) {
                mPerfectDataPresenter.setOldUser(true);
            }
            else {
                mPerfectDataPresenter.setOldUser(false);
                setViewVisiable(true, R.id.layout_pwd);
                setViewVisiable(true, R.id.divider_pwd);
                setViewVisiable(true, R.id.layout_confirm_pwd);
                setViewVisiable(true, R.id.divider_confirm_pwd);
            }

            setViewEnable(true, R.id.regist_btn_complete);
        }
    }
}
