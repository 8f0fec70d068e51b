/*
 * Covers the completion screen that a WeChat login opens when it finds no bound account. sendCode
 * uses the openid wx- plus the phone number, opens the started screen and sends the SMS code, and
 * the complete button only enables after that. Which rows then appear depends on the phone number:
 * one that already has an account needs only the code, while a new one shows the password rows.
 */
package com.valrorio.app.module.login;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.garvotor.app.customer.R;
import com.valrorio.app.module.login.business.LoginModel;

import org.junit.Test;

import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.open;
import static testsupport.Screens.type;

public class PerfectDataFragmentTest extends LoginTestBase {

    /** The screen that a WeChat login of an unbound account opens, after its code was sent to the phone. */
    private Activity sendCode(String phone) {
        // Building the openid from the phone number gives each call its own unbound WeChat user.
        Activity login = weChatLogin("wx-" + phone);
        StandIn.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity perfectData = open(shadowOf(login).getNextStartedActivity());
        // Before a number is entered, the password row is hidden and completion is disabled.
        assertEquals(View.GONE, perfectData.findViewById(R.id.layout_pwd).getVisibility());
        assertFalse(perfectData.findViewById(R.id.regist_btn_complete).isEnabled());
        type(perfectData, R.id.regist_edit_phone, phone);
        perfectData.findViewById(R.id.regist_btn_send_sms).performClick();
        // Completion enables only once the code has been sent, which is when sendCode returns the
        // screen.
        StandIn.waitUntil(() -> perfectData.findViewById(R.id.regist_btn_complete).isEnabled());
        return perfectData;
    }

    @Test
    public void anOldUserCompletesWithPhoneAndCode() {
        Activity perfectData = sendCode("13800000002");
        // 13800000002 already has an account (LoginFragmentTest logs it in by password), so the
        // password row stays hidden.
        assertEquals(View.GONE, perfectData.findViewById(R.id.layout_pwd).getVisibility());
        type(perfectData, R.id.regist_edit_sms_code, server.app.smsCode("13800000002"));
        perfectData.findViewById(R.id.regist_btn_complete).performClick();
        StandIn.waitUntil(perfectData::isFinishing);
        assertTrue(LoginModel.getInstance().isLogin());
        assertEquals("13800000002", LoginModel.getInstance().getUserLogin().getCellPhoneNum());
    }

    @Test
    public void aNewUserSeesThePasswordRowsAndTheBackKeyEndsTheLogin() {
        Activity perfectData = sendCode("13911110003");
        assertEquals(View.VISIBLE, perfectData.findViewById(R.id.layout_pwd).getVisibility());
        assertEquals(View.VISIBLE, perfectData.findViewById(R.id.layout_confirm_pwd).getVisibility());
        // The WeChat login already holds a session while this screen is shown.
        assertTrue(LoginModel.getInstance().isLogin());

        // A full back key press, down then up, logs the user out and finishes the screen, so a
        // completion that is left undone leaves no login behind.
        perfectData.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        perfectData.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(LoginModel.getInstance().isLogin());
        assertTrue(perfectData.isFinishing());
    }
}
