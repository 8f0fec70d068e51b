/*
 * Picks a payment manager for the chosen pay type and forwards toPay to it. getInstance builds a
 * new instance on each call, and the constructor creates the Alipay, WeChat or Wing Pay manager
 * and attaches the listener. Because manager is a raw type, the data passed to toPay must be the
 * subtype that manager expects.
 */
package com.valrorio.app.module.manager.pay;

import android.app.Activity;

/** 支付方式选择效用类 */
public class PayManagerUtils {

	/** 真实的支付管理类（解耦） */ 
	IPayManager manager;
	/** 支付方式 */
	private RequestPayData.PayType mType;
	
	
	/** 支付方式的各个Manger 初始化 */
	private PayManagerUtils(Activity activity, IPayListener l, RequestPayData.PayType type){
		this.mType = type;
		switch (type) {
		/** 支付宝 */
		case kAlipy:
			manager = new AlipyPayManager(activity);
			break;
		/** 微信 */
		case kWeiChat:
			manager = new WeiChatPayManager(activity);
			break;
		/** 翼支付 */
		case kWingPay:
			manager = new WingPayManager(activity);
			/** 翼支付直接返回 */
			return;
		default:
			break;
		}
		// manager is still null for any type not matched above, and toPay then throws.
		if(manager!=null) {
			manager.setListener(l);
 		}
	}
	
	/** 支付方式：支付宝（kAlipy）、微信（kWeiChat）、翼支付(kWingPay) */
	public static PayManagerUtils getInstance(Activity activity, RequestPayData.PayType type, IPayListener l) {
		return new PayManagerUtils(activity, l, type);
	}
	
	/** 
	 * 正式进行跳转支付 
	 * 		对于支付宝直接传入加密串
	 * 		对于微信、翼支付传入 order 的 实体
	 */
	public void toPay(AbsPayData data) {
		if(manager == null) {
			throw new RuntimeException("请创建支付方式");
		}
		manager.toPay(data);
	}
	

}
