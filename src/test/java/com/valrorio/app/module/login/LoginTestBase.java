package com.valrorio.app.module.login;

import android.app.Activity;

import com.garvotor.app.customer.R;
import com.valrorio.app.module.login.business.LoginModel;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandInTest;

import static testsupport.Screens.open;

/** The stand-in servers (StandInTest), and a WeChat login on the login screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class LoginTestBase extends StandInTest {

    @After
    public void tearDown() {
        LoginModel.getInstance().logout(false);
        System.clearProperty("umeng.WEIXIN.openid");
    }

    /** WeChat login on the login screen with the WeChat user the Umeng stand-in is set up with. */
    static Activity weChatLogin(String openId) {
        System.setProperty("umeng.WEIXIN.openid", openId);
        Activity login = open(LoginFragment.class);
        login.findViewById(R.id.btn_wechat_login).performClick();
        return login;
    }
}
