package com.valrorio.app.module.entity.mine.shop;

/**
 * 生成的订单
 */
public class ResGenerateOrder {
}
