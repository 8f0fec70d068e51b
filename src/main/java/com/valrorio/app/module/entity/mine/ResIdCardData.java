package com.valrorio.app.module.entity.mine;

/**
 * 身份证信息
 */
public class ResIdCardData {
}
