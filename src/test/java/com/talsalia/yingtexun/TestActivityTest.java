/*
 * Exercises the account test screen against a fresh server in each case. Each click types an
 * account and a password, then presses a button. The test then waits on the info text or a toast.
 * Accounts and used cards stay on the server for the whole case, so later steps build on earlier
 * ones.
 */
package com.talsalia.yingtexun;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import testsupport.Screens;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    private StandInServer server;
    private TestActivity activity;
    private TextView info;

    @Before
    public void setUp() throws Exception {
        // Starting a new server per test keeps registrations and used cards from carrying over
        // between cases.
        server = StandIn.start("YOUR_SIGN_KEY");
        activity = Robolectric.setupActivity(TestActivity.class);
        info = activity.findViewById(R.id.tv_account_info);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Both fields are typed before every click; the balance query passes empty strings.
     */
    private void click(int id, String account, String password) {
        Screens.type(activity, R.id.ed_recharge_account, account);
        Screens.type(activity, R.id.ed_recharge_password, password);
        activity.findViewById(id).performClick();
    }

    @Test
    public void registerLoginQueryAndRecharge() {
        click(R.id.test_register, "13900000001", "pw1");
        StandIn.waitUntil(() -> info.getText().toString().startsWith("注册成功"));
        click(R.id.test_login, "13900000001", "pw1");
        StandIn.waitUntil(() -> info.getText().toString().startsWith("登录成功"));

        click(R.id.test_query, "", "");
        // A new account starts at a balance of 0.00 and also reports an expiry time.
        StandIn.waitUntil(() -> info.getText().toString().contains("手机余额：0.00"));
        assertTrue(info.getText().toString().contains("到期时间："));

        click(R.id.test_recharge, "8800000002", "222222");
        // Recharge reuses the same two fields for the card number and the card password.
        StandIn.waitUntil(() -> info.getText().toString().equals("充值成功"));
        click(R.id.test_query, "", "");
        // That card adds 100.00 to the balance.
        StandIn.waitUntil(() -> info.getText().toString().contains("手机余额：100.00"));
    }

    @Test
    public void serverMessagesAreToasted() {
        click(R.id.test_register, "13900000002", "pw2");
        StandIn.waitUntil(() -> info.getText().toString().startsWith("注册成功"));
        // Registering the same phone a second time gives a toast instead of new info text.
        click(R.id.test_register, "13900000002", "pw2");
        StandIn.waitToast("用户已存在");
        click(R.id.test_login, "13900000002", "wrong");
        StandIn.waitToast("密码错误");
        click(R.id.test_login, "13900000003", "pw3");
        StandIn.waitToast("用户不存在");

        click(R.id.test_login, "13900000002", "pw2");
        StandIn.waitUntil(() -> info.getText().toString().startsWith("登录成功"));
        // An unknown card number gets a toast, a valid card succeeds once, and reusing that card
        // is refused.
        click(R.id.test_recharge, "8800009999", "000000");
        StandIn.waitToast("卡号或密码错误");
        click(R.id.test_recharge, "8800000003", "333333");
        StandIn.waitUntil(() -> info.getText().toString().equals("充值成功"));
        click(R.id.test_recharge, "8800000003", "333333");
        StandIn.waitToast("充值卡已使用");
        // A refused request only shows a toast; the info text still holds the last success.
        assertEquals("充值成功", info.getText().toString());
    }
}
