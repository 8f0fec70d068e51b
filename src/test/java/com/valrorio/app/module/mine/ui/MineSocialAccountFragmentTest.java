/*
 * Checks the WeChat row of the social-account screen for a newly registered user. The row's text
 * shows the binding state. Tapping it while unbound must bind the account, update the logged-in
 * user and persist, so a freshly opened screen reads bound too.
 */
package com.valrorio.app.module.mine.ui;

import android.app.Activity;

import com.garvotor.app.customer.R;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.widget.view.lineview.LineViewText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppCalls;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.open;

@RunWith(RobolectricTestRunner.class)
public class MineSocialAccountFragmentTest extends StandInTest {

    /**
     * Sets the WeChat openid and name the test expects the tap's sign-in to return.
     */
    @Before
    public void setUp() throws Exception {
        System.setProperty("umeng.WEIXIN.openid", "wx-open-41");
        System.setProperty("umeng.WEIXIN.name", "微信昵称");
    }

    /**
     * Clears the properties so they don't leak into later tests in the same JVM.
     */
    @After
    public void tearDown() {
        System.clearProperty("umeng.WEIXIN.openid");
        System.clearProperty("umeng.WEIXIN.name");
    }

    /**
     * The state is the LineViewText's visible text, and loads are asynchronous, so it polls rather
     * than reads once.
     */
    private static void waitForState(Activity activity, String state) {
        StandIn.waitUntil(() -> state.equals(((LineViewText) activity.findViewById(R.id.social_wechat)).getText().toString()));
    }

    @Test
    public void tapWhileUnboundSignsInWithWeChatAndBindsTheAccount() {
        AppCalls.register(server, "13900000041", "pwd123");
        Activity activity = open(MineSocialAccountFragment.class);
        waitForState(activity, "未绑定");

        // The first wait confirms the unbound state, so this tap takes the bind path.
        activity.findViewById(R.id.social_wechat).performClick();
        waitForState(activity, "已绑定");
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginModel.getInstance().getUserLogin().isIsBindWeChat());
        // A new screen instance must load the bound state again, not just reflect the old view.
        waitForState(open(MineSocialAccountFragment.class), "已绑定");
    }
}
