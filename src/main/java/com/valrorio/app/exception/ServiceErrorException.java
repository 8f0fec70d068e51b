/*
 * Checked exception that wraps a ServiceErrorBean. The bean's message becomes the exception
 * message, and its code is exposed through getCode.
 */
package com.valrorio.app.exception;

/**
 * 服务器返回错误代码时的异常
 */
public class ServiceErrorException extends Exception {

    private final ServiceErrorBean mError;

    public ServiceErrorException(ServiceErrorBean error) {
        super(error.getMsg());
        mError = error;
    }

    public int getCode() {
        return mError.getCode();
    }
}
