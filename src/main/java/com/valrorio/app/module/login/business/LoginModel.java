/*
 * Holds the single login state in memory and mirrors each change to StorageUtil; the last saved
 * login is loaded when the instance is first built. A user counts as logged in only when a user is
 * held and its token is non-empty; otherwise each getter falls back to an empty string or null.
 * Logging out blanks the token, so the stored user stays readable through getStoredUserLogin.
 */
package com.valrorio.app.module.login.business;

import android.text.TextUtils;
import android.widget.Toast;

import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.push.Const;
import com.valrorio.app.util.PackageUtil;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.event.DataEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录状态：当前登录用户与 token，保存在本地存储中，重启后仍然有效
 */
public class LoginModel {

    private static LoginModel mInstance;

    private UserLoginData mUserLogin;

    private LoginModel() {
        mUserLogin = StorageUtil.getLastLoginInfo();
    }

    public static synchronized LoginModel getInstance() {
        if (mInstance == null) {
            mInstance = new LoginModel();
        }
        return mInstance;
    }

    public boolean isLogin() {
        // Both conditions are needed, because after logout the user object remains but its token
        // is empty.
        return mUserLogin != null && !TextUtils.isEmpty(mUserLogin.getToken());
    }

    /**
     * @return 当前登录用户的 id，未登录时为 ""
     */
    public String getLoginUserId() {
        return isLogin() ? String.valueOf(mUserLogin.getId()) : "";
    }

    public String getToken() {
        return isLogin() ? mUserLogin.getToken() : "";
    }

    /**
     * @return 当前登录用户，未登录时为 null
     */
    public UserLoginData getUserLogin() {
        return isLogin() ? mUserLogin : null;
    }

    /**
     * @return 本地保存的最近一次登录的用户，退出登录后仍保留
     */
    public UserLoginData getStoredUserLogin() {
        return StorageUtil.getLastLoginInfo();
    }

    /**
     * 设置登录用户（登录成功），并通知登录事件
     */
    public void setUserLogin(UserLoginData userLogin) {
        mUserLogin = userLogin;
        StorageUtil.saveLastLoginInfo(userLogin);
        // The event is posted after saving, so subscribers that query this model see the new user.
        EventBus.getDefault().post(new DataEvent.OnLoginEvent());
    }

    /**
     * 设置 token，空值即退出当前的登录状态
     */
    public void setToken(String token) {
        // Does nothing when no user is held, so a token is only ever set on an existing user.
        if (mUserLogin != null) {
            mUserLogin.setToken(token);
            StorageUtil.saveLastLoginInfo(mUserLogin);
        }
    }

    /**
     * 退出登录
     *
     * @param isTip 是否提示用户
     */
    public void logout(boolean isTip) {
        setToken("");
        if (isTip) {
            Toast.makeText(PackageUtil.getInstance().getContext(), "已退出登录", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isVoiceOpen() {
        // False whenever logged out, whatever the stored voice setting is.
        return isLogin() && mUserLogin.getVoice() == Const.VOICE_OPEN;
    }
}
