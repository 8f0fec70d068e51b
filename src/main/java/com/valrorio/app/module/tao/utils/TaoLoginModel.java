/*
 * Signs in to the Tao shop with the phone and password, and never reports a shop failure as an
 * error. A login error that is a ServiceErrorException with code -4 switches to register(). Every
 * other login or register outcome ends in loginSuccess and differs only in the URL stored through
 * StorageUtil.setHttpContent: the auto-login URL after a successful shop call, and a fixed shop
 * address otherwise. After a successful register, the password is uploaded to the backend and
 * saved locally.
 */
package com.valrorio.app.module.tao.utils;

import android.text.TextUtils;
import android.util.Log;

import com.valrorio.app.exception.ServiceErrorException;
import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.util.LogUtils;
import com.valrorio.app.util.RxSchedulerHelper;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.request.Request;
import com.valrorio.app.util.request.RequestTao;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TaoLoginModel extends AbsSdkLoginModel {


    @Override
    protected void register() {
        String invitePhone = LoginModel.getInstance().getStoredUserLogin().getRecommender();
        if (TextUtils.isEmpty(invitePhone)){

        }
            // Registers with whatever getPwd() holds. From toLogin, that is the password picked
            // because none was given. From the code -4 path, it is the password that just failed
            // to log in.
            RequestTao.getTaoShopRegister(getPhone(), getPwd(), "")
                    .compose(RxSchedulerHelper.transMain())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String response) {
                            //在淘商城注册后上传密码,
                            setTaoLoginPwd();
                            // The password is saved locally only after registration succeeds.
                            // TaoAccountGetterImpl then returns it on the next sign-in, so login()
                            // runs instead of register().
                            StorageUtil.saveTaoPwd(getPwd());
                            // The auto-login URL is stored only when the shop call itself
                            // succeeded.
                            StorageUtil.setHttpContent(RequestTao.AUTO_LOGIN_URL);
                            getLoginCallback().loginSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed registration still reports loginSuccess, so TaoShopUtils
                            // marks the shop as signed in; only the stored URL differs.
                            StorageUtil.setHttpContent("http://mall.example/");
                            getLoginCallback().loginSuccess();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

    }

    @Override
    protected void login() {
        RequestTao.getTaoShopLogin(getPhone(), getPwd(), "")
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        Log.d("xysehwqqax","content："+response);

                        StorageUtil.setHttpContent(RequestTao.AUTO_LOGIN_URL);
                        getLoginCallback().loginSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("xysehwqqax","content："+e.getMessage());
                        // Example: code -4 leads to register(), which itself ends in loginSuccess.
                        // Any other code, or a non-service exception such as a network failure,
                        // stores the fixed address and reports loginSuccess.
                        if (e instanceof ServiceErrorException){
                            if (((ServiceErrorException)e).getCode() == -4){
                                register();
                            }else{
                                StorageUtil.setHttpContent("http://mall.example/");
                                getLoginCallback().loginSuccess();
                            }
                        }else{
                            StorageUtil.setHttpContent("http://mall.example/");
                            getLoginCallback().loginSuccess();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void findPwd() {

    }

    /**
     * Uploads the current password as the user's shop login password, keyed by the app user id.
     * Failures are only logged and do not change the sign-in result.
     */
    private void setTaoLoginPwd(){
        Request.getEndUserSetTaoShopLoginPwd(
                LoginModel.getInstance().getLoginUserId(),
                getPwd(),
                ListenerAdapter.createObjectListener(
                        Void.class,
                        new UsualDataBackListener<Void>(null, false, false, false) {
                            @Override
                            protected void onComplete(boolean isSuccess, Void data) {
                                LogUtils.i("设置its密码成功");
                                Log.d("xysehwqqax","设置密码成功");
                            }

                            @Override
                            public void onFailed(NetData result) {
                                super.onFailed(result);
                                Log.d("xysehwqqax","设置密码失败:"
                                        +result.getErrMsg());
                            }
                        }
                )
        );
    }
}
