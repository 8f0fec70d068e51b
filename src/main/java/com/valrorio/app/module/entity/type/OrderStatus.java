package com.valrorio.app.module.entity.type;

/**
 * 描述：订单方式
 */
public class OrderStatus {
    //全部
    public static String ALL = "";

    // 页签1
    //待出库
    public static String UNPAID = "UNPAID";
    //已出库
    public static String PAID = "PAID";
    //已完成
    public static String FINISHED = "FINISHED";

    // 页签2
    //已付款
    public static String PAYED = "PAYED";
    //已结算
    public static String SETTLEMENTED = "SETTLEMENTED";

    // 页签3
    //未结算
    public static String UNSETTLEMENT = "UNSETTLEMENT";
    //结算中
    public static String SETTLEMENTING = "SETTLEMENTING";
    //待提现
    public static String WAITWITHDRAWALS = "WAITWITHDRAWALS";
}
