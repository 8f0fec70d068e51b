/*
 * Holds the PayType enum naming the three payment methods.
 */
package com.valrorio.app.module.manager.pay;

/** 支付请求数据 */
public class RequestPayData {

	/** 支付方式：支付宝、微信、翼支付 */
	public enum PayType {
		kAlipy, kWeiChat, kWingPay
	}

}
