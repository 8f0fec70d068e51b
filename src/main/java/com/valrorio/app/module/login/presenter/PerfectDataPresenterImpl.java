/*
 * Completes the account of a third-party login user by binding a phone number, and reuses the base
 * validate-then-submit flow. The flag set through setOldUser picks one of two forms. For existing
 * users only the phone and SMS code are checked and sent, with empty password fields and no key
 * fetch. Otherwise the full registration checks run and the encrypted passwords are sent. Both
 * forms go through perfectData, which on success logs the user in, stores the phone and password,
 * and notifies the view.
 */
package com.valrorio.app.module.login.presenter;

import android.text.TextUtils;

import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.config.ConfigDataUtl;
import com.valrorio.app.module.entity.login.ResPerfectDataSmsCode;
import com.valrorio.app.module.listener.Callback;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.login.util.CheckLoginDataUtils;
import com.valrorio.app.module.login.view.LoginRegistView;
import com.valrorio.app.module.login.view.PerfectDataView;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.request.Request;
import com.valrorio.app.util.rsa.RsaUtils;

/**
 * 第三方登陆补全信息实现
 */
public class PerfectDataPresenterImpl extends BaseLoginRegisterPresenterImpl {

    /**
     * The identifier of the user being completed; the constructor sets it, and toRegister sends it
     * with each perfectData request.
     */
    private String userId = "";

    /**
     * Chooses the path in canRegister and toRegister. It is false by default, so setOldUser(true)
     * must be called before submitting to get the short path.
     */
    private boolean isOldUser = false;

    // 第三方登陆补全信息界面调用接口获取验证码
    private PerfectDataView mPerfectDataView;


    public PerfectDataPresenterImpl(
            PerfectDataView view, LoginRegistView registView,String userId) {
        super(registView);
        this.userId = userId;
        mPerfectDataView = view;
    }

    /**
     * 第三方登陆补全信息使用，这里用户不同时，使用的接口参数有不同
     */
    public void setOldUser(boolean isOldUser) {
        this.isOldUser = isOldUser;
    }

    @Override
    protected void sendSms(String phone) {
        // Uses its own SMS request rather than the shared manager. The parsed response goes to the
        // extra view whatever the outcome, while the shared view hears only of success.
        Request.getEndUserGetPerfectDataSmsCode(
                phone,
                ListenerAdapter.createObjectListener(ResPerfectDataSmsCode.class,
                        new UsualDataBackListener<ResPerfectDataSmsCode>(getRegistView()) {
                            @Override
                            protected void onComplete(boolean isSuccess, ResPerfectDataSmsCode data) {
                                // The extra view may be null, so it is checked before use.
                                if (mPerfectDataView != null) {
                                    mPerfectDataView.setPerfectDataSmsCode(isSuccess, data);
                                }
                                if (isSuccess) {
                                    getRegistView().onSendSmsSuccess();
                                }
                            }
                        }));
    }

    @Override
    public void toRegister() {
        if (getRegistView() != null){
            // Inputs are read into finals up front so the key callback can use them.
            final String phone = getRegistView().getPhone();
            final String smsCode = getRegistView().getSmsCode();
            final String pwd = getRegistView().getPwd();
            final String cpwd = getRegistView().getCmfPwd();
            final String recomPhone = getRegistView().getRecommondPhone();

            String msg = canRegister();
            if (!TextUtils.isEmpty(msg)) {
                getRegistView().showToast(msg);
            } else {
                // Existing users submit empty password and confirmation and skip the key fetch and
                // the encryption.
                if (isOldUser){
                    perfectData(userId, phone, smsCode, "", "", recomPhone);
                }else {
                    // New users follow the base flow: fetch the key under a loading dialog,
                    // encrypt both passwords, then submit through perfectData.
                    ConfigDataUtl configDataUtl = ConfigDataUtl.getInstance();
                    getRegistView().showLoadingDialog();
                    configDataUtl.getRsaPublicKey(new Callback<String>() {
                        @Override
                        public void callback(boolean isSuccess, String data) {
                            getRegistView().dismissLoadingDialog();

                            String encryptPwd = RsaUtils.encrypt(pwd);
                            String encryptCpwd = RsaUtils.encrypt(cpwd);
                            perfectData(userId, phone, smsCode, encryptPwd, encryptCpwd, recomPhone);
                        }

                        @Override
                        public void onFailed(NetData result) {
                            getRegistView().dismissLoadingDialog();
                        }
                    });
                }
            }
        }
    }

    /**
     * Required by the abstract base; this class's toRegister submits through perfectData instead
     * and never calls this.
     */
    @Override
    protected void doRegister(String phone, String smsCode, String pwd, String cpwd, String rePhone) {
    }

    @Override
    protected String canRegister(){
        if (!isOldUser){
            // New users get the full base checks, including passwords and the self-referral rule.
            return super.canRegister();
        }else{
            String phone = getRegistView().getPhone();
            String smsCode = getRegistView().getSmsCode();

            // Existing users are checked for phone and SMS code only, and the first error wins; no
            // password or referrer check applies.
            String msg = CheckLoginDataUtils.checkPhone(phone);
            if (TextUtils.isEmpty(msg)) {
                msg = CheckLoginDataUtils.checkSmsCode(smsCode);
                if (!TextUtils.isEmpty(msg)) {
                }
            }
            return msg;
        }
    }

    protected void perfectData(String userId, String phone, String smsCode, String pwd, String cpwd, String rePhone) {
        // For existing users, pwd and cpwd arrive here as empty strings.
        Request.getEndUserPerfectData(
                userId, phone, smsCode, pwd, cpwd, rePhone,
                ListenerAdapter.createObjectListener(UserLoginData.class, new UsualDataBackListener<UserLoginData>(
                        getRegistView()) {
                    @Override
                    protected void onComplete(boolean isSuccess, UserLoginData data) {
                        if (isSuccess) {
                            // Same success order as registration: set the login state first and
                            // notify the view last.
                            LoginModel.getInstance().setUserLogin(data);
                            StorageUtil.saveUserMobile(data.getCellPhoneNum());
                            // Saves the password currently typed in the view, read when the
                            // response arrives, not the encrypted value that was sent.
                            StorageUtil.saveOrginPwd(getRegistView().getPwd());
                            getRegistView().onRegistSuccess();
                        }
                    }
                })
        );
    }
}
