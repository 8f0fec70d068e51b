/*
 * Pushes a user's password for a service to a backend, keyed by user id.
 */
package com.valrorio.app.module.tao.utils;

public interface SdkRegisterModel {
    void registerSdk(String userId, String pwd);
}
