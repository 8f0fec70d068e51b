/*
 * Demo screen that drives each account request of the SDK from buttons and shows the reply in one
 * text view. onCreate configures the SDK once with a single endpoint, agent id and sign key, then
 * wires five buttons. Register and login read the two edit fields. Balance query and recharge use
 * the phone number the SDK keeps after a register or login call, so those two only work after one
 * of them. Replies arrive on the main thread through AbsItsCallback, which shows failures as
 * toasts.
 */
package com.talsalia.yingtexun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talsalia.yingtexun.entity.QueryBalanceEntity;
import com.talsalia.yingtexun.entity.RechargeEntity;
import com.talsalia.yingtexun.entity.RegisterEntity;
import com.talsalia.yingtexun.utils.AbsItsCallback;
import com.talsalia.yingtexun.utils.YingTeXunInfo;
import com.talsalia.yingtexun.utils.YingTeXunSDK;

public class TestActivity extends Activity {
    /**
     * Shows the outcome of the last successful request; failures never reach it, because they go
     * to the callback's toast.
     */
    private TextView tv_account_info;
    private TextView test_register,test_login,test_call,test_query,test_recharge;

    /**
     * Holds the phone number for register and login, and the card number for recharge.
     */
    private EditText ed_recharge_account;
    /**
     * Holds the password for register and login, and the card password for recharge.
     */
    private EditText ed_recharge_password;

    /**
     * Starts this screen from any activity; no extras are passed.
     */
    public static void startThisActivity(Activity mContext) {
        mContext.startActivity(new Intent(mContext, TestActivity.class));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Must run before any button is used, because every request reads its URL, agent id and
        // sign key from the values stored here. The three-argument form puts the same URL in all
        // five endpoint slots.
        YingTeXunSDK.config("http://api.example/icallApi.php","1","YOUR_SIGN_KEY");
        tv_account_info = (TextView)findViewById(R.id.tv_account_info);
        ed_recharge_account = (EditText) findViewById(R.id.ed_recharge_account);
        ed_recharge_password = (EditText) findViewById(R.id.ed_recharge_password);
        test_register = (TextView) findViewById(R.id.test_register);
        test_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        test_login = (TextView) findViewById(R.id.test_login);
        test_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        test_query = (TextView) findViewById(R.id.test_query);
        test_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                query();
            }
        });
        test_recharge = (TextView) findViewById(R.id.test_recharge);
        test_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recharge();
            }
        });
        test_call = (TextView) findViewById(R.id.test_call);
        test_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TestActivity","拨号开始： ");
                Intent intent = new Intent();
                // The target is named by a class name string, so it is resolved only at run time
                // against this app's package.
                intent.setClassName(getApplication(),"com.talsalia.yingtexun.BackDialActivity");
                startActivity(intent);
            }
        });
    }

    /**
     * 注册账号
     */
    private void register() {
        YingTeXunSDK.register(ed_recharge_account.getText().toString(), ed_recharge_password.getText().toString(), new AbsItsCallback<RegisterEntity>(TestActivity.this) {
            @Override
            public void result(RegisterEntity data) {
                tv_account_info.setText("注册成功\nuid:" + data.uid + "\nresult:" + data.getMsg());
            }
        });
    }
    /**
     * 登录账号
     */
    private void login() {
        YingTeXunSDK.login(ed_recharge_account.getText().toString(), ed_recharge_password.getText().toString(), new AbsItsCallback<RegisterEntity>(TestActivity.this) {
            @Override
            public void result(RegisterEntity data) {
                tv_account_info.setText("登录成功\nuid:" + data.uid + "\nresult:" + data.getMsg());
            }
        });
    }
    /**
     * 查询余额
     */
    private void query() {
        // YingTeXunInfo.phone stays null until a register or login post has returned. Before that
        // the request is refused and the toast shows the generic failure message.
        YingTeXunSDK.queryBalance(YingTeXunInfo.phone, new AbsItsCallback<QueryBalanceEntity>(TestActivity.this) {
            @Override
            public void result(QueryBalanceEntity data) {
                tv_account_info.setText("查询成功\n到期时间：" + data.validate + "\n手机余额：" + data.balance);
            }
        });
    }

    /**
     * 充值
     */
    private void recharge() {
        // The account and password fields are reused here as card number and card password; the
        // phone again comes from the last register or login.
        YingTeXunSDK.recharge(YingTeXunInfo.phone, ed_recharge_account.getText().toString(), ed_recharge_password.getText().toString(), new AbsItsCallback<RechargeEntity>(TestActivity.this) {
            @Override
            public void result(RechargeEntity data) {
                if(data.isSuccess()){
                    tv_account_info.setText("充值成功");
                }
            }
        });
    }
}
