package com.valrorio.app.module.entity.mine.shop;

/**
 * 商户订单
 */
public class ResShopOrderItem {
}
