/*
 * String codes naming LeScore entry types, from agent and recommendation rewards to bonus,
 * consumption, withdrawal and distribution.
 */
package com.valrorio.app.module.entity.type;

/**
 * 乐分类型
 */
public class LeScoreType {

    public final static String AGENT = "AGENT";    //队长
    /**
     * This code, RECOMMEND_USER, BONUS and CONSUME share their text with LeBeanChangeType, so the
     * owning type decides what they mean.
     */
    public final static String RECOMMEND_SELLER = "RECOMMEND_SELLER"; //推荐商家
    public final static String RECOMMEND_SALESMAN = "RECOMMEND_SALESMAN"; //推荐业务员
    public final static String RECOMMEND_USER = "RECOMMEND_USER"; //推荐会员

    public final static String BONUS="BONUS"; //分红
    public final static String CONSUME="CONSUME"; //消费
    public final static String WITHDRAW="WITHDRAW"; //提现

    public final static String DISTRIBUTION = "DISTRIBUTION"; //产品派发
}
