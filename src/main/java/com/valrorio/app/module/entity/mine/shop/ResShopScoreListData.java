package com.valrorio.app.module.entity.mine.shop;

/**
 * 商户积分记录
 */
public class ResShopScoreListData {
}
