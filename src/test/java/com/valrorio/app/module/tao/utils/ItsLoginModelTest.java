/*
 * Tests ItsLoginModel, which logs a phone in to the call-back service and reports through
 * TaoLoginCallback. An unknown phone is registered with the password passed in; a known phone with
 * a wrong password is refused; with an empty password the model fetches the account's own password
 * and saves it.
 */
package com.valrorio.app.module.tao.utils;

import com.talsalia.yingtexun.utils.YingTeXunInfo;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.util.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppCalls;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ItsLoginModelTest extends StandInTest {

    private static final String PHONE = "13700000091";

    @Before
    public void setUp() throws Exception {
        // Each test starts with the phone registered and logged in to the app, but not to the
        // call-back service.
        AppCalls.register(server, PHONE, "pw123456");
    }

    @After
    public void tearDown() {
        LoginModel.getInstance().logout(false);
    }

    /** Runs the call-back login with the stored password and returns its outcome. */
    private static String login(String pwd) {
        // Collects "success" or the error message; only the first outcome is returned.
        List<String> outcome = new ArrayList<>();
        new ItsLoginModel().toLogin(PHONE, pwd, new TaoLoginCallback() {
            @Override
            public void loginSuccess() {
                outcome.add("success");
            }

            @Override
            public void loginError(String msg) {
                outcome.add(msg);
            }
        });
        StandIn.waitUntil(() -> !outcome.isEmpty());
        return outcome.get(0);
    }

    @Test
    public void anUnknownUserIsRegisteredWithTheStoredPasswordThenLoggedIn() {
        assertEquals("success", login("pw-its"));
        // The password used for registration is kept in YingTeXunInfo.
        assertEquals("pw-its", YingTeXunInfo.pwd);
    }

    @Test
    public void aKnownUserWithoutAStoredPasswordGetsItBackThenLogsIn() {
        // The phone is made known to the call-back service first, with its own password.
        AppCalls.registerCallBack(PHONE, "pw-old");
        assertEquals("密码错误", login("pw-wrong"));

        assertEquals("success", login(""));
        // The fetched password is saved in storage and in YingTeXunInfo.
        assertEquals("pw-old", StorageUtil.getPhonePwd());
        assertEquals("pw-old", YingTeXunInfo.pwd);
        // Robolectric captures log output, and no message may contain the fetched password.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("pw-old")));
    }
}
