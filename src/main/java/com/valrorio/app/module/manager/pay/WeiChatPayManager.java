/*
 * Launches WeChat payment from server-issued parameters. sendReq only hands the request to WeChat,
 * so this method reports just a failure to open it; the payment outcome is not delivered here.
 */
package com.valrorio.app.module.manager.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** 微信支付 */
public class WeiChatPayManager extends AbsPayManager<WeiChatPayData> {

	public WeiChatPayManager(Activity activity) {
		super(activity);
	}

	@Override
	public void toPay(WeiChatPayData data) {
		// The API object is created for each payment, using the order's app id.
		IWXAPI api = WXAPIFactory.createWXAPI(mActivity, data.getAppId());
		PayReq req = new PayReq();
		req.appId = data.getAppId();
		req.partnerId = data.getPartnerId();
		req.prepayId = data.getPrepayId();
		req.packageValue = data.getPackageValue();
		req.nonceStr = data.getNonceStr();
		req.timeStamp = data.getTimeStamp();
		req.sign = data.getSign();
		// 未能调起微信（如未安装）即支付失败
		if (!api.sendReq(req) && mListener != null) {
			mListener.onFailure("未能打开微信支付");
		}
	}

}
