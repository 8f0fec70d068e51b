/*
 * Walks through the pay page opened from a goods page. The form is checked field by field before
 * any order is made. Each pay type creates an order on the server. A paid result closes the page
 * with a reward amount. The goods page then shows that reward in a dialog that survives
 * re-creation.
 */
package com.valrorio.app.module.comissionermall.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.garvotor.app.customer.R;
import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.module.index.TlPayWebFragment;
import com.valrorio.app.module.test.TestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import testsupport.AppCalls;
import testsupport.StandIn;
import testsupport.StandInTest;

import static com.valrorio.app.module.comissionermall.view.MallIndexFragmentTest.openGoods;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.open;
import static testsupport.Screens.shown;

@RunWith(RobolectricTestRunner.class)
public class MallPayFragmentTest extends StandInTest {

    /** The next activity started for a result (skipping plain starts, which are logged too). */
    private static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        // Robolectric also logs plain starts in this list, with a negative request code. Those
        // entries are dropped until a real for-result start appears.
        ShadowActivity shadow = shadowOf(activity);
        StandIn.waitUntil(() -> {
            while (shadow.peekNextStartedActivityForResult() != null
                    && shadow.peekNextStartedActivityForResult().requestCode < 0) {
                shadow.getNextStartedActivityForResult();
            }
            return shadow.peekNextStartedActivityForResult() != null;
        });
        return shadow.getNextStartedActivityForResult();
    }

    @Test
    public void aFilledFormOrdersAndAPaidOrderReturnsTheEncouragement() {
        // Registers the buyer on the server first.
        AppCalls.register(server, "13900000071", "pass1234");
        Activity goods = openGoods(open(TestFragment.class), 1);
        goods.findViewById(R.id.btn_right).performClick();
        // The buy button starts the pay page for a result; that start is kept so the result can be
        // handed back later.
        ShadowActivity.IntentForResult payStart = nextForResult(goods);
        Activity pay = open(payStart.intent);
        MallPayFragment page = (MallPayFragment) shown(pay);
        assertEquals("示例商品一", page.mTvName.getText().toString());
        ListView payTypes = page.mList;

        // Tapping a pay type with an empty form only shows a toast for the first missing field,
        // the receiver name.
        payTypes.performItemClick(null, 0, 0);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        page.lnvName.getContentTextView().setText("张三");
        page.lnvMobile.getContentTextView().setText("13900000071");
        page.lnvCarNo.getContentTextView().setText("110101199001011234");
        page.lnvAddress.getContentTextView().setText("一号路1号");
        // With the four text fields filled, the area is still missing, and no order has been made
        // yet.
        payTypes.performItemClick(null, 0, 0);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertTrue(server.app.mallOrders.isEmpty());
        page.lnvArea.performClick();
        // The area row opens a list dialog, and item 0 picks the first area.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("北京市", page.lnvArea.getText().toString());

        // WeChat: the order is made, WeChat pay answers unpaid and the page stays.
        payTypes.performItemClick(null, 0, 0);
        // Also waiting for the loading dialog to close ensures the reply for pay type 0 has been
        // handled.
        StandIn.waitUntil(() -> server.app.mallOrders.size() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        Map<String, Object> order = server.app.mallOrders.get(0);
        // The order fields joined by |: pay type code, empty pay type id, empty card info, goods
        // 1, area 110000, then name, mobile, address and ID number.
        assertEquals("WECHAT|||1|110000|张三|13900000071|一号路1号|110101199001011234", order.get("payType") + "|"
                + order.get("payTypeId") + "|" + order.get("whiteCardInfo") + "|" + order.get("goodsId") + "|"
                + order.get("areaId") + "|" + order.get("recvContacter") + "|" + order.get("recvMobile") + "|"
                + order.get("recvAddr") + "|" + order.get("idCardNo"));
        // An unpaid answer leaves the pay page open.
        assertFalse(pay.isFinishing());

        // TL pay: its pay page opens on the order's address.
        payTypes.performItemClick(null, 3, 0);
        // The pay type at position 3 makes a second order and opens a web pay page whose address
        // carries that order's number.
        Intent tlPage = nextForResult(pay).intent;
        assertEquals(TlPayWebFragment.class.getName(), tlPage.getStringExtra(FrameActivity.EXTRA_FRAGMENT));
        assertTrue(tlPage.getStringExtra("webcontent").contains("orderNo=" + server.app.mallOrders.get(1).get("orderNo")));

        // Bestpay: the test answers the cashier as paid.
        payTypes.performItemClick(null, 2, 0);
        ShadowActivity.IntentForResult cashier = nextForResult(pay);
        // Position 2 makes the third order, with pay type id 3.
        assertEquals("3", server.app.mallOrders.get(2).get("payTypeId"));
        // Answering the cashier with RESULT_OK closes the pay page with RESULT_OK and an
        // encourageAmount of 9.95.
        shadowOf(pay).receiveResult(cashier.intent, Activity.RESULT_OK, null);
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals(9.95, shadowOf(pay).getResultIntent().getDoubleExtra("encourageAmount", -1), 1e-9);

        // Handing that result to the goods page, against the intent that started the pay page,
        // shows the reward through a fragment tagged encourage.
        shadowOf(goods).receiveResult(payStart.intent, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(goods.getFragmentManager().findFragmentByTag("encourage"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您获得奖励 9.95 元", shadowOf(dialog).getMessage().toString());

        // Re-created (a rotation), the goods page shows the reward again and runs on.
        goods.recreate();
        // recreate destroys the old goods activity, and the restored fragment puts up a new dialog
        // with the same text.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(goods.isDestroyed() && again != dialog && again.isShowing());
        assertEquals("您获得奖励 9.95 元", shadowOf(again).getMessage().toString());
        // Pressing the positive button dismisses the dialog.
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
    }
}
