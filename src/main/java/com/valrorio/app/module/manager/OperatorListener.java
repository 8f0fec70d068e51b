/*
 * Callback for an operation that ends in success or failure and carries no data.
 */
package com.valrorio.app.module.manager;

/**
 * 操作结果的回调
 */
public interface OperatorListener {

    void success();

    void failure();
}
