package com.valrorio.app.module.entity.mine;

/**
 * 积分记录
 */
public class ResMineScore {
}
