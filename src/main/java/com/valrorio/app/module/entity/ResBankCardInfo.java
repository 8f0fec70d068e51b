package com.valrorio.app.module.entity;

/**
 * 银行卡信息
 */
public class ResBankCardInfo {
}
