package com.valrorio.app.module.entity.mine;

/**
 * 推荐的店铺
 */
public class ResSaleSuggestShopListData {
}
