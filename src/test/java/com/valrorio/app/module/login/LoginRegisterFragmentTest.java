/*
 * Registers a new phone account through the register screen. The phone number is checked before a
 * code is sent, and a recommender equal to the user's own number is refused. A valid recommender
 * then completes the registration, logs the user in and stores the recommender and the mobile
 * number.
 */
package com.valrorio.app.module.login;

import android.app.Activity;

import com.garvotor.app.customer.R;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.util.StorageUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.open;
import static testsupport.Screens.type;

public class LoginRegisterFragmentTest extends LoginTestBase {

    @Test
    public void registersWithTheSmsCodeAndLogsTheUserIn() {
        Activity register = open(LoginRegisterFragment.class);
        // Ten digits, one short of a valid number, so sending the code is refused with the
        // phone-number toast.
        type(register, R.id.regist_edit_phone, "1391111000");
        register.findViewById(R.id.regist_btn_send_sms).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(register, R.id.regist_edit_phone, "13911110001");
        register.findViewById(R.id.regist_btn_send_sms).performClick();
        StandIn.waitUntil(() -> !register.findViewById(R.id.regist_btn_send_sms).isEnabled());
        type(register, R.id.regist_edit_sms_code, server.app.smsCode("13911110001"));
        type(register, R.id.regist_edit_pwd, "secret88");
        type(register, R.id.regist_edit_confirm_pwd, "secret88");
        // A recommender equal to the new phone number is refused when completing.
        type(register, R.id.regist_edit_recommond_phone, "13911110001");
        register.findViewById(R.id.regist_btn_complete).performClick();
        assertEquals("推荐人不能是自己！", ShadowToast.getTextOfLatestToast());

        // A different recommender lets registration finish, close the screen and log the new
        // account in.
        type(register, R.id.regist_edit_recommond_phone, "13800000001");
        register.findViewById(R.id.regist_btn_complete).performClick();
        StandIn.waitUntil(register::isFinishing);
        assertTrue(LoginModel.getInstance().isLogin());
        assertEquals("13800000001", LoginModel.getInstance().getUserLogin().getRecommender());
        assertEquals("13911110001", StorageUtil.getUserMobile());
    }
}
