/*
 * Shared login flow for the login types. It gives each request the device MAC and model, with
 * "unknown" used when either is empty. It wraps the caller's listener so that a successful login
 * is saved before the caller gets the result. The wrapper keeps the data from setData and saves it
 * in setResult, so saving needs setData to come before setResult.
 */
package com.valrorio.app.module.login.business.process;

import android.text.TextUtils;

import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.lib.util.PhoneInfo;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.OnDataBackListener;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.util.StorageUtil;

/**
 * 登录时通用的流程控制
 */
public class BaseLoginProgress extends Progress {

    protected String getMac() {
        String mac = PhoneInfo.getAndroidMac();
        if (TextUtils.isEmpty(mac)) {
            mac = "unknown";
        }
        return mac;
    }

    protected String getModel() {
        String model = PhoneInfo.getAndroidModel();
        if (TextUtils.isEmpty(model)) {
            model = "unknown";
        }
        return model;
    }

    /**
     * 登录请求的回调：成功时先保存登录账号，再交给 listener
     */
    protected ListenerAdapter createLoginListener(final OnDataBackListener<UserLoginData> listener) {
        return ListenerAdapter.createObjectListener(UserLoginData.class, new OnDataBackListener<UserLoginData>() {
            // Holds the parsed response so that setResult, which only receives NetData, can save
            // it.
            private UserLoginData mData;

            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void setData(UserLoginData data) {
                mData = data;
                listener.setData(data);
            }

            @Override
            public void setResult(NetData result) {
                // The account is saved only when the call succeeded and data arrived. The caller's
                // setResult runs in every case, after any save.
                if (result.isSuccess() && mData != null) {
                    saveLoginAccount(mData);
                }
                listener.setResult(result);
            }
        });
    }

    private void saveLoginAccount(UserLoginData response) {

        // mLoginModel is not declared here and comes from the parent class. When it is null, only
        // local storage records the login.
        if (mLoginModel != null) {
            mLoginModel.setUserLogin(response);
        }

        StorageUtil.saveLastLoginInfo(response);
    }

    /**
     * 是否更换了登录账号<br/>
     * 依据：上次登录的 userId 为空或与当前登录的 userId 不相同
     *
     * @param lastUserId
     *            : 上次登录时的 userId
     * @param newUserId
     *            : 当前登录的 userId
     * @return
     */
    private boolean isNewAccount(String lastUserId, String newUserId) {
        // A null last id counts as a new account. For example, "a" then "b" gives true, and "a"
        // then "a" gives false.
        return lastUserId == null || !lastUserId.equals(newUserId);
    }

}
