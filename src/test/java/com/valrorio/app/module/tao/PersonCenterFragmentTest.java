/*
 * Tests the shop's personal-center screen: a shop user is registered, their server-side record is
 * edited, and the screen must show those values and start the right page for each menu icon. Six
 * icons open a web page hosted in FrameActivity, each with its own URL and title; the recharge
 * icon opens the phone recharge screen.
 */
package com.valrorio.app.module.tao;

import android.app.Activity;
import android.content.Intent;

import com.garvotor.app.customer.R;
import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.request.RequestTao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopApi;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.open;
import static testsupport.Screens.text;

@RunWith(RobolectricTestRunner.class)
public class PersonCenterFragmentTest extends StandInTest {

    @Test
    public void showsTheShopsUserInfoAndOpensEachMenuItem() throws Exception {
        String phone = "13700000071";
        // blockingFirst waits for the registration reply, so the user record exists before it is
        // edited below.
        RequestTao.getTaoShopRegister(phone, "pw71", "").blockingFirst();
        // Editing the server's record directly makes these values reachable only through the
        // screen's own request.
        ShopApi.User user = server.shop.user(phone);
        user.invitePhone = "13700000070";
        user.isAgents = "1";
        user.buycash = "12.50";
        // The screen reads the current phone from storage, so this must be saved before opening
        // it.
        StorageUtil.saveUserMobile(phone);

        Activity activity = open(PersonCenterFragment.class);
        // A filled amount is the sign that the user info has loaded.
        StandIn.waitUntil(() -> !text(activity, R.id.tv_amount_value).isEmpty());
        assertEquals(phone, text(activity, R.id.tv_phone_value));
        assertEquals("13700000070", text(activity, R.id.tv_invite_phone_value));
        assertEquals("1", text(activity, R.id.tv_proxy_stats_value));
        assertEquals("12.50", text(activity, R.id.tv_amount_value));

        // items, pages and titles are parallel arrays: index i pairs an icon with its page path
        // and title, so all three must stay the same length and order.
        int[] items = {R.id.img_menu_team, R.id.img_menu_order, R.id.img_menu_proxy, R.id.img_menu_history,
                R.id.img_menu_withdraw, R.id.img_menu_charge};
        String[] pages = {"myteam", "myorder", "agent", "commissionFlowlog", "commissionUp", "exchangebill"};
        String[] titles = {"我的团队", "我的订单", "代理中心", "佣金记录", "佣金提现", "兑换话费"};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            // Each click records one started intent, consumed here so the next round reads its
            // own.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebFragment.class.getName(), next.getStringExtra(FrameActivity.EXTRA_FRAGMENT));
            // The URL is the shop base plus "/index.php/user/" plus the path, e.g. index 0 gives
            // ".../index.php/user/myteam".
            assertEquals("http://shop.example/index.php/user/" + pages[i], next.getStringExtra("webcontent"));
            assertEquals(titles[i], next.getStringExtra("title"));
        }
        activity.findViewById(R.id.img_recharge).performClick();
        assertEquals(PhoneRechargeFragment.class.getName(),
                shadowOf(activity).getNextStartedActivity().getStringExtra(FrameActivity.EXTRA_FRAGMENT));
    }
}
