/*
 * Holds the string returned by the server request, which is handed to Alipay.
 */
package com.valrorio.app.module.manager.pay;

/** 支付宝支付实体类 */
public class AlipyPayData extends AbsPayData{
	
	/** 网络请求支付宝返回的字符参数 */
	String alipyCode;

	
	public String getAlipyCode() {
		return alipyCode;
	}

	public void setAlipyCode(String alipyCode) {
		this.alipyCode = alipyCode;
	}

}
