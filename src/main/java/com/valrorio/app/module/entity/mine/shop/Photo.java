package com.valrorio.app.module.entity.mine.shop;

/**
 * 店铺图片
 */
public class Photo {
}
