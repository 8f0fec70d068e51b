package com.valrorio.app.module.entity.mine.shop;

/**
 * 商户信息
 */
public class ResSellerInfo {
}
