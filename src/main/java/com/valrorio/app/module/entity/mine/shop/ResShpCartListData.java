package com.valrorio.app.module.entity.mine.shop;

/**
 * 购物车列表
 */
public class ResShpCartListData {
}
