/*
 * Starts an Alipay payment with the order string from AlipyPayData and reports the result through
 * the listener inherited from AbsPayManager.
 */
package com.valrorio.app.module.manager.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/** 支付宝支付 */
public class AlipyPayManager extends AbsPayManager<AlipyPayData> {

	/** 支付成功的结果码 */
	private static final String RESULT_PAID = "9000";

	public AlipyPayManager(Activity activity) {
		super(activity);
	}

	/** 支付宝的支付调用会等待用户完成支付，放在子线程中，结果回到主线程 */
	@Override
	public void toPay(final AlipyPayData data) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// payV2 blocks until the user finishes, which is why it runs on a worker thread;
				// true asks the SDK to show its loading view.
				final Map<String, String> result = new PayTask(mActivity).payV2(data.getAlipyCode(), true);
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Read on the UI thread when the result arrives; with no listener the
						// result is dropped.
						if (mListener == null) {
							return;
						}
						// Any status other than RESULT_PAID goes to onFailure with the memo text.
						if (RESULT_PAID.equals(result.get("resultStatus"))) {
							mListener.onSuccess(result.get("result"));
						} else {
							mListener.onFailure(result.get("memo"));
						}
					}
				});
			}
		}).start();
	}

}
