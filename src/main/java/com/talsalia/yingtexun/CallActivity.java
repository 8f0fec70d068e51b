/*
 * Shows who is being called, places a callback request on a background thread, and then reports
 * the server's answer on screen. startActivity packs the caller name, own phone, destination,
 * server URL and credentials into the Intent, and onCreate reads them back and fills the name and
 * phone views. onCreate then creates the handler and starts MyRunnable, which calls
 * YingTeXunInfo.backDial and turns the returned code into a message what value. MyHandler, created
 * on the main thread, maps that value to a status text in tv_desc. Only server code 0 closes the
 * screen after showing success.
 */
package com.talsalia.yingtexun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.talsalia.yingtexun.entity.BackDialEntity;
import com.talsalia.yingtexun.utils.MResource;
import com.talsalia.yingtexun.utils.YingTeXunInfo;

import java.lang.ref.WeakReference;

public class CallActivity extends Activity {

	private int iName, iPhone, iDesc, iBack;

	private Context mContext;

	private MyHandler mHandler;

	private String url, uid, pwd, name, phone, to;

	private TextView tv_name, tv_phone, tv_desc;

	/**
	 * These local codes lie outside the server codes (-10 to 8) that MyRunnable forwards
	 * unchanged, so the two sets never collide.
	 */
	private static final int BACK_DIAL_SUCESS = 101;

	private static final int BACK_DIAL_FAIL = 102;

	/**
	 * The extras keys used here must match the ones read back in getIntentData.
	 */
	public static void startActivity(Context context, String name, String phone, String to,
			String url, String uid, String pwd) {

		Intent intent = new Intent(context, CallActivity.class);
		intent.putExtra("name", name);
		intent.putExtra("phone", phone);
		intent.putExtra("to", to);
		intent.putExtra("url", url);
		intent.putExtra("uid", uid);
		intent.putExtra("pwd", pwd);
		
		context.startActivity(intent);

	}

	private void getIntentData() {
		Intent intent = getIntent();
		
		url = intent.getStringExtra("url");
		uid = intent.getStringExtra("uid");
		pwd = intent.getStringExtra("pwd");
		name = intent.getStringExtra("name");
		phone = intent.getStringExtra("phone");
		to = intent.getStringExtra("to");
		
	}

	// 初始化控件点击事件
	private void initWidget() {
		iName = MResource.getIdByName(getApplication(), "id", "tv_name");
		iPhone = MResource.getIdByName(getApplication(), "id", "tv_phone");
		iDesc = MResource.getIdByName(getApplication(), "id", "tv_desc");
		iBack = MResource.getIdByName(getApplication(), "id", "left_btn");

		findViewById(iBack).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		tv_name = (TextView) findViewById(iName);
		tv_phone = (TextView) findViewById(iPhone);
		tv_desc = (TextView) findViewById(iDesc);

		// name and phone are already set here because onCreate calls getIntentData before
		// initWidget.
		tv_name.setText(name);
		tv_phone.setText(phone);

	}

	private void setDesc(String desc) {
		tv_desc.setText(desc);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Drops any pending result so that handleMessage does not act on a destroyed screen.
		mHandler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getIntentData();
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(MResource.getIdByName(getApplication(), "layout", "activity_call"));
		
		initWidget();

		mContext = this;

		// The handler is created on the main thread before the worker starts, so the worker's
		// messages are handled on the UI thread, where tv_desc may be changed.
		mHandler = new MyHandler(mContext);

		// The network request runs off the main thread, and its result comes back only through
		// mHandler.
		new Thread(new MyRunnable()).start();

	}

	private class MyRunnable implements Runnable {

		@Override
		public void run() {

			// A null result means there is no usable answer, and it is reported as BACK_DIAL_FAIL.
			BackDialEntity data = YingTeXunInfo.backDial(url, phone,
					to, YingTeXunInfo.angentId, YingTeXunInfo.signKey);

			Message message = mHandler.obtainMessage();

			if (data != null) {
				// This is the default for any code not matched below; for example, a code of 9
				// stays BACK_DIAL_FAIL and shows the generic retry text.
				message.what = BACK_DIAL_FAIL;

				switch (data.code) {
				// Codes 1 and 0 both mean success, but 1 keeps its value and leaves the screen
				// open, while 0 becomes BACK_DIAL_SUCESS, which closes the screen.
				case 1:
					// 回拨成功
					message.what = 1;
					break;
				case 0:
					// 回拨成功
					message.what = BACK_DIAL_SUCESS;
					break;
				case -1:
					// 回拨失败
					message.what = -1;
					break;
				case 2:
					// 回拨失败
					message.what = 2;
					break;
				case 3:
					// 回拨失败
					message.what = 3;
					break;
				case 4:
					// 回拨失败
					message.what = 4;
					break;
				case 5:
					// 回拨失败
					message.what = 5;
					break;
				case 6:
					// 回拨失败
					message.what = 6;
					break;
				case 7:
					// 回拨失败
					message.what = 7;
					break;
				case 8:
					// 回拨失败
					message.what = 8;
					break;
				case -2:
					// 回拨失败
					message.what = -2;
					break;
				case -3:
					// 回拨失败
					message.what = -3;
					break;
				case -4:
					// 回拨失败
					message.what = -4;
					break;
				case -5:
					// 回拨失败
					message.what = -5;
					break;
				case -6:
					// 回拨失败
					message.what = -6;
					break;
				case -7:
					// 回拨失败
					message.what = -7;
					break;
				case -8:
					// 回拨失败
					message.what = -8;
					break;
				case -9:
					// 回拨失败
					message.what = -9;
					break;
				case -10:
					// 回拨失败
					message.what = -10;
					break;
				}
			} else {
				message.what = BACK_DIAL_FAIL;
			}

			mHandler.sendMessage(message);

		}
	}

	/**
	 * The handler is static and holds only a weak reference, so a pending message does not keep
	 * the activity alive.
	 */
	private static class MyHandler extends Handler {

		private WeakReference<Context> reference;

		public MyHandler(Context context) {
			reference = new WeakReference<Context>(context);
		}

		@Override
		public void handleMessage(Message msg) {
			CallActivity callActivity = (CallActivity) reference.get();
			// The activity may already be collected when a late result arrives.
			if (callActivity == null) {
				return;
			}

			// For example, server code 5 arrives as what 5 and shows the low-balance text.
			switch (msg.what) {
			case 1:
				// 回拨成功
				callActivity.setDesc("回拨成功!");
				break;
			case -1:
				// 回拨失败
				callActivity.setDesc("回拨失败，请重新登录!");
				break;
			case 2:
				// 回拨失败
				callActivity.setDesc("用户信息错误，请重新登录!");
				break;
			case 3:
				// 回拨失败
				callActivity.setDesc("请求过于频繁，请稍后再试!");
				break;
			case 4:
				// 回拨失败
				callActivity.setDesc("费率设置错误，请联系客服!");
				break;
			case 5:
				// 回拨失败
				callActivity.setDesc("余额不足，请充值!");
				break;
			case 6:
				// 回拨失败
				callActivity.setDesc("呼叫失败，请联系客服!");
				break;
			case 7:
				// 回拨失败
				callActivity.setDesc("系统繁忙，请稍后再试!");
				break;
			case 8:
				// 回拨失败
				callActivity.setDesc("账号过期，请充值激活!");
				break;
			case -2:
				// 回拨失败
				callActivity.setDesc("密码错误，请重新登录!");
				break;
			case -3:
				// 回拨失败
				callActivity.setDesc("呼叫号码错误!");
				break;
			case -4:
				// 回拨失败
				callActivity.setDesc("绑定号码失败，请重新注册!");
				break;
			case -5:
				// 回拨失败
				callActivity.setDesc("号码被冻结，稍后在试!");
				break;
			case -6:
				// 回拨失败
				callActivity.setDesc("签名错误!");
				break;
			case -8:
				// 回拨失败
				callActivity.setDesc("账号过期，请充值激活!");
				break;
			case -9:
				// 回拨失败
				callActivity.setDesc("余额不足，请充值!");
				break;
			case -10:
				// 回拨失败
				callActivity.setDesc("账号被冻结，请联系客服!");
				break;
			case BACK_DIAL_SUCESS:
				callActivity.setDesc("回拨成功!");
				
				// Only this case closes the screen; every other result stays visible until the
				// user presses the back button.
				callActivity.finish();
				break;
			// Code -7 has no text of its own and shares the generic failure message shown for
			// BACK_DIAL_FAIL.
			case -7:
			case BACK_DIAL_FAIL:
				callActivity.setDesc("回拨失败，请重新拨打!");
				break;
			}
		}
	}
}
