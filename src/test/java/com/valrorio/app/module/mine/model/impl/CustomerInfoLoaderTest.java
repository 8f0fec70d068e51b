/*
 * Drives CustomerInfoLoader against the test server and records two things: what its callback
 * receives and what it asks of the view. Each call to load clears both lists, starts one lookup
 * and blocks until the first callback arrives, so every call returns exactly one outcome. The view
 * calls checked after it belong to that lookup alone.
 */
package com.valrorio.app.module.mine.model.impl;

import com.valrorio.app.module.entity.mine.shop.ResCustomerInfo;
import com.valrorio.app.module.mine.model.CustomerInfoModel;

import org.junit.Before;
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
public class CustomerInfoLoaderTest extends StandInTest {

    /**
     * Shared by every load; load clears its recorded calls first so each assertion sees only one
     * lookup.
     */
    private final AppCalls.View view = new AppCalls.View();
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppCalls.register(server, "13911110001", "secret1");
    }

    /**
     * Success yields "nickname#id", and the invalid callback yields the word invalid.
     */
    private String load(String mobile) {
        results.clear();
        view.calls.clear();
        new CustomerInfoLoader(view).loadCustomerInfo(mobile, new CustomerInfoModel.LoadCustomerInfoCallback() {
            @Override
            public void onCustomerInfoLoad(ResCustomerInfo customerInfo) {
                results.add(customerInfo.getNickName() + "#" + customerInfo.getId());
            }

            @Override
            public void onLoadInvalidate() {
                results.add("invalid");
            }
        });
        // The request is asynchronous, so load returns only after one of the callbacks has added a
        // result.
        StandIn.waitUntil(() -> !results.isEmpty());
        return results.get(0);
    }

    @Test
    public void successAndFailureReachOnComplete() {
        assertEquals("示例商户#1000", load("13800000001"));
        assertEquals(List.of("show", "dismiss"), view.calls);

        // For an unknown number the test expects the invalid callback, and the toast carries the
        // server's message after the progress is dismissed.
        assertEquals("invalid", load("13900000000"));
        assertEquals(List.of("show", "dismiss", "toast:用户不存在"), view.calls);
    }

    @Test
    public void networkFailureReachesOnComplete() {
        // With the server stopped the request itself fails, yet the loader must still reach the
        // invalid callback with a network-failure toast rather than never answering.
        server.stop();
        assertEquals("invalid", load("13800000001"));
        assertEquals(List.of("show", "dismiss", "toast:网络连接失败"), view.calls);
    }
}
