/*
 * User data returned by login and registration. It holds the user id and token, the phone number
 * and the recommender's phone number, and the current bean balance. It also holds the WeChat
 * binding and salesman flags, the voice prompt setting, and the agency level in a nested object.
 * For a merchant, it holds the shop's id and current score.
 */
package com.valrorio.app.module.entity.login;

import com.valrorio.app.module.entity.mine.shop.ResShopInfo;

/**
 * 登录、注册返回的用户数据
 */
public class ResLoginData {

    private long id;
    private String token;
    private String cellPhoneNum;
    private String recommender;     //推荐人手机号
    /**
     * A double, so fractional bean amounts can be held.
     */
    private double curLeBean;       //当前乐豆
    private boolean isBindWeChat;
    private boolean isSalesman;
    private int voice;              //是否开启语音提示，见 push.Const
    private AgentBean agent;
    private ResShopInfo shopInfo;   //商户的店铺信息，不是商户时为 null

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCellPhoneNum() {
        return cellPhoneNum;
    }

    public void setCellPhoneNum(String cellPhoneNum) {
        this.cellPhoneNum = cellPhoneNum;
    }

    public String getRecommender() {
        return recommender;
    }

    public void setRecommender(String recommender) {
        this.recommender = recommender;
    }

    public double getCurLeBean() {
        return curLeBean;
    }

    public void setCurLeBean(double curLeBean) {
        this.curLeBean = curLeBean;
    }

    /**
     * Getter and setter names keep the field's "is" prefix, which gives isIsBindWeChat and
     * setIsBindWeChat.
     */
    public boolean isIsBindWeChat() {
        return isBindWeChat;
    }

    public void setIsBindWeChat(boolean isBindWeChat) {
        this.isBindWeChat = isBindWeChat;
    }

    public boolean isIsSalesman() {
        return isSalesman;
    }

    public void setIsSalesman(boolean isSalesman) {
        this.isSalesman = isSalesman;
    }

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }

    /**
     * Returns the nested agent object as stored; its only field is the agency level string.
     */
    public AgentBean getAgent() {
        return agent;
    }

    public void setAgent(AgentBean agent) {
        this.agent = agent;
    }

    public ResShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ResShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * 代理信息
     */
    public static class AgentBean {

        private String agencyLevel;     //见 type.AgencyLevel

        public String getAgencyLevel() {
            return agencyLevel;
        }

        public void setAgencyLevel(String agencyLevel) {
            this.agencyLevel = agencyLevel;
        }
    }
}
