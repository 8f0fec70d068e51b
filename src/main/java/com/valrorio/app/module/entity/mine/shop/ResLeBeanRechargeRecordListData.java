package com.valrorio.app.module.entity.mine.shop;

/**
 * 乐豆充值记录
 */
public class ResLeBeanRechargeRecordListData {
}
