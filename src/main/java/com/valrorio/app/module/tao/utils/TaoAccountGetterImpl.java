/*
 * Supplies sign-in credentials by reading the phone number and both passwords from StorageUtil on
 * every call. Values saved after construction, such as a recovered or newly registered password,
 * are therefore picked up by later sign-ins.
 */
package com.valrorio.app.module.tao.utils;

import android.util.Log;

import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.util.StorageUtil;

public class TaoAccountGetterImpl implements TaoLoginAccountGetter {
    private UserLoginData loginData;

    public TaoAccountGetterImpl(){
        loginData = LoginModel.getInstance().getStoredUserLogin();
    }

    @Override
    public String getPhone() {
        Log.d("xysehwqqax","getPhone");
        return StorageUtil.getUserMobile();
    }

    @Override
    public String getPhonePassword() {
        Log.d("xysehwqqax","getPhonePassword");
        return StorageUtil.getPhonePwd();
    }

    @Override
    public String getTaoLoginPassword() {
        Log.d("xysehwqqax","getTaoLoginPassword");
        return StorageUtil.getTaoPwd();
    }
}
