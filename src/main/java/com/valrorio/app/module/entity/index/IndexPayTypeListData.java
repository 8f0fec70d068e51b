/*
 * One pay type entry. PayTypeAdapter shows a fixed name for ids 1 to 4 and configValue for any
 * other id.
 */
package com.valrorio.app.module.entity.index;

/**
 * 支付方式：1 微信，2 支付宝，3 翼支付，4 通联
 */
public class IndexPayTypeListData {

    private int id;
    private String configValue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
