/*
 * Holds one configuration value from the server, as read by ConfigDataUtl for the RSA public key.
 */
package com.valrorio.app.module.entity;

/**
 * 参数配置
 */
public class ConfigData {

    private String configValue;

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
