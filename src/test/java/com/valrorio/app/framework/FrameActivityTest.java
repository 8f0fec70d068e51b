/*
 * Checks the screen that hosts fragments. A fragment named by its class is shown and receives the
 * intent's extras. The back key goes first to a web page that can go back. Results from screens it
 * starts reach the fragment's listener with the fragment's own request code.
 */
package com.valrorio.app.framework;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.garvotor.app.customer.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.home.ui.HomeMainFragment;
import com.valrorio.app.module.tao.WebFragment;
import com.valrorio.app.module.test.TestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.open;
import static testsupport.Screens.shown;
import static testsupport.Screens.title;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {

    @Test
    public void opensAFragmentClassAndHandsItTheIntent() {
        Activity first = open(TestFragment.class);
        UsualFragment fragment = shown(first);
        assertTrue(fragment instanceof TestFragment);
        assertNotNull(fragment.getView());

        Intent intent = new Intent();
        // The web fragment loads webcontent as its URL and shows title as the bar title.
        intent.putExtra("webcontent", "http://shop.example/index.php/user/myteam");
        intent.putExtra("title", "我的团队");
        // Opening another fragment goes through a new activity, so its intent is read back from
        // the shadow's started list and then opened.
        fragment.startFrameActivity(WebFragment.class, intent);

        Activity second = open(shadowOf(first).getNextStartedActivity());
        assertTrue(shown(second) instanceof WebFragment);
        assertEquals("我的团队", title(second));
        WebView webView = second.findViewById(R.id.common_web_webview);
        assertEquals("http://shop.example/index.php/user/myteam", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backKeyAndResultsReachTheFragment() {
        Activity activity = open(HomeMainFragment.class);
        HomeMainFragment home = (HomeMainFragment) shown(activity);
        WebView webView = activity.findViewById(R.id.common_web_webview);
        // Once the web view can go back, the back key should step back in the page instead of
        // closing the screen.
        shadowOf(webView).setCanGoBack(true);
        // onKeyDown returns true when the key was used, which here means a single goBack call.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        final List<Integer> results = new ArrayList<>();
        // The listener is set after the start call and before the result comes back.
        home.startFrameActivityForResult(TestFragment.class, 3);
        home.setResultListener(new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                results.add(requestCode);
                results.add(resultCode);
            }
        });
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The started intent names the fragment class in EXTRA_FRAGMENT.
        assertEquals(TestFragment.class.getName(), started.intent.getStringExtra(FrameActivity.EXTRA_FRAGMENT));
        // The result is fed back against that intent, and the listener sees request code 3 and
        // RESULT_OK.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertEquals(3, (int) results.get(0));
        assertEquals(Activity.RESULT_OK, (int) results.get(1));
    }
}
