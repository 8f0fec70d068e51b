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
import com.valrorio.app.module.home.ui.HomeActivityTest;
import com.valrorio.app.module.home.ui.HomeMainFragment;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.tao.utils.TaoShopUtils;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.request.RequestTao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

@RunWith(RobolectricTestRunner.class)
public class TaoIndexFragmentTest {

    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
        TaoShopUtils.getInstance().logout();
        LoginModel.getInstance().logout(false);
    }

    /** Starts the app for a logged-in user and turns to the shop tab. */
    private Activity openShopTab(String itsSignKey, String phone) throws Exception {
        server = StandIn.start(itsSignKey);
        AppCalls.register(server, phone, "pw123456");
        StorageUtil.saveUserMobile(phone);
        Activity activity = HomeActivityTest.startApp();
        ((RadioGroup) activity.findViewById(R.id.main_bottom_radio_group)).getChildAt(1).performClick();
        return activity;
    }

    @Test
    public void firstVisitLogsInAndLoadsTheShopThenButtonsLinksAndBackWork() throws Exception {
        String phone = "13700000061";
        Activity activity = openShopTab(BuildConfig.ITS_SIGNKEY, phone);
        TaoIndexFragment tab = (TaoIndexFragment) Screens.<HomeMainFragment>shown(activity).getChildFragmentManager().getFragments().get(1);
        WebView webView = tab.getView().findViewById(R.id.common_web_webview);
        ShadowWebView shadow = shadowOf(webView);
        StandIn.waitUntil(() -> shadow.getLastLoadedUrl() != null);

        ShopApi.User shopUser = server.shop.user(phone);
        assertEquals("http://mall.example/index.php/api/autologin/?token=" + RequestTao.getToken(phone, shopUser.pwd)
                + "&phone=" + phone + "&password=" + shopUser.pwd, shadow.getLastLoadedUrl());
        assertEquals(phone, YingTeXunInfo.phone);

        tab.getTitleView().getLeftImageBtn().performClick();
        assertEquals(BackDialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tab.getTitleView().getRightImageBtn().performClick();
        assertEquals(PersonCenterFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra(FrameActivity.EXTRA_FRAGMENT));

        WebViewClient client = shadow.getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://wap/pay?id=1"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://wap/pay?id=1", view.getDataString());
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://shop.example/index.php/goods/1"));

        for (String url : new String[]{"http://shop.example/", "http://shop.example/index.php/goods/1"}) {
            shadow.pushEntryToHistory(url);
            client.onPageFinished(webView, url);
        }
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
    }

    @Test
    public void aCallBackLoginErrorIsShownAndTheShopIsNotReached() throws Exception {
        openShopTab("ANOTHER_KEY", "13700000062");
        StandIn.waitToast("签名错误");
        assertNull(server.shop.user("13700000062"));
    }
}
