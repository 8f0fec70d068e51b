/*
 * Withdrawal audit codes; they are the same three strings as ApplyStatus, so values from either
 * class compare equal.
 */
package com.valrorio.app.module.entity.type;

public class WithdrawStatus {

    public final static String AUDIT_WAITING="AUDIT_WAITING";
    public final static String AUDIT_PASSED="AUDIT_PASSED";
    public final static String AUDIT_FAILED="AUDIT_FAILED";
}
