package com.valrorio.app.module.entity.mine.commissioner;

/**
 * 描述：要支付的 订单信息
 */
public class ResPayOrderInfo {
}
