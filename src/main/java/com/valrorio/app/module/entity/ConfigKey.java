/*
 * Holds the keys used to look up entries in the parameter configuration. Each value equals its
 * constant name, except ABOUT, whose value is ABOUT_US.
 */
package com.valrorio.app.module.entity;

/**
 * 客户端常量说明：使用参数配置中的Key标识，这样对于参数来源交给后台控制
 * 正式环境的值需要改成正式环境的Key。
 *
 */
public class ConfigKey {

    /**
     * These are static final String constants, so the compiler inlines their values into callers,
     * and changing a value means callers must be rebuilt.
     */
    public final static String HELP = "HELP";                 //帮助说明
    public final static String PAYMENTTYPE = "PAYMENTTYPE";    //支持的支付方式
    public final static String CUSTOMER_PHONE = "CUSTOMER_PHONE";   //客户电话
    /**
     * The constant name and the key text differ here, so searching for the string ABOUT will not
     * find this key.
     */
    public final static String ABOUT = "ABOUT_US"; //关于我们

    public final static String USER_AUTH_DESC = "USER_AUTH_DESC"; //用户认证 用户认证字样
    public final static String SELLER_PAYMENT_DESC = "SELLER_PAYMENT_DESC"; //商户付款 享受会员特殊优惠字样
    /**
     * Lookups match the key text exactly, so the SERVISE spelling here and on the next line has to
     * stay as the configuration holds it.
     */
    public final static String SELLER_RECHARGE_SERVISE = "SELLER_RECHARGE_SERVISE"; //商户充值 服务协议字样
    public final static String SELLER_TRANSFER_SERVISE = "SELLER_TRANSFER_SERVISE"; //商户转账 服务协议字样

    public final static String BANKCARD_OWNER_DESC = "BANKCARD_OWNER_DESC"; //绑定银行卡 确保是本人储蓄卡字样
    public final static String BANKCARD_MOBILE_DESC = "BANKCARD_MOBILE_DESC"; //绑定银行卡 确保是本人的银行绑定手机号字样
    public final static String BANKCARD_SERVICE_AGREEMENT = "BANKCARD_SERVICE_AGREEMENT"; //绑定银行卡 服务协议文本

    public final static String YJXC_H5_URL = "YJXC_H5_URL"; //要去享车H5的连接

    public final static String LEBEAN_PAY_DESC = "LEBEAN_PAY_DESC"; //选择支付 乐豆跳转app使用说明
    public final static String LICENSE_AGREEMENT = "LICENSE_AGREEMENT"; //乐呗服务协议
}
