/*
 * Checks the YJXC web screen in three steps. It loads the URL from server config, and back first
 * walks the WebView history. A second open within the cache window keeps the first URL even after
 * the config changes.
 */
package com.valrorio.app.module.mine.ui;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.garvotor.app.customer.R;
import com.valrorio.app.framework.fragment.UsualFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.open;
import static testsupport.Screens.shown;
import static testsupport.Screens.title;

@RunWith(RobolectricTestRunner.class)
public class MineYJXCFragmentTest extends StandInTest {

    /**
     * The URL the server config holds at the start, as the first open expects.
     */
    private static final String INDEX = "http://yjxc.vendor.example/h5/index.html";
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Test
    public void pageLoadsTheConfiguredUrlThenTheCachedOneAndBackWalksItsHistory() {
        Activity first = open(MineYJXCFragment.class);
        assertEquals("云剪相册", title(first));
        WebView webView = first.findViewById(R.id.common_web_webview);
        StandIn.waitUntil(() -> INDEX.equals(webView.getUrl()));

        // the pages that the WebView has shown
        shadowOf(webView).pushEntryToHistory(INDEX);
        // Two history entries with INDEX first give back exactly one step to take.
        shadowOf(webView).pushEntryToHistory("http://yjxc.vendor.example/h5/album.html");
        // The activity passes back to the fragment, which consumes it by going back in the
        // WebView.
        assertTrue(first.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals(INDEX, webView.getUrl());
        // With INDEX now the only page left, the fragment no longer consumes back.
        assertFalse(((UsualFragment) shown(first)).onKeyDown(KeyEvent.KEYCODE_BACK, BACK));

        // The new config value must be ignored because the URL fetched by the first open is still
        // cached.
        server.app.setConfig("YJXC_H5_URL", "http://yjxc.vendor.example/h5/v2.html");
        Activity second = open(MineYJXCFragment.class);
        assertEquals(INDEX, ((WebView) second.findViewById(R.id.common_web_webview)).getUrl());
    }
}
