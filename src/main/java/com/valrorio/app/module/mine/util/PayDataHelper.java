/*
 * Turns the payInfo string from a server pay response into the data each payment method needs.
 * ParseUtil parses it into the WeChat and Wing data classes, the Alipay data wraps it unchanged as
 * the code, and getTlCertUrl returns it as is.
 */
package com.valrorio.app.module.mine.util;

import com.valrorio.app.module.entity.index.IndexPayData;
import com.valrorio.app.module.manager.pay.AlipyPayData;
import com.valrorio.app.module.manager.pay.WeiChatPayData;
import com.valrorio.app.module.manager.pay.WingPayData;
import com.valrorio.app.util.ParseUtil;

/**
 * 由服务端返回的支付信息生成各支付方式的支付数据
 */
public class PayDataHelper {

	public static WeiChatPayData createWeChatPayData(IndexPayData data) {
		return ParseUtil.parseObject(data.getPayInfo(), WeiChatPayData.class);
	}

	public static AlipyPayData createAliPayData(IndexPayData data) {
		AlipyPayData payData = new AlipyPayData();
		payData.setAlipyCode(data.getPayInfo());
		return payData;
	}

	public static WingPayData createWingPayData(IndexPayData data) {
		return ParseUtil.parseObject(data.getPayInfo(), WingPayData.class);
	}

	/** 通联支付页的地址 */
	public static String getTlCertUrl(IndexPayData data) {
		return data.getPayInfo();
	}
}
