package com.valrorio.app.module.entity.mine;

/**
 * 评价详情
 */
public class ResMineEvaluateDetailData {
}
