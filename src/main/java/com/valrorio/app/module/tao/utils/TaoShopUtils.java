/*
 * Process-wide coordinator that signs in to ITS first and then to the Tao shop, and reports one
 * result to the caller of login(). The ITS callback starts toLoginTao on success, and the Tao
 * callback finishes with the caller's callback, so the shop step never starts before ITS succeeds.
 * Two flags remember each success. While a flag is set its step is skipped, and logout() clears
 * both. The login models and account getter can be replaced through the setters.
 */
package com.valrorio.app.module.tao.utils;

import android.util.Log;

import com.valrorio.app.util.LogUtils;

public class TaoShopUtils {
    private static TaoShopUtils mInstance;
    private TaoLoginAccountGetter mAccountGetter;

    private SdkLoginModel itsLoginModel;
    private SdkLoginModel taoLoginModel;

    private boolean isITSLogin = false;
    private boolean isTaoLogin = false;

    /**
     * Holds only the latest caller. A second login() before the first one finishes replaces it, so
     * both flows report to the newer callback.
     */
    private TaoLoginCallback mLoginCallback;

    private TaoShopUtils() {
        setItsLoginModel(new ItsLoginModel());
        setTaoLoginModel(new TaoLoginModel());
        setAccountGetter(new TaoAccountGetterImpl());
    }

    public static TaoShopUtils getInstance() {
        if (mInstance == null) {
            synchronized (TaoShopUtils.class) {
                if (mInstance == null) {
                    mInstance = new TaoShopUtils();
                }
            }
        }
        return mInstance;
    }

    public void setItsLoginModel(SdkLoginModel mItsLoginModel ) {
        itsLoginModel = mItsLoginModel;
    }

    public void setTaoLoginModel(SdkLoginModel mTaoLoginModel ) {
        taoLoginModel = mTaoLoginModel;
    }

    public void setAccountGetter(TaoLoginAccountGetter mAccountGetter) {
        this.mAccountGetter = mAccountGetter;
    }

    private TaoLoginCallback itsLoginCallback = new TaoLoginCallback() {
        @Override
        public void loginSuccess() {
            LogUtils.i("its登录成功");
            // The flag is set before the shop step starts. If the shop step then fails, a later
            // login() skips ITS and retries only the shop.
            isITSLogin = true;
            toLoginTao(taoLoginCallback);
        }

        @Override
        public void loginError(String msg) {
            LogUtils.i("its登录失败");
            Log.d("xysehwqqax","msg:"+msg);
            // An ITS failure ends the flow without trying the shop.
            mLoginCallback.loginError(msg);
        }
    };

    private TaoLoginCallback taoLoginCallback = new TaoLoginCallback() {
        @Override
        public void loginSuccess() {
            LogUtils.i("淘商城登录成功");
            isTaoLogin = true;
            mLoginCallback.loginSuccess();
        }

        @Override
        public void loginError(String msg) {
            LogUtils.i("淘商城登录失败");
            mLoginCallback.loginError(msg);
        }
    };

    public boolean isAllLogin(){
        return isITSLogin && isTaoLogin;
    }
    public void logout(){
        LogUtils.i("退出its与淘商城");
        isITSLogin = false;
        isTaoLogin = false;
    }

    public void login(TaoLoginCallback callback){
        LogUtils.i("登录its与淘商城");
        Log.d("xysehwqqax","login,登陆its");
        mLoginCallback = callback;
        toLoginIts(itsLoginCallback);
    }

    private void toLoginIts(TaoLoginCallback callback) {
        Log.d("xysehwqqax","toLoginIts,登陆its");
        LogUtils.i("需要登录its");
        if(isITSLogin) {
            Log.d("xysehwqqax","toLoginIts,已经登录its");
            LogUtils.i("its已登录");
            callback.loginSuccess();
        } else{
            Log.d("xysehwqqax","toLoginIts,还未登陆its");
            LogUtils.i("登录its");
            // ITS uses the phone password, while the shop step uses the separate shop password. An
            // empty value makes AbsSdkLoginModel register instead of log in.
            itsLoginModel.toLogin(mAccountGetter.getPhone(),mAccountGetter.getPhonePassword(), callback);
        }
    }

    //登录淘商城
    private void toLoginTao(TaoLoginCallback callback){
        LogUtils.i("需要登录淘商城");
        if (isTaoLogin){
            Log.d("xysehwqqax","toLoginTao,已经登陆");
            LogUtils.i("淘商城已登录");
            callback.loginSuccess();
        } else{
            Log.d("xysehwqqax","toLoginTao,还未登陆");
            LogUtils.i("登录淘商城");
            taoLoginModel.toLogin(mAccountGetter.getPhone(),mAccountGetter.getTaoLoginPassword(), callback);
        }
    }

    /**
     * These setters mark a service as signed in from outside login(), so the next login() skips
     * that step.
     */
    public void setITSLogin(){
        isITSLogin = true;
    }
    public void setTaoLogin(){
        isTaoLogin = true;
    }
}
