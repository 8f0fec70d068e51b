/*
 * Tests recharging phone credit with a card number and password: a missing field is asked for, a
 * card succeeds once, and a reused or unknown card fails. recharge fills both fields, taps the
 * button and returns the toast that tap produced.
 */
package com.valrorio.app.module.tao;

import android.app.Activity;

import com.garvotor.app.customer.R;
import com.valrorio.app.util.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppCalls;
import testsupport.Screens;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PhoneRechargeFragmentTest extends StandInTest {

    private Activity activity;

    /** Fills in the card and password, taps recharge and returns the toast that follows. */
    private String recharge(String card, String pwd) {
        // Clearing earlier toasts makes the wait below end on this tap's toast, not the previous
        // one.
        ShadowToast.reset();
        Screens.type(activity, R.id.fragment_recharge_idcard_edit, card);
        Screens.type(activity, R.id.fragment_recharge_pwd_edit, pwd);
        activity.findViewById(R.id.fragmetn_recharge_btn).performClick();
        StandIn.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aCardRechargesOnceAndMissingFieldsAreAskedFor() throws Exception {
        String phone = "13700000081";
        // The phone is registered through AppCalls.registerCallBack and saved as the current user
        // before the screen opens.
        AppCalls.registerCallBack(phone, "pw81");
        StorageUtil.saveUserMobile(phone);
        activity = Screens.open(PhoneRechargeFragment.class);

        // Card is checked before password: with the card empty, the card prompt shows even though
        // a password is given.
        assertEquals("请输入卡号", recharge("", "111111"));
        assertEquals("请输入密码", recharge("8800000001", ""));
        assertEquals("充值成功", recharge("8800000001", "111111"));
        // The same card a second time fails, so a card is spent by its first use.
        assertEquals("充值失败", recharge("8800000001", "111111"));
        // Another card number fails too.
        assertEquals("充值失败", recharge("8800000009", "111111"));
    }
}
