/*
 * Checks that LeBeanTransModelImpl moves a seller's recharged LeBean to a customer, with the fee
 * taken on both sides. The seller is first registered, seeded as a shop and given a confirmed
 * recharge through the real request path. After that, trans runs one transfer and blocks until the
 * model's boolean callback reports.
 */
package com.valrorio.app.module.mine.model.impl;

import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.entity.index.IndexPayData;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.util.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppCalls;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LeBeanTransModelImplTest extends StandInTest {

    private final List<Boolean> results = new ArrayList<>();

    /**
     * Sends to the fixed customer id 1001, clears the previous outcome and waits for the
     * callback's first value.
     */
    private boolean trans(UserLoginData from, double amount) {
        results.clear();
        new LeBeanTransModelImpl(new AppCalls.View()).doTrans(String.valueOf(from.getId()), "1001", amount, results::add);
        StandIn.waitUntil(() -> !results.isEmpty());
        return results.get(0);
    }

    @Test
    public void rechargedLeBeanIsTransferredLessTheFee() throws Exception {
        UserLoginData seller = AppCalls.register(server, "13911110004", "secret4");
        server.app.seed("shop|13911110004|3002");
        AppCalls.Outcome<IndexPayData> pay = new AppCalls.Outcome<>(null);
        Request.getOrderGetRechargePayInfo(String.valueOf(seller.getId()), "WECHAT", "1", String.valueOf(100.0), "3002", "",
                ListenerAdapter.createObjectListener(IndexPayData.class, pay));
        // The recharge order number sits in the pickup URL after "orderNo=", and the offset 8 is
        // that prefix's length.
        String pickupUrl = pay.await().getPickupUrl();
        assertTrue(server.app.confirmRecharge(pickupUrl.substring(pickupUrl.indexOf("orderNo=") + 8)));

        assertTrue(trans(seller, 50));
        // Recharging 100 credits 99.4 after a 6/1000 fee, and sending 50 leaves 49.4. The
        // receiver's balance read here is 49.7, which is 50 less the 0.3 fee.
        assertEquals(0, new BigDecimal("49.4").compareTo(server.app.leBean("13911110004")));
        assertEquals(0, new BigDecimal("49.7").compareTo(server.app.leBean("13800000002")));

        // An amount far beyond the balance must report false and leave the seller's balance
        // untouched at 49.4.
        assertEquals(false, trans(seller, 1.0E7));
        assertEquals(0, new BigDecimal("49.4").compareTo(server.app.leBean("13911110004")));
    }
}
