package com.valrorio.app.module.entity.mine.commissioner;

/**
 * 分销商品的支付方式
 */
public class ResMallPayInfo {
}
