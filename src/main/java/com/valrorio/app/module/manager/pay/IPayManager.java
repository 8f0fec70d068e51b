/*
 * Contract for one payment method: register a result listener, then start payment.
 */
package com.valrorio.app.module.manager.pay;

public interface IPayManager<T extends AbsPayData> {
	
	/** 注册支付回调 */
	public void setListener(IPayListener l);
	
	/** 开始支付 */
	public void toPay(T data);

}
