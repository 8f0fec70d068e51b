/*
 * Checks canWithdrawals against a balance, a fee of 2 and a minimum of 10: each kind of invalid
 * amount gets its own message, and a valid amount gets an empty string.
 */
package com.valrorio.app.module.mine.manager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ScoreWithdrawalsManagerTest {

    /**
     * Builds a manager with the given balance and the same fee and minimum for every case.
     */
    private static ScoreWithdrawalsManager manager(double total) {
        ScoreWithdrawalsManager manager = new ScoreWithdrawalsManager();
        manager.setTotal(total);
        manager.setTransactionFee("2");
        manager.setMinLimit("10");
        return manager;
    }

    @Test
    public void refusesAmountsOutsideTheRulesAndAcceptsAValidOne() {
        ScoreWithdrawalsManager manager = manager(50);
        assertEquals("请输入提现金额！", manager.canWithdrawals(""));
        assertEquals("提现金额不能为0！", manager.canWithdrawals("0"));
        // 1.5 is below the fee of 2, so the fee message comes first; 5 clears the fee but is below
        // the minimum of 10.
        assertEquals("手续费为2元，提现金额不能低于手续费！", manager.canWithdrawals("1.5"));
        assertEquals("提现金额小于10元，不能提现。", manager.canWithdrawals("5"));
        // 50.01 is above the balance of 50, while exactly 50 is accepted.
        assertEquals("当前乐分不足，不能提现。", manager.canWithdrawals("50.01"));
        assertEquals("", manager.canWithdrawals("50"));
        // With a balance of 9.99, below the minimum, the balance message wins even for an amount
        // that would otherwise fail the minimum.
        assertEquals("当前乐分小于10元，不能提现！", manager(9.99).canWithdrawals("5"));
    }
}
