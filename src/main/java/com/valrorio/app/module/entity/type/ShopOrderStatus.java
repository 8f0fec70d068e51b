/*
 * Two shop order codes, PAID and FINISHED, each equal to its name.
 */
package com.valrorio.app.module.entity.type;

public class ShopOrderStatus {

    public final static String PAID = "PAID";       //待收款
    public final static String FINISHED = "FINISHED"; //已完成
}
