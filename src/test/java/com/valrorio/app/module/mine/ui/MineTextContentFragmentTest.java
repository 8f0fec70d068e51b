/*
 * Opens each text page and checks its title, then waits for its text view to hold the value the
 * server returns for that page's config key. Each key is set before any page opens, so the request
 * finds it.
 */
package com.valrorio.app.module.mine.ui;

import android.app.Activity;

import com.garvotor.app.customer.R;
import com.valrorio.app.module.mine.ui.textcontent.AboutFragment;
import com.valrorio.app.module.mine.ui.textcontent.ExplainFragment;
import com.valrorio.app.module.mine.ui.textcontent.ShopPaymentDescribtionFragment;
import com.valrorio.app.module.mine.ui.textcontent.VerificationDescribtionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static testsupport.Screens.open;
import static testsupport.Screens.text;
import static testsupport.Screens.title;

@RunWith(RobolectricTestRunner.class)
public class MineTextContentFragmentTest extends StandInTest {

    /**
     * The content arrives from a request, so it is polled; the title is set on open and read at
     * once.
     */
    private static void check(Class<?> page, String title, String content) {
        Activity activity = open(page);
        assertEquals(title, title(activity));
        StandIn.waitUntil(() -> content.equals(text(activity, R.id.mine_text_content)));
    }

    @Test
    public void eachPageShowsItsTitleAndTheTextOfItsKey() {
        server.app.setConfig("ABOUT_US", "关于我们的文字");
        server.app.setConfig("SELLER_PAYMENT_DESC", "收款说明的文字");
        server.app.setConfig("USER_AUTH_DESC", "实名认证说明的文字");
        check(AboutFragment.class, "关于", "关于我们的文字");
        // Both the explain page and the shop payment description read the same SELLER_PAYMENT_DESC
        // key.
        check(ExplainFragment.class, "说明", "收款说明的文字");
        check(ShopPaymentDescribtionFragment.class, "说明", "收款说明的文字");
        check(VerificationDescribtionFragment.class, "说明", "实名认证说明的文字");
    }
}
