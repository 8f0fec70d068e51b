/*
 * Checks that MineMainPresenter fetches the YJXC H5 URL from server config and reuses it until the
 * stored fetch time is more than a day old. getUrl starts one fetch and waits for the view's
 * setter to record the URL.
 */
package com.valrorio.app.module.mine.presenter.impl;

import com.valrorio.app.module.mine.view.IMineMainView;
import com.valrorio.app.util.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppCalls;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineMainPresenterTest extends StandInTest {

    private final List<String> urls = new ArrayList<>();

    /**
     * Only the URL setter matters here; the other view calls come from AppCalls.View.
     */
    private class View extends AppCalls.View implements IMineMainView {
        @Override
        public void setYJHCH5Url(boolean success, String url) {
            urls.add(url);
        }
    }

    private String getUrl() {
        urls.clear();
        new MineMainPresenter(new View()).getYJXCH5Url();
        StandIn.waitUntil(() -> !urls.isEmpty());
        return urls.get(0);
    }

    @Test
    public void urlIsFetchedThenCachedForADay() {
        assertEquals("http://yjxc.vendor.example/h5/index.html", getUrl());

        // Changing the config right after a fetch must not change the result, because the cached
        // URL is still returned.
        server.app.setConfig("YJXC_H5_URL", "http://yjxc.vendor.example/h5/v2.html");
        assertEquals("http://yjxc.vendor.example/h5/index.html", getUrl());

        // Backdating the saved time by 25 hours, past the 24-hour window, forces a new fetch,
        // which picks up the v2 URL.
        StorageUtil.saveYJXCTime(System.currentTimeMillis() - 25 * 60 * 60 * 1000L);
        assertEquals("http://yjxc.vendor.example/h5/v2.html", getUrl());
    }
}
