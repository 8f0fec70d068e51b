/*
 * String codes for a seller's verification state: YES, NO and two audit states, each equal to its
 * name.
 */
package com.valrorio.app.module.entity.type;

public class SellerStatus {

    public final static String YES = "YES"; // 已认证
    public final static String NO = "NO"; // 未认证
    public final static String AUDIT_WAITING = "AUDIT_WAITING";// 审核中
    public final static String AUDIT_FAILED = "AUDIT_FAILED"; //审核失败
}
