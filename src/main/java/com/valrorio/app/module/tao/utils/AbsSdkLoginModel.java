/*
 * Template for a one-step account sign-in. toLogin stores the phone, password and callback, then
 * calls the subclass's login() when a password is given, or picks a password and calls register()
 * when it is empty. Subclasses read those values through the protected getters and report through
 * the stored callback, so toLogin must run before any hook.
 */
package com.valrorio.app.module.tao.utils;

import android.text.TextUtils;
import android.util.Log;

import com.valrorio.app.util.StorageUtil;

public abstract class AbsSdkLoginModel implements SdkLoginModel{
    private String phone;
    private String pwd;
    private TaoLoginCallback mLoginCallback;

    @Override
    public final void toLogin(String phone, String pwd, TaoLoginCallback l) {
        this.phone = phone;
        this.pwd = pwd;
        mLoginCallback = l;
        Log.d("xysehwqqax","toLogin");
        if (TextUtils.isEmpty(pwd)){
            Log.d("xysehwqqax","没有密码,准备注册");
            // A stored original password is reused before a random six-digit one is generated, so
            // repeated registrations keep the same password where one exists.
            if (TextUtils.isEmpty(StorageUtil.getOrginPwd())){
                this.pwd = RandomPwdGenerator.generator(6);
            }else{
                this.pwd = StorageUtil.getOrginPwd();
            }
            register();
        }else{
            login();
        }
    }



    protected abstract void register();

    protected abstract void login();

    protected abstract void findPwd();

    protected String getPhone(){
        return phone;
    }

    protected String getPwd(){
        return pwd;
    }

    public void setPwd(String pwd){
        this.pwd = pwd;
    }

    protected TaoLoginCallback getLoginCallback(){
        return mLoginCallback;
    }
}
