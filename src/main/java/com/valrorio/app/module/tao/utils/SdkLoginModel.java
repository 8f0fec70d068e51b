/*
 * Entry point for one sign-in; the outcome is reported through the given TaoLoginCallback.
 */
package com.valrorio.app.module.tao.utils;

public interface SdkLoginModel {
    void toLogin(String phone, String pwd, TaoLoginCallback l);
}
