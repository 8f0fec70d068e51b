/*
 * Fetches a user's profile from a third-party platform through UMShareAPI and reports it to a
 * listener. login takes the activity from the fragment given at construction. The callback picks a
 * success overload by whether the platform returned an openid, and errors are logged and reported
 * as a failure.
 */
package com.valrorio.app.util;

import android.app.Activity;
import android.text.TextUtils;

import com.valrorio.app.framework.fragment.UsualFragment;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 友盟第三方登录：取得第三方平台的用户信息
 */
public class UmengLoginUtil {

    /**
     * 第三方登录的结果
     */
    public interface OnLoginCompleteListener2 {

        /** 有 openId 的平台（微信） */
        void onLoginSuccess(String uuid, String openId, String nickName);

        /** 只有账号的平台 */
        void onLoginSuccess(String account, String nickName);

        void onLoginFailed();
    }

    private UsualFragment mFragment;

    public UmengLoginUtil(UsualFragment fragment) {
        mFragment = fragment;
    }

    public void login(SHARE_MEDIA platform, final OnLoginCompleteListener2 listener) {
        // The fragment must still be attached when login is called, since getActivity() is null
        // otherwise.
        Activity activity = mFragment.getActivity();
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, Map<String, String> data) {
                String openId = data.get("openid");
                // Example: data with uid and name but no openid calls the two-argument success;
                // with an openid present, uid, openid and name go to the three-argument form.
                if (TextUtils.isEmpty(openId)) {
                    listener.onLoginSuccess(data.get("uid"), data.get("name"));
                } else {
                    listener.onLoginSuccess(data.get("uid"), openId, data.get("name"));
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Only the log receives the error message; the listener is told of the failure
                // without details.
                LogUtils.i("第三方登录失败：" + t.getMessage());
                listener.onLoginFailed();
            }
        });
    }
}
