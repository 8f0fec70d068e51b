/*
 * Callback pair through which the push service hands payload strings and the SDK client id onward.
 */
package com.valrorio.app.module.push;

/**
 * 消息接收监听对象
 */
public interface MessageReceiveListener {

    void onMessageReceive(String msg);  //消息接收到
    void onReceivedClientId(String clientId);   //个推返回clientId

}
