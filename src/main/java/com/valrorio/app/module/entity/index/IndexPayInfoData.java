package com.valrorio.app.module.entity.index;

/**
 * 付款信息
 */
public class IndexPayInfoData {
}
