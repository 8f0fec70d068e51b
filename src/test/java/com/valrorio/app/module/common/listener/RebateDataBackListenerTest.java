/*
 * Checks that the rebate listener adapter parses a goods-list response into typed items. It also
 * checks that, once the request ends, the adapter reports a "complete" event and then an "extral:"
 * event carrying page info. Requests go to the servers StandInTest sets up, and the Outcome
 * records the parsed list and the event strings in arrival order.
 */
package com.valrorio.app.module.common.listener;

import com.valrorio.app.module.comissionermall.bean.ResDistributionGoods;
import com.valrorio.app.module.entity.index.IndexPageData;
import com.valrorio.app.util.ParseUtil;
import com.valrorio.app.util.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.AppCalls;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RebateDataBackListenerTest extends StandInTest {

    @Test
    public void arrayIsParsedAndPageInfoFollowsOnComplete() {
        AppCalls.Outcome<List<ResDistributionGoods>> page = new AppCalls.Outcome<>(null);
        Request.getDistributionGoodsList("2", "2", RebateListenerAdapter.createArrayListener(ResDistributionGoods.class, page));
        // await returns the parsed list once the listener delivers it, so the event assertions
        // below see what was recorded by then.
        List<ResDistributionGoods> goods = page.await();

        assertEquals(1, goods.size());
        assertEquals("示例商品三", goods.get(0).getName());
        assertEquals(59.9, goods.get(0).getPrice(), 0);
        assertEquals(2, page.events.size());
        assertEquals("complete", page.events.get(0));
        // The second event is "extral:" followed by JSON; stripping that prefix and parsing the
        // rest as IndexPageData must give page number 2.
        assertEquals(2, ParseUtil.parseObject(page.events.get(1).substring("extral:".length()), IndexPageData.class).getPageNumber());
    }
}
