/*
 * Maps an order status string to display text for the known statuses.
 */
package com.valrorio.app.util;

import android.text.TextUtils;

import com.valrorio.app.module.entity.type.OrderStatus;

public class OrderStatusUtils {

    public static String getStatusDes(String orderStatus) {
        // Any other status, null included, yields an empty string.
        String retString = "";
        if (TextUtils.equals(orderStatus, OrderStatus.UNPAID)) {
            retString = "未支付";
        } else if (TextUtils.equals(orderStatus, OrderStatus.PAID)) {
            retString = "待评价";
        } else if (TextUtils.equals(orderStatus, OrderStatus.FINISHED)) {
            retString = "已完成";
        }
        return retString;
    }
    public static String getStatusDesc(String orderStatus, boolean isClearing) {
        // Unpaid takes priority over isClearing, which takes priority over the rest; for example
        // PAID with isClearing gives 已结算, and an unknown or null status without it gives 结算中.
        return OrderStatus.UNPAID.equals(orderStatus) ? "未支付" : isClearing ? "已结算" :
                OrderStatus.PAID.equals(orderStatus) ? "已支付" :
                        OrderStatus.FINISHED.equals(orderStatus) ? "已完成" : "结算中";
    }
}
