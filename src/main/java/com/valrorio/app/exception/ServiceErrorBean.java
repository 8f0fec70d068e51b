/*
 * Immutable pair of an error code and a message from the server, both set once in the constructor.
 */
package com.valrorio.app.exception;

/**
 * 服务器返回的错误
 */
public class ServiceErrorBean {

    private final int code;
    private final String msg;

    public ServiceErrorBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
