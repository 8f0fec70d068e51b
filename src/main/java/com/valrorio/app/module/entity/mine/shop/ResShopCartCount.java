package com.valrorio.app.module.entity.mine.shop;

/**
 * 购物车数量
 */
public class ResShopCartCount {
}
