package testsupport;

import com.talsalia.yingtexun.entity.RegisterEntity;
import com.talsalia.yingtexun.utils.ITSCallback;
import com.talsalia.yingtexun.utils.YingTeXunSDK;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.RebateDataBackListener;
import com.valrorio.app.module.config.ConfigDataUtl;
import com.valrorio.app.module.entity.login.ResPerfectDataSmsCode;
import com.valrorio.app.module.listener.CallbackAdapter;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.util.request.Request;
import com.valrorio.app.util.rsa.RsaUtils;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;

/** App API calls for tests: a recording view, a recording listener, and registering a user. */
public final class AppCalls {

    private AppCalls() {
    }

    /** Records what a listener asks of its view. */
    public static class View implements FragmentListener.UsualViewOperator {
        /**
         * Entries in call order, such as "show", "toast:saved", "dismiss", so a test can assert
         * the sequence.
         */
        public final List<String> calls = new ArrayList<>();

        @Override
        public void showToast(String msg) {
            calls.add("toast:" + msg);
        }

        @Override
        public void showLoadingDialog() {
            calls.add("show");
        }

        @Override
        public void dismissLoadingDialog() {
            calls.add("dismiss");
        }
    }

    /** Records the outcome of one request, and the order of onComplete and extralData. */
    public static class Outcome<T> extends RebateDataBackListener<T> {
        /**
         * Stays null until onComplete runs, so null means no answer yet and false means a failed
         * request.
         */
        public Boolean success;
        public T data;
        /**
         * Each entry is added as it arrives, so a test can check whether extralData came before or
         * after onComplete.
         */
        public final List<String> events = new ArrayList<>();

        public Outcome(FragmentListener.UsualViewOperator view) {
            super(view);
        }

        @Override
        protected void onComplete(boolean isSuccess, T data) {
            success = isSuccess;
            this.data = data;
            events.add("complete");
        }

        @Override
        public void extralData(String extralData) {
            events.add("extral:" + extralData);
        }

        public T await() {
            // Returns data even when success is false; callers check success themselves if they
            // need it.
            StandIn.waitUntil(() -> success != null);
            return data;
        }
    }

    /** Logs a seeded user in by password (pass1234) through the app's login call. */
    public static UserLoginData login(String mobile) {
        loadRsaKey();
        // A null view means nothing on this request records toasts or loading dialogs.
        Outcome<UserLoginData> login = new Outcome<>(null);
        Request.getEndUserLogin(mobile, RsaUtils.encrypt("pass1234"), "", "", ListenerAdapter.createObjectListener(UserLoginData.class, login));
        UserLoginData user = login.await();
        // The login stays in the LoginModel singleton until StandIn.start logs it out for the next
        // test.
        LoginModel.getInstance().setUserLogin(user);
        return user;
    }

    private static void loadRsaKey() {
        // A one-element array, because the anonymous callback cannot assign a local variable.
        boolean[] keyed = {false};
        ConfigDataUtl.getInstance().getRsaPublicKey(new CallbackAdapter<String>() {
            @Override
            public void callback(boolean isSuccess, String data) {
                keyed[0] = isSuccess;
            }
        });
        // Only a successful callback sets the flag, so a failed key fetch ends in waitUntil's
        // timeout assertion.
        StandIn.waitUntil(() -> keyed[0]);
    }

    /** Registers the phone through the app's calls (RSA key, SMS code, reg) and logs it in. */
    public static UserLoginData register(StandInServer server, String phone, String pwd) {
        loadRsaKey();
        Outcome<ResPerfectDataSmsCode> sms = new Outcome<>(null);
        Request.getEndUserGetPerfectDataSmsCode(phone, ListenerAdapter.createObjectListener(ResPerfectDataSmsCode.class, sms));
        sms.await();
        Outcome<UserLoginData> reg = new Outcome<>(null);
        Request.getEndUserReg(phone, server.app.smsCode(phone), RsaUtils.encrypt(pwd), RsaUtils.encrypt(pwd), "",
                ListenerAdapter.createObjectListener(UserLoginData.class, reg));
        UserLoginData user = reg.await();
        assertTrue(reg.success);
        LoginModel.getInstance().setUserLogin(user);
        return user;
    }

    /** Registers the phone on the call-back server through the call-back SDK. */
    public static void registerCallBack(String phone, String pwd) {
        boolean[] registered = {false};
        YingTeXunSDK.register(phone, pwd, new ITSCallback<RegisterEntity>() {
            @Override
            public void result(RegisterEntity data) {
                registered[0] = true;
            }

            // Errors are ignored, so a failed registration shows up only as waitUntil's timeout
            // assertion.
            @Override
            public void error(String msg) {
            }
        });
        StandIn.waitUntil(() -> registered[0]);
    }
}
