/*
 * Outcome of one sign-in step: success, or failure with a message.
 */
package com.valrorio.app.module.tao.utils;

public interface TaoLoginCallback {
    void loginSuccess();

    void loginError(String msg);
}
