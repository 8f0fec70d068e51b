/*
 * Logs in through the real screens against the servers StandInTest sets up. It covers a password
 * login after a wrong try, an SMS code login, and WeChat logins for an unbound and a bound
 * account. The password flow starts from the home page's getNeedUserLogin bridge call, so it also
 * checks that the web page can send the user to the login screen. LoginTestBase logs out and
 * clears the WeChat openid property after each test.
 */
package com.valrorio.app.module.login;

import android.app.Activity;
import android.content.Intent;

import com.garvotor.app.customer.R;
import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.ui.YHZWebFragmentTest;
import com.valrorio.app.module.home.ui.HomeActivityTest;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.manager.loginmanager.LoginType;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.request.Request;

import org.junit.Test;

import testsupport.AppCalls;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.open;
import static testsupport.Screens.type;

public class LoginFragmentTest extends LoginTestBase {

    @Test
    public void logsInByPasswordAndBySmsCode() throws Exception {
        Activity home = HomeActivityTest.startApp();
        // The bridge call starts the login activity, and open builds that started intent into a
        // real activity.
        YHZWebFragmentTest.callNative(home.findViewById(R.id.common_web_webview), "getNeedUserLogin");
        Activity login = open(shadowOf(home).getNextStartedActivity());
        type(login, R.id.login_edit_phone, "13800000002");
        type(login, R.id.login_edit_pwd, "wrong123");
        login.findViewById(R.id.login_btn_pwd_login).performClick();
        // A wrong password shows the 手机号或密码错误 toast and leaves the user logged out.
        StandIn.waitToast("手机号或密码错误");
        assertFalse(LoginModel.getInstance().isLogin());

        type(login, R.id.login_edit_pwd, "pass1234");
        login.findViewById(R.id.login_btn_pwd_login).performClick();
        // A successful login finishes the login screen, and the phone number is then both in the
        // login model and in storage.
        StandIn.waitUntil(login::isFinishing);
        assertEquals("13800000002", LoginModel.getInstance().getUserLogin().getCellPhoneNum());
        assertEquals("13800000002", StorageUtil.getUserMobile());

        // Logging out first makes the SMS flow start with no session.
        LoginModel.getInstance().logout(false);
        Activity sms = open(LoginFragment.class);
        type(sms, R.id.login_edit_phone, "13800000001");
        sms.findViewById(R.id.login_btn_send_sms).performClick();
        // The test waits for the send button to turn disabled before it reads the code from
        // server.app.smsCode.
        StandIn.waitUntil(() -> !sms.findViewById(R.id.login_btn_send_sms).isEnabled());
        type(sms, R.id.login_edit_sms_code, server.app.smsCode("13800000001"));
        sms.findViewById(R.id.login_btn_sms_login).performClick();
        StandIn.waitUntil(sms::isFinishing);
        assertEquals("13800000001", StorageUtil.getUserMobile());
    }

    @Test
    public void weChatLogsABoundUserInAndSendsAnUnboundOneToCompleteItsData() {
        // An openid with no bound account starts PerfectDataFragment in FrameActivity with the
        // login model's user id. The WeChat login screen stays open.
        Activity unbound = weChatLogin("wx-new");
        StandIn.waitUntil(() -> shadowOf(unbound).peekNextStartedActivity() != null);
        Intent next = shadowOf(unbound).getNextStartedActivity();
        assertEquals(PerfectDataFragment.class.getName(), next.getStringExtra(FrameActivity.EXTRA_FRAGMENT));
        assertEquals(LoginModel.getInstance().getLoginUserId(), next.getStringExtra(PerfectDataFragment.USER_ID));
        assertFalse(unbound.isFinishing());

        // Registers a phone account and binds the wx-bound openid to it with getEndUserBindThird,
        // waiting for the answer before going on.
        UserLoginData user = AppCalls.register(server, "13911110002", "secret88");
        AppCalls.Outcome<UserLoginData> bind = new AppCalls.Outcome<>(null);
        Request.getEndUserBindThird(String.valueOf(user.getId()), LoginType.kWeChat.getValue(), "wx-bound", "", "",
                ListenerAdapter.createObjectListener(UserLoginData.class, bind));
        bind.await();
        // Logging out here means the session checked below can only come from the WeChat login of
        // the bound openid.
        LoginModel.getInstance().logout(false);
        Activity bound = weChatLogin("wx-bound");
        StandIn.waitUntil(bound::isFinishing);
        assertEquals("13911110002", LoginModel.getInstance().getUserLogin().getCellPhoneNum());
    }
}
