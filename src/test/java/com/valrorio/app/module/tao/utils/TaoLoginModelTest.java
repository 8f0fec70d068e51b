/*
 * Tests TaoLoginModel: a phone the shop does not know is registered there with the given password,
 * and a later visit just logs in with it. Both visits must leave the same state: the shop's
 * password, the stored shop password and the stored autologin URL.
 */
package com.valrorio.app.module.tao.utils;

import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.request.RequestTao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppCalls;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TaoLoginModelTest extends StandInTest {

    @After
    public void tearDown() {
        LoginModel.getInstance().logout(false);
    }

    @Test
    public void aUserTheShopDoesNotKnowIsRegisteredThenLogsInWithTheSavedPassword() throws Exception {
        String phone = "13700000101";
        AppCalls.register(server, phone, "pw123456");
        // Visit 0 registers the user on the shop; visit 1 finds them and only logs in.
        for (int visit = 0; visit < 2; visit++) {
            // Cleared so the check below sees the value this visit wrote.
            StorageUtil.setHttpContent("");
            // A one-element array lets the anonymous callback set the flag.
            boolean[] done = {false};
            new TaoLoginModel().toLogin(phone, "pw-shop", new TaoLoginCallback() {
                @Override
                public void loginSuccess() {
                    done[0] = true;
                }

                @Override
                public void loginError(String msg) {
                }
            });
            StandIn.waitUntil(() -> done[0]);
            assertEquals("pw-shop", server.shop.user(phone).pwd);
            assertEquals("pw-shop", StorageUtil.getTaoPwd());
            assertEquals(RequestTao.AUTO_LOGIN_URL, StorageUtil.getHttpContent());
            // The shop's record of the last query is still null after each visit.
            assertNull(server.shop.lastQuery);
        }
        // A direct shop login afterwards answers with the phone as JSON.
        assertEquals("{\"phone\":\"" + phone + "\"}", RequestTao.getTaoShopLogin(phone, "pw-shop", null).blockingFirst());
    }
}
