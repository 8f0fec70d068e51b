package com.valrorio.app.module.entity.mine;

/**
 * 银行卡
 */
public class ResBankCardData {
}
