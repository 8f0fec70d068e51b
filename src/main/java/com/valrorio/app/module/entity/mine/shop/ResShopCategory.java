package com.valrorio.app.module.entity.mine.shop;

/**
 * 店铺分类
 */
public class ResShopCategory {
}
