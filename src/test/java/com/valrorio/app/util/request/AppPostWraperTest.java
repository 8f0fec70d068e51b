/*
 * Tests how a rejected app session is handled by the post wrapper: the app logs out, clears its
 * token and posts a login-invalid event, but only when it was logged in. The test class subscribes
 * to EventBus to record each event's tip flag, and transfer runs a transfer request and returns
 * whether it succeeded.
 */
package com.valrorio.app.util.request;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.module.entity.login.ResPerfectDataSmsCode;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.mine.model.impl.LeBeanTransModelImpl;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.util.rsa.RsaUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppPostWraperTest extends StandInTest {

    /**
     * Tip flag of each login-invalid event, in arrival order.
     */
    private final List<Boolean> invalidEvents = new ArrayList<>();
    private final List<Boolean> transResults = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Registered before each test and unregistered after, since EventBus keeps subscribers
        // between tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataEvent.OnLoginInvaildEvent event) {
        invalidEvents.add(event.isTip);
    }

    private boolean transfer() {
        transResults.clear();
        // A transfer of 1.0 to "1001" needs a valid session; its result arrives through the
        // callback.
        new LeBeanTransModelImpl(null).doTrans(ApplicationData.getInstance().getLoginUserId(), "1001", 1.0, transResults::add);
        StandIn.waitUntil(() -> !transResults.isEmpty());
        return transResults.get(0);
    }

    @Test
    public void replacedSessionLogsOutAndPostsEvent() {
        UserLoginData user = AppCalls.register(server, "13911110002", "secret2");
        // The same account completes its data on another device, which gives it a new token.
        AppCalls.Outcome<ResPerfectDataSmsCode> sms = new AppCalls.Outcome<>(null);
        // Completing the account's data through the SMS code route issues a new token on the
        // server while the app keeps the old one.
        Request.getEndUserGetPerfectDataSmsCode("13911110002", ListenerAdapter.createObjectListener(ResPerfectDataSmsCode.class, sms));
        sms.await();
        AppCalls.Outcome<UserLoginData> elsewhere = new AppCalls.Outcome<>(null);
        Request.getEndUserPerfectData(String.valueOf(user.getId()), "13911110002", server.app.smsCode("13911110002"),
                RsaUtils.encrypt("secret2"), RsaUtils.encrypt("secret2"), "", ListenerAdapter.createObjectListener(UserLoginData.class, elsewhere));
        elsewhere.await();
        // The app still thinks it is logged in; only the next request finds out.
        assertTrue(LoginModel.getInstance().isLogin());

        // The transfer fails on the old token, the app logs out and clears its token, and exactly
        // one event arrives with its tip flag false.
        assertFalse(transfer());
        assertFalse(LoginModel.getInstance().isLogin());
        assertEquals("", ApplicationData.getInstance().getToken());
        assertEquals(List.of(false), invalidEvents);
    }

    @Test
    public void sessionErrorWhileLoggedOutPostsNothing() {
        AppCalls.register(server, "13911110003", "secret3");
        // Logged out first, so the same failure must not post an event.
        LoginModel.getInstance().logout(false);

        assertFalse(transfer());
        assertTrue(invalidEvents.isEmpty());
    }
}
