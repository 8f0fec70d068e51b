/*
 * String codes naming why a LeBean balance changed, covering recommendations, bonus, consumption,
 * encouragement, seller recharge, transfers and mutual-aid plan events. Each value equals its
 * constant name.
 */
package com.valrorio.app.module.entity.type;

public class LeBeanChangeType {

    public final static String RECOMMEND_SELLER="RECOMMEND_SELLER"; //推荐商家
    public final static String RECOMMEND_USER="RECOMMEND_USER"; //推荐会员
    public final static String BONUS="BONUS"; //分红
    public final static String CONSUME="CONSUME"; //消费
    public final static String ENCOURAGE="ENCOURAGE"; //勉励
    public final static String SELLER_RECHARGE = "SELLER_RECHARGE"; //商家充值
    /**
     * Transfer in and transfer out are separate codes, so the direction of a seller transfer is
     * told apart by the code itself.
     */
    public final static String SELLER_TRANSFER_IN = "SELLER_TRANSFER_IN"; //乐豆转入
    public final static String SELLER_TRANSFER_OUT = "SELLER_TRANSFER_OUT"; //乐豆转出
    public static final String ADD_MUTUALAID_PLAN = "ADD_MUTUALAID_PLAN"; // 添加互助计划
    public static final String MUTUALAID_CONSUME = "MUTUALAID_CONSUME"; // 互助消费
    /**
     * This code and QUIT_MUTUALAID_PLAN carry the same note yet are distinct strings, so any code
     * that branches on these values must handle both.
     */
    public static final String MUTUALAID_AUDIT_FAILURE = "MUTUALAID_AUDIT_FAILURE";//互助计划解冻
    public static final String QUIT_MUTUALAID_PLAN = "QUIT_MUTUALAID_PLAN";//互助计划解冻
    public static final String QUIT_MUTUALAID_THAW = "QUIT_MUTUALAID_THAW";//退取互助计划解冻

}
