/*
 * Withdrawable score balances split three ways, for members, agents and salesmen, each held as a
 * double.
 */
package com.valrorio.app.module.entity.mine;

/**
 * 可提现的乐分
 */
public class ResMineWithdrawalsInfo {

    private double motivateLeScore;     //会员乐分
    private double agentLeScore;     //代理商乐分
    private double incomeLeScore;     //业务员乐分

    public double getMotivateLeScore() {
        return motivateLeScore;
    }

    public void setMotivateLeScore(double motivateLeScore) {
        this.motivateLeScore = motivateLeScore;
    }

    public double getAgentLeScore() {
        return agentLeScore;
    }

    public void setAgentLeScore(double agentLeScore) {
        this.agentLeScore = agentLeScore;
    }

    public double getIncomeLeScore() {
        return incomeLeScore;
    }

    public void setIncomeLeScore(double incomeLeScore) {
        this.incomeLeScore = incomeLeScore;
    }
}
