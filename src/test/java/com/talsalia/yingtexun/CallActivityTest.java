/*
 * Runs the call screen against the server that StandInTest provides. Each case builds the screen
 * with a caller and a callee, then waits for its status text to settle. It then checks the text,
 * whether the screen closes and, on success, what the server recorded.
 */
package com.talsalia.yingtexun;

import android.content.Intent;
import android.widget.TextView;

import com.garvotor.app.customer.BuildConfig;
import com.garvotor.app.customer.R;
import com.talsalia.yingtexun.utils.YingTeXunInfo;
import com.talsalia.yingtexun.utils.YingTeXunSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CallActivityTest extends StandInTest {

    @Before
    public void setUp() throws Exception {
        // Each case starts from the BuildConfig credentials; one case swaps in a different sign
        // key partway through.
        YingTeXunSDK.config(BuildConfig.ITS_URL, BuildConfig.ITS_AGENTID, BuildConfig.ITS_SIGNKEY);
    }

    private CallActivity call(String phone, String to) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)
                .putExtra("name", "").putExtra("phone", phone).putExtra("to", to).putExtra("url", YingTeXunInfo.callUrl);
        // setup runs create, start and resume, so the call request goes out as soon as the screen
        // is built.
        return Robolectric.buildActivity(CallActivity.class, intent).setup().get();
    }

    private static String descOf(CallActivity activity) {
        TextView desc = activity.findViewById(R.id.tv_desc);
        // Every status text checked here ends with !, so waiting for it skips any text shown while
        // the request is still running.
        StandIn.waitUntil(() -> desc.getText().toString().endsWith("!"));
        return desc.getText().toString();
    }

    private static void register(String phone) {
        // Registers the phone with password pw and asserts that registration succeeds.
        assertTrue(YingTeXunInfo.register(YingTeXunInfo.registerUrl, phone, "pw", "1", BuildConfig.ITS_SIGNKEY).isSuccess());
    }

    @Test
    public void callBackSucceedsAndCloses() {
        register("13700000001");
        // Recharging with a card gives the caller a balance, which the success case needs.
        assertTrue(YingTeXunInfo.recharge(YingTeXunInfo.rechargeUrl, "13700000001", "8800000001", "111111", "1",
                BuildConfig.ITS_SIGNKEY).isSuccess());
        CallActivity activity = call("13700000001", "02088886666");
        assertEquals("回拨成功!", descOf(activity));
        assertTrue(activity.isFinishing());
        // Index 1 of the first recorded call holds the callee.
        assertEquals("02088886666", server.callback.calls.get(0)[1]);
    }

    @Test
    public void serverCodesShowTheirTexts() {
        register("13700000002");
        CallActivity noBalance = call("13700000002", "02088886666");
        assertEquals("余额不足，请充值!", descOf(noBalance));
        // On failure the screen stays open so the user can read the text.
        assertFalse(noBalance.isFinishing());
        // The same caller then gets a bad-number text for callee 1x, and an unregistered caller
        // gets a user-info text.
        assertEquals("呼叫号码错误!", descOf(call("13700000002", "1x")));
        assertEquals("用户信息错误，请重新登录!", descOf(call("13700000003", "02088886666")));

        // A sign key the server does not share produces the signature-error text.
        YingTeXunSDK.config(BuildConfig.ITS_URL, BuildConfig.ITS_AGENTID, "OTHER_KEY");
        assertEquals("签名错误!", descOf(call("13700000002", "02088886666")));
    }

    @Test
    public void failedRequestAsksToDialAgain() {
        // With the server stopped the request fails, and an empty callee gets the same retry text.
        server.stop();
        assertEquals("回拨失败，请重新拨打!", descOf(call("13700000004", "02088886666")));
        assertEquals("回拨失败，请重新拨打!", descOf(call("13700000004", "")));
    }
}
