/*
 * Runs WithdrawForGoodsPresenterImpl twice for a logged-in seller and checks both what reaches the
 * view and what the server recorded. The second request has nothing left to withdraw, so only one
 * withdrawal is stored.
 */
package com.valrorio.app.module.mine.presenter.shop;

import com.valrorio.app.module.mine.view.shop.WithdrawForGoodsView;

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
public class WithdrawForGoodsPresenterImplTest extends StandInTest {

    private final List<String> results = new ArrayList<>();

    /**
     * Only the two-argument result setter is recorded; the one-argument overload is left empty
     * because the presenter's answer is read from the message form.
     */
    private class View extends AppCalls.View implements WithdrawForGoodsView {
        @Override
        public void setWithdrawResult(boolean result) {
        }

        @Override
        public void setWithdrawResult(boolean result, String msg) {
            results.add(result + ":" + msg);
        }
    }

    @Test
    public void reportsTheStandInsAnswer() {
        AppCalls.login("13800000001");
        WithdrawForGoodsPresenterImpl presenter = new WithdrawForGoodsPresenterImpl(new View());
        presenter.withdrawForGoods();
        // Each request is awaited before the next starts, so the outcomes land in call order.
        StandIn.waitUntil(() -> results.size() == 1);
        presenter.withdrawForGoods();
        StandIn.waitUntil(() -> results.size() == 2);
        assertEquals(List.of("true:提现申请已提交", "false:暂无可提现的货款"), results);
        // The refused second attempt must not add a server-side withdrawal.
        assertEquals(1, server.app.withdrawals.size());
    }
}
