/*
 * Checks that the web page's clearUserInfo bridge call ends the app login and both shop logins and
 * removes their saved passwords, then shows the 已退出登录 toast.
 */
package com.valrorio.app.module.login.util;

import android.app.Activity;

import com.garvotor.app.customer.R;
import com.valrorio.app.module.common.ui.YHZWebFragmentTest;
import com.valrorio.app.module.home.ui.HomeActivityTest;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.tao.utils.TaoShopUtils;
import com.valrorio.app.util.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LoginUtilsTest {

    @Test
    public void clearUserInfoFromTheWebPageEndsEveryLogin() throws Exception {
        // The app is started first so the web view exists for the bridge call.
        Activity home = HomeActivityTest.startApp();
        UserLoginData user = new UserLoginData();
        user.setId(7);
        user.setToken("t7");
        LoginModel.getInstance().setUserLogin(user);
        StorageUtil.saveTaoPwd("tao-pwd");
        StorageUtil.savePhonePwd("its-pwd");
        // Both shop logins are set, so isAllLogin turning false shows that the call cleared them.
        TaoShopUtils.getInstance().setITSLogin();
        TaoShopUtils.getInstance().setTaoLogin();

        YHZWebFragmentTest.callNative(home.findViewById(R.id.common_web_webview), "clearUserInfo");
        assertFalse(LoginModel.getInstance().isLogin());
        assertFalse(TaoShopUtils.getInstance().isAllLogin());
        // Joining the two passwords checks that both are empty in a single assertion.
        assertEquals("", StorageUtil.getTaoPwd() + StorageUtil.getPhonePwd());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
    }
}
