/*
 * String codes for three audit states; the not-applied default noted above has no constant of its
 * own.
 */
package com.valrorio.app.module.entity.type;

/**
 * 默认：未申请
 */
public class ApplyStatus {

    public final static String AUDIT_WAITING = "AUDIT_WAITING"; //审核中
    public final static String AUDIT_PASSED = "AUDIT_PASSED"; //审核成功
    public final static String AUDIT_FAILED = "AUDIT_FAILED"; //审核失败
}
