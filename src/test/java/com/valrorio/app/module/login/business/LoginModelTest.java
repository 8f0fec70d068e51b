/*
 * Checks that setUserLogin makes the user visible through ApplicationData and in storage, with
 * token, salesman flag and agency level. It also checks that setToken("") ends the login while the
 * stored record keeps its other fields, such as the recommender.
 */
package com.valrorio.app.module.login.business;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.module.entity.login.ResLoginData;
import com.valrorio.app.module.entity.type.AgencyLevel;
import com.valrorio.app.module.login.data.UserLoginData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginModelTest {

    @Test
    public void loginSurvivesInStorageAndLogoutKeepsTheLastUser() {
        UserLoginData user = new UserLoginData();
        user.setId(42);
        user.setToken("t42");
        user.setCellPhoneNum("13911110042");
        user.setRecommender("13800000001");
        user.setIsSalesman(true);
        user.setAgent(new ResLoginData.AgentBean());
        user.getAgent().setAgencyLevel(AgencyLevel.CITY);
        // setUserLogin updates ApplicationData and storage together, so both are checked below.
        LoginModel.getInstance().setUserLogin(user);

        assertTrue(ApplicationData.getInstance().isLogin());
        assertEquals("42", ApplicationData.getInstance().getLoginUserId());
        // This reads the record back from storage, so the stored form must carry the nested agent
        // and its level as well.
        UserLoginData stored = LoginModel.getInstance().getStoredUserLogin();
        assertEquals("t42", stored.getToken());
        assertTrue(stored.isIsSalesman());
        assertEquals(AgencyLevel.CITY, stored.getAgent().getAgencyLevel());

        // An empty token counts as logged out: the in-memory user becomes null and the user id an
        // empty string.
        LoginModel.getInstance().setToken("");
        assertFalse(LoginModel.getInstance().isLogin());
        assertNull(LoginModel.getInstance().getUserLogin());
        assertEquals("", ApplicationData.getInstance().getLoginUserId());
        // The stored record stays in place with an empty token and still holds the recommender of
        // the last user.
        assertEquals("", LoginModel.getInstance().getStoredUserLogin().getToken());
        assertEquals("13800000001", LoginModel.getInstance().getStoredUserLogin().getRecommender());
    }
}
