/*
 * Plain data holder for personal-centre figures: phone, invite phone, agent flag, commission and
 * buycash. Each is kept as a String with a matching getter and setter, and nothing is validated.
 */
package com.valrorio.app.module.entity;

/**
 * @描述 个人中心 相关信息
 */
public class PersonCenterInfo {

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 用户手机号码
     */
    private String phone;

    /**
     * 邀请的手机号码
     */
    private String invite_phone;

    /**
     * 是否是队长
     */
    private String is_agents;

    public String getInvite_phone() {
        return invite_phone;
    }

    public void setInvite_phone(String invite_phone) {
        this.invite_phone = invite_phone;
    }

    /**
     * The agent flag is stored as text rather than a boolean, so callers compare its string value,
     * and it is null until set.
     */
    public String getIs_agents() {
        return is_agents;
    }

    public void setIs_agents(String is_agents) {
        this.is_agents = is_agents;
    }

    /**
     * This amount is a String, so a caller has to parse it before doing arithmetic; it is null if
     * never set.
     */
    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    /**
     * Like commission, this amount is text and must be parsed before it is used in calculations.
     */
    public String getBuycash() {
        return buycash;
    }

    public void setBuycash(String buycash) {
        this.buycash = buycash;
    }

    /**
     * 现金 佣金
     */
    private String commission;

    /**
     * 乐卡
     */
    private String buycash;


}
