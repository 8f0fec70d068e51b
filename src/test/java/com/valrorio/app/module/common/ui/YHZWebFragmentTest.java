/*
 * Drives the web screen in Robolectric: its load-error view, the reload when the user returns to
 * it, and the JavaScript bridge named "Native". It also checks how that bridge acts on the home
 * screen and on login data. callNative reaches the bridge the way page script does, by a
 * reflective call on a method taking only String arguments. It then runs the main looper so posted
 * UI work has finished before the assertions. Tests change the shared ApplicationData URL and the
 * login state, so tearDown restores both after each test.
 */
package com.valrorio.app.module.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.garvotor.app.customer.R;
import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.module.home.ui.HomeActivityTest;
import com.valrorio.app.module.home.ui.HomeMainFragment;
import com.valrorio.app.module.index.IndexMainFragment;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.open;
import static testsupport.Screens.shown;
import static testsupport.Screens.text;

@RunWith(RobolectricTestRunner.class)
public class YHZWebFragmentTest {

    /**
     * Read when the test instance is made, before any test changes it; JUnit makes a new instance
     * per test, so tearDown always puts back the configured URL.
     */
    private final String yhzUrl = ApplicationData.getInstance().mUrlYHZ;

    @After
    public void tearDown() {
        ApplicationData.getInstance().mUrlYHZ = yhzUrl;
        LoginModel.getInstance().logout(false);
    }

    /** Calls a method of the page's "Native" object, as the page's script does. */
    public static void callNative(WebView webView, String method, String... args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("Native");
        // Every argument is a String, so the method is looked up with an array of that many
        // String.class entries; a bridge method taking other types is not found and getMethod
        // throws NoSuchMethodException.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        bridge.getClass().getMethod(method, types).invoke(bridge, (Object[]) args);
        // Work the bridge posts to the main thread, such as view or toast changes, only runs here,
        // so callers can assert right after callNative returns.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void emptyUrlShowsTheUrlHint() {
        // An empty configured URL makes the fragment show its failure view with the URL hint
        // instead of loading a page.
        ApplicationData.getInstance().mUrlYHZ = "";
        Activity activity = open(YHZWebFragment.class);

        assertTrue(activity.findViewById(R.id.include_failed_view).isShown());
        assertEquals("请检查URL是否正确！", text(activity, R.id.common_emty_view_text));
    }

    @Test
    public void aFailedPageLoadsAgainOnReturnAShownPageStaysAndTheBridgeEndsWithTheScreen() throws Exception {
        // The frame activity hosts the web fragment directly, and the controller is kept so the
        // test can drive the lifecycle steps that follow.
        ActivityController<FrameActivity> screen = Robolectric.buildActivity(FrameActivity.class, FrameActivity.createIntent(
                RuntimeEnvironment.getApplication(), YHZWebFragment.class.getName(), new Intent())).setup();
        WebView webView = screen.get().findViewById(R.id.common_web_webview);
        ShadowWebView shadow = shadowOf(webView);
        // File URLs must get neither universal access nor file-origin access through the web view
        // settings.
        assertFalse(webView.getSettings().getAllowUniversalAccessFromFileURLs());
        assertFalse(webView.getSettings().getAllowFileAccessFromFileURLs());

        // A load error for the configured URL hides the web view.
        shadow.getWebViewClient().onReceivedError(webView, -2, "", yhzUrl);
        assertEquals(View.GONE, webView.getVisibility());
        // Leaving the screen and coming back after a failure shows the web view again and hides
        // the failure view.
        screen.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, screen.get().findViewById(R.id.include_failed_view).getVisibility());

        // onLoadResource for the configured URL marks the page as shown. After the page moves to
        // #/mine, a return to the screen must keep that URL rather than load the start URL again.
        shadow.getWebViewClient().onLoadResource(webView, yhzUrl);
        webView.loadUrl(yhzUrl + "#/mine");
        screen.pause().stop().restart().start().resume();
        assertEquals(yhzUrl + "#/mine", shadow.getLastLoadedUrl());

        // The bridge is fetched before destroy so the test can check that destroying the screen
        // unregisters it from the default EventBus.
        Object bridge = shadow.getJavascriptInterface("Native");
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(bridge));
    }

    @Test
    public void nativeBridgeHidesTheTabBarAndGivesTheUserOnlyToTheConfiguredSite() throws Exception {
        // A logged-in user with id 42 and token tk-42 gives getUserInfoData values to hand to the
        // page.
        UserLoginData user = new UserLoginData();
        user.setId(42);
        user.setToken("tk-42");
        LoginModel.getInstance().setUserLogin(user);

        Activity activity = HomeActivityTest.startApp();
        HomeMainFragment home = shown(activity);
        // On home the web fragment is the first child of HomeMainFragment, and its first load is
        // the configured URL.
        WebView webView = home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.common_web_webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(yhzUrl, shadow.getLastLoadedUrl());

        View tabBar = activity.findViewById(R.id.layout_tab_bar);
        // A JSON argument with hidden set to true hides the home tab bar.
        callNative(webView, "setTabBarHidden", "{\"hidden\":true}");
        assertEquals(View.GONE, tabBar.getVisibility());
        // A non-JSON argument shows the 参数错误 toast and leaves the tab bar as it was.
        callNative(webView, "setTabBarHidden", "hidden");
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, tabBar.getVisibility());

        // getConsume moves the home pager to the page that holds IndexMainFragment.
        callNative(webView, "getConsume");
        assertTrue(home.getChildFragmentManager().getFragments().get(((ViewPager) activity.findViewById(R.id.main_viewPager)).getCurrentItem()) instanceof IndexMainFragment);

        // While the web view is on the configured site, appJs.setLoginUserInfo gets id 42 and
        // token tk-42; after it loads another host, the same call hands the page two empty
        // strings.
        callNative(webView, "getUserInfoData");
        assertEquals("javascript:appJs.setLoginUserInfo('42','tk-42')", shadow.getLastEvaluatedJavascript());
        webView.loadUrl("http://elsewhere.example/");
        callNative(webView, "getUserInfoData");
        assertEquals("javascript:appJs.setLoginUserInfo('','')", shadow.getLastEvaluatedJavascript());
    }
}
