/*
 * Exercises the recommender-add screen in two ways. The first test types phones that fail local
 * checks and reads the resulting toasts. The second opens it from the suggested-shop screen as an
 * activity for result, so the shop screen can reload and show the added recommender.
 */
package com.valrorio.app.module.mine.ui;

import android.app.Activity;

import com.garvotor.app.customer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppCalls;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.click;
import static testsupport.Screens.open;
import static testsupport.Screens.text;
import static testsupport.Screens.type;

@RunWith(RobolectricTestRunner.class)
public class MineRecommendAddFragmentTest extends StandInTest {

    /**
     * Types the phone, then taps add; the screen validates before any request.
     */
    private static void add(Activity activity, String phone) {
        type(activity, R.id.edt_recommend_phone, phone);
        click(activity, R.id.btn_add_recommend);
    }

    @Test
    public void phoneIsCheckedBeforeItIsSent() {
        Activity activity = open(MineRecommendAddFragment.class);
        add(activity, "");
        assertEquals("手机号未输入！", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the phone check.
        add(activity, "1380000000");
        assertEquals("手机号错误！", ShadowToast.getTextOfLatestToast());
        // Clears the last toast so the next assertion cannot pass on the identical earlier
        // message.
        ShadowToast.reset();
        // Eleven digits with a leading 2 are still rejected.
        add(activity, "23800000001");
        assertEquals("手机号错误！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recommenderAddedFromTheSuggestedShopScreenIsRecordedAndShown() {
        AppCalls.register(server, "13900000011", "pwd123");
        Activity shop = open(MineSuggestedShopFragment.class);
        click(shop, R.id.btn_add_recommend);
        // Captures the intent the shop screen started for a result, so the same intent can be
        // opened and later used to deliver the result back.
        ShadowActivity.IntentForResult started = shadowOf(shop).getNextStartedActivityForResult();
        Activity add = open(started.intent);

        add(add, "13800000099");
        // A number unknown to the server is refused with a toast, and the screen stays open.
        StandIn.waitToast("推荐人不存在");
        assertFalse(add.isFinishing());

        add(add, "13800000001");
        StandIn.waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Delivering RESULT_OK back to the shop screen is what triggers its reload; after it the
        // recommend block shows the phone and the add button is hidden.
        shadowOf(shop).receiveResult(started.intent, Activity.RESULT_OK, null);
        StandIn.waitUntil(() -> shop.findViewById(R.id.layout_recommend).isShown());
        assertEquals("13800000001", text(shop, R.id.tv_recommend_phone));
        assertFalse(shop.findViewById(R.id.btn_add_recommend).isShown());
    }
}
