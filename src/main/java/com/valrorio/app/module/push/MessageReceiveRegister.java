package com.valrorio.app.module.push;

public interface MessageReceiveRegister {

    /**
     * 注册您的设备ID
     * @param clientId 个推返回的clientId
     */
    void registerDevice(String clientId);
}
