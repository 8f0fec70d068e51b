/*
 * Tests the shop tab of the home screen, which logs the user in to the call-back service and the
 * shop and then posts an autologin form into a web view. A custom WebView shadow keeps the last
 * post, since Robolectric's own keeps only loaded URLs. The tests check that first post, the title
 * buttons, how links of each scheme are handled and back navigation; that after a logout or a lost
 * app session the next user gets their own shop page; and that a signing error stops the shop
 * login. Each test starts its own server with a chosen sign key and tearDown stops it and logs out
 * of both services.
 */
package com.valrorio.app.module.tao;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;

import com.garvotor.app.customer.BuildConfig;
import com.garvotor.app.customer.R;
import com.talsalia.yingtexun.BackDialActivity;
import com.talsalia.yingtexun.utils.YingTeXunInfo;
import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.module.common.ui.YHZWebFragmentTest;
import com.valrorio.app.module.home.ui.HomeActivityTest;
import com.valrorio.app.module.home.ui.HomeMainFragment;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.tao.utils.TaoShopUtils;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.request.RequestTao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import standin.ShopApi;
import standin.StandInServer;
import testsupport.AppCalls;
import testsupport.Screens;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shadow applies to every WebView created in these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TaoIndexFragmentTest.PostingWebView.class)
public class TaoIndexFragmentTest {

    /** Robolectric's web view keeps only the URLs it loads: this one keeps the latest post too. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Holds the last post as the URL, a space, then the body; null until the first post.
         */
        String posted;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            // new String decodes the body with the platform's default charset.
            posted = url + " " + new String(postData);
        }
    }

    /**
     * Set by openShopTab, which every test calls first, so tearDown can always stop it.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
        // Both the shop and the app keep login state across tests, so both are cleared.
        TaoShopUtils.getInstance().logout();
        LoginModel.getInstance().logout(false);
    }

    /** Starts the app for a logged-in user and turns to the shop tab. */
    private Activity openShopTab(String itsSignKey, String phone) throws Exception {
        // The key is the one the server checks signatures against; passing a different one makes
        // the app's signed requests fail.
        server = StandIn.start(itsSignKey);
        AppCalls.register(server, phone, "pw123456");
        StorageUtil.saveUserMobile(phone);
        Activity activity = HomeActivityTest.startApp();
        ((RadioGroup) activity.findViewById(R.id.main_bottom_radio_group)).getChildAt(1).performClick();
        return activity;
    }

    /** The autologin form that the shop page is posted for the phone, once the shop knows it. */
    private String autologin(String phone) {
        ShopApi.User shopUser = server.shop.user(phone);
        return shopUser == null ? null : "http://mall.example/index.php/api/autologin/ token=" + RequestTao.getToken(phone, shopUser.pwd)
                + "&phone=" + phone + "&password=" + shopUser.pwd;
    }

    /** The phone's user has logged in: turning back to the shop tab logs both in again and shows their page. */
    private void shopShows(Activity activity, PostingWebView shadow, String phone) {
        StorageUtil.saveUserMobile(phone);
        RadioGroup tabs = activity.findViewById(R.id.main_bottom_radio_group);
        // Turning to tab 0 and back makes the shop tab log in again with the phone now in storage.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(1).performClick();
        // Until the shop knows the phone, autologin returns null and equals stays false, so the
        // wait covers shop registration too.
        StandIn.waitUntil(() -> shadow.posted.equals(autologin(phone)));
        assertEquals(phone, YingTeXunInfo.phone);
    }

    @Test
    public void firstVisitLogsInAndLoadsTheShopThenButtonsLinksAndBackWork() throws Exception {
        String phone = "13700000061";
        Activity activity = openShopTab(BuildConfig.ITS_SIGNKEY, phone);
        // Child fragment 1 of the home fragment is the shop tab.
        TaoIndexFragment tab = (TaoIndexFragment) Screens.<HomeMainFragment>shown(activity).getChildFragmentManager().getFragments().get(1);
        WebView webView = tab.getView().findViewById(R.id.common_web_webview);
        PostingWebView shadow = Shadow.extract(webView);
        StandIn.waitUntil(() -> shadow.posted != null);

        assertEquals(autologin(phone), shadow.posted);
        assertEquals(phone, YingTeXunInfo.phone);
        assertEquals("淘商城", tab.getTitleView().getTitleTextView().getText().toString());

        tab.getTitleView().getLeftImageBtn().performClick();
        // The left title button starts BackDialActivity directly; the right one opens the person
        // center hosted in FrameActivity.
        assertEquals(BackDialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tab.getTitleView().getRightImageBtn().performClick();
        assertEquals(PersonCenterFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra(FrameActivity.EXTRA_FRAGMENT));

        WebViewClient client = shadow.getWebViewClient();
        // A non-http scheme is handed to an ACTION_VIEW intent and true keeps the web view from
        // loading it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://wap/pay?id=1"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://wap/pay?id=1", view.getDataString());
        // http links are left to the web view.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://shop.example/index.php/goods/1"));
        // With activity checks on, Robolectric refuses to start an intent that no activity
        // resolves, and an unknown scheme then gives false.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(client.shouldOverrideUrlLoading(webView, "nosuchapp://open"));

        // Two pages are put in history so there is a page to go back to.
        for (String url : new String[]{"http://shop.example/", "http://shop.example/index.php/goods/1"}) {
            shadow.pushEntryToHistory(url);
            client.onPageFinished(webView, url);
        }
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key goes to the web view, which goes back one page.
        assertEquals(1, shadow.getGoBackInvocations());
    }

    @Test
    public void afterALogoutOrALostSessionTheNextUserGetsTheirOwnShop() throws Exception {
        Activity activity = openShopTab(BuildConfig.ITS_SIGNKEY, "13700000063");
        HomeMainFragment home = Screens.shown(activity);
        PostingWebView shadow = Shadow.extract(home.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.common_web_webview));
        StandIn.waitUntil(() -> shadow.posted != null);

        // Calls clearUserInfo through the JS bridge of tab 0's web view to log the first user out.
        YHZWebFragmentTest.callNative(home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.common_web_webview), "clearUserInfo");
        UserLoginData b = AppCalls.register(server, "13700000064", "pass1234");
        shopShows(activity, shadow, "13700000064");

        // b logs in on another device, so the app's token answers 101
        AppCalls.login("13700000064");
        // Putting the old login data back makes the app use its replaced token, and the next
        // failing call logs it out.
        LoginModel.getInstance().setUserLogin(b);
        StandIn.waitUntil(() -> !LoginModel.getInstance().isLogin());
        UserLoginData c = AppCalls.register(server, "13700000065", "pw123456");
        shopShows(activity, shadow, "13700000065");

        // a token that the server doesn't know answers 100
        c.setToken("ended");
        LoginModel.getInstance().setUserLogin(c);
        StandIn.waitUntil(() -> !LoginModel.getInstance().isLogin());
        AppCalls.register(server, "13700000066", "pw123456");
        shopShows(activity, shadow, "13700000066");
    }

    @Test
    public void aCallBackLoginErrorIsShownAndTheShopIsNotReached() throws Exception {
        // The wrong key makes the call-back login fail with a signature error, so the shop is
        // never asked to register the phone.
        openShopTab("ANOTHER_KEY", "13700000062");
        StandIn.waitToast("签名错误");
        assertNull(server.shop.user("13700000062"));
    }
}
