/*
 * Holds a user's balances in several units plus a record id. curLeMind is an int, while the other
 * three balances are doubles.
 */
package com.valrorio.app.module.entity;

public class ResUserAmountData {

    /**
     * This is an int, so unlike the double balances below it cannot hold fractions.
     */
    private int curLeMind;    //乐脑

    /**
     * Double fields default to 0.0 when never set, so an unset balance and a real zero look the
     * same.
     */
    private double curScore;    //积分

    private int id;

    private double curLeBean;    //乐豆

    private double curLeScore;  //乐分

    public int getCurLeMind() {
        return curLeMind;
    }

    public void setCurLeMind(int curLeMind) {
        this.curLeMind = curLeMind;
    }

    public double getCurScore() {
        return curScore;
    }

    public void setCurScore(double curScore) {
        this.curScore = curScore;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getCurLeBean() {
        return curLeBean;
    }

    public void setCurLeBean(double curLeBean) {
        this.curLeBean = curLeBean;
    }

    public double getCurLeScore() {
        return curLeScore;
    }

    public void setCurLeScore(double curLeScore) {
        this.curLeScore = curLeScore;
    }
}
